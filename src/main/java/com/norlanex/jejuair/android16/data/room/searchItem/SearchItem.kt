package com.norlanex.jejuair.android16.data.room.searchItem

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Rows are keyed by code and name together, so one code with a different name is a separate row.
 */
@Entity(tableName = "searchitem",
        primaryKeys = ["stationCode", "stationItem"])
data class SearchItem(@ColumnInfo var stationCode: String = "" // 항공 역사 코드
                      , @ColumnInfo var stationItem: String = "" // 항공 역사 명
                      , @ColumnInfo var systemTime: Long = 0 // 업데이트 날짜
)
