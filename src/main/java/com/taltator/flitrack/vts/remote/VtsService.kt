/*
 * Declares the Retrofit HTTP contract the app uses to reach its tracking backend: each abstract
 * method becomes one request, and its annotations choose the path, encoding and keys. Most methods
 * post to "mobileservice" and pick the server operation by a "method" value, sent either as a form
 * field by the caller or fixed in the path's query string. The return type sets how a call runs:
 * Call needs execute or enqueue, Observable and Single run on subscription, and suspend functions
 * run inside a coroutine. Many requests also repeat the Action, ScreenId, ScreenType, EntityId and
 * SubAction fields. Replies are mostly decoded into ApiResponse<T> or ApiResult.
 */
package com.taltator.flitrack.vts.remote

import com.google.gson.JsonObject
import com.taltator.flitrack.vts.models.BranchItem
import com.taltator.flitrack.vts.models.CompanyItem
import com.taltator.flitrack.vts.models.DashboardItem
import com.taltator.flitrack.vts.models.DefaultItem
import com.taltator.flitrack.vts.models.DigitalPortDetailItemNew
import com.taltator.flitrack.vts.models.DigitalPortSummaryItem
import com.taltator.flitrack.vts.models.DriverBean
import com.taltator.flitrack.vts.models.EstimatedFuelDetailModel
import com.taltator.flitrack.vts.models.EstimatedFuelSummaryModel
import com.taltator.flitrack.vts.models.ExpiryVehicleItem
import com.taltator.flitrack.vts.models.FindNearbyVehicleModel
import com.taltator.flitrack.vts.models.FuelEventDetailItem
import com.taltator.flitrack.vts.models.FuelGraphData
import com.taltator.flitrack.vts.models.FuelSummaryData
import com.taltator.flitrack.vts.models.GeofenceDataBean
import com.taltator.flitrack.vts.models.GeofenceTripSummaryModel
import com.taltator.flitrack.vts.models.GroupItem
import com.taltator.flitrack.vts.models.HistoryBean
import com.taltator.flitrack.vts.models.LiveTrackingItem
import com.taltator.flitrack.vts.models.LiveTrackingVehicleFind
import com.taltator.flitrack.vts.models.LoginDetail
import com.taltator.flitrack.vts.models.MachineItems
import com.taltator.flitrack.vts.models.ObjectStatusItem
import com.taltator.flitrack.vts.models.ParkedObjectBean
import com.taltator.flitrack.vts.models.ParkingObjectBean
import com.taltator.flitrack.vts.models.PatrolManReportExceptionFilterItem
import com.taltator.flitrack.vts.models.PatrolManReportItem
import com.taltator.flitrack.vts.models.PoiBean
import com.taltator.flitrack.vts.models.ProjectFilterItem
import com.taltator.flitrack.vts.models.RailwayEmployeeDetailItem
import com.taltator.flitrack.vts.models.RailwayEmployeeSummaryItem
import com.taltator.flitrack.vts.models.RegionData
import com.taltator.flitrack.vts.models.ShareLocationItem
import com.taltator.flitrack.vts.models.StatusCommandBean
import com.taltator.flitrack.vts.models.StopReportDetailItem
import com.taltator.flitrack.vts.models.StoppageSummaryItem
import com.taltator.flitrack.vts.models.TemperatureDetailItem
import com.taltator.flitrack.vts.models.TemperatureDetailSummaryItem
import com.taltator.flitrack.vts.models.TemperatureSummaryItem
import com.taltator.flitrack.vts.models.TimeZoneBean
import com.taltator.flitrack.vts.models.TooltipItem
import com.taltator.flitrack.vts.models.TravelSummaryItem
import com.taltator.flitrack.vts.models.TripListItem
import com.taltator.flitrack.vts.models.TripSummaryItem
import com.taltator.flitrack.vts.models.TripWisePlaybackItem
import com.taltator.flitrack.vts.models.VehicleItem
import com.taltator.flitrack.vts.models.VehicleServiceBean
import com.taltator.flitrack.vts.models.VehicleTypeItem
import com.taltator.flitrack.vts.models.WayPointItem
import com.taltator.flitrack.vts.models.WorkHourDetailItem
import com.taltator.flitrack.vts.models.WorkHourSummaryItem
import com.taltator.flitrack.vts.reports.announcement.AnnouncementItem

import io.reactivex.Observable
import io.reactivex.Single

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

interface VtsService {

    /**
     * Saves two tooltip flags for the user as form fields; each Boolean arrives as "true"/"false".
     * The Observable emits one ApiResult, or fails with an HttpException when the status is not
     * 2xx.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun showHideBatteryPercentageVoltage(@Field("method") method: String,
                                         @Field("UserId") userId: String,
                                         @Field("BatteryPercentageTooltip") isShowBatteryPercentage: Boolean,
                                         @Field("BatteryVoltageTooltip") isShowBatteryVoltage: Boolean): Observable<ApiResult>

    /**
     * Every context argument from Action through EntityId is nullable, and each null one is left
     * out of the body, so the server may receive only method, UserId and fcm_key. The reply is a
     * list of ParkingObjectBean wrapped in ApiResponse.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getParkingMapObjectData(@Field("method") method: String,
                                @Field("UserId") userId: String,
                                @Field("fcm_key")  fcmKey: String,
                                @Field("Action") action: String?,
                                @Field("ScreenId") screenId: String?,
                                @Field("ScreenType") screnType: String?,
                                @Field("SubAction") subAction: String?,
                                @Field("EntityId") entityId: String?): Observable<ApiResponse<ArrayList<ParkingObjectBean>>>



    /**
     * Unlike the parking-map call, every argument here is non-null, so the body always holds all
     * nine fields. Data is one opaque string that the caller builds; this interface does not shape
     * it.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getParkingViolationObjectData(@Field("method") method: String,
                                      @Field("UserId") userId: String,
                                      @Field("Data") data: String,
                                      @Field("Action") action: String,
                                      @Field("ScreenId") screenId: String,
                                      @Field("ScreenType") screnType: String,
                                      @Field("SubAction") subAction: String,
                                      @Field("EntityId") entityId: String,
                                      @Field("mobile_info") mobileInfo: String): Observable<ApiResponse<ArrayList<ParkedObjectBean>>>



    /**
     * Sends the geofence and label visibility flags in one request, so the two settings change
     * together. The result is the untyped ApiResult, which the caller must read itself.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun showHideGeofence(@Field("method") method: String,
                         @Field("UserId") userId: String,
                         @Field("ShowGeofence") isShowGeofence: Boolean,
                         @Field("ShowLabel") showLabel: Boolean): Observable<ApiResult>

    /**
     * Fixes the operation in the query string and sends the nullable JsonObject as the raw body
     * through the registered converter. No "method" form field is sent, so the caller must not add
     * one to the object expecting it to choose the operation.
     */
    @POST("mobileservice?method=forgotPassword")
    fun getForgotPassword(@Body forgotPasswordObject: JsonObject?): Observable<ApiResponse<JsonObject>>


    /**
     * The suspend form returns the decoded body directly and throws, instead of returning, when
     * the HTTP status is not 2xx. The caller must therefore wrap this call in error handling
     * inside its coroutine.
     */
    @POST("mobileservice?method=authenticateOTP")
    suspend fun getOtpVerification(@Body jsonObject: JsonObject): ApiResponse<JsonObject>



    /**
     * Form-encoded but with the operation fixed in the URL, so only the three listed fields travel
     * in the body. DateTime is a Long and is sent as its decimal digits.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=addTermsAndCondition")
    suspend fun addTermsAndConditionAgreed(@Field("UserName") userName: String,
                                    @Field("MobileIMEI") mobileIMEI: String,
                                    @Field("DateTime") dateTime: Long): ApiResponse<*>

    /**
     * The privacy-policy reply is typed as ApiResponse<String>, so the payload must decode as a
     * single JSON string and not as an object.
     */
    @POST("mobileservice?method=getMobileNotificationPrivacyPolicyURL")
    suspend fun getPrivacyPolicy(@Body jsonObject: JsonObject): ApiResponse<String>


