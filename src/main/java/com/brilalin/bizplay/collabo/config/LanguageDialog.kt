/*
 * A bottom-sheet dialog lets the user pick an app language. Beta language rows appear only when
 * the matching deploy-list field has a value. A tapped row opens a confirmation, and confirming
 * runs applyLanguage: it maps the row's view id to a locale string, saves the setting flag,
 * switches the activity language, then sends a push-language update to the server. On success the
 * sheet closes and the app restarts in a new process. On failure the loading state is cleared and
 * a localized error is shown.
 */
package com.brilalin.bizplay.collabo.config

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.databinding.LanguageBottomDialogBinding
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_COLABO2_FCM_PUSH_U001
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.data.model.FlowListener
import core.data.model.FlowResponseError
import core.data.pref.BizPref
import core.data.utils.FlowApiUtils
import java.util.Locale
import kotlin.system.exitProcess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LanguageDialog(private val activity: Activity,
                     private val funcDeployList: FUNC_DEPLOY_LIST,
                     private val loadingCallback: (Boolean) -> Unit)
    : BottomSheetDialog(activity) {

    /**
     * Coroutines run on the main thread under this job; the scope is used only to delay the
     * restart after a successful update.
     */
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    private val binding = DataBindingUtil.inflate<LanguageBottomDialogBinding>(
        layoutInflater,
        R.layout.language_bottom_dialog,
        null,
        false
    )

    init {
        setContentView(binding.root)
        // Exposes this dialog instance to the layout's data-binding variable.
        binding.dialog = this
        // Each beta language row is shown only when its deploy-list value is non-null and
        // non-empty; otherwise the row keeps whatever visibility the layout gives it.
        if (funcDeployList.BETA_LANG_VI.isNotNullOrEmpty()) {
            binding.tvVietnam.show()
        }
        if (funcDeployList.BETA_LANG_JP.isNotNullOrEmpty()) {
            binding.tvJapanese.show()
        }
        // The US English row has two independent switches, and either one being set is enough.
        if (funcDeployList.BETA_LANG_US.isNotNullOrEmpty() || funcDeployList.BETA_LANG_EN_US.isNotNullOrEmpty()) {
            binding.tvEnglishUs.show()
        }
        if (funcDeployList.BETA_LANG_ES.isNotNullOrEmpty()) {
            binding.tvSpanish.show()
        }
        if (funcDeployList.BETA_LANG_DE.isNotNullOrEmpty()) {
            binding.tvGerman.show()
        }
        if (funcDeployList.BETA_LANG_FR.isNotNullOrEmpty()) {
            binding.tvFrench.show()
        }
        if (funcDeployList.BETA_LANG_CN_SIMPLE.isNotNullOrEmpty()) {
            binding.tvChineseRcn.show()
        }
        if (funcDeployList.BETA_LANG_CN_TRADITION.isNotNullOrEmpty()) {
            binding.tvChineseRtw.show()
        }
        if (funcDeployList.BETA_LANG_PT.isNotNullOrEmpty()) {
            binding.tvPortugalPt.show()
        }
        // The UK English row's label depends on Conf.IS_MORNING_MATE, picking between two string
        // resources.
        if (Conf.IS_MORNING_MATE) {
            binding.tvEnglishUk.setText(context.getString(R.string.SETTING_A_186))
        } else {
            binding.tvEnglishUk.setText(context.getString(R.string.SETTING_A_183))
        }
    }

    /**
     * The tapped view is kept for the positive button so its id can choose the locale; the
     * negative button dismisses the whole bottom sheet, not just the confirmation.
     */
    fun onViewClick(view: View) {
        MaterialDialog.Builder(activity)
            .title(activity.getString(R.string.ANOT_A_000))
            .content(R.string.SETTING_A_141)
            .positiveText(R.string.ANOT_A_001)
            .onPositive { dialog: MaterialDialog?, which: DialogAction? ->
                applyLanguage(view)
            }
            .negativeText(R.string.ANOT_A_002)
            .onNegative { dialog: MaterialDialog?, which: DialogAction? ->
                dismiss()
            }
            .show()
    }

    fun applyLanguage(view: View) {
        // Most ids go through java.util.Locale.toString(), e.g. tv_english_us gives "en_US" and
        // tv_german gives "de", while Spanish, Vietnamese and Portuguese use bare codes "es",
        // "vi", "pt"; any unmatched id falls back to UK, "en_GB".
        val locale: String = when (view.id) {
            R.id.tv_korean -> {
                Locale.KOREA.toString()
            }
            R.id.tv_english_uk -> {
                Locale.UK.toString()
            }
            R.id.tv_english_us -> {
                Locale.US.toString()
            }
            R.id.tv_japanese -> {
                Locale.JAPAN.toString()
            }
            R.id.tv_chinese -> {
                Locale.CHINA.toString()
            }
            R.id.tv_spanish -> {
                "es"
            }
            R.id.tv_chinese_rcn -> {
                Locale.SIMPLIFIED_CHINESE.toString()
            }
            R.id.tv_chinese_rtw -> {
                Locale.TRADITIONAL_CHINESE.toString()
            }
            R.id.tv_french -> {
                Locale.FRANCE.toString()
            }
            R.id.tv_german -> {
                Locale.GERMAN.toString()
            }
            R.id.tv_vietnam -> {
                "vi"
            }
            R.id.tv_portugal_pt -> {
                "pt"
            }
            else -> {
                Locale.UK.toString()
            }
        }
        // The flag and the new language are stored before the push request, whose language code is
        // read from the saved FLOW_LANGUAGE when the request is built.
        BizPref.Config.putFLOW_LANGUAGE_SETTING_YN(activity, "Y")
        (activity as BaseActivity).updateLanguage(locale)
        requestPushUpdate({ result ->
            if (result) {
                dismiss()
                scope.launch {
                    // Waits 200 ms after dismissing the sheet before restarting.
                    delay(200)
                    // Restart the app from its launch activity and end the current process
                    val pm: PackageManager = (activity as BaseActivity).packageManager
                    val launchIntent = pm.getLaunchIntentForPackage((activity as BaseActivity).packageName)

                    // Builds an intent that clears the task and starts the launch activity as its
                    // new root; exitProcess(0) then ends this process so the app comes back up
                    // fresh.
                    val intent = Intent.makeRestartActivityTask(launchIntent?.component)
                    activity.startActivity(intent)
                    exitProcess(0)
                }
            } else {
                loadingCallback(false)

                // A generic error with code "error.processing" lets LanguageUtil resolve a message
                // in the current language.
                val flowResponseError: FlowResponseError = FlowResponseError("", "", "error.processing", "")
                val message: String = LanguageUtil.getStringFromCode(context, flowResponseError)
                MaterialDialog.Builder(context)
                    .content(message)
                    .positiveText(context.getString(R.string.ANOT_A_001))
                    .show()
            }
        })
    }

    /**
     * The show listener is set before show() so the sheet opens fully expanded instead of peeking.
     */
    fun showDialog() {
        setOnShowListener { di -> expandOnShow(di) }
        show()
    }

    fun requestPushUpdate(finishCallback: (result: Boolean)->Unit) {
        // Turns loading on; within this class only the failure path turns it back off, since
        // success restarts the app.
        loadingCallback(true)
        // The server language code depends on whether BETA_LANG_EN_US is non-blank and on the
        // saved FLOW_LANGUAGE preference.
        val languageCode = LanguageUtil.getFlowServerLanguage(
            funcDeployList.BETA_LANG_EN_US.isNotNullOrBlank(),
            BizPref.Config.getFLOW_LANGUAGE(activity)
        )

        val request = REQUEST_COLABO2_FCM_PUSH_U001(
            languageCode,
            BizPref.Device.getDEVICE_ID(activity)
        )
        // Reduces the API result to a boolean for the caller; the failure message text is not
        // passed on.
        FlowApiUtils.requestFlowApi(activity.applicationContext, request,
            object : FlowListener {
                override fun onSuccess(req: Any, res: Any) {
                    finishCallback(true)
                }

                override fun onFailure(req: Any, msg: String) {
                    finishCallback(false)
                }
            })
    }

    companion object {
        @JvmStatic
        fun expandOnShow(di: DialogInterface) = expandBottomSheet(di)

        @JvmStatic
        fun expandBottomSheet(dialog: DialogInterface) {
            // The cast requires a BottomSheetDialog; if the Material sheet container
            // design_bottom_sheet is not found, the state is left unchanged.
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(
                R.id.design_bottom_sheet)
            if (bottomSheet != null)
                BottomSheetBehavior.from(bottomSheet).state =  BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
