package com.brilalin.bizplay.collabo.content.template.task

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.ScrollableWebView
import com.brilalin.bizplay.collabo.adapter.item.EditPostItem
import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem
import com.brilalin.bizplay.collabo.adapter.item.TaskItem
import com.brilalin.bizplay.collabo.adapter.item.TaskWorkerItem
import com.brilalin.bizplay.collabo.chatting.swipe.OnItemMenuClickListener
import com.brilalin.bizplay.collabo.chatting.swipe.SwipeMenuBridge
import com.brilalin.bizplay.collabo.chatting.swipe.SwipeMenuWriteTask
import com.brilalin.bizplay.collabo.chatting.swipe.touch.OnItemMoveListener
import com.brilalin.bizplay.collabo.chatting.swipe.touch.OnItemStateChangedListener
import com.brilalin.bizplay.collabo.comm.callback.AndroidBridgeEditor
import com.brilalin.bizplay.collabo.comm.callback.DrawReqData
import com.brilalin.bizplay.collabo.comm.callback.EditorDataJsonResData
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.extras.Extra_BuyingInformation
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_ModifyPost
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.comm.ui.customDialog.postopensetting.PostOpenSettingDialog
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.comm.util.getStringOrDefault
import com.brilalin.bizplay.collabo.config.TemporaryPost
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.toNetworkValue
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.toOpenRange
import com.brilalin.bizplay.collabo.content.post.TemporaryPostEvent
import com.brilalin.bizplay.collabo.content.post.TemporaryPostState
import com.brilalin.bizplay.collabo.content.post.TemporaryPostViewModel
import com.brilalin.bizplay.collabo.content.post.TemporaryPostViewModelAction
import com.brilalin.bizplay.collabo.content.post.TemporaryPostViewModelFactory
import com.brilalin.bizplay.collabo.content.post.contract.EditorState
import com.brilalin.bizplay.collabo.content.template.Editor3PostFragment
import com.brilalin.bizplay.collabo.content.template.WriteEvent
import com.brilalin.bizplay.collabo.content.template.task.tasksettings.TaskSettingsBottomSheetDialogFragment
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.AiRecommendSubTasks
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.CancelAiRecommend
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.ClickAddItem
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.ClickAddSubTask
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.ClickAiSubTask
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.ClickBack
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.ClickFinishDate
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.ClickFinishDateClose
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.ClickOpenWv
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.ClickProgressStatus
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.ClickRemoveAllSubTask
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.ClickSave
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.ClickSelectPriority
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.ClickSelectSection
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.ClickSelectSectionClose
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.ClickSetRange
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.ClickStartDate
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.ClickStartDateClose
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.ClickTaskCharger
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.ClickTaskStatus
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.ReloadEditor
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.ShowAiReviewPopup
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.WriteTask3ViewModel
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.WriteTaskEvent
import com.brilalin.bizplay.collabo.databinding.FragmentWriteTask3Binding
import com.brilalin.bizplay.collabo.databinding.TaskChargerAddItemBinding
import com.brilalin.bizplay.collabo.displayProfile
import com.brilalin.bizplay.collabo.displayRangeType
import com.brilalin.bizplay.collabo.eventbus.TemporaryPostEventBus
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.hideKeyboard
import com.brilalin.bizplay.collabo.isNotVisible
import com.brilalin.bizplay.collabo.isVisible
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.participant.TaskChargerSelectActivity
import com.brilalin.bizplay.collabo.setTitleOption
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.showKeyboard
import com.brilalin.bizplay.collabo.task.listener.TaskSettingCallback
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_REQ_TASK_REC
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.ComUtil
import com.brilalin.sws.comm.util.Convert
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.isNull
import com.brilalin.sws.comm.util.substringWithEllipsize
import com.custom.library.ui.CustomDatePicker
import com.data.local.entity.PostCallType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.ui.screen.popup.ai.AiReviewPopupActivity
import com.ui.screen.routine.DialogUtil
import com.ui.screen.routine.WriteRoutineViewModelEvent
import com.ui.screen.routine.showTitleMessageOneButton
import com.ui.screen.task.model.TaskPostItem
import core.conf.Conf
import core.data.model.FlowResponseError
import core.data.pref.BizPref
import core.model.TextSizeType
import dagger.hilt.android.AndroidEntryPoint
import io.socket.emitter.Emitter
import java.io.File
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject


/**
 * Hilt generates the base class. Implementing TaskSettingCallback and
 * SubTaskListAdapter.SubTaskListener lets settings sheets and the sub-task adapter call back into
 * this fragment directly.
 */
