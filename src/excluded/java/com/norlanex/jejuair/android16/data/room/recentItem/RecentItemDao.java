package com.norlanex.jejuair.android16.data.room.recentItem;

import flow.d_2;

import java.util.List;

/**
 * Rows are unique per departures and arrivals pair, the table's key.
 */
public interface RecentItemDao {

    /**
     * Results come newest-first in an observable holder.
     */
    d_2<List<RecentItem>> getAll(long limit);

    void insert(RecentItem item);

    void update(RecentItem item);

    void delete(RecentItem item);
}
