/*
 * Repository contract for saved search items, extending RoomRepository and mirroring
 * SearchItemDao: a LiveData list plus insert, update and delete.
 */
package com.norlanex.jejuair.android16.data.room.searchItem;

import androidx.lifecycle.LiveData;

import com.norlanex.jejuair.android16.data.room.RoomRepository;

import java.util.List;

public interface SearchItemRepository extends RoomRepository {

    LiveData<List<SearchItem>> getAll();

    void insert(SearchItem item);

    void update(SearchItem item);

    void delete(SearchItem item);
}
