/*
 * Mirrors the DAO's operations behind the RoomRepository marker interface: an observable list of
 * all boarding passes, plus single-row insert, update, delete and clear-all.
 */
package com.norlanex.jejuair.android16.data.room.boardingPass;

import androidx.lifecycle.LiveData;

import com.norlanex.jejuair.android16.data.room.RoomRepository;

import java.util.List;

/**
 * Boarding Pass Repository
 */
public abstract interface BoardingPassRepository extends RoomRepository {

    LiveData<List<BoardingPass>> getAll();

    void insert(BoardingPass item);

    void update(BoardingPass item);

    void delete(BoardingPass item);

    void deleteAll();

}