    /**
     * Request parameters come entirely from the caller's JsonObject body, and the reply decodes
     * into a list of RegionData.
     */
    @POST("mobileservice?method=getRegion")
    suspend fun getRegion(@Body jsonObject: JsonObject): ApiResponse<ArrayList<RegionData>>

    /**
     * This is the only getDashboardData overload that is suspend, and it fixes the operation in
     * the URL. With the defaults, "status" is null and so omitted, while "temperature" is still
     * sent as "false". EntityId is a non-null Int, so it is always sent.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getDashboardData")
    suspend fun getDashboardData(@Field("Action") action: String?,
                         @Field("ScreenId") screenId: String?,
                         @Field("ScreenType") screnType: String?,
                         @Field("EntityId") entityId: Int,
                         @Field("SubAction") subAction: String?,
                         @Field("status") vehicleStatus: String? = null,
                         @Field("temperature") isTempReport: Boolean = false): ApiResponse<ArrayList<DashboardItem>>

    /**
     * This overload has four parameters and returns Call, so it does nothing until the caller runs
     * execute or enqueue. Its name matches the suspend version, and overload resolution picks this
     * one by its argument count and the missing suspend modifier.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getDashboardData(@Field("method") method: String,
                         @Field("UserId") userId: String?,
                         @Field("status") vehicleStatus: String?,
                         @Field("temperature") isTempReport: Boolean): Call<ApiResult>

    /**
     * getDashboard differs from the getDashboardData overloads only in its return type and
     * nullability. It returns Observable<ApiResult>, and Action, ScreenType and SubAction are
     * non-null here, so they are always in the body.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getDashboard(@Field("method") method: String,
                         @Field("UserId") userId: String,
                         @Field("status") vehicleStatus: String?,
                         @Field("temperature") isTempReport: Boolean,
                         @Field("Action") action: String,
                         @Field("ScreenId") screenId: String?,
                         @Field("ScreenType") screnType: String,
                         @Field("EntityId") entityId: Int,
                         @Field("SubAction") subAction: String): Observable<ApiResult>

    /**
     * This nine-argument Call overload accepts null for most context fields. Nulls drop out of the
     * form, which lets callers without screen context reuse it.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getDashboardData(@Field("method") method: String,
                        @Field("UserId") userId: String?,
                        @Field("status") vehicleStatus: String?,
                        @Field("temperature") isTempReport: Boolean,
                        @Field("Action") action: String?,
                        @Field("ScreenId") screenId: String?,
                        @Field("ScreenType") screnType: String?,
                        @Field("EntityId") entityId: Int,
                        @Field("SubAction") subAction: String?): Call<ApiResult>

    /**
     * This overload matches the nine-argument one but adds AppName before Action. Positional
     * callers must keep that order, because every argument after UserId is a String or Boolean,
     * and a swap would still compile while sending values under the wrong keys.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getDashboardData(@Field("method") method: String,
                         @Field("UserId") userId: String?,
                         @Field("status") vehicleStatus: String?,
                         @Field("temperature") isTempReport: Boolean,
                         @Field("AppName") appName: String?,
                         @Field("Action") action: String?,
                         @Field("ScreenId") screenId: String?,
                         @Field("ScreenType") screnType: String,
                         @Field("EntityId") entityId: Int,
                         @Field("SubAction") subAction: String): Call<ApiResult>

    /**
     * This is the suspend login, returning ApiResponse<ArrayList<LoginDetail>>. The trailing
     * defaults are filled at each call site, so device_model and device read the current Build
     * values on every call, and is_access_token_required and is_user_need_to_register default to
     * true. MobileIMEI is nullable and is left out when null. A non-2xx reply throws.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    suspend fun doLoginNew(@Field("method") method: String,
                   @Field("UserName") userName: String,
                   @Field("Password") password: String,
                   @Field("FCMKEY") fcmKey: String,
                   @Field("MobileIMEI") mobileIMEI: String?,
                   @Field("version") version: String,
                   @Field("package") pack: String,
                   @Field("devicetype") deviceType: String,
                   @Field("insert_fcm") insertFcm: Boolean,
                   @Field("islicence") isLicence: Boolean,
                   @Field("Action") action: String,
                   @Field("ScreenId") screenId: String,
                   @Field("ScreenType") screnType: String,
                   @Field("EntityId") entityId: Int,
                   @Field("SubAction") subAction: String,
                   @Field("project_id") projectId: String,
                   @Field("mobile_info") mobileInfo: String,
                   @Field("first_time_login") isFirstTimeLogin: Boolean,
                   @Field("is_access_token_required") isAccessTokenRequired: Boolean = true,
                   @Field("device_model") deviceModel: String = android.os.Build.MODEL,
                   @Field("device") device: String = android.os.Build.BRAND,
                   @Field("application_name") applicationName: String = "T-Track",
                   @Field("is_user_need_to_register") isUserNeedRegistration: Boolean = true
    ): ApiResponse<ArrayList<LoginDetail>>
    /**
     * In this Observable login, is_access_token_required has a default but comes before
     * mobile_info, which has none. Kotlin therefore lets a caller skip it only by passing
     * mobileInfo as a named argument. It has no device model, brand or registration fields, unlike
     * doLoginNew.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun doLogin(@Field("method") method: String,
                @Field("UserName") userName: String,
                @Field("Password") password: String,
                @Field("FCMKEY") fcmKey: String,
                @Field("MobileIMEI") mobileIMEI: String,
                @Field("version") version: String,
                @Field("package") pack: String,
                @Field("devicetype") deviceType: String,
                @Field("insert_fcm") insertFcm: Boolean,
                @Field("islicence") isLicence: Boolean,
                @Field("Action") action: String,
                @Field("ScreenId") screenId: String,
                @Field("ScreenType") screnType: String,
                @Field("EntityId") entityId: Int,
                @Field("SubAction") subAction: String,
                @Field("project_id") projectId: String,
                @Field("is_access_token_required") isAccessTokenRequired: Boolean = true,
                @Field("mobile_info") mobileInfo: String): Observable<ApiResponse<ArrayList<LoginDetail>>>

    /**
     * Logout is identified by MobileIMEI, AppName and FCMKEY, not by a user id. MobileIMEI is
     * nullable and is omitted from the body when null.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun doLogout(@Field("method") method: String,
                 @Field("MobileIMEI") mobileIMEI: String?,
                 @Field("AppName") appName: String,
                 @Field("FCMKEY") fcmKey: String,
                 @Field("Action") action: String,
                 @Field("ScreenId") screenId: String,
                 @Field("ScreenType") screnType: String,
                 @Field("EntityId") entityId: Int,
                 @Field("SubAction") subAction: String): Call<ApiResult>

    /**
     * This call uses the lowercase key "userId", while most live-tracking calls send "UserId". The
     * server sees these as different fields, so the casing must stay as written.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getVehicleListByUserId(@Field("method") method: String,
                               @Field("userId") userId: String,
                               @Field("Action") action: String,
                               @Field("ScreenId") screenId: String,
                               @Field("ScreenType") screnType: String,
                               @Field("EntityId") entityId: Int,
                               @Field("SubAction") subAction: String): Call<ApiResult>

    /**
     * Filters are sent as separate company, group, vehicle and branch strings, and each null
     * filter is simply absent from the request. Unlike getLiveTrackingData below, which sends the
     * same keys, this returns typed LiveTrackingItem entries through an Observable.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getLiveTracking(@Field("method") method: String,
                        @Field("UserId") userId: String,
                        @Field("company") companyIds: String?,
                        @Field("group") groupIds: String?,
                        @Field("vehicle") vehicleIds: String?,
                        @Field("branch") branchIds: String?,
                        @Field("Action") action: String?,
                        @Field("ScreenId") screenId: String?,
                        @Field("ScreenType") screnType: String?,
                        @Field("EntityId") entityId: String?,
                        @Field("SubAction") subAction: String?): Observable<ApiResponse<ArrayList<LiveTrackingItem>>>

    /**
     * EntityId is a non-null Int here, while getLiveTracking takes it as a nullable String. Both
     * are sent as text, so the server receives digits either way.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getLiveTrackingDataFindVehicle(@Field("method") method: String,
                                       @Field("UserId") userId: String,
                                       @Field("Action") action: String,
                                       @Field("ScreenId") screenId: String,
                                       @Field("ScreenType") screnType: String,
                                       @Field("EntityId") entityId: Int,
                                       @Field("SubAction") subAction: String): Observable<ApiResponse<ArrayList<LiveTrackingVehicleFind>>>

    /**
     * Suspend call that exchanges an activation key for a list of raw JsonObject entries. The
     * caller reads each entry's fields itself, because no model class is bound.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    suspend fun getToConnectStatus(@Field("method") method: String,
                           @Field("activationkey") activationKey: String): ApiResponse<ArrayList<JsonObject>>

    /**
     * Returns Call<ApiResult> for the theme lookup. reseller_id is nullable, and a null id means
     * the field is left out.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getVTSTheme(@Field("method") method: String,
                    @Field("reseller_id") resellerId: String?): Call<ApiResult>

    /**
     * The company list as an Observable of typed CompanyItem entries. A null resellerId drops
     * reseller_id from the body.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getCompanyData(@Field("method") method: String,
                       @Field("userId") userId: String,
                       @Field("reseller_id") resellerId: String?): Observable<ApiResponse<ArrayList<CompanyItem>>>

    /**
     * Same keys as getCompanyData, but it returns an untyped Call<ApiResult>, and resellerId is
     * non-null, so reseller_id is always sent.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getCompany(@Field("method") method: String,
                   @Field("userId") userId: String,
                   @Field("reseller_id") resellerId: String): Call<ApiResult>

    /**
     * An Observable geofence list keyed only by user and screen context. Unlike getGeoFenceDataVM,
     * it sends no company or branch fields.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getGeoFenceData(@Field("method") method: String,
                                   @Field("UserId") userId: String,
                                   @Field("Action") action: String,
                                   @Field("ScreenId") screenId: String,
                                   @Field("ScreenType") screnType: String,
                                   @Field("EntityId") entityId: Int,
                                   @Field("SubAction") subAction: String): Observable<ApiResponse<ArrayList<GeofenceDataBean>>>

    /**
     * Suspend variant that also sends company and branch. All its arguments are non-null, so every
     * field is present in the body, and any non-2xx reply throws in the calling coroutine.
     */
    @FormUrlEncoded
    @POST("mobileservice")
     suspend fun getGeoFenceDataVM(@Field("method") method: String,
                                             @Field("UserId") userId: String,
                                             @Field("company") companyId: String,
                                             @Field("branch") branchId: String,
                                            @Field("Action") action: String,
                                            @Field("ScreenId") screenId: String,
                                            @Field("ScreenType") screenType: String,
                                            @Field("EntityId") entityId: Int,
                                            @Field("SubAction") subAction: String): ApiResponse<ArrayList<GeofenceDataBean>>

