package com.brilalin.bizplay.collabo.content.template.task

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.chatting.swipe.SwipeMenuWriteTask
import com.brilalin.bizplay.collabo.comm.callback.AndroidBridgeEditor
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.post.TemporaryPostState
import com.brilalin.bizplay.collabo.content.post.TemporaryPostViewModel
import com.brilalin.bizplay.collabo.content.post.TemporaryPostViewModelFactory
import com.brilalin.bizplay.collabo.content.post.contract.EditorState
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.WriteTask3ViewModel
import com.brilalin.bizplay.collabo.databinding.FragmentWriteTask3Binding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.task.listener.TaskSettingCallback
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.data.model.FlowResponseError
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import io.socket.emitter.Emitter
import java.text.SimpleDateFormat
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WriteTask3Fragment : Hilt_WriteTask3Fragment<FragmentWriteTask3Binding>(), TaskSettingCallback, SubTaskListAdapter.SubTaskListener {

    companion object {
        const val FRAGMENT_TAG = "WriteTask3Fragment"
        /**
         * The text form of the default sub-task limit, which matches the numeric fallback of 50.
         */
        const val defaultMaxCountText = "50"
        const val viewModeNew = 0
        const val viewModeUpdate = 1
        const val viewModeTaskList = 2
    }

    val viewModel: WriteTask3ViewModel by activityViewModels()
    private val temporaryPostViewModel: TemporaryPostViewModel by viewModels(
        factoryProducer = { temporaryPostViewModelFactory}
    )

    @Inject
    lateinit var imm: InputMethodManager

    @Inject
    lateinit var temporaryPostViewModelFactory: TemporaryPostViewModelFactory  // 임시 게시 정보 hilt

    private lateinit var subTaskListAdapter: SubTaskListAdapter    // [세부업무] Adapter

    private var maxRootHeight = -1      // 키보드를 제외한 메인레이아웃 높이 전역 변수
    private var keyboardHeight = -1     // 키보드 높이 전역 변수

    private var errorShown = false

    val taskChargerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onTaskChargerResult(result)
        }

    val subTaskChargerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onSubTaskChargerResult(result)
        }

    val receiveMessageListener = Emitter.Listener { os -> onReceiveMessage(os) }


    private fun handleTemporaryPostState(state: TemporaryPostState) {
        when (state) {
            is TemporaryPostState.Error -> {
                UIUtils.CollaboToast.makeText(requireContext(), R.string.TOAST_A_018, Toast.LENGTH_SHORT).show()
            }
            is TemporaryPostState.Loading -> {
                // A Loading state with isShow false does not hide progress. Hiding is left to
                // other paths.
                if (state.isShow) {
                    showProgress()
                }
            }
            is TemporaryPostState.Success -> {
            }
        }
    }
    /**
     * [세부업무] List 셋팅
     */
    private fun setupSubTaskList() {
        // The sub-task list is built only when the SUB_TASK function is deployed and the post is
        // either new or carries a non-empty subTaskYn other than "Y". In every other case the
        // whole sub-task block is hidden.
        if (isNotNullOrEmpty(viewModel.funcDeployList.SUB_TASK) && (viewModel.editorState == EditorState.New || (viewModel.postItem.subTaskYn.isNotEmpty() && viewModel.postItem.subTaskYn != "Y"))) {
            val subTaskListSize = viewModel.subTaskItemList.size

            // With an empty list the count text and the remove-all button keep their layout
            // defaults.
            if (subTaskListSize > 0) {
                binding.tvSubTaskCount.text = subTaskListSize.toString()
                binding.tvSubTaskRemoveAll.show()
            }
            subTaskListAdapter =
                SubTaskListAdapter(
                    viewModel.subTaskItemList,
                    viewModel.subTaskDataProvider,
                    if (viewModel.subTaskItemList.isNotEmpty()) SubTaskViewTypeEnum.WRITE_TASK_EDIT_VIEW
                    else SubTaskViewTypeEnum.WRITE_TASK_VIEW,
                    viewModel.funcDeployList
                )
            subTaskListAdapter.setSubTaskListener(this)
            // The maximum number of sub-tasks depends on the environment: 150 for ELand, 1000 for
            // Posco, and 50 otherwise.
            subTaskListAdapter.setSubTaskMaxCount(
                if(CommonUtil.isELand(requireContext())) 150
                else if (Conf.isPosco())1000
                else 50
            )

            with(binding.rvSubTaskList) {
                setOnItemMenuClickListener { bridge, adapterPosition ->
                    onSwipeMenuItemClicked(
                        bridge,
                        adapterPosition
                    )
                }
                setSwipeMenuCreator(
                    SwipeMenuWriteTask(
                        requireContext(),
                        Triple(viewModel.isRoutineWrite.value != true, true, true)
                    )
                )

                setOnItemMoveListener(ItemMoveListener(this@WriteTask3Fragment))
                setOnItemStateChangedListener { viewHolder, actionState ->
                    this@WriteTask3Fragment.setItemBackground(
                        viewHolder,
                        actionState
                    )
                }
                setOnSwipeItemListener(SwipeItemListener(this@WriteTask3Fragment))
                // Items are reordered by long-press drag, and swipe-to-remove is turned off, so
                // the swipe listener does not remove items.
                setLongPressDragEnabled(true)   // (1) 리스트 Drag 여부
                setItemViewSwipeEnabled(false)  // (2) 리스트 삭제 여부

                adapter = subTaskListAdapter
                show()
            }
            if (viewModel.subTaskItemList.isNotEmpty()) {
                binding.cvSubTaskList.show()
            }
        } else {
            binding.clSubTaskList.hide()
        }
    }

    private fun handleFlowError(error: FlowResponseError) {
        // A result code of "413" shows the storage-limit restriction view instead of the generic
        // error dialog. Both branches hide the progress indicator first.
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
        // The editor stays hidden until the page has loaded and been drawn.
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

        // This callback only logs what the editor sends, and the callback argument it receives is
        // never invoked.
        val editorCallback = object : IJavascriptCallBack {
            override fun returnWJavascriptCallback(data: String?, callback: ((ret: String?) -> Unit)?) {
                Log.d("SG2", "EditorCallback data : ${data?:"null"}")
            }
        }

        // The page calls this bridge by the name "AndroidBridgeEditor", so it must be registered
        // before the URL is loaded.
        swvEditPost.addJavascriptInterface(
            AndroidBridgeEditor(
                this.requireContext(),
                null,
                editorCallback,
                null,
                viewLifecycleOwner,
                funcDeployList = viewModel.funcDeployList
            ),
            "AndroidBridgeEditor"
        )

        swvEditPost.run {
            loadUrlWithCheckingClearCache(
                BizPref.Config.getBizDomainUrl(context) + "bridge/origin",
                AndroidBridgeEditor.URL_HEADERS
            )
        }

        // The client is assigned after loading has started. Page events that arrive before this
        // assignment do not reach these overrides.
        swvEditPost.webViewClient = object : WebViewClient() {
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
                PrintLog.printSingleLog("SG2", "doUpdateVisitedHistory isReload : $isReload")
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                PrintLog.printSingleLog("SG2", "onPageFinished url : $url")
                // The finish work runs in a coroutine, so the draw request below may be sent
                // before that work completes.
                lifecycleScope.launch {
                    onPageFinishedJob()
                }

                // A stored htmlCntn wins. When it is blank, the initial HTML is used only while
                // the fragment is still attached, and an empty string is sent otherwise.
                val htmlCntn = viewModel.postItem.htmlCntn.ifBlank {
                    PrintLog.printSingleLog("LMH", "IS BLANK")
                    // 로딩 상태가 끝나면 SWV 에 설정,
                    if (this@WriteTask3Fragment.isAdded) {
                        "${loadInitialHtml()}"
                    } else {
                        ""
                    }
                }
                sendDrawRequest(swvEditPost, htmlCntn)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                PrintLog.printSingleLog("SG2","onReceivedError url : ${request?.url}")

                // The retry dialog is shown at most once for the life of this fragment, because
                // errorShown is never reset. Errors for sub-resources also pass through here.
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

                // Reporting failures are caught and only logged, so a logging problem cannot crash
                // the error path.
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
    private fun isStartAfterEnd(startDate: String, endDateTime: String): Boolean {
        try {
            // When both strings are longer than eight characters, they are compared to the minute:
            // the first twelve digits are kept and the seconds are forced to "00". Otherwise only
            // the first eight digits, the day, are kept and the time is padded with zeros. A
            // string shorter than the taken prefix makes substring throw, and that case ends in
            // false.
            val (str1, str2) = if (startDate.length > 8 && endDateTime.length > 8) {
                Pair(startDate.substring(0, 12) + "00", endDateTime.substring(0, 12) + "00")
            } else {
                Pair(startDate.substring(0, 8) + "000000", endDateTime.substring(0, 8) + "000000")
            }

            // The pattern must match the padded fourteen-digit strings built above. A non-null
            // parse result is asserted, so any parse failure lands in the catch and yields false.
            val date1 = SimpleDateFormat("yyyyMMddHHmmss").parse(str1)!!
            val date2 = SimpleDateFormat("yyyyMMddHHmmss").parse(str2)!!

            // The comparison is strict, so equal start and end values return false.
            return date1.time > date2.time
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
        return false
    }


    /**
     * sub Task
     */
    private fun onSubTaskResult(pos: Int, requestKey: String, result: Bundle) {
        // A blank or missing TaskStatus leaves the item unchanged. The listener is cleared in
        // every case, so each request receives one result at most.
        result.getString("TaskStatus")
            ?.takeIf { isNotNullOrBlank(it) }
            ?.let {
                viewModel.subTaskDataProvider.getItem(pos)?.setSTTS(it)
                // The whole list is refreshed because only the position of the changed item is
                // known here.
                subTaskListAdapter.notifyDataSetChanged()
            }
        clearFragmentResultListener("FRAGMENT_RESULT_WRITE_TASK")
    }
}
