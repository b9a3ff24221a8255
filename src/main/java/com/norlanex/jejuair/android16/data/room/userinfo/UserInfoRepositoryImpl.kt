/*
 * Stores UserInfo rows through a Room DAO. Reads hand back the DAO's LiveData as is, while insert,
 * update and delete each launch a coroutine on Dispatchers.IO and return at once. No Job is kept,
 * so callers are not told when a write finishes or fails. The full-list LiveData is fetched once,
 * at construction, and shared by every getAll call.
 */
package com.norlanex.jejuair.android16.data.room.userinfo

import android.content.Context
import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserInfoRepositoryImpl(applicationContext: Context): UserInfoRepository {
    /**
     * The !! throws NullPointerException while this repository is being constructed if getInstance
     * returns null.
     */
    private val database: UserInfoDatabase = UserInfoDatabase.getInstance(applicationContext)!!
    private val dao: UserInfoDao = database.dao()
    private val listData: LiveData<List<UserInfo>> = dao.getAll()

    override fun getUserInfo(search: String): LiveData<UserInfo> {
        return dao.getUserInfo(search)
    }

    override fun delete(item: UserInfo) {
        CoroutineScope(Dispatchers.IO).launch {
            dao.delete(item)
        }
    }

    override fun getAll(): LiveData<List<UserInfo>> {
        return listData
    }

    override fun insert(item: UserInfo) {
        CoroutineScope(Dispatchers.IO).launch {
            dao.insert(item)
        }
    }

    override fun update(item: UserInfo) {
        CoroutineScope(Dispatchers.IO).launch {
            dao.update(item)
        }
    }
}