    /**
     * Single emits exactly one ApiResponse or one error, so callers subscribe once. The parameter
     * named forWhich is sent as the key "For", which selects the history type on the server.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getImmobilizeAndSecurityHistory(@Field("method") method: String,
                        @Field("UserId") userId: String,
                        @Field("VehicleId") vehicleId: String,
                        @Field("For") forWhich: String): Single<ApiResponse<ArrayList<HistoryBean>>>

    /**
     * vehicleId is an Int sent as its digits, and is_from_patrolman is sent as "true"/"false".
     * Both dates are plain strings, so their format is set by the caller.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getPlayBackData(@Field("method") method: String,
                        @Field("UserId") userId: String,
                        @Field("vehicleId") vehicleId: Int,
                        @Field("fromDate") fromDate: String,
                        @Field("toDate") toDate: String,
                        @Field("is_from_patrolman") isFromPatrolman: Boolean): Call<ApiResult>

    /**
     * Sends the same keys as getLiveTracking but returns a Call<ApiResult>, leaving JSON parsing
     * to the caller. Each nullable filter or context value is left out when null.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getLiveTrackingData(@Field("method") method: String,
                            @Field("UserId") userId: String,
                            @Field("company") companyIds: String?,
                            @Field("group") groupIds: String?,
                            @Field("vehicle") vehicleIds: String?,
                            @Field("branch") branchIds: String?,
                            @Field("Action") action: String?,
                            @Field("ScreenId") screenId: String?,
                            @Field("ScreenType") screnType: String?,
                            @Field("EntityId") entityId: String?,
                            @Field("SubAction") subAction: String?): Call<ApiResult>

    /**
     * Fuel-graph vehicle lookup where DataFor is a free string the caller chooses. The reply is
     * untyped ApiResult inside a Call.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getFuelGraphVehicle(@Field("method") method: String,
                            @Field("userId") userId: String,
                            @Field("DataFor") dataFor: String,
                            @Field("Action") action: String,
                            @Field("ScreenId") screenId: String,
                            @Field("ScreenType") screnType: String,
                            @Field("EntityId") entityId: Int,
                            @Field("SubAction") subAction: String): Call<ApiResult>

    /**
     * The group list sends "CompanyId" with a capital C and a nullable branchId. A null branchId
     * is omitted, so the server then receives the company filter alone.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getGroupData(@Field("method") method: String,
                     @Field("userId") userId: String,
                     @Field("CompanyId") companyId: String,
                     @Field("branchId") branchId: String?): Observable<ApiResponse<ArrayList<GroupItem>>>

    /**
     * Same request as getGroupData but with a lowercase "companyId" key and a required branchId.
     * Because the keys differ, the two methods cannot be swapped without checking what the server
     * accepts.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getGroup(@Field("method") method: String,
                 @Field("userId") userId: String,
                 @Field("companyId") companyId: String,
                 @Field("branchId") branchId: String): Call<ApiResult>

    /**
     * Branches for one company, returned as typed BranchItem entries through an Observable.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getBranchData(@Field("method") method: String,
                      @Field("UserId") userId: String,
                      @Field("CompanyId") companyId: String): Observable<ApiResponse<ArrayList<BranchItem>>>

    /**
     * Branch lookup with the same keys as getBranchData, but the reply is an untyped ApiResult
     * inside a Call.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getBranch(@Field("method") method: String,
                      @Field("UserId") userId: String,
                      @Field("CompanyId") companyId: String): Call<ApiResult>

    /**
     * Posts to the "data" path, not "mobileservice", with a single form field "data" taken from
     * the parameter named date. The reply is decoded straight to String instead of ApiResponse, so
     * the caller interprets the text itself.
     */
    @FormUrlEncoded
    @POST("data")
    fun applyLockUnlockCommand(@Field("data") date: String): Single<String>

    /**
     * The command payload travels as a JSON body, and the operation name is fixed in the query
     * string. The reply is an ApiResponse holding a raw JsonObject.
     */
    @POST("mobileservice?method=sendCommand")
    fun applyImmobilizeCommand(@Body applyCommandObject: JsonObject): Observable<ApiResponse<JsonObject>>

