/*
 * Repository contract for recent items, extending RoomRepository with the same calls as
 * RecentItemDao: a limited Flow read plus insert, update and delete.
 */
package com.norlanex.jejuair.android16.data.room.recentItem;

import com.norlanex.jejuair.android16.data.room.RoomRepository;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface RecentItemRepository extends RoomRepository {

    Flow<List<RecentItem>> getAll(long limit);

    void insert(RecentItem item);

    void update(RecentItem item);

    void delete(RecentItem item);
}
