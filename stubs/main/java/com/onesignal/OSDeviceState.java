/*
 * Stand-in for the OneSignal push SDK's device state (see OneSignal).
 */
package com.onesignal;

public final class OSDeviceState {

    private final String userId;

    public OSDeviceState(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
