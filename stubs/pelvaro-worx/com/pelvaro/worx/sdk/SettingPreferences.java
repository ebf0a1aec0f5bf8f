// Stand-in for part of the Worx (MDM wrapper) vendor SDK, which no registry serves; written from the project's callers.
package com.pelvaro.worx.sdk;

/** Names shared between the SDK's policy sender and its receiver. */
public final class SettingPreferences {
    private SettingPreferences() {
    }

    public static String GetReciverFilterTag() {
        return "com.pelvaro.worx.sdk.SETTINGS_CHANGED";
    }
}
