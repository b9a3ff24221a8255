package com.norlanex.jejuair.android16.ui.main.fragment.nativeticket

//=========================================
//==== Check-in List request - START
//=========================================
internal fun NativeTicketViewModel.checkinListLoadingStart() { _isLoading.postValue(true) }