    /**
     * Both the old and new password go in the form body along with user id and name. EntityId is a
     * String here, and device_id is nullable, so it is dropped when absent.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun changePassword(@Field("method") method: String,
                       @Field("user_id") userId: String,
                       @Field("user_name") userName: String,
                       @Field("old_password") oldPassword: String,
                       @Field("new_password") newPassword: String,
                       @Field("Action") action: String,
                       @Field("ScreenId") screenId: String,
                       @Field("ScreenType") screnType: String,
                       @Field("EntityId") entityId: String,
                       @Field("SubAction") subAction: String, @Field("device_id") deviceId: String?): Call<ApiResult>

    /**
     * A parking setting is sent as a JSON body to the setParking operation, and the reply comes
     * back as a JsonObject.
     */
    @POST("mobileservice?method=setParking")
    fun setParking(@Body parkingJson: JsonObject): Observable<ApiResponse<JsonObject>>

    /**
     * Every identifier is an Int and both bounds are Long values, each sent as decimal text. The
     * advance_tracking flag, however, is a String, so the caller chooses its exact text. The reply
     * is a single TripWisePlaybackItem, not a list.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getReplay")
    fun getPlaybackTrip(@Field("user_id") userId: Int,
                        @Field("vehicle_id") vehicleId: Int,
                        @Field("project_id") projectId: Int,
                        @Field("from_date_time") fromDateTime: Long,
                        @Field("to_date_time") toDateTime: Long,
                        @Field("advance_tracking") isAdvanceTracking: String): Observable<ApiResponse<TripWisePlaybackItem>>

    /**
     * A GET where every argument becomes a query parameter, including key, which therefore appears
     * in the request URL. The relative path "json" resolves against the base URL of the Retrofit
     * instance that built this service. The reply decodes straight into WayPointItem without the
     * ApiResponse wrapper.
     */
    @GET("json")
    fun getWayPoint(@Query("origin") origin: String,
                    @Query("destination") destination: String,
                    @Query("sensor") sensor: String,
                    @Query("mode") mode: String,
                    @Query("alternatives") _alternatives: String,
                    @Query("key") key: String): Observable<WayPointItem>

    /**
     * Generic setting writer: "field" names the setting and "value" holds its text, so one
     * endpoint can store any setting the server knows. Note the lowercase key "userid".
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun addMobileSetting(@Field("method") method: String,
                         @Field("userid") userId: String,
                         @Field("field") field: String,
                         @Field("value") value: String,
                         @Field("Action") action: String,
                         @Field("ScreenId") screenId: String,
                         @Field("ScreenType") screnType: String,
                         @Field("EntityId") entityId: String,
                         @Field("SubAction") subAction: String): Call<ApiResult>

    /**
     * Datetime is sent as the Long passed in fromDateTime, and Information is free text. The
     * server's reply comes back as untyped ApiResult.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun addTrip(@Field("method") method: String,
                @Field("UserId") userId: String,
                @Field("VehicleId") vehicleId: Int,
                @Field("Datetime") fromDateTime: Long,
                @Field("Information") information: String): Call<ApiResult>

    /**
     * Single version of the time-zone list. It takes only the operation name, so the whole form
     * body is that one field.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getTimeZoneData(@Field("method") method: String): Single<ApiResponse<ArrayList<TimeZoneBean>>>

    /**
     * Same request as getTimeZoneData but wrapped in an Observable. Pick this one where the caller
     * composes Observable streams.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getTimeZonesData(@Field("method") method: String): Observable<ApiResponse<ArrayList<TimeZoneBean>>>

    /**
     * UserId is an Int here, and "Default" is sent as "true"/"false" to choose which drivers are
     * returned.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getDriverInfo(@Field("method") method: String,
                      @Field("UserId") userId: Int,
                      @Field("Default") isDefault: Boolean): Single<ApiResponse<ArrayList<DriverBean>>>

    /**
     * Loads the data needed to add a trip for one vehicle, returned as untyped ApiResult for the
     * caller to parse.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getAddTripData(@Field("method") method: String,
                       @Field("UserId") userId: String,
                       @Field("VehicleId") vehicleId: Int): Call<ApiResult>

    /**
     * vehicleId is nullable and carries the caller's vehicle list as one string. When it is null
     * the key is left out, and the server receives only the user and date range.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getAlertsData(@Field("method") method: String,
                      @Field("userId") userId: String,
                      @Field("fromDate") fromDate: String,
                      @Field("toDate") toDate: String,
                      @Field("vehicleId") vehicleIds: String?,
                      @Field("Action") action: String?,
                      @Field("ScreenId") screenId: String?,
                      @Field("ScreenType") screnType: String?,
                      @Field("EntityId") entityId: Int,
                      @Field("SubAction") subAction: String?): Call<ApiResult>

    /**
     * Per-vehicle fuel graph points between FromDate and ToDate. The capitalised date keys differ
     * from the lowercase "fromDate" used by most other reports.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getFuelGraphData(@Field("method") method: String,
                         @Field("VehicleId") vehicleId: Int,
                         @Field("UserId") userId: String,
                         @Field("FromDate") fromDate: String,
                         @Field("ToDate") toDate: String,
                         @Field("Action") action: String,
                         @Field("ScreenId") screenId: String,
                         @Field("ScreenType") screnType: String,
                         @Field("EntityId") entityId: Int,
                         @Field("SubAction") subAction: String): Observable<ApiResponse<ArrayList<FuelGraphData>>>


    /**
     * A parameterless GET to a fixed relative path. It returns the same
     * ApiResponse<ArrayList<AnnouncementItem>> shape as getAnnouncementData, so callers can switch
     * between the two without changing how they parse.
     */
    @GET("87ce8701-5291-4806-b8f3-83d06656990b")
    suspend fun getAnnouncementDatatemp(): ApiResponse<ArrayList<AnnouncementItem>>



    /**
     * Announcement filters travel in the JSON body, and the operation is fixed in the query
     * string.
     */
    @POST("mobileservice?method=getAnnouncementData")
    suspend fun getAnnouncementData(@Body jsonObject: JsonObject): ApiResponse<ArrayList<AnnouncementItem>>



