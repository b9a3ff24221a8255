package com.norlanex.jejuair.android16.ui.main

// Step before the departure stations request; it does no work.
private fun bookingDepartureStationsNoOpOne() {
}
