/*
 * Holds one vehicle's live status as parsed by Gson from a JSON object, with keys taken from the
 * @SerializedName annotations, and serves it to map tooltip and detail views. Many text getters
 * swap a null field for a placeholder such as "0", "00:00", "--", "na" or "NA", so a view can show
 * the value without a null check. The other getters hand back the raw value, null included. Two
 * methods turn port fields into View.VISIBLE or View.GONE for binding, and getPosition builds a
 * map coordinate from LAT and LON. Nested types carry temperature sensors, drivers and the last
 * known fix, and clone builds a new item by writing this one to JSON and reading it back.
 */
package com.taltator.flitrack.vts.models;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson fills each field from the JSON key named in its annotation, not from the Java name.
 * Renaming a field keeps parsing intact, but editing an annotation value changes which key fills
 * the field.
 */
public class TooltipItem implements Serializable {
    /**
     * This field is private, yet Gson still fills it by reflection. Outside code reaches it only
     * through getTEMPERATURE_DATA and setTEMPERATURE_DATA.
     */
    @SerializedName("TEMPERATURE_DATA")
    private ArrayList<TEMPERATURE_DATA> TEMPERATURE_DATA;
    /**
     * This is a primitive int, so a missing key leaves it at 0 rather than null.
     */
    @SerializedName("VEHICLE_ID")
    public int VEHICLE_ID;
    @SerializedName("VEHICLE_NUMBER")
    public String VEHICLE_NUMBER;
    /**
     * A missing key leaves LAT, and LON below, at 0.0, so getPosition then yields the point (0,
     * 0).
     */
    @SerializedName("LAT")
    public double LAT;
    @SerializedName("VEHICLETYPE")
    public String VEHICLETYPE;
    @SerializedName("LON")
    public double LON;
    /**
     * Kept as text; getSPEED reads a null as "0" and getSPEEDUNIT reads a null as "Km/h".
     */
    @SerializedName("SPEED")
    public String SPEED;
    @SerializedName("SPEEDUNIT")
    public String SPEEDUNIT;
    @SerializedName("DRIVER_INFO")
    public ArrayList<DRIVER_INFO> DRIVER_INFO;
    @SerializedName("DATA_RECEIVED_TIME")
    public String DATA_RECEIVED_TIME;
    @SerializedName("ODOMETER")
    public String ODOMETER;
    @SerializedName("LOCATION")
    public String LOCATION;
    @SerializedName("DEVICEMODEL")
    public String DEVICEMODEL;
    @SerializedName("TRAVELDURATION")
    public String TRAVELDURATION;
    @SerializedName("TRAVELDISTANCE")
    public String TRAVELDISTANCE;
    @SerializedName("STOPDURATION")
    public String STOPDURATION;
    @SerializedName("VEHICLESTATUS")
    public String VEHICLESTATUS;
    /**
     * getISCLUSTER returns this field as it is, with no placeholder, so callers must handle null.
     */
    @SerializedName("ISCLUSTER")
    public String ISCLUSTER;
    @SerializedName("ANGLE")
    public String ANGLE;
    @SerializedName("IMEINO")
    public String IMEINO;
    @SerializedName("ALERT")
    public String ALERT;
    @SerializedName("NOOFPORT")
    public String NOOFPORT;
    @SerializedName("IGNITIONPORT")
    public String IGNITIONPORT;
    @SerializedName("ACPORT")
    public String ACPORT;
    @SerializedName("POWERPORT")
    public String POWERPORT;
    @SerializedName("GPSPORT")
    public String GPSPORT;
    @SerializedName("DOORPORT")
    public String DOORPORT;
    @SerializedName("FUELPORT")
    public String FUELPORT;
    /**
     * The Java name differs from the JSON key "stop_since". No accessor is declared, so callers
     * read the field directly.
     */
    @SerializedName("stop_since")
    public String StopSince;
    @SerializedName("FUELUNIT")
    public String FUELUNIT;
    @SerializedName("GENDER")
    public String GENDER;
    @SerializedName("FUEL")
    public String FUEL;
    @SerializedName("BATTERYPERCENT")
    public String BATTERYPERCENT;
    @SerializedName("LASTRUNNINGDISTANCE")
    public String LASTRUNNINGDISTANCE;
    @SerializedName("LASTRUNNINGDURATION")
    public String LASTRUNNINGDURATION;
    @SerializedName("LASTPARKDURATION")
    public String LASTPARKDURATION;
    @SerializedName("IMMOBILIZE")
    public String IMMOBILIZE;
    @SerializedName("IMMOBILIZESTATUS")
    public String IMMOBILIZESTATUS;
    @SerializedName("SECURITY")
    public String SECURITY;
    @SerializedName("SECURITYSTATUS")
    public String SECURITYSTATUS;
    @SerializedName("ISIMMOBILIZE")
    public String ISIMMOBILIZE;
    @SerializedName("ISSECURITY")
    public String ISSECURITY;
    @SerializedName("MAX_SPEED")
    public String MAX_SPEED;
    @SerializedName("AVG_SPEED")
    public String AVG_SPEED;
    @SerializedName("VEHICLE_LICENCE_EXPIRE")
    public String VEHICLE_LICENCE_EXPIRE;
    /**
     * Private, like the voltage below; both getters return "NA" when the key was absent.
     */
    @SerializedName("INTERNALBATTERYPERCENTAGE")
    private String INTERNALBATTERYPERCENTAGE;
    @SerializedName("INTERNALBATTERYVOLTAGE")
    private String INTERNALBATTERYVOLTAGE;

