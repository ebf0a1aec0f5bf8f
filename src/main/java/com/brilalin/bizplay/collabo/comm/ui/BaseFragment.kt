/*
 * Gives app fragments shared plumbing. It provides a lazily built progress dialog, a bag of Rx
 * subscriptions, routing of back presses, helpers that swap fragments in R.id.fl_Container,
 * observers for global errors, local broadcasts about collaboration and post changes, and theme
 * helpers. Changes flow one way: the sendBroadcast methods pack ids into an
 * Extra_DataChangedReceiver bundle and send it through LocalBroadcastManager. The two receiver
 * fields unpack matching intents and pass them to the single listener set through each setter.
 * Anything tied to viewLifecycleOwner (back press, error observers) must be set up only after the
 * view exists, and onDestroyView releases the dialog and the subscriptions.
 */
package com.brilalin.bizplay.collabo.comm.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_DataChangedReceiver
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomProgressDialog
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_R104_REQ
import com.brilalin.bizplay.collabo.tx.parcelable.COLABO2_R104_RES
import com.brilalin.bizplay.collabo.viewmodel.BaseAndroidViewModel
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import core.data.model.FlowResponseError
import core.data.pref.BizPref
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import org.json.JSONArray

abstract class BaseFragment : Fragment() {
    /**
     * Filled through addDisposable. onDestroyView calls clear, which disposes the current
     * subscriptions but leaves the bag open for new ones if the view is created again.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Raw tag. The replace helpers read it through fragmentTagOrClassName and use it as the
     * fragment manager tag.
     */
    var fragmentTag: String? = null

    // Falls back to the class name when no tag was set
    @get:JvmName("_getFragmentTag1")
    @set:JvmName("_setFragmentTag1")
    var fragmentTagOrClassName: String?
        get() = if (TextUtils.isEmpty(fragmentTag)) this::class.java.simpleName else fragmentTag
        set(value) {
            // The setter writes the same backing tag. If it is set to null or "", the getter
            // returns the simple class name, e.g. "HomeFragment".
            fragmentTag = value
        }

    /**
     * Built on first showProgress or replaced by setProgress. onDestroyView sets it to null, so
     * the next view builds a new dialog against the current activity.
     */
    private var progressDialog : CustomProgressDialog? = null
    /**
     * Each listener is a single slot: setting it replaces the previous one. While a slot is null,
     * its receiver forwards nothing.
     */
    private var collaboDataChangedListener: BaseFragment2.CollaboDataChangedListener? = null
    private var postDataChangedListener: PostDataChangedListener? = null

    /**
     * Searches contentView, so contentView must be assigned first or the lateinit read throws. The
     * !! throws if the id is absent.
     */
    @Deprecated("contentView, findViewById 사용 지양", ReplaceWith("viewBinding, dataBinding 사용"))
    fun findViewById(id : Int) : View = contentView.findViewById<View>(id)!!

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Runs on lifecycleScope. The dialog is built only once, and takeIf skips show while it is
     * already visible, so repeated calls do not stack dialogs.
     */
    open fun showProgress(){
        lifecycleScope.launch {
            progressDialog ?: let {
                progressDialog = CustomProgressDialog(requireActivity())
            }
            progressDialog?.takeIf { it.isShowing.not() }?.show("")
        }
    }

    /**
     * Unlike hideProgress, this dismisses at once without a coroutine, and only while the fragment
     * is added and a dialog exists.
     */
    fun hideProgressNow(){
        if (this.isAdded && progressDialog != null){
            progressDialog?.dismiss("")
        }
    }

    /**
     * Dismissal is launched on lifecycleScope. If no dialog was ever built, this does nothing.
     */
    open fun hideProgress(){
        lifecycleScope.launch {
            progressDialog?.dismiss("")
        }
    }

    /**
     * Returns false when no dialog has been built yet.
     */
    fun isProgressShowing() : Boolean{
        return progressDialog?.isShowing ?: false
    }

    /**
     * Swaps the reference without dismissing the dialog it held, so call it before showProgress to
     * choose whether the user can cancel.
     */
    fun setProgress(isCancelable: Boolean) {
        progressDialog = CustomProgressDialog(requireActivity(), isCancelable)
    }

    lateinit var contentView : View

    interface PostDataChangedListener {
        fun onPostDataChanged(tranCd: String?, postViewItem: PostViewItem?, collaboSrno: String?, postSrno: String?, isReload: Boolean)
    }

    /**
     * Resolved on first access and then cached. It needs the fragment attached to a BaseActivity,
     * otherwise the cast throws.
     */
    val collaboApp : Collabo by lazy{
        (requireActivity() as BaseActivity).collaboApp
    }

