/*
 * Carries one vehicle's identifying and compliance values, with Gson mapping upper-case JSON keys
 * such as VEHICLEID onto private camel-case fields. Each field has its own getter and setter. The
 * fields have no @Expose, so a Gson instance built to exclude fields without that annotation would
 * skip all of them.
 */
package com.taltator.flitrack.vts.models;

import com.google.gson.annotations.SerializedName;

public class VehicleServiceBean {

    /**
     * Every value, the id included, is kept as a String, so Gson does no numeric conversion and
     * cannot fail on a number format.
     */
    @SerializedName("VEHICLEID")
    private String vehicleId;
    @SerializedName("VEHICLENO")
    private String vehicleNo;
    @SerializedName("VEHICLETYPE")
    private String vehicletype;
    @SerializedName("INSURANCE")
    private String insurance;
    @SerializedName("CF")
    private String cf;
    @SerializedName("TAX")
    private String tax;

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getVehicletype() {
        return vehicletype;
    }

    public void setVehicletype(String vehicletype) {
        this.vehicletype = vehicletype;
    }

    public String getInsurance() {
        return insurance;
    }

    public void setInsurance(String insurance) {
        this.insurance = insurance;
    }

    public String getCf() {
        return cf;
    }

    public void setCf(String cf) {
        this.cf = cf;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }
}
