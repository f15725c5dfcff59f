/*
 * Holds the user profile and permission values that Gson fills from a login response, mapping each
 * JSON key named in @SerializedName onto a field with the same name. Most members are plain
 * get/set pairs. Three getters substitute defaults so callers still get usable values when the
 * response leaves them out: a user level of 0 reads as 5, and a missing time or date format reads
 * as "hh:mm" or "dd-MM-yyyy". Project ids arrive in two separate shapes per category, a list and a
 * single string, and nothing here keeps the two in step. The object holds no other state and needs
 * no call order.
 */
package com.taltator.flitrack.vts.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Bean Class
 */
public class LoginDetailUserRights {

    //<editor-fold desc="Local Variable">
    @SerializedName("bIsSmartProject")
    @Expose
    private boolean bIsSmartProject;

    @SerializedName("sUserId")
    @Expose
    private String sUserId;

    public String getsUserId() {
        return sUserId;
    }

    public void setsUserId(String sUserId) {
        this.sUserId = sUserId;
    }

    public boolean isbIsUserActionStoreAllow() {
        return bIsUserActionStoreAllow;
    }

    public void setbIsUserActionStoreAllow(boolean bIsUserActionStoreAllow) {
        this.bIsUserActionStoreAllow = bIsUserActionStoreAllow;
    }

    /**
     * Declared after its accessors. Source position does not affect Gson, which matches by the
     * SerializedName key, and a missing key leaves the flag false.
     */
    @SerializedName("bIsUserActionStoreAllow")
    @Expose
    private boolean bIsUserActionStoreAllow;

    /**
     * Starts null and stays null when the response lacks this key, so getAlNONSmartProjectIds can
     * return null rather than an empty list; check for null before iterating.
     */
    @SerializedName("alNONSmartProjectIds")
    @Expose
    private List<String> alNONSmartProjectIds = null;

    /**
     * String form of the non-smart project ids, set independently of alNONSmartProjectIds; no code
     * here derives one from the other, so they can disagree.
     */
    @SerializedName("sNonSmartProjectIds")
    @Expose
    private String sNonSmartProjectIds;

    @SerializedName("alSmartProjectIds")
    @Expose
    private List<String> alSmartProjectIds = null;

    @SerializedName("sSmartProjectIds")
    @Expose
    private String sSmartProjectIds;

    /**
     * A response without this key leaves the primitive default false, so an incomplete payload
     * reads as not an admin user.
     */
    @SerializedName("bIsValidAdminUser")
    @Expose
    private boolean bIsValidAdminUser;

    /**
     * This field is public, so reading it directly sees the raw value, including 0; only
     * getsUserLevelRights applies the fallback to 5. A missing JSON key leaves it at the int
     * default 0.
     */
    @SerializedName("sUserLevelRights")
    @Expose
    public int sUserLevelRights;

    /**
     * Defaults to false when the key is absent, the same as an explicit false from the server.
     */
    @SerializedName("bIsValidUser")
    @Expose
    private boolean bIsValidUser;

    @SerializedName("sVehicleTypeRights")
    @Expose
    private String sVehicleTypeRights;

    @SerializedName("sUserTimeZone")
    @Expose
    private String sUserTimeZone;

    @SerializedName("sColummn")
    @Expose
    private String sColummn;

    @SerializedName("sUserTimeFormate")
    @Expose
    private String sUserTimeFormate;

    /**
     * Public like sUserLevelRights, so a direct field read returns null where getsUserDateFormate
     * would return the default pattern.
     */
    @SerializedName("sUserDateFormate")
    @Expose
    public String sUserDateFormate;

    @SerializedName("sTransporterRights")
    @Expose
    private String sTransporterRights;

    @SerializedName("sPhoneNo")
    @Expose
    private String sPhoneNo;

    @SerializedName("sEmailId")
    @Expose
    private String sEmailId;

    @SerializedName("sUserName")
    @Expose
    private String sUserName;

    @SerializedName("sResellerRights")
    @Expose
    private String sResellerRights;

    @SerializedName("sAdminRights")
    @Expose
    private String sAdminRights;

    @SerializedName("sAlertRights")
    @Expose
    private String sAlertRights;

    @SerializedName("sVehiclerights")
    @Expose
    private String sVehiclerights;

    @SerializedName("sLocationRights")
    @Expose
    private String sLocationRights;

    @SerializedName("sCompanyRigts")
    @Expose
    private String sCompanyRigts;
    //</editor-fold>

    public List<String> getAlNONSmartProjectIds() {
        return alNONSmartProjectIds;
    }

    public void setAlNONSmartProjectIds(List<String> alNONSmartProjectIds) {
        this.alNONSmartProjectIds = alNONSmartProjectIds;
    }

    public String getsNonSmartProjectIds() {
        return sNonSmartProjectIds;
    }

    public void setsNonSmartProjectIds(String sNonSmartProjectIds) {
        this.sNonSmartProjectIds = sNonSmartProjectIds;
    }

