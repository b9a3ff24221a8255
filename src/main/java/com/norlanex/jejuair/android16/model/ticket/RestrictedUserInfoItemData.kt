package com.norlanex.jejuair.android16.model.ticket

/**
 * 항공권검색 관련 아이템
 * 1. 노쇼 및 주요승객 안내
 */
data class RestrictedUserInfoItemData(var title : String = "",
                                      var descList : List<String> = listOf())
