/*
 * Stand-in for the OneSignal push SDK, which no registry here serves: there is no push service,
 * so there is never a device state.
 */
package com.onesignal;

public final class OneSignal {

    private OneSignal() {
    }

    public static OSDeviceState getDeviceState() {
        return null;
    }
}
