/*
 * Collects the request paths, service method names and status strings used for server calls. Two
 * forms are mixed: full relative paths of the form mobileservice?method=name, held by every
 * METHOD_ constant and some MTHD_ ones, and bare method names held by the remaining MTHD_
 * constants. Code building a request must know which form a constant holds, since adding the path
 * to a full one would repeat it.
 */
package com.taltator.flitrack.vts.remote

/**
 * Being const val, each string is a compile-time constant and can be used inside annotation
 * arguments, which a plain val cannot.
 */
object ApiConstant {

    /**
     * These two equal the path segment and query key that appear inside every full-path constant;
     * changing them does not change those constants.
     */
    const val MOBILE_SERVICES = "mobileservice"
    const val METHOD = "method"
    /**
     * Every METHOD_ value is already a full path with its query string, so it needs no method name
     * added.
     */
    const val METHOD_OTP_VERIFICATION = "mobileservice?method=authenticateOTP"
    const val METHOD_GET_VEHICLE_TYPE = "mobileservice?method=getVehicleTypeNew"
    const val METHOD_GET_USER_CUSTOMIZATION = "mobileservice?method=getUserCustomization"
    const val METHOD_SAVE_USER_CUSTOMIZATION = "mobileservice?method=saveUserCustomization"
    const val METHOD_GET_DOCUMENT_TYPE = "mobileservice?method=getDocumentType"
    const val METHOD_UPLOAD_MINI_IMAGE = "mobileservice?method=uploadMiniImage"
    const val METHOD_GET_WORK_HOUR_SUMMARY = "mobileservice?method=getWorkHourSummary"
    const val METHOD_GET_WORK_HOUR_DETAIL = "mobileservice?method=getWorkHourDetail"
    const val METHOD_FORGOT_PASSWORD = "mobileservice?method=forgotPassword"
    const val METHOD_GET_EXPIRE_VEHICLE_DATA = "mobileservice?method=getExpiredVehicle"
    const val METHOD_SEND_COMMAND = "mobileservice?method=sendCommand"
    const val METHOD_SET_PARKING_MODE = "mobileservice?method=setParking"