    /**
     * range is an Int sent as digits. Results reuse the LiveTrackingItem model, so nearby vehicles
     * parse the same way as live-tracking entries.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getFindNearByData(@Field("method") method: String,
                          @Field("UserId") userId: String,
                          @Field("vehicleId") vehicleId: Int,
                          @Field("range") range: Int): Observable<ApiResponse<ArrayList<LiveTrackingItem>>>

    /**
     * Despite its name, this sends no position or range, only status, temperature flag and screen
     * context. The reply decodes into FindNearbyVehicleModel entries.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getFindNearByVehicleData(@Field("method") method: String,
                                 @Field("UserId") userId: String,
                                 @Field("status") vehicleStatus: String,
                                 @Field("temperature") isTempReport: Boolean,
                                 @Field("Action") action: String,
                                 @Field("ScreenId") screenId: String?,
                                 @Field("ScreenType") screnType: String,
                                 @Field("EntityId") entityId: Int,
                                 @Field("SubAction") subAction: String): Observable<ApiResponse<ArrayList<FindNearbyVehicleModel>>>

    /**
     * The vehicleId field carries the caller's vehicle selection as one string under the key
     * "vehicleId". The reply is a Single of untyped ApiResult.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getToolTipData(@Field("method") method: String,
                       @Field("userid") userdId: String,
                       @Field("vehicleId") vehicleIds: String,
                       @Field("AppName") appName: String): Single<ApiResult>

    /**
     * Typed tooltip request through an Observable. A null vehicleIds omits the key, and
     * is_last_location defaults to false, so "false" is sent unless the caller overrides it.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getToolTipDataFindVehicle(@Field("method") method: String,
                       @Field("userid") userdId: String,
                       @Field("vehicleId") vehicleIds: String?,
                       @Field("AppName") appName: String,
                       @Field("call_from") callFrom: String,
                       @Field("mobile_info") mobileInfo: String,
                       @Field("is_last_location") isLastLocation: Boolean = false): Observable<ApiResponse<ArrayList<TooltipItem>>>


    /**
     * Only fromDate, toDate, companyId, branchId, groupId and Action are nullable and dropped when
     * null. vehicleId, ScreenId and the other context fields are always sent.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getTravelSummary(@Field("method") method: String,
                         @Field("userId") userId: String,
                         @Field("fromDate") fromDate: String?,
                         @Field("toDate") toDate: String?,
                         @Field("companyId") companyId: String?,
                         @Field("branchId") branchId: String?,
                         @Field("groupId") groupId: String?,
                         @Field("vehicleId") vehicleIds: String,
                         @Field("Action") action: String?,
                         @Field("ScreenId") screenId: String,
                         @Field("ScreenType") screnType: String,
                         @Field("EntityId") entityId: Int,
                         @Field("SubAction") subAction: String): Observable<ApiResponse<ArrayList<TravelSummaryItem>>>

    /**
     * Unlike getTravelSummary, the dates and Action are required. Only the company, branch and
     * group filters can be left out.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getTripSummary(@Field("method") method: String,
                       @Field("userId") userId: String,
                       @Field("fromDate") fromDate: String,
                       @Field("toDate") toDate: String,
                       @Field("companyId") companyId: String?,
                       @Field("branchId") branchId: String?,
                       @Field("groupId") groupId: String?,
                       @Field("vehicleId") vehicleIds: String,
                       @Field("Action") action: String,
                       @Field("ScreenId") screenId: String,
                       @Field("ScreenType") screnType: String,
                       @Field("EntityId") entityId: Int,
                       @Field("SubAction") subAction: String): Observable<ApiResponse<ArrayList<TripSummaryItem>>>

    /**
     * Single-vehicle travel detail in which vehicleId is an Int. The reply is untyped ApiResult
     * inside a Call.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getDailyTravelDetail(@Field("method") method: String,
                             @Field("userId") userId: String,
                             @Field("vehicleId") vehicleId: Int,
                             @Field("fromDate") fromDate: String,
                             @Field("toDate") toDate: String,
                             @Field("Action") action: String,
                             @Field("ScreenId") screenId: String,
                             @Field("ScreenType") screnType: String,
                             @Field("EntityId") entityId: Int,
                             @Field("SubAction") subAction: String): Call<ApiResult>

    /**
     * Same request fields as getDailyTravelDetail, and it returns the same Call<ApiResult>. Only
     * the operation passed in method tells the two apart on the server.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getTravelDetailSummary(@Field("method") method: String,
                               @Field("userId") userId: String,
                               @Field("vehicleId") vehicleId: Int,
                               @Field("fromDate") fromDate: String,
                               @Field("toDate") toDate: String,
                               @Field("Action") action: String,
                               @Field("ScreenId") screenId: String,
                               @Field("ScreenType") screnType: String,
                               @Field("EntityId") entityId: Int,
                               @Field("SubAction") subAction: String): Call<ApiResult>

    /**
     * Playback preferences go to the saveUserCustomization operation as a JSON body.
     * getUserPlayBackSetting reads them back through the same JsonObject shape.
     */
    @POST("mobileservice?method=saveUserCustomization")
    suspend fun saveUserPlayBackSetting(@Body jsonObject: JsonObject): ApiResponse<JsonObject>

    /**
     * Reads customization through a JSON body request and returns the stored settings as a
     * JsonObject.
     */
    @POST("mobileservice?method=getUserCustomization")
    suspend fun getUserPlayBackSetting(@Body jsonObject: JsonObject): ApiResponse<JsonObject>


    /**
     * The parameter radius is sent under the key "Range". Latitude, longitude and range are all
     * nullable, and each null is simply left out of the request.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getPOIInRange(@Field("method") method: String,
                      @Field("UserId") userId: String,
                      @Field("Latitude") latitude: Double?,
                      @Field("Longitude") longitude: Double?,
                      @Field("Range") radius: Int?): Observable<ApiResponse<ArrayList<PoiBean>>>

    /**
     * Single that returns one StatusCommandBean, not a list, for the given vehicle. It also sends
     * the caller's mobile_info string.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getStatusCommand(@Field("method") method: String,
                         @Field("UserId") userId: String,
                         @Field("VehicleId") vehicleId: String,
                         @Field("mobile_info") mobileInfo: String): Single<ApiResponse<StatusCommandBean>>

    /**
     * This report sends the vehicle as "vehicle_id", while the travel detail calls above use
     * "vehicleId". The reply is a list of TripListItem.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getTripDetailSummary(@Field("method") method: String,
                             @Field("userId") userId: String,
                             @Field("vehicle_id") vehicleId: Int,
                             @Field("fromDate") fromDate: String,
                             @Field("toDate") toDate: String,
                             @Field("Action") action: String,
                             @Field("ScreenId") screenId: String,
                             @Field("ScreenType") screnType: String,
                             @Field("EntityId") entityId: Int,
                             @Field("SubAction") subAction: String): Observable<ApiResponse<ArrayList<TripListItem>>>

    /**
     * Suspend detail report where method, both dates and most context fields are nullable. A null
     * method drops the "method" field entirely, and then nothing in this request names the
     * operation.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    suspend fun getStopPageDetailSummary(@Field("method") method: String?,
                         @Field("userId") userId: String,
                         @Field("vehicleId") vehicleId: Int,
                         @Field("fromDate") fromDate: String?,
                         @Field("toDate") toDate: String?,
                         @Field("Action") action: String?,
                         @Field("ScreenId") screenId: String?,
                         @Field("ScreenType") screnType: String?,
                         @Field("EntityId") entityId: Int,
                         @Field("SubAction") subAction: String?): ApiResponse<ArrayList<StopReportDetailItem>>

    /**
     * Suspend stoppage summary. Every filter (vehicleId, companyId, groupId, callFrom, branchId)
     * is nullable and omitted when null, while the screen context fields are always sent.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    suspend fun getStopPageSummary(@Field("method") method: String,
                           @Field("userId") userId: String,
                           @Field("fromDate") fromDate: String,
                           @Field("toDate") toDate: String,
                           @Field("vehicleId") vehicleIds: String?,
                           @Field("companyId") companyId: String?,
                           @Field("groupId") groupId: String?,
                           @Field("callFrom") callFrom: String?,
                           @Field("branchId") branchIds: String?,
                           @Field("Action") action: String,
                           @Field("ScreenId") screenId: String,
                           @Field("ScreenType") screnType: String,
                           @Field("EntityId") entityId: Int,
                           @Field("SubAction") subAction: String): ApiResponse<ArrayList<StoppageSummaryItem>>
    /**
     * Sends the same keys as getStopPageSummary, but every filter is non-null and the reply is an
     * untyped Call<ApiResult>. Callers must pass empty strings where the suspend version would
     * accept null.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getStopPageSummaryOld(@Field("method") method: String,
                            @Field("userId") userId: String,
                            @Field("fromDate") fromDate: String,
                            @Field("toDate") toDate: String,
                            @Field("vehicleId") vehicleIds: String,
                            @Field("companyId") companyId: String,
                            @Field("groupId") groupId: String,
                            @Field("callFrom") callFrom: String,
                            @Field("branchId") branchIds: String,
                            @Field("Action") action: String,
                            @Field("ScreenId") screenId: String,
                            @Field("ScreenType") screnType: String,
                            @Field("EntityId") entityId: Int,
                            @Field("SubAction") subAction: String): Call<ApiResult>

    /**
     * UserId is an Int, and ProjectId comes last. Positional callers must keep that order, because
     * the trailing String arguments would otherwise land under the wrong keys.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getDigitalPortSummary(@Field("method") method: String,
                                @Field("UserId") userId: Int,
                                @Field("fromDate") fromDate: String,
                                @Field("toDate") toDate: String,
                                @Field("vehicleId") vehicleIds: String?,
                                @Field("Action") action: String,
                                @Field("ScreenId") screenId: String,
                                @Field("ScreenType") screnType: String,
                                @Field("EntityId") entityId: Int,
                                @Field("SubAction") subAction: String,
                              @Field("ProjectId") projectId: String) : Single<ApiResponse<ArrayList<DigitalPortSummaryItem>>>

    /**
     * The vehicle is sent as "vehicle_id" and the port as "PropertyId". Both are nullable and left
     * out when null, which leaves only the date range and project to narrow the result.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getDigitalPortDetailItem(@Field("method") method: String,
                                      @Field("UserId") userId: Int,
                                      @Field("vehicle_id") vehicleIds: String?,
                                      @Field("PropertyId") propertyId: String?,
                                      @Field("fromDate") fromDate: String,
                                      @Field("toDate") toDate: String,
                                      @Field("Action") action: String,
                                      @Field("ScreenId") screenId: String,
                                      @Field("ScreenType") screnType: String,
                                      @Field("EntityId") entityId: Int,
                                      @Field("SubAction") subAction: String,
                                      @Field("ProjectId") projectId: String) : Single<ApiResponse<ArrayList<DigitalPortDetailItemNew>>>


    /**
     * The parameter vehicleId is sent under the key "ObjectId". Nullable FromDate and ToDate drop
     * out when null, and the other fields are always present.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getTempratureSummaryData(@Field("method") method: String,
                                 @Field("UserId") userId: String,
                                 @Field("FromDate") fromDate: String?,
                                 @Field("ToDate") toDate: String?,
                                 @Field("ProjectId") projectId: String,
                                 @Field("ObjectId") vehicleId: String,
                                 @Field("Action") action: String,
                                 @Field("ScreenId") screenId: String,
                                 @Field("ScreenType") screnType: String,
                                 @Field("EntityId") entityId: Int,
                                 @Field("SubAction") subAction: String): Observable<ApiResponse<ArrayList<TemperatureSummaryItem>>>


    /**
     * Port-level temperature detail. PortId is an Int, and every field is required, so the body
     * always holds all eleven keys.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getTempratureDetailData(@Field("method") method: String,
                                 @Field("UserId") userId: String,
                                 @Field("ObjectId") vehicleId: String,
                                 @Field("PortId") portId: Int,
                                 @Field("FromDate") fromDate: String,
                                 @Field("ToDate") toDate: String,
                                 @Field("Action") action: String,
                                 @Field("ScreenId") screenId: String,
                                 @Field("ScreenType") screnType: String,
                                 @Field("EntityId") entityId: Int,
                                 @Field("SubAction") subAction: String): Observable<ApiResponse<ArrayList<TemperatureDetailItem>>>

    /**
     * Adds data_interval_temp, an Int, ahead of SubAction. The object id and both dates are
     * nullable here, unlike getTempratureDetailData.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getTempratureDetailThirdData(@Field("method") method: String,
                                @Field("UserId") userId: String,
                                @Field("ObjectId") vehicleId: String?,
                                @Field("PortId") portId: Int,
                                @Field("FromDate") fromDate: String?,
                                @Field("ToDate") toDate: String?,
                                @Field("Action") action: String,
                                @Field("ScreenId") screenId: String,
                                @Field("ScreenType") screnType: String,
                                @Field("EntityId") entityId: Int,
                                @Field("data_interval_temp") dataInterval: Int,
                                @Field("SubAction") subAction: String): Observable<ApiResponse<ArrayList<TemperatureDetailSummaryItem>>>

    // Work Hour Tracking
    @POST("mobileservice?method=getWorkHourSummary")
    suspend fun getWorkHourSummary(@Body param: JsonObject): ApiResponse<ArrayList<WorkHourSummaryItem>>
    /**
     * getWorkHourSummary and getWorkHourDetail both take every filter from the caller's JsonObject
     * body and fix the operation in the query string. They differ only in the operation name and
     * the element type they decode.
     */
    @POST("mobileservice?method=getWorkHourDetail")
    suspend fun getWorkHourDetail(@Body param: JsonObject): ApiResponse<ArrayList<WorkHourDetailItem>>


