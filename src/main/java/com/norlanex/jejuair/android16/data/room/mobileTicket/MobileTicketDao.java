/*
 * Declares the mobile ticket table operations: a live list of all tickets, single and batch
 * insert, update, delete by record locator, and deleting every row.
 */
package com.norlanex.jejuair.android16.data.room.mobileTicket;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface MobileTicketDao 
{
    LiveData<List<MobileTicket>> getAll();
    
    void insert(MobileTicket mobileTicket);
    
    List<Long> insertAll(List<MobileTicket> mobileTickets);
    
    void update(MobileTicket mobileTicket);
    
    void delete(String recordLocator);
    
    void deleteAll();
}
