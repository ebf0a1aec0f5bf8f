/*
 * Gives fragments a data-binding base. onCreateView inflates layoutRes and binds the subclass's
 * fragment to the layout. It picks the binding's lifecycle owner from the MEMORY_LEAK_AOS value in
 * the activity-scoped MainViewModel, and onDestroyView checks the same value before dropping the
 * binding. startFragment and movePostDetailView ask for navigation by posting a
 * DisplayFragmentInfo to that view model, while removal and back-stack pops act on the activity's
 * fragment manager directly. Post and reply changes go out as local broadcasts with extras built
 * by Extra_DataChangedReceiver, and postReQueryFlag decides whether a post is first fetched from
 * the server.
 */
package com.brilalin.bizplay.collabo.comm.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_DataChangedReceiver
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasStatusBarLayout
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.post.PostDetailFragment
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.main.MainViewModel
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_R104_REQ
import com.brilalin.bizplay.collabo.tx.parcelable.COLABO2_R104_RES
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.data.pref.BizPref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray

/**
 * Subclasses fix VDB to their generated binding class and supply layoutRes, fragmentTagName and
 * fragment. fragment is the instance bound into the layout, the fallback lifecycle owner and the
 * one removeFragment removes.
 */
abstract class BaseFragment2<VDB: ViewDataBinding> : BaseFragment() {

    private val containerId: Int = when {
        Collabo.isTablet() -> R.id.fl_container
        else -> R.id.fl_container_phone
    }

    @get:LayoutRes
    abstract val layoutRes: Int

    /**
     * Read only by sendBroadcastPostDataChanged. When true, the default, a post change that is not
     * a plain delete is fetched from the server before broadcasting. When false, only the
     * identifiers are broadcast at once.
     */
    private var postReQueryFlag: Boolean = true

    /**
     * Keys are chosen by callers, and putting the same key twice keeps only the newer launcher.
     */
    private val activityResultLaunchers = mutableMapOf<String, ActivityResultLauncher<Intent>>()

    abstract val fragmentTagName: String

    abstract val fragment: Fragment

    /**
     * Runs block on dispatcher after timeMillis, in the view lifecycle scope, so the coroutine is
     * cancelled when the view is destroyed. Reading viewLifecycleOwner with no view throws;
     * runCatching turns that into a log line and block never runs.
     */
    fun delayOnLifecycle(timeMillis: Long, dispatcher: CoroutineDispatcher = Dispatchers.Main.immediate, block: () -> Unit): Unit {
        runCatching {
            viewLifecycleOwner.lifecycleScope.launch(dispatcher) {
                delay(timeMillis)
                // fragment 가 살아있으면 block 실행
                if(view != null) block()
            }
        }.onFailure {
            PrintLog.printSingleLog("DelayOnLifecycle", it.toString())
        }

    }

    /**
     * Callback contract for collabo detail changes; this class neither calls nor implements it,
     * nor the two interfaces below.
     */
    interface CollaboDataChangedListener {
        fun onCollaboDataChanged(
            tranCd:String?,
            collaboDetailViewItem: CollaboDetailViewItem?,
            collaboSrno:String?
        )
    }

    interface PostDataChangedListener {
        fun onPostDataChanged(tranCd:String?,
                              postViewItem: PostViewItem?,
                              collaboSrno:String?,
                              postSrno:String?,
                              isReload:Boolean
        )
    }

    interface PostReplyDataChangedListener {
        fun onPostReplyDataChanged(
            tranCd:String?,
            replyItem: PostViewReplyItem?,
            collaboSrno:String?,
            postSrno:String?,
            replySrno:String?
        )
    }

    /**
     * Returns null when nothing was put under key.
     */
    fun getActivityResultLauncher(key: String): ActivityResultLauncher<Intent>? = activityResultLaunchers[key]

