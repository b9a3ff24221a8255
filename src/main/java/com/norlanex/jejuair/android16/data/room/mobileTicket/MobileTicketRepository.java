package com.norlanex.jejuair.android16.data.room.mobileTicket;

import androidx.lifecycle.LiveData;

import com.norlanex.jejuair.android16.data.room.RoomRepository;

import com.google.gson.Gson;
import com.norlanex.jejuair.android16.model.service.MobileTicketModel;

import java.util.List;

/**
 * Same operations as MobileTicketDao; tickets are keyed by recordLocator for delete as well as
 * insert and update.
 */
public interface MobileTicketRepository extends RoomRepository 
{
    LiveData<List<MobileTicket>> getAll();
    
    void insert(MobileTicket mobileTicket);
    
    List<Long> insertAll(List<MobileTicket> mobileTickets);
    
    void update(MobileTicket mobileTicket);
    
    void delete(String recordLocator);

    /**
     * Stores one ticket of the server's list under its record locator, as its JSON. A ticket
     * without a record locator is skipped.
     */
    default void insertMobileTicketModel(MobileTicketModel model) {
        if (model.getRecordLocator() == null) {
            return;
        }
        insert(new MobileTicket(model.getRecordLocator(), new Gson().toJson(model)));
    }
    
    void deleteAll();
    
}