    /**
     * The parameter employeeId is sent as "vehicle_id". All keys here are snake_case (user_id,
     * from_date), unlike the camel-case report calls.
     */
    @FormUrlEncoded
    @POST("mobileservice")
     suspend fun getEstimateFuelDetail(@Field("method") method: String,
                              @Field("user_id") userId: String,
                              @Field("vehicle_id") employeeId: Int,
                              @Field("from_date") fromDate: String,
                              @Field("to_date") toDate: String): ApiResponse<ArrayList<EstimatedFuelDetailModel>>


    /**
     * Observable fuel summary with company, branch and based_on filters. It sends no vehicle
     * field, which sets it apart from the suspend overload below.
     */
    @FormUrlEncoded
    @POST("mobileservice")
     fun getEstimateFuelSummary(@Field("method") method: String,
                                       @Field("user_id") userId: String,
                                       @Field("from_date") fromDate: String,
                                       @Field("to_date") toDate: String,
                                       @Field("company_id") companyId: String,
                                       @Field("branch_id") branchId: String,
                                       @Field("based_on") basedOn: String,
                                       @Field("Action") action: String,
                                       @Field("ScreenId") screenId: String,
                                       @Field("ScreenType") screenType: String,
                                       @Field("SubAction") subAction: String,
                                       @Field("EntityId") entityId: Int): Observable<ApiResponse<ArrayList<EstimatedFuelSummaryModel>>>

