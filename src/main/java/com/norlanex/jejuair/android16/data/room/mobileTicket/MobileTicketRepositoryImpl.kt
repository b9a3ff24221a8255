/*
 * Passes every call straight to the mobile ticket dao on the caller's thread, with the ticket list
 * read through one LiveData made at construction.
 */
package com.norlanex.jejuair.android16.data.room.mobileTicket

import android.content.Context
import androidx.lifecycle.LiveData

/**
 * Room-backed MobileTicketRepository. Callers run the writes off the main thread, as Room requires.
 */
class MobileTicketRepositoryImpl(applicationContext: Context) : MobileTicketRepository {
    /**
     * getInstance hands back the process-wide database, so every repository built here shares it.
     */
    private val database: MobileTicketDatabase = MobileTicketDatabase.getInstance(applicationContext)!!
    private val dao: MobileTicketDao = database.dao()
    private val listData: LiveData<List<MobileTicket>> = dao.getAll()

    override fun getAll(): LiveData<List<MobileTicket>> = listData

    override fun insert(mobileTicket: MobileTicket) = dao.insert(mobileTicket)

    override fun insertAll(mobileTickets: List<MobileTicket>): List<Long> = dao.insertAll(mobileTickets)

    override fun update(mobileTicket: MobileTicket) = dao.update(mobileTicket)

    /**
     * Takes only the record locator, the entity's primary key, rather than a whole MobileTicket.
     */
    override fun delete(recordLocator: String) = dao.delete(recordLocator)

    override fun deleteAll() = dao.deleteAll()
}
