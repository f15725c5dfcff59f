/*
 * Stores the app's session and settings in one SharedPreferences file: login data, server
 * connection details, map and notification choices, and small counters. Most values live under
 * their own key and are read with a fallback default. The logged-in user's profile is kept as one
 * Gson JSON string under LOGIN_BEAN and is rebuilt on every read by loginBean. Settings inside
 * that profile are changed by reading the object, mutating it and writing the whole object back.
 * All writes go through one shared Editor. The companion getInstance hands out one cached
 * instance, and the trailing block exposes the get/set methods again as properties under JVM names
 * that do not clash.
 */
package com.taltator.flitrack.vts.extra

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import androidx.collection.ArraySet
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.taltator.flitrack.vts.models.DefaultItem
import com.taltator.flitrack.vts.models.LoginDetail
import java.lang.reflect.Type
import java.util.regex.Pattern

/**
 * The context is kept for the life of the instance and is used to open the preference file, read
 * the secure device id and read the running package name.
 */
class SessionHelper(private val mContext: Context) {
    /**
     * Opened once in init and read by every getter; values written with apply are visible here at
     * once, because apply updates the in-memory copy before it writes to disk.
     */
    private val sp: SharedPreferences
    /**
     * One Editor is shared by every setter, so puts made by a method wait for that method's apply;
     * several puts followed by one apply, as in addServerDetail, are written together.
     */
    private val edit: SharedPreferences.Editor

    init {
        // The preference file name depends on the application id
        val applicationId = "com.taltator.ttrack.vts"
        // SHARE_PREF is a companion var, so every construction overwrites it. With the constant id
        // above, neither named branch matches, so the else branch names the file after that id.
        when {
            applicationId.equals("com.taltator.sahaj.vts", ignoreCase = true) -> {
                SHARE_PREF = "sahajVTSRename"
            }
            applicationId.equals("com.taltator.fleetsecurenew.vts", ignoreCase = true) -> {
                SHARE_PREF = "spFlitrackFCM"
            }
            else -> {
                SHARE_PREF = applicationId
            }
        }
        // SHARE_PREF must already be set by the when above, since it names the file opened here.
        sp = mContext.getSharedPreferences(SHARE_PREF, PRIVATE_MODE)
        edit = sp.edit()
    }

    /**
     * Returns a device id cached under IMEINO. Only the first call asks the system for it and
     * stores it, so later calls return that first value, even after the OS version changes.
     */
    @SuppressLint("HardwareIds")
    fun getImei(): String? {
        var imeiNo: String?
        if (sp.contains(IMEINO)) {
            imeiNo = sp.getString(IMEINO, "")
        } else {
            // From Android 10 (Q) the secure ANDROID_ID is read; older versions use Build.SERIAL
            // instead.
            imeiNo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Settings.Secure.getString(mContext.contentResolver, Settings.Secure.ANDROID_ID)
            } else {
                Build.SERIAL
            }

            edit.putString(IMEINO, imeiNo).apply()
        }