    @SerializedName("SEATPORT")
    public String SEATPORT;
    /**
     * A primitive boolean, so a missing key means false. The isSpeed() and setSpeed() accessors
     * follow the JavaBeans boolean naming pattern.
     */
    @SerializedName("isSpeed")
    public boolean isSpeed;

    @SerializedName("is_email_configured")
    public boolean isEmailConfigured;

    @SerializedName("is_sms_configured")
    public boolean isSMSConfigured;

    /**
     * Starts as an empty string rather than null, and getBleVoltage returns it without
     * substitution.
     */
    @SerializedName("ble_voltage")
    public String bleVoltage = "";

    /**
     * No placeholder is applied, so getNearestPOI may return null.
     */
    @SerializedName("nearest_poi")
    private String nearestPOI;

    @SerializedName("sensor_data")
    private SensorData sensorData;

    @SerializedName("last_location")
    public LastLocation lastLocation;

    /**
     * A boxed Long starting at 0L. The getter returns it raw, so any caller that unboxes it to
     * long depends on nobody setting it to null.
     */
    @SerializedName("data_received_millis")
    public Long dataReceivedMillis = 0L;


    /**
     * Gson uses this no-arg constructor when one exists, so the field initializers above run
     * before the JSON values are assigned.
     */
    public TooltipItem() {
    }

    public String getBleVoltage() {
        return bleVoltage;
    }

    public void setBleVoltage(String bleVoltage) {
        this.bleVoltage = bleVoltage;
    }

    public String getINTERNALBATTERYPERCENTAGE() {
        return INTERNALBATTERYPERCENTAGE == null ? "NA" : INTERNALBATTERYPERCENTAGE;
    }

    public void setINTERNALBATTERYPERCENTAGE(String INTERNALBATTERYPERCENTAGE) {
        this.INTERNALBATTERYPERCENTAGE = INTERNALBATTERYPERCENTAGE;
    }

    public String getINTERNALBATTERYVOLTAGE() {
        return INTERNALBATTERYVOLTAGE == null ? "NA" : INTERNALBATTERYVOLTAGE;
    }

    public void setINTERNALBATTERYVOLTAGE(String INTERNALBATTERYVOLTAGE) {
        this.INTERNALBATTERYVOLTAGE = INTERNALBATTERYVOLTAGE;
    }

    /**
     * Both getVEHICLE_ID and getVehicle_ID below read the same field; changing one without the
     * other splits their callers.
     */
    public int getVEHICLE_ID() {
        return VEHICLE_ID;
    }

    /** The same id, under the name the Kotlin callers read it by. */
    public int getVehicle_ID() {
        return VEHICLE_ID;
    }