    /**
     * AndroidX requires registration before the fragment reaches STARTED, so call this from
     * initialization or onCreate; later calls throw IllegalStateException. Each result is
     * forwarded to onActivityResult.
     */
    fun putActivityResultLauncher(key: String, onActivityResult: (ActivityResult) -> Unit) {
        activityResultLaunchers[key] = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            onActivityResult(activityResult)
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, but only when MEMORY_LEAK_AOS is
     * non-blank.
     */
    private var _binding: VDB? = null

    @ColorInt
    fun getColor(@ColorRes id: Int) = ContextCompat.getColor(requireContext(), id)

    /**
     * Throws NullPointerException before onCreateView has run, or after onDestroyView has cleared
     * _binding.
     */
    val binding: VDB get() = _binding!!

    /**
     * Shows paddingView only when the host activity's class lacks the HasStatusBarLayout
     * annotation; otherwise its visibility is left as it is.
     */
    open fun applyPaddingWhenNoStatusBar(paddingView: View) {
        if (!requireActivity().javaClass.isAnnotationPresent(HasStatusBarLayout::class.java)) {
            paddingView.show()
        }
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // start and currentTime bracket inflation and binding setup; for example, 1000 and 1012
        // log 12ms.
        val start = System.currentTimeMillis()
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        _binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        // data-binding variable id of the fragment
        binding.setVariable(16, fragment)
        // A non-blank MEMORY_LEAK_AOS makes the layout's observers follow the view lifecycle,
        // which ends at onDestroyView. Otherwise they follow the fragment property's own
        // lifecycle.
        binding.lifecycleOwner =
            when(mainViewModel.funcDeployListData.MEMORY_LEAK_AOS.isNotNullOrBlank()) {
                true -> viewLifecycleOwner
                else -> fragment
            }
        val currentTime = System.currentTimeMillis()
        PrintLog.printSingleLog("SG2", "${javaClass.simpleName} onCreateView: time : ${currentTime - start}ms")
        PrintLog.printSingleLog("sjk","fragment onCreateView: ${javaClass.simpleName}")
        return binding.root
    }

    @CallSuper
    override fun onResume() {
        // Logs before super, so this line comes ahead of anything the superclass does on resume.
        PrintLog.printSingleLog("SG2", "${javaClass.simpleName} onResume: time :")
        super.onResume()
    }

    @CallSuper
    override fun onDestroyView() {
        PrintLog.printSingleLog("sjk","fragment onDestroyView: ${javaClass.simpleName}")
        super.onDestroyView()
        // The binding is cleared only under the same MEMORY_LEAK_AOS value. Without it,
        // the binding getter still returns the old binding after the view is gone. With it, any later
        // read of it throws.
        if(mainViewModel.funcDeployListData.MEMORY_LEAK_AOS.isNotNullOrBlank()) {
            _binding = null
        }
    }

    /**
     * Looks up the fragment in R.id.container, not in containerId. Returns null if that container
     * holds none, and throws if this fragment is detached.
     */
    val currentFragment: Fragment?
        get() = requireActivity().supportFragmentManager.findFragmentById(R.id.container)

    /**
     * Scoped to the host activity, so every fragment there shares the same DisplayFragmentInfo
     * stream and funcDeployListData.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    fun removeFragment() {
        // commit only schedules the removal, so it runs on a later main-thread pass, not before
        // this returns.
        requireActivity().supportFragmentManager.beginTransaction().remove(fragment).commit()
    }

    /**
     * Only requests navigation: the DisplayFragmentInfo goes to the shared MainViewModel, and its
     * observer performs the transaction. requestCode -1 is passed along unchanged.
     */
    open fun startFragment(
        fragmentTag: String,
        intent: Intent? = null,
        addToBackStack: Boolean = Collabo.isPhone(),
        requestCode: Int = -1
    ) {
        val displayFragmentInfo = DisplayFragmentInfo(
            fragmentTag = fragmentTag,
            intent = intent,
            addToBackStack = addToBackStack,
            requestCode = requestCode
        )
        mainViewModel.setDisplayFragmentInfo(displayFragmentInfo)
    }

    /**
     * requireContext throws if the fragment is detached, so call this only while attached.
     */
    fun showToast(text: String, duration: Int = Toast.LENGTH_LONG) {
        UIUtils.CollaboToast
            .makeText(requireContext(), text, duration)
            .show()
    }

    open fun setThemeFloatingButton(context : Context, view : View) = UIUtils.setThemeFloatingButton(context, view)

    //외부에서 포스트가 변경되었다는 것을 알리는 메소드
    override fun sendBroadcastPostDataChanged(
        atvt: Activity,
        recvTranCd: String,
        colaboSrno: String?,
        postSrno: String?,
        isDetailViewRefresh: Boolean
    ) {
        // Three paths, checked in order. A COLABO2_COMMT_D101 delete without detail refresh is
        // broadcast at once. Otherwise, with postReQueryFlag set, the post is re-read and
        // broadcast with its data. Failing both, only the identifiers go out. Example:
        // COLABO2_COMMT_D101 with isDetailViewRefresh true skips the first path and, with the
        // default flag, triggers the server read.
        try {
            //포스트 지움만 따로 처리한다.
            if (recvTranCd == "COLABO2_COMMT_D101" && !isDetailViewRefresh) {
                val extraDataChangedReceiver =
                    Extra_DataChangedReceiver(atvt)
                extraDataChangedReceiver.Param.setTranCd(recvTranCd)
                extraDataChangedReceiver.Param.setCollaboSrNo(colaboSrno)
                extraDataChangedReceiver.Param.setPostSrno(postSrno)
                // Always false here, since this branch requires !isDetailViewRefresh.
                extraDataChangedReceiver.Param.setReloadList(isDetailViewRefresh)
                val intent = Intent()
                intent.action = "com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_POST"
                intent.putExtras(extraDataChangedReceiver.bundle)
                // A local broadcast reaches only receivers registered in this process for this
                // action.
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
            } else {
                if (postReQueryFlag) {
                    // The callback runs later, when the COLABO2_R104 reply arrives. The outer try
                    // does not cover it, so it has its own catch.
                    val comTran = ComTran(requireActivity(), object : BizInterfaceAdapter() {
                        override fun msgTrRecv(tranCd: String, obj: Any) {
                            try {
                                // A reply that is not a JSONArray throws ClassCastException, lands
                                // in the inner catch, and nothing is broadcast.
                                val waitCurPostData = obj as JSONArray
                                val postViewDataInfo =
                                    COLABO2_R104_RES(waitCurPostData)
                                // An empty result sends no broadcast; otherwise only the first
                                // item is attached.
                                if (postViewDataInfo.postViewItems.size > 0) {
                                    val extraDataChangedReceiver =
                                        Extra_DataChangedReceiver(atvt)
                                    extraDataChangedReceiver.Param.setTranCd(recvTranCd)
                                    extraDataChangedReceiver.Param.setCollaboSrNo(colaboSrno)
                                    extraDataChangedReceiver.Param.setPostSrno(postSrno)
                                    extraDataChangedReceiver.Param
                                        .setPostViewItem(postViewDataInfo.postViewItems[0])
                                    val intent = Intent()
                                    intent.action = "com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_POST"
                                    intent.putExtras(extraDataChangedReceiver.bundle)
                                    LocalBroadcastManager.getInstance(requireContext())
                                        .sendBroadcast(intent)
                                }
                            } catch (e: Exception) {
                                PrintLog.printException(e)
                            }
                        }
                    })
                    val tx_colabo2_r104_req = TX_COLABO2_R104_REQ(atvt, "COLABO2_R104")
                    tx_colabo2_r104_req.setUSERID(BizPref.Config.getUserId(atvt))
                    tx_colabo2_r104_req.setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(atvt))
                    tx_colabo2_r104_req.setCOLABOSRNO(colaboSrno)
                    tx_colabo2_r104_req.setCOLABO_COMMT_SRNO(postSrno)
                    // Asks for the first page with one item per page.
                    tx_colabo2_r104_req.setPGNO("1")
                    tx_colabo2_r104_req.setPGPERCNT("1")
                    tx_colabo2_r104_req.setPAGING_COMMT_SRNO("")
                    // Failures of this request show no shared error dialog.
                    comTran.setUseCommonExceptionDialog(false)
                    comTran.msgTrSend(
                        "COLABO2_R104",
                        tx_colabo2_r104_req.sendMessage,
                        false
                    )
                } else {
                    // Without the re-query, the broadcast carries neither a post item nor the
                    // reload flag.
                    val extraDataChangedReceiver = Extra_DataChangedReceiver(atvt)
                    extraDataChangedReceiver.Param.setTranCd(recvTranCd)
                    extraDataChangedReceiver.Param.setCollaboSrNo(colaboSrno)
                    extraDataChangedReceiver.Param.setPostSrno(postSrno)
                    val intent = Intent()
                    intent.action = "com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_POST"
                    intent.putExtras(extraDataChangedReceiver.bundle)
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    open fun setPostReQueryFlag(flag: Boolean) {
        postReQueryFlag = flag
    }

    /**
     * Sent at once, with no server read. replySrno travels through setCommitSrno, and replyItem
     * may be null.
     */
    fun sendBroadcastPostReplyDataChanged(
        atvt: Activity,
        replyItem: PostViewReplyItem?,
        tranCd: String,
        colaboSrno: String,
        postSrno: String,
        replySrno: String
    ) {
        val extraDataChangedReceiver = Extra_DataChangedReceiver(atvt)
        extraDataChangedReceiver.Param.setTranCd(tranCd)
        extraDataChangedReceiver.Param.setCollaboSrNo(colaboSrno)
        extraDataChangedReceiver.Param.setPostSrno(postSrno)
        extraDataChangedReceiver.Param.setCommitSrno(replySrno)
        extraDataChangedReceiver.Param.setPostViewReplyItem(replyItem)
        val intent = Intent()
        // Uses the reply action, so only receivers registered for reply changes get it.
        intent.action = "com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_REPLY"
        intent.putExtras(extraDataChangedReceiver.bundle)
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    @JvmOverloads
    fun movePostDetailView(intent: Intent?, itemClickListener: ((Intent) -> Unit)? = null){

        // Returns silently when detached or not visible, since isVisible also needs an attached,
        // shown view. A call that arrives late does nothing.
        if(context == null) {
            return
        }

        if(!isVisible) {
            return
        }

        // Inside PostDetailFragment, an intent without IS_SUB_TASK true means replying to the
        // current post instead of opening a detail. intent must be non-null here, or !! throws.
        when (val postDetailFragment = this) {
            is PostDetailFragment -> {
                if (!intent!!.getBooleanExtra(
                        "IS_SUB_TASK",
                        false
                    )) {
                    postDetailFragment.writeReply()
                    return
                }
            }
        }
        // A listener takes over navigation entirely and needs a non-null intent. Without one, the
        // detail screen is requested through MainViewModel and always added to the back stack.
        if (itemClickListener != null) {
            itemClickListener(intent!!)
        } else
            mainViewModel.setDisplayFragmentInfo(
                DisplayFragmentInfo(
                    fragmentTag = "PostDetailFragment",
                    intent = intent,
                    addToBackStack = true
                )
            )
    }

    /**
     * Pops the named entry and every entry above it, synchronously. The returned Boolean, false
     * when nothing matched, is dropped.
     */
    fun popBackStack(fragment: String) {
        requireActivity().supportFragmentManager.popBackStackImmediate(fragment,FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * Pops only the top back-stack entry, synchronously.
     */
    fun popBackStackImmediate(){
        requireActivity().supportFragmentManager.popBackStackImmediate()
    }
}
