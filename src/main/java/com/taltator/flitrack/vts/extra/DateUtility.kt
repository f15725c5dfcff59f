/*
 * Collects date helpers in a companion object. They format calendars for the API, build start and
 * end of day calendars, and format a Date or epoch millis with the English locale. They also
 * reformat dd-MM-yyyy strings, compare days, and parse text to millis. Formatting failures give an
 * empty string and parse errors give 0 instead of throwing. The Calendar overload of isSameDay is
 * an instance method and needs a DateUtility object, unlike the rest.
 */
package com.taltator.flitrack.vts.extra

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateUtility {

    companion object {

        private const val DATE_TIME_FORMAT_FOR_API = "dd-MM-yyyy HH:mm:ss"

        /**
         * API Format Date : dd-MM-yyyy HH:mm:ss
         */
        fun getFormatDateTimeForAPI(calendar: Calendar): String {
            val simpleDateFormat = SimpleDateFormat(DATE_TIME_FORMAT_FOR_API, Locale.getDefault())
            return simpleDateFormat.format(calendar.timeInMillis)
        }

        /**
         * Returns startDate calendar
         */
        fun getFromDate(): Calendar {
            // Today at 00:00:00 in the default time zone. Milliseconds keep the current value.
            val fromDate = Calendar.getInstance()
            fromDate.set(Calendar.HOUR_OF_DAY, 0)
            fromDate.set(Calendar.MINUTE, 0)
            fromDate.set(Calendar.SECOND, 0)
            return fromDate
        }

        /**
         * Returns endDate calendar
         */
        fun getToDate(): Calendar {
            var toDate = Calendar.getInstance()

            // Both strings come from the current time, so they normally match and the method
            // returns the current moment. The 23:59:59 branch runs only if midnight passes between
            // the two Calendar.getInstance calls.
            val currentDate =
                getFormatDate("dd-MM-yyyy", Calendar.getInstance().timeInMillis)
            val endDate =
                getFormatDate("dd-MM-yyyy", toDate.timeInMillis)

            // Set the end of the day only when the two dates differ
            if (!currentDate.equals(endDate, true)) {
                toDate.set(Calendar.HOUR_OF_DAY, 23)
                toDate.set(Calendar.MINUTE, 59)
                toDate.set(Calendar.SECOND, 59)
            } else {
                toDate = Calendar.getInstance()
            }
            return toDate
        }

        fun getFormatDate(dateFormat: String, date: Date?): String {
            val sdf = SimpleDateFormat(dateFormat, Locale.ENGLISH)
            return try {
                // A null date throws at !!, and the catch returns an empty string.
                sdf.format(date!!)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        fun getFormatDate(dateFormat: String, millis: Long?): String {
            val sdf = SimpleDateFormat(dateFormat, Locale.ENGLISH)
            return try {
                // A null millis throws at !!, and the catch turns that into an empty string as
                // well.
                sdf.format(Date(millis!!))
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        /**
         * Formate given string(dd-MM-yyyy) to given date Format and return
         */
        fun getFormatDateString(dateFormat: String, date: String): String {
            val cal = Calendar.getInstance()
            // The input must be in dd-MM-yyyy. Only the output pattern is chosen by the caller,
            // and any parse failure returns "".
            val formatter = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            return try {
                cal.time = formatter.parse(date)!!
                val format = SimpleDateFormat(dateFormat, Locale.ENGLISH)
                format.format(cal.time)
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }
        }

        /**
         * To check two dates are same  or not.
         * Return true whenever two dates are same.
         */
        fun isSameDay(date1: Date, date2: Date): Boolean {
            // Both dates are compared as yyyyMMdd text in the default time zone, so different
            // times on the same calendar day match.
            val sdf =
                SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            val date1Str: String = sdf.format(date1) // formatted date1
            val date2Str: String = sdf.format(date2) // formatted date2
            return date1Str == date2Str
        }

        fun milliseconds(dateFormat: String, date: String): Long {
            // This parser uses the default locale, unlike the English-locale formatters above. The
            // 0 returned on a ParseException is also the epoch's own value.
            val formatter = SimpleDateFormat(dateFormat)
            try {
                val mDate = formatter.parse(date)
                return mDate!!.time
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return 0
        }

        /**
         * To get current date time.
         */
        fun getCurrentDateTime(): String{
            // A fixed US locale keeps month abbreviations in English whatever the device language.
            val dateFormat = SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.US)
            return dateFormat.format(Date())
        }
    }

    fun isSameDay(cal1: Calendar?, cal2: Calendar?): Boolean {
        var sameDay = false
        if (cal1 != null && cal2 != null) {
            // Era, year and day of year must all match. If either calendar is null, the method
            // returns false.
            sameDay =
                cal1[Calendar.ERA] == cal2[Calendar.ERA] && cal1[Calendar.YEAR] == cal2[Calendar.YEAR] && cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR]
        }
        return sameDay
    }

}
