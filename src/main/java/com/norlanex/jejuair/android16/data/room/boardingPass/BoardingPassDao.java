/*
 * Declares the boarding-pass data operations: an observable list of every stored row, plus
 * single-row insert, update, delete and a clear-all.
 */
package com.norlanex.jejuair.android16.data.room.boardingPass;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Boarding Pass DAO
 */
public abstract interface BoardingPassDao {

    LiveData<List<BoardingPass>> getAll();

    void delete(BoardingPass item);

    void insert(BoardingPass item);

    void update(BoardingPass item);

    void deleteAll();

}
