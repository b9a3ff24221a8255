/*
 * Provides one shared Room database, stored under the name "searchitem", through which callers
 * reach the DAO; the companion's getInstance builds it on the first call and returns that same
 * object on every later call.
 */
package com.norlanex.jejuair.android16.data.room.searchItem;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Reflection;

public abstract class SearchItemDatabase extends RoomDatabase {

    /**
     * volatile so that a thread passing the unlocked null check sees a fully built instance.
     */
    private static volatile SearchItemDatabase INSTANCE = null;

    public static final Companion Companion = new Companion();

    public abstract SearchItemDao dao();

    public static final class Companion {
        private Companion() {}

        public final SearchItemDatabase getInstance(Context context) {
            if (SearchItemDatabase.INSTANCE == null) {
                synchronized (SearchItemDatabase.class) {
                    // This second check runs under the class lock, so two threads that both passed
                    // the first check still build only one database.
                    if (SearchItemDatabase.INSTANCE == null) {
                        // The application context keeps the database from holding on to the
                        // caller's context for as long as the database lives.
                        RoomDatabase.Builder<SearchItemDatabase> databaseBuilder = Room.databaseBuilder(
                                context.getApplicationContext(),
                                SearchItemDatabase.class, "searchitem");
                        databaseBuilder.c();
                        SearchItemDatabase.INSTANCE = databaseBuilder.build();
                    }
                }
            }
            return SearchItemDatabase.INSTANCE;
        }
    }
}
