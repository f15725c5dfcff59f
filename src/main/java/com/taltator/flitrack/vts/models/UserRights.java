/*
 * Holds a user's permission and display settings as a Gson-mapped record. Each public field is
 * bound to one JSON key through @SerializedName, and @Expose keeps it included when Gson is set to
 * serialize only exposed fields. Project ids appear in two forms, a list and a single string, and
 * nothing here keeps the two forms in step. Every field can be reached directly or through a plain
 * getter and setter. No method validates or parses a value, so the rights strings reach callers
 * exactly as Gson filled them.
 */
package com.taltator.flitrack.vts.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserRights {
    /**
     * The list fields start as null, and Gson leaves them null when the key is missing from the
     * JSON, so callers must null-check before iterating.
     */
    @SerializedName("alNONSmartProjectIds")
    @Expose
    public List<String> alNONSmartProjectIds = null;
    /**
     * The string form of the non-smart project ids is stored separately from alNONSmartProjectIds,
     * so setting one leaves the other unchanged.
     */
    @SerializedName("sNonSmartProjectIds")
    @Expose
    public String sNonSmartProjectIds;
    @SerializedName("alSmartProjectIds")
    @Expose
    public List<String> alSmartProjectIds = null;
    @SerializedName("sSmartProjectIds")
    @Expose
    public String sSmartProjectIds;

    /**
     * The boolean fields are primitives, so a key missing from the JSON leaves them false, and
     * "false" cannot be told apart from "not sent".
     */
    @SerializedName("bIsValidAdminUser")
    @Expose
    public boolean bIsValidAdminUser;
    @SerializedName("sUserLevelRights")
    @Expose
    public String sUserLevelRights;
    @SerializedName("bIsValidUser")
    @Expose
    public boolean bIsValidUser;
    @SerializedName("sVehicleTypeRights")
    @Expose
    public String sVehicleTypeRights;
    @SerializedName("sUserTimeZone")
    @Expose
    public String sUserTimeZone;
    @SerializedName("sColummn")
    @Expose
    public String sColummn;
    @SerializedName("bIsSmartProject")
    @Expose
    public boolean bIsSmartProject;
    @SerializedName("sUserTimeFormate")
    @Expose
    public String sUserTimeFormate;
    @SerializedName("sUserDateFormate")
    @Expose
    public String sUserDateFormate;
    @SerializedName("sTransporterRights")
    @Expose
    public String sTransporterRights;
    @SerializedName("sResellerRights")
    @Expose
    public String sResellerRights;
    @SerializedName("sAdminRights")
    @Expose
    public String sAdminRights;
    @SerializedName("sAlertRights")
    @Expose
    public String sAlertRights;
    @SerializedName("sVehiclerights")
    @Expose
    public String sVehiclerights;
    @SerializedName("sLocationRights")
    @Expose
    public String sLocationRights;
    @SerializedName("sCompanyRigts")
    @Expose
    public String sCompanyRigts;

    /**
     * Getters return the stored list reference itself, so any changes a caller makes to that list
     * show up in this object.
     */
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

    /**
     * The boolean accessors use the is-prefix and keep the field's own b prefix, so the names read
     * as isbIs….
     */
    public boolean isbIsValidAdminUser() {
        return bIsValidAdminUser;
    }

    public void setbIsValidAdminUser(boolean bIsValidAdminUser) {
        this.bIsValidAdminUser = bIsValidAdminUser;
    }

    public String getsUserLevelRights() {
        return sUserLevelRights;
    }

    public void setsUserLevelRights(String sUserLevelRights) {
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

    public String getsUserTimeFormate() {
        return sUserTimeFormate;
    }

    public void setsUserTimeFormate(String sUserTimeFormate) {
        this.sUserTimeFormate = sUserTimeFormate;
    }

    public String getsUserDateFormate() {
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
