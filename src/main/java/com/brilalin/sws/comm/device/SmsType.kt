package com.brilalin.sws.comm.device

/**
 * The messaging apps a text can be shared to directly, with their package names.
 */
enum class SmsType(val packageStr: String) {
    /**
     * Each name must match the installed app's package exactly. Whether the app is present is not
     * checked here.
     */
    Samsung("com.samsung.android.messaging"),
    Android("com.android.mms"),
    Google("com.google.android.apps.messaging")
}
