package com.ixvevel.lg.API.Device;

/**
 * Request body removing this device from the user.
 */
public class RemoveDevice {
    public String uuid;

    public RemoveDevice(String uuid) {
        this.uuid = uuid;
    }
}
