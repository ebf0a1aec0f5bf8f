/*
 * Declares VPN operations in two forms. Connect and disconnect go either through an
 * activity-result launcher or through service calls without one, and connecting takes an id and
 * password; an in-app connection check returns a Boolean.
 */
package com.talrero.security.vpn.axgate

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/**
 * Axgate SSL VPN calls used by the VPN facade.
 */
interface AxgateVpnDelegate {
    fun checkConnectionVpnInApp(context: Context): Boolean
    fun connectVpn(context: Context, id: String, password: String, resultLauncher: ActivityResultLauncher<Intent>)
    fun connectServiceVpn(context: Context, id: String, password: String)
    fun disconnectVpn(context: Context, resultLauncher: ActivityResultLauncher<Intent>)
    fun disconnectServiceVpn(context: Context)
}
