/*
 * Runs the launcher screen. onCreate inflates the layout, builds the security receiver, starts its
 * chain and forwards every later lifecycle callback to it. Results come back by two routes:
 * security actions into handleSecurityAction and view-model effects into handleSideEffect. Both
 * routes can end in startApplication, which runs the write-permission launcher, and every outcome
 * of that launcher lands in moveNextScreen. Incoming shares and deep links are handled beside the
 * chain: a multi-file share asks for permission before anything else, and a plain deep link is
 * handed to a task posted on the main looper.
 */
package com.brilalin.bizplay.collabo

import android.app.ActivityManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.IntroBinding
import com.brilalin.bizplay.collabo.holder.TemporaryDataHolder
import com.brilalin.bizplay.collabo.intro.model.IntroSideEffect
import com.brilalin.bizplay.collabo.main.MaterialSlideMenuActivity
import com.brilalin.sws.comm.debug.PrintLog
import com.talrero.security.screen.splash.model.FlowIntroduceSecurityAction
import core.conf.Conf
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.talrero.security.screen.splash.FlowIntroduceSecurityActionReceiver as SecurityActionReceiver

/**
 * The launcher (splash). It runs the enterprise security chain of the flavour in [securityDelegate]; when the chain
 * hands back StartApplication it goes to the main screen for a logged-in user, else to the log-in entry that
 * LogoutService uses too (Walkthroughs in cloud builds, LoginByAll otherwise). A deep link's query parameters are
 * parked in TemporaryDataHolder for the main screen.
 */
@AndroidEntryPoint
class FlowIntroduce : Hilt_FlowIntroduce() {

    companion object {
        @JvmStatic
        fun logExceptionFailure(e: Exception) = PrintLog.printException(e)

        @JvmStatic
        fun unitForInteger(resultCode: Int) = PrintLog.printSingleLog("SG2", "FlowIntroduce result : $resultCode")
    }

    /**
     * Hilt fills this field during injection, so read it only after super.onCreate has returned.
     */
    @Inject
    lateinit var activityManager: ActivityManager

    lateinit var binding: IntroBinding

    val viewModel: FlowIntroduceViewModel by viewModels()

    /**
     * Assigned in onCreate before any lifecycle forwarding, so onStart and later callbacks can
     * rely on it being set.
     */
    lateinit var securityDelegate: SecurityActionReceiver

    val loginEventListener = LoginEventListener()

    /**
     * Both callbacks are moveNextScreen, so the flow moves on whether the permission is granted or
     * refused. The launcher is built in the field initialiser, so it exists before onCreate runs.
     */
    private val writePermissionLauncher =
        FlowIntroduceWritePermissionLauncher(WeakReference(this), ::moveNextScreen) { moveNextScreen() }

    /**
     * On success it parks the shared files through handleDeepLinkIntent. On failure the screen
     * finishes, because there is nothing else to do with a multi-file share.
     */
    private val multiFilePermissionLauncher =
        FlowIntroduceMultiFilePermissionLauncher(WeakReference(this), ::handleDeepLinkIntent) { finish() }

    /**
     * An inner class, so it can start activities and finish this screen on the outer instance's
     * behalf.
     */
    inner class LoginEventListener {
        /** The main screen in a new task; [pushIntent]'s extras (push, share) go with it. */
        fun moveCollaboListActivity(pushIntent: Intent?, isPush: Boolean, isShare: Boolean) {
            PrintLog.printSingleLog("SG2", "FlowIntroduce moveCollaboListActivity push=$isPush share=$isShare")
            startActivity(Intent(this@FlowIntroduce, MaterialSlideMenuActivity::class.java).apply {
                pushIntent?.extras?.let { putExtras(it) }
                // NEW_TASK together with CLEAR_TASK empties the old task, so Back from the main
                // screen cannot return to the splash.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            })
            finish()
        }
    }

    /**
     * The splash never draws the watermark layer.
     */
    override fun getIsWaterMarkVisibility(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCheckCurrentRegion(false)
        setServerCheck(false)
        binding = IntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvVersion.text = BuildConfig.VERSION_NAME
        // The unaliased FlowIntroduceSecurityActionReceiver here is this package's class, not the
        // aliased import. The weak reference keeps the delegate from holding the activity alive
        // after it is destroyed.
        securityDelegate = SecurityActionReceiver(WeakReference(this), FlowIntroduceSecurityActionReceiver(this))
        // Side effects are collected only while the screen is at least STARTED. Collection stops
        // in onStop and restarts from scratch in the next onStart.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { FlowIntroduceSideEffectObserver.observe(this@FlowIntroduce) }
        }
        // A multi-file share needs the permission grant before its files can be parked. A plain
        // data URI is posted, so its task runs only after onCreate returns, that is, after
        // startEnterprise below has already begun the chain.
        if (intent?.action == Intent.ACTION_SEND_MULTIPLE) {
            multiFilePermissionLauncher.requestPermissionLauncher()
        } else if (intent?.data != null) {
            Handler(Looper.getMainLooper()).post(FlowIntroduceDeepLinkTask(0, this))
        }
        // onCreate must reach the delegate before startEnterprise, because the chain starts only
        // after the delegate has set itself up.
        securityDelegate.onCreate()
        securityDelegate.startEnterprise(this)
    }

    override fun onStart() {
        super.onStart()
        securityDelegate.onStart()
    }

    override fun onResume() {
        super.onResume()
        securityDelegate.onResume()
    }

    override fun onStop() {
        // The delegate is stopped before the base class, the reverse of onStart, so it sees the
        // activity still started.
        securityDelegate.onStop()
        super.onStop()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the fact that a result arrived is forwarded; the request code, result code and data
        // are not passed on.
        securityDelegate.onActivityResult()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        securityDelegate.onRequestPermissionsResult(requestCode)
    }

    /** Parks the deep link's query parameters (and a shared file) for the main screen. */
    fun handleDeepLinkIntent() {
        // Passes intent.data as it stands, which may be null when only files were shared.
        TemporaryDataHolder.setDeepLinks(intent?.data)
        // In a multi-file share EXTRA_STREAM holds a list, so the single-Uri read is used only for
        // other intents.
        if (intent?.action != Intent.ACTION_SEND_MULTIPLE) {
            @Suppress("DEPRECATION")
            (intent?.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))?.let { TemporaryDataHolder.temporaryUriData = it }
        }
    }

