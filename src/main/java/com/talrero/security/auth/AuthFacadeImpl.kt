/*
 * Runs a DalleRia authentication flow as a series of host-driven steps, reporting each result as
 * an event. Each AuthFacade method either builds a request string through the delegate and emits
 * it, or passes host-supplied JSON to the delegate and turns its success or failure callback into
 * an event. The forwarding overrides at the end make this class a DalleRiaOnePassDelegate itself,
 * so the facade methods call register, check and the rest on this instance. initDalleRiaAuth
 * starts a chain of four permission delegators. When a delegator reports through its second
 * lambda, a dialog that cannot be dismissed offers to request that same permission again.
 */
package com.talrero.security.auth

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.talrero.security.auth.model.AuthEvent
import com.valrorel.module.dalleria.DalleRiaOnePassDelegate
import com.valrorel.module.dalleria.DalleRiaOnePassDelegateImpl
import com.brilalin.sws.comm.core.OsVersions
import com.brilalin.sws.comm.debug.PrintLog
import core.conf.R
import core.data.pref.BizPref
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * Subclasses decide where events go by implementing sendAuthEvent. Every DalleRia call is
 * forwarded to dalleRiaDelegate, so this class only sequences steps and maps results to events.
 */
abstract class AuthFacadeImpl(
    protected val activity: ComponentActivity,
) : AuthFacade, DalleRiaOnePassDelegate {

    companion object {
        const val TAG = "AuthFacade"
    }

    /**
     * A single instance is created with each facade, and every forwarding override at the end of
     * the class calls into it.
     */
    protected val dalleRiaDelegate = DalleRiaOnePassDelegateImpl()

    /**
     * Permissions are requested as a chain: read storage, then write storage, then a phone
     * permission, then OnSuccessDalleRiaPermission. The lambda names
     * writePermissionRequestDelegator, which is declared below. This only works because the lambda
     * runs after construction, never during it.
     */
    protected val readPermissionRequestDelegator = ReadPermissionRequestDelegator(
        WeakReference(activity),
        {
            writePermissionRequestDelegator.requestPermissionLauncher()
        },
        { result ->
            showAuthPermissionRationale("KEY_IS_RESPONSE_PERMISSIONS_READ_EXTERNAL_STORAGE")
        }
    )

    /**
     * Second link in the chain. Its next step branches on OS version; the result lambda reopens
     * the rationale dialog for write storage.
     */
    protected val writePermissionRequestDelegator = WritePermissionRequestDelegator(
        WeakReference(activity),
        {
            // When OsVersions.isGreaterThanOrEqualsR() is true, the chain asks for phone numbers,
            // otherwise for phone state. Both branches end by emitting
            // OnSuccessDalleRiaPermission, so the host gets the same event on either path.
            if (OsVersions.isGreaterThanOrEqualsR()) {
                phoneNumbersPermissionRequestDelegator.requestPermissionLauncher()
            } else {
                phoneStatePermissionRequestDelegator.requestPermissionLauncher()
            }
        },
        { result ->
            showAuthPermissionRationale("KEY_IS_RESPONSE_PERMISSIONS_WRITE_EXTERNAL_STORAGE")
        }
    )

    protected val phoneNumbersPermissionRequestDelegator = PhoneNumbersPermissionRequestDelegator(
        WeakReference(activity),
        {
            // Last link on this branch, so no further delegator is started.
            sendAuthEvent(AuthEvent.OnSuccessDalleRiaPermission)
        },
        { result ->
            showAuthPermissionRationale("KEY_IS_RESPONSE_PERMISSIONS_READ_PHONE_NUMBERS")
        }
    )

    protected val phoneStatePermissionRequestDelegator = PhoneStatePermissionRequestDelegator(
        WeakReference(activity),
        {
            sendAuthEvent(AuthEvent.OnSuccessDalleRiaPermission)
        },
        { result ->
            showAuthPermissionRationale("KEY_IS_RESPONSE_PERMISSIONS_READ_PHONE_STATE")
        }
    )

    /**
     * Called both directly from the facade methods and from inside delegate and permission
     * callbacks. Implementations decide how and where each event is delivered.
     */
    protected abstract fun sendAuthEvent(event: AuthEvent)

    override fun deviceCheckDalleRiaAuth() {
        // The string from makeDevice is emitted unchanged. Per the interface contract, the host
        // then answers with supportedDeviceDalleRiaAuth.
        val deviceJson = makeDevice(activity)
        sendAuthEvent(AuthEvent.RequestDalleRiaAvailableDevice(deviceJson))
    }

    override fun supportedDeviceDalleRiaAuth(devices: String) {
        // The response string handed to the callback is ignored. Whenever the callback fires, a
        // register request is built for the user id stored in BizPref, exactly as
        // makeRegisterDalleRiaAuth builds it.
        supportedDevice(
            context = activity,
            devices = devices,
            callback = { response ->
                val str = makeRegister(activity, BizPref.Config.getUserId(activity))
                sendAuthEvent(AuthEvent.RequestDalleRiaRegister(str))
            },
        )
    }

    override fun initDalleRiaAuth() {
        readPermissionRequestDelegator.requestPermissionLauncher()
    }

    override fun makeRegisterDalleRiaAuth() {
        val str = makeRegister(activity, BizPref.Config.getUserId(activity))
        sendAuthEvent(AuthEvent.RequestDalleRiaRegister(str))
    }

    /**
     * The id comes from the host as given, whereas the make* methods read the user id from
     * BizPref.
     */
    override fun registerDalleRiaAuth(id: String, json: String) {
        register(
            context = activity,
            userId = id,
            json = json,
            successCallback = { scope ->
                PrintLog.printSingleLog("SG2", "JJJJJ OOOOO DalleRiaOnePassDelegateImpl register() Success")
                if (scope == null) {
                    // A success callback with a null scope is reported as a register failure with
                    // code -200000, so the host gets a failure event instead of a confirm.
                    sendAuthEvent(AuthEvent.OnFailureDalleRiaRegisterAuth("-200000".toInt()))
                } else {
                    sendAuthEvent(AuthEvent.RequestDalleRiaRegisterConfirm(scope))
                }
            },
            failCallback = { errorCode ->
                PrintLog.printSingleLog("SG2", "JJJJJ OOOOO DalleRiaOnePassDelegateImpl register() Error : $errorCode")
                sendAuthEvent(AuthEvent.OnFailureDalleRiaRegisterAuth(errorCode))
            },
        )
    }

    override fun makeCheckDalleRiaAuth() {
        // Uses the stored BizPref user id, so the host must pass the matching id back to
        // checkDalleRiaAuth.
        val str = makeCheck(activity, BizPref.Config.getUserId(activity))
        sendAuthEvent(AuthEvent.RequestDalleRiaCheck(str))
    }

    override fun checkDalleRiaAuth(id: String, json: String) {
        PrintLog.printSingleLog("SG2", "JJJJJ OOOOO DalleRiaOnePassDelegateImpl check()")
        check(
            context = activity,
            userId = id,
            json = json,
            successCallback = { scope ->
                PrintLog.printSingleLog("SG2", "JJJJJ OOOOO DalleRiaOnePassDelegateImpl check() Success")
                if (scope == null) {
                    // A null scope becomes a check failure with code -200000, matching the
                    // register path.
                    sendAuthEvent(AuthEvent.OnFailureDalleRiaCheckAuth("-200000".toInt()))
                } else {
                    sendAuthEvent(AuthEvent.RequestDalleRiaCheckConfirm(scope))
                }
            },
            failCallback = { errorCode ->
                PrintLog.printSingleLog("SG2", "JJJJJ OOOOO DalleRiaOnePassDelegateImpl check() Error : $errorCode")
                if (errorCode == 108 || errorCode == 611) {
                    // Error codes 108 and 611 emit OnFailureDalleRiaForceRegister, which carries
                    // no code. For example, 611 yields ForceRegister, while 500 yields
                    // OnFailureDalleRiaCheckAuth(500).
                    sendAuthEvent(AuthEvent.OnFailureDalleRiaForceRegister)
                } else {
                    sendAuthEvent(AuthEvent.OnFailureDalleRiaCheckAuth(errorCode))
                }
            },
        )
    }

    override fun unregisterDalleRiaAuth(id: String, json: String) {
        // unRegister takes no failure callback, so this method never emits a failure event.
        unRegister(
            context = activity,
            userId = id,
            json = json,
            successCallback = { result ->
                PrintLog.printSingleLog("SG2", "JJJJJ OOOOO DalleRiaOnePassDelegateImpl register()")
                if (result == null) {
                    // A null result leads straight into a fresh register request for the stored
                    // user id instead of an unregister confirm.
                    val str = makeRegister(activity, BizPref.Config.getUserId(activity))
                    sendAuthEvent(AuthEvent.RequestDalleRiaRegister(str))
                } else {
                    sendAuthEvent(AuthEvent.RequestDalleRiaUnregisterConfirm(result))
                }
            },
        )
    }

    /**
     * The key says which permission to request again. It must be one of the four strings handled
     * in requestPermissionForKey, or the button does nothing.
     */
    private fun showAuthPermissionRationale(key: String) {
        // Launching in lifecycleScope ties the dialog to the activity's lifecycle, and the
        // coroutine is cancelled once the lifecycle is destroyed.
        activity.lifecycleScope.launch {

            MaterialDialog.Builder(activity)
                .title("권한 요청")
                .content("권한이 없는 경우,\n생체인증 기능 사용에 제약이 발생합니다.\n권한을 허용해주시길 부탁드립니다.")
                .positiveText(R.string.ANOT_A_001)
                .onPositive { dialog, _ ->
                    requestPermissionForKey(key, dialog)
                }
                .cancelable(false)
                .show()
        }
    }

    /**
     * Maps a key back to its delegator; these keys match the strings each delegator class passes
     * to its base constructor. The dialog parameter is not read, and an unknown key falls through
     * without action.
     */
    private fun requestPermissionForKey(key: String, dialog: MaterialDialog) {
        when (key) {
            "KEY_IS_RESPONSE_PERMISSIONS_READ_EXTERNAL_STORAGE" -> {
                // Retrying read storage restarts the chain from its first link, so a later grant
                // still continues through write storage and the phone permission.
                readPermissionRequestDelegator.requestPermissionLauncher()
            }

            "KEY_IS_RESPONSE_PERMISSIONS_WRITE_EXTERNAL_STORAGE" -> {
                writePermissionRequestDelegator.requestPermissionLauncher()
            }

            "KEY_IS_RESPONSE_PERMISSIONS_READ_PHONE_STATE" -> {
                phoneStatePermissionRequestDelegator.requestPermissionLauncher()
            }

            "KEY_IS_RESPONSE_PERMISSIONS_READ_PHONE_NUMBERS" -> {
                phoneNumbersPermissionRequestDelegator.requestPermissionLauncher()
            }
        }
    }

    /**
     * The overrides below add no logic. They pass arguments unchanged to dalleRiaDelegate.
     */
    override fun supportedDevice(context: Context, devices: String, callback: (response: String) -> Unit) {
        dalleRiaDelegate.supportedDevice(context, devices, callback)
    }

    override fun makeDevice(context: Context): String {
        return dalleRiaDelegate.makeDevice(context)
    }

    override fun makeRegister(context: Context, userId: String): String {
        return dalleRiaDelegate.makeRegister(context, userId)
    }

    override fun makeUnRegister(context: Context, userId: String): String {
        return dalleRiaDelegate.makeUnRegister(context, userId)
    }

    override fun register(context: Context, userId: String, json: String, successCallback: (scope: String) -> Unit, failCallback: (errorCode: Int) -> Unit) {
        dalleRiaDelegate.register(context, userId, json, successCallback, failCallback)
    }

    /**
     * The only forwarded call here without a failure callback, because the delegate's unRegister
     * signature accepts none.
     */
    override fun unRegister(context: Context, userId: String, json: String, successCallback: (scope: String) -> Unit) {
        dalleRiaDelegate.unRegister(context, userId, json, successCallback)
    }

    override fun makeCheck(context: Context, userId: String): String {
        return dalleRiaDelegate.makeCheck(context, userId)
    }

    override fun check(context: Context, userId: String, json: String, successCallback: (scope: String) -> Unit, failCallback: (errorCode: Int) -> Unit) {
        dalleRiaDelegate.check(context, userId, json, successCallback, failCallback)
    }
}
