/*
 * Forms the common base of the app's activities. onCreate observes the server inspection page,
 * onResume starts the region and inspection checks that screens can switch off, onStart draws the
 * watermark, and onDestroy closes the progress dialog and drops Rx subscriptions. Post and reply
 * changes reach other screens as local broadcasts: a post is either sent at once or fetched
 * through COLABO2_R104 and then sent. Back presses go through onBackPressedCallback to the open
 * onBackPress. The theme helpers read the saved theme name and pass it to UIUtils.
 */
package com.brilalin.bizplay.collabo.comm.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.changeWaterMarkText
import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_DataChangedReceiver
import com.brilalin.bizplay.collabo.comm.ui.browser.ServerCheckBrowser
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomProgressDialog
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.util.LogoutService
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.comm.wrapper.FlowContextWrapper
import com.brilalin.bizplay.collabo.databinding.LayoutWaterMarkBinding
import com.brilalin.bizplay.collabo.status.RegionViewModel
import com.brilalin.bizplay.collabo.status.RegionViewModelFactory
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_R104_REQ
import com.brilalin.bizplay.collabo.tx.parcelable.COLABO2_R104_RES
import com.brilalin.bizplay.collabo.viewmodel.BaseAndroidViewModel
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.bizplay.collabo.eventbus.RxEventBusHelper
import com.brilalin.bizplay.collabo.lockscreen.LockScreenActivity
import com.talrero.security.screen.base.BaseActivitySecurityActionReceiver
import com.talrero.security.screen.base.model.BaseActivitySecurityAction
import com.brilalin.sws.comm.debug.PrintLog
import core.data.model.FlowResponseError
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.ref.WeakReference
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale
import javax.inject.Inject

/**
 * Base of the app's screens: theme helpers, a shared progress dialog, post-change broadcasts, the
 * global error dialog, the region/server check and the back-press hook.
 */
@AndroidEntryPoint
open class BaseActivity : Hilt_BaseActivity() {

    /** Sessions that expire after a company-specific idle time. */
    enum class SESSION_TIME_OUT_COMPANY { DBF, HEC }

    /**
     * Injected by Hilt during onCreate, so it must not be used before super.onCreate.
     */
    @Inject
    lateinit var logoutService: LogoutService

    @Inject
    lateinit var regionViewModelFactory: RegionViewModelFactory

    /** Whether the current region is asked for when the screen comes to the front. */
    private var checkCurrentRegion: Boolean = true

    /** Whether the server's inspection state is checked when the screen comes to the front. */
    private var serverCheck: Boolean = true

    /**
     * Holds the subscriptions added through addDisposable; all are cleared in onDestroy.
     */
    private val disposables = CompositeDisposable()
    /**
     * Created on the first showProgress and reused after that.
     */
    private var progressDialog: CustomProgressDialog? = null

    val collaboApp: Collabo
        get() = application as Collabo

    /** The watermark drawn over the screen; null until a screen adds it. */
    var waterMarkViewBinding: LayoutWaterMarkBinding? = null

    /**
     * The factory is injected, so this must first be touched after super.onCreate; in the code
     * shown, onCreate is the first place that uses it.
     */
    private val regionViewModel: RegionViewModel by lazy {
        ViewModelProvider(this, regionViewModelFactory)[RegionViewModel::class.java]
    }

