/*
 * Gives callers RecentItem storage through the shared database's DAO. Reads pass straight through
 * as a Flow, while insert, delete and update return at once and do the blocking write later on an
 * IO thread.
 */
package com.norlanex.jejuair.android16.data.room.recentItem

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class RecentItemRepositoryImpl(applicationContext: Context) : RecentItemRepository {

    private val database: RecentItemDatabase

    private val dao: RecentItemDao

    init {
        // !! only asserts the type; getInstance builds the database when none exists yet.
        database = RecentItemDatabase.getInstance(applicationContext)!!
        dao = database.dao()
    }

    // Writes are launched on the IO dispatcher instead of running on the caller's thread
    override fun insert(item: RecentItem) {
        // Each call starts a fresh scope and launches on its own, so separate writes may finish in
        // any order, and a failure is not reported back to the caller.
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        coroutineScope.launch { dao.insert(item) }
    }

    /**
     * No thread switch is needed here, because Room runs the Flow's query on its own executor when
     * the Flow is collected.
     */
    override fun getAll(time: Long): Flow<List<RecentItem>> = dao.getAll(time)

    override fun delete(item: RecentItem) {
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        coroutineScope.launch { dao.delete(item) }
    }

    override fun update(item: RecentItem) {
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        coroutineScope.launch { dao.update(item) }
    }

}
