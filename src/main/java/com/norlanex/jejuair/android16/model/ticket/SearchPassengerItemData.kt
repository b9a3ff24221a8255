package com.norlanex.jejuair.android16.model.ticket

/**
 * 승객변경
 * 1. 승객 검색
 */
data class SearchPassengerItemData(var btnType : SearchPassengerBtnType = SearchPassengerBtnType.None,
                        var lastName : String = "",
                        var firstName : String = "")
