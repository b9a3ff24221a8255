package com.norlanex.jejuair.android16.ui.main

// Step after the departure stations request; it does no work.
private fun bookingDepartureStationsNoOpTwo() {
}