    /**
     * Tied to viewLifecycleOwner, so the dispatcher drops the callback when the view is destroyed.
     * Calling this before onCreateView returns throws.
     */
    fun addBackPressListener() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }
    fun removeBackPressListener() {
        onBackPressedCallback.remove()
    }
    /**
     * Enabled from creation, so once it is registered it consumes every back press. The default
     * onBackPressed does nothing, so a subclass must override it to navigate back.
     */
    val onBackPressedCallback : OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }
    open fun onBackPressed(){}

    fun setCollaboDataChangedListener(listener: BaseFragment2.CollaboDataChangedListener?) {
        collaboDataChangedListener = listener
    }

    fun setPostDataChangedListener(listener: PostDataChangedListener?) {
        postDataChangedListener = listener
    }

    /**
     * Replaces whatever sits in fl_Container. commit returns the back stack entry id when
     * addBackStack is true, otherwise a negative value.
     */
    @JvmOverloads
    fun replaceFragment(atvt: FragmentActivity, fragment: BaseFragment, addBackStack: Boolean = false): Int{
        return atvt.supportFragmentManager.beginTransaction().run{
            replace(R.id.fl_Container, fragment, fragment.fragmentTagOrClassName)
            if(addBackStack){
                addToBackStack(null)
            }
            this.commit()
        }
    }
    /**
     * With a back stack, the new fragment is added over the current one, which stays in the
     * container and reappears on pop. Without a back stack, it is a plain replace.
     */
    fun replaceAddFragment(atvt: FragmentActivity, fragment: BaseFragment, addBackStack: Boolean): Int{
        return atvt.supportFragmentManager.beginTransaction().run {
            if(addBackStack){
                add(R.id.fl_Container, fragment, fragment.fragmentTagOrClassName)
                addToBackStack(null)
            }else{
                replace(R.id.fl_Container, fragment, fragment.fragmentTagOrClassName)
            }
            commit()
        }
    }


    /**
     * True when the activity's manager holds no back stack entries, e.g. after only
     * replaceFragment calls with addBackStack false.
     */
    val isBottomFragment: Boolean
        get() = requireActivity().supportFragmentManager.backStackEntryCount == 0

    /**
     * Forwards only when a listener is set, extras exist and the action is the
     * collaboration-change action. It passes tran code, detail item and collaboration serial.
     */
    private val collaboDataChangedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (collaboDataChangedListener != null) {
                if (intent.extras != null) {
                    if ("com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_COLOABO" == intent.action) {
                        val receiver = Extra_DataChangedReceiver(context, intent)
                        collaboDataChangedListener!!.onCollaboDataChanged(
                            receiver.Param.getTranCd(),
                            receiver.Param.getCollaboDetailViewItem(),
                            receiver.Param.getCollaboSrNo()
                        )
                    }
                }
            }
        }
    }
    /**
     * Same gate as the collaboration receiver but for the post-change action. It forwards five
     * values, including the reload flag written by sendBroadcastPostDataChanged.
     */
    private val postDataChangedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (postDataChangedListener != null) {
                if (intent.extras != null) {
                    if ("com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_POST" == intent.action) {
                        val receiver =
                            Extra_DataChangedReceiver(
                                context,
                                intent
                            )
                        postDataChangedListener!!.onPostDataChanged(
                            receiver.Param.getTranCd(),
                            receiver.Param.getPostViewItem(),
                            receiver.Param.getCollaboSrNo(),
                            receiver.Param.getPostSrno(),
                            receiver.Param.getReloadList()
                        )
                    }
                }
            }
        }
    }

    /**
     * Observes with viewLifecycleOwner, so it stops when the view is destroyed. A given action
     * receives the error. Otherwise a dialog shows the text that LanguageUtil maps from the error,
     * with one positive button. A null value makes the !! throw.
     */
    @JvmOverloads
    fun BaseAndroidViewModel.observingGlobalErrorMessage(
        onObserveAction: ((FlowResponseError) -> Unit)? = null
    ) {
        globalErrorMessage.observe(viewLifecycleOwner) { errorCode ->
            if (onObserveAction != null) {
                onObserveAction(errorCode!!)
            } else {
                val message = LanguageUtil.getStringFromCode(requireContext(), errorCode!!)
                MaterialDialog.Builder(requireContext()).content(message)
                    .positiveText(getString(R.string.ANOT_A_001))
                    .show()
            }
        }
    }

    /**
     * Same behaviour as the BaseAndroidViewModel extension, for BaseViewModel's
     * globalErrorMessage.
     */
    @JvmOverloads
    fun BaseViewModel.observingGlobalErrorMessage(
        onObserveAction: ((FlowResponseError) -> Unit)? = null
    ) {
        globalErrorMessage.observe(viewLifecycleOwner){
            if (onObserveAction != null) {
                onObserveAction(it!!)
            } else {
                val message = LanguageUtil.getStringFromCode(requireContext(), it!!)
                MaterialDialog.Builder(requireContext()).content(message)
                    .positiveText(getString(R.string.ANOT_A_001))
                    .show()
            }
        }
    }

    /** Same as the extension form above, with the view model as argument. */
    @JvmOverloads
    @JvmName("observingGlobalErrorMessageOf")
    fun observingGlobalErrorMessage(viewModel: BaseAndroidViewModel, onObserveAction: ((FlowResponseError) -> Unit)? = null) =
        viewModel.observingGlobalErrorMessage(onObserveAction)

    /**
     * Both wrappers share the JVM name observingGlobalErrorMessageOf. Java callers still tell them
     * apart by the view model parameter type.
     */
    @JvmOverloads
    @JvmName("observingGlobalErrorMessageOf")
    fun observingGlobalErrorMessage(viewModel: BaseViewModel, onObserveAction: ((FlowResponseError) -> Unit)? = null) =
        viewModel.observingGlobalErrorMessage(onObserveAction)

    /**
     * The dismiss is requested before the reference is dropped. The subscriptions are cleared
     * before super so no Rx callback touches the view being destroyed.
     */
    override fun onDestroyView() {
        hideProgress()
        progressDialog = null
        disposables.clear()

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    /**
     * Only the two delete tran codes broadcast. E.g. "COLABO_D101" sends the collaboration-change
     * intent, while any other code does nothing. Exceptions, such as requireContext when detached,
     * are logged and swallowed.
     */
    fun sendBroadcastCollaboDelete(recvTranCd: String, colaboSrno: String?) {
        try {
            if (recvTranCd == "COLABO_D101" || recvTranCd == "COLABO2_SENDIENCE_D001") {
                val receiver = Extra_DataChangedReceiver(requireContext())
                receiver.Param.setTranCd(recvTranCd)
                receiver.Param.setCollaboSrNo(colaboSrno)

                val intent = Intent()
                intent.action = "com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_COLOABO"
                intent.putExtras(receiver.bundle)
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Same as the five-argument form with isDetailViewRefresh false.
     */
    fun sendBroadcastPostDataChanged(atvt: Activity, recvTranCd: String, colaboSrno: String?, postSrno: String?) {
        sendBroadcastPostDataChanged(atvt, recvTranCd, colaboSrno, postSrno, false)
    }

    /**
     * Two paths. A comment delete without detail refresh broadcasts the ids at once. Every other
     * case fetches the post with COLABO2_R104 and broadcasts after the response.
     */
    open fun sendBroadcastPostDataChanged(atvt: Activity, recvTranCd: String, colaboSrno: String?, postSrno: String?, isDetailViewRefresh: Boolean) {
        try {
            // E.g. ("COLABO2_COMMT_D101", false) broadcasts directly, while ("COLABO2_COMMT_D101",
            // true) or any other code goes to the fetch path.
            if (recvTranCd == "COLABO2_COMMT_D101" &&
                !isDetailViewRefresh
            ) {
                // 삭제인 경우
                val receiver = Extra_DataChangedReceiver(atvt)
                receiver.Param.setTranCd(recvTranCd)
                receiver.Param.setCollaboSrNo(colaboSrno)
                receiver.Param.setPostSrno(postSrno)
                // In this branch isDetailViewRefresh is always false, so listeners receive reload
                // false.
                receiver.Param.setReloadList(isDetailViewRefresh)

                val intent = Intent()
                intent.action = "com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_POST"
                intent.putExtras(receiver.bundle)
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
            } else {
                // Runs when the response arrives, possibly after the fragment has detached. There,
                // requireContext throws, and the inner catch logs it. A non-JSONArray response is
                // caught the same way.
                val tran =
                    ComTran(atvt, object : BizInterfaceAdapter() {
                        override fun msgTrRecv(
                            tranCd: String,
                            obj: Any
                        ) {
                            try {
                                val res = COLABO2_R104_RES(
                                    obj as JSONArray
                                )
                                // An empty result sends no broadcast. Otherwise only the first
                                // returned item goes out as the updated post.
                                if (res.getPostViewItems().size > 0) {
                                    // post 새로업데이트
                                    val receiver =
                                        Extra_DataChangedReceiver(atvt)
                                    receiver.Param.setTranCd(recvTranCd)
                                    receiver.Param.setCollaboSrNo(colaboSrno)
                                    receiver.Param.setPostSrno(postSrno)
                                    receiver.Param.setPostViewItem(res.getPostViewItems()[0])

                                    val intent = Intent()
                                    intent.action = "com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_POST"
                                    intent.putExtras(receiver.bundle)
                                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                                }
                            } catch (e: Exception) {
                                PrintLog.printException(e)
                            }
                        }
                    })
                val req =
                    TX_COLABO2_R104_REQ(
                        atvt,
                        "COLABO2_R104"
                    )
                // The user id and RGSN_DTTM come from BizPref, read with the activity as context,
                // alongside the collaboration and post serials.
                req.setUSERID(BizPref.Config.getUserId(atvt))
                req.setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(atvt))
                req.setCOLABOSRNO(colaboSrno)
                req.setCOLABO_COMMT_SRNO(postSrno)
                req.setPGNO("1")
                req.setPGPERCNT("1")
                req.setPAGING_COMMT_SRNO("")
                tran.setUseCommonExceptionDialog(false)
                tran.msgTrSend(
                    "COLABO2_R104",
                    req.sendMessage,
                    false
                )
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Uses the fixed menu_05 and menu_05_bk pair and passes the stored theme name to UIUtils.
     */
    fun setThemeBackIconView(iconView: View?) {
        val tname = BizPref.Config.getTHEME(requireContext())
        UIUtils.setSimpleIconView(iconView, R.drawable.menu_05, R.drawable.menu_05_bk, tname)
    }

    /**
     * Does not consult the theme. It loads the given drawable with the icon's own context theme.
     */
    fun setThemeBackSrcImageView(iconView: ImageView, whiteIconId: Int) {
        iconView.setImageDrawable(resources.getDrawable(whiteIconId, iconView.context.theme))
    }

    /**
     * The theme name is read from BizPref on each call, so a change applies the next time a helper
     * runs.
     */
    fun setThemeEditTextView(editText: EditText?) {
        val tname = BizPref.Config.getTHEME(requireContext())
        UIUtils.setSimpleEditTextView(editText, tname)
    }


    fun setThemeFloatingButton(activity: Activity?, view: View?) {
        UIUtils.setThemeFloatingButton(activity, view)
    }

    /**
     * The caller supplies both icon ids, and UIUtils receives them with the stored theme name.
     */
    fun setThemeIconView(iconView: View?, whiteIconId: Int, blackIconId: Int) {
        val tname = BizPref.Config.getTHEME(requireContext())
        UIUtils.setSimpleIconView(iconView, whiteIconId, blackIconId, tname)
    }

    /**
     * Only the text colour changes, taken from CommonUtil.getEnterColor for the stored theme.
     */
    fun setThemeTabTextView(textView: TextView?) {
        val tname = BizPref.Config.getTHEME(requireContext())

        textView?.setTextColor(CommonUtil.getEnterColor(requireContext(), tname))
    }

    fun setThemeTextView(textView: TextView?) {
        val tname = BizPref.Config.getTHEME(requireContext())
        UIUtils.setSimpleTextView(textView, tname)
    }

    fun setThemeTitlebar(titlebar: View?) {
        val tname = BizPref.Config.getTHEME(requireContext())
        UIUtils.setTitlebarBackground(requireActivity(), titlebar, tname)
    }

    /**
     * Delegates with a null title.
     */
    fun setThemeTitlebar(titlebar: View?, tvTitle: TextView?) {
        setThemeTitlebar(titlebar, tvTitle, null)
    }

    /**
     * Sets the title bar background first, then passes the title text view, title and theme name
     * to setSimpleToolbar.
     */
    fun setThemeTitlebar(titlebar: View?, tvTitle: TextView?, title: String?) {
        val tname = BizPref.Config.getTHEME(requireContext())
        UIUtils.setTitlebarBackground(requireActivity(), titlebar, tname)
        UIUtils.setSimpleToolbar(tvTitle, title, tname)
    }

    /**
     * Title and subtitle get the same colour, derived from the stored theme name.
     */
    fun setThemeToolbar(toolbar: Toolbar) {
        val tname = BizPref.Config.getTHEME(requireContext())
        UIUtils.setToolbarBackground(requireActivity(), toolbar, tname)
        toolbar.setTitleTextColor(UIUtils.getTextColorFromTheme(tname))
        toolbar.setSubtitleTextColor(UIUtils.getTextColorFromTheme(tname))
    }
}
