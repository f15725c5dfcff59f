/*
 * Holds one point of a fuel graph as parsed by Gson: a timestamp in both millisecond and display
 * form, ignition state, speed, voltage, distance, and the fuel reading with its unit and
 * percentage. Most values stay strings and need parsing before plotting. ignition and
 * ignitionAttach are primitives, so a missing key leaves them at 0 and false rather than null.
 */
package com.taltator.flitrack.vts.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FuelGraphData
{
    /**
     * Kept as a string, so it must be converted, for example with Long.parseLong, before use as a
     * time value.
     */
    @SerializedName("time_millis")
    @Expose
    private String timeMillis;

    /**
     * A missing ignition key leaves 0, which cannot be told apart from an explicit 0 in the JSON.
     */
    @SerializedName("ignition")
    @Expose
    private int ignition;

    /**
     * Defaults to false when the key is absent; its getter is getIgnitionAttach rather than
     * isIgnitionAttach.
     */
    @SerializedName("ignition_attach")
    @Expose
    private boolean ignitionAttach;

    @SerializedName("speed")
    @Expose
    private String speed;

    @SerializedName("voltage")
    @Expose
    private String voltage;

    /**
     * Display form of the point's time, stored separately from timeMillis with no check that the
     * two agree.
     */
    @SerializedName("time")
    @Expose
    private String time;

    @SerializedName("distance")
    @Expose
    private String distance;

    /**
     * Unit label for the fuel value. fuel and fuelPercentage are separate strings, and nothing
     * here derives one from the other.
     */
    @SerializedName("port_unit")
    @Expose
    private String portUnit;

    @SerializedName("fuel_percentage")
    @Expose
    private String fuelPercentage;

    @SerializedName("fuel")
    @Expose
    private String fuel;

    public String getTimeMillis() {
        return timeMillis;
    }

    public void setTimeMillis(String timeMillis) {
        this.timeMillis = timeMillis;
    }

    public int getIgnition() {
        return ignition;
    }

    public void setIgnition(int ignition) {
        this.ignition = ignition;
    }

    public boolean getIgnitionAttach() {
        return ignitionAttach;
    }

    public void setIgnitionAttach(boolean ignitionAttach) {
        this.ignitionAttach = ignitionAttach;
    }


    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getVoltage() {
        return voltage;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    public String getDistance()
    {
        return distance;
    }

    public void setDistance(String distance)
    {
        this.distance = distance;
    }

    public String getPortUnit()
    {
        return portUnit;
    }

    public void setPortUnit(String portUnit)
    {
        this.portUnit = portUnit;
    }

    public String getFuelPercentage()
    {
        return fuelPercentage;
    }

    public void setFuelPercentage(String fuelPercentage)
    {
        this.fuelPercentage = fuelPercentage;
    }

    public String getFuel()
    {
        return fuel;
    }
    public void setFuel(String fuel)
    {
        this.fuel = fuel;
    }

    public String getTime()
    {
        return time;
    }

    public void setTime(String time)
    {
        this.time = time;
    }
}