@AndroidEntryPoint
class WriteTask3Fragment : Hilt_WriteTask3Fragment<FragmentWriteTask3Binding>(), TaskSettingCallback, SubTaskListAdapter.SubTaskListener {
    /**
     * Helpers here receive the fragment as an explicit parameter and reach its view model, binding
     * and adapter through it, so they must only run while the fragment's view exists.
     */
    companion object {
        const val FRAGMENT_TAG = "WriteTask3Fragment"


        const val defaultMaxCountText = "50"

        const val viewModeNew = 0

        const val viewModeUpdate = 1

        const val viewModeTaskList = 2

        /**
         * Handles the KeyEditResult bundle from Editor3PostFragment, which is registered in
         * onViewCreated. The title replaces the field only when it is non-empty. KeyBundleHtmlCntn
         * and KeyBundleCntn always overwrite the post item, falling back to empty strings when
         * missing. The editor page is then hidden and reloaded, so onPageFinished sends a fresh
         * DRAW request with the new HTML.
         */
        private fun onEditorResult(
            fragment: WriteTask3Fragment,
            requestKey: String,
            bundle: Bundle
        ) {
            val title = bundle.getString("KeyBundleTitle")
            if(title.isNotNullOrEmpty()) fragment.binding.etTaskTitle.setText(title ?: "")

            fragment.viewModel.getPostItem().htmlCntn = bundle.getString("KeyBundleHtmlCntn") ?: ""
            fragment.viewModel.getPostItem().cntn = bundle.getString("KeyBundleCntn") ?: ""

            fragment.binding.swvEditPost.hide(true)
            // The reload uses the same bridge/origin URL as initWebView; the page becomes visible
            // again from onPageFinished through updateWebViewVisibility.
            fragment.binding.swvEditPost.loadUrlWithCheckingClearCache(BizPref.Config.getBizDomainUrl(fragment.context) + "bridge/origin", AndroidBridgeEditor.URL_HEADERS)
        }

        /**
         * Socket callbacks are moved onto the main dispatcher in the fragment's lifecycleScope
         * before receiveUser0017Message touches the fragment. An exception thrown while logging or
         * launching is logged and swallowed.
         */
        private fun onReceiveMessage(fragment: WriteTask3Fragment, messages: Array<Any>){
            try{
                PrintLog.printErrorLog("SOCKETMANAGER", "receive message :: ${Arrays.toString(messages)}")
                with(fragment) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        receiveUser0017Message(messages)
                    }
                }
            }catch (e : Exception){
                PrintLog.printException(e)
            }
        }

        /**
         * Shaped like a MaterialDialog button callback, so showRemoveSubTasksDialog can call it
         * from onPositive. Only the adapter is touched, through its removeAllItem.
         */
        fun removeAllSubTasks(fragment: WriteTask3Fragment, dialog: MaterialDialog, action: DialogAction) {
            fragment.subTaskListAdapter.removeAllItem()
        }

        /**
         * Used as the negative action of the simple exit dialog. In Modify state with
         * POST_EDIT_HISTORY enabled, it first tells TemporaryPostViewModel to end the modify
         * session for the post's colabo and comment serial numbers. In every case the host
         * activity is then finished without saving.
         */
        fun endPostWriting(fragment: WriteTask3Fragment, dialog: MaterialDialog, action: DialogAction) {
            // Leaving an edit with edit history enabled ends the modify session on the server
            if (fragment.viewModel.getEditorState() == EditorState.Modify && !TextUtils.isEmpty(fragment.viewModel.getFuncDeployList().POST_EDIT_HISTORY)) {
                fragment.temporaryPostViewModel.sendViewModelAction(
                    TemporaryPostViewModelAction.EndToPostModify(
                        fragment.viewModel.getColaboSrno(),
                        fragment.viewModel.getExtraDetailView().Param.collaboCommtSrNo
                    )
                )
            }
            fragment.requireActivity().finish()
        }

        const val FRAGMENT_VERSION = 2

        /**
         * Request key of the status dialog result. clickTaskStatus and onClickSubTaskStatus both
         * register on the child fragment manager under this value; onClickSubTaskStatus spells it
         * as a literal. FragmentManager keeps one listener per key, so whichever registration came
         * last receives the next result.
         */
        private const val FRAGMENT_RESULT_WRITE_TASK = "FRAGMENT_RESULT_WRITE_TASK"

        /**
         * Returns the Hilt-injected factory, so it is only usable after injection has filled
         * temporaryPostViewModelFactory.
         */
        @JvmStatic
        fun provideViewModelFactory(fragment: WriteTask3Fragment): ViewModelProvider.Factory =
            fragment.temporaryPostViewModelFactory

        /**
         * Handles the swipe menu of a sub-task row, acting only on direction -1. result.position
         * picks the menu button (0 finish date, 1 workers, 2 delete), while position is the row's
         * adapter index used for the data provider lookup. The menu is closed before any dialog or
         * activity opens.
         */
        @JvmStatic
        fun onSwipeMenuItemClicked(fragment: WriteTask3Fragment, result: SwipeMenuBridge, position: Int) {
            result.closeMenu()
            when (result.direction) {
                -1 -> {
                    when (result.position) {
                        // 서브태스크 마감일
                        0 -> {
                            fragment.hideSoftKeyboard()
                            // The picker opens only when the row exists and has a non-null END_DT.
                            // An empty END_DT still opens it, and showSubTaskFinishDatePicker then
                            // falls back to today's date.
                            fragment.viewModel.subTaskDataProvider.getItem(position)?.END_DT?.let {
                                fragment.showSubTaskFinishDatePicker(it, position)
                            }
                        }

                        // 서브태스크 담당자
                        1 -> {
                            // Non-routine copies may not assign workers, so only a message dialog
                            // is shown. Routine copies and all other states go on to the picker.
                            if (fragment.viewModel.getEditorState() is EditorState.Copy && (fragment.viewModel.getEditorState() as EditorState.Copy).isRoutine.not()) {
                                MaterialDialog.Builder(fragment.requireContext()).showTitleMessageOneButton(
                                    message = R.string.WTASK_A_006,
                                    btnTitle = R.string.ANOT_A_001
                                )
                            } else {
                                val intent = Intent(
                                    fragment.requireContext(),
                                    TaskChargerSelectActivity::class.java
                                )
                                // TYPE and SUB_TASK_ITEM_POSITION travel with the detail-view
                                // extras. subTaskChargerResultContract reads
                                // SUB_TASK_ITEM_POSITION back from the result intent to know which
                                // row to update, using -1 when the picker does not return it.
                                intent.putExtra("TYPE", "SUB_TASK_WRITE")
                                intent.putExtra("SUB_TASK_ITEM_POSITION", position)
                                intent.putExtras(fragment.viewModel.getExtraDetailView().bundle)
                                // The row's current workers are sent under the key
                                // WriteTaskActivity as Participant objects, built by
                                // toParticipants from worker id, name and photo.
                                intent.putParcelableArrayListExtra(
                                    "WriteTaskActivity",
                                    with(fragment) {
                                        (viewModel.subTaskDataProvider.getItem(position)?.WORKER_REC
                                            ?: arrayListOf()).toParticipants()
                                    }
                                )
                                fragment.secondResultLauncher.launch(intent)
                            }
                        }

                        // 삭제
                        2 -> {
                            // After the row is removed, the sub-task card is hidden once the
                            // provider reports zero items and shown otherwise.
                            fragment.subTaskListAdapter.removeItem(position)
                            fragment.binding.cvSubTaskList.visibility =
                                if (fragment.viewModel.subTaskDataProvider.count == 0) View.GONE
                                else View.VISIBLE
                            fragment.requireActivity().hideKeyboard()
                        }
                    }
                }
            }
        }

        /**
         * Applies a row background for a drag or swipe state. State 0 restores the select_white
         * drawable, 2 paints white_pressed, and any other state leaves the background as it is.
         * Called through getItemStateChangedListener.
         */
        @JvmStatic
        fun setItemBackground(fragment: WriteTask3Fragment, holder: RecyclerView.ViewHolder, type: Int) {
            when (type) {
                0 -> {
                    ViewCompat.setBackground(
                        holder.itemView,
                        ContextCompat.getDrawable(fragment.requireContext(), R.drawable.select_white)
                    )
                }
                2 -> {
                    holder.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.white_pressed
                        )
                    )
                }
            }
        }

        /**
         * 담당자 지정 Mode
         */
        const val TASK_CHARGER_SELECT_MODE_ONE = 1
    }

    /**
     * Activity-scoped, so it holds the post, task, charger and sub-task data for this fragment and
     * for any other fragment of the same activity that asks for it by activityViewModels. It
     * outlives this fragment's view.
     */
    val viewModel: WriteTask3ViewModel by activityViewModels()

    /**
     * Fragment-scoped. The factoryProducer lambda runs on first access, which must come after Hilt
     * has injected temporaryPostViewModelFactory.
     */
    val temporaryPostViewModel: TemporaryPostViewModel by viewModels(
        factoryProducer = { temporaryPostViewModelFactory}
    )

    @Inject
    lateinit var imm: InputMethodManager

    @Inject
    lateinit var temporaryPostViewModelFactory: TemporaryPostViewModelFactory  // 임시 게시 정보 hilt

    /**
     * Created in setupSubTaskList during initView. Swipe handlers and the worker or date result
     * callbacks that use it must not run earlier, or the lateinit access throws.
     */
    lateinit var subTaskListAdapter: SubTaskListAdapter    // [세부업무] Adapter

    /**
     * Grows to the tallest root height seen by the global layout listener in getKeyboardHeight; -1
     * means no layout has happened yet.
     */
    private var maxRootHeight = -1      // 키보드를 제외한 메인레이아웃 높이 전역 변수

    /**
     * Derived in getKeyboardHeight and passed to Editor3PostFragment as KEY_KEYBOARD_HEIGHT. It
     * stays -1 if the editor is opened before the first layout pass.
     */
    private var keyboardHeight = -1     // 키보드 높이 전역 변수

    /**
     * Set by the first WebView load error, so the retry dialog appears at most once per fragment
     * instance. Later errors are still logged.
     */
    private var errorShown = false

    /**
     * Socket listener that casts the raw arguments to Array<Any> and hands them to
     * onReceiveMessage.
     */
    @Suppress("UNCHECKED_CAST")
    val receiveMessageListener = Emitter.Listener { os -> onReceiveMessage(this, os as Array<Any>) }

    /**
     * Maps temporary-post states to UI. Error shows a toast. Loading shows the progress view only
     * when isShow is true; a false value does not hide it. Success does nothing here.
     */
    private fun handleTemporaryPostState(state: TemporaryPostState) {
        when (state) {
            is TemporaryPostState.Error -> {
                UIUtils.CollaboToast.makeText(requireContext(), R.string.TOAST_A_018, Toast.LENGTH_SHORT).show()
            }
            is TemporaryPostState.Loading -> {
                if (state.isShow) {
                    showProgress()
                }
            }
            is TemporaryPostState.Success -> {
            }
        }
    }

    private fun setupSubTaskList() {
        with(binding) {
            // The adapter works on the view model's sub-task list, the same way the old task editor
            // does; an existing list opens in edit mode.
            val subTaskItems = viewModel.subTaskDataProvider.subTaskItemData
            // The view type is chosen once, when the adapter is built: an already populated list
            // opens in WRITE_TASK_EDIT_VIEW and an empty one in WRITE_TASK_VIEW. The item list and
            // the provider both come from the same view model provider.
            subTaskListAdapter = SubTaskListAdapter(
                subTaskItems,
                viewModel.subTaskDataProvider,
                if (subTaskItems.isNotEmpty()) SubTaskViewTypeEnum.WRITE_TASK_EDIT_VIEW
                else SubTaskViewTypeEnum.WRITE_TASK_VIEW,
                viewModel.getFuncDeployList()
            ).apply {
                setSubTaskListener(this@WriteTask3Fragment)
            }
            rvSubTaskList.adapter = subTaskListAdapter
        }
    }

    /**
     * Result code 413 shows the storage-limit restriction view. Any other code is turned into a
     * localized message through LanguageUtil and shown in a one-button dialog. Both paths hide the
     * progress view first.
     */
    private fun handleFlowError(error: FlowResponseError) {
        if(error.resultCd == "413") {
            this@WriteTask3Fragment.hideProgress()
            UIUtils.showRestrictionView(
                this@WriteTask3Fragment.requireContext(),
                getString(R.string.UPGRADE_A_101),
                getString(R.string.UPGRADE_A_102),
                R.drawable.ic_basic_storage_limit
            )
        } else {
            val viewId = LanguageUtil.getStringFromCode(this@WriteTask3Fragment.requireContext(), error)
            this@WriteTask3Fragment.hideProgress()
            MaterialDialog.Builder(this@WriteTask3Fragment.requireContext())
                .content(viewId)
                .positiveText(getString(R.string.ANOT_A_001))
                .show()
        }
    }

    /**
     * 웹뷰 초기 설정
     */
    private fun initWebView() {
        // The web view starts hidden; onPageFinished calls updateWebViewVisibility once the page
        // has loaded.
        binding.swvEditPost.hide(true)
        binding.swvEditPost.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        val swvEditPost = binding.swvEditPost
        swvEditPost.settings.apply {
            // 캐시 설정
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK // 캐시 우선 사용

            // 자바스크립트 및 DOM 스토리지 설정
            javaScriptEnabled = true
            domStorageEnabled = true

            // 파일 접근 설정
            allowFileAccess = true  // 파일 접근 허용
            allowContentAccess = true  // 콘텐츠 접근 허용

            // 미디어 및 이미지 설정
            loadsImagesAutomatically = true  // 이미지 로드 허용
            builtInZoomControls = false  // 줌 컨트롤 비활성화
            displayZoomControls = false  // 줌 컨트롤 숨김
            swvEditPost.isHorizontalScrollBarEnabled = false  // 가로 스크롤 바 비활성화

            // 텍스트 줌 설정
            textZoom = 100  // 글씨 크기를 100%로 고정

        }

        // The editor callback keeps the default (empty) handlers.
        val editorCallback = object : AndroidBridgeEditor.EditorCallback {}

        // The bridge object is exposed to page scripts under the name AndroidBridgeEditor. It
        // receives the view lifecycle owner and the function deploy list.
        swvEditPost.addJavascriptInterface(
            AndroidBridgeEditor(
                this.requireContext(),
                null,
                editorCallback,
                null,
                viewLifecycleOwner,
                funcDeployList = viewModel.getFuncDeployList()
            ),
            "AndroidBridgeEditor"
        )

        swvEditPost.run {
            // loadUrl is asynchronous, so the client assigned just below is already in place when
            // this load reports onPageFinished or an error.
            loadUrlWithCheckingClearCache(
                BizPref.Config.getBizDomainUrl(context) + "bridge/origin",
                AndroidBridgeEditor.URL_HEADERS
            )
        }

        swvEditPost.webViewClient = object : WebViewClient() {
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
                PrintLog.printSingleLog("SG2", "doUpdateVisitedHistory isReload : $isReload")
            }

            // Runs on every completed load, including reloads from onEditorResult, ReloadEditor
            // and the error dialog. Each time it sends a DRAW request with the current body.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                PrintLog.printSingleLog("SG2", "onPageFinished url : $url")
                lifecycleScope.launch {
                    updateWebViewVisibility()
                }

                // When the post item has no HTML yet, the initial HTML comes from the intent
                // through loadInitialHtml. That call needs requireActivity, so a detached fragment
                // draws an empty body instead.
                val htmlCntn = viewModel.getPostItem().htmlCntn.ifBlank {
                    PrintLog.printSingleLog("LMH", "IS BLANK")
                    // 로딩 상태가 끝나면 SWV 에 설정,
                    if (this@WriteTask3Fragment.isAdded) {
                        "${loadInitialHtml()}"
                    } else {
                        ""
                    }
                }
                // sendDrawRequest turns a blank body into a single newline before handing it to
                // the page.
                sendDrawRequest(swvEditPost, htmlCntn)
            }

            // WebView reports this for any failing request of the page, not only the main
            // document, so several calls can arrive for one load.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                PrintLog.printSingleLog("SG2","onReceivedError url : ${request?.url}")

                // Only the first error shows the dialog. Its positive button sets the editor
                // cache-clear preference and reloads bridge/origin.
                if (!errorShown) {
                    errorShown = true  // 한 번 실행되면 이후 실행 차단

                    MaterialDialog.Builder(requireContext())
                        .title(getString(R.string.ANOT_A_000))
                        .content(getString(R.string.TOAST_A_018))
                        .positiveText(R.string.ANOT_A_001)
                        .onPositive { _, _ ->
                            BizPref.Config.putIsEditorCacheClear(requireContext(), true)
                            swvEditPost.run {
                                loadUrlWithCheckingClearCache(
                                    BizPref.Config.getBizDomainUrl(context) + "bridge/origin",
                                    AndroidBridgeEditor.URL_HEADERS
                                )
                            }
                        }
                        .show()
                }

                // Every error with a non-null WebResourceError is logged to Crashlytics and sent
                // through ErrorUtils. A failure while reporting is only printed.
                error?.let {
                    try {
                        val s = "WebViewClient.onReceivedError[WriteTask3Fragment]  url : ${request?.url}, error : [${it.errorCode}] ${it.description}"
                        FirebaseCrashlytics.getInstance().log(s)
                        ErrorUtils.SendException(Exception(s))
                    } catch (e: Exception) {
                        PrintLog.printSingleLog("SG2", "WebViewClient.onReceivedError[WriteTask3Fragment] Error : ${e.message}")
                    }
                }
            }
        }
    }

    // 날짜 startDate 가 endDateTime 보다 미래이면 true, 아니면 false
    fun isStartAfterEnd(startDate: String, endDateTime: String): Boolean {
        // Both dates are padded to yyyyMMddHHmmss before parsing. When both strings are longer
        // than 8 characters, their first 12 characters (down to the minute) are kept; otherwise
        // both drop to the date alone. So 202405011300 against 20240501 compares 20240501000000
        // with itself and returns false. A string too short to cut, or one that fails to parse,
        // makes the method log and return false.
        try {
            val (startText, endText) = if (startDate.length > 8 && endDateTime.length > 8) {
                Pair(startDate.substring(0, 12) + "00", endDateTime.substring(0, 12) + "00")
            } else {
                Pair(startDate.substring(0, 8) + "000000", endDateTime.substring(0, 8) + "000000")
            }

            val startAt = SimpleDateFormat("yyyyMMddHHmmss").parse(startText)!!
            val endAt = SimpleDateFormat("yyyyMMddHHmmss").parse(endText)!!

            return startAt.time > endAt.time
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
        return false
    }

    /**
     * sub Task
     */
    private fun onSubTaskResult(pos: Int, requestKey: String, result: Bundle) {
        // A non-blank TaskStatus is written to the sub-task at pos and the whole list is redrawn;
        // a blank or missing status changes nothing. The listener removes itself after the first
        // result.
        result.getString("TaskStatus")
            ?.takeIf { isNotNullOrBlank(it) }
            ?.let {
                viewModel.subTaskDataProvider.getItem(pos)?.setSTTS(it)
                subTaskListAdapter.notifyDataSetChanged()
            }
        clearFragmentResultListener("FRAGMENT_RESULT_WRITE_TASK")
    }

    private fun setTaskChargers(participantList: ArrayList<Participant>) {
        // When both the current list and the new selection are non-empty, they are merged: only
        // participants the current list does not already contain, by Participant equality, are
        // appended. Otherwise the selection replaces the list, which also covers clearing it with
        // an empty selection.
        if(viewModel.getTaskChargerList().isNotEmpty() && participantList.isNotEmpty()) {
            // Only add participants that are not assigned yet
            val addList = ArrayList<Participant>()
            participantList.forEach { item ->
                if(!viewModel.getTaskChargerList().contains(item)) {
                    addList.add(item)
                }
            }
            viewModel.getTaskChargerList().addAll(addList)
        } else {
            viewModel.setTaskChargerList(participantList)
        }

        // The chip row is shown only while chargers remain. The chips themselves are drawn from
        // participantList, not from the merged list.
        if(viewModel.getTaskChargerList().isEmpty()) {
            binding.tvAddTaskCharger.show()
            binding.llAddTaskChargerLayout.hide()
        }else {
            binding.tvAddTaskCharger.hide()
            binding.llAddTaskChargerLayout.show()

            // 기존 뷰 제거 후 조건에 맞춰 다시 뷰 추가
            binding.llAddTaskChargerItemList.removeAllViews()

            val measuredLayout = binding.llAddTaskChargerLayout

            // The width is only valid after a layout pass with nothing pending. If that has not
            // happened yet, a one-shot layout listener waits for the next layout, removes itself
            // and then fills the row.
            if (measuredLayout.isLaidOut && !measuredLayout.isLayoutRequested) {
                addChargerItemsFittingWidth(participantList, binding.llAddTaskChargerLayout.width)
            } else {
                measuredLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(v: View, left : Int, top : Int, right : Int, bottom : Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                            v.removeOnLayoutChangeListener(this)
                            addChargerItemsFittingWidth(participantList, binding.llAddTaskChargerLayout.width)
                        }
                    }
                )
            }
        }
    }

    private fun showRemoveSubTasksDialog() {
        // Positive confirms removal through removeAllSubTasks; the negative button only dismisses.
        MaterialDialog.Builder(requireContext())
            .content(R.string.AI_A_019)
            .positiveText(R.string.ANOT_A_001)
            .negativeText(R.string.ANOT_A_002)
            .onPositive () { dialog, which ->
                removeAllSubTasks(this, dialog, which)
            }
            .show()
    }

    private fun sendDrawRequest(scrollableWebView: ScrollableWebView, htmlCntn: String) {
        // Any exception while building or sending the request, such as requireContext on a
        // detached fragment, is swallowed by runCatching. An empty colabo serial number is sent as
        // -1. The text size preference maps LARGE to LIGHT_LARGE, EXTRA_LARGE to LARGE and
        // everything else to NORMAL. The language depends on the BETA_LANG_EN_US flag and the
        // stored language.
        runCatching {
            scrollableWebView.runBridge(
                "DRAW",
                DrawReqData(
                    BizPref.Config.getUserId(requireContext()),
                    BizPref.Config.getRGSN_DTTM(requireContext()),
                    BizPref.Config.getRGSN_DTTM(requireContext()),
                    viewModel.getColaboSrno().let {
                        if(it.isNullOrEmpty()) "-1"
                        else it
                    },
                    "-1",
                    htmlCntn.takeIf { it.isBlank() == false } ?: "\n",
                    when(BizPref.Config.getTextSizeType(requireContext())){
                        TextSizeType.LARGE -> "LIGHT_LARGE"
                        TextSizeType.EXTRA_LARGE -> "LARGE"
                        else -> "NORMAL"
                    },
                    LanguageUtil.getFlowServerLanguage(viewModel.getFuncDeployList().BETA_LANG_EN_US.isNotNullOrEmpty(), BizPref.Config.getFLOW_LANGUAGE(requireContext())),
                    viewModel.getPostItem().fileAccessPermissionYn,
                )
            )
        }
    }

    private fun savePost(){
        // The length limit depends on the EDITOR_CONTENT_LENGTH_LIMIT_40K flag and is resolved by
        // ServiceUtil.
        val maxLength = ServiceUtil.writePostMaxLength(
            viewModel.getFuncDeployList().EDITOR_CONTENT_LENGTH_LIMIT_40K,
            false
        )

        // Counts only the text of the body's components: cntn is parsed as an editor BODY and each
        // component's compDetail.contents length is summed, so components of 30 and 20 characters
        // give 50. If cntn is empty or not valid JSON, the count falls back to 0 and the check
        // passes.
        val contentLength = try {
            val bodyJson = Gson().fromJson(viewModel.getPostItem().cntn, EditorDataJsonResData.BODY::class.java)
            var totalLength = 0
            bodyJson.comps.forEach { compItem ->
                totalLength += compItem.compDetail.contents.length
            }
            totalLength
        } catch (e: Exception) {
            0
        }

        // The limit itself is rejected, not just values above it: with a limit of 50, a
        // 50-character body shows the WPOST3_A_017 toast and nothing is saved.
        if(contentLength >= maxLength){
            UIUtils.CollaboToast.makeText(requireContext(), String.format(getString(R.string.WPOST3_A_017), maxLength), Toast.LENGTH_SHORT).show()
            return
        }

        // Dates leave the screen in global time. The local tag is converted and cut back to 12
        // characters when it carried a time, or to 8 when it did not. A missing tag or a failed
        // conversion yields an empty string instead of stopping the save.
        val selectedStartDate = runCatching {
            binding.tvSelectedStartDate.getTag(R.id.dates)?.toString()?.let {
                DateFormatUtil.getLocalToGlobalDate(it, true).substring(0, if(it.length > 8) 12 else 8)
            } ?: ""
        }.getOrNull() ?: ""

        val selectedFinishDate = runCatching {
            binding.tvSelectedFinishDate.getTag(R.id.dates)?.toString()?.let {
                DateFormatUtil.getLocalToGlobalDate(it, true).substring(0, if(it.length > 8) 12 else 8)
            }
        }.getOrNull() ?: ""

        when (viewModel.getEditorState()) {
            is EditorState.New,
            is EditorState.Copy -> {
                // Routine copies are not created here. The full post JSON plus the title is handed
                // to the routine flow as a CompletePostWrite event, with 92 as its last argument.
                if (viewModel.getEditorState() is EditorState.Copy && (viewModel.getEditorState() as EditorState.Copy).isRoutine) {
                    val jsonObject = buildModifyPostJson()
                        .put("COMMT_TTL", binding.etTaskTitle.editableText.toString())
                    viewModel.setRoutineEvent(WriteRoutineViewModelEvent.CompletePostWrite(
                        viewModel.getColaboSrno(),
                        viewModel.getPostItem().colaboCommtSrno,
                        jsonObject.toString(),
                        "92"
                    ))
                } else {
                    // Plain new posts and non-routine copies are created with the current
                    // temporary serial number, which initData sets when the screen was opened from
                    // a draft.
                    viewModel.create(
                        binding.etTaskTitle.text.toString(),
                        viewModel.getPostItem().rangeType,
                        binding.etTaskTitle.editableText.toString(),
                        selectedStartDate,
                        selectedFinishDate,
                        temporaryPostViewModel.temporarySrno
                    )
                }
            }

            is EditorState.Modify -> {
                // Modify sends the same fields without a temporary serial number. Any other editor
                // state falls through without a request.
                viewModel.modify(
                    binding.etTaskTitle.text.toString(),
                    viewModel.getPostItem().rangeType,
                    binding.etTaskTitle.editableText.toString(),
                    selectedStartDate,
                    selectedFinishDate
                )
            }

            else ->{}
        }
    }

    private fun showBackConfirmDialog() {
        // With changes, and unless this is a routine copy, a three-button dialog offers leaving
        // (ending the modify session when needed), saving a draft, or staying. Without changes, or
        // for routine copies, a two-button dialog appears; its negative button leaves through
        // endPostWriting and its positive button only closes the dialog.
        if(hasChanges()) {
            // Routine copies fall through to the plain exit dialog
            if(!(viewModel.getEditorState() is EditorState.Copy && (viewModel.getEditorState() as EditorState.Copy).isRoutine)) {
                MaterialDialog.Builder(requireContext())
                    .title(R.string.ANOT_A_000)
                    .content(R.string.WPOST_A_005)
                    .neutralText(R.string.ANOT_A_002)
                    .positiveText(R.string.ANOT_A_001)
                    .negativeText(R.string.TEMPORARY_POST_000)
                    .onPositive { _, _ -> onEndPostModifyConfirmed() }
                    .onNegative { _, _ -> onSaveDraftConfirmed() }

                    .show()
                return
            }
        }

        MaterialDialog.Builder(requireContext())
            .title(R.string.ANOT_A_000)
            .content(R.string.WPOST_A_005)
            .positiveText(R.string.WPOST_A_006)
            .negativeText(R.string.PRJATTENDEE_A_012)
            .onNegative { dialog, which -> endPostWriting(this, dialog, which) }

            .show()
    }

    private fun requestAiSubtasks() {
        // Acts as a toggle. While the creating indicator is hidden, a tap starts a request; while
        // it is shown, a tap cancels the running one. A trimmed title shorter than
        // ServiceUtil.minimumAiRequest is refused with a toast before anything is shown.
        if(!binding.itemAiSubtaskCreating.root.isVisible()) {
            val taskTitleLength = binding.etTaskTitle.text?.toString()?.trim()?.length ?: 0
            if(taskTitleLength < ServiceUtil.minimumAiRequest){
                showToast(getString(R.string.AI_A_003))
                return
            }

            // The indicator is shown before the request, so a second tap cancels it. It is hidden
            // again by addAiRecommendedSubTasks or on CancelAiRecommend.
            setAiSubtaskCreatingVisible(true)
            viewModel.getAiSubtasks(binding.etTaskTitle.text?.trim().toString())

        } else {
            viewModel.cancelAiSubtasks()
        }
    }

    // The charger picker returns its selection under its own simple class name.
    private val taskChargerResultContract = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The picker's result replaces the whole charger list, with an absent list becoming
            // empty. setTaskChargers then redraws the chip row from it.
            result.data?.let { resultIntent ->
                viewModel.setTaskChargerList(IntentCompat.getParcelableArrayListExtra(
                    resultIntent,
                    "TaskChargerSelectActivity",
                    Participant::class.java
                ) ?: arrayListOf())
                setTaskChargers(viewModel.getTaskChargerList())
            }
        }
    }

    private val subTaskChargerResultContract = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The row index comes back in the result intent and is -1 when missing. A missing
            // participant list leaves the row untouched.
            result.data?.let { resultIntent ->
                val arraySubTaskChargerList = IntentCompat.getParcelableArrayListExtra(
                    resultIntent,
                    "TaskChargerSelectActivity",
                    Participant::class.java
                )

                val position = resultIntent.getIntExtra("SUB_TASK_ITEM_POSITION", -1)

                arraySubTaskChargerList?.let {
                    this.setSubTaskWorkers(it, position)
                }
            }
        }
    }

    /**
     * Same exit path as endPostWriting, used by the three-button dialog. It ends the modify
     * session only in Modify state with POST_EDIT_HISTORY enabled, then finishes the activity
     * without saving.
     */
    private fun onEndPostModifyConfirmed() {
        if (viewModel.getEditorState() == EditorState.Modify
            && !TextUtils.isEmpty(viewModel.getFuncDeployList().POST_EDIT_HISTORY)
        ) {
            temporaryPostViewModel.sendViewModelAction(
                TemporaryPostViewModelAction.EndToPostModify(
                    viewModel.getColaboSrno(),
                    viewModel.getExtraDetailView().Param.collaboCommtSrNo
                )
            )
        }
        requireActivity().finish()
    }

    private fun onSaveDraftConfirmed() {
        saveDraft()
    }

    private fun showEditor() {
        // Opens Editor3PostFragment over this one in R.id.container and puts it on the back stack.
        // It receives the keyboard height, the current HTML body and the editor state, and its
        // result comes back under KeyEditResult to onEditorResult. executePendingTransactions
        // makes the commit take effect before this method returns.
        UIUtils.hideKeyboard(requireActivity(), binding.etTaskTitle)

        val fragment = Editor3PostFragment()
        val bundle = Bundle()
        bundle.putInt("KEY_KEYBOARD_HEIGHT", keyboardHeight)
        bundle.putString("KeyBundleHtmlCntn", viewModel.getPostItem().htmlCntn)
        bundle.putSerializable("KeyEditorState", viewModel.getEditorState())
        fragment.arguments = bundle

        val transaction = parentFragmentManager.beginTransaction()
        transaction.add(R.id.container, fragment, fragment.fragmentTag).addToBackStack(null).commit()
        parentFragmentManager.findFragmentByTag(fragment.fragmentTag)
        parentFragmentManager.executePendingTransactions()
    }

    private fun showProgressDialog() {
        // The dialog starts from the stored progress and is told whether TASK_PROGRESS is set. The
        // chosen value goes through updateTaskProgress, which also stores it in the view model.
        WriteTaskProgressDialog(
            WriteTaskProgressType.getProgressEnumType(viewModel.getTaskProgress()),
            viewModel.getFuncDeployList().TASK_PROGRESS.isNotNullOrEmpty()
        ) { progress ->
            binding.taskProgressBar.updateTaskProgress(progress.toInt())

        }.let { it.show(childFragmentManager, it.tag) }
    }

    private fun saveDraft() {
        // The draft uses the same JSON as a routine copy and is saved under the colabo serial
        // number from the modify-reply extras, with 92 passed alongside. A failure while building
        // the JSON is logged and nothing is saved.
        try {
            val postJson = buildModifyPostJson()
            temporaryPostViewModel
                .saveTemporaryPost(viewModel.getExtraModifyReply().Param.collaboSrNo, postJson.toString(), "92")
        } catch (exception: Exception) {
            PrintLog.printException(exception)
        }
    }

    private fun showPriorityDialog() {
        // The dialog starts from the stored priority. The choice goes through updatePriorityView,
        // which both stores it and redraws the row.
        WriteTaskPriorityDialog(
            WriteTaskPriorityType.getPriorityEnumType(viewModel.getTaskPriority())
        ) { priority ->
            updatePriorityView(priority)
        }.let { it.show(childFragmentManager, it.tag) }
    }

    private fun showPostOpenSettings() {
        // Posts with sub-tasks keep their visibility: subTaskYn Y shows a toast and stops.
        // Otherwise an empty range type opens as A. The third argument is true unless the post is
        // both search-restricted (srchAuthYn Y) and has mngrDsnc N. The public-link option is
        // offered only when the account preference allows it, the post is not search-restricted,
        // and the screen is neither a copy nor a share.
        if (viewModel.getPostItem().subTaskYn.isNotEmpty() && viewModel.getPostItem().subTaskYn == "Y") {
            UIUtils.CollaboToast.makeText(requireContext(), R.string.WTASK_A_040, Toast.LENGTH_SHORT).show()
            return
        }

        PostOpenSettingDialog().showDialog(
            parentFragmentManager,
            viewModel.getPostItem().rangeType.ifEmpty { "A" },
            viewModel.getPostItem().srchAuthYn != "Y" || viewModel.getPostItem().mngrDsnc != "N",
            isRenewal = viewModel.getFuncDeployList().PROJECT_USER_GROUP.isNotNullOrBlank(),
            isEnablePublicLink = BizPref.Config.getPublicLinkYN(requireContext()) == "Y"
                    && viewModel.getPostItem().srchAuthYn != "Y"
                    && viewModel.getEditorState() !is EditorState.Copy
                    && viewModel.getEditorState() != EditorState.Share,
        ) { rangeType ->
            updateRangeType(rangeType)
        }
    }

    private fun startPostModify() {
        // Opens the server-side modify session for this post with the current user's name;
        // endPostWriting and onEndPostModifyConfirmed close it.
        temporaryPostViewModel.sendViewModelAction(
            TemporaryPostViewModelAction.StartToPostModify(
                emptyMap(),
                null,
                viewModel.getColaboSrno(),
                viewModel.getExtraDetailView().Param.collaboCommtSrNo,
                BizPref.Config.getUserNm(requireContext())
            )
        )
    }

    private fun clickAddItem() {
        // Hides the add-item trigger and reveals option rows. For an existing post, a copy or a
        // draft, only the rows whose value is still empty on the task item slide in. For a fresh
        // post, the start date row and the add-item list slide in.
        binding.clShowAddItemList.hide()

        if (viewModel.getEditorState() == EditorState.Modify ||
            viewModel.getEditorState() is EditorState.Copy ||
            temporaryPostViewModel.temporarySrno.isNotEmpty()
        ) {
            if (TextUtils.isEmpty(viewModel.getTaskItem().START_DT)) {
                showWithSlideDownAnimation(binding.llSelectStartDateItem)
            }

            if (TextUtils.isEmpty(viewModel.getTaskItem().PROGRESS)) {
                showWithSlideDownAnimation(binding.llSelectTaskProgressStatusItem)
            }

            if (TextUtils.isEmpty(viewModel.getTaskItem().PRIORITY)) {
                showWithSlideDownAnimation(binding.llSelectTaskPriorityItem)
            }

            // A section serial number of 0 counts as no section. Without the TASK_SECTION flag the
            // section row always slides in. With the flag, the row appears only while the view
            // model says groups are visible, and is hidden otherwise.
            if (TextUtils.isEmpty(viewModel.getTaskItem().SECTION_SRNO) || viewModel.getTaskItem().SECTION_SRNO == "0") {
                if (viewModel.getFuncDeployList().TASK_SECTION.isNullOrEmpty()) {
                    showWithSlideDownAnimation(binding.llSelectSection)

                } else {
                    if (viewModel.isGroupVisible().value) {
                        showWithSlideDownAnimation(binding.llSelectSection)

                    } else {
                        binding.llSelectSection.hide()
                    }
                }
            }

        } else {
            showWithSlideDownAnimation(binding.llSelectStartDateItem)
            showWithSlideDownAnimation(binding.llAddItemList)
        }
    }

    private fun clickAddSubTask() {
        // The card is revealed first, then a row is appended at the end of the adapter. The last
        // argument is true when SUB_TASK_UNLIMIT is absent.
        if (binding.cvSubTaskList.isNotVisible()) {
            binding.cvSubTaskList.show()
        }

        subTaskListAdapter.insertSubTaskItem(
            requireContext(),
            subTaskListAdapter.itemCount,
            viewModel.getFuncDeployList().SUB_TASK_UNLIMIT.isNullOrEmpty()
        )
    }

    private fun clickBack() {
        showBackConfirmDialog()
    }

    private fun clickFinishDate() {
        showTaskDatePicker(false)
    }

    private fun clickFinishDateClose() {
        // Clearing the tag removes the finish date from both the save request and hasChanges, and
        // the view flips back to the empty-date prompt.
        binding.tvSelectFinishDate.show()
        binding.tvSelectedFinishDate.hide(true)
        binding.ivSelectFinishDateArrow.show()
        binding.ivSelectFinishDateClose.hide(true)
        binding.tvSelectedFinishDate.setTag(R.id.dates, null)
    }

    private fun clickSave() {
        // A blank or all-space title is refused with a toast; the title is also sent as the task's
        // TASK_NM.
        if (binding.etTaskTitle.text.isNullOrBlank()) {
            UIUtils.CollaboToast.makeText(requireContext(), R.string.WPOST2_A_005, Toast.LENGTH_SHORT).show()
            return
        }

        savePost()
    }

    private fun clickSelectSection() {
        // Non-routine copies cannot change the section, and posts with sub-tasks are blocked with
        // a toast. Otherwise the settings bottom sheet opens for the current section serial
        // number.
        if (viewModel.getEditorState() is EditorState.Copy && !(viewModel.getEditorState() as EditorState.Copy).isRoutine) {
            DialogUtil.showDialog(MaterialDialog.Builder(requireContext()), R.string.WTASK_A_046, R.string.ANOT_A_001)
            return
        }

        if (viewModel.getPostItem().subTaskYn == "Y") {
            UIUtils.CollaboToast.makeText(requireContext(), R.string.WTASK_A_047, Toast.LENGTH_SHORT).show()
            return
        }

        TaskSettingsBottomSheetDialogFragment.newInstance(viewModel.getColaboSrno(), getString(R.string.GROUP_001), viewModel.getSectionSrno()).show(childFragmentManager, null)
    }

    private fun clickSelectSectionClose() {
        // Clearing a section sets it to 0 with the default group name. This is also refused for
        // posts with sub-tasks.
        if (viewModel.getPostItem().subTaskYn == "Y") {
            UIUtils.CollaboToast.makeText(requireContext(), R.string.WTASK_A_047, Toast.LENGTH_SHORT).show()
            return
        }

        onSetSection(getString(R.string.GROUP_001), "0")
    }

    private fun clickStartDate() {
        showTaskDatePicker(true)
    }



    @JvmField
    @Inject
    var intent: Intent? = null

    private fun clickStartDateClose() {
        // Clearing the tag removes the start date from both the save request and hasChanges, and
        // the view flips back to the empty-date prompt.
        binding.tvSelectStartDate.show()
        binding.tvSelectedStartDate.hide(true)
        binding.ivSelectStartDateArrow.show()
        binding.ivSelectStartDateClose.hide(true)
        binding.tvSelectedStartDate.setTag(R.id.dates, null)
    }

    private fun clickTaskStatus() {
        // FragmentManager keeps a result until a listener for its key exists, so registering after
        // show works. The listener runs only while the view lifecycle is started, accepts a
        // non-blank TaskStatus, and removes itself after the first result.
        val writeTaskStatusDialog = WriteTaskStatusDialog.newInstance(
            WriteTaskStateType.getStatusEnumType(
                viewModel.getTaskStatus()
            )
        ).also {
            it.show(childFragmentManager, it.tag)
        }
        childFragmentManager.setFragmentResultListener(
            FRAGMENT_RESULT_WRITE_TASK,
            viewLifecycleOwner,
        ) { _, resultBundle ->
            val selectedStatus = resultBundle.getString("TaskStatus").takeIf {
                it.isNotNullOrBlank()
            }
            if (selectedStatus != null) {
                updateTaskStatus(selectedStatus)
            }
            clearFragmentResultListener(FRAGMENT_RESULT_WRITE_TASK)
        }
    }

    private fun updateRangeType(rangeType: String) {
        // Stores the new range type on the post item and redraws the title's range label, whose
        // look also depends on PUBLIC_LINK_MOBILE.
        viewModel.getPostItem().rangeType = rangeType
        binding.tvTitle.displayRangeType(
            rangeType,
            viewModel.getFuncDeployList().PUBLIC_LINK_MOBILE.isNotNullOrEmpty()
        )
    }

    private fun ArrayList<TaskWorkerItem>.toParticipants(): ArrayList<Participant> {
        // Builds new Participant objects carrying only user id, name and profile photo from each
        // worker, in the same order.
        return ArrayList<Participant>().apply {
            this@toParticipants.forEach {
                add(Participant().also { participant: Participant ->
                    participant.USER_ID = it.WORKER_ID
                    participant.FLNM = it.WORKER_NM
                    participant.PRFL_PHTG = it.WORKER_PRFL_PHTG
                })
            }
        }
    }

    private fun createDatePicker(yyyymmddhhmm: String, hasTime: Boolean, listener: CustomDatePicker.OnDatePickListener): CustomDatePicker {
        // The picker opens at the given date string; hasTime decides whether a time part is
        // offered.
        return CustomDatePicker.Builder(hasTime = hasTime, datePickListener = listener)
            .setDate(yyyymmddhhmm)
            .create()
    }

    private fun initData() {
        // Order matters here. The post item, task item and sub-task list are read from the intent
        // first, then adjusted per editor state, then overridden by a draft when TEMPORARY_ITEM is
        // present; the range type gets its default last. The post item is copied, so later edits
        // do not touch the object read from the intent.
        with(viewModel) {
            setPostItem(IntentCompat.getParcelableExtra(
                requireActivity().intent,
                "TASK_POST_ITEM",
                TaskPostItem::class.java
            )?.copy() ?: TaskPostItem())
            // The sub-task list is a fresh ArrayList copy of subTaskRec, and a post without task
            // records gets an empty TaskItem.
            setSubTaskItemList(getPostItem().subTaskRec.toCollection(ArrayList()))

            setTaskItem(getPostItem().taskRec.firstOrNull() ?: TaskItem())
            setColaboSrno(getExtraDetailView().Param.collaboSrNo)
            // The post serial number starts as the post's comment serial number. It is replaced
            // later for drafts and routine modifications.
            viewModel.setPostSrno(getPostItem().colaboCommtSrno)

            when (getEditorState()) {
                is EditorState.Copy, EditorState.Modify -> {
                    // For copies and edits, the detail-view extras are pointed at the source
                    // post's colabo and comment serial numbers; later requests and the modify
                    // session read them from there.
                    getExtraDetailView().Param.collaboSrNo = getPostItem().colaboSrno
                    getExtraDetailView().Param.collaboCommtSrNo = getPostItem().colaboCommtSrno

                    if (getEditorState() is EditorState.Copy) {
                        val isRoutineCopy = (getEditorState() as EditorState.Copy).isRoutine
                        // A non-routine copy drops its sub-tasks when isNull reports the
                        // COPY_SUBTASK_CONTENTS flag, clearing both the post item's records and
                        // the view model list.
                        if (!isRoutineCopy && getPostItem().subTaskRec.isNotEmpty()) {
                            if (isNull(getFuncDeployList().COPY_SUBTASK_CONTENTS)) {
                                getPostItem().subTaskRec = emptyList()
                                setSubTaskItemList(ArrayList())
                            }
                        }
                    }

                    val isCopy = getEditorState() is EditorState.Copy && !((getEditorState() as? EditorState.Copy)?.isRoutine ?: false)
                    // A non-routine copy starts without workers on the task and on every sub-task,
                    // and without a section.
                    if (isCopy) {
                        with(getTaskItem()) {
                            WORKER_REC = ArrayList()
                            getSubTaskItemList().onEach { it.WORKER_REC = ArrayList() }

                            SECTION_SRNO = ""
                            SECTION_NAME = ""
                        }
                    }

                    // For a routine write that modifies an existing routine post, the post serial
                    // number becomes the routine post's one, or an empty string when none is
                    // known.
                    if (requireActivity().intent.getBooleanExtra("IS_ROUTINE_WRITE", false)) {
                        if (isRoutinePostModify() == true) {
                            setPostSrno(getRoutinePostSrno() ?: "")
                        }
                    }
                }
                EditorState.New -> {
                    // A new post takes its search-permission and manager flags from the
                    // detail-view extras. These later feed the default range type and the
                    // visibility dialog.
                    getPostItem().srchAuthYn = getExtraDetailView().Param.getSRCH_AUTH_YN()
                    getPostItem().mngrDsnc   = getExtraDetailView().Param.getMNGR_DSNC()
                }
                else -> {}
            }

            // 임시저장 글쓰기
            if (requireActivity().intent.hasExtra("TEMPORARY_ITEM")) {
                // Draft JSON must hold TASK_REC as a string containing a JSON array, and
                // SUBTASK_REC as an array; a missing key makes JSONObject throw. Only the first
                // task record is used.
                IntentCompat.getSerializableExtra(
                    requireActivity().intent,
                    "TEMPORARY_ITEM",
                    TemporaryPost::class.java
                )?.let { temporaryPost ->
                    val json = JSONObject(temporaryPost.temporaryJson)
                    val jaTAsk = JSONArray(json.getString("TASK_REC"))
                        .getJSONObject(0)

                    // 임시저장은 rangeType 필드가 없는 경우가 있음
                    val rangeType = if (json.has("RANGE_TYPE")) json.getString("RANGE_TYPE") else "A"

                    // A draft redirects every serial number: the post serial, the colabo serial in
                    // both extras, the view model's colabo serial, and the temporary serial used
                    // when saving.
                    viewModel.setPostSrno(temporaryPost.temporarySrno)

                    with(getExtraDetailView().Param) {
                        this.collaboSrNo = temporaryPost.colaboSrno
                    }

                    with(getExtraModifyReply().Param) {
                        this.collaboSrNo = temporaryPost.colaboSrno
                    }

                    setColaboSrno(temporaryPost.colaboSrno)

                    temporaryPostViewModel.temporarySrno = temporaryPost.temporarySrno

                    with(getPostItem()) {
                        // The draft's range type is normalized through toOpenRange and defaults to
                        // A when the draft lacks the field.
                        this.rangeType = rangeType.toOpenRange().type
                        srchAuthYn = temporaryPost.srchAuthYn
                        mngrDsnc = temporaryPost.mngrDsnc
                        this.htmlCntn = json.getStringOrDefault("HTML_CNTN")
                    }

                    // The task item, title and body come from the draft. The draft's sub-tasks are
                    // appended after any already loaded from TASK_POST_ITEM.
                    setTaskItem(TaskItem(jaTAsk))
                    getPostItem().commtTtl = getTaskItem().TASK_NM
                    val subTaskArray = json.getJSONArray("SUBTASK_REC")

                    for (i in 0 until subTaskArray.length()) {
                        getSubTaskItemList().add(
                            SubTaskItem(subTaskArray[i] as JSONObject)
                        )
                    }
                }
            }

            // Posts still without a range type get M when search is restricted (srchAuthYn Y) and
            // A otherwise.
            if (getPostItem().rangeType.isNullOrEmpty()) {
                getPostItem().rangeType = if ("Y" == getPostItem().srchAuthYn) {
                    "M"
                } else {
                    "A"
                }
            }

            checkHasGroup()

            // With EDITOR_LOCAL_CACHING_AOS on, the cached body is requested by source: TEMP for
            // drafts, ROUTINE for routine modifications, and COMMT otherwise.
            if (getFuncDeployList().EDITOR_LOCAL_CACHING_AOS.isNotNullOrBlank()) {
                getHtmlCntnValue(postCallType = when {
                    requireActivity().intent.hasExtra(
                        "TEMPORARY_ITEM"
                    ) -> PostCallType.TEMP
                    requireActivity().intent.getBooleanExtra("IS_ROUTINE_WRITE", false) -> {
                        if (isRoutinePostModify() == true) {
                            PostCallType.ROUTINE
                        } else PostCallType.COMMT
                    }
                    else -> PostCallType.COMMT
                })
            }
        }
    }

    private fun initObserve() {
        // Three collectors are tied to the lifecycle through repeatOnStarted, and global errors go
        // to handleFlowError. getKeyboardHeight is called here because it also attaches the
        // temporary-post state and event observers.
        repeatOnStarted { observeWriteTaskEvent() }
        repeatOnStarted { observeWriteEvent() }
        repeatOnStarted { viewModel.isGroupVisible().collectLatest { applySectionVisibility(it) } }
        viewModel.observingGlobalErrorMessage(::handleFlowError)
        getKeyboardHeight()
    }

    private fun initView() {
        // The title is filled before the title watcher is attached, so setting an existing title
        // does not run the watcher's save-button colouring.
        this.setProgress(false)
        setThemeTitlebar(binding.clToolbar)
        setThemeTextView(binding.tvTitle)
        setThemeTextView(binding.tvSave)
        with(viewModel) {
            // 업무 수정 시 제목 셋팅
            if (getEditorState() == EditorState.Modify || getEditorState() is EditorState.Copy) binding.etTaskTitle.setText(getPostItem().commtTtl)

            this@WriteTask3Fragment.setupSubTaskList()

            // Task details are bound for copies, edits and drafts; a fresh new post keeps the
            // empty defaults.
            if (getEditorState() != EditorState.New || requireActivity().intent.hasExtra("TEMPORARY_ITEM")) bindTaskDetails()

            // 제목 글자 수 제한
            if (getFuncDeployList().POST_TITLE_LIMIT_OFF.isNotNullOrEmpty()) {
                // The length filter, capped at ServiceUtil.maxLengthOnPostTitle, is applied when
                // POST_TITLE_LIMIT_OFF is non-empty.
                binding.etTaskTitle.filters = arrayOf(InputFilter.LengthFilter(ServiceUtil.maxLengthOnPostTitle))
            }

            binding.tvTitle.displayRangeType(
                getPostItem().rangeType,
                getFuncDeployList().PUBLIC_LINK_MOBILE.isNotNullOrEmpty()
            )

            //수정모드면 키보드가 올라오면 안됨
            binding.etTaskTitle.apply {
                if (getEditorState() != EditorState.Modify) {
                    showKeyboard(this)
                } else {
                    clearFocus()
                    hideKeyboard()
                }
            }

            binding.etTaskTitle.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(title: CharSequence?, start: Int, count: Int, after: Int) { }
                override fun onTextChanged(title: CharSequence?, start: Int, before: Int, count: Int) { }
                // The save button is coloured and clickable only while the title is non-empty. An
                // all-space title still enables it and is then rejected by clickSave.
                override fun afterTextChanged(titleList: Editable?) {
                    binding.tvSave.setTextColor(if (!titleList?.toString().isNullOrEmpty()) ContextCompat.getColor(requireContext(), R.color.colorTitlebarText) else Color.parseColor("#a6a8a9"))
                    binding.tvSave.isClickable = !titleList?.toString().isNullOrEmpty()
                }
            })

            binding.etTaskTitle.setTitleOption()
            // AI 하위업무 추천 표시 (복사 시 제외)
            if (getFuncDeployList().isAiSubTaskEnable && viewModel.getEditorState() !is EditorState.Copy)
                binding.mcvAiSubtaskRecommend.show()
        }
    }

    fun bindTaskDetails() {
        // A copy that is neither a draft nor a routine write starts without the original workers.
        if (viewModel.getEditorState() is EditorState.Copy
            && !requireActivity().intent.hasExtra("TEMPORARY_ITEM")
            && !requireActivity().intent.getBooleanExtra("IS_ROUTINE_WRITE", false)
        ) {
            viewModel.getTaskItem().WORKER_REC = ArrayList()
        }
        binding.tvSelectedStartDate.setTag(R.id.dates, toLocalDateTag(viewModel.getTaskItem().START_DT))
        binding.tvSelectedFinishDate.setTag(R.id.dates, toLocalDateTag(viewModel.getTaskItem().END_DT))
        updateTaskChargerView(viewModel.getTaskItem().WORKER_REC)
        // 업무 상태 및 기간
        updateTaskStatus("")
        updateStartDateView()
        updateFinishDateView()
    }

    private fun toLocalDateTag(date: String?): String? =
        if (date.isNullOrEmpty()) null
        else runCatching {
            DateFormatUtil.getGlobalToLocalDate(date).substring(0, if (date.length > 8) 12 else 8)
        }.getOrNull()

    private fun resolveEditorState(): EditorState = when {
        // Without TASK_POST_ITEM the screen is New, even if IS_COPY is present. With it, IS_COPY
        // selects Copy carrying the IS_ROUTINE_WRITE flag, and everything else is Modify. Share
        // never comes from here.
        !requireActivity().intent.hasExtra("TASK_POST_ITEM") -> EditorState.New
        requireActivity().intent.hasExtra("IS_COPY") -> EditorState.Copy(
            requireActivity().intent.getBooleanExtra("IS_ROUTINE_WRITE", false)
        )
        else -> EditorState.Modify
    }

    private fun loadInitialHtml(): String {
        // Chooses the initial body: a draft's HTML_CNTN, nothing for New, the shared text for
        // Share, and otherwise the htmlCntn of the EditPostItem extra keyed by its class's simple
        // name. Any missing piece gives an empty string.
        return when {
            requireActivity().intent.hasExtra("TEMPORARY_ITEM") -> IntentCompat.getSerializableExtra(
                requireActivity().intent,
                "TEMPORARY_ITEM",
                TemporaryPost::class.java
            )?.let { JSONObject(it.temporaryJson).getStringOrDefault("HTML_CNTN") }
                ?: ""
            viewModel.getEditorState() == EditorState.New -> ""
            viewModel.getEditorState() == EditorState.Share -> requireActivity().intent.getStringExtra(
                Intent.EXTRA_TEXT
            ) ?: ""
            else -> IntentCompat.getParcelableExtra(
                requireActivity().intent,
                EditPostItem::class.java.simpleName,
                EditPostItem::class.java
            )?.htmlCntn
                ?: ""
        }
    }

    private fun getKeyboardHeight() {
        // Tracks the largest root height and derives the keyboard height until the keyboard is first shown
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // keyboardHeight is the tallest root height minus the visible frame height. A
                // tallest root of 2000 px with a visible frame 1150 px high gives 850. Once the
                // value exceeds 100 dp, the listener removes itself and the value is kept.
                val rootHeight: Int = binding.root.height
                if (rootHeight > maxRootHeight) maxRootHeight = rootHeight
                val r = Rect()
                binding.root.getWindowVisibleDisplayFrame(r)
                val visibleBottom = r.bottom - r.top
                keyboardHeight = maxRootHeight - visibleBottom
                if (keyboardHeight > CommonUtil.dpToPx(requireContext(), 100)) {
                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
        // The state observer asserts non-null, so a null state posted to the LiveData would throw.
        temporaryPostViewModel.getState().observe(viewLifecycleOwner) { state ->
            handleTemporaryPostState(state!!)
        }
        // FinishWritePost hides progress, notifies draft listeners through the event bus and
        // finishes the activity. OnTimeOutTenMinute asks for the current modify status only on the
        // cloud configuration.
        temporaryPostViewModel.getEvent().observe(viewLifecycleOwner) { event ->
            when (event) {
                is TemporaryPostEvent.FinishWritePost -> {
                    hideProgress()
                    TemporaryPostEventBus.sendTemporaryPostUpdateEvent()
                    requireActivity().finish()
                }

                is TemporaryPostEvent.ShowToast -> {
                    lifecycleScope.launch {
                        showToastMessage(event)
                    }
                }

                is TemporaryPostEvent.OnTimeOutTenMinute -> {
                    if (Conf.isCloud()) temporaryPostViewModel.sendViewModelAction(
                        TemporaryPostViewModelAction.CallCurrentModifyStatus
                    )
                }
            }
        }
    }


    fun setAiSubtaskCreatingVisible(visible: Boolean) {
        // The three views switch together: the creating indicator replaces both the add-sub-task
        // button and the AI recommendation label.
        binding.btnAddSubTask.visibility = if (visible) View.GONE else View.VISIBLE
        binding.itemAiSubtaskCreating.root.visibility = if (visible) View.VISIBLE else View.GONE
        binding.tvAiSubtaskRecommend.visibility = if (visible) View.GONE else View.VISIBLE
    }

    fun handleWriteEvent(event: WriteEvent) {
        // Create and Update both broadcast the changed post and finish with RESULT_OK. On create,
        // copies and shares also show a toast, and creations from a draft notify the draft bus.
        // Routine results finish with an extra telling the caller whether a routine post was
        // created or modified. Errors only toast, leaving the screen open for another try.
        when (event) {
            is WriteEvent.Create -> {
                if (viewModel.getEditorState() is EditorState.Copy || viewModel.getEditorState() == EditorState.Share)
                    (requireActivity() as BaseActivity).showToastMessage(getString(R.string.WPOST_A_017))

                if (temporaryPostViewModel.temporarySrno.isNotEmpty())
                    TemporaryPostEventBus.sendTemporaryPostUpdateEvent()

                sendBroadcastPostDataChanged(
                    requireActivity(),
                    event.res.first,
                    event.res.second.colaboSrno,
                    event.res.second.colaboCommtSrno
                )
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }

            is WriteEvent.Update -> {
                sendBroadcastPostDataChanged(
                    requireActivity(),
                    event.res.first,
                    event.res.second.colaboSrno,
                    event.res.second.colaboCommtSrno
                )
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }

            is WriteEvent.Error -> {
                UIUtils.CollaboToast.makeText(
                    requireContext(),
                    R.string.TOAST_A_018,
                    Toast.LENGTH_SHORT
                ).show()
            }

            is WriteEvent.FinishSaveRoutinePost -> {
                showToast(getString(R.string.ROUTINE_A_099))
                requireActivity().setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("ROUTINE_POST_IS_CREATE", true)
                )
                requireActivity().finish()
            }

            is WriteEvent.FinishUpdateRoutinePost -> {
                showToast(getString(R.string.ROUTINE_A_100))
                requireActivity().setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("ROUTINE_POST_IS_MODIFY", true)
                )
                requireActivity().finish()
            }

            WriteEvent.ShowProgress -> {
                showProgress()
            }

            WriteEvent.HideProgress -> {
                hideProgress()
            }
        }
    }

    /**
     * Exposes the sub-task worker picker launcher for the companion's swipe handler.
     */
    val secondResultLauncher: ActivityResultLauncher<Intent> get() = subTaskChargerResultContract

    fun handleEvent(event: WriteTaskEvent) {
        // Dispatches every WriteTaskEvent to its handler. ClickStartDate and ClickFinishDate
        // bypass clickStartDate and clickFinishDate but open the same picker.
        when(event) {
            is ClickTaskStatus -> clickTaskStatus()
            is ClickTaskCharger -> openTaskChargerSelect()
            is ClickStartDate -> showTaskDatePicker(true)
            is ClickFinishDate -> showTaskDatePicker(false)
            is ClickProgressStatus -> showProgressDialog()
            is ClickSelectPriority -> showPriorityDialog()
            is ClickSelectSection -> clickSelectSection()
            is ClickSelectSectionClose -> clickSelectSectionClose()
            is ClickAddItem -> clickAddItem()
            is ClickStartDateClose -> clickStartDateClose()
            is ClickFinishDateClose -> clickFinishDateClose()
            is ClickSave -> clickSave()
            is ClickSetRange -> showPostOpenSettings()
            is ClickBack -> showBackConfirmDialog()
            is ClickOpenWv -> showEditor()
            is ClickAddSubTask -> clickAddSubTask()
            is ReloadEditor -> {
                // ReloadEditor reloads the bridge page, which then redraws the body through
                // onPageFinished.
                val operationUrl = BizPref.Config.getBizDomainUrl(context) + "bridge/origin"
                binding.swvEditPost.loadUrlWithCheckingClearCache(
                    operationUrl,
                    AndroidBridgeEditor.URL_HEADERS
                )
            }
            is ClickAiSubTask -> requestAiSubtasks()
            is AiRecommendSubTasks -> addAiRecommendedSubTasks(event.list)
            is CancelAiRecommend -> setAiSubtaskCreatingVisible(false)
            is ClickRemoveAllSubTask -> showRemoveSubTasksDialog()
            is ShowAiReviewPopup -> launchAiReviewPopup()
        }
    }

    /**
     * Exposes the task charger picker launcher used by openTaskChargerSelect.
     */
    val firstResultLauncher: ActivityResultLauncher<Intent> get() = taskChargerResultContract

    /**
     * 작성 내용에 변경 사항이 있는지를 체크
     */
    fun hasChanges(): Boolean {
        // For existing posts the checks run in order: title against TASK_NM, status against STTS,
        // then the charger list. The long date condition holds only when no date is set on screen
        // and none is stored on the task; only then are progress, priority and body compared. So
        // once the earlier checks pass, a task with any date on either side is reported as
        // changed.
        return if (viewModel.getEditorState()  != EditorState.New) {
            if (binding.etTaskTitle.text.toString() != viewModel.getTaskItem().TASK_NM) {
                return true
            } else if (viewModel.getTaskStatus() != viewModel.getTaskItem().STTS) {
                return true
            } else if (!isChargerListUnchanged()) {
                return true
            } else if (binding.tvSelectedStartDate.getTag(R.id.dates) == null && viewModel.getTaskItem().START_DT.isEmpty() && (binding.tvSelectedStartDate.getTag(R.id.dates) == null || viewModel.getTaskItem().START_DT == binding.tvSelectedStartDate.getTag(R.id.dates)) && binding.tvSelectedFinishDate.getTag(R.id.dates) == null && TextUtils.isEmpty(viewModel.getTaskItem().END_DT) && (binding.tvSelectedFinishDate.getTag(R.id.dates) == null || viewModel.getTaskItem().START_DT == binding.tvSelectedFinishDate.getTag(R.id.dates))) {
                if (viewModel.getTaskProgress() != viewModel.getTaskItem().PROGRESS) {
                    return true
                } else if (viewModel.getTaskPriority() != viewModel.getTaskItem().PRIORITY) {
                    return true
                } else if (viewModel.getPostItem().htmlCntn.isNotEmpty() || viewModel.getPostItem().cntn.isNotEmpty()) {
                    return true
                }
                false
            } else {
                true
            }
        } else if (binding.etTaskTitle.text.toString().isNotEmpty()) {
            // A new post counts as changed by any non-default value: a title, a status other than
            // 0, chargers, either date, progress, priority, more than one sub-task, a named first
            // sub-task, or body content.
            true
        } else if (viewModel.getTaskStatus() != "0") {
            true
        } else if (viewModel.getTaskChargerList().size > 0) {
            true
        } else if (binding.tvSelectedStartDate.getTag(R.id.dates) != null) {
            true
        } else if (binding.tvSelectedFinishDate.getTag(R.id.dates) != null) {
            true
        } else if (viewModel.getTaskProgress().isNotEmpty()) {
            true
        } else if (viewModel.getTaskPriority().isNotEmpty()) {
            true
        } else if (viewModel.subTaskDataProvider.count > 1) {
            true
        } else if (viewModel.subTaskDataProvider.count > 0 && viewModel.subTaskDataProvider.getItem(0)?.TASK_NM.isNotNullOrEmpty()) {
            true
        } else {
            viewModel.getPostItem().htmlCntn.isNotEmpty() || viewModel.getPostItem().cntn.isNotEmpty()
        }
    }

    /**
     * 담당자 목록이 변경되지 않았는지 여부
     */
    fun isChargerListUnchanged(): Boolean {
        // Despite its name, isChanged is the lists-match flag. The method returns true only when
        // both lists have the same size and the nested scan matches each charger's USER_ID to a
        // WORKER_ID. For chargers A,B and workers A,B, the remaining count drops from 2 to 0 and
        // the result is true. Lists of different sizes return false at once, and two empty lists
        // return true.
        var isChanged = false
        val copyChargerCount = viewModel.getTaskChargerList().count()
        if(copyChargerCount == viewModel.getTaskItem().WORKER_REC.count()) {
            var difChargerCount = copyChargerCount
            var index = 0
            while (index < copyChargerCount) {
                var workerIndex = 0
                while (workerIndex < viewModel.getTaskItem().WORKER_REC.count()) {
                    if(viewModel.getTaskChargerList()[index].USER_ID == viewModel.getTaskItem().WORKER_REC[workerIndex].WORKER_ID){
                        difChargerCount -= 1
                        if(index + 1 >= copyChargerCount) break
                        index += 1
                        workerIndex = 0
                    }
                    workerIndex++
                }
                index++
            }
            if(difChargerCount == 0) isChanged = true
        }
        return isChanged
    }

    /**
     * AI를 통한 서브할일 생성
     */
    fun addAiRecommendedSubTasks(subTasks: List<SubTaskItem>) {

        // The card is shown before inserting. The creating indicator is hidden only after
        // insertRecommendedSubTasks returns inside the coroutine.
        if(binding.cvSubTaskList.isNotVisible()) binding.cvSubTaskList.show()
        // The AI progress indicator is hidden once every recommended item has been added.
        lifecycleScope.launch {
            insertRecommendedSubTasks(subTasks)
            setAiSubtaskCreatingVisible(false)
        }

    }

    //SubTaskList Adapter 클릭 이벤트
    fun onSelectRecommendTaskWorker(selectedWorkers: ArrayList<Participant>, position : Int) {
        // Adapter callback that replaces the worker list of the row at position with the
        // recommended workers.
        setSubTaskWorkers(selectedWorkers,position)
    }

    /**
     * 시작일 설정 콜백
     */
    override fun taskSettingCallbackDateSet(taskCode: String?, year: Int, month: Int, day: Int, position: Int) {
        // Stores the sub-task start date as yyyy-MM-dd. The month is zero-based here, so year
        // 2024, month 0, day 5 becomes 2024-01-05. This differs from the yyyyMMdd form the date
        // pickers in this file write.
        viewModel.subTaskDataProvider.getItem(position)?.START_DT =
            "${year}-${"%02d".format(month + 1)}-${"%02d".format(day)}"
    }

    /**
     * 작업자 설정 콜백
     */
    override fun taskSettingCallbackWorkerSet(
        taskWorkers: java.util.ArrayList<Participant>?,
        position: Int
    ) {
        // A null or empty selection is ignored, so this path cannot clear a sub-task's workers.
        if (!taskWorkers.isNullOrEmpty()) {
            setSubTaskWorkers(taskWorkers, position)
        }
    }

    /**
     * 작업자 아이템 세팅
     */
    fun setSubTaskWorkers(items: ArrayList<Participant>, position: Int) {
        // Replaces the row's workers with copies of id, name and photo. If no row exists at
        // position, nothing is stored but the list is still redrawn.
        val workers = items.map { chargerItem ->
            TaskWorkerItem().apply {
                this.WORKER_ID = chargerItem.getUSER_ID()
                this.WORKER_NM = chargerItem.getFLNM()
                this.WORKER_PRFL_PHTG = chargerItem.getPRFL_PHTG()
            }
        }
        viewModel.subTaskDataProvider.getItem(position)?.WORKER_REC = ArrayList(workers)
        subTaskListAdapter.notifyDataSetChanged()
    }

    /**
     * 키보드 닫는 함수
     */
    fun hideSoftKeyboard() {
        // Hides the keyboard only when the focused view is an EditText. Errors, such as a detached
        // fragment, are logged.
        try {
            val focusedView = requireActivity().currentFocus
            if (focusedView != null && focusedView is EditText) {
                ComUtil.softkeyboardHide(requireContext(), focusedView)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 남은 담당자 개수 텍스트 아이템 추가
     */
    fun addChargerCountText(currentIndex: Int, size: Int, isReCheck: Boolean = false) {
        // Turns overflow into a count label: the chip at currentIndex is removed and a text item
        // showing size minus currentIndex is appended. With 5 chargers and overflow at index 3,
        // the label shows 2. With isReCheck, the label just added at currentIndex and the chip
        // before it are removed before the new label goes in. measure(0, 0) measures without
        // constraints, so the caller can compare the natural width.
        val textView = TaskChargerAddItemBinding.inflate(LayoutInflater.from(requireContext()))
        binding.llAddTaskChargerItemList.removeViewAt(currentIndex) // 이미지 아이템 제거
        if (isReCheck) binding.llAddTaskChargerItemList.removeViewAt(currentIndex - 1) // 이전 아이템에 개수 표시 제거
        textView.llTaskChargerItem.hide()
        textView.llTaskChargerTextItem.show()
        textView.tvTaskChargerText.text = String.format(requireContext().getString(R.string.POSTDETAIL_A_045), (size - currentIndex).toString())
        binding.llAddTaskChargerItemList.addView(textView.root)
        binding.llAddTaskChargerItemList.measure(0, 0)
    }

    /**
     * 주어진 너비를 넘기 전까지 담당자 아이템 추가
     */
    fun addChargerItemsFittingWidth(addList: ArrayList<Participant>, maxWidth: Int) {
        // Adds chips one by one and stops at the first chip that makes the row wider than
        // maxWidth; that chip becomes a remaining-count label. If the label still does not fit,
        // addChargerCountText runs again with isReCheck to drop one more chip. With a 600 px row
        // and 200 px chips, the fourth chip pushes the width to 800, so it is replaced by a label.
        addList.forEachIndexed { index, item ->
            addChargerItem(item)
            if (maxWidth >= binding.llAddTaskChargerItemList.measuredWidth) return@forEachIndexed
            addChargerCountText(index, addList.count())
            if (maxWidth < binding.llAddTaskChargerItemList.measuredWidth) addChargerCountText(index, addList.count(), true)
            return
        }
    }

    /**
     * 담당자 아이템 추가
     */
    fun addChargerItem(item: Participant) {
        // 담당자 아이템 추가
        val chargerItem = TaskChargerAddItemBinding.inflate(LayoutInflater.from(requireContext()))
        // Names over 10 characters are cut to 10 with an ellipsis. The row is re-measured after
        // each added chip so the width check sees the new width.
        chargerItem.llTaskChargerItem.show()
        chargerItem.llTaskChargerTextItem.hide()
        chargerItem.ivTaskChargerPhoto.displayProfile(item.PRFL_PHTG, false, false, false, false, 0, true)
        chargerItem.tvTaskChargerName.text = if (item.FLNM.length > 10) item.FLNM.substringWithEllipsize(0, 10, "...")
        else item.FLNM

        binding.llAddTaskChargerItemList.addView(chargerItem.root)
        binding.llAddTaskChargerItemList.measure(0, 0)
    }

    /**
     * AI 서브할일 생성 표시 숨김
     */
    fun hideWriteContent() {
        // Only hides the AI creating indicator and restores the add and recommend controls.
        setAiSubtaskCreatingVisible(false)
    }

    /**
     * 담당자 선택 화면 오픈
     */
    fun openTaskChargerSelect() {
        // Non-routine copies may not assign chargers and get a message dialog instead. Otherwise
        // the picker receives TYPE TASK_WRITE, the detail-view extras and the current charger
        // list, and its result replaces the list through taskChargerResultContract.
        val editorState = viewModel.getEditorState()
        if(editorState is EditorState.Copy && editorState.isRoutine== false){
            DialogUtil.showMessageDialog(
                MaterialDialog.Builder(requireContext()),
                R.string.WTASK_A_006, R.string.ANOT_A_001)
            return
        }
        val intent = Intent(activity, TaskChargerSelectActivity::class.java)
        intent.putExtra("TYPE", "TASK_WRITE")
        intent.putExtras(viewModel.getExtraDetailView().bundle)
        intent.putParcelableArrayListExtra("WriteTaskActivity", viewModel.getTaskChargerList())
        firstResultLauncher.launch(intent)
    }

    /**
     * 우선순위 선택 된 데이터를 저장하고 화면에 표시
     */
    fun updatePriorityView(priority: String) = with(binding) {
        // The priority is stored before drawing. An empty value shows the prompt. An unknown
        // non-empty value shows the selected row with whatever icon and text it had before.
        viewModel.setTaskPriority(priority)
        if (priority.isEmpty()) {
            tvSelectTaskPriority.show()
            llSelectedTaskPriority.hide()
        }
        else {
            tvSelectTaskPriority.hide()
            llSelectedTaskPriority.show()

            when (priority) {
                WriteTaskPriorityType.LOW.value -> {
                    ivTaskPriority.setBackgroundResource(R.drawable.ic_priority_low)
                    tvTaskPriority.text = getString(R.string.POSTDETAIL_A_060)
                }
                WriteTaskPriorityType.NORMAL.value -> {
                    ivTaskPriority.setBackgroundResource(R.drawable.ic_priority_normal)
                    tvTaskPriority.text = getString(R.string.POSTDETAIL_A_061)
                }
                WriteTaskPriorityType.HIGH.value -> {
                    ivTaskPriority.setBackgroundResource(R.drawable.ic_priority_high)
                    tvTaskPriority.text = getString(R.string.POSTDETAIL_A_062)
                }
                WriteTaskPriorityType.VERY_HIGH.value -> {
                    ivTaskPriority.setBackgroundResource(R.drawable.ic_priority_urgent)
                    tvTaskPriority.text = getString(R.string.POSTDETAIL_A_063)
                }
                else -> Unit
            }
        }
    }

    /**
     * 담당자 선택 된 데이터 설정 및 화면에 표시
     */
    fun updateTaskChargerView(workList : ArrayList<TaskWorkerItem>) = with(binding){
        // With workers, the view model's charger list is rebuilt from them as selected
        // Participants, and the chips are drawn once the row has a valid width. With no workers,
        // the prompt is shown but the stored charger list is left as it was.
        if (workList.isEmpty()){
            tvAddTaskCharger.show()
            llAddTaskChargerLayout.hide()
        }else {
            tvAddTaskCharger.hide()
            llAddTaskChargerLayout.show()
            llAddTaskChargerItemList.removeAllViews()

            // 담당자 정보로 Participant 객체를 생성하는 로직
            viewModel.setTaskChargerList(ArrayList(
                workList.map { taskCharger ->
                    Participant().apply {
                        PRFL_PHTG = taskCharger.WORKER_PRFL_PHTG
                        FLNM = taskCharger.WORKER_NM
                        USER_ID = taskCharger.WORKER_ID
                        isSelected = true
                    }
                }
            ))

            // 담당자 추가 include layout
            // llAddTaskChargerLayout의 layout이 완료되었는지 확인하여 완료되었을 경우 즉시 실행하고 아니면 layout change 시점에 실행


            if (binding.llAddTaskChargerLayout.isLaidOut && !binding.llAddTaskChargerLayout.isLayoutRequested) {
                addChargerItemsFittingWidth(viewModel.getTaskChargerList(), binding.llAddTaskChargerLayout.width)
            } else
                binding.llAddTaskChargerLayout.addOnLayoutChangeListener( object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int, ) {
                        v.removeOnLayoutChangeListener(this)
                        addChargerItemsFittingWidth(viewModel.getTaskChargerList(), binding.llAddTaskChargerLayout.width)
                    } } )
        }
    }

    fun launchAiReviewPopup() {
        startActivity(Intent(requireActivity(), AiReviewPopupActivity::class.java))
    }

    fun showWithSlideDownAnimation(view: View) {
        view.show()
        val slideDown = AnimationUtils.loadAnimation(requireContext(), R.anim.task_slide_down_show)
        view.startAnimation(slideDown)
    }

    fun updateFinishDateView() {
        // Redraws the finish date label from the R.id.dates tag; a missing tag, or one shorter
        // than 8 characters, leaves the label untouched. A negative day difference from today
        // picks the default colour, otherwise the deadline colour. A completed status overrides
        // both with a strike-through and the complete colour.
        if (binding.tvSelectedFinishDate.getTag(R.id.dates) == null) {
            return
        }

        val date = binding.tvSelectedFinishDate.getTag(R.id.dates).toString()
        if (TextUtils.isEmpty(date) || date.length < 8) {
            return
        }

        if (TextUtils.isEmpty(date)) {
            binding.tvSelectedFinishDate.hide(true)
        } else {
            val dayDiff = FormatUtil.doDiffOfDate(date, FormatUtil.getNowTime_yyyyMMdd())

            val strTime = DateFormatUtil.Builder()
                .inputDateTime(date)
                .formatType(
                    if (date.length > 8) {
                        // Tags longer than 8 characters carry a time and use the date-day-time
                        // format; 8-character tags show the date only.
                        DateFormatUtil.FormatType.DateDayDotTime()
                    } else {
                        DateFormatUtil.FormatType.DateDay()
                    }
                )
                .context(requireContext())
                .build().formattedTime

            binding.tvSelectedFinishDate.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (dayDiff < 0L) {
                        R.color.task_default_date_color
                    } else {
                        R.color.task_deadline_date_color
                    }
                )
            )

            // Korean and Japanese put the label after the date; other languages put it in front,
            // separated by a dash.
            binding.tvSelectedFinishDate.text =
                if (LanguageUtil.isFlowLanguageKorea(requireContext()) || LanguageUtil.isFlowLanguageJapan(requireContext())) {
                    strTime + getString(R.string.COMM_A_021)
                } else {
                    getString(R.string.COMM_A_021) + " - " + strTime
                }

            if (viewModel.getTaskStatus() == WriteTaskStateType.COMPLETE.value) {
                binding.tvSelectedFinishDate.paintFlags =
                    binding.tvSelectedFinishDate.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvSelectedFinishDate.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.task_complete_date_color))
            } else {
                binding.tvSelectedFinishDate.paintFlags =
                    binding.tvSelectedFinishDate.paintFlags and (Paint.STRIKE_THRU_TEXT_FLAG.inv())
            }

            binding.tvSelectedFinishDate.show()
        }
        // Always ends by redrawing the start date, so a status change also updates the start
        // date's strike-through.
        updateStartDateView()
    }

    fun ProgressBar.updateTaskProgress(rate : Int) {
        // Stores the rate as a string and animates the bar to it over 500 ms. The bar drawable and
        // label colour switch to the complete look only at exactly 100. The empty-state prompt is
        // then swapped for the progress row.
        PrintLog.printSingleLog("dev", " rate>>> $rate")
        viewModel.setTaskProgress(rate.toString())

        val anim = ObjectAnimator.ofInt(this, "progress", rate)
        anim.duration = 500
        anim.interpolator = DecelerateInterpolator()
        anim.start()

        binding.taskProgressBar.progressDrawable =
            ContextCompat.getDrawable(requireContext(), if(rate == 100 ){
                R.drawable.task_progress_complete_new
            } else {
                R.drawable.task_progress_new
            })
        binding.tvTaskProgress.text = String.format(getString(R.string.WTASK_A_017), rate.toString())
        binding.tvTaskProgress.setTextColor(ContextCompat.getColor(requireContext(), if(rate == 100 ){
            R.color.task_progress_text_complete_color
        } else {
            R.color.task_progress_text_color
        })
        )

        binding.tvSelectTaskProgressStatus.hide()
        binding.llSelectTaskProgressStatus.show()

    }

    override val fragmentTagName: String get() {
        return "WriteTask3Fragment"
    }

    fun updateStartDateView() {
        // Same rules as updateFinishDateView, without the deadline colouring. The strike-through
        // flag is computed from the finish date view's current paint flags and written onto the
        // start date view.
        if (binding.tvSelectedStartDate.getTag(R.id.dates) == null) {
            return
        }
        val date = binding.tvSelectedStartDate.getTag(R.id.dates).toString()
        if (TextUtils.isEmpty(date) || date.length < 8) {
            return
        }
        if (TextUtils.isEmpty(date)) {
            binding.tvSelectedStartDate.hide(true)
        } else {
            val strTime = DateFormatUtil.Builder()
                .inputDateTime(date)
                .formatType(
                    if (date.length > 8) {
                        DateFormatUtil.FormatType.DateDayDotTime()
                    } else {
                        DateFormatUtil.FormatType.DateDay()
                    }
                )
                .context(requireContext())
                .build().formattedTime
            binding.tvSelectedStartDate.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.task_default_date_color
                )
            )
            binding.tvSelectedStartDate.text =
                if (LanguageUtil.isFlowLanguageKorea(requireContext()) || LanguageUtil.isFlowLanguageJapan(requireContext())) {
                    strTime + getString(R.string.TASK_A_052)
                } else {
                    getString(R.string.TASK_A_052) + " - " + strTime
                }

                if (viewModel.getTaskStatus() == WriteTaskStateType.COMPLETE.value) {
                    binding.tvSelectedStartDate.paintFlags =
                    binding.tvSelectedFinishDate.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvSelectedStartDate.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.task_complete_date_color
                    )
                )
            } else {
                binding.tvSelectedStartDate.paintFlags =
                    binding.tvSelectedFinishDate.paintFlags and (Paint.STRIKE_THRU_TEXT_FLAG.inv())
            }

            binding.tvSelectedStartDate.show()
        }
    }

    fun showSubTaskFinishDatePicker(subTaskDate: String?, itemPosition: Int) {
        // Dates shorter than 8 characters fall back to today's yyyyMMdd. The date is converted
        // from global to local time for display, and a failed conversion passes an empty date to
        // the picker. The time part is offered only when the input was longer than 8 characters.
        // SubTaskFinishDayPickListener handles the pick for this row position.
        val tempDate = if (subTaskDate.isNullOrEmpty() || subTaskDate.length < 8) {
            Convert.ComDate.currDateTime().substring(0, 8)
        } else {
            subTaskDate
        }
        val hasTime = tempDate.length > 8
        // Falls back to an empty date when the conversion to local time fails
        val localDate = runCatching {
            DateFormatUtil.getGlobalToLocalDate(tempDate)
                .substring(0, if (tempDate.length > 8) 12 else 8)
        }.getOrDefault("")
        val onDatePickListener = SubTaskFinishDayPickListener(itemPosition, this)
        val newPicker = createDatePicker(
            yyyymmddhhmm = localDate,
            hasTime = hasTime,
            listener = onDatePickListener
        )
        newPicker.show(requireActivity().supportFragmentManager)
    }

    override fun hideProgress() {
        binding.progress.hide()
    }

    fun setSubTaskFinishDate(dateTime: String, itemPosition: Int) {
        // Stores the picked date string on the row, or does nothing when the row is missing, then
        // redraws the whole list.
        viewModel.subTaskDataProvider.getItem(itemPosition)?.END_DT = dateTime
        subTaskListAdapter.notifyDataSetChanged()
    }

    fun showTaskDatePicker(isStartDate: Boolean) {

        // Opens the picker for the task itself (position -1) at the current tag value, or with an
        // empty value when no date is set.
        val selectedStartDate = if (isStartDate) {
            if (binding.tvSelectedStartDate.getTag(R.id.dates)  != null) {
                binding.tvSelectedStartDate.getTag(R.id.dates).toString()
            } else {
                ""
            }
        } else {
            if (binding.tvSelectedFinishDate.getTag(R.id.dates) != null) {
                binding.tvSelectedFinishDate.getTag(R.id.dates).toString()
            } else {
                ""
            }
        }

        showTaskDatePickerDialog(isStartDate, selectedStartDate, -1)
    }

    fun setSubTaskStartDate(dateTime: String, itemPosition: Int) {
        // Stores the picked date string on the row, or does nothing when the row is missing, then
        // redraws the whole list.
        viewModel.subTaskDataProvider.getItem(itemPosition)?.START_DT = dateTime
        subTaskListAdapter.notifyDataSetChanged()
    }

    fun showTaskDatePickerDialog(isStartDate:Boolean, selectedDate: String?, itemPosition: Int) {
        // Tags are already local, so unlike the sub-task picker no conversion is done. A missing
        // or too-short date opens at today, and the time part is offered only for input longer
        // than 8 characters.
        var tempDate = if (selectedDate == null || selectedDate.length < 8) {
            Convert.ComDate.currDateTime().substring(0, 8)
        } else {
            selectedDate
        }
        // A negative item position means the dates of the task itself, otherwise a sub task's
        val onDatePickListener = object : CustomDatePicker.OnDatePickListener {
            override fun onDatePick(calendar: java.util.Calendar, hasTime: Boolean) {
                // yyyyMMddHHmm with a time, yyyyMMdd without; Calendar months count from zero.
                val date = if (hasTime) {
                    String.format(
                        "%04d%02d%02d%02d%02d",
                        calendar.get(java.util.Calendar.YEAR),
                        calendar.get(java.util.Calendar.MONTH) + 1,
                        calendar.get(java.util.Calendar.DATE),
                        calendar.get(java.util.Calendar.HOUR_OF_DAY),
                        calendar.get(java.util.Calendar.MINUTE),
                    )
                } else {
                    String.format(
                        "%04d%02d%02d",
                        calendar.get(java.util.Calendar.YEAR),
                        calendar.get(java.util.Calendar.MONTH) + 1,
                        calendar.get(java.util.Calendar.DATE),
                    )
                }
                if (itemPosition < 0) {
                    if (isStartDate) {
                        binding.tvSelectedStartDate.setTag(R.id.dates, date)
                        updateStartDateView()
                    } else {
                        binding.tvSelectedFinishDate.setTag(R.id.dates, date)
                        updateFinishDateView()
                    }
                } else if (isStartDate) {
                    setSubTaskStartDate(date, itemPosition)
                } else {
                    setSubTaskFinishDate(date, itemPosition)
                }
            }
        }
        val newPicker = createDatePicker(
            yyyymmddhhmm = tempDate,
            hasTime = tempDate.length > 8,
            listener = onDatePickListener
        )
        newPicker.show(requireActivity().supportFragmentManager)
    }

    fun updateTaskStatus(userChoiceStatus: String) {
        // An empty status keeps the stored one and only redraws. Each known status sets its icon
        // and label; an unknown value leaves them unchanged. The date labels are redrawn
        // afterwards because a completed status strikes them through.
        if (userChoiceStatus.isNotEmpty()) {
            viewModel.setTaskStatus(userChoiceStatus)
        }

        when (viewModel.getTaskStatus()) {
            WriteTaskStateType.REQUEST.value -> {
                binding.ivTaskStatus.setImageResource(R.drawable.task_circle_frame_status_request)
                binding.tvTaskStatus.text = getString(R.string.PRJDETAIL_A_008)
            }

            WriteTaskStateType.PROGRESS.value -> {
                binding.ivTaskStatus.setImageResource(R.drawable.task_circle_frame_status_progress)
                binding.tvTaskStatus.text = getString(R.string.PRJDETAIL_A_009)
            }

            WriteTaskStateType.COMPLETE.value -> {
                binding.ivTaskStatus.setImageResource(R.drawable.task_circle_frame_status_complete)
                binding.tvTaskStatus.text = getString(R.string.PRJDETAIL_A_011)
            }

            WriteTaskStateType.HOLD.value -> {
                binding.ivTaskStatus.setImageResource(R.drawable.task_circle_frame_status_hold)
                binding.tvTaskStatus.text = getString(R.string.PRJDETAIL_A_012)
            }
            WriteTaskStateType.FEEDBACK.value -> {
                binding.ivTaskStatus.setImageResource(R.drawable.task_circle_frame_status_feedback)
                binding.tvTaskStatus.text = getString(R.string.PRJDETAIL_A_010)
            }
        }
        updateFinishDateView()
    }


    /**
     * Wraps setItemBackground as the adapter's drag or swipe state listener.
     */
    fun getItemStateChangedListener() = OnItemStateChangedListener {
            holder, customState ->
        setItemBackground(this, holder, customState)
    }

    override fun onBackPressed() {
        // The base handling runs first, then the exit confirmation dialog is shown.
        super.onBackPressed()

        showBackConfirmDialog() //화살표 백버튼


    }

    override fun onChangedSubTaskItem() {
        // The header shows the number of sub-task rows, for example 3, together with the
        // remove-all action. With no rows, both are cleared.
        val size = viewModel.subTaskDataProvider.subTaskItemData.size.takeIf { it > 0 }

        if(size != null) {
            binding.tvSubTaskCount.text = size.toString()
            binding.tvSubTaskRemoveAll.show()
        } else {
            binding.tvSubTaskCount.text = ""
            binding.tvSubTaskRemoveAll.hide()
        }

    }

    override val layoutRes: Int = R.layout.fragment_write_task3

    // region main
    // region override func
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class inflates the binding. The view model is bound for data binding and the
        // back-press listener is added before the root is returned.
        super.onCreateView(inflater, container, savedInstanceState)
        binding.vm = viewModel
        addBackPressListener()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Extras are built before the editor state, and both before initData, which reads them.
        // The KeyEditResult listener is registered before the editor can be opened.
        viewModel.setExtraDetailView(Extra_DetailView(requireContext(), requireActivity().intent))
        viewModel.setExtraModifyReply(Extra_ModifyPost(requireContext(), requireActivity().intent.extras))
        viewModel.setExtraBuyingInformation(Extra_BuyingInformation(requireContext(), requireActivity().intent.extras))


        viewModel.setEditorState(resolveEditorState())

        parentFragmentManager.setFragmentResultListener(
            "KeyEditResult",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            onEditorResult(this, requestKey, bundle)
        }/*Editor CallBack*/

        initData()
        initView()
        initObserve()
        initWebView()/*Keditor init*/

        // On cloud builds with POST_EDIT_HISTORY enabled, the periodic send to the server is
        // started once per view creation.
        if (viewModel.getFuncDeployList().POST_EDIT_HISTORY.isNotNullOrBlank() && Conf.isCloud()) {
            temporaryPostViewModel.sendViewModelAction(
                sideEffect = TemporaryPostViewModelAction.StartIntervalForApiSend
            )/*Cloud 버전에서, 임시저장 히스토리가 활성화 일 경우*/
        }
    }

    override fun onStart() {
        super.onStart()
        // Under the same cloud and POST_EDIT_HISTORY condition, the socket is switched on when the
        // fragment starts and off again in onStop.
        if (viewModel.getFuncDeployList().POST_EDIT_HISTORY.isNotNullOrBlank() && Conf.isCloud()) {
            temporaryPostViewModel.sendViewModelAction(
                sideEffect = TemporaryPostViewModelAction.SocketLifecycle(true)
            )/*Cloud 버전에서, 임시저장 히스토리가 활성화 일 경우 live - on*/
        }
    }

    override fun onStop() {
        super.onStop()
        // Switches the socket off, mirroring onStart, so it is only live while the fragment is
        // started.
        if (viewModel.getFuncDeployList().POST_EDIT_HISTORY.isNotNullOrBlank() && Conf.isCloud()) {
            temporaryPostViewModel.sendViewModelAction(
                sideEffect = TemporaryPostViewModelAction.SocketLifecycle(false)
            )/*Cloud 버전에서, 임시저장 히스토리가 활성화 일 경우 live - off*/
        }
    }

    override fun onDestroyView() {
        // Removes the back-press listener and the KeyEditResult listener before the view is torn
        // down, matching what onCreateView and onViewCreated added.
        removeBackPressListener()
        parentFragmentManager.clearFragmentResultListener("KeyEditResult")
        super.onDestroyView()
    }

    //endregion

    //region function
    fun buildModifyPostJson() = JSONObject().apply {
        // Assembles the full post for drafts and routine copies. It holds serial numbers from the
        // modify-reply extras, the range type in network form, the task record built with
        // transaction code COLABO2_COMMT_C101, the sub-tasks, and both body forms with EDITOR_YN
        // Y.
        put("COLABO_SRNO", viewModel.getExtraModifyReply().Param.collaboSrNo)
        put("COLABO_COMMT_SRNO", viewModel.getExtraModifyReply().Param.collaboCommtSrno)
        put("RANGE_TYPE", viewModel.getPostItem().rangeType.toOpenRange().toNetworkValue())
        put("SCRN_NO", "1")
        put("TASK_REC", buildTaskRecJsonArray("COLABO2_COMMT_C101"))
        put("SUBTASK_REC", buildSubTaskJsonArray())
        put("CNTN", viewModel.getPostItem().cntn)
        put("HTML_CNTN", viewModel.getPostItem().htmlCntn)
        put("EDITOR_YN", "Y")
    }

    fun buildSubTaskJsonArray() = JSONArray().apply {
        // Only rows with VIEW_TYPE 0 and a non-empty name are sent, with their dates, status,
        // section, progress, priority, serial numbers and workers as stored. An exception midway
        // is logged and leaves the rows added so far.
        try {
            viewModel.subTaskDataProvider.subTaskItemData
                .filter { it.VIEW_TYPE == "0" }
                .filter { it.TASK_SRNO.isNotEmpty() || it.TASK_NM.isNotEmpty() }
                .filter { it.TASK_NM.isNotEmpty() }
                .forEach { subTaskItem ->
                    val taskDetailInfo = JSONObject().apply {
                        put("TASK_NM", subTaskItem.TASK_NM)
                        put("START_DT", subTaskItem.START_DT)
                        put("END_DT", subTaskItem.END_DT)
                        put("STTS", subTaskItem.STTS)
                        put("SECTION_SRNO", subTaskItem.SECTION_SRNO)
                        put("PROGRESS", subTaskItem.PROGRESS)
                        put("PRIORITY", subTaskItem.PRIORITY)
                        put("COLABO_SRNO", subTaskItem.COLABO_SRNO)
                        put("COLABO_COMMT_SRNO", subTaskItem.COLABO_COMMT_SRNO)

                        PrintLog.printSingleLog("sds", "getSubTaskJSONArray getSTTS >> ${subTaskItem.STTS}")
                        val workerArr = JSONArray().apply {
                            subTaskItem.WORKER_REC.forEach {
                                val worker = JSONObject().apply {
                                    put("WORKER_ID", it.WORKER_ID)
                                    put("WORKER_NM", it.WORKER_NM)
                                    put("WORKER_PRFL_PHTG", it.WORKER_PRFL_PHTG)
                                }
                                put(worker)
                            }
                        }
                        put("WORKER_REC", workerArr)
                    }/*add subtask List*/
                    put(taskDetailInfo)
                }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    fun buildTaskRecJsonArray(tranCd: String): JSONArray {
        // Workers come from the charger list, not from the task item. Dates are converted from
        // local tags to global time and cut to 12 characters when a time is present or 8
        // otherwise; missing tags leave the dates unset. The record's sendMessage string is parsed
        // and returned as the only element of the array.
        val taskRecArray = JSONArray()
        val workerArray = JSONArray()
        viewModel.getTaskChargerList().forEach { participant ->
            val worker = JSONObject().apply {
                put("WORKER_ID", participant.USER_ID)
                put("WORKER_PRFL_PHTG", participant.PRFL_PHTG)
                put("WORKER_NM", participant.FLNM)
            }
            workerArray.put(worker)
        }

        val taskRec = TX_COLABO2_COMMT_REQ_TASK_REC(activity, tranCd)
        taskRec.setTASK_NM(binding.etTaskTitle.editableText.toString())
        taskRec.setSTTS(viewModel.getTaskStatus())
        taskRec.setWORKER_REC(workerArray)

        if (binding.tvSelectedStartDate.getTag(R.id.dates) != null) {
            val startDate = binding.tvSelectedStartDate.getTag(R.id.dates).toString()
            taskRec.setSTART_DT(
                if (startDate.length > 8) DateFormatUtil.getLocalToGlobalDate(startDate, true).substring(0, 12)
                else DateFormatUtil.getLocalToGlobalDate(startDate, true).substring(0, 8)
            )
        }

        if (binding.tvSelectedFinishDate.getTag(R.id.dates) != null) {
            val finishDate = binding.tvSelectedFinishDate.getTag(R.id.dates).toString()
            taskRec.setEND_DT(
                if (finishDate.length > 8) DateFormatUtil.getLocalToGlobalDate(finishDate, true).substring(0, 12)
                else DateFormatUtil.getLocalToGlobalDate(finishDate, true).substring(0, 8)
            )
        }

        taskRec.setPROGRESS(viewModel.getTaskProgress())
        taskRec.setPRIORITY(viewModel.getTaskPriority())
        taskRec.setSECTION_SRNO(viewModel.getSectionSrno())
        return taskRecArray.put(JSONObject(taskRec.sendMessage))
    }

    //endregion

    //region override listener
    // region override func task Use Case

    override fun onSetTaskStatus(status: String) {
        // A status chosen through the TaskSettingCallback path is applied and redrawn like a
        // dialog choice.
        updateTaskStatus(status)
    }

    /**
     * Left empty; progress and priority reach this screen through the showProgressDialog and
     * showPriorityDialog callbacks.
     */
    override fun onSetTaskProgress(progress: String) {
    }

    override fun onSetTaskPriority(priority: String) {
    }

    override fun onSetSection(name: String, srno: String) {
        // An empty or 0 serial number shows the arrow and the lighter text colour; any other value
        // shows the close icon and darker text.
        viewModel.setSectionSrno(srno)
        binding.tvSectionName.text = name

        if (srno.isEmpty() || srno == "0") {
            binding.ivSelectSectionClose.hide(true)
            binding.ivSelectSectionArrow.show()
            binding.tvSectionName.setTextColor(ContextCompat.getColor(requireContext(),R.color.default_text_color_999999))
        } else {
            binding.ivSelectSectionArrow.hide()
            binding.ivSelectSectionClose.show()
            binding.tvSectionName.setTextColor(ContextCompat.getColor(requireContext(),R.color.default_text_color_333333))
        }
    }

    // endregion

    //region override view funcs
    override fun showProgress() {
        binding.progress.show()
    }

    //endregion

    //region override sub task Listener
    override fun onTouchSubTaskItem(position: Int, editText: EditText) {
        //keyboard
        lifecycleScope.launch {
            // Waits 100 ms before opening the keyboard on the touched row's EditText.
            delay(100)
            ComUtil.softkeyboardShow(requireContext(), editText)
        }/*키보드 열기*/
    }

    override fun onClickSubTaskStatus(position: Int) {
        // Opens the status dialog for the row. On the first non-blank result, onSubTaskResult
        // updates that row. This listener replaces any status listener registered by
        // clickTaskStatus.
        hideSoftKeyboard()

        val subTaskItems = viewModel.subTaskDataProvider.getItem(position)
        val writeTaskStatusDialog = WriteTaskStatusDialog.newInstance(
            taskStatus = WriteTaskStateType.getStatusEnumType(subTaskItems?.STTS ?: "")
        ) // 요기까지 진행상태 보냄

        writeTaskStatusDialog.show(
            childFragmentManager,
            writeTaskStatusDialog.tag
        ) // 요기까지 dialog 띄움

        childFragmentManager.setFragmentResultListener(
            "FRAGMENT_RESULT_WRITE_TASK", viewLifecycleOwner
        ) { requestKey, bundle ->
            onSubTaskResult(
                pos = position,
                requestKey = requestKey,
                result = bundle
            )
        }
    }

    //endregion

    //region override
    override fun onScrollToPosition() {/*실행 필요없음*/}

    override fun onInsertSubTaskItem(subTaskItem: SubTaskItem) {}

    override fun onClickSubTaskItem(position: Int) {}

    /**
     * Shows the upgrade restriction view when the adapter reports a guest limit.
     */
    override fun onGuestLimitPopup() {
        UIUtils.showRestrictionView(
            requireContext(), getString(R.string.UPGRADE_A_082), getString(R.string.UPGRADE_A_083)
        )/*고객 결재 유도 (권한 미 충족)*/
    }

    /**
     * Shows the adapter's message as a short toast.
     */
    override fun onMessageSubTaskItem(message: String) {
        UIUtils.CollaboToast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    //endregion

    override val fragment: Fragment get() {
        return this
    }

    // endregion

    //region others
    private fun getSwipeItemListener() = SwipeItemListener(this@WriteTask3Fragment)

    /**
     * Routes swipe menu clicks to the companion's onSwipeMenuItemClicked with this fragment.
     */
    private fun createItemMenuClickListener() =
        OnItemMenuClickListener { bridge, position -> onSwipeMenuItemClicked(this@WriteTask3Fragment, bridge, position) }
}
