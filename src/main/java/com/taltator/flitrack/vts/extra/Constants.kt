/*
 * Gathers the app's shared fixed values in one singleton object: intent extra keys, menu and
 * screen ids held as strings, map type and tile ids, user levels and types, date and time
 * patterns, content types, and a few mutable flags and lists. The const val entries are
 * compile-time constants copied into each caller, so reading them does not load this object. The
 * var entries live in the object and form process-wide mutable state. Whatever was last assigned
 * to one of them stays there until the process ends, so a flag set by one screen is seen by every
 * later reader.
 */
package com.taltator.flitrack.vts.extra

import com.taltator.flitrack.vts.roomdatabase.attachement.AttachmentItem

object Constants {

    const val IS_TEMP_REPORT : String = "isTempReport"
    const val IMEI_NO : String =  "imeiNo"
    const val VEHICLE_ID : String =  "vehicleId"
    /**
     * Map type ids run in steps of one from 25 to 32, one per map style.
     */
    const val MAP_TYPE_BASIC_MAIN_ID : Int = 25
    const val MAP_TYPE_BASIC_NIGHT_ID : Int = 26
    const val MAP_TYPE_HYBRID_MAIN_ID : Int = 27
    const val MAP_TYPE_LABELS_MAIN_ID : Int = 28
    const val MAP_TYPE_SAT_MAIN_ID : Int = 29
    const val MAP_TYPE_STREETS_ID : Int = 30
    const val MAP_TYPE_DARK_ID : Int = 31
    const val MAP_TYPE_LIGHT_ID : Int = 32

    /**
     * Tile ids are not consecutive, and TOMTOM (10) is declared after LOCATION_IQ (11), so compare
     * them by value rather than by position or range.
     */
    const val MAP_TILE_WELRATEC : Int = 3
    const val MAP_TILE_HERE_V1 : Int = 4
    const val MAP_TILE_HERE_V2 : Int = 7
   const val  MAP_TILE_HERE_V8 : Int = 9
    const val MAP_TILE_LOCATION_IQ : Int = 11
    const val MAP_TILE_TOMTOM : Int = 10

    /**
     * ENTITY_ID_ZERO is an Int and SCREEN_ID_ZERO a String, so 0 and "0" never compare equal; use
     * the one that matches the type being tested.
     */
    const val ENTITY_ID_ZERO: Int = 0

    const val SCREEN_ID_ZERO: String = "0"

    /**
     * Default Time Zone Asia/Kolkata
     */
    const val DEFAULT_TIME_ZONE: String = "Asia/Kolkata"

    const val PROJECT_ID: String = "16"

    /**
     * The escapes yield seven characters: ampersand, backslash, double quote, single quote,
     * percent, less-than and greater-than. Being a var, the set can be changed at runtime for
     * every later reader.
     */
    var blockCharacterSet: String = "&\\\"'%<>"

    const val SELECT: String = "--Select--"
    const val ADD_NEW: String = "Add New"
    const val ALL: String = "All"
    /**
     * These status keys are lowercase, and Kotlin string equality is case-sensitive, so "Running"
     * would not match RUNNING.
     */
    const val NODATA: String = "nodata"
    const val TOTAL: String = "total"
    const val RUNNING: String = "running"
    const val STOP: String = "stop"
    const val IDLE: String = "idle"
    const val INACTIVE: String = "inactive"
    /**
     * The stored texts "Refilling" and "Pilferage" differ from the constant names, so code that
     * matches text must use these values.
     */
    const val REFILL: String = "Refilling"
    const val DRAIN: String = "Pilferage"


    const val USER_GROUP_VENDER_SPECIAL : Int = 100

    const val ACTION_RESET: String = "Reset"
    const val SUB_ACTION_FROM_TREE: String = "From Tree"
    const val ACTION_OPEN: String = "Open"
    const val ACTION_INSERT: String = "Insert"
    const val ACTION_DELETE: String = "Delete"
    const val ACTION_UPDATE: String = "Update"
    const val ACTION_FILTER: String = "Filter"
    const val ACTION_LOGIN: String = "Login"
    const val ACTION_LOGOUT: String = "Logout"
    const val SUB_ACTION_BLANK: String = ""
    const val SCREEN_TYPE_OVERVIEW: String = "Overview"
    const val SCREEN_TYPE_DETAIL: String = "Detail"
    /**
     * TAG_ entries are mutable; some hold display titles such as "Dashboard", others internal tags
     * such as "TagMachine".
     */
    var TAG_MACHINE_SUMMERY: String = "TagMachine"

