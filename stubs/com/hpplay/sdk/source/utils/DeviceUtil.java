// Stand-in for the cast SDK's DeviceUtil (com.hpplay.sdk.source.utils): the phone is on none of the SDK's special device lists.
package com.hpplay.sdk.source.utils;

public final class DeviceUtil {
    private DeviceUtil() {
    }

    public static boolean isAudioServiceDevice() {
        return false;
    }

    public static boolean isAudioServiceSystem() {
        return false;
    }

    public static boolean isAudioServiceRom() {
        return false;
    }

    public static boolean isAudioServiceModel() {
        return false;
    }

    public static boolean isPhoneStateIgnoredDevice() {
        return false;
    }

    public static boolean isPhoneStateIgnoredRom() {
        return false;
    }

    public static boolean isForegroundNotificationDisabled() {
        return false;
    }
}
