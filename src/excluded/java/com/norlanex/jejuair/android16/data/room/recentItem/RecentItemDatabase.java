/*
 * Keeps a single process-wide Room database named "recentitem" for `RecentItemDatabase` and gives
 * access to its DAO through `dao()`. `Companion.getInstance` builds the database lazily and uses
 * double-checked locking on the volatile `INSTANCE`.
 */
package com.norlanex.jejuair.android16.data.room.recentItem;

import android.content.Context;

import q4.t_2;

import t1.Room;
import t1.RoomDatabase;

public abstract class RecentItemDatabase extends RoomDatabase {
    private static volatile RecentItemDatabase INSTANCE = null;
    public static final Companion Companion = new Companion();

    public abstract RecentItemDao dao();

    public static final class Companion {
        private Companion() {
        }

        public final RecentItemDatabase getInstance(Context context) {
            RecentItemDatabase recentItemDatabase;
            // The first check skips the lock once the instance exists. The second check inside the
            // lock keeps two racing threads from each building a database.
            if (RecentItemDatabase.INSTANCE == null) {
                synchronized (RecentItemDatabase.class) {
                    Companion companion = RecentItemDatabase.Companion;
                    if (RecentItemDatabase.INSTANCE == null) {
                        // The builder gets the application context, so the long-lived instance
                        // keeps no reference to a shorter-lived context passed in.
                        RoomDatabase.Builder builder = Room.databaseBuilder(context.getApplicationContext(), RecentItemDatabase.class, "recentitem");
                        builder.c();
                        RecentItemDatabase.INSTANCE = (RecentItemDatabase) builder.b();
                    }
                    recentItemDatabase = RecentItemDatabase.INSTANCE;
                }
            } else {
                recentItemDatabase = RecentItemDatabase.INSTANCE;
            }
            return recentItemDatabase;
        }

    }
}