    // Activity Intent Constants
    const val OPEN_TOOLTIP_MODEL: String = "openTooltipModel"
    const val ANDROID: String = "android"
    var OPEN_FROM_DASHBOARD: String = "openFromDashBoard"
    const val OPEN_FROM_NOTIFICATION_BAR: String = "openFromNotificationBar"
    const val OPEN_FROM_VEHICLE_STATUS: String = "openFromVehicleStatus"
    const val OPEN_FROM_WINDOW: String = "openFromWindow"
    const val WINDOW_VEHICLE_ID: String = "windowId"
    var isFromMultipleShareLocation: Boolean = false
    const val IS_OPEN_FROM_VIOLATION: String = "openFromViolation"
    const val IS_FROM_VIOLATION: String = "isFromViolation"
    const val IS_OPEN_EXPIRY_LOG_REPORT: String = "isOpenExpiryLogReport"

    var TAG_TEMPERTURE_REPORT: String = "Temperature Report"
    var TAG_FUEL_GRAPH: String = "fuel_drawer Graph"
    var TAG_DASHBOARD: String = "Dashboard"
    var TAG_LIVE_TRACKING: String = "Live Tracking"
    var TAG_ALERT_REPORT: String = "Alert"
    var TAG_DASHBOARD_DETAIL: String = "Vehicle Status"
    var TAG_TRAVEL_SUMMERY: String = "Travel Summary"
    var TAG_TRIP_SUMMERY: String = "Trip Summary"
    var TAG_DAILY_TRAVEL_REPORT: String = "Daily Travel Detail"
    var TAG_STOPPAGE_SUMMERY: String = "Stoppage Summary"
    var TAG_ANNOUNCEMENT_DETAIL: String = "ANNOUNCEMENT_DETAIL"
    var TAG_SYSTEM_LOG: String = "System Log"
    var TAG_GPS_DEVICE: String = "GPS Device"
    var TAG_DISTANCE_SUMMARY: String = "Distance Summary"
    var TAG_SUPPORT: String = "Support"
    var TAG_TICKET_SUMMARY: String = "Ticket Summary"
    var TAG_FUEl_SUMMERY: String = "Fuel Summary"
    var TAG_WORK_HOUR_SUMMERY: String = "Work Hour Summary"
    var TAG_WEAPON_TRACKING: String = "Weapon Tracking"
    var TAG_RF_ID_REPORT: String = "RFID Report"
    @JvmField
    var URL_PRIVACY_POLICY: String = "http://fleet.example/privacy_policy.html"
    var TAG_PARKING: String = "Parking"
    var TAG_RAILWAY_EMPLOYEE_SUMMARY : String = "TagRailwayEmployeeSummary"
    var TAG_ESTIMATED_FUEL_SUMMARY : String = "TagEstimatedFuelSummary"
    var TAG_GEOFENCE_TRIP_SUMMARY : String = "TagGeofenceTripSummary"
    var TAG_RAILWAY_EMPLOYEE_DETAIL : String = "TagRailwayEmployeeDetail"

    // Menu Id
    const val DASHBOARD1: String = "1258"
    const val DASHBOARD2: String = "1694"
    const val DASHBOARD3: String = "1697"
    const val DASHBOARD4: String = "1749"
    const val VEHICLESTATUSID: String = "1243"
    const val LIVETRACKINGID: String = "1475"
    const val LIVETRACKINGID2: String = "2032"
    const val MACHINE_SUMMARY_ID: String = "9999"
    /**
     * DISTANCE_SUMMARY_ID and FUEL_GRAF_DETAIL_ID are both "0", the same text as SCREEN_ID_ZERO,
     * so these ids alone cannot tell the screens apart.
     */
    const val DISTANCE_SUMMARY_ID: String = "0"
    const val STOPPAGESUMMARYID: String = "1217"
    const val STTOPAGE_DETAIL_ID: String = "1218"
    const val TRIPSUMMARYID: String = "1374"
    const val TRAVELSUMMARYID: String = "1228"
    const val ALERTID: String = "1212"
    const val DAILY_TRAVEL_REPORT_ID: String = "1279"
    const val USERSCREENID: String = "1824"
    /**
     * Same text, "1285", as DIGITALPORT_SUMMARY_ID below, so the two constants are interchangeable
     * in comparisons.
     */
    const val DIGITAL_SUMMARY: String = "1285"
    const val DIGITALPORT_DETAIL_ID: String = "1286"
    const val FUELSUMMARYID: String = "1447"
    const val FUELSUMMARYDETAILSID: String = "2740"
    const val FUEL_EVENT_DETAIL: String = "1448"
    const val FUELDASHBOARDID: String = "1449"
    const val FUEL_GRAF_DETAIL_ID: String = "0"
    const val FUEL_GRAPH_ID: String = "1453"
    const val DAILY_TRAVEL_REPORT_DETAIL_ID: String = "1378"
    const val TRAVEL_DETAIL_ID: String = "1229"
    const val GPS_DEVICE_OVERVIEW_ID: String = "1137"
    const val ADD_DEVICE_ID: String = "1131"
    const val TEMPERATUREID: String = "1611"
    const val FINDNEARBYID: String = "1292"
    const val FIND_MY_VEHICLE_ID: String = "2436"
    const val WORK_HOUR_SUMMARY_ID = "1403"
    const val PATROLMAN_SUMMARY_ID: String = "2630"
    const val RFID_REPORT_ID = "1785"
    const val DIGITALPORT_SUMMARY_ID = "1285"

