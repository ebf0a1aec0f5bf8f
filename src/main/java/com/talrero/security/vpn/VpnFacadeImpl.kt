/*
 * Runs Axgate VPN operations for one ComponentActivity and turns their outcomes into VpnEvent
 * values passed to the abstract sendVpnEvent. Client connect and disconnect go through two
 * activity-result launchers, whose callbacks read an "axvpnresult" query parameter. Service mode
 * reports status only through a broadcast receiver, which the caller must register and later
 * unregister. The connect, disconnect and check calls come from the delegated AxgateVpnDelegate,
 * and this class supplies the activity and launchers.
 */
package com.talrero.security.vpn

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import com.talrero.krx.LogPrinter
import com.talrero.ksfc.SsoLogger
import com.talrero.security.vpn.axgate.AxgateVpnDelegate
import com.talrero.security.vpn.axgate.AxgateVpnDelegateImpl
import com.talrero.security.vpn.model.VpnEvent
import com.brilalin.sws.comm.debug.PrintLog

/**
 * Each facade gets its own new AxgateVpnDelegateImpl, so connectVpn, disconnectVpn,
 * connectServiceVpn, disconnectServiceVpn and checkConnectionVpnInApp below all resolve to that
 * instance.
 */
internal abstract class VpnFacadeImpl(
    private val activity: ComponentActivity,
) : VpnFacade, AxgateVpnDelegate by AxgateVpnDelegateImpl() {

    /**
     * Launchers are registered in property initializers, so the facade must be built before the
     * activity reaches STARTED, as the Activity Result API requires; building it later makes
     * registerForActivityResult throw.
     */
    private val connectLauncher =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            runCatching {
                // A result with no data Intent or no extras, such as after a cancelled launch,
                // produces no log and no event.
                result.data?.extras?.let { bundle ->
                    val axvpnResult = Uri.parse(bundle.getString("return")).getQueryParameter("axvpnresult")

                    // Only the exact string "1" counts as success: axvpnresult=1 sends the success
                    // event, while axvpnresult=0 or a missing parameter (null) both take the
                    // failure branch.
                    if (axvpnResult == "1") {
                        PrintLog.printSingleLog(
                            TAG,
                            "[${activity::class.java.simpleName}] VPN(AXGATE) :: Success connect(client)"
                        )

                        sendVpnEvent(VpnEvent.OnSuccessConnectAxgateClient)
                    } else {
                        PrintLog.printErrorLog(
                            TAG,
                            "[${activity::class.java.simpleName}] VPN(AXGATE) :: Fail connect(client) >> $axvpnResult"
                        )

                        sendVpnEvent(VpnEvent.OnFailureConnectAxgateClient)
                    }
                }
            }.onFailure {
                // Exceptions thrown while parsing the returned bundle, including from Uri.parse,
                // end up here and are only printed, so no event is sent in that case.
                PrintLog.printException(it)
            }
        }

    // Failures while handling the disconnect result are ignored
    private val disconnectLauncher =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            runCatching {
                // Parsing matches the connect callback, but a result other than "1" only logs an
                // error, so only success emits an event.
                result.data?.extras?.let { bundle ->
                    if (Uri.parse(bundle.getString("return")).getQueryParameter("axvpnresult") == "1") {
                        PrintLog.printSingleLog(
                            TAG,
                            "[${activity::class.java.simpleName}] VPN(AXGATE) :: Success disconnect(client)"
                        )

                        sendVpnEvent(VpnEvent.OnSuccessDisconnectAxgateClient)
                    } else {
                        PrintLog.printErrorLog(
                            TAG,
                            "[${activity::class.java.simpleName}] VPN(AXGATE) :: Fail disconnect(client)"
                        )
                    }
                }
            }
        }

    /**
     * Only the "connected", "disconnected" and "auth_failure" statuses lead to a VpnEvent; other
     * values, including unknown ones, send nothing.
     */
    private val serviceReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            intent.extras?.let { bundle ->
                if (intent.action == "com.axgate.sslvpn.connstatus") {
                    val connectedStatus = bundle.getString("connectedStatus")

                    LogPrinter.log(
                        "[",
                        activity::class.java.simpleName,
                        "] VPN(AXGATE) :: Service receiver >> ",
                        connectedStatus,
                        TAG
                    )

                    when (connectedStatus) {
                        "connected" -> {
                            sendVpnEvent(VpnEvent.OnStatusConnectedAxgateService)
                        }
                        "connecting" -> {
                        }
                        "return_macinfo" -> {
                            bundle.getString("macInfo")
                        }
                        "disconnecting" -> {
                        }
                        "disconnected" -> {
                            sendVpnEvent(VpnEvent.OnStatusDisconnectedAxgateService)
                        }
                        "force_login_alert" -> {
                            // user IP
                            bundle.getString("ipInfo")
                        }
                        "auth_failure" -> {
                            // Missing code or err_msg extras become empty strings through orEmpty,
                            // so the event always carries non-null values.
                            sendVpnEvent(
                                VpnEvent.OnStatusAuthFailureAxgateService(
                                    code = bundle.getString("code").orEmpty(),
                                    message = bundle.getString("err_msg").orEmpty(),
                                )
                            )
                        }
                        "updatePakcage" -> {
                        }
                        "twofactor_required" -> {
                            bundle.getString("twofactorType")
                            bundle.getString("twofactorOtpOption")
                            bundle.getString("twofactorSMSOption")
                            bundle.getString("twofactorBioOption")
                        }
                        "twofactor_request_success" -> {
                        }
                        "twofactor_reg_otp_success" -> {
                        }
                        "twofactor_fail" -> {
                            bundle.getString("code")
                            bundle.getString("err_msg")
                        }
                        "password_reset_required" -> {
                            bundle.getString("passwordRule")
                        }
                        "account_error" -> {
                        }
                        "fail_setting" -> {
                        }
                        "setting_success" -> {
                        }
                        "dhcp_retry" -> {
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends exactly one of OnConnectedAxgate or OnDisconnectedAxgate, chosen at once from the
     * checkConnectionVpnInApp result.
     */
    override fun checkAxgateConnection() {
        SsoLogger.log("[", activity::class.java.simpleName, "] VPN(AXGATE) :: Check connection", TAG)

        if (checkConnectionVpnInApp(activity)) {
            SsoLogger.log("[", activity::class.java.simpleName, "] VPN(AXGATE) :: Connected", TAG)

            sendVpnEvent(VpnEvent.OnConnectedAxgate)
        } else {
            SsoLogger.log("[", activity::class.java.simpleName, "] VPN(AXGATE) :: Disconnected", TAG)

            sendVpnEvent(VpnEvent.OnDisconnectedAxgate)
        }
    }

    /**
     * The outcome arrives later through the connectLauncher callback, not from this call.
     */
    override fun connectAxgateClient(id: String, password: String) {
        SsoLogger.log("[", activity::class.java.simpleName, "] VPN(AXGATE) :: Connect(client)", TAG)

        connectVpn(
            context = activity,
            id = id,
            password = password,
            resultLauncher = connectLauncher,
        )
    }

    /**
     * No launcher is passed, so progress is reported only through serviceReceiver; register it
     * first or those events are missed.
     */
    override fun connectAxgateService(id: String, password: String) {
        SsoLogger.log("[", activity::class.java.simpleName, "] VPN(AXGATE) :: Connect(service)", TAG)

        connectServiceVpn(
            context = activity,
            id = id,
            password = password,
        )
    }

    /**
     * The outcome arrives through disconnectLauncher, which emits an event only on success.
     */
    override fun disconnectAxgateClient() {
        SsoLogger.log("[", activity::class.java.simpleName, "] VPN(AXGATE) :: Disconnect(client)", TAG)

        disconnectVpn(
            context = activity,
            resultLauncher = disconnectLauncher,
        )
    }

    /**
     * Any resulting status reaches this class only through serviceReceiver broadcasts.
     */
    override fun disconnectAxgateService() {
        SsoLogger.log("[", activity::class.java.simpleName, "] VPN(AXGATE) :: Disconnect(service)", TAG)

        disconnectServiceVpn(
            context = activity,
        )
    }

    override fun registerAxgateServiceReceiver() {
        PrintLog.printSingleLog(
            TAG,
            "[${activity::class.java.simpleName}] VPN(AXGATE) :: Register service receiver"
        )

        val filter = IntentFilter()
        filter.addAction("com.axgate.sslvpn.connstatus")

        // RECEIVER_EXPORTED lets broadcasts sent by other apps reach serviceReceiver;
        // ContextCompat applies the flag on platform versions that require it.
        ContextCompat.registerReceiver(
            activity,
            serviceReceiver,
            filter,
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    /**
     * Must pair with an earlier registerAxgateServiceReceiver; unregistering a receiver that is
     * not registered, including a second call, makes the platform throw IllegalArgumentException.
     */
    override fun unregisterAxgateServiceReceiver() {
        SsoLogger.log("[", activity::class.java.simpleName, "] VPN(AXGATE) :: Unregister service receiver", TAG)

        activity.unregisterReceiver(serviceReceiver)
    }

    /**
     * Receives every event this class produces; it is called from activity-result callbacks and
     * from onReceive, which the platform delivers on the main thread here.
     */
    abstract fun sendVpnEvent(event: VpnEvent)

    private companion object {
        const val TAG = "VPNFacade"
    }
}