    @JvmField
    protected val onBackPressedCallback = object : OnBackPressedCallback(true) {
        // Forwards to the open onBackPress, so subclasses override that method instead of handling
        // the dispatcher.
        override fun handleOnBackPressed() {
            onBackPress()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Observed with this activity as the owner, so delivery stops when the activity is
        // destroyed.
        super.onCreate(savedInstanceState)
        // A non-empty answer is the server's inspection page; it is shown over this screen, the
        // same way a gateway call that meets it does.
        regionViewModel.inspectionEventFlow.observe(this) { page ->
            if (serverCheck && !page.isNullOrEmpty()) {
                val intent = Intent(this, ServerCheckBrowser::class.java)
                // If ServerCheckBrowser is already in the task, the activities above it are
                // cleared and the existing instance is reused instead of a second copy being
                // stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra(ServerCheckBrowser.HTML_CONTENTS, page)
                startActivity(intent)
            }
        }
    }

    /**
     * With the company's mobile watermark on, the user's id, name and department are drawn over
     * every screen that allows it.
     */
    override fun onStart() {
        super.onStart()
        // The watermark needs both the company setting "Y" and the screen's consent. The binding
        // is inflated once and reused on later onStart calls.
        if (BizPref.Config.getMOBILE_WATERMARK_YN(this) == "Y" && getIsWaterMarkVisibility()) {
            val binding = waterMarkViewBinding ?: LayoutWaterMarkBinding.inflate(layoutInflater).also { waterMarkViewBinding = it }
            (window.decorView.rootView as ViewGroup).changeWaterMarkText(
                binding,
                getString(R.string.WATERMARK_FORMAT, BizPref.Config.getUserId(this), BizPref.Config.getUserNm(this)),
                BizPref.Config.getDVSN_NM(this),
                15
            )
        }
    }

    /** The checks run on every return to the front, so a screen may turn them off in onCreate. */
    override fun onResume() {
        super.onResume()
        // Both checks run again on every return to the front, and only while their flags are on.
        if (checkCurrentRegion) regionViewModel.getCurrentRegion()
        if (serverCheck) regionViewModel.checkServerFail(packageName)
    }

    /**
     * Only has an effect if called before the next onResume.
     */
    fun setCheckCurrentRegion(isOpen: Boolean) {
        checkCurrentRegion = isOpen
    }

    fun setServerCheck(isOpen: Boolean) {
        serverCheck = isOpen
    }

    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy so it is not left attached to a dead
        // window.
        progressDialog?.dismiss("")
        progressDialog = null
        // clear disposes every subscription but leaves the container usable.
        disposables.clear()
        super.onDestroy()
    }

    /** Compose screens draw their own status bar area. */
    open fun isComposeActivity(): Boolean = false

    /** Screens that must not show the watermark return false. */
    open fun getIsWaterMarkVisibility(): Boolean = true

    /**
     * Back press of a screen that adds [onBackPressedCallback] to its dispatcher; the base does nothing, so the
     * screen's own back runs after `super.onBackPress()` ([onSuperBackPressed] gives the platform's).
     */
    open fun onBackPress() {
    }

    /** Runs the platform back behaviour, skipping this class's hook. */
    fun onSuperBackPressed() {
        // With this callback off, the dispatcher falls through to the next callback or to the
        // default behaviour, which finishes the activity. The callback is switched back on right
        // after, since the call runs synchronously.
        onBackPressedCallback.isEnabled = false
        onBackPressedDispatcher.onBackPressed()
        onBackPressedCallback.isEnabled = true
    }

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Security flow of this screen (enterprise logout and MDM requests); built on first use. The
     * only action it hands back opens the lock screen.
     */
    private val securityActionReceiver by lazy {
        // The receiver gets only a weak reference, so it does not keep the activity alive.
        BaseActivitySecurityActionReceiver(WeakReference(this)) { action ->
            when (action) {
                BaseActivitySecurityAction.StartLockScreenActivity ->
                    startActivity(Intent(this, LockScreenActivity::class.java))
            }
        }
    }

    fun applyEnterpriseLogoutPolicy() = securityActionReceiver.applyEnterpriseLogoutPolicy()

