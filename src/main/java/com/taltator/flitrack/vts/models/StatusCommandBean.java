/*
 * Holds two independent command states, read by Gson from the immobilize and security objects.
 * Each one is a Status carrying the current state, the last request status, a message and the last
 * action. Status derives two answers from these: whether the control may be used given the request
 * status, and which value, On or Off, a new command should send.
 */
package com.taltator.flitrack.vts.models;

import com.google.gson.annotations.SerializedName;

/**
 * Bean class used of Immobilize comamnd
 * */
public class StatusCommandBean {

    @SerializedName("immobilize")
    private Status statusImmobilize;

    @SerializedName("security")
    private Status statusSecurity;

    public Status getStatusImmobilize() {
        return statusImmobilize;
    }

    public void setStatusImmobilize(Status statusImmobilize) {
        this.statusImmobilize = statusImmobilize;
    }

    public Status getStatusSecurity() {
        return statusSecurity;
    }

    public void setStatusSecurity(Status statusSecurity) {
        this.statusSecurity = statusSecurity;
    }

    /**
     * Nested as static, so Gson can create it without an enclosing StatusCommandBean instance.
     */
    public static class Status{

        @SerializedName("current_status")
        private String currentStatus;

        @SerializedName("status")
        private String status;

        @SerializedName("message")
        private String message;

        @SerializedName("last_action")
        private String lastAction;

        public String getCurrentStatus() {
            return currentStatus;
        }

        public void setCurrentStatus(String currentStatus) {
            this.currentStatus = currentStatus;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getLastAction() {
            return lastAction;
        }

        public void setLastAction(String lastAction) {
            this.lastAction = lastAction;
        }

        /**
         * Returns true when status matches, ignoring case, one of "--", "success", "fail" or
         * "send"; any other value gives false. It calls equalsIgnoreCase on status, so a null
         * status throws NullPointerException.
         */
        public boolean isSwitchEnable(){
            return status.equalsIgnoreCase("--") || status.equalsIgnoreCase("success") || status.equalsIgnoreCase("fail")
                    || status.equalsIgnoreCase("send");
        }

        /**
         * Returns the opposite of the current state, compared ignoring case. For example, "ON"
         * gives "Off" and "off" gives "On", and any other text also gives "On". currentStatus must
         * be non-null or the first comparison throws.
         */
        public String sendNewCommandStatus(){
            if (currentStatus.equalsIgnoreCase("on")){
                return "Off";
            }else if (currentStatus.equalsIgnoreCase("off")){
                return "On";
            }
           return "On";
        }
    }

}