    public void setVEHICLE_ID(int VEHICLE_ID) {
        this.VEHICLE_ID = VEHICLE_ID;
    }

    public String getVEHICLE_NUMBER() {
        return VEHICLE_NUMBER;
    }

    public void setVEHICLE_NUMBER(String VEHICLE_NUMBER) {
        this.VEHICLE_NUMBER = VEHICLE_NUMBER;
    }

    public String getVEHICLETYPE() {
        return VEHICLETYPE;
    }

    public void setVEHICLETYPE(String VEHICLETYPE) {
        this.VEHICLETYPE = VEHICLETYPE;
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

    public String getSPEED() {
        // A null speed is shown as "0", not as an empty or missing value.
        return SPEED == null ? "0" : SPEED;
    }

    public void setSPEED(String SPEED) {
        this.SPEED = SPEED;
    }

    public String getSPEEDUNIT() {
        return SPEEDUNIT == null ? "Km/h" : SPEEDUNIT;
    }

    public void setSPEEDUNIT(String SPEEDUNIT) {
        this.SPEEDUNIT = SPEEDUNIT;
    }

    public ArrayList<DRIVER_INFO> getDRIVER_INFO() {
        return DRIVER_INFO;
    }

    public void setDRIVER_INFO(ArrayList<DRIVER_INFO> DRIVER_INFO) {
        this.DRIVER_INFO = DRIVER_INFO;
    }

    public String getDATA_RECEIVED_TIME() {
        // Durations and times here, like the travel, stop, running and park ones below, fall back
        // to "00:00".
        return DATA_RECEIVED_TIME == null ? "00:00" : DATA_RECEIVED_TIME;
    }

    public void setDATA_RECEIVED_TIME(String DATA_RECEIVED_TIME) {
        this.DATA_RECEIVED_TIME = DATA_RECEIVED_TIME;
    }

    public String getODOMETER() {
        return ODOMETER == null ? "0" : ODOMETER;
    }

    public void setODOMETER(String ODOMETER) {
        this.ODOMETER = ODOMETER;
    }

    public String getLOCATION() {
        return LOCATION == null ? "--" : LOCATION;
    }

    public void setLOCATION(String LOCATION) {
        this.LOCATION = LOCATION;
    }

    public String getDEVICEMODEL() {
        // A missing device model reads as "NODATA", unlike the other text getters.
        return DEVICEMODEL == null ? "NODATA" : DEVICEMODEL;
    }

    public void setDEVICEMODEL(String DEVICEMODEL) {
        this.DEVICEMODEL = DEVICEMODEL;
    }

    public String getTRAVELDURATION() {
        return TRAVELDURATION == null ? "00:00" : TRAVELDURATION;
    }

    public void setTRAVELDURATION(String TRAVELDURATION) {
        this.TRAVELDURATION = TRAVELDURATION;
    }

    public String getTRAVELDISTANCE() {
        return TRAVELDISTANCE == null ? "0" : TRAVELDISTANCE;
    }

    public void setTRAVELDISTANCE(String TRAVELDISTANCE) {
        this.TRAVELDISTANCE = TRAVELDISTANCE;
    }

    public boolean isSpeed() {
        return isSpeed;
    }

    public void setSpeed(boolean speed) {
        isSpeed = speed;
    }

    public String getSTOPDURATION() {
        return STOPDURATION == null ? "00:00" : STOPDURATION;
    }

    public void setSTOPDURATION(String STOPDURATION) {
        this.STOPDURATION = STOPDURATION;
    }

    /**
     * Returned raw, so the value may be null when the JSON lacked VEHICLESTATUS.
     */
    public String getVEHICLESTATUS() {
        return VEHICLESTATUS;
    }

    public void setVEHICLESTATUS(String VEHICLESTATUS) {
        this.VEHICLESTATUS = VEHICLESTATUS;
    }

    public String getISCLUSTER() {
        return ISCLUSTER;
    }

    public void setISCLUSTER(String ISCLUSTER) {
        this.ISCLUSTER = ISCLUSTER;
    }

    public String getANGLE() {
        return ANGLE;
    }

    public void setANGLE(String ANGLE) {
        this.ANGLE = ANGLE;
    }

    public String getIMEINO() {
        return IMEINO == null ? "0" : IMEINO;
    }

    public void setIMEINO(String IMEINO) {
        this.IMEINO = IMEINO;
    }

    public String getALERT() {
        return ALERT == null ? "0" : ALERT;
    }

    public void setALERT(String ALERT) {
        this.ALERT = ALERT;
    }

    public String getNOOFPORT() {
        return NOOFPORT;
    }

    public void setNOOFPORT(String NOOFPORT) {
        this.NOOFPORT = NOOFPORT;
    }

    public String getIGNITIONPORT() {
        // The port getters use lowercase "na", while the battery getters use uppercase "NA". Any
        // string comparison against these placeholders must match the right case.
        return IGNITIONPORT == null ? "na" : IGNITIONPORT;
    }

    public void setIGNITIONPORT(String IGNITIONPORT) {
        this.IGNITIONPORT = IGNITIONPORT;
    }

    public String getACPORT() {
        return ACPORT == null ? "na" : ACPORT;
    }

    public void setACPORT(String ACPORT) {
        this.ACPORT = ACPORT;
    }

    public String getPOWERPORT() {
        return POWERPORT == null ? "na" : POWERPORT;
    }

    public void setPOWERPORT(String POWERPORT) {
        this.POWERPORT = POWERPORT;
    }

    public String getGPSPORT() {
        return GPSPORT == null ? "na" : GPSPORT;
    }

    public void setGPSPORT(String GPSPORT) {
        this.GPSPORT = GPSPORT;
    }

    public String getDOORPORT() {
        return DOORPORT == null ? "na" : DOORPORT;
    }

    public void setDOORPORT(String DOORPORT) {
        this.DOORPORT = DOORPORT;
    }

    public String getFUELPORT() {
        return FUELPORT == null ? "na" : FUELPORT;
    }

    public void setFUELPORT(String FUELPORT) {
        this.FUELPORT = FUELPORT;
    }


    /**
     * Reads the raw fields, not the getters, because the getters would turn null into "na" and
     * never report absence. The result is GONE only when all seven port fields are null. For
     * example, if only SEATPORT holds "1", the result is VISIBLE.
     */
    public int getAllPortCheck() {
        if ((IGNITIONPORT == null && ACPORT == null && POWERPORT == null && GPSPORT == null && DOORPORT == null && FUELPORT == null)
                && SEATPORT == null) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }

    /**
     * Also tests the raw field, so a FUELPORT of "na" sent by the server still counts as present
     * and yields VISIBLE.
     */
    public int getFuelportCheck() {
        if (FUELPORT != null) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    public String getFUELUNIT() {
        return FUELUNIT == null ? "Ltr" : FUELUNIT;
    }

    public void setFUELUNIT(String FUELUNIT) {
        this.FUELUNIT = FUELUNIT;
    }

    public String getGENDER() {
        return GENDER;
    }

    public void setGENDER(String GENDER) {
        this.GENDER = GENDER;
    }

    public String getFUEL() {
        return FUEL == null ? "0" : FUEL;
    }

    public void setFUEL(String FUEL) {
        this.FUEL = FUEL;
    }

    public String getBATTERYPERCENT() {
        return BATTERYPERCENT == null ? "NA" : BATTERYPERCENT;
    }

    public void setBATTERYPERCENT(String BATTERYPERCENT) {
        this.BATTERYPERCENT = BATTERYPERCENT;
    }

    public String getLASTRUNNINGDISTANCE() {
        return LASTRUNNINGDISTANCE == null ? "0" : LASTRUNNINGDISTANCE;
    }

    public void setLASTRUNNINGDISTANCE(String LASTRUNNINGDISTANCE) {
        this.LASTRUNNINGDISTANCE = LASTRUNNINGDISTANCE;
    }

    public String getLASTRUNNINGDURATION() {
        return LASTRUNNINGDURATION == null ? "00:00" : LASTRUNNINGDURATION;
    }

    public void setLASTRUNNINGDURATION(String LASTRUNNINGDURATION) {
        this.LASTRUNNINGDURATION = LASTRUNNINGDURATION;
    }

    public String getLASTPARKDURATION() {
        return LASTPARKDURATION == null ? "00:00" : LASTPARKDURATION;
    }

    public void setLASTPARKDURATION(String LASTPARKDURATION) {
        this.LASTPARKDURATION = LASTPARKDURATION;
    }

    public String getIMMOBILIZE() {
        return IMMOBILIZE;
    }

    public void setIMMOBILIZE(String IMMOBILIZE) {
        this.IMMOBILIZE = IMMOBILIZE;
    }

    public String getIMMOBILIZESTATUS() {
        return IMMOBILIZESTATUS;
    }

    public void setIMMOBILIZESTATUS(String IMMOBILIZESTATUS) {
        this.IMMOBILIZESTATUS = IMMOBILIZESTATUS;
    }

    public String getSECURITY() {
        return SECURITY;
    }

    public void setSECURITY(String SECURITY) {
        this.SECURITY = SECURITY;
    }

    public String getSECURITYSTATUS() {
        return SECURITYSTATUS;
    }

    public void setSECURITYSTATUS(String SECURITYSTATUS) {
        this.SECURITYSTATUS = SECURITYSTATUS;
    }

    public String getISIMMOBILIZE() {
        // These flags are strings, and a missing one reads as the text "FALSE", so callers compare
        // strings instead of parsing booleans.
        return ISIMMOBILIZE == null ? "FALSE" : ISIMMOBILIZE;
    }

    public void setISIMMOBILIZE(String ISIMMOBILIZE) {
        this.ISIMMOBILIZE = ISIMMOBILIZE;
    }

    public String getISSECURITY() {
        return ISSECURITY == null ? "FALSE" : ISSECURITY;
    }

    public void setISSECURITY(String ISSECURITY) {
        this.ISSECURITY = ISSECURITY;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show in this
     * item.
     */
    public ArrayList<TEMPERATURE_DATA> getTEMPERATURE_DATA() {
        return TEMPERATURE_DATA;
    }

    public void setTEMPERATURE_DATA(ArrayList<TEMPERATURE_DATA> TEMPERATURE_DATA) {
        this.TEMPERATURE_DATA = TEMPERATURE_DATA;
    }

    public String getMAX_SPEED() {
        return MAX_SPEED;
    }

    public void setMAX_SPEED(String MAX_SPEED) {
        this.MAX_SPEED = MAX_SPEED;
    }

    public String getAVG_SPEED() {
        return AVG_SPEED;
    }

    public void setAVG_SPEED(String AVG_SPEED) {
        this.AVG_SPEED = AVG_SPEED;
    }

    public String getVEHICLE_LICENCE_EXPIRE() {
        return VEHICLE_LICENCE_EXPIRE == null ? "--" : VEHICLE_LICENCE_EXPIRE;
    }

    public void setVEHICLE_LICENCE_EXPIRE(String VEHICLE_LICENCE_EXPIRE) {
        this.VEHICLE_LICENCE_EXPIRE = VEHICLE_LICENCE_EXPIRE;
    }

    /**
     * Builds a new LatLng on every call, so after setLAT or setLON the next call reflects the new
     * values.
     */
    public LatLng getPosition() {
        return new LatLng(LAT, LON);
    }

    /**
     * Unlike the other port getters, this returns SEATPORT raw, with no "na" fallback.
     */
    public String getSEATPORT() {
        return SEATPORT;
    }

    public void setSEATPORT(String SEATPORT) {
        this.SEATPORT = SEATPORT;
    }

    public boolean isEmailConfigured() {
        return isEmailConfigured;
    }

    public void setEmailConfigured(boolean emailConfigured) {
        isEmailConfigured = emailConfigured;
    }

    public boolean isSMSConfigured() {
        return isSMSConfigured;
    }

    public void setSMSConfigured(boolean SMSConfigured) {
        isSMSConfigured = SMSConfigured;
    }

    public String getNearestPOI() {
        return nearestPOI;
    }

    public void setNearestPOI(String nearestPOI) {
        this.nearestPOI = nearestPOI;
    }

    public SensorData getSensorData() {
        return sensorData;
    }

    public void setSensorData(SensorData sensorData) {
        this.sensorData = sensorData;
    }

    /**
     * A static nested class, so Gson and other code can create instances without an enclosing
     * TooltipItem. The battery and batteryPort fields start as empty strings.
     */
    public static class TEMPERATURE_DATA implements Serializable {
        @SerializedName("TEMPERATURE")
        public String TEMPERATURE;
        @SerializedName("TEMPERATURE_PORT")
        public String TEMPERATURE_PORT;
        @SerializedName("UNIT")
        public String UNIT;
        @SerializedName("battery")
        public String battery = "";
        @SerializedName("battery_port")
        public String batteryPort = "";

        public TEMPERATURE_DATA() {
        }
    }

    /**
     * A non-static inner class: each instance holds a reference to an enclosing TooltipItem.
     * Creating one from outside therefore needs an existing item, written as item.new
     * DRIVER_INFO(). Its fields are package-private.
     */
    public class DRIVER_INFO implements Serializable {
        @SerializedName("DRIVER_NAME")
        String DRIVER_NAME;
        @SerializedName("DRIVER_NO")
        String DRIVER_NO;
        @SerializedName("DRIVER_NO2")
        String DRIVER_NO2;
        @SerializedName("DRIVER_IMG")
        String DRIVERIMG;

        public DRIVER_INFO() {
        }

        public String getDRIVER_NAME() {
            return DRIVER_NAME == null ? "" : DRIVER_NAME;
        }

        public void setDRIVER_NAME(String DRIVER_NAME) {
            this.DRIVER_NAME = DRIVER_NAME;
        }

        public String getDRIVER_NO() {
            // An empty string is treated like null here. For example, DRIVER_NO of "" returns
            // "NONUMBER", and the same holds for DRIVER_NO2.
            return DRIVER_NO == null || DRIVER_NO.equals("") ? "NONUMBER" : DRIVER_NO;
        }

        public void setDRIVER_NO(String DRIVER_NO) {
            this.DRIVER_NO = DRIVER_NO;
        }

        public String getDRIVER_NO2() {
            return DRIVER_NO2 == null || DRIVER_NO2.equals("") ? "NONUMBER" : DRIVER_NO2;
        }

        public void setDRIVER_NO2(String DRIVER_NO2) {
            this.DRIVER_NO2 = DRIVER_NO2;
        }

        public String getDRIVERIMG() {
            // A missing image reads as "0", not as an empty string.
            return DRIVERIMG == null ? "0" : DRIVERIMG;
        }

        public void setDRIVERIMG(String DRIVERIMG) {
            this.DRIVERIMG = DRIVERIMG;
        }
    }

    /**
     * The boxed fields start at 0.0 and 0L, so a LastLocation built with the default constructor
     * reports the point (0, 0) at time 0 until it is filled.
     */
    public static class LastLocation implements Serializable {
        @SerializedName("lat")
        public Double lat = 0.0;

        @SerializedName("lon")
        public Double lon = 0.0;

        @SerializedName("time_millis")
        public Long timeMillis = 0L;
    }


    public LastLocation getLastLocation() {
        return lastLocation;
    }

    public void setLastLocation(LastLocation lastLocation) {
        this.lastLocation = lastLocation;
    }

    public Long getDataReceivedMillis() {
        return dataReceivedMillis;
    }

    public void setDataReceivedMillis(Long dataReceivedMillis) {
        this.dataReceivedMillis = dataReceivedMillis;
    }

    @Override
    public TooltipItem clone() {
        // Serializes every non-transient field, private ones included, using the declared
        // TooltipItem type. A new Gson instance is made for each call.
        String jsonString = new Gson().toJson(this, TooltipItem.class);
        // Parsing the JSON back builds fresh objects, so the lists and nested objects in the
        // result are separate from this item's own, not shared with it.
        TooltipItem cloned = new Gson().fromJson(jsonString, TooltipItem.class);
        return cloned;
    }
}
