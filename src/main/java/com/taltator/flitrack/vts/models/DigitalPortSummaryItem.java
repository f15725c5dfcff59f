/*
 * Holds one vehicle's digital port summary as parsed by Gson: the vehicle id and number, how many
 * ports are attached, the total event count and a list of per-port entries. Each Ports entry
 * carries a port label and number, its open and close counts and durations, and its own event
 * count. All of these are strings, so counts and durations must be parsed before any arithmetic.
 * Every field carries @Expose, so all of them are parsed whether or not Gson is built with
 * excludeFieldsWithoutExposeAnnotation.
 */
package com.taltator.flitrack.vts.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DigitalPortSummaryItem
{
    @SerializedName("VEHICLE_ID")
    @Expose
    private String vehicleId;

    @SerializedName("VEHICLE_NO")
    @Expose
    private String vehicleNo;

    /**
     * Stored independently of the ports list; nothing here keeps it equal to ports.size().
     */
    @SerializedName("TOTAL_ATTACHED_PORTS")
    @Expose
    private String totalAttachedPorts;

    /**
     * Null when the PORTS key is missing from the JSON, and an empty list for an empty array.
     */
    @SerializedName("PORTS")
    @Expose
    private ArrayList<Ports> ports;

    /**
     * A vehicle-wide figure, separate from the EVENTS value that each Ports entry carries.
     */
    @SerializedName("TOTAL_EVENTS")
    @Expose
    private String totalEvents;

    public String getTotalEvents() {
        return totalEvents;
    }

    public void setTotalEvents(String totalEvents) {
        this.totalEvents = totalEvents;
    }

    public ArrayList<Ports> getPorts() {
        return ports;
    }

    public void setPorts(ArrayList<Ports> ports) {
        this.ports = ports;
    }

    public String getTotalAttachedPorts()
    {
        return totalAttachedPorts;
    }

    public void setTotalAttachedPorts(String totalAttachedPorts)
    {
        this.totalAttachedPorts = totalAttachedPorts;
    }

    public String getVehicleNo()
    {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo)
    {
        this.vehicleNo = vehicleNo;
    }

    public String getVehicleId()
    {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId)
    {
        this.vehicleId = vehicleId;
    }

    /**
     * Static, so Gson creates each entry of the PORTS array without an enclosing summary instance.
     */
    public static class Ports {

        /**
         * Maps EVENTS to a String here, whereas DigitalPortDetailItem maps the same key to a list.
         * A JSON array under this key fails to parse into this field.
         */
        @SerializedName("EVENTS")
        @Expose
        private String events;

        public String getEvents() {
            return events;
        }

        public void setEvents(String events) {
            this.events = events;
        }

        /**
         * Open and close durations and counts are all strings, so totals across ports need each
         * value parsed first.
         */
        @SerializedName("CLOSE_DURATION")
        @Expose
        private String closeDuration;
        @SerializedName("OPEN_DURATION")
        @Expose
        private String openDuration;
        @SerializedName("NO_OF_CLOSE")
        @Expose
        private String noOfClose;
        @SerializedName("NO_OF_OPEN")
        @Expose
        private String noOfOpen;
        /**
         * PORT_NO and PORT are distinct keys mapped to separate fields.
         */
        @SerializedName("PORT_NO")
        @Expose
        private String portNo;
        @SerializedName("PORT")
        @Expose
        private String port;

        public String getCloseDuration() {
            return closeDuration;
        }

        public void setCloseDuration(String closeDuration) {
            this.closeDuration = closeDuration;
        }

        public String getOpenDuration() {
            return openDuration;
        }

        public void setOpenDuration(String openDuration) {
            this.openDuration = openDuration;
        }

        public String getNoOfClose() {
            return noOfClose;
        }

        public void setNoOfClose(String noOfClose) {
            this.noOfClose = noOfClose;
        }

        public String getNoOfOpen() {
            return noOfOpen;
        }

        public void setNoOfOpen(String noOfOpen) {
            this.noOfOpen = noOfOpen;
        }

        public String getPortNo() {
            return portNo;
        }

        public void setPortNo(String portNo) {
            this.portNo = portNo;
        }

        public String getPort() {
            return port;
        }

        public void setPort(String port) {
            this.port = port;
        }
    }
}
