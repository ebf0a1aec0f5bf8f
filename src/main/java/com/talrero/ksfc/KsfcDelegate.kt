/*
 * Declares VPN requests that take a Context. There are connection checks (one through an
 * activity-result launcher, one returning a Boolean directly), plus connect and disconnect through
 * the launcher.
 */
package com.talrero.ksfc

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/**
 * KSFC VPN (Axgate client app) requests.
 */
interface KsfcDelegate {
    fun checkConnectionKsfcVpn(context: Context, resultLauncher: ActivityResultLauncher<Intent>)
    fun checkConnectionKsfcVpnInApp(context: Context): Boolean
    fun connectKsfcVpn(context: Context, resultLauncher: ActivityResultLauncher<Intent>)
    fun disconnectKsfcVpn(context: Context, resultLauncher: ActivityResultLauncher<Intent>)
}
