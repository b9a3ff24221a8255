/*
 * Data-access contract for RecentItem rows: a Flow read taking a long limit, plus insert, update
 * and delete.
 */
package com.norlanex.jejuair.android16.data.room.recentItem;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface RecentItemDao {

    Flow<List<RecentItem>> getAll(long limit);

    void insert(RecentItem item);

    void update(RecentItem item);

    void delete(RecentItem item);
}
