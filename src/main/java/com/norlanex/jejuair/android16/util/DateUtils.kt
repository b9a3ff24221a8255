/*
 * Converts date strings between server and display patterns, builds Calendar objects from strings
 * or milliseconds, and compares dates at day precision, all through static helpers in the
 * companion object. Each helper makes its own SimpleDateFormat per call, so no formatter instance
 * is shared between calls or threads, and most use the app-wide locale from JejuAirApp.instance.
 * String reformatters usually return the input unchanged when parsing fails, while Calendar
 * builders fall back to the current instant or to null. The comparison helpers take year, month
 * and day as decimal strings, convert the one-based month to Calendar's zero-based index, and let
 * NumberFormatException escape on non-numeric input.
 */
package com.norlanex.jejuair.android16.util

import android.text.TextUtils
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.util.extension.getStringR
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 날짜와 관련된 유틸 클래스
 */
class DateUtils {

    companion object {

        /**
         * Input pattern for toCheckIn, toCheckInBoardingTime, toCheckInCalendar,
         * toCheckInDepartureTime and toMobileTicketDate.
         */
        const val BOARDINGPASS_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
        const val PERSONALITEM_TIME_FORMAT = "yyyy.MM.dd / HH:mm"

        /**
         * 쿠폰 날짜 포맷[표출]
         */
        @JvmStatic
        fun toCouponDate(cpnSdt: String, cpnEnDt: String): String {
            // An empty start or end returns "" before any parsing.
            if (cpnSdt.isEmpty() || cpnEnDt.isEmpty()) {
                return ""
            }

            // Unlike the other reformatters, this one catches nothing, so a malformed start or end
            // escapes to the caller as a ParseException; the default lenient parser rolls
            // out-of-range fields over, so month 13 becomes January of the next year.
            SimpleDateFormat("yyyyMMdd", JejuAirApp.instance.locale).let {
                val startDate = it.parse(cpnSdt)
                val endDate = it.parse(cpnEnDt)

                // Yields "start ~ end", with each side shown as yyyy.MM.dd.
                return "%s ~ %s".format(
                        SimpleDateFormat("yyyy.MM.dd", JejuAirApp.instance.locale).format(startDate.time).toString(),
                        SimpleDateFormat("yyyy.MM.dd", JejuAirApp.instance.locale).format(endDate.time).toString()
                )
            }
        }

        /**
         * 푸시 날짜 포맷[표출] yyyyMMddHHmmss to yyyy.MM.dd 서버에서 넘어오는 포맷에 맞춤
         */
        @JvmStatic
        fun toNotificaionDate(date: String? = null): String {
            // A null or empty value returns "" and never reaches the parser.
            if (date.isNullOrEmpty()) {
                return ""
            }

            try {
                val dateObj = SimpleDateFormat("yyyyMMddHHmmss", JejuAirApp.instance.locale).parse(date)
                return SimpleDateFormat("yyyy.MM.dd", JejuAirApp.instance.locale).format(dateObj.time)
            } catch (e: Exception) {
                // On failure the raw server string is shown unchanged.
                return date
            }
        }

        /**
         * 오늘 기준 이번달[표출]
         */
        fun getMonth(): String {
            // Two-digit month of the current clock, in the default time zone.
            return SimpleDateFormat("MM", JejuAirApp.instance.locale).format(Calendar.getInstance().time)
        }

        /**
         * 오늘 로부터 일주일 후의 날자를 달력에 세팅[계산]
         */
        fun getWeekLater(): Calendar {
            val calendar = Calendar.getInstance()
            // Adding days rolls over month and year boundaries.
            calendar.add(Calendar.DAY_OF_MONTH, 7)
            return calendar
        }

        /**
         * 오늘 로부터 일주일 후의 날자[표출]
         */
        fun getWeekLaterString(): String {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_MONTH, 7)

            // Same seven-day shift as getWeekLater, but formatted with the format_date_output02
            // string resource.
            return SimpleDateFormat(JejuAirApp.instance.getStringR(R.string.format_date_output02), JejuAirApp.instance.locale).format(calendar.time)
        }

