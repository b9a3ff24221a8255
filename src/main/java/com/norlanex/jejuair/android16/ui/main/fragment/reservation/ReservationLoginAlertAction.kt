package com.norlanex.jejuair.android16.ui.main.fragment.reservation

// No-op alert callback
val reservationLoginAlertAction = {}
