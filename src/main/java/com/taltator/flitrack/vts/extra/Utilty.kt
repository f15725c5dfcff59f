/*
 * Shared Android helpers for a vehicle-tracking app, used as static calls from Kotlin and, through
 * @JvmStatic, from Java. The companion functions cover toast and snackbar messages, EditText
 * checks, date math in the time zone stored in the session, great-circle geometry for map points,
 * geofence label markers, file downloads and device info. An instance wraps one Context and a
 * SessionHelper built from it. Instance methods read stored session values to apply map type and
 * style, pick a map provider, look up screen rights and the user role, and build exception
 * reports. They also own a single looping MediaPlayer. setMapProvider writes selectedMapProvider,
 * mapProviderData and mapProviderMainData back to the session, so later readers of those values
 * depend on it having run.
 */
package com.taltator.flitrack.vts.extra

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.maps.android.SphericalUtil
import com.google.maps.android.collections.MarkerManager
import com.google.maps.android.ui.IconGenerator
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.main.MainActivity
import com.taltator.flitrack.vts.models.MapTypeBean
import com.taltator.flitrack.vts.models.ScreenRightsItem

import java.io.File
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

import org.apache.commons.io.FilenameUtils
import org.json.JSONObject

/**
 * Both the SessionHelper and the siren player are built from mContext, so everything an instance
 * reads or plays is tied to that one Context.
 */
class Utilty(private val mContext: Context) {
    /**
     * Session values read through this helper drive isNormalUser, setCheckMapType, setMapProvider,
     * checkScreenCRUD and getBody.
     */
    private val helper: SessionHelper = SessionHelper(mContext)
    /**
     * This is a getter, not a stored copy, so each read goes back to the helper and sees the value
     * stored at that moment.
     */
    private val userType get() = helper.userType
    /**
     * startMediaPlayer creates this on demand and stopMediaPlayer releases it and sets it back to
     * null; null means no player is held.
     */
    private var mediaPlayer: MediaPlayer? = null