    /**
     * From here on most values are bare method names; the full-path exceptions are
     * MTHD_SHARE_MULTIPLE_LOCATION, MTHD_GET_DASHBOARD_DETAIL_DATA, MTHD_ANNOUNCEMENT, the three
     * fuel event constants, MTHD_GETREPLAY, MTHD_GET_REGION, MTHD_GET_PRIVACY_POLICY and
     * MTHD_ADD_TERMS_AND_CONDITION.
     */
    const val MTHD_GET_PROJECTS_DATA = "getVTSProjectData"
    const val MTHD_DOLOGIN = "doLogin"
    const val MTHD_DOLOGOUT = "doLogout"
    const val MTHD_GETLIVETRACKINGDATA = "getLiveTrackingData"
    /**
     * Several values differ from their constant names, as here, where the name says history but
     * the value names immobilize and security history; the value is the string other code
     * receives.
     */
    const val MTHD_GETHISTORY = "getImmobilizeAndSecurityHistory"
    const val MTHD_GETPLAYBACKDATA = "getPlayBackData"
    const val MTHD_GETGEOFENCEDATA = "getGeofenceData"
    const val MTHD_GETFINDNEARBYDATA = "getFindNearByData"
    const val MTHD_GETTIMEZONEDATA = "getTimeZoneData"
    const val MTHD_GETSTOPPAGESUMMARY = "getStopPageSummary"
    const val MTHD_GETSTOPPAGEDETAILSUMMARY = "getStopPageDetailSummary"
    const val MTHD_GETTRAVELSUMMARY = "getTravelSummary"
    const val MTHD_GETTRAVELDETAILSUMMARY = "getTravelDetailSummary"
    const val MTHD_GETTRIPSUMMARY = "getTripSummary"
    const val MTHD_GETTRIPDETAILSUMMARY = "getTripDetail"
    const val MTHD_GETDAILYTRAVELDETAIL = "getDailyTravelDetail"
    const val MTHD_ESTIMATE_FUEL_SUMMARY = "getEstimatedFuelSummaryReport"
    const val MTHD_ESTIMATE_FUEL_DETAIL = "getEstimatedFuelDetailReport"
    const val MTHD_GETSHARELOCATION = "getShareLocation"
    const val MTHD_SHARE_MULTIPLE_LOCATION = "mobileservice?method=sendLocationOfMultipleVehicle"
    const val MTHD_GETPOIINRANGE = "getPOIInRange"
    const val MTHD_GETRFIDDATA = "getRFIDData"
    const val MTHD_GETDIGITALPORTSUMMARY = "getDigitalPortSummary"
    const val MTHD_GETDIGITALPORTDETAIL = "getDigitalPortDetailsData"
    const val MTHD_GETPORTSPECIFICATION = "getPortSpecification"
    const val MTHD_GETPORTLIST = "getPortList"
    const val MTHD_CHANGEPASSWORD = "changePassword"
    const val MTHD_SETADDDEVICEDATA = "setAddDeviceData"
    const val MTHD_GETTOOLTIPDATA = "getToolTipData"
    /**
     * setTooltip is the value behind a constant named for battery voltage percentage, while
     * MTHD_SHOWHIDE_GEOFENCE uses setGeofenceTooltip.
     */
    const val MTHD_SHOWHIDE_BATTERY_VOLTAGE_PERCENTAGE = "setTooltip"
    const val MTHD_SHOWHIDE_GEOFENCE = "setGeofenceTooltip"
    const val MTHD_GETALERTDATA = "getAlertDashBoardData"
    const val MTHD_GETCOMMAND = "getCommand"
    const val MTHD_GETCOMMANDSTATUS = "getCommandStatus"
    const val MTHD_ADDPORTLIST = "setMobilesetting"
    const val MTHD_GETUSERS = "getUsers"
    const val MTHD_GETUSERGROUPS = "getUserGroups"
    const val MTHD_GETGROUP = "getGroup"
    const val MTHD_GETBRANCH = "getBranch"
    const val MTHD_GETCOMPANY = "getCompany"
    const val MTHD_EDITGPSDEVICE = "editGPSDevice"
    const val MTHD_ADDTRIP = "addTrip"
    const val MTHD_FUELCALIBRATION = "FuelCalibration"
    /**
     * This bare name and the full path on the next constant name the same method,
     * getDashboardData, in the two forms.
     */
    const val MTHD_GETDASHBOARDDATA = "getDashboardData"
    const val MTHD_GET_DASHBOARD_DETAIL_DATA = "mobileservice?method=getDashboardData"
    const val MTHD_GETALLVEHICLE = "getAllVehicle"
    const val MTHD_GETADDTRIPDATA = "getTracknovateTrip"
    const val MTHD_GETACTIVATIONSTATUS = "getToConnectStatus"
    const val MTHD_GETVEHICLESERVICE = "getVehicleService"
    const val MTHD_GETLOCATION = "getLocation"
    const val MTHD_GETVTSTHEME = "getVTSTheme"
    /**
     * Name and value are spelled differently; code gets the value as written.
     */
    const val MTHD_GETDRIVERINFOFLEETGUARD = "getDriverInfoFleetGraud"
    const val MTHD_ANNOUNCEMENT = "mobileservice?method=getAnnouncementData"
    const val MTHD_GETMACHINEREPORT = "getVehicleReportSatcop"
    const val MTHD_RAILWAY_EMPLOYEE_SUMMARY = "getRailwayEmployeeSummary"
    const val MTHD_RAILWAY_EMPLOYEE_DETAIL = "getRailwayEmployeeDetail"
    const val MTHD_PATROLMAN_EXCEPTIONAL_FILTER = "getPatrolmanExceptionalFilter"
    const val MTHD_PATROLMAN_REPORT = "getPatrolmanReport"
    const val MTHD_TEMPRATURE_REPORT_SUMMARY = "getMobileTemperatureSummary"
    const val MTHD_TEMPRATURE_REPORT_DETAIL = "getMobileTemperatureDetail"
    const val MTHD_TEMPRATURE_REPORT_DETAIL_SUMMARY = "getMobileTemperatureDetailSummary"
    const val MTHD_SETUSERLANGUAGE = "setUserLanguage"
    const val MTHD_GETGPSDEVICEDATA = "getGpsDeviceData"
    const val MTHD_GETGPSDEVICEMODEL = "getGPSDeviceModel"
    /**
     * Split across two lines only for width; the value is a single unbroken string.
     */
    const val MTHD_GETGPSDEVICERESELLERDEVICEMODELVEHICLEMODEL =
        "getGpsDeviceResellerDeviceModelVehicleModel"
    const val MTHD_GEOFENCE_TRIP_DETAIL = "getGeofenceTripReportData"
    const val MTHD_GETFUELEVENTDETALDATA = "mobileservice?method=getFuelEventDetailReport"
    const val MTHD_GETFUELEVENTSUMMARYDATA = "mobileservice?method=getFuelEventSummaryReport"
    const val MTHD_GETFUELEVENTDETAILSUMMARYDATA =
        "mobileservice?method=getFuelEventDetailSummaryReport"
    const val MTHD_GETPARKINGVIOLATIONOBJECTDATA = "getParkingViolationObjectData"
    const val MTHD_GETPARKINGMAPOBJECTDATA = "getParkingMapObjectData"
    const val MTHD_GETVEHICLELIST = "getVehicleList"
    const val MTHD_GETREPLAY = "mobileservice?method=getReplay"
    const val MTHD_GET_REGION = "mobileservice?method=getRegion"
    const val MTHD_GET_PRIVACY_POLICY = "mobileservice?method=getMobileNotificationPrivacyPolicyURL"
    const val MTHD_GET_FUEL_GRAPH = "getChartData"
    /**
     * Status strings are uppercase and Kotlin's == on String is case-sensitive, so a received
     * value compares equal only with the exact same case.
     */
    const val SUCCESS = "SUCCESS"
    const val FAIL = "FAIL"
    const val BLOCK = "BLOCK"
    const val UPDATE = "UPDATE"
    const val ALERT = "ALERT"
    const val MTHD_ADD_TERMS_AND_CONDITION = "mobileservice?method=addTermsAndCondition"

}