    /**
     * Suspend overload with the same name. It adds a "vehicleId" field and lets based_on be null,
     * in which case that key is omitted. It drops all screen context fields.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    suspend fun getEstimateFuelSummary(@Field("method") method: String,
                              @Field("user_id") userId: String,
                              @Field("from_date") fromDate: String,
                              @Field("to_date") toDate: String,
                              @Field("company_id") companyId: String,
                              @Field("branch_id") branchId: String,
                              @Field("based_on") basedOn: String?,
                              @Field("vehicleId") vehicles: String): ApiResponse<ArrayList<EstimatedFuelSummaryModel>>


    /**
     * Creates a device record, and with it the company, branch, user and vehicle details, in one
     * form post. Only resellerId, ExpiryDate and installation_date are nullable and dropped when
     * null. installation_date, when present, is sent as Long digits. portdata is a single
     * preformatted string.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    suspend fun setAddDeviceData(@Field("method") method: String,
                         @Field("resellerId") resellerId: String?,
                         @Field("companyId") companyId: Int,
                         @Field("companyName") companyName: String,
                         @Field("branchId") branchId: Int,
                         @Field("branchName") branchName: String,
                         @Field("SelectedUserId") selectedUserId: Int,
                         @Field("LoginId") loginId: String,
                         @Field("Pwd") pwd: String,
                         @Field("MobileNumber") mobileNumber: String,
                         @Field("ThemeId") themeId: Int,
                         @Field("UserGroupId") userGroupId: Int,
                         @Field("VehicleNumber") vehicleNumber: String,
                         @Field("vehicle_name") vehicleName: String,
                         @Field("VehicleTypeId") vehicleTypeId: Int,
                         @Field("VehicleModelId") vehicleModelId: Int,
                         @Field("SimNumber") simNumber: String,
                         @Field("ImeiNo") imeiNo: String,
                         @Field("DeviceModelId") deviceModelId: Int,
                         @Field("UserName") userName: String,
                         @Field("ExpiryDate") expiryDate: String?,
                         @Field("portdata") portdata: String,
                         @Field("TimeZone") timeZone: String,
                         @Field("installation_date") installation_date: Long?,
                         @Field("Action") action: String,
                         @Field("ScreenId") screenId: String,
                         @Field("ScreenType") screnType: String,
                         @Field("EntityId") entityId: Int,
                         @Field("SubAction") subAction: String): ApiResponse<JsonObject>


    /**
     * Edits a device record using lowercase or snake-case keys (vehicle_number, port_data) that
     * differ from setAddDeviceData's keys for similar data. Document changes travel as two
     * strings: deleted_document_ids and update_document_data. Only installation_date is nullable.
     * The reply is typed as ApiResponse<Any>, so its payload is left untyped.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    suspend fun editGPSDevice(@Field("method") method: String,
                      @Field("vehicle_number") vehicleNumber: String,
                      @Field("vehicle_name") vehicleName: String,
                      @Field("resellerId") resellerId: String,
                      @Field("userId") userId: String,
                      @Field("gpsDeviceId") gpsDeviceId: String,
                      @Field("companyId") companyId: String,
                      @Field("locationId") locationId: String,
                      @Field("deviceName") deviceName: String,
                      @Field("simNumber") simNumber: String,
                      @Field("imeiNo") imeiNo: String,
                      @Field("deviceModelId") deviceModelId: String,
                      @Field("vehicleId") vehicleId: String,
                      @Field("userName") userName: String,
                      @Field("port_data") portdata: String,
                      @Field("TimeZone") timeZone: String,
                      @Field("installation_date") installationDateMandatory: Long?,
                      @Field("Action") action: String,
                      @Field("ScreenId") screenId: String,
                      @Field("ScreenType") screnType: String,
                      @Field("EntityId") entityId: String,
                      @Field("SubAction") subAction: String,
                      @Field("deleted_document_ids") deletedDocumentId: String,
                      @Field("update_document_data") updateDocumentDateInfo: String,
                      @Field("GpsModelId") gpsModelId: String,
                      @Field("isGpsModelChange") isGpsModelChange: Boolean): ApiResponse<Any>

    @Multipart
    @POST("mobileservice?method=uploadMiniImage")
    suspend fun uploadObjectDocuments(@Part("vehicle_id") vehicleId: Int,
                                      @Part("company_id") companyId: Int,
                                      @Part("document_type_id") documentTypeId: Int,
                                      @Part("upload_file_name") fileName: RequestBody,
                                      @Part("path") filePath: RequestBody,
                                      @Part("userdate_format") userDateFormat: RequestBody,
                                      @Part("issue_date") issueDate: RequestBody,
                                      @Part("expiry_date") expiryDate: RequestBody,
                                      @Part("document_name") documentName: RequestBody,
                                      @Part("project_id") projectId: RequestBody,
                                      @Part vehicleDocumentFile: MultipartBody.Part? = null): ApiResponse<JsonObject>

    /**
     * The list inside ApiResponse is declared nullable, so subscribers must handle a missing list
     * and not only an empty one.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getVehicleService(@Field("method") method: String,
                          @Field("UserId") userId: String): Observable<ApiResponse<ArrayList<VehicleServiceBean>?>>

    /**
     * Vehicle types come from a JSON body request whose operation is fixed in the query string.
     */
    @POST("mobileservice?method=getVehicleTypeNew")
    suspend fun getVehicleType(@Body param: JsonObject): ApiResponse<ArrayList<VehicleTypeItem>>

    /**
     * The trailing defaults are filled at the call site, so callers that pass only the first six
     * arguments send those fixed ScreenId and projectId values plus EntityId 0 and an empty
     * SubAction. Changing a default here changes the request of every caller that omits that
     * argument.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getFuelEventDetailReport")
    suspend fun getFuelEventDetailData(
        @Field("user_id") userId: Int,
        @Field("vehicle_id") vehicleId: String,
        @Field("from_date") fromDate: String,
        @Field("to_date") toDate: String,
        @Field("Action") action: String,
        @Field("ScreenType") screenType: String,
        @Field("SubAction") subAction:String="",
        @Field("ScreenId") screenId: String="1448",
        @Field("EntityId") entityId: Int=0,
        @Field("projectId") projectId:String="16"
    ): ApiResponse<ArrayList<FuelEventDetailItem>>


    @POST
    suspend fun getFuelEventDetailData(
        @Url url: String
    ): ApiResponse<ArrayList<FuelEventDetailItem>>

    /**
     * Fuel event summary with its own ScreenId default and the same EntityId and projectId
     * defaults as the detail call. The reply is a single FuelSummaryData, not a list.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getFuelEventSummaryReport")
    suspend fun getFuelEventSummaryData(@Field("user_id") userId: Int, @Field("from_date") fromDate: String,
                                @Field("to_date") toDate: String,
                                @Field("vehicle_id") vehicleId: String,
                                @Field("Action") action: String,
                               @Field("SubAction") subAction: String,
                               @Field("ScreenType") screenType: String,
                               @Field("ScreenId") screenId: String="1447",
                               @Field("EntityId") entityId: Int=0,
                               @Field("projectId")projectId: String="16"): ApiResponse<FuelSummaryData>

    /**
     * URL-only overload: every parameter has to be encoded into the string the caller passes. The
     * reply type matches the form-based version.
     */
    @POST
    suspend fun getFuelEventSummaryData(@Url url: String): ApiResponse<FuelSummaryData>

    /**
     * The summary breakdown is keyed by "pid" and has its own ScreenId default. Its reply is the
     * same FuelSummaryData type as the summary call.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getFuelEventDetailSummaryReport")
    suspend fun getFuelEventSummaryDetailsData(@Field("user_id") userId: Int,
                                               @Field("from_date") fromDate: String,
                                               @Field("to_date") toDate: String,
                                               @Field("pid") pid: String,
                                               @Field("Action") action: String,
                                               @Field("SubAction") subAction: String,
                                               @Field("ScreenType") screenType: String,
                                               @Field("ScreenId") screenId: String="2740",
                                               @Field("EntityId") entityId: Int=0,
                                               @Field("projectId") projectId: String="16"): ApiResponse<FuelSummaryData>

    /**
     * URL-only overload of the summary breakdown call. The caller-built URL carries every
     * parameter.
     */
    @POST
    suspend fun getFuelEventSummaryDetailsData(@Url url: String): ApiResponse<FuelSummaryData>

    /**
     * Device models for a reseller. A null resellerId drops reseller_id from the body.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getGPSDeviceModel(@Field("method") method: String,
                          @Field("reseller_id") resellerId: String?): Call<ApiResult>

    /**
     * company_id is an Int sent as digits, and the reply is untyped ApiResult.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getLocation(@Field("method") method: String,
                    @Field("company_id") companyId: Int): Call<ApiResult>

    /**
     * Users under a reseller, company and branch. The company and branch ids are Ints and always
     * sent, while reseller_id may be left out.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getUsers(@Field("method") method: String,
                 @Field("reseller_id") resellerId: String?,
                 @Field("company_id") companyId: Int,
                 @Field("branch_id") branchId: Int
    ): Call<ApiResult>

    /**
     * Port layout for one device model id, returned as untyped ApiResult for the caller to parse.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getPortSpecification(@Field("method") method: String,
                             @Field("device_model_id") deviceModelId: String
    ): Call<ApiResult>

    /**
     * Suspend device list returning raw JsonObject entries. Nullable Action, ScreenId, ScreenType
     * and SubAction are omitted when null, while EntityId is always sent.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    suspend fun getGpsDeviceData(@Field("method") method: String,
                             @Field("user_id") userId: String,
                             @Field("Action") action: String?,
                             @Field("ScreenId") screenId: String?,
                             @Field("ScreenType") screnType: String?,
                             @Field("EntityId") entityId: Int,
                             @Field("SubAction") subAction: String?
    ): ApiResponse<ArrayList<JsonObject>>

    /**
     * One request returns device, reseller, device-model and vehicle-model data together as
     * untyped ApiResult in an Observable.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getGpsDeviceResellerDeviceModelVehicleModel(@Field("method") method: String,
                         @Field("user_id") userId: String,
                         @Field("reseller_id") resellerId: String,
                         @Field("Action") action: String,
                         @Field("ScreenId") screenId: String,
                         @Field("ScreenType") screnType: String,
                         @Field("EntityId") entityId: Int,
                         @Field("SubAction") subAction: String): Observable<ApiResult>

    /**
     * FromDate and ToDate are Long values sent as decimal digits, not formatted date strings.
     * Action alone is nullable.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getMachineItem(@Field("method") method: String,
                       @Field("UserId") userId: String,
                       @Field("FromDate") fromDate: Long,
                       @Field("ToDate") toDate: Long,
                       @Field("Action") action: String?,
                       @Field("ScreenId") screenId: String,
                       @Field("ScreenType") screnType: String,
                       @Field("EntityId") entityId: Int,
                       @Field("SubAction") subAction: String): Observable<ApiResponse<ArrayList<MachineItems>>>



    /**
     * Summary with capitalised date keys and snake_case company and branch keys. EntityId is the
     * last parameter here, after SubAction.
     */
    @FormUrlEncoded
    @POST("mobileservice")
     fun getRailwayEmployeeSummary(@Field("method") method: String,
                                   @Field("UserId") userId: String,
                                   @Field("FromDate") fromDate: String,
                                   @Field("ToDate") toDate: String,
                                   @Field("company_id") companyId: String,
                                   @Field("branch_id") branchId: String,
                                   @Field("Action") action: String,
                                   @Field("ScreenId") screenId: String,
                                   @Field("ScreenType") screenType: String,
                                   @Field("SubAction") subAction: String,
                                   @Field("EntityId") entityId: Int): Observable<ApiResponse<ArrayList<RailwayEmployeeSummaryItem>>>

