/*
 * Holds one vehicle's dashboard row: identity and status, raw port and sensor readings kept as
 * strings, the last data time, and an optional looked-up address. Three constructors fill
 * different subsets and leave the rest null, so which getters return values depends on which
 * constructor built the object. getLat, getLon and getPosition treat the text "--" as a missing
 * coordinate and fall back to zero. getPosition also parses the stored strings into a LatLng. The
 * address text, its Boolean flag and both voltage fields are set only through setters.
 */
package com.taltator.flitrack.vts.models;

import com.google.android.gms.maps.model.LatLng;

public class DashboardDetailItem {

    private int vehicleId;
    private String vehicleNumber;
    private String vehicleStatus;
    private String location;
    private String vehicleType;

    /**
     * Fields from here on are filled only by the full constructor. The short constructors leave
     * them null, except lat and lon, which the six-argument constructor also sets.
     */
    private String driverNo;
    /**
     * Coordinates are kept as text, and the placeholder "--" marks a missing fix; see getLat,
     * getLon and getPosition.
     */
    private String lat;
    private String lon;
    private String imeiNo;
    private String ignPort;
    private String acPort;
    private String fuelPort;
    private String pwrPort;
    private String tankPort;
    private String doorPort;
    private String tempPort;
    private String gpsPort;
    private String immobilize;
    private String security;
    private String dataReceiveTime;
    private String speed;
    private String batteryStatus;
    private String temperature;
    private String temperatureUnit;
    private String duration;
    private String internalBatteryPercentage;

    private String googleLocation;
    /**
     * This is a boxed Boolean starting at false, so getGoogleAddressCollected returns false until
     * a setter stores another value, which may include null.
     */
    private Boolean isGoogleAddressCollected=false;
    private String externalBatteryVoltage;
    private String internalbatteryvoltage;

    /**
     * Parameter order differs from field order in places: batteryStatus comes before speed, and
     * temperature and its unit come before duration. Callers must pass values in the signature's
     * order. googleLocation and both voltage fields are left unset.
     */
    public DashboardDetailItem(int vehicleId, String vehicleNumber, String vehicleStatus, String location, String vehicleType, String driverNo, String lat, String lon, String imeiNo, String ignPort, String acPort, String fuelPort, String pwrPort, String tankPort, String doorPort, String tempPort, String gpsPort, String immobilize, String security, String dataReceiveTime, String batteryStatus, String speed,String temperature, String temperatureUnit,String duration, String internalBatteryPercentage) {
        this.vehicleId = vehicleId;
        this.vehicleNumber = vehicleNumber;
        this.vehicleStatus = vehicleStatus;
        this.location = location;
        this.vehicleType = vehicleType;
        this.driverNo = driverNo;
        this.lat = lat;
        this.lon = lon;
        this.imeiNo = imeiNo;
        this.ignPort = ignPort;
        this.acPort = acPort;
        this.fuelPort = fuelPort;
        this.pwrPort = pwrPort;
        this.tankPort = tankPort;
        this.doorPort = doorPort;
        this.tempPort = tempPort;
        this.gpsPort = gpsPort;
        this.immobilize = immobilize;
        this.security = security;
        this.dataReceiveTime = dataReceiveTime;
        this.speed = speed;
        this.batteryStatus = batteryStatus;
        this.temperature = temperature;
        this.temperatureUnit = temperatureUnit;
        this.duration=duration;
        this.internalBatteryPercentage = internalBatteryPercentage;
    }

    /**
     * Sets only identity, status, location and type. lat and lon stay null, so getLat, getLon and
     * getPosition throw NullPointerException on an object built this way until setLat and setLon
     * are called.
     */
    public DashboardDetailItem(int vehicleId, String vehicleNumber, String vehicleStatus, String location, String vehicleType) {
        this.vehicleId = vehicleId;
        this.vehicleNumber = vehicleNumber;
        this.vehicleStatus = vehicleStatus;
        this.location = location;
        this.vehicleType = vehicleType;
    }

    /**
     * Takes vehicleType before vehicleStatus, the reverse of the five-argument constructor, and
     * adds lat and lon but no location.
     */
    public DashboardDetailItem(int vehicleId, String vehicleNumber, String vehicleType, String vehicleStatus, String lat, String lon) {
        this.vehicleId = vehicleId;
        this.vehicleNumber = vehicleNumber;
        this.vehicleType = vehicleType;
        this.vehicleStatus = vehicleStatus;
        this.lat = lat;
        this.lon = lon;
    }

    public String getTemperatureUnit() {
        return temperatureUnit;
    }

