package com.talrero.security.vpn.axgate

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import com.brilalin.sws.comm.debug.PrintLog
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException

/**
 * Talks to the Axgate VPN client app through its axvpn:// scheme (as KsfcDelegateImpl does); the
 * result comes back to the launcher. The service mode needs the Axgate service SDK, which is not
 * part of this build, so its connect/disconnect requests do nothing.
 */
class AxgateVpnDelegateImpl : AxgateVpnDelegate {

    /* A "tunN" interface with an IPv4 address means the VPN is up. */
    override fun checkConnectionVpnInApp(context: Context): Boolean {
        try {
            // A null enumeration means no interfaces, which counts as not connected.
            val interfaces = NetworkInterface.getNetworkInterfaces() ?: return false
            while (interfaces.hasMoreElements()) {
                val networkInterface = interfaces.nextElement()
                val name = networkInterface.displayName ?: continue
                // Only "tun" followed by digits passes: "tun0" matches, while "tun" alone or
                // "tunnel" is skipped because toIntOrNull gives null.
                if (!name.startsWith("tun") || name.removePrefix("tun").toIntOrNull() == null) continue
                val addrs = networkInterface.inetAddresses
                while (addrs.hasMoreElements()) {
                    val address = addrs.nextElement()
                    // The first non-loopback IPv4 address ends the search, so a tunnel with only
                    // IPv6 addresses does not count.
                    if (!address.isLoopbackAddress && address is Inet4Address) return true
                }
            }
        } catch (e: SocketException) {
            // A failed enumeration is logged and then reported as not connected.
            PrintLog.printException(e)
        }
        return false
    }

    override fun connectVpn(context: Context, id: String, password: String, resultLauncher: ActivityResultLauncher<Intent>) {
        // Encoding keeps "&" or "=" in the credentials from splitting the query; "a&b" is sent as
        // "a%26b".
        launch(context, "axvpn://?opmode=3&action=connect&id=${Uri.encode(id)}&pw=${Uri.encode(password)}", resultLauncher)
    }

    override fun connectServiceVpn(context: Context, id: String, password: String) {
    }

    override fun disconnectVpn(context: Context, resultLauncher: ActivityResultLauncher<Intent>) {
        launch(context, "axvpn://?action=disconnect", resultLauncher)
    }

    override fun disconnectServiceVpn(context: Context) {
    }

    private fun launch(context: Context, uri: String, resultLauncher: ActivityResultLauncher<Intent>) {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                // The parameters are joined with "&", so every uri passed in must already contain
                // "?".
                data = Uri.parse("$uri&return=vpnLogin&return_package=${context.packageName}")
            }
            resultLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            // When no app handles the scheme, the error is logged and the launcher gets no result.
            PrintLog.printException(e)
        }
    }
}
