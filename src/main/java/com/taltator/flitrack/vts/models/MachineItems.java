/*
 * Carries one vehicle's machine, working, idle and inactive hour figures, its number and id, and a
 * millisecond timestamp, which Gson reads from snake_case JSON keys through SerializedName. The
 * hour figures stay strings exactly as received, so any arithmetic needs parsing by the caller.
 */
package com.taltator.flitrack.vts.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable so instances can go through Java serialization. Every field is a String
 * or a primitive, so no field needs its own serialization handling.
 */
public class MachineItems implements Serializable {

    @SerializedName("machine_hour")
    private String machineHour;

    @SerializedName("working_hour")
    private String workingHour;

    @SerializedName("idle_hour")
    private String idleHour;

    @SerializedName("inactive_hour")
    private String inactiveHour;

    @SerializedName("vehicle_no")
    private String vehicleNo;

    /**
     * A primitive int, so a response without vehicle_id leaves 0, the same as an explicit 0.
     */
    @SerializedName("vehicle_id")
    private int vehicleId;

    public String getMachineHour() {
        return machineHour;
    }

    /**
     * Declared among the accessors, which does not affect Gson's mapping. A missing date_millies
     * key leaves 0, which is the epoch instant if treated as a time.
     */
    @SerializedName("date_millies")
    private long dateMillies;

    public void setMachineHour(String machineHour) {
        this.machineHour = machineHour;
    }

    public String getWorkingHour() {
        return workingHour;
    }

    public void setWorkingHour(String workingHour) {
        this.workingHour = workingHour;
    }

    public String getIdleHour() {
        return idleHour;
    }

    public void setIdleHour(String idleHour) {
        this.idleHour = idleHour;
    }

    public String getInactiveHour() {
        return inactiveHour;
    }

    public void setInactiveHour(String inactiveHour) {
        this.inactiveHour = inactiveHour;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public long getDateMillies() {
        return dateMillies;
    }

    public void setDateMillies(long dateMillies) {
        this.dateMillies = dateMillies;
    }
}