    public void setTemperatureUnit(String temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public String getVehicleStatus() {
        return vehicleStatus;
    }

    public void setVehicleStatus(String vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getDriverNo() {
        return driverNo;
    }

    public void setDriverNo(String driverNo) {
        this.driverNo = driverNo;
    }

    public String getLat() {
        // Maps the "--" placeholder to "0.0" so the result can be parsed as a double. Any other
        // value, including an empty string, is returned unchanged, and a null lat throws
        // NullPointerException.
        return lat.equals("--")?"0.0":lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        // Same placeholder rule as getLat, applied to the longitude.
        return lon.equals("--")?"0.0":lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getImeiNo() {
        return imeiNo;
    }

    public void setImeiNo(String imeiNo) {
        this.imeiNo = imeiNo;
    }

    public String getIgnPort() {
        return ignPort;
    }

    public void setIgnPort(String ignPort) {
        this.ignPort = ignPort;
    }

    public String getAcPort() {
        return acPort;
    }

    public void setAcPort(String acPort) {
        this.acPort = acPort;
    }

    public String getFuelPort() {
        return fuelPort;
    }

    public void setFuelPort(String fuelPort) {
        this.fuelPort = fuelPort;
    }

    public String getPwrPort() {
        return pwrPort;
    }

    public void setPwrPort(String pwrPort) {
        this.pwrPort = pwrPort;
    }

    public String getTankPort() {
        return tankPort;
    }

    public void setTankPort(String tankPort) {
        this.tankPort = tankPort;
    }

    public String getDoorPort() {
        return doorPort;
    }

    public void setDoorPort(String doorPort) {
        this.doorPort = doorPort;
    }

    public String getTempPort() {
        return tempPort;
    }

    public void setTempPort(String tempPort) {
        this.tempPort = tempPort;
    }

    public String getGpsPort() {
        return gpsPort;
    }

    public void setGpsPort(String gpsPort) {
        this.gpsPort = gpsPort;
    }

    public String getImmobilize() {
        return immobilize;
    }

    public void setImmobilize(String immobilize) {
        this.immobilize = immobilize;
    }

    public String getSecurity() {
        return security;
    }

    public void setSecurity(String security) {
        this.security = security;
    }

    public String getDataReceiveTime() {
        return dataReceiveTime;
    }

    public void setDataReceiveTime(String dataReceiveTime) {
        this.dataReceiveTime = dataReceiveTime;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getBatteryStatus() {
        return batteryStatus;
    }

    public void setBatteryStatus(String batteryStatus) {
        this.batteryStatus = batteryStatus;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    @Override
    public String toString() {
        // Returns only the vehicle number, so any display that relies on toString shows just the
        // number.
        return vehicleNumber;
    }

    public LatLng getPosition() {
        // An empty lat, or "--" anywhere in either coordinate, yields (0.0, 0.0). For example, lat
        // "12.97" with lon "--" gives 0,0 rather than a half-filled point. An empty lon reaches
        // parseDouble, which throws NumberFormatException.
        if (lat.equals("") || lat.contains("--") || lon.contains("--")){
            return new LatLng(0.0, 0.0);
        }

        // Parses both strings; for example "12.97" and "77.59" become LatLng(12.97, 77.59). LatLng
        // clamps latitude to -90..90 and wraps longitude into -180..180.
        return new LatLng(Double.parseDouble(lat), Double.parseDouble(lon));
    }

    public String getInternalBatteryPercentage() {
        return internalBatteryPercentage;
    }

    public void setInternalBatteryPercentage(String internalBatteryPercentage) {
        this.internalBatteryPercentage = internalBatteryPercentage;
    }

    public String getGoogleLocation() {
        return googleLocation;
    }

    public void setGoogleLocation(String googleLocation) {
        this.googleLocation = googleLocation;
    }

    /**
     * Returns the boxed flag, which would throw NullPointerException on auto-unboxing if it had
     * been set to null.
     */
    public Boolean getGoogleAddressCollected() {
        return isGoogleAddressCollected;
    }

    public void setGoogleAddressCollected(Boolean googleAddressCollected) {
        isGoogleAddressCollected = googleAddressCollected;
    }

    public String getExternalBatteryVoltage() {
        return externalBatteryVoltage;
    }

    public void setExternalBatteryVoltage(String externalBatteryVoltage) {
        this.externalBatteryVoltage = externalBatteryVoltage;
    }

    public String getInternalbatteryvoltage() {
        return internalbatteryvoltage;
    }

    public void setInternalbatteryvoltage(String internalbatteryvoltage) {
        this.internalbatteryvoltage = internalbatteryvoltage;
    }
}
