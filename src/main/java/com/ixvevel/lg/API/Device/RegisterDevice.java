/*
 * Holds the device and app details sent when a device is registered for the logged-in user. Where
 * the JSON key differs from the field name, @SerializedName gives the snake_case key, such as
 * device_token or os_version.
 */
package com.ixvevel.lg.API.Device;

import com.google.gson.annotations.SerializedName;

/**
 * Request body registering this device for the logged-in user.
 */
public class RegisterDevice {
    public String uuid;
    @SerializedName("device_token")
    public String deviceToken;
    @SerializedName("onesignal_id")
    public String onesignalId;
    public String os;
    @SerializedName("os_version")
    public String osVersion;
    @SerializedName("app_version")
    public String appVersion;
    public String brand;
    public String model;

    /**
     * All eight arguments are Strings stored in field order, so swapping two at a call site still
     * compiles but sends the values under the wrong keys.
     */
    public RegisterDevice(String uuid, String deviceToken, String onesignalId, String os, String osVersion, String appVersion, String brand, String model) {
        this.uuid = uuid;
        this.deviceToken = deviceToken;
        this.onesignalId = onesignalId;
        this.os = os;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
        this.brand = brand;
        this.model = model;
    }
}