    /**
     * The parameter employeeId is sent under the key "VehicleId". Both dates are required strings
     * whose format the caller sets.
     */
    @FormUrlEncoded
    @POST("mobileservice")
     fun getRailwayEmployeeDetail(@Field("method") method: String,
                                  @Field("UserId") userId: String,
                                  @Field("VehicleId") employeeId: Int,
                                  @Field("FromDate") fromDate: String,
                                  @Field("ToDate") toDate: String,
                                  @Field("Action") action: String,
                                  @Field("ScreenId") screenId: String,
                                  @Field("ScreenType") screenType: String,
                                  @Field("SubAction") subAction: String,
                                  @Field("EntityId") entityId: Int): Observable<ApiResponse<ArrayList<RailwayEmployeeDetailItem>>>

    /**
     * RFID report for a date range, returned as untyped ApiResult inside a Call.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getRFIDData(@Field("method") method: String,
                    @Field("UserId") userId: String,
                    @Field("fromDate") fromDate: String,
                    @Field("toDate") toDate: String,
                    @Field("Action") action: String,
                    @Field("ScreenId") screenId: String,
                    @Field("ScreenType") screnType: String,
                    @Field("EntityId") entityId: Int,
                    @Field("SubAction") subAction: String
    ): Call<ApiResult>


    /**
     * Document types come back as DefaultItem entries, with filters taken from the JSON body.
     */
    @POST("mobileservice?method=getDocumentType")
    fun getDocumentType(@Body jsonObject: JsonObject): Observable<ApiResponse<ArrayList<DefaultItem>>>

    /**
     * Expired vehicles come back as ExpiryVehicleItem entries from the getExpiredVehicle
     * operation.
     */
    @POST("mobileservice?method=getExpiredVehicle")
    fun getExpireVehicleData(@Body jsonObject: JsonObject): Observable<ApiResponse<ArrayList<ExpiryVehicleItem>>>

    /**
     * Patrol report: the filter argument is sent as "ExceptionalFilterValue". speed, no_of_trip
     * and actual_km are sent as strings, so the caller controls their text. Only FromDate is sent,
     * with no end date.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getPetrolManSummary(@Field("method") method: String,
                            @Field("UserId") userId: String,
                            @Field("ExceptionalFilterValue") filter: String,
                            @Field("FromDate") fromDate: String,
                            @Field("company_id") companyId: String,
                            @Field("branch_id") branchId: String,
                            @Field("speed") speed: String,
                            @Field("no_of_trip") noOfTrip: String,
                            @Field("actual_km") actualKm: String,
                            @Field("Action") action: String,
                            @Field("ScreenId") screenId: String,
                            @Field("ScreenType") screenType: String,
                            @Field("SubAction") subAction: String,
                            @Field("EntityId") entityId: Int): Observable<ApiResponse<ArrayList<PatrolManReportItem>>>

    /**
     * Takes only the operation name and returns one PatrolManReportExceptionFilterItem, which can
     * supply values the caller passes as the filter to getPetrolManSummary.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getPatrolmanExceptionalFilter(@Field("method") method: String): Observable<ApiResponse<PatrolManReportExceptionFilterItem>>

    /**
     * Geofence trip summary with snake_case keys. vehicle_id is nullable and is left out when
     * null.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getGeofenceTripSummary(@Field("method") method: String,
                                   @Field("user_id") userId: String,
                                   @Field("from_date") fromDate: String,
                                   @Field("to_date") toDate: String,
                                   @Field("vehicle_id") vehicleId: String?,
                                   @Field("Action") action: String,
                                   @Field("ScreenId") screenId: String,
                                   @Field("ScreenType") screenType: String,
                                   @Field("SubAction") subAction: String,
                                   @Field("EntityId") entityId: Int): Observable<ApiResponse<ArrayList<GeofenceTripSummaryModel>>>

    /**
     * Every field is a required String, including validity and type, so the caller formats them.
     * The reply is a raw JsonObject in ApiResponse.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getShareLocation(@Field("method") method: String,
                         @Field("userId") userId: String,
                         @Field("imei") imei: String,
                         @Field("location") location: String,
                         @Field("validity") validity: String,
                         @Field("vehicleId") vehicleId: String,
                         @Field("mobile") mobile: String,
                         @Field("email") email: String,
                         @Field("email_body") emailBody: String,
                         @Field("type") type: String): Observable<ApiResponse<JsonObject>>

    /**
     * Suspend multi-vehicle share, whose payload is the caller's JSON body. The reply decodes into
     * one ShareLocationItem.
     */
    @POST("mobileservice?method=sendLocationOfMultipleVehicle")
    suspend fun getShareMultipleVehicleLocation(@Body jsonObject: JsonObject): ApiResponse<ShareLocationItem>

    @GET
    fun getProjectFilterData(@Url method: String): Observable<ApiResponse<ArrayList<ProjectFilterItem>>>

    /**
     * Form-based overload with the same name. The operation name and user_id go in the body to the
     * fixed "mobileservice" path.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getProjectFilterData(@Field("method") method: String,
                            @Field("user_id") userId: String): Observable<ApiResponse<ArrayList<ProjectFilterItem>>>

    /**
     * Vehicle list filtered by company, group and branch. Each filter is nullable and omitted when
     * null, so passing none asks only by user_id.
     */
    @FormUrlEncoded
    @POST("mobileservice")
    fun getVehicleFilterData(@Field("method") method: String,
                            @Field("user_id") userId: String,
                            @Field("company_id") companyId: String?,
                            @Field("group_id") groupId: String?,
                            @Field("branch_id") branchId: String?): Observable<ApiResponse<ArrayList<VehicleItem>>>

    /**
     * Posts to the same getDashboardData operation as the suspend dashboard call, but requires
     * status and AppName, and it decodes the reply into ObjectStatusItem entries. The server must
     * therefore return a shape that fits this model.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getDashboardData")
    suspend fun getObjectStatus(@Field("status") vehicleStatus: String,
                        @Field("temperature") isTempReport: Boolean,
                        @Field("AppName") appName: String,
                        @Field("Action") action: String?,
                        @Field("ScreenId") screenId: String?,
                        @Field("ScreenType") screnType: String?,
                        @Field("EntityId") entityId: Int,
                        @Field("SubAction") subAction: String?): ApiResponse<ArrayList<ObjectStatusItem>>

}
