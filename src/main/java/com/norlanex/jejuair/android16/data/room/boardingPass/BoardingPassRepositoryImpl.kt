/*
 * Wraps the shared boarding pass database. Reads come from one LiveData fetched at construction,
 * and each write is launched in its own coroutine, so callers never wait for it or learn how it
 * ended.
 */
package com.norlanex.jejuair.android16.data.room.boardingPass

import android.content.Context
import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Room-backed BoardingPassRepository; writes return at once and run on the IO dispatcher.
 */
class BoardingPassRepositoryImpl(applicationContext: Context) : BoardingPassRepository {
    private val database: BoardingPassDatabase = BoardingPassDatabase.getInstance(applicationContext)!!
    private val dao: BoardingPassDao = database.dao()
    private val listData: LiveData<List<BoardingPass>> = dao.getAll()

    override fun getAll(): LiveData<List<BoardingPass>> = listData

    override fun insert(item: BoardingPass) {
        // Each call starts a separate coroutine on the IO pool, so two writes issued back to back
        // may finish in either order.
        CoroutineScope(Dispatchers.IO).launch { dao.insert(item) }
    }

    override fun update(item: BoardingPass) {
        CoroutineScope(Dispatchers.IO).launch { dao.update(item) }
    }

    override fun delete(item: BoardingPass) {
        CoroutineScope(Dispatchers.IO).launch { dao.delete(item) }
    }

    override fun deleteAll() {
        CoroutineScope(Dispatchers.IO).launch { dao.deleteAll() }
    }
}