    public List<String> getAlSmartProjectIds() {
        return alSmartProjectIds;
    }

    public void setAlSmartProjectIds(List<String> alSmartProjectIds) {
        this.alSmartProjectIds = alSmartProjectIds;
    }

    public String getsSmartProjectIds() {
        return sSmartProjectIds;
    }

    public void setsSmartProjectIds(String sSmartProjectIds) {
        this.sSmartProjectIds = sSmartProjectIds;
    }

    public boolean isbIsValidAdminUser() {
        return bIsValidAdminUser;
    }

    public void setbIsValidAdminUser(boolean bIsValidAdminUser) {
        this.bIsValidAdminUser = bIsValidAdminUser;
    }

    /**
     * Treats 0 as unset and returns 5 in its place, so a missing level and an explicit 0 both read
     * as 5. For example, a stored 3 returns 3 and a stored 0 returns 5. Negative values pass
     * through unchanged.
     */
    public int getsUserLevelRights() {
        if (sUserLevelRights==0) return 5;
        return sUserLevelRights;
    }

    /**
     * Storing 0 here cannot be told apart from never setting the level, because the getter still
     * reports 5.
     */
    public void setsUserLevelRights(int sUserLevelRights) {
        this.sUserLevelRights = sUserLevelRights;
    }


    public boolean isbIsValidUser() {
        return bIsValidUser;
    }

    public void setbIsValidUser(boolean bIsValidUser) {
        this.bIsValidUser = bIsValidUser;
    }

    public String getsVehicleTypeRights() {
        return sVehicleTypeRights;
    }

    public void setsVehicleTypeRights(String sVehicleTypeRights) {
        this.sVehicleTypeRights = sVehicleTypeRights;
    }

    public String getsUserTimeZone() {
        return sUserTimeZone;
    }

    public void setsUserTimeZone(String sUserTimeZone) {
        this.sUserTimeZone = sUserTimeZone;
    }

    public String getsColummn() {
        return sColummn;
    }

    public void setsColummn(String sColummn) {
        this.sColummn = sColummn;
    }


    public boolean isbIsSmartProject() {
        return bIsSmartProject;
    }

    public void setbIsSmartProject(boolean bIsSmartProject) {
        this.bIsSmartProject = bIsSmartProject;
    }

    /**
     * Falls back to "hh:mm" only for null. An empty string from the response is returned as it is,
     * not replaced.
     */
    public String getsUserTimeFormate() {
        if (sUserTimeFormate==null) return "hh:mm";
        return sUserTimeFormate;
    }

    /**
     * Passing null brings back the "hh:mm" default on the next read through the getter.
     */
    public void setsUserTimeFormate(String sUserTimeFormate) {
        this.sUserTimeFormate = sUserTimeFormate;
    }

    /**
     * Uses the same null-only fallback as the time format, with "dd-MM-yyyy" as the default; "" is
     * returned unchanged.
     */
    public String getsUserDateFormate() {
        if (sUserDateFormate==null) return "dd-MM-yyyy";
        return sUserDateFormate;
    }

    public void setsUserDateFormate(String sUserDateFormate) {
        this.sUserDateFormate = sUserDateFormate;
    }

    public String getsTransporterRights() {
        return sTransporterRights;
    }

    public void setsTransporterRights(String sTransporterRights) {
        this.sTransporterRights = sTransporterRights;
    }

    public String getsPhoneNo() {
        return sPhoneNo;
    }

    public void setsPhoneNo(String sPhoneNo) {
        this.sPhoneNo = sPhoneNo;
    }

    public String getsEmailId() {
        return sEmailId;
    }

    public void setsEmailId(String sEmailId) {
        this.sEmailId = sEmailId;
    }

    public String getsUserName() {
        return sUserName;
    }

    public void setsUserName(String sUserName) {
        this.sUserName = sUserName;
    }

    public String getsResellerRights() {
        return sResellerRights;
    }

    public void setsResellerRights(String sResellerRights) {
        this.sResellerRights = sResellerRights;
    }

    public String getsAdminRights() {
        return sAdminRights;
    }

    public void setsAdminRights(String sAdminRights) {
        this.sAdminRights = sAdminRights;
    }

    public String getsAlertRights() {
        return sAlertRights;
    }

    public void setsAlertRights(String sAlertRights) {
        this.sAlertRights = sAlertRights;
    }

    public String getsVehiclerights() {
        return sVehiclerights;
    }

    public void setsVehiclerights(String sVehiclerights) {
        this.sVehiclerights = sVehiclerights;
    }

    public String getsLocationRights() {
        return sLocationRights;
    }

    public void setsLocationRights(String sLocationRights) {
        this.sLocationRights = sLocationRights;
    }

    public String getsCompanyRigts() {
        return sCompanyRigts;
    }

    public void setsCompanyRigts(String sCompanyRigts) {
        this.sCompanyRigts = sCompanyRigts;
    }
}