    companion object {
        /**
         * The substring that isFindMeeApp looks for inside a package name.
         */
        const val FIND_ME = "findme"

        @JvmStatic
        fun makeToast(mContext: Context?, message: String) {
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show()
        }
        @JvmStatic
        fun makeLongToast(mContext: Context, message: String) {
            Toast.makeText(mContext, message, Toast.LENGTH_LONG).show()
        }
        /**
         * Gravity END with an x offset of 50 and a y of 0 places the toast at the trailing edge,
         * 50 px in from it, at the vertical centre.
         */
        @JvmStatic
        fun makeToastfilter(mContext: Context, message: String) {
            val toast = Toast.makeText(mContext, message, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.END, 50, 0)
            toast.show()
        }
        /**
         * The single-field validation helpers below call this to show their error text anchored to
         * the given view.
         */
        @JvmStatic
        fun makeSnake(view: View, message: String) {
            Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
        }

        /**
         * Alpha rises from fully transparent to opaque over 3000 ms. The accelerating curve keeps
         * the view faint at first and speeds the fade toward the end. The animation is attached
         * through view.animation, not started with startAnimation.
         */
        fun animationFadeIn(view: View) {
            val animation1 = AlphaAnimation(0.0f, 1.0f)
            animation1.duration = 3000
            animation1.interpolator = AccelerateInterpolator()
            view.animation = animation1
        }

        /**
         * Returns true only when every field holds visible text. It returns false at the first
         * field that is blank after trimming, so an empty array gives true. The trim drops every
         * character with a code at or below a space, control characters included.
         */
        fun isEditTextEmpty(editText: Array<EditText>): Boolean {
            editText.forEach {
                if (it.text.toString().trim { it <= ' ' }.isEmpty()) {
                    return false
                }
            }
            return true
        }

        /**
         * On a blank field this shows errorMessage in a snackbar on view and moves focus to the
         * field, so the user lands on the one to fix. It returns false there and true when text is
         * present.
         */
        fun isEditTextEmpty(editText: EditText, errorMessage: String, view: View): Boolean {
            if (editText.text.toString().trim { it <= ' ' }.length <= 0) {
                makeSnake(view, errorMessage)
                editText.requestFocus()
                return false
            }
            return true
        }

        /**
         * True when at least one character above a space is left after trimming; no message is
         * shown.
         */
        fun isEditTextEmpty(editText: EditText): Boolean {
            return editText.text.toString().trim { it <= ' ' }.length > 0
        }

        /**
         * Toast-based form of the single-field check, for callers that have a Context but no view
         * to anchor a snackbar.
         */
        fun isEditTextEmpty(mContext: Context, editText: EditText, errorMessage: String): Boolean {
            return if (editText.text.toString().trim { it <= ' ' }.length <= 0) {
                makeToast(mContext, errorMessage)
                editText.requestFocus()
                false
            } else {
                true
            }
        }

        /**
         * The pattern "[0-9]{n}" used with matches() needs exactly maxLength digits on the trimmed
         * text and nothing else. With maxLength 10, "1234567890" passes, while "12345" and
         * "+1234567890" fail. A snackbar appears only on failure.
         */
        fun isValidNumber(editText: EditText, view: View, errorMessage: String, maxLength: Int): Boolean {
            val p = Pattern.compile("[0-9]{$maxLength}")
            val m = p.matcher(editText.text.toString().trim { it <= ' ' })
            val match = m.matches()
            if (!match) {
                makeSnake(view, errorMessage)
            }
            return match
        }

        /**
         * The result is the great-circle distance in metres from SphericalUtil. The two new LatLng
         * values hold the same coordinates as the inputs.
         */
        fun getDistance(oldPosition: LatLng, newPosition: LatLng): Double {
            val greenCircle = LatLng(oldPosition.latitude, oldPosition.longitude)
            val redCircle = LatLng(newPosition.latitude, newPosition.longitude)
            return SphericalUtil.computeDistanceBetween(greenCircle, redCircle)
        }

        /**
         * Each listed built-in type name returns false, matched without regard to case, and any
         * other name returns true. For example "Car" gives false and "forklift" gives true.
         */
        fun isDefaultVehicleType(vehicleType: String): Boolean {
            return when {
                vehicleType.lowercase(Locale.ROOT)
                    .equals("bike", ignoreCase = true) -> false
                vehicleType.lowercase(Locale.ROOT)
                    .equals("bus", ignoreCase = true) -> false
                vehicleType.lowercase(Locale.ROOT)
                    .equals("car", ignoreCase = true) -> false
                vehicleType.lowercase(Locale.ROOT)
                    .equals("taxi", ignoreCase = true) -> false
                vehicleType.lowercase(Locale.ROOT)
                    .equals("airambulance", ignoreCase = true) -> false
                vehicleType.lowercase(Locale.ROOT)
                    .equals("ambulance", ignoreCase = true) -> false
                vehicleType.lowercase(Locale.ROOT)
                    .equals("bicycle", ignoreCase = true) -> false
                vehicleType.lowercase(Locale.ROOT)
                    .equals("sailingship", ignoreCase = true) -> false
                vehicleType.lowercase(Locale.ROOT)
                    .equals("truck", ignoreCase = true) -> false
                vehicleType.lowercase(Locale.ROOT)
                    .equals("tankertruck", ignoreCase = true) -> false
                vehicleType.lowercase(Locale.ROOT)
                    .equals("tankertruck", ignoreCase = true) -> false
                else -> true
            }
        }

        /**
         * Builds a drawable name of the form map_<type>_<status> and checks that it resolves,
         * since getIdentifier returns 0 when no resource matches. For example "Car" with "Running
         * " looks up map_car_running. The type is lowercased with Locale.ROOT and the status with
         * the default locale.
         */
        fun isVehicelImageExist(mContext: Context, vehicleType: String, vStatus: String): Boolean {
            val vType =
                vehicleType.lowercase(Locale.ROOT).toString().trim { it <= ' ' }
            val vSatus =
                vStatus.lowercase(Locale.getDefault()).toString().trim { it <= ' ' }
            val icon =
                "map_" + vType + "_" + vSatus
            val id = mContext.resources
                .getIdentifier(icon, "drawable", mContext.packageName)
            return id != 0
        }

        /**
         * True for exactly "male" or "female" in any case, or for a value containing "pistol" or
         * "raifal", with case counting there. The argument must not be null: a null fails both
         * equals checks and then reaches the !! operator, which throws.
         */
        fun isNeedAngleReset(vType: String?): Boolean {
            return vType.equals("male", ignoreCase = true) || vType.equals(
                "female",
                ignoreCase = true
            ) || vType!!.contains("pistol") || vType.contains("raifal")
        }
        /**
         * The three package checks below test by substring, so any package name that contains the
         * marker matches, including longer names that embed it.
         */
        @JvmStatic
        fun isGPSRetailApp(packageName: String): Boolean {
            return packageName.contains("gpsdeskretail")
        }
        @JvmStatic
        fun isFindMeeApp(packageName: String): Boolean {
            return packageName.contains(FIND_ME)
        }
        @JvmStatic
        fun isWTSApp(packageName: String): Boolean {
            return packageName.contains("weapon")
        }

        /**
         * Stops at the first permission not granted and returns false; an empty array returns
         * true.
         */
        fun hasPermission(mContext: Context, permissions: Array<String>): Boolean {
            for (permission in permissions) {
                if (ActivityCompat.checkSelfPermission(
                        mContext,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return false
                }
            }
            return true
        }

        /**
         * Converts "HH:mm" to minutes since midnight, so "07:30" gives 7*60+30 = 450. The input
         * needs a colon with integer text on both sides, or the index access or toInt throws.
         */
        fun convertHHmmToMinute(hhmm: String): Int {
            val times = hhmm.split(":").toTypedArray()
            return times[0].toInt() * 60 + times[1].toInt()
        }

        /**
         * Walks a circle of dRadius kilometres one degree at a time but keeps only the four
         * diagonal angles 45, 135, 225 and 315. The result is the NE, NW, SW and SE points, in
         * that order.
         */
        fun getSquarePoint(latLngPointsGeo: LatLng, dRadius: Double): ArrayList<LatLng> {
            var dRadius = dRadius
            val latLngPoints = ArrayList<LatLng>()
            val dEarthRadius = 6378.7
            // Kilometres divided by the earth radius give radians, and the next line turns radians
            // into degrees. For 1 km this is 1/6378.7*57.296 ≈ 0.00898 degrees.
            dRadius /= dEarthRadius//convert it to angle
            dRadius *= 180.0 / 3.14159//and to degree. nowe we have a circle with dradius in degree...
            // Degrees of longitude shrink with cos(latitude), so the east-west radius is widened
            // to cover the same ground distance; at the equator the divisor is 1.
            val dRadiusLng = dRadius / cos(latLngPointsGeo.latitude * 3.14159 / 180)
            for (nPoint in 0..360) {
                val dVertextAngle = nPoint * 3.14159 / 180
                val pointLat =
                    latLngPointsGeo.latitude + dRadius * sin(dVertextAngle)
                val pointLng =
                    latLngPointsGeo.longitude + dRadiusLng * cos(dVertextAngle)

                val finalLatLng = LatLng(pointLat, pointLng)
                // Only multiples of 45 that are not on an axis are kept. At 45 degrees and 1 km on
                // the equator, each coordinate moves by sin 45 × 0.00898 ≈ 0.00635 degrees.
                if (nPoint % 45 == 0 && nPoint != 0 && nPoint != 90 && nPoint != 180 && nPoint != 270 && nPoint != 360) {
                    latLngPoints.add(finalLatLng)
                }
            }
            return latLngPoints
        }
        /**
         * Makes the characters from startPos up to endPos (end excluded) red and bold. The two
         * span flags differ only in how the spans grow when text is inserted at their edges.
         * Indices outside msg make setSpan throw IndexOutOfBoundsException.
         */
        @JvmStatic
        fun highlightNoData(
            msg: String, startPos: Int, endPos: Int, tvNoDataAvailable: TextView
        ) {
            val vtsLableStartIndex = startPos
            val vtslableEndIndex = endPos
            val spannable: Spannable = Spannable.Factory.getInstance()
                .newSpannable(msg)
            val boldSpan =
                StyleSpan(Typeface.BOLD)
            spannable.setSpan(
                ForegroundColorSpan(Color.RED),
                vtsLableStartIndex,
                vtslableEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                boldSpan,
                vtsLableStartIndex,
                vtslableEndIndex,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            tvNoDataAvailable.setText(spannable, TextView.BufferType.SPANNABLE)
        }
        /**
         * Matches by substring against the joined text of all locales on the device, so "en" is
         * found because of entries such as "en_US". A match anywhere in that text counts.
         */
        @JvmStatic
        fun isLanguageAvailableInMobile(lngCode: String): Boolean {
            val locales = Locale.getAvailableLocales()

            return Arrays.toString(locales).contains(lngCode)
        }
        /**
         * Joins the items of checked rows with commas and no spaces, in row order. Rows 0 and 2
         * checked with items "A" and "C" give "A,C", and no checked rows give "". This version
         * reads the adapter directly, so one must be set.
         */
        @JvmStatic
        fun getSavedItems(listView: ListView): String {
            var items = ""
            val count = listView.adapter.count
            for (i in 0 until count) {
                if (listView.isItemChecked(i)) {
                    if (items.isNotEmpty()) {
                        items += "," + listView.getItemAtPosition(i)
                    } else {
                        items += listView.getItemAtPosition(i)
                    }
                }
            }
            return items
        }
        /**
         * Same joining, but values come from list at the checked row index, so list needs an entry
         * for every position that can be checked. A missing adapter counts as zero rows.
         */
        @JvmStatic
        fun getSavedIdItems(listView: ListView, list: ArrayList<String>): String {
            var items = ""

            val count = listView.adapter?.count ?: 0
            for (i in 0 until count) {
                if (listView.isItemChecked(i)) {
                    if (items.isNotEmpty()) {
                        items += "," + list[i]
                    } else {
                        items = list[i]
                    }
                }
            }
            return items.ifEmpty {
                ""
            }
        }
        /**
         * A null context makes the cast to InputMethodManager throw. That error, like any other
         * here, is caught and printed, so the keyboard simply stays as it is.
         */
        @JvmStatic
        fun hideKeyboard(mContext: Context?, view: View?) {
            try {
                val inputManager: InputMethodManager =
                    mContext?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(view?.windowToken, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Whole days from date to now, truncated toward zero by TimeUnit.convert. A date 36 hours
         * ago gives 1, and one 36 hours ahead gives -1.
         */
        fun getDateDiffFromMillis(date: Date): Long {
            val currentDate = Date()
            val different = currentDate.time - date.time

            return TimeUnit.DAYS.convert(
                different,
                TimeUnit.MILLISECONDS
            )
        }
        /**
         * Only the plain space character counts; tabs and other whitespace do not.
         */
        @JvmStatic
        fun hasBlankSpace(editText: EditText): Boolean {
            return editText.text.toString().contains(" ")
        }
        /**
         * The clock fields are set in the user's stored time zone, so the result is 23:59:59.999
         * of that day as seen in that zone, returned as an instant.
         */
        @JvmStatic
        fun getEndOfDay(
            date: Date,
            context: Context
        ): Date {
            val calendar = getUserCalendar(context)
            calendar.time = date
            calendar[Calendar.HOUR_OF_DAY] = 23
            calendar[Calendar.MINUTE] = 59
            calendar[Calendar.SECOND] = 59
            calendar[Calendar.MILLISECOND] = 999
            return calendar.time
        }
        /**
         * Same as getEndOfDay but moves to 00:00:00.000 in the user's stored zone.
         */
        @JvmStatic
        fun getStartOfDay(date: Date, context: Context): Date {
            val calendar = getUserCalendar(context)
            calendar.time = date
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            return calendar.time
        }
        /**
         * Converts dp to pixels by multiplying by the display density and truncating, so 24 at
         * density 2.75 gives 66.
         */
        @JvmStatic
        fun getMarkerHeightWidth(mContext: Context, value: Int): Int {
            val scale: Float = mContext.resources.displayMetrics.density
            return (value * scale).toInt()
        }

        /**
         * Heading in degrees clockwise from north, in SphericalUtil's range of -180 up to 180.
         */
        fun getAngleFromTwoCordinate(first: LatLng?, last: LatLng?): Float {
            return SphericalUtil.computeHeading(first, last).toFloat()
        }
        /**
         * ACTION_DIAL only opens the dialer with the number filled in. The user still places the
         * call, so no call permission is needed.
         */
        @JvmStatic
        fun makeCall(mContext: Context, mobileNumber: String) {
            val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse("tel:$mobileNumber")
                mContext.startActivity(callIntent);

        }

        /**
         * A corner of a square with half-side r lies r√2 from its centre. Offsetting that far
         * toward 225 and 45 degrees gives the SW and NE corners of the square around the circle.
         * With radius in metres, 1000 puts each corner about 1414 m away.
         */
        fun convertCenterAndRadiusToBounds(
            center: LatLng,
            radius: Double
        ): LatLngBounds {
            val southwestCorner =
                SphericalUtil.computeOffset(center, radius * sqrt(2.0), 225.0)
            val northeastCorner =
                SphericalUtil.computeOffset(center, radius * sqrt(2.0), 45.0)
            return LatLngBounds(southwestCorner, northeastCorner)
        }

        /**
         * Parses and re-formats with the same pattern, so the text comes back in that pattern's
         * canonical form, for example "5-3" with "dd-MM" gives "05-03". Any parse failure yields
         * "".
         */
        fun getFormatDate(dateFormat: String, stringDate: String): String {
            val sdf = SimpleDateFormat(dateFormat, Locale.ENGLISH)
            return try {
                val date = sdf.parse(stringDate)
                sdf.format(date!!)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }
        /**
         * No time zone is set on the formatter, so millis are shown in the device's default zone.
         */
        @JvmStatic
        fun getFormatDate(dateFormat: String, millis: Long): String {
            val sdf = SimpleDateFormat(dateFormat, Locale.ENGLISH)
            return try {
                sdf.format(Date(millis))
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        /**
         * Parses stringDate with dateFormat and writes it out with returnFormate, so "14:05" from
         * "HH:mm" to "hh:mm a" gives "02:05 PM". If parsing fails the calendar keeps the current
         * time, which is then formatted instead.
         */
        fun getFormatTime(dateFormat: String, stringDate: String, returnFormate: String): String {
            val sdf = SimpleDateFormat(dateFormat, Locale.ENGLISH)
            val calendar = Calendar.getInstance()
            try {
                val date = sdf.parse(stringDate)
                val newDate = sdf.format(date!!)
                calendar.time = date
                Log.e("time", newDate)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val outputFormat = SimpleDateFormat(returnFormate, Locale.ENGLISH)
            return outputFormat.format(calendar.time)
        }

        /**
         * Unlike the formatters above, this uses the time zone stored for the user; Java's
         * TimeZone.getTimeZone falls back to GMT for an unknown ID.
         */
        @JvmStatic
        fun getUserCalendar(mContext: Context): Calendar {
            return Calendar.getInstance(
                TimeZone.getTimeZone(SessionHelper.getInstance(mContext).userTimeZone),
                Locale.ENGLISH
            )
        }
        /**
         * Formatter that shows instants in the user's stored zone; getUserFormatDate formats
         * through it.
         */
        @JvmStatic
        fun getUserDateFormat(mContext: Context, pattern: String): SimpleDateFormat {
            val simpleDateFormat =
                SimpleDateFormat(pattern, Locale.ENGLISH)
            simpleDateFormat.timeZone =
                TimeZone.getTimeZone(SessionHelper.getInstance(mContext).userTimeZone)
            return simpleDateFormat
        }

        /**
         * The my-location layer is enabled only when fine location is granted, because setting it
         * without that permission throws SecurityException. A coarse-only grant takes the else
         * branch, which just logs.
         */
        fun enableLocationButton(context: Context, mGoogleMap: GoogleMap) {
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                Log.e(
                    "if fragment_tracking", ActivityCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                        .toString()
                )
                mGoogleMap.isMyLocationEnabled = true
            } else {
                Log.e(
                    "else fragment_tracking", ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ).toString()
                )
            }
        }
        /**
         * Any value other than "on" in any case, including an empty string, maps to the localized
         * "off" text.
         */
        @JvmStatic
        fun getOnOffFromLanguage(mContext: Context, onOff: String): String {
            return if (onOff.equals("on", ignoreCase = true)) {
                mContext.getString(R.string.on)
            } else mContext.getString(
                R.string.off
            )
        }

        /**
         * Fills the straight lat/lng line between two points with steps of about 2 m, ending with
         * curLatlng; the start point itself is not included. Points 2 m or less apart return
         * [prev, cur].
         */
        fun duplicateLatlngs(prevLatLng: LatLng, curLatlng: LatLng): ArrayList<LatLng> {
            var prevLatLng = prevLatLng
            val latLngList = ArrayList<LatLng>()
            var distance: Double = calculatedDistance(prevLatLng, curLatlng)
            // 2 divided by the distance in metres is the fraction of the segment equal to 2 m. For
            // 10 m the fraction is 0.2, so each step adds a fifth of the lat and lng difference.
            val numberOfRecords = 2 / distance
            val deltaLat = numberOfRecords * (curLatlng.latitude - prevLatLng.latitude)
            val deltaLong = numberOfRecords * (curLatlng.longitude - prevLatLng.longitude)

            if (distance > 2.0) {
                // Stops once the remaining distance is 2 m or less. For 10 m this gives points at
                // about 2, 4, 6 and 8 m; floating error near the 2 m limit can add one more step.
                while (distance > 2.0) {
                    val lat: Double = prevLatLng.latitude + deltaLat
                    val lng = prevLatLng.longitude + deltaLong
                    val newLatLng = LatLng(lat, lng)
                    distance =
                        calculatedDistance(newLatLng, curLatlng)
                    latLngList.add(newLatLng)
                    prevLatLng = newLatLng
                }
            } else {
                latLngList.add(prevLatLng)
            }
            latLngList.add(curLatlng)
            return latLngList
        }

        /**
         * Haversine formula with the earth radius in miles, turned into metres by 1609 per mile.
         * Two points 0.001 degrees of latitude apart give about 111 m.
         */
        private fun calculatedDistance(prelatlng: LatLng, curlatlng: LatLng): Double {
            val earthRadius = 3958.75
            val latDiff = Math.toRadians(curlatlng.latitude - prelatlng.latitude)
            val lngDiff = Math.toRadians(curlatlng.longitude - prelatlng.longitude)
            val a = sin(latDiff / 2) * sin(latDiff / 2) +
                    cos(Math.toRadians(prelatlng.latitude)) * cos(Math.toRadians(curlatlng.latitude)) *
                    sin(lngDiff / 2) * sin(lngDiff / 2)
            val c = 2 * atan2(sqrt(a), sqrt(1 - a))
            val meterConversion = 1609.0
            return earthRadius * c * meterConversion
        }

        /**
         * Passes when the end is not before the start and at most 7 whole days after it. Each
         * failing case shows its own toast. Days are truncated, so 7 days and 23 hours still
         * passes.
         */
        fun DateTimeValidationCheck(
            context: Context,
            calFrom: Calendar,
            calTo: Calendar
        ): Boolean {
            var status = false
            val dfrom = calFrom.timeInMillis
            val dto = calTo.timeInMillis
            val diff = dto - dfrom // Difference in milliseconds
            val diffSeconds = diff / 1000 // Difference in seconds
            val diffMinutes = diff / (60 * 1000) // Difference in minutes
            val diffHours = diff / (60 * 60 * 1000) // Difference in hours
            val diffDays = diff / (24 * 60 * 60 * 1000) // Difference in days
            // Minutes are truncated toward zero, so an end up to 59 seconds before the start
            // counts as 0 minutes and passes. For example from 10:00:30 to 10:00:00 is -30000 ms,
            // which is 0 minutes.
            if (diffMinutes < 0) {
                Log.e(
                    "dhours",
                    "$diffHours\t from millie$dfrom\tto millies$dto"
                )
                Toast.makeText(
                    context,
                    context.getString(R.string.to_date_must_be_grater_then_from_date),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                if (diffDays > 7) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.date_difference_not_allow_more_then_seven_day),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    status = true
                }
            }
            return status
        }

        /**
         * Same checks as the version above with the Context moved last; this one is exposed to
         * Java as a static method.
         */
        @JvmStatic
        fun DateTimeValidationCheck(calFrom: Calendar, calTo: Calendar, context: Context): Boolean {
            var status = false
            val dfrom = calFrom.timeInMillis
            val dto = calTo.timeInMillis
            val diff = dto - dfrom // Difference in milliseconds
            val diffSeconds = diff / 1000 // Difference in seconds
            val diffMinutes = diff / (60 * 1000) // Difference in minutes
            val diffHours = diff / (60 * 60 * 1000) // Difference in hours
            val diffDays = diff / (24 * 60 * 60 * 1000) // Difference in days
            if (diffMinutes < 0) {
                Log.e(
                    "dhours",
                    "$diffHours\t from millie$dfrom\tto millies$dto"
                )
                Toast.makeText(
                    context,
                    context.getString(R.string.to_date_must_be_grater_then_from_date),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                if (diffDays > 7) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.date_difference_not_allow_more_then_seven_day),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    status = true
                }
            }
            return status
        }

        /**
         * Margins are in pixels and apply only when the view's layout params support them;
         * otherwise nothing changes and no layout pass is requested.
         */
        fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
            if (v.layoutParams is ViewGroup.MarginLayoutParams) {
                val p = v.layoutParams as ViewGroup.MarginLayoutParams
                p.setMargins(l, t, r, b)
                v.requestLayout()
            }
        }
        /**
         * True only when the stored format is exactly the 12-hour pattern that getTimeFormat
         * returns for "12".
         */
        @JvmStatic
        fun getTimeFormatInBoolean(context: Context?): Boolean {
            val userTimeFormat: String =
                SessionHelper(context!!).userTimeFormat
            return userTimeFormat == "hh:mm a"
        }


        /**
         * Gives a single date when both calendars fall on the same day, otherwise "from - to", in
         * the user's stored date format and zone. The same-day test replaces a null calendar with
         * now, but formatting dereferences calFrom, and calTo when the days differ, so those must
         * be non-null.
         */
        @JvmStatic
        fun getUserFormatDate(context: Context, calFrom: Calendar?, calTo: Calendar?): String {
            val fromDate: String
            val fDate: Date? = calFrom?.time ?: Date()
            val tDate: Date? = calTo?.time ?: Date()
            val isSameDay = DateUtility.isSameDay(fDate!!, tDate!!)
            if (isSameDay) {
                fromDate = getUserDateFormat(
                    context, SessionHelper.getInstance(context).userDateFormat
                ).format(calFrom!!.time)
            } else {
                val ft = getUserDateFormat(
                    context,
                    SessionHelper.getInstance(context).userDateFormat
                ).format(calFrom!!.time)
                val tt = getUserDateFormat(
                    context,
                    SessionHelper.getInstance(context).userDateFormat
                ).format(calTo!!.time)
                fromDate = "$ft - $tt"
            }
            return fromDate
        }


        /**
         * Each end is formatted with the stored date pattern and time pattern joined by a space,
         * then the two are joined by " - ". The formatter uses the device locale and default zone,
         * not the stored user zone.
         */
        fun getDateRangeText(context: Context, calFrom: Calendar, calTo: Calendar): String {
            var date: String? = ""
            val pattern =
                SessionHelper.getInstance(context).userDateFormat + " " + SessionHelper.getInstance(
                    context
                ).userTimeFormat
            val fDate = java.text.SimpleDateFormat(pattern, Locale.getDefault())
                .format(
                    calFrom.timeInMillis
                )
            val tDate = java.text.SimpleDateFormat(pattern, Locale.getDefault())
                .format(
                    calTo.timeInMillis
                )
            date = "$fDate - $tDate"
            return date
        }

        /**
         * Flat-earth offset, fine for short distances. The angle is in radians, counterclockwise
         * from east. deltaX and deltaY are metres east and north, turned into degrees by dividing
         * by the radius and multiplying by 180/π. Longitude is divided by cos(latitude). With
         * radius 1000 and angle 0 at the equator, longitude grows by about 0.008993 degrees.
         */
        fun getPoint(center: LatLng, radius: Double, angle: Double): LatLng {
            val EARTH_R = 6371009.0
            val deltaX = radius * cos(angle)
            val deltaY = radius * sin(angle)
            return LatLng(
                center.latitude + deltaY / EARTH_R / Math.PI * 180,
                center.longitude + deltaX / EARTH_R / Math.PI * 180 / cos(
                    center.latitude / 180 * Math.PI
                )
            )
        }

        /**
         * Draws geoName as a white speech-bubble label. Rotation 90 with content rotation -90
         * turns the bubble while keeping the text upright. The anchor (0, 0.5) pins the icon's
         * left-edge middle to the point. The marker is added to markerCollection, so it is shown,
         * hidden and cleared with that collection.
         */
        fun addGeoFenceMarkerInMap(
            latLngPoint: LatLng, context: Context,
            googleMap: GoogleMap,
            geoName: String, styleName: Int, markerCollection : MarkerManager.Collection
        ): Marker {
             val iconFactory = IconGenerator(context)
            iconFactory.setRotation(90)
            iconFactory.setContentRotation(-90)
            iconFactory.setStyle(IconGenerator.STYLE_WHITE)
            val addMarker = markerCollection.addMarker(
                MarkerOptions().position(latLngPoint).icon(
                    BitmapDescriptorFactory.fromBitmap(
                        iconFactory.makeIcon(
                            geoName
                        )
                    )
                ).anchor(0F, 0.5f)
            )

            return addMarker
        }

        /**
         * Same label marker as the overload above, without the style argument.
         */
        fun addGeoFenceMarkerInMap(
            latLngPoint: LatLng, context: Context,
            googleMap: GoogleMap,
            geoName: String, markerCollection: MarkerManager.Collection
        ): Marker {

           val iconFactory = IconGenerator(context)
            iconFactory.setRotation(90)
            iconFactory.setContentRotation(-90)
            iconFactory.setStyle(IconGenerator.STYLE_WHITE)
            val addMarker = markerCollection.addMarker(
                MarkerOptions().position(latLngPoint).icon(
                    BitmapDescriptorFactory.fromBitmap(
                        iconFactory.makeIcon(
                            geoName
                        )
                    )
                ).anchor(0F, 0.5f)
            )


            return addMarker
        }

        /**
         * Returns the point farthest from the bounds' south-west corner, by great-circle distance.
         * An empty list throws at points[0]. For points 100 m and 300 m from the corner, the 300 m
         * one is returned.
         */
        fun checkNearestPoint(
            bounds: LatLngBounds,
            points: ArrayList<LatLng>
        ): LatLng {
            var nearestPoint = points[0] // array list of latlng
            var maxDistance = 0.0
            val southWest: LatLng = bounds.southwest // SW point

            // loop through the array list
            for (point in points) {
                val distance = SphericalUtil.computeDistanceBetween(
                    point,
                    southWest
                )
                // This seeds the search with the first point. A point lying exactly on the corner
                // leaves maxDistance at zero, so the next point replaces it.
                if (maxDistance == 0.0) {
                    nearestPoint = point
                    maxDistance = distance
                }
                if (distance > maxDistance) {
                    nearestPoint = point
                    maxDistance = distance
                }
            }
            return nearestPoint
        }

        /**
         * Spherical destination point: start here, travel distance metres at heading degrees
         * clockwise from north. From (0, 0), 111000 m due north gives a latitude of about 0.998
         * degrees.
         */
        fun computeOffset(from: LatLng, distance: Double, heading: Double): LatLng {
            var distance = distance
            var heading = heading
            // Metres divided by this radius give the angular distance in radians used by the sine
            // and cosine terms below.
            distance /= 6373403.0
            heading = Math.toRadians(heading)
            val fromLat = Math.toRadians(from.latitude)
            val fromLng = Math.toRadians(from.longitude)
            val cosDistance = cos(distance)
            val sinDistance = sin(distance)
            val sinFromLat = sin(fromLat)
            val cosFromLat = cos(fromLat)
            // Spherical law of cosines for the new latitude's sine; asin later turns it back into
            // degrees.
            val sinLat =
                cosDistance * sinFromLat + sinDistance * cosFromLat * cos(heading)
            // atan2 gives the longitude change with its correct sign on both sides of the start.
            // The sum is not wrapped into -180..180.
            val dLng = atan2(
                sinDistance * cosFromLat * sin(heading),
                cosDistance - sinFromLat * sinLat
            )
            return LatLng(
                Math.toDegrees(asin(sinLat)),
                Math.toDegrees(fromLng + dLng)
            )
        }

        /**
         * Empty text returns false without running the regex; otherwise Android's EMAIL_ADDRESS
         * pattern must match the whole text.
         */
        fun isValidEmail(target: CharSequence): Boolean {
            return if (TextUtils.isEmpty(target)) {
                false
            } else {
                Patterns.EMAIL_ADDRESS.matcher(target).matches()
            }
        }
        /**
         * "12" selects the 12-hour pattern that getTimeFormatInBoolean checks for; any other value
         * gives 24-hour "HH:mm".
         */
        @JvmStatic
        fun getTimeFormat(format: String): String {
            return if (format.equals("12", ignoreCase = true)) {
                "hh:mm a"
            } else "HH:mm"
        }

        /**
         * Digits and colons are not pattern letters in SimpleDateFormat, so "00:00:00" is copied
         * as is after the day, month and year of millis in the device's zone.
         */
        fun getStartOfDayFormMillis(millis: Long): String {
            val dt = Date(millis)
            val sdf =
                SimpleDateFormat("dd-MM-yyyy 00:00:00", Locale.ENGLISH)
            return sdf.format(dt)
        }

        /**
         * The time text is the fixed literal "23:59:00", so the seconds shown are always 00.
         */
        fun getEndOfDayFormMillis(millis: Long): String {
            val dt = Date(millis)
            val sdf =
                SimpleDateFormat("dd-MM-yyyy 23:59:00", Locale.ENGLISH)
            return sdf.format(dt)
        }

        /**
         * Takes both latitudes first and then both longitudes, not lat/lon pairs. Uses the
         * haversine formula with 6371 km turned into metres.
         */
        fun getDistance(lat1: Double, lat2: Double, lon1: Double, lon2: Double): Double {
            val R = 6371 // Radius of the earth
            val latDistance = Math.toRadians(lat2 - lat1)
            val lonDistance = Math.toRadians(lon2 - lon1)
            val a = sin(latDistance / 2) * sin(latDistance / 2) +
                    cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) *
                    sin(lonDistance / 2) * sin(lonDistance / 2)
            val c = 2 * atan2(sqrt(a), sqrt(1 - a))
            var distance = R * c * 1000 // convert to meters
            distance = distance.pow(2.0)
            return sqrt(distance)
        }

        /**
         * Cancels the notification posted with this id and no tag.
         */
        @JvmStatic
        fun dismissNotification(context: Context, notificationId: Int) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(notificationId)
        }

        /**
         * The drawable becomes the IconGenerator background and no text is drawn, so the bitmap is
         * that background with the generator's padding. The drawable is loaded with no theme.
         */
        fun getMapMarker(context: Context, drawableId: Int): Bitmap {
            val iconFactory = IconGenerator(context)
            iconFactory.setBackground(ResourcesCompat.getDrawable(context.resources,drawableId,null))
            return iconFactory.makeIcon()
        }

        /**
         * Inserts spannableString into the format template normalString and colours the inserted
         * text black, for example "Est. distance %s" with "5 km". indexOf finds the first
         * occurrence, so an identical earlier piece of the template would be coloured instead.
         * normalString must contain the value after formatting, or the index is -1 and setSpan
         * throws.
         */
        fun spannableEstDistance(normalString: String, spannableString: String): SpannableString {
             val title = java.lang.String.format(normalString,spannableString)
             val str = SpannableString(title)
              val startIndexOfLink = title.indexOf(spannableString)
             val lastIndexOfLink = spannableString.length + startIndexOfLink
             str.setSpan(ForegroundColorSpan(Color.BLACK), startIndexOfLink, lastIndexOfLink, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
             return str
         }

        /**
         * Enqueues only when createDocumentFile returns a target. The system DownloadManager then
         * fetches the file with a notification that stays after completion, on metered and roaming
         * networks. Errors such as a URL scheme DownloadManager rejects are caught and printed,
         * and no toast appears.
         */
        fun downloadFile(context: Context, url: String) {
            try {
                val documentFile = createDocumentFile(context, url)
                if (documentFile != null) {
                    (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
                            .enqueue(
                                    DownloadManager.Request(Uri.parse(url))
                                            .setTitle(documentFile.name)
                                            .setDescription(context.getString(R.string.downloading_label))
                                            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                                            .setDestinationUri(Uri.fromFile(documentFile))
                                            .setAllowedOverMetered(true)
                                            .setAllowedOverRoaming(true)
                            )
                    makeToast(
                            context,
                            context.getString(R.string.download_started_label)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * The target sits in the app's external files directory under a subfolder named by
         * R.string.document, created when missing. The name is the URL path's base name and
         * extension, so a query string is dropped: a path "/files/report.pdf" gives "report.pdf".
         * A null directory from getExternalFilesDir throws past this catch into downloadFile's.
         * Failed folder creation or a malformed URL returns null.
         */
        private fun createDocumentFile(context: Context, documentUrl: String): File? {
            return try {
                val rootDirectory = File(
                        "${context.getExternalFilesDir(".2131886178")!!.path}" +
                                "${File.separator}${context.getString(R.string.document)}"
                )
                if (rootDirectory.exists() || rootDirectory.mkdirs()) {
                    val uri = URL(documentUrl)
                    File("${rootDirectory.absolutePath}${File.separator}${FilenameUtils.getBaseName(uri.path)}.${FilenameUtils.getExtension(uri.path)}")
                } else {
                    null
                }
            } catch (e: MalformedURLException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Only alpha is scaled: "#FF0000" with factor 0.5 gives alpha round(255*0.5) = 128, which
         * is 0x80FF0000. Color.parseColor throws IllegalArgumentException on text it cannot parse.
         */
        fun adjustAlpha(color: String, colorCode: Int?, factor: Float): Int {
            val parsedColor = Color.parseColor(color)
            val alpha = Math.round(Color.alpha(parsedColor) * factor)
            val red = Color.red(parsedColor)
            val green = Color.green(parsedColor)
            val blue = Color.blue(parsedColor)
            return Color.argb(alpha, red, green, blue)
        }

        /**
         * Each read builds a fresh JSON string of build fields; an empty string is returned only
         * if building the JSON fails.
         */
        @JvmStatic
        val mobileInfo: String
            get() {
                val mobData = ""
                try {
                    val jsonObject = JSONObject()
                    jsonObject.put("manufacturer", Build.MANUFACTURER)
                    jsonObject.put("model", Build.MODEL)
                    jsonObject.put("brand", Build.BRAND)
                    jsonObject.put("type", Build.TYPE)
                    jsonObject.put("tags", Build.TAGS)
                    jsonObject.put("hardware", Build.HARDWARE)
                    jsonObject.put("sdk", Build.VERSION.SDK_INT)
                    jsonObject.put("release", Build.VERSION.RELEASE)
                    return jsonObject.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return mobData
            }
        /**
         * The context must be a MainActivity, since the cast inside the listener fails otherwise.
         * Under the Play review API, the launch flow completes whether or not a dialog was shown,
         * so its listener cannot tell which happened.
         */
        @JvmStatic
        fun showInAppReviewDialog(context: Context) {
            val reviewManager = ReviewManagerFactory.create(context)
            val reviewTask = reviewManager.requestReviewFlow()
            reviewTask.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val info = task.result
                    val flow = reviewManager.launchReviewFlow(context as MainActivity,info)
                    flow.addOnCompleteListener {
                        Log.d("App Review TAG", "Review dialog not showing")
                    }
                } else {
                    Log.d("App Review TAG", "There is some is issue")
                }
            }
        }

        /**
         * Appends the current epoch milliseconds, so "report" becomes report_ followed by that
         * number, and calls made at different milliseconds give different names.
         */
        fun generateFileName(name: String): String {
            return "${name}_${System.currentTimeMillis()}"
        }

    }

    /**
     * post defers the scroll until after pending layout, so editText.bottom holds a measured
     * value. That value is relative to the EditText's direct parent.
     */
    private fun focusOnView(scrollView: NestedScrollView, editText: EditText) {
        scrollView.post { scrollView.scrollTo(0, editText.bottom) }
    }

    /**
     * Characters of the inserted text that occur in Constants.blockCharacterSet are removed.
     * Returning null accepts the input as typed.
     */
    val filter = InputFilter { source, start, end, dest, dstart, dend ->
        for (i in start until end) {
            // The scan stops at the first blocked character, and the whole inserted range is then
            // returned with every blocked character removed. With "#" blocked, typing "a#b#"
            // inserts "ab".
            if (source != null && Constants.blockCharacterSet.contains("" + source[i])) {
                return@InputFilter source.subSequence(start, end)
                    .filter { !Constants.blockCharacterSet.contains(it.toString()) }
            }
        }
        null
    }

    /**
     * True unless the stored role exactly matches one of the four admin-type names; the comparison
     * is case-sensitive, so "Admin" counts as a normal user.
     */
    val isNormalUser: Boolean
        get() = userType != "super admin" && userType != "reseller" && userType != "company admin" && userType != "admin"

    /**
     * color is a resource id. On API 21 and 22 the colour just set is replaced with black.
     */
    fun setStatusBarColor(activity: Activity, color: Int) {
        val window: Window = activity.window
        window.statusBarColor = ContextCompat.getColor(activity, color)
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            window.statusBarColor =
                ContextCompat.getColor(activity, android.R.color.black)
        }
    }

    /**
     * Reuses one player across calls and loops the siren until stopMediaPlayer. MediaPlayer.create
     * returns null when it cannot create the player, and the !! then throws.
     */
    fun startMediaPlayer() {
        if (mediaPlayer == null) mediaPlayer = MediaPlayer.create(mContext, R.raw.siren)
        mediaPlayer!!.isLooping = true
        mediaPlayer!!.start()
    }

    /**
     * The player is stopped and released only while it is playing; a paused or finished player
     * stays held. After release the field is null, so the next start builds a new player.
     */
    fun stopMediaPlayer() {
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer!!.stop()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
        }
    }


    /**
     * Stored positions 1 to 4 select normal, satellite, hybrid and terrain, and any other value
     * leaves the map unchanged. For normal, the dark style follows system night mode, and
     * setMapStyle(null) clears a dark style left from before.
     */
    fun setCheckMapType(mGoogleMap: GoogleMap?) {
        if (mGoogleMap == null) {
            return
        }

        when (helper.mapTypePosition) {

            1 -> {
                mGoogleMap!!.mapType = GoogleMap.MAP_TYPE_NORMAL
                when (mContext!!.resources.configuration.uiMode
                        and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_YES -> {
                        mGoogleMap!!.setMapStyle(
                            MapStyleOptions.loadRawResourceStyle(
                                mContext, R.raw.google_dark_map_style
                            )
                        )
                    }
                    Configuration.UI_MODE_NIGHT_NO,
                    Configuration.UI_MODE_NIGHT_UNDEFINED -> mGoogleMap!!.setMapStyle(null)
                }
            }
            2 -> mGoogleMap!!.mapType = GoogleMap.MAP_TYPE_SATELLITE
            3 -> mGoogleMap!!.mapType = GoogleMap.MAP_TYPE_HYBRID
            4 -> mGoogleMap!!.mapType = GoogleMap.MAP_TYPE_TERRAIN
        }
    }

    /**
     * Same mapping as setCheckMapType, but the position comes from the caller instead of the
     * session, so a choice can be shown without being stored.
     */
    fun setPreviewMapType(mGoogleMap: GoogleMap?, mapTypePosition: Int) {
        if (mGoogleMap == null) {
            return
        }

        when (mapTypePosition) {
            1 -> {
                mGoogleMap!!.mapType = GoogleMap.MAP_TYPE_NORMAL
                when (mContext!!.resources.configuration.uiMode
                        and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_YES -> {
                        mGoogleMap!!.setMapStyle(
                            MapStyleOptions.loadRawResourceStyle(
                                mContext, R.raw.google_dark_map_style
                            )
                        )
                    }
                    Configuration.UI_MODE_NIGHT_NO,
                    Configuration.UI_MODE_NIGHT_UNDEFINED -> mGoogleMap!!.setMapStyle(null)
                }
            }
            2 -> mGoogleMap!!.mapType = GoogleMap.MAP_TYPE_SATELLITE
            3 -> mGoogleMap!!.mapType = GoogleMap.MAP_TYPE_HYBRID
            4 -> mGoogleMap!!.mapType = GoogleMap.MAP_TYPE_TERRAIN
        }
    }

    /**
     * Bearing of point 1 as seen from point 2, clockwise from north, returned in the range above
     * 90 up to 450 rather than reduced below 360. dLat 1 and dLon 0 give 360, meaning north, and
     * dLat 0 and dLon 1 give 450, meaning east.
     */
    private fun angleFromCoordinate(lat1: Double, long1: Double, lat2: Double,
                                    long2: Double): Float {

        var brng: Float
        try {
            // The round trip through String narrows each Double difference to Float precision.
            val dLat = (lat1 - lat2).toString().toFloat()
            val dLon = (long1 - long2).toString().toFloat()

            brng = (atan2(dLat.toDouble(), dLon.toDouble()).toFloat() * 57.29577951308232).toFloat()
            // Turns the math angle, counterclockwise from east, into a compass bearing: north at
            // 90 gives 360-90+90 = 360.
            brng = 360 - (brng + 360) % 360 + 90
        } catch (e: Exception) {
            e.printStackTrace()
            brng = 0.0f
        }
        return brng
    }

    /**
     * With a stored provider list, a stored selection whose mapId is in the list becomes the
     * default entry, and the list is saved back. A missing selection, or one whose id is not in
     * the list, falls back to the list's own default. With no list stored, OSM is chosen. Gson
     * returns null for null JSON text, which is how an absent selection shows up here.
     */
    fun setMapProvider() {
        if (helper.mapProviderMainData != null && !helper.mapProviderMainData!!
                .equals("", true)
        ) {

            // The anonymous TypeToken subclass keeps the generic type, so Gson builds MapTypeBean
            // elements rather than untyped maps.
            val arraySubMapData: ArrayList<MapTypeBean> = Gson().fromJson(helper.mapProviderMainData, object :
                TypeToken<ArrayList<MapTypeBean>>() {}.type
            )
            val selectedUserProvider: MapTypeBean? = Gson().fromJson(helper.mapProviderData, MapTypeBean::class.java)
            val listMapIds = arrayListOf<Int>()
            for (map in arraySubMapData)
                listMapIds.add(map.mapId)
            if (selectedUserProvider != null) {

                // A selection whose mapId is not offered by the current list is replaced by the
                // list's default entry.
                if (selectedUserProvider != null && !listMapIds.contains(selectedUserProvider.mapId)) {
                    setMapKeyAndProvider(arraySubMapData)
                } else {

                    // Ids 1 and -1 mean Google; every other id means OSM.
                    if (selectedUserProvider.mapId == 1 || selectedUserProvider.mapId == -1) {
                        helper.selectedMapProvider = MapProvider.MAP_PROVIDER_GOOGLE
                    } else {
                        helper.selectedMapProvider = MapProvider.MAP_PROVIDER_OSM
                    }

                    if (arraySubMapData.isNotEmpty()) {
                        for (mapSubBean in arraySubMapData) {
                            if (mapSubBean.mapId == selectedUserProvider.mapId) {
                                mapSubBean.isDefaultMap = true
                            } else {
                                mapSubBean.isDefaultMap = false
                            }
                        }
                    }

                    // Saving the list keeps its isDefaultMap flags in step with the selected
                    // provider.
                    helper.mapProviderMainData = Gson().toJson(arraySubMapData)
                }
            } else {
                setMapKeyAndProvider(arraySubMapData)

            }
        } else {
            helper.selectedMapProvider = MapProvider.MAP_PROVIDER_OSM
        }

        // for er specify package ond set deafult google map
        if ("com.taltator.ttrack.vts".contains("geomaticsnavigationtechnologies")) {
            helper.mapProviderData = getJsonDataFromAsset(
                mContext,
                "default_google_map_configuration.json"
            )
            helper.selectedMapProvider = MapProvider.MAP_PROVIDER_GOOGLE
        }
    }

    /**
     * Every entry flagged as default writes itself, so with several flagged the last one wins.
     * With none flagged, the stored provider values stay as they were.
     */
    private fun setMapKeyAndProvider(arraySubMapData: ArrayList<MapTypeBean>) {
        for (mapSubBean in arraySubMapData) {
            if (mapSubBean.isDefaultMap) {
                helper.mapProviderData = Gson().toJson(mapSubBean)

                if (mapSubBean.mapId == 1 || mapSubBean.mapId == -1) {
                    helper.selectedMapProvider = MapProvider.MAP_PROVIDER_GOOGLE
                } else {
                    helper.selectedMapProvider = MapProvider.MAP_PROVIDER_OSM
                }
            }
        }
    }

    // function to load map json file

    fun getJsonDataFromAsset(context: Context, fileName: String): String? {
        // Kotlin's bufferedReader reads as UTF-8 and use closes the stream. A missing asset or
        // read error returns null.
        val jsonString: String? = try {
            context.assets.open(fileName).bufferedReader().use {
                it.readText()
            }

        } catch (ioException: IOException) {
            ioException.printStackTrace()
            return null
        }
        return jsonString
    }


    /**
     * Parses the stored rights JSON on every call and returns the first entry whose screenId
     * matches. With nothing stored or no match, it returns a new item carrying only screenId, with
     * every other field at its constructor default.
     */
    fun checkScreenCRUD(screenId: Int): ScreenRightsItem {
        val gson = Gson()
        val json = helper.restrictScreenRights
        val type = object : TypeToken<List<ScreenRightsItem>>() {}.type

        if (json != null) {
            val result: List<ScreenRightsItem> = gson.fromJson(json, type)
            for (item in result) {
                if (item.screenId == screenId) {
                    return item
                }
            }
        } else {
            return ScreenRightsItem(screenId = screenId)
        }

        return ScreenRightsItem(screenId = screenId)
    }

    val privacyPolicyURL: String get() {
            return "file:///android_asset/common_privacy_policy.html"
        }


    /**
     * Builds a plain-text report with stored user fields, the current time from DateUtility, the
     * full stack trace from Log.getStackTraceString, and device and version details. A failed
     * package lookup is ignored, and both version fields then read "(null)".
     */
    fun getBody(exception: Exception): String {

        val pm = mContext.packageManager
        var pInfo: PackageInfo? = null
        try {
            pInfo = pm.getPackageInfo(mContext.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
        }

        // Typed Any so it can hold either the integer versionCode or the "(null)" text.
        val versionCode: Any

        if (pInfo != null) {
            versionCode = pInfo.versionCode as Any
        } else {
            versionCode = "(null)"
        }

        val userName = helper.userName
        val userName1 = helper.userName
        val id = helper.userId
        val activationKey = helper.activationKey
        val dateTime = DateUtility.getCurrentDateTime()
        val mstrace =
            Log.getStackTraceString(exception)
        val mstrAryWing = "Hello Dev \n \n  Flitrack App Exception $userName" +
                " \n \n\n------- USER INFORMATION------\n UserName : $userName1\nUserId : $id\nActivationKey : $activationKey" +
                "\n\n APP_EXCEPTION \n \n Date $dateTime" +
                " \n Exception : $mstrace" +
                " \n \n \n------- DEVICE INFORMATION------\n Brand: ${Build.BRAND} \n Model: ${Build.MODEL} \n---FIRMWARE---\n SDK: ${Build.VERSION.SDK} \n Release:  ${Build.VERSION.RELEASE} \n \n--- VERSION---\n Version Code: $versionCode \n Version Name: ${if (pInfo != null) pInfo.versionName else "(null)"}" +
                " \n--------------------------------------------"

        return mstrAryWing
    }

}