    const val RAILWAY_EMPLOYEE_SUMMARY_ID = "2569"
    const val RAILWAY_EMPLOYEE_DETAIL_ID = "2570"
    const val ESTIMATE_FUEL_SUMMARY_ID = "1932"
    const val ESTIMATE_FUEL_DETAIL_ID = "1933"
    const val GEOFENCE_TRIP_SUMMARY_ID = "2749"


    /**
     * USER LEVEL
     */
    const val USER_LEVEL_ADMIN = 2
    const val USER_LEVEL_NORMAL = 5

    /**
     * User Type
     */
    const val USER_TYPE_ADMIN = "admin"
    const val USER_TYPE_RESELLER = "reseller"
    const val USER_TYPE_SUPER_ADMIN = "super admin"
    const val USER_TYPE_COMPANY_ADMIN = "company admin"

    /**
     * Both collections are shared by the whole process. The LinkedHashMap keeps insertion order,
     * so iterating it returns ids in the order they were put.
     */
    var ALL_SCREEN_IDS = ArrayList<String>()
    var ALL_SCREEN_IDS_HASHTABLE = LinkedHashMap<String, String>()

    const val ANNOUNCEMENT_DETAIL = "2910"
    var TAG_DIGITAL_PORT: String = "Digital Port Summary"
    const val GPS_DEVICE_ITEM: String = "GpsDeviceItem"

    const val PID: String = "pid"
    const val VEHICLE_NUMBER: String = "vehicleNumber"
    const val LAT: String = "latitude"
    const val LOCATION: String = "location"
    const val LNG: String = "longitude"
    var FROM: String = "from"
    var TO: String = "to"
    const val VOICE_SOUND_DATA: String = "voiceSoundData"
    const val NOTIFICATION_DATA: String = "notificationData"
    const val STOPPAGE_DETAIL_ITEM: String = "stoppageDetailItem"
    /**
     * Same string as VEHICLE_ID, so an extra put under one key is read back under the other.
     */
    const val COMPANY_ID: String = "vehicleId" // its using for vehicle Id
    const val GROUP_ID: String = "group_id"
    const val COMPANY_IDS: String = "company_ids"
    var TEMPRATURE_SUMMARY_DATA: String = "tempratureSummaryData"
    var TEMPRATURE_DETAIL_DATA: String = "tempratureDetailData"
    var PORT_ID: String = "portId"
    const val VEHICLE_TYPE: String = "vehicletype"
    var OBJECT_ID: String = "objectId"
    const val OBJECT_NAME: String = "objectName"
    /**
     * FROMDATE and TODATE are vars holding the same text as the const FROM_DATE and TO_DATE.
     * Reassigning a var would make it differ from its const twin, whose value callers already
     * carry inlined.
     */
    var FROMDATE: String = "fromDate"
    const val FROM_DATE: String = "fromDate"
    var TODATE: String = "toDate"
    const val TO_DATE: String = "toDate"
    var RAILWAY_EMPLOYEE_SUMMARY_DATA: String = "railwayEmployeeSummaryData"
    const val DATA_MODEL: String = "data"
    const val PACKAGE_NAME: String = "package_name"

    var distanceUnit : String = "distanceUnit"

    @JvmField
    var TYPE_POI : Int = 1
    var TYPE_VEHICLE : Int = 0
    const val IMAGE_CONTENT_TYPE = "image/*"
    const val TEXT_CONTENT_TYPE = "text/plain"
    const val PDF_CONTENT_TYPE = "application/pdf"

    var TAG_PATROLMAN_SUMMARY:String = "TagPatrolmanSummary"

    var NOTIFICATION_IDS: String = "notificationId"
    const val VEHICLE_NO: String = "vehicleNo"
    /**
     * Ends with "activationkey=", so callers append the key right after it.
     */
    const val URL_ACTIVATION: String = "http://www.fleet.example/jsp/android_activation.jsp?activationkey="

    /**
     * SPEEDUNIT is a single space, unlike SPEED_UNIT further down, which holds the key
     * "speedUnit".
     */
    const val SPEEDUNIT: String = " "

