/*
 * Pairs a time zone's display name with an integer value, filled by Gson from the timezone_name
 * and timezone_value keys.
 */
package com.taltator.flitrack.vts.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimeZoneBean {

    @SerializedName("timezone_name")
    @Expose
    private String timezoneName;

    /**
     * A primitive int, so a missing timezone_value reads as 0, the same as an explicit zero.
     */
    @SerializedName("timezone_value")
    @Expose
    private int timezoneValue;

    public String getTimezoneName() {
        return timezoneName;
    }

    public void setTimezoneName(String timezoneName) {
        this.timezoneName = timezoneName;
    }

    public int getTimezoneValue() {
        return timezoneValue;
    }

    public void setTimezoneValue(int timezoneValue) {
        this.timezoneValue = timezoneValue;
    }
}
