/*
 * Stores coupons through a DAO. One LiveData list, made when the object is built, serves every
 * read. Insert runs on the caller's thread, while delete and update are launched on the IO
 * dispatcher.
 */
package com.norlanex.jejuair.android16.data.room.coupon

import android.content.Context
import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CouponRepositoryImpl(applicationContext: Context) : CouponRepository {
    /**
     * The non-null assertion throws NullPointerException during construction if getInstance
     * returns null.
     */
    private val database: CouponDatabase = CouponDatabase.getInstance(applicationContext)!!
    private val dao: CouponDao = database.dao()

    private val listData: LiveData<List<Coupon>> = dao.getAll()

    /**
     * 아이템 모두 조회
     */
    override fun getAll(): LiveData<List<Coupon>> {
        return listData
    }

    /**
     * 아이템 삽입
     */
    override fun insert(item: Coupon): Long {
        return dao.insert(item)
    }

    /**
     * 아이템 삭제
     */
    override fun delete(item: Coupon) {
        // This returns before the delete finishes, and update below works the same way.
        CoroutineScope(Dispatchers.IO).launch { dao.delete(item) }

    }

    /**
     * 아이템 업데이트
     */
    override fun update(item: Coupon) {
        CoroutineScope(Dispatchers.IO).launch { dao.update(item) }
    }
}
