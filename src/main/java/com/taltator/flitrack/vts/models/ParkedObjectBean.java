/*
 * Pairs an object number with its numeric id, filled by Gson from the object_number and object_id
 * keys, with nothing beyond get/set access.
 */
package com.taltator.flitrack.vts.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ParkedObjectBean {

    //<editor-fold desc="Local Variable">
    @SerializedName("object_number")
    @Expose
    private String objectNumber;

    /**
     * A primitive int, so a response without object_id reads as 0.
     */
    @SerializedName("object_id")
    @Expose
    private int objectId;
    //</editor-fold>


    //<editor-fold desc="Getters and Setters">
    public String getObjectNumber() {
        return objectNumber;
    }

    public void setObjectNumber(String objectNumber) {
        this.objectNumber = objectNumber;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }
    //</editor-fold>
}
