package com.norlanex.jejuair.android16.data.room.userinfo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "userInfo")
data class UserInfo(@PrimaryKey @ColumnInfo var userId: String = "" // 유저 아이디
                    , @ColumnInfo var ffpNo: String = "" // 고객 번호
                    , @ColumnInfo var loginType: String = "" // 로그인 타입
                    , @ColumnInfo var autuLogin: Boolean = false // 자동 로그인
                    , @ColumnInfo var bioMetric: Boolean = false // 지문 인식
                    , @ColumnInfo var userInfoJson: String = "" // 로그인시 저장한 유저의 정보
                    , @ColumnInfo var appToken : String = "" // 앱 토큰 정보
                    , @ColumnInfo var snsAccountList : String = "" // sns 정보
                    , @ColumnInfo var systemTime: Long = 0 //업데이트 날짜
)