    /**
     * StartApplication and HideProgress behave exactly like the security actions of the same
     * names.
     */
    fun handleSideEffect(effect: IntroSideEffect) {
        when (effect) {
            is IntroSideEffect.ShowToast -> UIUtils.CollaboToast.makeText(this, effect.message, effect.duration).show()
            IntroSideEffect.HideProgress -> hideProgress()
            IntroSideEffect.StartApplication -> startApplication()
        }
    }

    fun handleSecurityAction(action: FlowIntroduceSecurityAction) {
        PrintLog.printSingleLog("SG2", "FlowIntroduce securityAction : $action")
        when (action) {
            FlowIntroduceSecurityAction.StartApplication -> startApplication()
            FlowIntroduceSecurityAction.HideProgress -> hideProgress()
            FlowIntroduceSecurityAction.FinishActivity -> finish()
            // Always reports push and share as false, unlike moveNextScreen, which works them out
            // from the intent.
            FlowIntroduceSecurityAction.MoveCollaboListActivity -> loginEventListener.moveCollaboListActivity(intent, false, false)
            FlowIntroduceSecurityAction.KillProcess -> {
                // finishAffinity closes this task's activities before the process is killed, so
                // nothing is left to be restored on top of the dead process.
                finishAffinity()
                Process.killProcess(Process.myPid())
            }
            is FlowIntroduceSecurityAction.ShowToast -> UIUtils.CollaboToast.makeText(this, action.message, action.duration).show()
            is FlowIntroduceSecurityAction.ShowErrorAlert -> {
                // Progress is hidden first so the spinner does not sit under the alert. The dialog
                // closes the screen only when finishActivity is set, and an alert that is not
                // cancelable can be left only through its button.
                hideProgress()
                MaterialDialog.Builder(this)
                    .title(action.title)
                    .content(action.message)
                    .positiveText(R.string.ANOT_A_001)
                    .cancelable(action.cancelable)
                    .onPositive { _, _ -> if (action.finishActivity) finish() }
                    .show()
            }
            is FlowIntroduceSecurityAction.StartActivity -> {
                // A class name wins. Otherwise a non-empty uriString builds a view intent, for
                // example action "" with uriString "x" gives ACTION_VIEW on "x". Otherwise only
                // the bare action is used.
                startActivity(when {
                    action.className != null -> Intent(this, action.className)
                    action.uriString.isNotEmpty() -> Intent(action.action.ifEmpty { Intent.ACTION_VIEW }, Uri.parse(action.uriString))
                    else -> Intent(action.action)
                })
                if (action.finishActivity) finish()
            }
            is FlowIntroduceSecurityAction.LogoutProcess -> {
                hideProgress()
                UIUtils.CollaboToast.makeText(this, action.msg, Toast.LENGTH_SHORT).show()
                // Progress is hidden and the message is shown before the logout service takes over
                // this activity.
                logoutService.logout(this)
            }
            is FlowIntroduceSecurityAction.RequestActAppIronSuiteR001 -> {
                // The progress stays up until a HideProgress action or effect arrives.
                showProgress()
                viewModel.verifyAppIronSuiteServerSide(action.token)
            }
        }
    }

    /** The security chain is through: storage permission where the platform still needs it, then the next screen. */
    private fun startApplication() {
        // Reached from both the security chain and the view model, so it can run more than once.
        // moveNextScreen guards against that.
        writePermissionLauncher.requestPermissionLauncher()
    }

    private fun moveNextScreen() {
        // A second call after the screen has already started finishing is dropped, so no screen is
        // opened twice.
        if (isFinishing) return
        // A non-empty login type counts as logged in. Push is detected by the "_room_srno" extra
        // and share by ACTION_SEND.
        if (BizPref.Config.getLogintype(this).isNotEmpty()) {
            loginEventListener.moveCollaboListActivity(intent, intent?.hasExtra("_room_srno") == true, intent?.action == Intent.ACTION_SEND)
        } else {
            startActivity(Intent(this, if (Conf.isCloud()) Walkthroughs::class.java else LoginByAll::class.java))
            finish()
        }
    }
}
