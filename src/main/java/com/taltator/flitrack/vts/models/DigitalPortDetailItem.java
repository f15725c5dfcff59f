/*
 * Holds one day of on/off events for a digital port, parsed by Gson from JSON whose keys are the
 * upper-case names in the SerializedName annotations, such as DATE and EVENTS. Each nested Events
 * entry pairs the time and location when the port turned on with the time and location when it
 * turned off, plus a duration, all kept as text. Both classes implement Serializable, so a parsed
 * day and its event list can be written together with Java serialization.
 */
package com.taltator.flitrack.vts.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DigitalPortDetailItem implements Serializable
{
    /**
     * Gson matches the JSON key given here. Renaming the Java field does not change parsing, but
     * changing the annotation value does.
     */
    @SerializedName("DATE")
    private String date;
    @SerializedName("EVENTS")
    private ArrayList<Events> events;

    public String getDate()
    {
        return date;
    }

    public void setDate(String date)
    {
        this.date = date;
    }

    public ArrayList<Events> getEvents()
    {
        return events;
    }

    public void setEvents(ArrayList<Events> events)
    {
        this.events = events;
    }

    /**
     * Static, so each entry can be created and serialized without a reference to an enclosing day
     * object.
     */
    public static class Events implements Serializable
    {
        @SerializedName("ON_TIME")
        private String onTime;

        @SerializedName("ON_LOCATION")
        private String onLocation;

        @SerializedName("OFF_TIME")
        private String offTime;

        @SerializedName("OFF_LOCATION")
        private String offLocation;

        @SerializedName("DURATION")
        private String duration;

        public String getOnTime()
        {
            return onTime;
        }

        public void setOnTime(String onTime)
        {
            this.onTime = onTime;
        }

        public String getOnLocation()
        {
            return onLocation;
        }

        public void setOnLocation(String onLocation)
        {
            this.onLocation = onLocation;
        }

        public String getOffTime()
        {
            return offTime;
        }

        public void setOffTime(String offTime)
        {
            this.offTime = offTime;
        }

        public String getOffLocation()
        {
            return offLocation;
        }

        public void setOffLocation(String offLocation)
        {
            this.offLocation = offLocation;
        }

        public String getDuration()
        {
            return duration;
        }

        public void setDuration(String duration)
        {
            this.duration = duration;
        }
    }
}