    @JvmField
    var NOTIFICATION_ID: Int = 1001
    var GPS_ENABLED_REQUEST: Int = 2001
    const val IS_FROM_PATROL_MAN: String ="isFromPatrolMan"
    const val IS_SECURITY ="isSecurity"
    var IS_FROM_ADITI_SUPPORT = "isFromAditiSupport"



    /**
     * A mutable Float shared by every reader; a change here applies to every later use.
     */
    var GEOFENCE_ALPHA: Float = 0.12F
const val IS_IMMOBILIZE = "isImmobilize"

    const val IS_FROM_DAILY_TRAVEL : String = "isFromDailyTravel"
    /**
     * Two-digit day, two-digit month and four-digit year, separated by hyphens.
     */
    const val DEFAULT_DATE_FORMAT: String = "dd-MM-yyyy"
    /**
     * With "hh:mm a", 14:05 formats as "02:05" followed by the locale's PM marker; with "HH:mm" it
     * stays "14:05".
     */
    const val TIME_FORMAT_12: String = "hh:mm a"
    const val TIME_FORMAT_24: String = "HH:mm"

    /**
     * These are counts of days, not milliseconds.
     */
    const val DATE_TIME_PICKER_MAX_10_DAY: Int = 10
    const val DATE_TIME_PICKER_MAX_7_DAY: Int = 7
    const val DATE_TIME_PICKER_MAX_DAY: Int = 31

    const val DEFAULT_APP_REVIEW_VISIBLE_COUNT: Int = 10

    /**
     * Pairs with FROM_ADVANCE_TRACKING ("YES") at the end of the object; the two are compared as
     * text.
     */
    var NOT_FROM_ADVANCE_TRACKING: String = "NO"

    const val HOUR_12: String = "12"
    var CAL_FROM_DATE_TIME_MILLIS: String = "fromDateTimeMills"
    var CAL_TO_DATE_TIME_MILLIS: String = "toDateTimeMillis"
const val IS_FROM_GEOFENCE_TRIP = "isFromGrofenceTrip"
    const val PORT_NO: String = "portNo"
    const val PORT_NAME: String = "name"
    const val PORT_EVENTS: String = "events"

    const val PARKING_DATA: String = "parkingData"

    // Parking
    const val PARKING_VEHICLE_ID: String = "parking_vehicle_id"
    const val PARKING_VEHICLE_NO: String = "parking_vehicle_no"
    @JvmField
     var isOpenParking: Boolean = false
    var isOpenParkingDrawer: Boolean = false


    var EXPIRY_VEHICLE_ITEM: String ="expiryVehicleItem"
var TAG_EXPIRY_LOG_REPORT:String = "TagExpiryLogReport"
var SPEED_UNIT : String = "speedUnit"
    var DATE_POSITION : String = "datePosition"
    var FROM_TRIP_DETAIL : String = "fromTripDetail"
    var TOOLTIPMODEL: String = "toolTipModel"
    @JvmField
    var ANNOUNCEMENT_DATA: String = "announcementData"
    const val VIOLATION_OBJECT_ID : String = "violationObjectId"
    var DASHCAM: String = "dashcam"
    var MDVR: String = "mdvr"
    /**
     * Image is 0 and PDF is 1 (ATTACHMENT_PDF_TYPE), so an attachment type of 1 means PDF.
     */
    var ATTACHMENT_IMAGE_TYPE = 0

    var TRIP_START: String = "start"
    var TRIP_END: String = "end"

    @JvmField
    var TYPE_ANNOUNCEMENT = 1
    @JvmField
    var TYPE_PARKING = 2

    @JvmField
    var IS_FROM_ANNOUNCEMENT: String = "isFromAnnouncement"

    var OBJECT_ITEM: String = "objectItem"

    /**
     * A list shared across screens. Any change is visible to every reader of
     * Constants.attachmentItems until it is cleared or replaced.
     */
    var attachmentItems = ArrayList<AttachmentItem>()

    var PDF = "PDF"

var ATTACHMENT_ITEM = "attachmentItem"
    var ATTACHMENT_POSITION = "attachmentPosition"

    var ATTACHMENT_PDF_TYPE: Int = 1

var CUSTOM_DOCUMENT_TYPE: Int = 4606

    /**
     * The three attachment ids run consecutively from 4489 to 4491; CUSTOM_DOCUMENT_TYPE (4606)
     * lies outside that run.
     */
    var INSURANCE_ATTACHMENT_ID: Int = 4489
    var PUC_ATTACHMENT_ID: Int = 4490
    var REGISTRATION_CERTIFICATE_ATTACHMENT_ID: Int = 4491

    var FROM_ADVANCE_TRACKING: String = "YES"

}
