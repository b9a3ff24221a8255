package com.norlanex.jejuair.android16.data.room;

/**
 * Room Repository
 */
public abstract interface RoomRepository {}