        return imeiNo
    }

    /**
     * The explicit JVM names stop this property's generated accessors from clashing with the plain
     * function setRefreshInterval(Int) further down.
     */
    @get:JvmName("refreshIntervalProperty") @set:JvmName("refreshIntervalProperty")

    var refreshInterval: Int
        get() = sp.getInt(REFRESH_INTERVAL, 10 * 1000)
        set(refreshInterval) {
            // The interval is always stored as 10 seconds
            edit.putInt(REFRESH_INTERVAL, 10 * 1000).apply()
        }

    fun setDashboardId(screenId: String?) {
        edit.putString(DASHBOARD_SCREEN_ID, screenId).apply()
    }

    val dashboardScreenId: String?
        get() = sp.getString(DASHBOARD_SCREEN_ID, "1258")

    fun setLiveTrackingId(screenId: String?) {
        edit.putString(LIVETRACKING_SCREEN_ID, screenId).apply()
    }

    val liveTrackingScreenId: String?
        get() = sp.getString(LIVETRACKING_SCREEN_ID, "1475")

    /**
     * The explicit JVM names keep the generated accessors apart from the functions getSubAction
     * and setSubAction below, which have the same JVM signatures.
     */
    @get:JvmName("subActionProperty") @set:JvmName("subActionProperty")

    var subAction: String
        get() = sp.getString(SUB_ACTION, "") ?: ""
        set(subAction) {
            edit.putString(SUB_ACTION, subAction)
            edit.apply()
        }

    /**
     * Returns the password saved by createLoginSession, or an empty string when none is stored.
     */
    val uerPassword: String
        get() = sp.getString(USER_PASS, "") ?: ""

    /**
     * Comes from the stored profile's rights and falls back to 5 when there is no profile or it
     * has no userRights. The JVM name avoids a clash with getUserLevelId().
     */
    @get:JvmName("userLevelIdProperty")

    val userLevelId: Int
        get() {
            val loginDetail = loginBean
            if (loginDetail?.userRights != null) {
                return loginDetail.userRights!!.sUserLevelRights
            }
            return 5
        }

    /**
     * Returns "0" both when no profile is stored and when the profile's userId is null. The JVM
     * name avoids a clash with getUserId().
     */
    @get:JvmName("userIdProperty")

    val userId: String
        get() {
            var userId = "0"
            val loginDetail = loginBean
            if (loginDetail != null) {
                userId = loginDetail.userId ?: "0"
            }
            return userId
        }

    /**
     * With no profile the raw "12" is returned without passing through Utilty.getTimeFormat. With
     * a profile, the stored timeFormate (or "12" when it is null) is passed through that call.
     */
    fun getUserTimeFormat(): String {
        var timeFormat = "12"
        val loginDetail = loginBean
        if (loginDetail != null) {
            timeFormat = Utilty.getTimeFormat(loginDetail.timeFormate ?: "12")
        }
        return timeFormat
    }

    /**
     * Logs the user out but keeps the server setup. It saves server name, IP, region, activation
     * key, base URL and FCM sender id, wipes the file, and writes those values back. Every other
     * key is dropped, including IS_LOGIN, USER_NAME and USER_PASS.
     */
    fun cleareUserDetail() {
        val serverName = sp.getString(SERVERNAME, "")
        val ipAddress = sp.getString(IPADDRESS, "")
        val activationKey = sp.getString(ACTIVATION_KEY, "")
        val connectedTo = sp.getString(CONNECTED_TO, "")
        // This must be read before the clear below, because userId is derived from the stored
        // profile that the clear deletes.
        val userId = userId
        val baseUrl = sp.getString(BASEURL, "")
        val fcmSenderId = sp.getString(FCM_SENDER_ID, "")
        // The clear is applied on its own first. The puts that follow wait on the same editor and
        // are written by the final apply, so the saved values survive.
        edit.clear().apply()
        edit.putString(SERVERNAME, serverName)
        edit.putString(IPADDRESS, ipAddress)
        edit.putString(CONNECTED_TO, connectedTo)
        // A new profile that carries only the old user id replaces the full one, so loginBean
        // stays non-null and userId still returns the same id after logout.
        val loginBean = LoginDetail()
        loginBean.userId = userId
        edit.putString(LOGIN_BEAN, Gson().toJson(loginBean).trim())
        edit.putString(ACTIVATION_KEY, activationKey)
        edit.putString(FCM_SENDER_ID, fcmSenderId)
        edit.putString(BASEURL, baseUrl)
        // Sets SERVER_MIGRATION to true, the same value isServerMigrate reports when the key is
        // missing.
        edit.putBoolean(SERVER_MIGRATION, true)
        edit.apply()
    }

    fun getFcmSenderId(): String {
        return sp.getString(FCM_SENDER_ID, "") ?: ""
    }

    fun setFcmSenderId(fcmSenderId: String) {
        edit.putString(FCM_SENDER_ID, fcmSenderId).apply()
    }

    /**
     * Each read parses the stored JSON into a new LoginDetail. Changing the returned object
     * therefore saves nothing until it is assigned back. A missing or empty entry gives null.
     */
    var loginBean: LoginDetail?
        get() {
            val jsonStr = sp.getString(LOGIN_BEAN, "")
            return if (jsonStr != "") Gson().fromJson(jsonStr, LoginDetail::class.java) else null
        }
        set(loginDetail) {
            // Assigning null writes Gson's text null, which the getter parses back to null.
            edit.putString(LOGIN_BEAN, Gson().toJson(loginDetail).trim()).apply()
        }

    /**
     * Removes every key, including the activation key, server details and base URL, then writes
     * back a profile that holds only the previous user id. Afterwards isActivated is false and
     * getBaseUrl returns its default.
     */
    fun clearAllDetail() {
        val userId = userId
        // A new editor performs the clear. The profile is written afterwards through the shared
        // editor, so its apply lands after the clear.
        sp.edit().clear().apply()
        val loginBean = LoginDetail()
        loginBean.userId = userId
        edit.putString(LOGIN_BEAN, Gson().toJson(loginBean)).apply()
    }

    /**
     * All five server values are written by one apply. A null argument for a String value takes
     * the place of any earlier stored value.
     */
    fun addServerDetail(
        activationKey: String?, serverName: String?, serverIp: String?,
        fcmSenderId: String?, baseUrl: String
    ) {
        edit.putString(ACTIVATION_KEY, activationKey)
        edit.putString(SERVERNAME, serverName)
        edit.putString(IPADDRESS, serverIp)
        edit.putString(FCM_SENDER_ID, fcmSenderId)
        edit.putString(BASEURL, baseUrl)
        edit.apply()
    }

    fun setIPAddress(ipAddress: String?) {
        edit.putString(IPADDRESS, ipAddress).apply()
    }

    /**
     * The profile JSON, user name and password are written by one apply before the application is
     * asked to set the user time zone. Any read of these preferences during that call already sees
     * the new login.
     */
    fun createLoginSession(loginDetail: LoginDetail, password: String?) {
        edit.putString(LOGIN_BEAN, Gson().toJson(loginDetail).trim())
        edit.putString(USER_NAME, loginDetail.userName)
        edit.putString(USER_PASS, password)
        edit.apply()
        VTSApplication.getInstance().setUserTimeZone()
    }

    /**
     * The fixed zone id is used only when no profile exists. A profile whose timeZone is null
     * returns null, which userTimeZone turns into an empty string.
     */
    fun getUserTimeZone(): String? {
        var timeZone: String? = "Asia/Kolkata"
        val loginDetail = loginBean
        if (loginDetail != null) {
            timeZone = loginDetail.timeZone
        }
        return timeZone
    }

    /**
     * Uses the date pattern from the profile's rights and falls back to "dd-MM-yyyy" when there is
     * no profile, no rights, or no pattern.
     */
    fun getUserDateFormat(): String {
        var dateFormat = "dd-MM-yyyy"
        val loginDetail = loginBean
        if (loginDetail != null) {
            dateFormat = loginDetail.userRights?.sUserDateFormate ?: "dd-MM-yyyy"
        }
        return dateFormat
    }

    /**
     * Joins the date and time formats with a space. For example, with no profile stored it gives
     * "dd-MM-yyyy 12".
     */
    @get:JvmName("userDateTimeFormatProperty")

    val userDateTimeFormat: String
        get() = getUserDateFormat() + " " + getUserTimeFormat()

    fun getLoginStatus(): Boolean {
        return sp.getBoolean(IS_LOGIN, false)
    }

    fun setLoginStatus(isChecked: Boolean) {
        edit.putBoolean(IS_LOGIN, isChecked).apply()
    }

    fun getUserName(): String {
        return sp.getString(USER_NAME, "") ?: ""
    }

    /**
     * Removes only the REFRESH_TOKEN entry; all other session keys stay.
     */
    fun removeTrackingToken() {
        edit.remove(REFRESH_TOKEN).apply()
    }

    /**
     * Falls back to a fixed address when no server IP has been stored.
     */
    fun getIpAddress(): String? {
        return sp.getString(IPADDRESS, "203.0.113.24")
    }

    fun getServerName(): String {
        return sp.getString(SERVERNAME, "VTS24") ?: ""
    }

    fun setServerName(serverName: String) {
        edit.putString(SERVERNAME, serverName).apply()
    }

    /**
     * Checks only that the key exists, not what it holds.
     */
    fun isVehicleIdAvailable(): Boolean {
        return sp.contains(VEHICLE_ID)
    }

    /**
     * Reads the running app's package name from the context, not the PACKAGENAME value stored by
     * setPackageName.
     */
    val isMobilFox: Boolean
        get() = mContext.packageName.contains("mobilfox")

    /**
     * A null argument throws at the !! before anything is written.
     */
    fun notificationSwitchState(isChecked: Boolean?) {
        edit.putBoolean(NOTIFICATION_SWITCH_STATE, isChecked!!).apply()
    }

    fun getSwitchState(): Boolean {
        return sp.getBoolean(NOTIFICATION_SWITCH_STATE, true)
    }

    fun createTicketSession(tID: Int) {
        edit.putInt(TICKETID, tID)
        edit.apply()
    }

    fun addStoppage(stoppage: Int) {
        edit.putInt(STOPPAGE_POINT_DURATION, stoppage).apply()
    }

    fun addOverSpeed(overSpeed: Int) {
        edit.putInt(OVER_SPEED, overSpeed).apply()
    }

    /**
     * A value stored by addOverSpeed takes precedence. With nothing stored, the default depends on
     * the stored package name: 120 for one specific package id, 60 for any other.
     */
    fun getOverSpeed(): Int {
        return sp.getInt(OVER_SPEED, if (getPackageName() == "com.taltator.dsntracking.vts") 120 else 60)
    }

    /**
     * This setter and the next two all write the same START_UP_POSITION key, so whichever ran last
     * decides what getStartUpPosition returns.
     */
    fun setDashboardChecked(position: Int) {
        edit.putInt(START_UP_POSITION, position).apply()
    }

    fun setStatusChecked(position: Int) {
        edit.putInt(START_UP_POSITION, position).apply()
    }

    fun setTrackingChecked(position: Int) {
        edit.putInt(START_UP_POSITION, position).apply()
    }

    /**
     * Returns 1 when no position has been set or after removeStartUpPosition.
     */
    fun getStartUpPosition(): Int {
        return sp.getInt(START_UP_POSITION, 1)
    }

    val isCustomSound: Boolean
        get() = sp.getBoolean(IS_CUSTOM_SOUND, false)

    /**
     * The two setCustomSound overloads write different keys: this one sets the IS_CUSTOM_SOUND
     * flag, the String one sets the sound name under CUSTOM_SOUND.
     */
    fun setCustomSound(sound: Boolean) {
        edit.putBoolean(IS_CUSTOM_SOUND, sound).apply()
    }

    fun isSound(): Boolean {
        return sp.getBoolean(SOUND, true)
    }

    fun setSound(sound: Boolean) {
        edit.putBoolean(SOUND, sound).apply()
    }

    fun getCustomSound(): String? {
        return sp.getString(CUSTOM_SOUND, "")
    }

    fun setCustomSound(sound: String?) {
        edit.putString(CUSTOM_SOUND, sound).apply()
    }

    fun isVibrate(): Boolean {
        return sp.getBoolean(VIBRATE, true)
    }

    fun setVibrate(vibrate: Boolean) {
        edit.putBoolean(VIBRATE, vibrate).apply()
    }

    /**
     * Returns "NormalUser" when there is no profile or its userType is null.
     */
    fun getUserType(): String? {
        var userTypeName = "NormalUser"
        val loginDetail = loginBean
        if (loginDetail != null) {
            userTypeName = loginDetail.userType ?: "NormalUser"
        }
        return userTypeName
    }

    /**
     * Returns "0" when there is no profile or its reSellerId is null.
     */
    fun getResellerId(): String {
        var reSellerId = "0"
        val loginDetail = loginBean
        if (loginDetail != null) {
            reSellerId = loginDetail.reSellerId ?: "0"
        }
        return reSellerId
    }

    val isLiveTrackingOpen: Boolean
        get() = sp.getBoolean(IS_LIVE_TRACK_OPEN, false)

    fun setLiveTrackingStatus(isRunning: Boolean) {
        edit.putBoolean(IS_LIVE_TRACK_OPEN, isRunning).apply()
    }

    /**
     * Tests only that an activation key entry exists, so an empty stored key still counts as
     * activated.
     */
    fun isActivated(): Boolean {
        return sp.contains(ACTIVATION_KEY)
    }

    /**
     * Returns 0 until addStoppage stores a duration.
     */
    fun getStoppagePointDuration(): Int {
        return sp.getInt(STOPPAGE_POINT_DURATION, 0)
    }

    fun setTrafficLayerSetting(status: Boolean) {
        edit.putBoolean(TRAFFIC_LAYER, status).apply()
    }

    fun isTrafficLayerEnable(): Boolean {
        return sp.getBoolean(TRAFFIC_LAYER, false)
    }

    fun isPreviewMap(): Boolean {
        return sp.getBoolean(PREVIEW_MAP, false)
    }

    fun setPreviewMap(status: Boolean) {
        edit.putBoolean(PREVIEW_MAP, status).apply()
    }

    /**
     * The value stored by setPackageName, which can differ from the context's package name used by
     * isMobilFox.
     */
    fun getPackageName(): String? {
        return sp.getString(PACKAGENAME, "")
    }

    fun setPackageName(packageName: String?) {
        edit.putString(PACKAGENAME, packageName).apply()
    }

    fun getAppLanguage(): String {
        return sp.getString(APP_LANGUAGE, "en") ?: ""
    }

    fun setAppLanguage(languageCode: String) {
        edit.putString(APP_LANGUAGE, languageCode).apply()
    }

    /**
     * The profile stores the group id as text. Integer.parseInt throws NumberFormatException for
     * text such as "12a". A null group id gives 0.
     */
    val userGroupId: Int
        get() {
            var userGroupId = 0
            val loginDetail = loginBean
            if (loginDetail != null) {
                userGroupId = Integer.parseInt(loginDetail.userGroupId ?: "0")
            }
            return userGroupId
        }

    /**
     * The text is converted with toInt, so anything that is not a whole number, such as "", throws
     * before the write.
     */
    fun setStartposition(startposition: String) {
        edit.putInt(START_UP_POSITION, startposition.toInt()).apply()
    }

    fun removeStartUpPosition() {
        edit.remove(START_UP_POSITION).apply()
    }

    fun getMapTypePosition(): Int {
        return sp.getInt(MAP_TYPE_POSITION, 0)
    }

    fun setMapTypePosition(position: Int) {
        edit.putInt(MAP_TYPE_POSITION, position).apply()
    }

    /**
     * Reads, changes and writes back the profile. With no profile stored, the !! throws inside the
     * try, the stack trace is printed and nothing is saved.
     */
    fun setScreenRights(alScreens: ArrayList<String>) {
        try {
            val loginDetail = loginBean!!
            loginDetail.screenInfo = alScreens
            loginBean = loginDetail
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The screen list is copied into an ArraySet, so duplicate entries collapse. With no profile
     * the result is an empty set.
     */
    fun getAllScreenRights(): Set<String> {
        val loginDetail = loginBean
        return if (loginDetail != null) {
            ArraySet(loginDetail.screenInfo)
        } else ArraySet()
    }

    /**
     * The string is stored as given, without checks. getGeoFenceData returns "[]" until something
     * is saved.
     */
    fun saveGeoFanceData(arrGeofances: String?) {
        edit.putString(GEOFENCE_DATA, arrGeofances).apply()
    }

    /**
     * Kept inside the profile, so it reads false without a profile. The JVM names avoid a clash
     * with setGeofence(Boolean) below.
     */
    @get:JvmName("isGeofenceProperty") @set:JvmName("isGeofenceProperty")

    var isGeofence: Boolean
        get() {
            val loginDetail = loginBean
            return loginDetail?.isGeofence ?: false
        }
        set(flag) {
            try {
                val loginDetail = loginBean!!
                loginDetail.isGeofence = flag
                loginBean = loginDetail
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    fun getGeoFenceData(): String {
        return sp.getString(GEOFENCE_DATA, "[]") ?: "[]"
    }

    /**
     * Stores the port info inside the profile. Without a profile, the caught exception means
     * nothing is saved.
     */
    fun sePortInfo(sPortInfo: String?) {
        try {
            val loginDetail = loginBean!!
            loginDetail.portInfo = sPortInfo
            loginBean = loginDetail
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns an empty string when there is no profile or its portInfo is null.
     */
    fun getPortInfo(): String? {
        var portInfo = ""
        val loginDetail = loginBean
        if (loginDetail != null) {
            portInfo = loginDetail.portInfo ?: ""
        }
        return portInfo
    }

    /**
     * Falls back to a fixed default URL when none is stored or after removeBaseURL.
     */
    fun getBaseUrl(): String {
        return sp.getString(BASEURL, "https://server.example/") ?: "https://server.example/"
    }

    fun setBaseUrl(baseUrl: String) {
        edit.putString(BASEURL, baseUrl).apply()
    }

    fun getFcmToken(): String {
        return sp.getString(FCM_TOKEN, "") ?: ""
    }

    fun addFCMToken(fcmToken: String?) {
        edit.putString(FCM_TOKEN, fcmToken).apply()
    }

    /**
     * Read from the profile; false when no profile exists.
     */
    val isSmooth: Boolean
        get() {
            val loginDetail = loginBean
            return loginDetail?.isSmooth ?: false
        }

    val isShowChangePassword: Boolean
        get() {
            val loginDetail = loginBean
            return loginDetail?.isShowChangePassword ?: false
        }

    /**
     * Returns null, not an empty string, when no parking data has been stored.
     */
    fun getParkingObjectData(): String? {
        return sp.getString(PARKING_OBJECT_DATA, null)
    }

    fun setParkingObjectData(dataJson: String?): Unit {
        edit.putString(PARKING_OBJECT_DATA, dataJson).apply()
    }

    fun getGpsDeviceId(): String {
        return sp.getString(GPS_MODEL_ID, "") ?: ""
    }

    fun setGpsDeviceId(gpsId: String) {
        edit.putString(GPS_MODEL_ID, gpsId).apply()
    }

    /**
     * Returns an empty ArraySet when nothing is stored.
     */
    fun getParkingObjectId(): Set<String> {
        return sp.getStringSet(PARKING_OBJECT_IDS, ArraySet()) ?: ArraySet()
    }

    /**
     * The list is copied into an ArraySet before storing, so duplicate ids are kept only once.
     */
    fun setParkingObjectId(alScreens: ArrayList<String>?) {
        edit.putStringSet(PARKING_OBJECT_IDS, ArraySet(alScreens)).apply()
    }

    /**
     * Declared nullable, but the value comes from getBoolean and defaults to true, so it is never
     * null.
     */
    fun isParkingSound(): Boolean? {
        return sp.getBoolean(PARKING_SOUND, true)
    }

    /**
     * A null argument throws at the !! before anything is written.
     */
    fun setParkingSound(sound: Boolean?) {
        edit.putBoolean(PARKING_SOUND, sound!!).apply()
    }

    fun getServiceStatus(): Boolean {
        return sp.getBoolean(SERVICE_STATUS, false)
    }

    fun setServiceStatus(serviceStatus: Boolean) {
        edit.putBoolean(SERVICE_STATUS, serviceStatus).apply()
    }

    fun getAppBackgroundStatus(): Boolean {
        return sp.getBoolean(APP_STATUS, false)
    }

    fun setAppBackgroundStatus(appStatus: Boolean) {
        edit.putBoolean(APP_STATUS, appStatus).apply()
    }

    @get:JvmName("isBatteryVoltageProperty") @set:JvmName("isBatteryVoltageProperty")

    var isBatteryVoltage: Boolean
        get() {
            val loginDetail = loginBean
            return loginDetail?.isBatteryVoltage ?: false
        }
        set(flag) {
            try {
                val loginDetail = loginBean!!
                loginDetail.isBatteryVoltage = flag
                loginBean = loginDetail
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    @get:JvmName("isBatteryPercentageProperty") @set:JvmName("isBatteryPercentageProperty")

    var isBatteryPercentage: Boolean
        get() {
            val loginDetail = loginBean
            return loginDetail?.isBatteryPercentage ?: false
        }
        set(status) {
            try {
                val loginDetail = loginBean!!
                loginDetail.isBatteryPercentage = status
                loginBean = loginDetail
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    fun getMapProviderData(): String? {
        return sp.getString(MAP_PROVIDER, "")
    }

    fun setMapProviderData(provider: String?) {
        edit.putString(MAP_PROVIDER, provider).apply()
    }

    fun getMapProviderMainData(): String? {
        return sp.getString(MAP_PROVIDER_DATA, "")
    }

    fun setMapProviderMainData(provider: String?) {
        edit.putString(MAP_PROVIDER_DATA, provider).apply()
    }

    /**
     * This getter and the three below return an empty string (or 0 for the logo) only when there
     * is no profile. A profile field may still be null; the property wrappers further down turn
     * that into an empty string.
     */
    fun getSupportName(): String? {
        val loginDetail = loginBean
        return if (loginDetail != null) loginDetail.supportName else ""
    }

    fun getSupportMail(): String? {
        val loginDetail = loginBean
        return if (loginDetail != null) loginDetail.supportEmail else ""
    }

    fun getSupportCall(): String? {
        val loginDetail = loginBean
        return if (loginDetail != null) loginDetail.supportMobile else ""
    }

    fun getSupportLogoId(): Int {
        val loginDetail = loginBean
        return if (loginDetail != null) loginDetail.supportLogo else 0
    }

    val isShowSupportDetail: Boolean
        get() {
            val loginDetail = loginBean
            return loginDetail?.isShowSupportDetail ?: false
        }

    /**
     * Falls back to "16" when no project id is stored.
     */
    fun getProjectId(): String {
        return sp.getString(PROJECT_ID, "16") ?: "0"
    }

    fun setProjectId(id: String) {
        edit.putString(PROJECT_ID, id).apply()
    }

    /**
     * Reads true until setServerMigrate stores false; cleareUserDetail sets it back to true.
     */
    fun isServerMigrate(): Boolean {
        return sp.getBoolean(SERVER_MIGRATION, true)
    }

    fun setServerMigrate(isServerMigrate: Boolean) {
        edit.putBoolean(SERVER_MIGRATION, isServerMigrate).apply()
    }

    /**
     * Stored inside the profile like isGeofence, so setting it has no effect while no profile
     * exists.
     */
    var isEnableSecurityPin: Boolean
        get() {
            val loginDetail = loginBean
            return loginDetail?.isSecurityPinEnable ?: false
        }
        set(flag) {
            try {
                val loginDetail = loginBean!!
                loginDetail.isSecurityPinEnable = flag
                loginBean = loginDetail
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Each read lowers the stored counter by one and saves it, so every call returns a new
     * negative id: the first read gives -1, the next -2, and so on.
     */
    val attachmentId: Int
        get() {
            val attachmentId = sp.getInt(ATTACHMENT_ID, 0) - 1
            edit.putInt(ATTACHMENT_ID, attachmentId).apply()
            return attachmentId
        }
    /**
     * An empty or missing entry makes Gson return null for the empty string, which becomes an
     * empty list.
     */
    var documentTypes: ArrayList<DefaultItem>
        get() {
            val json = sp.getString(DOCUMENT_TYPES, "") ?: ""
            // A TypeToken is needed because the element type of ArrayList is erased at runtime and
            // Gson would otherwise not build DefaultItem objects.
            val type: Type = object : TypeToken<ArrayList<DefaultItem>>() {}.type
            return Gson().fromJson(
                json,
                type
            ) ?: ArrayList()
        }
        set(value) {
            edit.putString(
                DOCUMENT_TYPES,
                Gson().toJson(value)
            ).apply()
        }
    /**
     * Read-only here; the count is written by setAppReviewCount.
     */
    val appRewViewCount: Int
        get() {
            return sp.getInt(APP_REVIEW_COUNT, 0)
        }

    /**
     * The provider is stored by its ordinal, so inserting or reordering MapProvider constants
     * changes which provider an old stored index means. The JVM names avoid a clash with
     * setSelectedMapProvider.
     */
    @get:JvmName("selectedMapProviderProperty") @set:JvmName("selectedMapProviderProperty")

    var selectedMapProvider: MapProvider
        get() {
            val index = sp.getInt(SELECTED_MAP_PROVIDER, 0)
            // A stored index at or beyond the number of constants throws
            // ArrayIndexOutOfBoundsException.
            return MapProvider.values()[index]
        }
        set(value) {
            edit.putInt(SELECTED_MAP_PROVIDER, value.ordinal).apply()
        }

    /**
     * Kept inside the profile. The JVM names keep the accessors apart from setMarkerLabel(Boolean)
     * below.
     */
    @get:JvmName("isMarkerLabelProperty") @set:JvmName("isMarkerLabelProperty")

    var isMarkerLabel: Boolean
        get() {
            val loginDetail = loginBean
            return loginDetail?.isShowMarkerLabel ?: false
        }
        set(isCheck) {
            try {
                val loginDetail: LoginDetail = loginBean!!
                loginDetail.isShowMarkerLabel = isCheck
                loginBean = loginDetail
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    fun getRestrictScreenRights(): String? {
        return sp.getString(RESTRICT_SCREEN_RIGHTS, "")
    }

    fun putRestrictScreenRights(value: String?) {
        edit.putString(RESTRICT_SCREEN_RIGHTS, value).apply()
    }

    /**
     * After this, getBaseUrl returns its fixed default again.
     */
    fun removeBaseURL() {
        edit.remove(BASEURL).apply()
    }

    var isReLogin: Boolean
        get() = sp.getBoolean(IS_RELOGIN, false)
        set(isRelogin) {
            edit.putBoolean(IS_RELOGIN, isRelogin).apply()
        }

    fun getVehicleRightsCount(): Int {
        return sp.getInt(VEHICLE_RIGHTS_COUNT, 0)
    }

    fun setVehicleRightsCount(count: Int) {
        edit.putInt(VEHICLE_RIGHTS_COUNT, count).apply()
    }

    /**
     * One of the few values that cleareUserDetail keeps.
     */
    fun getConnectedToRegion(): String? {
        return sp.getString(CONNECTED_TO, "")
    }

    fun setConnectedToRegion(provider: String?) {
        edit.putString(CONNECTED_TO, provider).apply()
    }
    fun getHeaderData(): String {
        return sp.getString(HEADER_DATA, "") ?: ""
    }

    fun setHeaderData(headerData: String) {
        edit.putString(HEADER_DATA, headerData).apply()
    }
    /**
     * Returns an empty string when no activation key is stored.
     */
    fun getActivationKey(): String {
        return sp.getString(ACTIVATION_KEY, null) ?: ""
    }
    fun setAppReviewCount(count: Int) {
        edit.putInt(APP_REVIEW_COUNT, count).apply()
    }


    // Accessors in the form the callers use them.
    var isSound: Boolean
        /**
         * Each property in this block gets an explicit JVM name because its default accessor would
         * have the same JVM signature as the get/set/is function it delegates to.
         */
        @JvmName("isSoundProperty") get() = isSound()
        @JvmName("isSoundProperty") set(value) = setSound(value)

    var isVibrate: Boolean
        @JvmName("isVibrateProperty") get() = isVibrate()
        @JvmName("isVibrateProperty") set(value) = setVibrate(value)

    val isTrafficLayerEnable: Boolean
        @JvmName("isTrafficLayerEnableProperty") get() = isTrafficLayerEnable()

    var isPreviewMap: Boolean
        @JvmName("isPreviewMapProperty") get() = isPreviewMap()
        @JvmName("isPreviewMapProperty") set(value) = setPreviewMap(value)

    val isActivated: Boolean
        @JvmName("isActivatedProperty") get() = isActivated()

    var isServerMigrate: Boolean
        @JvmName("isServerMigrateProperty") get() = isServerMigrate()
        @JvmName("isServerMigrateProperty") set(value) = setServerMigrate(value)

    var projectId: String
        @JvmName("projectIdProperty") get() = getProjectId()
        @JvmName("projectIdProperty") set(value) = setProjectId(value)

    val userDateFormat: String
        @JvmName("userDateFormatProperty") get() = getUserDateFormat()

    var baseUrl: String
        @JvmName("baseUrlProperty") get() = getBaseUrl()
        @JvmName("baseUrlProperty") set(value) = setBaseUrl(value)

    fun setSubAction(value: String) {
        subAction = value
    }

    val userName: String
        @JvmName("userNameProperty") get() = getUserName()

    val imei: String
        /**
         * Turns a null device id from getImei into an empty string.
         */
        @JvmName("imeiProperty") get() = getImei() ?: ""

    var dashboardId: String?
        @JvmName("dashboardIdProperty") get() = dashboardScreenId
        @JvmName("dashboardIdProperty") set(value) = setDashboardId(value)

    val userTimeFormat: String
        @JvmName("userTimeFormatProperty") get() = getUserTimeFormat()

    var mapProviderMainData: String?
        @JvmName("mapProviderMainDataProperty") get() = getMapProviderMainData()
        @JvmName("mapProviderMainDataProperty") set(value) = setMapProviderMainData(value)

    val startUpPosition: Int
        @JvmName("startUpPositionProperty") get() = getStartUpPosition()

    var appLanguage: String
        @JvmName("appLanguageProperty") get() = getAppLanguage()
        @JvmName("appLanguageProperty") set(value) = setAppLanguage(value)

    var customSound: String?
        @JvmName("customSoundProperty") get() = getCustomSound()
        @JvmName("customSoundProperty") set(value) = setCustomSound(value)

    /**
     * Delegates to the userId property, whose JVM getter was renamed so this function can exist.
     */
    fun getUserId(): String = userId

    val supportMail: String
        @JvmName("supportMailProperty") get() = getSupportMail() ?: ""

    val supportCall: String
        @JvmName("supportCallProperty") get() = getSupportCall() ?: ""

    fun getSubAction(): String = subAction

    val allScreenRights: Set<String>
        @JvmName("allScreenRightsProperty") get() = getAllScreenRights()

    val resellerId: String
        @JvmName("resellerIdProperty") get() = getResellerId()

    var liveTrackingId: String?
        @JvmName("liveTrackingIdProperty") get() = liveTrackingScreenId
        @JvmName("liveTrackingIdProperty") set(value) = setLiveTrackingId(value)

    val userTimeZone: String
        @JvmName("userTimeZoneProperty") get() = getUserTimeZone() ?: ""

    var mapProviderData: String?
        @JvmName("mapProviderDataProperty") get() = getMapProviderData()
        @JvmName("mapProviderDataProperty") set(value) = setMapProviderData(value)

    val fcmToken: String
        @JvmName("fcmTokenProperty") get() = getFcmToken()

    val portInfo: String
        @JvmName("portInfoProperty") get() = getPortInfo() ?: ""

    var packageName: String?
        @JvmName("packageNameProperty") get() = getPackageName()
        @JvmName("packageNameProperty") set(value) = setPackageName(value)

    var parkingObjectId: Collection<String>
        /**
         * The getter returns the stored set. The setter copies any collection into a list, and
         * setParkingObjectId then turns it into a set.
         */
        @JvmName("parkingObjectIdProperty") get() = getParkingObjectId()
        @JvmName("parkingObjectIdProperty") set(value) = setParkingObjectId(ArrayList(value))

    val switchState: Boolean
        @JvmName("switchStateProperty") get() = getSwitchState()

    fun setSelectedMapProvider(value: MapProvider) {
        selectedMapProvider = value
    }

    val userType: String
        @JvmName("userTypeProperty") get() = getUserType() ?: ""

    var gpsDeviceId: String
        @JvmName("gpsDeviceIdProperty") get() = getGpsDeviceId()
        @JvmName("gpsDeviceIdProperty") set(value) = setGpsDeviceId(value)

    var mapTypePosition: Int
        @JvmName("mapTypePositionProperty") get() = getMapTypePosition()
        @JvmName("mapTypePositionProperty") set(value) = setMapTypePosition(value)

    val activationKey: String
        @JvmName("activationKeyProperty") get() = getActivationKey()

    var loginStatus: Boolean
        @JvmName("loginStatusProperty") get() = getLoginStatus()
        @JvmName("loginStatusProperty") set(value) = setLoginStatus(value)

    val supportLogoId: Int
        @JvmName("supportLogoIdProperty") get() = getSupportLogoId()

    val restrictScreenRights: String
        @JvmName("restrictScreenRightsProperty") get() = getRestrictScreenRights() ?: ""

    fun setRefreshInterval(value: Int) {
        refreshInterval = value
    }

    var serverName: String
        @JvmName("serverNameProperty") get() = getServerName()
        @JvmName("serverNameProperty") set(value) = setServerName(value)

    val geoFenceData: String
        @JvmName("geoFenceDataProperty") get() = getGeoFenceData()

    val supportName: String
        @JvmName("supportNameProperty") get() = getSupportName() ?: ""

    var parkingSound: Boolean?
        @JvmName("parkingSoundProperty") get() = isParkingSound()
        /**
         * Passing null throws inside setParkingSound.
         */
        @JvmName("parkingSoundProperty") set(value) = setParkingSound(value)

    var headerData: String
        @JvmName("headerDataProperty") get() = getHeaderData()
        @JvmName("headerDataProperty") set(value) = setHeaderData(value)

    var vehicleRightsCount: Int
        @JvmName("vehicleRightsCountProperty") get() = getVehicleRightsCount()
        @JvmName("vehicleRightsCountProperty") set(value) = setVehicleRightsCount(value)

    /**
     * Delegates to the userDateTimeFormat property, whose getter was renamed to free this name.
     */
    fun getUserDateTimeFormat(): String = userDateTimeFormat


    // Accessors in the form the callers use them.
    var fcmSenderId: String
        @JvmName("fcmSenderIdProperty") get() = getFcmSenderId()
        @JvmName("fcmSenderIdProperty") set(value) = setFcmSenderId(value)

    fun getUserLevelId(): Int = userLevelId

    /**
     * This setter and the next three call the property setters, which save only when a profile is
     * stored.
     */
    fun setBatteryPercentage(value: Boolean) {
        isBatteryPercentage = value
    }

    fun setBatteryVoltage(value: Boolean) {
        isBatteryVoltage = value
    }

    fun setGeofence(value: Boolean) {
        isGeofence = value
    }

    fun setMarkerLabel(value: Boolean) {
        isMarkerLabel = value
    }

    companion object {
        /**
         * Holds the single instance created by getInstance.
         */
        private var instanseSessionHelper: SessionHelper? = null
        /**
         * The initial value is replaced by the when in init on each construction.
         */
        private var SHARE_PREF = "newFlitrackSp"
        private const val PRIVATE_MODE = 0
        private const val IMEINO = "imeiN0"
        private const val REFRESH_INTERVAL = "REFRESH_INTERVAL"
        private const val USER_NAME = "userName"
        private const val USER_PASS = "Password"
        private const val LOGIN_BEAN = "Loginbean"
        private const val NOTIFICATION_SWITCH_STATE = "swState"
        private const val SERVERNAME = "SERVERNAME"
        private const val IPADDRESS = "IPADDRESS"
        private const val IS_LOGIN = "IsLoggedIn"
        private const val TICKETID = "TicketID"
        private const val VEHICLE_ID = "VehID"
        private const val REFRESH_TOKEN = "spToken"
        private const val START_UP_POSITION = "startUpPosition"
        private const val CUSTOM_SOUND = "customSound"
        private const val IS_CUSTOM_SOUND = "isCustomSound"
        private const val IS_LIVE_TRACK_OPEN = "isLiveTrackingOpen"
        private const val STOPPAGE_POINT_DURATION = "stoppagePointDuration"
        private const val SOUND = "sound"
        private const val VIBRATE = "vibrate"
        private const val OVER_SPEED = "overSpeed"
        private const val ACTIVATION_KEY = "activationKey"
        private const val FCM_SENDER_ID = "fcmSenderId"
        private const val BASEURL = "baseUrl"
        private const val TRAFFIC_LAYER = "trafficLayer"
        private const val PREVIEW_MAP = "previewMap"
        private const val PACKAGENAME = "packageName"
        private const val APP_LANGUAGE = "appLanguage"
        private const val MAP_TYPE_POSITION = "mapTypePosition"
        private const val SCREEN_RIGHTS = "screenRights"
        private const val GEOFENCE_DATA = "geofenceData"
        private const val FCM_TOKEN = "fcmToken"
        private const val PARKING_OBJECT_DATA = "parkingObjectData"
        private const val GPS_MODEL_ID = "gpsModelId"
        private const val PARKING_OBJECT_IDS = "parkingObjectIds"
        private const val PARKING_SOUND = "parkingSound"
        private const val SERVICE_STATUS = "serviceStatus"
        private const val APP_STATUS = "appStatus"
        private const val MAP_PROVIDER = "mapProvider"
        private const val MAP_PROVIDER_DATA = "mapProviderData"
        private const val PROJECT_ID = "projectId"
        private const val SERVER_MIGRATION = "serverIP"
        private const val ATTACHMENT_ID = "attachmentId"
        private const val DOCUMENT_TYPES = "documentTypes"
        private const val APP_REVIEW_COUNT = "appReviewCount"
        private const val SELECTED_MAP_PROVIDER = "selectedMapProvider"
        private const val RESTRICT_SCREEN_RIGHTS = "restrictScreenRights"
        private const val PORT_INFO = "portInfo"
        private const val IS_RELOGIN = "isRelogin"
        private const val VEHICLE_RIGHTS_COUNT = "vehicle_rights_count"
        private const val CONNECTED_TO = "connected_to"
        private const val DASHBOARD_SCREEN_ID = "dashboardScreenId"
        private const val LIVETRACKING_SCREEN_ID = "liveTrackingScreenId"
        private const val SUB_ACTION = "subAction"
        private const val HEADER_DATA = "header_data"

        /**
         * The first call creates and caches the instance. Later calls return that same instance
         * and ignore the context they pass.
         */
        @JvmStatic
        fun getInstance(mContext: Context): SessionHelper {
            if (instanseSessionHelper == null) instanseSessionHelper =
                SessionHelper(mContext)
            return instanseSessionHelper!!
        }

        /**
         * True only when the whole string is exactly ten digits, because matches tests the full
         * input. For example, "0123456789" passes, while "+910123456789" and "012345678" fail. A
         * null contact throws at the !!.
         */
        fun isContactValid(contact: String?): Boolean {
            val p = Pattern.compile("[0-9]{10}")
            val m = p.matcher(contact!!)
            return m.matches()
        }
    }
}
