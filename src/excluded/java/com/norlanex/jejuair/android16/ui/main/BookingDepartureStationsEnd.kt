/*
 * Declares bookingDepartureStationsEnd as a MainViewModel suspend extension whose body does
 * nothing.
 */
package com.norlanex.jejuair.android16.ui.main

internal suspend fun MainViewModel.bookingDepartureStationsEnd() {}