        /*
        * date time compare
        * calendar.compareTo(year, month, day)
        * -1 = 이전
        * 0 = 같음
        * 1 = 이후
        * */
        @JvmStatic
        fun isComPareTo(calendar: Calendar?, year: String, month: String, day: String): Int {
            // The caller's Calendar is changed in place: its time of day is reset to midnight, so
            // later reads of that object see midnight.
            calendar?.set(Calendar.HOUR_OF_DAY, 0)
            calendar?.set(Calendar.MINUTE, 0)
            calendar?.set(Calendar.SECOND, 0)
            calendar?.set(Calendar.MILLISECOND, 0)

            val targetCalendar = Calendar.getInstance()
            // Calendar months are zero-based, so month "3" becomes index 2; set(y, m, d) keeps the
            // current time of day, which the next four lines clear so that only the date is
            // compared.
            targetCalendar.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day))
            targetCalendar.set(Calendar.HOUR_OF_DAY, 0)
            targetCalendar.set(Calendar.MINUTE, 0)
            targetCalendar.set(Calendar.SECOND, 0)
            targetCalendar.set(Calendar.MILLISECOND, 0)

            // Calendar.compareTo yields -1, 0 or 1; a null calendar also yields 0, which reads the
            // same as "same day".
            return calendar?.compareTo(targetCalendar) ?: 0
        }

        /**
         * 같은 날짜 인지 체크합니다.
         */

        @JvmStatic
        fun isSameDay(calendar: Calendar?, year: String, month: String, day: String): Boolean {

            // The current time of day left in targetCalendar does not matter, because only era,
            // year and day of year are compared.
            val targetCalendar = Calendar.getInstance()
            targetCalendar.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day))

            return calendar != null
                    && calendar.get(Calendar.ERA) == targetCalendar.get(Calendar.ERA)
                    && calendar.get(Calendar.YEAR) == targetCalendar.get(Calendar.YEAR)
                    && calendar.get(Calendar.DAY_OF_YEAR) == targetCalendar.get(Calendar.DAY_OF_YEAR)
        }

        /**
         * 두 Calendar가 같은 날짜 인지 체크합니다.
         */
        @JvmStatic
        fun isSameDay(calendar: Calendar?, targetCalendar: Calendar?): Boolean {
            // False when either side is null, including when both are.
            return calendar != null
                    && targetCalendar != null
                    && calendar.get(Calendar.ERA) == targetCalendar.get(Calendar.ERA)
                    && calendar.get(Calendar.YEAR) == targetCalendar.get(Calendar.YEAR)
                    && calendar.get(Calendar.DAY_OF_YEAR) == targetCalendar.get(Calendar.DAY_OF_YEAR)
        }

        /**
         * 밀리초를 지정한 포맷의 String으로 변환[표출]
         */
        @JvmStatic
        fun toCalendar(timeMillis: Long, format: String): String {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timeMillis

            // The caller's pattern goes straight to SimpleDateFormat; an invalid pattern throws
            // IllegalArgumentException.
            return SimpleDateFormat(format, JejuAirApp.instance.locale).format(calendar.time)
        }

        /**
         * Calendar을 String으로 변환
         */
        @JvmStatic
        fun toCalendar(calendar: Calendar?): String {
            try {
                // A null calendar makes format throw; the catch turns that into "".
                return SimpleDateFormat(JejuAirApp.instance.getStringR(R.string.format_date_output02), JejuAirApp.instance.locale).format(calendar?.time)
            } catch (e: Exception) {
                return ""
            }
        }

        /**
         * long을 Calendar 으로 변환[계산]
         */
        fun toCalendar(timeMillis: Long): Calendar? {
            // Always returns a non-null Calendar despite the nullable return type.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timeMillis

            return calendar
        }

        /**
         * Calendar을 String으로 변환
         */
        fun toCalendar(calendar: Calendar?, format: String): String {
            try {
                // A null calendar or a failed format falls back to formatting the current instant
                // with the same pattern.
                return SimpleDateFormat(format, JejuAirApp.instance.locale).format(calendar?.time)
            } catch (e: Exception) {
                return SimpleDateFormat(format, JejuAirApp.instance.locale).format(Calendar.getInstance().time)
            }
        }

        /**
         * String을 Calendar로 변환[계산]
         */
        @Throws(ParseException::class)
        fun toCalendar(date: String): Calendar {
            // Parsing needs the format_date_output02 pattern, so it round-trips with
            // toString(Calendar) and toCalendar(Calendar?); mismatched input throws ParseException
            // to the caller.
            val dateObj = SimpleDateFormat(JejuAirApp.instance.getStringR(R.string.format_date_output02), JejuAirApp.instance.locale).parse(date)
            val calendar = Calendar.getInstance()
            calendar.time = dateObj

            return calendar
        }

        /**
         * 지정한 포맷의 String을 Calendar로 변환, 실패 시 null[계산]
         */
        fun toCalendar(date: String? = null, format: String): Calendar? {
            // With the default null date the parse throws, and the catch returns null.
            val dateFormat = SimpleDateFormat(format, JejuAirApp.instance.locale)

            return try {
                // DateFormat.parse(String) reads from the start and need not consume the whole
                // string, so trailing text after a match is ignored.
                val dateObj = dateFormat.parse(date)
                val calendar = Calendar.getInstance()
                calendar.time = dateObj

                calendar
            } catch (e: Exception) {
                null
            }
        }

        /**
         * 체크인 날짜 : yyyy-MM-dd'T'HH:mm:ss를 yyyy-MM-dd HH:mm로 변환
         */
        @JvmStatic
        fun toCheckIn(date: String?): String {
            if (date.isNullOrEmpty()) {
                return ""
            }

            try {
                // Output drops the 'T' and the seconds, so a value with time 14:05:30 shows as
                // HH:mm 14:05.
                val dateObj = SimpleDateFormat(BOARDINGPASS_TIME_FORMAT, JejuAirApp.instance.locale).parse(date)
                return SimpleDateFormat("yyyy-MM-dd HH:mm", JejuAirApp.instance.locale).format(dateObj.time)
            } catch (e: Exception) {
                return date
            }
        }

        /**
         * yyyy-MM-dd'T'HH:mm:ss를 지정한 포맷으로 변환
         */
        fun toCheckIn(date: String?, format: String): String {
            try {
                // No empty check here: null or empty input fails the parse and the catch returns
                // "" for null or the empty string itself.
                val dateObj = SimpleDateFormat(BOARDINGPASS_TIME_FORMAT, JejuAirApp.instance.locale).parse(date)
                return SimpleDateFormat(format, JejuAirApp.instance.locale).format(dateObj.time)
            } catch (e: Exception) {
                return date ?: ""
            }
        }

        /**
         * 예상 탑승시간이기 때문에 체크인 타임에 -20분을 해준다 .
         */
        @JvmStatic
        fun toCheckInBoardingTime(date: String?): String {
            try {
                val dateObj = SimpleDateFormat(BOARDINGPASS_TIME_FORMAT, JejuAirApp.instance.locale).parse(date)
                val calendar = Calendar.getInstance()
                calendar.time = dateObj
                // Subtracting 20 minutes from the check-in time gives the shown boarding time;
                // 10:10 becomes 09:50, and 00:10 becomes 23:50 with the day rolled back, which the
                // HH:mm output hides.
                calendar.add(Calendar.MINUTE, -20)

                return SimpleDateFormat("HH:mm", JejuAirApp.instance.locale).format(calendar.time)
            } catch (e: Exception) {
                // A null input also throws inside the try and lands here, where it returns "".
                return date ?: ""
            }
        }

        /**
         * 체크인 날짜 String을 Calendar로 변환, 실패 시 오늘[계산]
         */
        fun toCheckInCalendar(date: String?): Calendar {
            if (date.isNullOrEmpty()) {
                // Null, empty and unparseable input all give the current instant, including its
                // time of day, not midnight.
                return Calendar.getInstance()
            }

            try {
                val dateObj = SimpleDateFormat(BOARDINGPASS_TIME_FORMAT, JejuAirApp.instance.locale).parse(date)
                val calendar = Calendar.getInstance()
                calendar.time = dateObj

                return calendar
            } catch (e: Exception) {

            }

            return Calendar.getInstance()
        }

        /**
         * 출발 시간 : yyyy-MM-dd'T'HH:mm:ss를 HH:mm로 변환
         */
        @JvmStatic
        fun toCheckInDepartureTime(date: String?): String {
            if (date.isNullOrEmpty()) {
                return ""
            }

            try {
                val dateObj = SimpleDateFormat(BOARDINGPASS_TIME_FORMAT, JejuAirApp.instance.locale).parse(date)

                // Keeps only hour and minute; the date part is dropped.
                return SimpleDateFormat("HH:mm", JejuAirApp.instance.locale).format(dateObj.time)
            } catch (e: Exception) {
                return date
            }
        }

        /**
         * 오늘 기준 달력 객체 리턴[계산]
         */
        fun toDay(): Calendar {
            return Calendar.getInstance()
        }

        /**
         * 오늘 기준 [표출]
         */
        fun toDayFormat(format: String): String {
            return SimpleDateFormat(format, JejuAirApp.instance.locale).format(Calendar.getInstance().time)
        }

        /**
         * 오늘 기준 시간[계산]
         */
        fun toDayTimeInMillis(): Long{
            val calendar = Calendar.getInstance()
            // Returns the epoch milliseconds of today's midnight in the default time zone.
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)

            return calendar.timeInMillis
        }

        /**
         * yyyy-MM-dd 또는 yyyyMMdd String을 Calendar로 변환, 실패 시 오늘[계산]
         */
        fun toInfoCalendar(date: String?): Calendar {
            if (date.isNullOrEmpty()) {
                return Calendar.getInstance()
            }

            try {
                // A compact eight-digit value fails this first pattern, because the year field
                // takes all the digits and no '-' follows, so it falls through to the yyyyMMdd
                // attempt.
                val dateObj = SimpleDateFormat("yyyy-MM-dd", JejuAirApp.instance.locale).parse(date)
                val calendar = Calendar.getInstance()
                calendar.time = dateObj

                return calendar
            } catch (e: Exception) {
                try {
                    val dateObj = SimpleDateFormat("yyyyMMdd", JejuAirApp.instance.locale).parse(date)
                    val calendar = Calendar.getInstance()
                    calendar.time = dateObj

                    return calendar
                } catch (e: Exception) {
                }
            }

            // Reached only when both patterns fail.
            return Calendar.getInstance()
        }

        /**
         * 모바일티켓 날짜 yyyy-MM-dd'T'HH:mm:ss를 yyyy-MM-dd로 변환
         */
        @JvmStatic
        fun toMobileTicketDate(date: String?): String {
            if (date.isNullOrEmpty()) {
                return ""
            }

            try {
                // Drops the time part and keeps yyyy-MM-dd.
                val dateObj = SimpleDateFormat(BOARDINGPASS_TIME_FORMAT, JejuAirApp.instance.locale).parse(date)
                return SimpleDateFormat("yyyy-MM-dd", JejuAirApp.instance.locale).format(dateObj.time)
            } catch (e: Exception) {
                return date
            }
        }

        /**
         * yyMMdd의 format yyyy-MM-dd로 변경
         */
        fun toPassportFormat(date: String): String {
            try {
                // Two-digit years are resolved by SimpleDateFormat relative to the current date: a
                // year within 80 years before or 20 years after now.
                val dateObj = SimpleDateFormat("yyMMdd", JejuAirApp.instance.locale).parse(date)
                return SimpleDateFormat("yyyy-MM-dd", JejuAirApp.instance.locale).format(dateObj.time)
            } catch (e: Exception) {
                return date
            }
        }

        /**
         * yyyyMMdd를 지정한 format으로 변경
         */
        @JvmStatic
        fun toReconmmendationDate(date: String, format: String): String {
            // An empty string returns "" before parsing.
            if (date.isEmpty()) {
                return ""
            }

            try {
                val dateObj = SimpleDateFormat("yyyyMMdd", JejuAirApp.instance.locale).parse(date)

                return SimpleDateFormat(format, JejuAirApp.instance.locale).format(dateObj.time)
            } catch (e: Exception) {
                return date
            }
        }

        /**
         * Calendar을 String으로 변환[표출]
         */
        fun toString(date: Calendar): String {
            // Same resource pattern as toCalendar(String), so the output can be parsed back by it.
            return SimpleDateFormat(JejuAirApp.instance.getStringR(R.string.format_date_output02), JejuAirApp.instance.locale).format(date.time)
        }

        /**
         * 오늘 기준 6개월전 날자 비교 / 출발날짜VS6개월전날자  / 오늘VS내년 오늘
         * 하루 전 날자 비교
         */
        @JvmStatic
        fun todayBeforeSixMonthsCheck(year: String, month: String, day: String, dayOffset : Int = 1): Boolean {
            // The variable named today actually holds the current instant minus six months.
            val today = Calendar.getInstance()
            today.add(Calendar.MONTH, -6)

            val tomorrow = Calendar.getInstance()
            tomorrow.add(Calendar.DAY_OF_MONTH, dayOffset)

            val selectDate = Calendar.getInstance()
            // selectDate keeps the current clock time, so both bounds compare full timestamps
            // rather than whole days.
            selectDate.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day))

            val todayCheckBeforeSixMonths = today.before(selectDate)

            // True only when six months ago < selectDate < now plus dayOffset days; with the
            // default offset of 1, today passes and tomorrow fails, because selectDate is built
            // after tomorrow and so carries a clock time no earlier than it.
            return if (todayCheckBeforeSixMonths) tomorrow.after(selectDate) else todayCheckBeforeSixMonths
        }

        /**
         * 오늘 날짜 비교. 대인, 소아, 유아 쪽 나이를 구할때 생년월일 같은 동일 BD 의 오늘 날자 비교
         * today vs year/month/date (기타 등)
         */
        @JvmStatic
        fun todayCheck(year: String, month: String, day: String): Boolean {

            // An empty part returns false, but a non-numeric part still throws
            // NumberFormatException.
            if (TextUtils.isEmpty(year) || TextUtils.isEmpty(month) || TextUtils.isEmpty(day)) {
                return false
            }

            val today = Calendar.getInstance()
            val selectDate = Calendar.getInstance()
            selectDate.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day))

            // Day-level match through isSameDay, so the time of day is ignored.
            return isSameDay(today, selectDate)
        }

        /**
         * @return day (표시)
         */
        fun todayDay(): String {
            // This and todayMonth, todayYear and todayTime use the default locale instead of the
            // app locale.
            return SimpleDateFormat("dd").format(Calendar.getInstance().time)
        }

        /**
         * month[표출]
         */
        fun todayMonth(): String {
            return SimpleDateFormat("MM").format(Calendar.getInstance().time)
        }

        /**
         * 두날자간에 있는지 체크 ex)날자A에서 날자B사이에 선택한날자가 껴있는지 체크
         * 선택 날자
         */
        @JvmStatic
        fun todayRangeCheck(beforeCal: Calendar, afterCal: Calendar, year: String, month: String, day: String): Boolean {
            val selectDate = Calendar.getInstance()
            selectDate.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day))

            val startDate = Calendar.getInstance()
            // startDate takes only beforeCal's date, with the current clock time; afterCal is
            // compared as is, including its own time of day.
            startDate.set(beforeCal.get(Calendar.YEAR), beforeCal.get(Calendar.MONTH), beforeCal.get(Calendar.DAY_OF_MONTH))

            // selectDate is built before startDate, so when both share a date selectDate is not
            // later and the start day itself fails; the range is exclusive at the start.
            val todayCheckBeforeSixMonths = startDate.before(selectDate)

            return if (todayCheckBeforeSixMonths) afterCal.after(selectDate) else todayCheckBeforeSixMonths
        }

        /**
         * @return time (표시)
         */
        fun todayTime(): String {
            // The parentheses are literal, so the result looks like (yyyy-MM-dd) filled in with
            // today's date.
            return SimpleDateFormat("(yyyy-MM-dd)").format(Calendar.getInstance().time)
        }

        /**
         * 일요일 체크
         */
        @JvmStatic
        fun todayWeekendCheck(year: String, month: String, day: String): Boolean {
            val calendar = Calendar.getInstance()
            calendar.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day))
            // True for Sunday only; Saturday returns false.
            return calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY
        }

        /**
         * @return year (표시)
         */
        fun todayYear(): String {
            return SimpleDateFormat("yyyy").format(Calendar.getInstance().time)
        }

        /**
         * 어제날자와  내년(362일 후) 날자 비교 /오늘VS내년 오늘
         */
        @JvmStatic
        fun todayYearCheck(year: String, month: String, day: String): Boolean {
            val yesterday = Calendar.getInstance()
            yesterday.add(Calendar.DAY_OF_MONTH, -1)

            val nextYear = Calendar.getInstance()
            // Exactly 362 days ahead, not one calendar year.
            nextYear.add(Calendar.DAY_OF_MONTH, 362)

            val selectDate = Calendar.getInstance()
            selectDate.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day))

            val yesterdayCheckBeforeOneYear = yesterday.before(selectDate)

            // True only when yesterday < selectDate < now + 362 days; selectDate is built after
            // nextYear, so the 362nd day fails and the 361st passes.
            return if (yesterdayCheckBeforeOneYear) nextYear.after(selectDate) else yesterdayCheckBeforeOneYear
        }
    }
}