    /**
     * Calls [onFinish] when a push moves the app to another screen (a packet sent with isPush), so
     * a popup on top of it closes. A packet already held from before this call is not counted.
     */
    fun initFinishRxByPush(onFinish: () -> Unit) {
        val current = RxEventBusHelper.behaviorSubject.value.value
        // The identity filter skips only that exact packet object; an equal packet sent later
        // still counts. Callbacks run on the main thread, errors are logged, and the subscription
        // is disposed in onDestroy.
        addDisposable(
            RxEventBusHelper.observeToBehavior(MainRxEventBus.EventPacket::class.java)
                .filter { it !== current }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onFinish() }, { PrintLog.printException(it) })
        )
    }

    open fun showProgress() {
        // Runs in lifecycleScope, so it does nothing once the activity is destroyed. The check on
        // isShowing keeps repeated calls from showing the dialog twice.
        lifecycleScope.launch {
            progressDialog ?: let { progressDialog = CustomProgressDialog(this@BaseActivity) }
            progressDialog?.takeIf { it.isShowing.not() }?.show("")
        }
    }

    open fun hideProgress() {
        // Does nothing when no dialog was ever created.
        lifecycleScope.launch {
            progressDialog?.dismiss("")
        }
    }

    fun showToastMessage(message: String?) {
        UIUtils.CollaboToast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Switches the app language: [language] ("ko_KR", "en_GB", "es" …) is saved, set as the locale
     * of new contexts and of this screen's resources, and the server agent is told. The screen is
     * not rebuilt here; the caller restarts the app once the server has the new language.
     */
    fun updateLanguage(language: String) {
        // The language is saved first, so it survives the restart the caller performs.
        BizPref.Config.putFLOW_LANGUAGE(this, language)
        val locale = LanguageUtil.getLocaleFromLanguage(language)
        FlowContextWrapper.setLocale(locale)
        Locale.setDefault(locale)
        // A copy is changed so that the configuration the resources currently hold is not modified
        // directly. updateConfiguration then applies the new locale to this screen's resources
        // right away.
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
        // Tells the server agent about the new language.
        collaboApp.changeFlowLang(language)
    }

    /** Lets the window resize for the keyboard and paints the status bar with the colour given. */
    fun statusAdjustResize(colorRes: Int) {
        @Suppress("DEPRECATION")
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        @Suppress("DEPRECATION")
        window.statusBarColor = ContextCompat.getColor(this, colorRes)
        // Window insets are then handled by BaseActivityInsetsListener.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView, BaseActivityInsetsListener())
    }

    @JvmOverloads
    fun observingGlobalErrorMessage(viewModel: BaseViewModel, onObserveAction: ((FlowResponseError) -> Unit)? = null) {
        // Observed with this activity as the lifecycle owner. JvmOverloads gives Java callers a
        // one-argument form.
        viewModel.globalErrorMessage.observe(this) { showGlobalError(it!!, onObserveAction) }
    }

    @JvmOverloads
    fun observingGlobalErrorMessage(viewModel: BaseAndroidViewModel, onObserveAction: ((FlowResponseError) -> Unit)? = null) {
        // Same as the BaseViewModel form, for view models built on BaseAndroidViewModel.
        viewModel.globalErrorMessage.observe(this) { showGlobalError(it!!, onObserveAction) }
    }

    private fun showGlobalError(error: FlowResponseError, onObserveAction: ((FlowResponseError) -> Unit)?) {
        // A given action replaces the dialog entirely.
        if (onObserveAction != null) {
            onObserveAction(error)
        } else {
            // The message text is looked up from the error's code.
            MaterialDialog.Builder(this).content(LanguageUtil.getStringFromCode(this, error))
                .positiveText(getString(R.string.ANOT_A_001))
                .show()
        }
    }

    fun sendBroadcastPostDataChanged(atvt: Activity, recvTranCd: String, colaboSrno: String?, postSrno: String?) {
        // Defaults to no detail refresh.
        sendBroadcastPostDataChanged(atvt, recvTranCd, colaboSrno, postSrno, false)
    }

    /**
     * A deletion ("COLABO2_COMMT_D101" without a detail refresh) is broadcast at once; any other
     * change first fetches the post through COLABO2_R104 and broadcasts it if one comes back.
     */
    open fun sendBroadcastPostDataChanged(atvt: Activity, recvTranCd: String, colaboSrno: String?, postSrno: String?, isDetailViewRefresh: Boolean) =
        sendBroadcastPostDataChanged(atvt, recvTranCd, colaboSrno, postSrno, isDetailViewRefresh, null, null)

    /** One occurrence of a repeating schedule post: the post is fetched for that repeat. */
    fun sendBroadcastPostDataChanged(atvt: Activity, recvTranCd: String, colaboSrno: String?, postSrno: String?, repeatId: String?, repeatDttm: String?) =
        sendBroadcastPostDataChanged(atvt, recvTranCd, colaboSrno, postSrno, false, repeatId, repeatDttm)

    private fun sendBroadcastPostDataChanged(atvt: Activity, recvTranCd: String, colaboSrno: String?, postSrno: String?, isDetailViewRefresh: Boolean, repeatId: String?, repeatDttm: String?) {
        try {
            // A deletion without refresh is broadcast with only the ids. "COLABO2_COMMT_D101" with
            // isDetailViewRefresh true, and every other code, take the fetch path.
            if (recvTranCd == "COLABO2_COMMT_D101" && !isDetailViewRefresh) {
                val receiver = Extra_DataChangedReceiver(atvt)
                receiver.Param.setTranCd(recvTranCd)
                receiver.Param.setCollaboSrNo(colaboSrno)
                receiver.Param.setPostSrno(postSrno)
                // Always false here, because this branch requires isDetailViewRefresh to be false.
                receiver.Param.setReloadList(isDetailViewRefresh)
                sendLocalBroadcast(atvt, ACTION_DATA_CHANGED_POST, receiver.bundle)
            } else {
                val tran = ComTran(atvt, object : BizInterfaceAdapter() {
                    override fun msgTrRecv(tranCd: String, obj: Any) {
                        try {
                            val res = COLABO2_R104_RES(obj as JSONArray)
                            // An answer with no post sends no broadcast. Only the first post is
                            // attached.
                            if (res.getPostViewItems().size > 0) {
                                val receiver = Extra_DataChangedReceiver(atvt)
                                receiver.Param.setTranCd(recvTranCd)
                                receiver.Param.setCollaboSrNo(colaboSrno)
                                receiver.Param.setPostSrno(postSrno)
                                receiver.Param.setPostViewItem(res.getPostViewItems()[0])
                                sendLocalBroadcast(atvt, ACTION_DATA_CHANGED_POST, receiver.bundle)
                            }
                        } catch (e: Exception) {
                            PrintLog.printException(e)
                        }
                    }
                })
                val req = TX_COLABO2_R104_REQ(atvt, "COLABO2_R104")
                req.setUSERID(BizPref.Config.getUserId(atvt))
                req.setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(atvt))
                req.setCOLABOSRNO(colaboSrno)
                req.setCOLABO_COMMT_SRNO(postSrno)
                // Page 1 with one entry per page asks for just this post.
                req.setPGNO("1")
                req.setPGPERCNT("1")
                req.setPAGING_COMMT_SRNO("")
                // The repeat record is sent only when a repeat id is given; a null time is sent as
                // an empty string.
                if (!repeatId.isNullOrEmpty()) {
                    req.setREPEAT_REC(JSONArray().put(JSONObject().put("REPEAT_ID", repeatId).put("REPEAT_DTTM", repeatDttm.orEmpty())))
                }
                // Failures of this call show no common error dialog.
                tran.setUseCommonExceptionDialog(false)
                tran.msgTrSend("COLABO2_R104", req.sendMessage, false)
            }
        } catch (e: Exception) {
            // Errors building the receiver or the request are logged, and nothing is broadcast.
            PrintLog.printException(e)
        }
    }

    /** Tells open screens that a reply of the post changed. */
    fun sendBroadcastPostReplyDataChanged(
        atvt: Activity,
        replyItem: PostViewReplyItem?,
        tranCd: String,
        colaboSrno: String?,
        postSrno: String?,
        replySrno: String?
    ) {
        try {
            // Replies are broadcast at once with the item given; nothing is fetched.
            val receiver = Extra_DataChangedReceiver(atvt)
            receiver.Param.setTranCd(tranCd)
            receiver.Param.setCollaboSrNo(colaboSrno)
            receiver.Param.setPostSrno(postSrno)
            receiver.Param.setCommitSrno(replySrno)
            receiver.Param.setPostViewReplyItem(replyItem)
            sendLocalBroadcast(atvt, ACTION_DATA_CHANGED_REPLY, receiver.bundle)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    private fun sendLocalBroadcast(context: Context, action: String, extras: Bundle) {
        val intent = Intent()
        intent.action = action
        intent.putExtras(extras)
        // LocalBroadcastManager delivers only to receivers registered in this process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    fun setThemeBackIconView(iconView: View?) {
        // The back icon's white or black form is chosen from the saved theme.
        UIUtils.setSimpleIconView(iconView, R.drawable.menu_05, R.drawable.menu_05_bk, BizPref.Config.getTHEME(this))
    }

    fun setThemeIconView(iconView: View?, whiteIconId: Int, blackIconId: Int) {
        UIUtils.setSimpleIconView(iconView, whiteIconId, blackIconId, BizPref.Config.getTHEME(this))
    }

    fun setThemeTextView(textView: TextView?) {
        UIUtils.setSimpleTextView(textView, BizPref.Config.getTHEME(this))
    }

    fun setThemeFloatingButton(view: View?) {
        UIUtils.setThemeFloatingButton(this, view)
    }

    fun setThemeTitlebar(titlebar: View?) {
        UIUtils.setTitlebarBackground(this, titlebar, BizPref.Config.getTHEME(this))
    }

    @JvmOverloads
    fun setThemeTitlebar(titlebar: View?, tvTitle: TextView?, title: String? = null) {
        // The theme is read once and used for both the bar and the title.
        val tname = BizPref.Config.getTHEME(this)
        UIUtils.setTitlebarBackground(this, titlebar, tname)
        UIUtils.setSimpleToolbar(tvTitle, title, tname)
    }

    fun setThemeToolbar(toolbar: Toolbar) {
        val tname = BizPref.Config.getTHEME(this)
        UIUtils.setToolbarBackground(this, toolbar, tname)
        // Title and subtitle use the same theme text colour.
        toolbar.setTitleTextColor(UIUtils.getTextColorFromTheme(tname))
        toolbar.setSubtitleTextColor(UIUtils.getTextColorFromTheme(tname))
    }

    companion object {
        const val ACTION_DATA_CHANGED_POST = "com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_POST"
        const val ACTION_DATA_CHANGED_REPLY = "com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_REPLY"

        /**
         * True while the app is in the background; the lock screens set it when they hand control
         * back so that returning does not show the lock again at once.
         */
        @JvmStatic
        var isInBackground: Boolean = false
            /**
             * Writable only through setBackground, which also gives Java a plain static setter.
             */
            private set

        @JvmStatic
        fun setBackground(background: Boolean) {
            isInBackground = background
        }

        /** Rx errors that reach the global handler are logged, never rethrown. */
        @JvmStatic
        fun handleError(throwable: Throwable) {
            // The error is logged and not rethrown.
            PrintLog.printException(throwable)
        }

        /** Maps a failed call to its message so the stream ends with a value, not an error. */
        @JvmStatic
        fun mapError(throwable: Throwable): Any {
            PrintLog.printException(throwable)
            // Falls back to toString when there is no message. For example, an IOException with
            // the message "timeout" maps to "timeout".
            return throwable.message ?: throwable.toString()
        }

        /** Pads the content by the status and navigation bars and the keyboard. */
        @JvmStatic
        fun applyInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            // For the combined types, each side takes the larger inset. For example, a 48-pixel
            // navigation bar with an 800-pixel keyboard open gives a bottom padding of 800.
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            // CONSUMED keeps child views from applying the same insets a second time.
            return WindowInsetsCompat.CONSUMED
        }
    }
}
