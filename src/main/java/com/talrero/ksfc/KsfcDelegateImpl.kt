/*
 * Connects the app to an external VPN app through axvpn deep links, and checks on the device
 * whether a VPN tunnel is up. Every public method first calls checkVpnModeDisabled, which shows a
 * toast and stops the call when VPN mode is off in the config. The status, connect and disconnect
 * methods pass an ACTION_VIEW intent to the caller's ActivityResultLauncher, so the reply goes to
 * the launcher's owner. The in-app check instead scans the network interfaces and returns its
 * answer at once.
 */
package com.talrero.ksfc

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import com.talrero.conf.EnterConfig
import com.brilalin.sws.comm.debug.PrintLog
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException

class KsfcDelegateImpl : KsfcDelegate {

   /**
    * Returns true when VPN mode is off in EnterConfig and shows a short toast as a side effect;
    * callers take true as a signal to return early.
    */
   fun checkVpnModeDisabled(context: Context): Boolean {
        return (!EnterConfig.Ksfc.isEnabledVpnMode).also { isDisabled ->
            if(isDisabled)
                Toast.makeText(
                    context,
                    "Example Corp VPN 기능이 비활성화 상태입니다.",
                    Toast.LENGTH_SHORT
                ).show()
        }
    }

    /*
    VPN 연결 상태 체크
    */
    override fun checkConnectionKsfcVpn(context: Context, resultLauncher: ActivityResultLauncher<Intent>) {
        try {
            if(checkVpnModeDisabled(context)) return
            val intent = Intent(Intent.ACTION_VIEW).apply {
                // CLEAR_TOP with SINGLE_TOP lets an activity that is already running be reused
                // instead of stacking a new copy.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                // The query asks for the connection status and names the return value and package
                // that the VPN app answers to.
                data = Uri.parse("axvpn://?&action=connected_status&return=ksfcVpnLogin&return_package=team.flow.ksfc")
            }
            resultLauncher.launch(intent)
         } catch (e: Exception) {
            PrintLog.printException(e)
         }
    }
    /*
   앱 내부에서 VPN 연결 상태 체크
     */
    override fun checkConnectionKsfcVpnInApp(context: Context): Boolean {
        try {
            if(checkVpnModeDisabled(context)) return false
            NetworkInterface.getNetworkInterfaces().apply {
                while (hasMoreElements()) {
                    val networkInterface = nextElement()
                    // Only interfaces whose display name contains "tun" are considered.
                    if(!networkInterface.displayName!!.contains("tun")) continue

                    try {
                        // What is left after removing "tun" must parse as an integer, so "tun0"
                        // passes while "tun0a" goes to the catch and is skipped.
                        Integer.valueOf(networkInterface.displayName!!.replace("tun",""))
                    } catch (e: Exception) {
                        continue
                    }

                    val addrs = networkInterface.inetAddresses
                    while (addrs.hasMoreElements()) {
                        val address = addrs.nextElement()
                        // Any non-loopback IPv4 address on a matching interface counts as
                        // connected, so a tunnel with only IPv6 addresses does not.
                        if (!address.isLoopbackAddress && address is Inet4Address) {
                            return true
                        }
                    }
                }
            }
        } catch (e: SocketException) {
            PrintLog.printException(e)
        }
        // Reached when no matching interface has such an address, or when enumeration throws
        // SocketException.
        return false
    }
    /*
VPN 연결 요청하기
*/
    override fun connectKsfcVpn(
        context: Context, resultLauncher: ActivityResultLauncher<Intent>
    ) {
        try {
            PrintLog.printSingleLog("DEV_B", "connectKsfcVpn :: KsfcDelegateImpl")
            if(checkVpnModeDisabled(context)) return
            val intent = Intent(Intent.ACTION_VIEW).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                data = Uri.parse("axvpn://?opmode=3&action=connect&jsonurl=&return=ksfcVpnLogin&return_package=team.flow.ksfc")
            }
            resultLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            PrintLog.printException(e)
            Toast.makeText(context, "VPN 앱을 설치해주세요.", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /*
    VPN 연결 해제 요청하기
    */
    override fun disconnectKsfcVpn(
        context: Context, resultLauncher: ActivityResultLauncher<Intent>
    ) {
        try {
            PrintLog.printSingleLog("DEV_B", "disconnectKcfcVpn :: KsfcDelegateImpl")
            if(checkVpnModeDisabled(context)) return

            val intent = Intent(Intent.ACTION_VIEW).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                data = Uri.parse("axvpn://?action=disconnect&return=ksfcVpnLogin&return_package=team.flow.ksfc")
            }
            resultLauncher.launch(intent)
        } catch (e: Exception) {
            // Failures here go to printStackTrace rather than PrintLog.
            e.printStackTrace()
        }
    }
}
