/*
 * Holds the values for one stop, namely position, arrival, departure, parking, distance, duration,
 * average speed and alert count, as Gson maps them from upper-case JSON keys. Coordinates are
 * doubles. Every other value, including the millis timestamp, stays the raw string from the
 * response, so callers parse what they need. Only STOPNO has a starting value; the rest are plain
 * get/set fields.
 */
package com.taltator.flitrack.vts.models;

import com.google.gson.annotations.SerializedName;

public class PlayStopItem {

    /**
     * Starts as the empty string rather than null, and Gson keeps that when the response has no
     * STOPNO key. An explicit JSON null still overwrites it with null.
     */
    @SerializedName("STOPNO")
    private String STOPNO = "";

    @SerializedName("AVGSPEED")
    private String AVGSPEED;

    /**
     * LAT and LON are primitives, so a stop without coordinates reads as 0.0, 0.0 rather than
     * null.
     */
    @SerializedName("LAT")
    private double LAT;

    /**
     * Kept as text. Comparing two values as strings orders "900" after "1000", so convert with
     * Long.parseLong before sorting by time.
     */
    @SerializedName("millis")
    private String millis;

    /**
     * The unit label sent with AVGSPEED. The number and its unit are stored apart and never
     * combined here.
     */
    @SerializedName("spdUnit")
    private String spdUnit;

    /**
     * Kept beside the per-stop DISTANCE and DURATION. No code here relates them, so totals are
     * taken as sent, not summed from stops.
     */
    @SerializedName("TOTALDISTANCE")
    private String TOTALDISTANCE;

    @SerializedName("TOTALDURATION")
    private String TOTALDURATION;

    @SerializedName("LON")
    private double LON;

    @SerializedName("LOCATION")
    private String LOCATION;

    @SerializedName("DISTANCE")
    private String DISTANCE;

    @SerializedName("DURATION")
    private String DURATION;

    @SerializedName("PARKING")
    private String PARKING;

    @SerializedName("DEPARTURE")
    private String DEPARTURE;

    @SerializedName("ARRIVAL")
    private String ARRIVAL;

    /**
     * A count held as a String; an absent key gives null, not "0".
     */
    @SerializedName("NOOFALERT")
    private String NOOFALERT;

    public String getTOTALDISTANCE() {
        return TOTALDISTANCE;
    }

    public void setTOTALDISTANCE(String TOTALDISTANCE) {
        this.TOTALDISTANCE = TOTALDISTANCE;
    }

    public String getTOTALDURATION() {
        return TOTALDURATION;
    }

    public void setTOTALDURATION(String TOTALDURATION) {
        this.TOTALDURATION = TOTALDURATION;
    }

    public String getMillis() {
        return millis;
    }

    public void setMillis(String millis) {
        this.millis = millis;
    }

    public String getSpdUnit() {
        return spdUnit;
    }

    public void setSpdUnit(String spdUnit) {
        this.spdUnit = spdUnit;
    }

    public String getAVGSPEED() {
        return AVGSPEED;
    }

    public void setAVGSPEED(String AVGSPEED) {
        this.AVGSPEED = AVGSPEED;
    }

    public double getLAT() {
        return LAT;
    }

    public void setLAT(double LAT) {
        this.LAT = LAT;
    }

    public double getLON() {
        return LON;
    }

    public void setLON(double LON) {
        this.LON = LON;
    }

    public String getLOCATION() {
        return LOCATION;
    }

    public void setLOCATION(String LOCATION) {
        this.LOCATION = LOCATION;
    }

    public String getDISTANCE() {
        return DISTANCE;
    }

    public void setDISTANCE(String DISTANCE) {
        this.DISTANCE = DISTANCE;
    }

    public String getDURATION() {
        return DURATION;
    }

    public void setDURATION(String DURATION) {
        this.DURATION = DURATION;
    }

    public String getPARKING() {
        return PARKING;
    }

    public void setPARKING(String PARKING) {
        this.PARKING = PARKING;
    }

    public String getDEPARTURE() {
        return DEPARTURE;
    }

    public void setDEPARTURE(String DEPARTURE) {
        this.DEPARTURE = DEPARTURE;
    }

    public String getARRIVAL() {
        return ARRIVAL;
    }

    public void setARRIVAL(String ARRIVAL) {
        this.ARRIVAL = ARRIVAL;
    }

    public String getNOOFALERT() {
        return NOOFALERT;
    }

    public void setNOOFALERT(String NOOFALERT) {
        this.NOOFALERT = NOOFALERT;
    }

    public String getSTOPNO() {
        return STOPNO;
    }

    public void setSTOPNO(String STOPNO) {
        this.STOPNO = STOPNO;
    }
}
