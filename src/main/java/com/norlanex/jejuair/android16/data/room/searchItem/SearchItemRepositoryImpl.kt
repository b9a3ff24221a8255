/*
 * Wraps the search item DAO so callers can read items and change them without blocking the calling
 * thread. Each delete, insert and update starts its own coroutine on Dispatchers.IO and returns at
 * once. Reads share one LiveData that is fetched from the DAO when the repository is built.
 */
package com.norlanex.jejuair.android16.data.room.searchItem

import android.content.Context
import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchItemRepositoryImpl(applicationContext: Context)  : SearchItemRepository {

    private val dao : SearchItemDao
    private val listData : LiveData<List<SearchItem>>
    private val database: SearchItemDatabase = SearchItemDatabase.getInstance(applicationContext)!!

    init{
        dao = database.dao()
        // Queried once here, so every getAll call returns this same LiveData object.
        listData = dao.getAll()
    }

    override fun delete(item: SearchItem) {
        // A new scope is made for each call and no Job is kept, so callers can neither await nor
        // cancel the write.
        CoroutineScope(Dispatchers.IO).launch {
            dao.delete(item)
        }
    }

    override fun getAll(): LiveData<List<SearchItem>> {
        return listData
    }

    override fun insert(item: SearchItem) {
        CoroutineScope(Dispatchers.IO).launch {
            dao.insert(item)
        }
    }

    override fun update(item: SearchItem) {
        CoroutineScope(Dispatchers.IO).launch {
            dao.update(item)
        }
    }
}
