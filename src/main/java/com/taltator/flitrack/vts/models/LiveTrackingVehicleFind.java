/*
 * Holds one vehicle's live position as parsed by Gson: id, number, type and status, latitude and
 * longitude, an angle, a cluster marker, the insertion time and a data status. Each value is kept
 * as the string found under the key in its SerializedName annotation. Nothing is parsed or checked
 * here, so callers convert coordinates and the angle themselves.
 */
package com.taltator.flitrack.vts.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveTrackingVehicleFind {
    @SerializedName("VEHICLE_ID")
    @Expose
    private String vehicleId;
    @SerializedName("VEHICLE_NUMBER")
    @Expose
    private String vehicleNumber;
    @SerializedName("VEHICLETYPE")
    @Expose
    private String vehicleType;
    /**
     * Callers use getVehiclreStatus as spelled. Gson matches the JSON key VEHICLESTATUS, so the
     * field's own name does not affect parsing.
     */
    @SerializedName("VEHICLESTATUS")
    @Expose
    private String vehiclreStatus;
    /**
     * Unlike DashboardDetailItem, no "--" placeholder is mapped here. lat and lon are returned
     * exactly as parsed, and are null if the key is absent.
     */
    @SerializedName("LAT")
    @Expose
    private String lat;
    @SerializedName("LON")
    @Expose
    private String lon;
    /**
     * The angle is text and needs parsing before any numeric use.
     */
    @SerializedName("ANGLE")
    @Expose
    private String angle;
    /**
     * Stored as a string rather than a boolean, so checks must compare against the string values
     * found in the JSON.
     */
    @SerializedName("ISCLUSTER")
    @Expose
    private String isCluster;
    /**
     * This key is lower-case, unlike the others. Gson key matching is case-sensitive, so the JSON
     * must use inserted_time exactly.
     */
    @SerializedName("inserted_time")
    @Expose
    private String insertedTime;
    @SerializedName("DATA_STATUS")
    @Expose
    private String dataStatus;

    public String getInsertedTime() {
        return insertedTime;
    }

    public void setInsertedTime(String insertedTime) {
        this.insertedTime = insertedTime;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    public String getAngle() {
        return angle;
    }

    public void setAngle(String angle) {
        this.angle = angle;
    }

    public String getIsCluster() {
        return isCluster;
    }

    public void setIsCluster(String isCluster) {
        this.isCluster = isCluster;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getVehiclreStatus() {
        return vehiclreStatus;
    }

    public void setVehiclreStatus(String vehiclreStatus) {
        this.vehiclreStatus = vehiclreStatus;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
