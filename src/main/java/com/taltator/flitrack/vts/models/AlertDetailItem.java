/*
 * Holds one alert record: the vehicle number, when the alert happened, its ignition type, location
 * text, category id, coordinates and connected entity. One constructor fills every field, and each
 * field can be changed later through its own setter. Implementing Serializable lets instances be
 * written with Java serialization.
 */
package com.taltator.flitrack.vts.models;

import java.io.Serializable;

public class AlertDetailItem implements Serializable
{
    /**
     * All text fields are stored exactly as given, with no parsing, trimming or null checks.
     */
    private String vehicle_number,alert_datetime,ignition_type,location,category_id;
    /**
     * The coordinates are public as well as reachable through getLAT and getLON, so other code can
     * change them without going through the setters.
     */
    public double LAT,LON;
    private String connected_entity;

    /**
     * Argument order matters: the five strings come first, then latitude and longitude as doubles,
     * and connected_entity last.
     */
    public AlertDetailItem(String vehicle_number, String alert_datetime, String ignition_type, String location, String category_id, double LAT, double LON, String connected_entity){
        this.vehicle_number = vehicle_number;
        this.alert_datetime = alert_datetime;
        this.ignition_type = ignition_type;
        this.location = location;
        this.category_id = category_id;
        this.LAT = LAT;
        this.LON = LON;
        this.connected_entity = connected_entity;
    }

    public String getConnected_entity() {
        return connected_entity;
    }

    public void setConnected_entity(String connected_entity) {
        this.connected_entity = connected_entity;
    }

    public String getVehicle_number() {
        return vehicle_number;
    }

    public void setVehicle_number(String vehicle_number) {
        this.vehicle_number = vehicle_number;
    }

    public String getAlert_datetime() {
        return alert_datetime;
    }

    public void setAlert_datetime(String alert_datetime) {
        this.alert_datetime = alert_datetime;
    }

    public String getIgnition_type() {
        return ignition_type;
    }

    public void setIgnition_type(String ignition_type) {
        this.ignition_type = ignition_type;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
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
}
