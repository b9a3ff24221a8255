/*
 * Data-access contract for SearchItem rows: a LiveData list of every item, plus insert, update and
 * delete.
 */
package com.norlanex.jejuair.android16.data.room.searchItem;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface SearchItemDao {

    LiveData<List<SearchItem>> getAll();

    void insert(SearchItem item);

    void update(SearchItem item);

    void delete(SearchItem item);
}
