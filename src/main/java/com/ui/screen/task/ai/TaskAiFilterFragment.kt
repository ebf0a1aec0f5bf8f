/*
 * Runs a screen for AI task search: the user types or speaks a query, and each accepted query adds
 * a new TaskAiAdapter to the end of one ConcatAdapter. The position of that adapter is sent to
 * TaskAiFilterViewModel as a search event. The view model's results come back through its event
 * flow, which TaskAiFilterEventCollector collects while the fragment is started. The launch Intent
 * is read once from the arguments and decides whether recording starts at once or the keyboard
 * input is shown. Speech callbacks drive the listening text, the pulsing sound animation and a
 * circle sized by the reported volume, and onStop resets all of it.
 */
package com.ui.screen.task.ai

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.custom.library.ui.SwipeBack.SizeLogger
import com.ui.extension.moveToAppDetailSetting
import com.ui.screen.note.NoteLogger
import com.ui.screen.task.ai.TaskAiFilterViewModel.TaskAiFilterViewModelEvent
import com.ui.screen.task.ai.adapters.RecommendKeywordAdapter
import com.ui.screen.task.ai.adapters.TaskAiAdapter
import com.ui.screen.task.ai.model.SearchWordData
import com.ui.screen.task.ai.types.AiSearchMode
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.adapter.item.TaskListItem
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.ui.MainRxEventBus
import com.brilalin.bizplay.collabo.comm.util.AdjustResizeHelper
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.FragmentTaskAiFilterBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.hideKeyboard
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.textChangedFlow
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.conf.Conf
import core.conf.R
import core.data.model.FlowResponseError
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

/**
 * AI 작업 필터링을 담당하는 프래그먼트입니다.
 */
@AndroidEntryPoint
class TaskAiFilterFragment : Hilt_TaskAiFilterFragment<FragmentTaskAiFilterBinding>() {

    // 전달받은 Intent를 lazy로 1회만 추출
    private val argumentIntentLazy: Intent? by lazy { readArgumentIntent() }
    /**
     * Scoped to this fragment by viewModels(); read through getViewModel() so every event and
     * observer uses the same instance.
     */
    private val viewModelLazy: TaskAiFilterViewModel by viewModels()

    // Audio permission launcher
    private val audioPermissionLauncher = AudioPermissionLauncher(
        WeakReference(this),
        ::emptyAction,
        ::handleRationale,
        { fragment.requireContext().moveToAppDetailSetting() }
    )

    /**
     * Shared by rvTaskChat and rvTaskRecommend, so whichever list scrolls last sets the divider
     * views; both lists must use a LinearLayoutManager or the cast below throws.
     */
    private val scrollDividerListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // 최상단 스크롤 여부 확인
            val verticalOffset = recyclerView.computeVerticalScrollOffset()
            // An offset of 0 means the list sits at its very top, so the top line shows only after
            // scrolling down.
            binding.vTopLine.visibility = if (verticalOffset != 0) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // 최하단 여부 확인
            val lastVisiblePosition =
                (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            // With no adapter or no items this is 0, so the last index compared is -1, which
            // matches the NO_POSITION (-1) that LinearLayoutManager returns when nothing is
            // visible; an empty list therefore hides the bottom line and shadow.
            val totalItemCount = recyclerView.adapter?.itemCount ?: 0


            // Example: with 10 items, a last visible position of 9 hides the line and 7 shows it;
            // the shadow below uses the same test.
            binding.vBottomLine.visibility = if (lastVisiblePosition == totalItemCount - 1) {
                View.GONE
            } else {
                View.VISIBLE
            }

            binding.vShadow.visibility = if (lastVisiblePosition == totalItemCount - 1) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * A tap on a recommended keyword goes straight to searchRecentWord with that item.
     */
    private val recommendAdapter = RecommendKeywordAdapter(::searchRecentWord)

    /**
     * Holds one TaskAiAdapter per submitted query in submit order; an adapter's index in this list
     * is the number sent with the search events.
     */
    internal var concatAdapter = ConcatAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding exists only after super.onCreateView, so the view model is bound to the
        // layout here.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            binding.aiViewModel = getViewModel()
        }
    }

    override fun onPause() {
        super.onPause()
        // Uses the same edge-to-edge condition as onResume, so the helper is removed in the same
        // mode it was attached in; keep the two expressions identical.
        AdjustResizeHelper.removeResizeHelper(
            requireActivity(),
            isOnEdgeToEdge = mainViewModel.funcDeployListData.EDGE_TO_EDGE_AOS.isNotNullOrBlank() || (Conf.IS_KRX && Collabo.isTablet())
        )
    }

    override fun onResume() {
        super.onResume()

        AdjustResizeHelper.assistActivity(
            requireActivity(),
            isOnEdgeToEdge = mainViewModel.funcDeployListData.EDGE_TO_EDGE_AOS.isNotNullOrBlank() || (Conf.IS_KRX && Collabo.isTablet())
        )
    }

    override fun onStop() {
        super.onStop()

        // AI 녹음작업들 중지한다.
        stopSttAndReset()
        // Stops recording whenever the screen leaves view, so no recognition result arrives for a
        // hidden screen.
        binding.speechToTextControlView.stopListen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView creates soundAnimator before any start or stop call can use it, and
        // setupListeners registers the speech listener before initData may start listening.
        initView()
        setupFoldButton2()
        setupListeners()
        initData()
        initObserve()

        // Requested once the views exist; the reply arrives through viewState.recommendKeyword,
        // which initObserve watches.
        getViewModel().setEvent(
            TaskAiFilterViewModel.TaskAiFilterViewModelEvent.FetchRecentKeyword
        )
    }

    /**
     * 프래그먼트 태그 이름을 제공합니다.
     *
     * @return 프래그먼트 태그 이름 ("TaskAiFilterFragment")
     */
    override val fragmentTagName: String get() = "TaskAiFilterFragment"

    /**
     * 초기 툴바 정보를 제공합니다.
     *
     * @return ToolbarInfo 객체 (Normal 타입)
     */
    override fun getInitialToolbarInfo(): BaseContentFragment.ToolbarInfo {
        return BaseContentFragment.ToolbarInfo(
            BaseContentFragment.ToolbarType.Normal,
            getString(R.string.AI_A_004)
        )
    }

    override val layoutRes: Int get() {
        return com.morningmate.flow.R.layout.fragment_task_ai_filter
    }

    override val fragment: Fragment get() = this

    /**
     * Reads the Intent stored by newInstance under the same key; gives null when there are no
     * arguments or no such entry.
     */
    private fun readArgumentIntent(): Intent? = arguments?.let {
        BundleCompat.getParcelable(it, "TaskAiFilterFragment", Intent::class.java)
    }

    /**
     * Backed by the lazy field, so the Bundle is parsed only on the first call.
     */
    private fun getArgumentIntent(): Intent? = argumentIntentLazy

    internal fun getViewModel(): TaskAiFilterViewModel = viewModelLazy

    /** 녹음 중지 및 STT 초기화 */
    internal fun stopSttAndReset() {
        // Resets only the on-screen recording state and does not stop the recognizer itself, which
        // is why callers also call stopListen.
        binding.tvSttListenText.hide()
        binding.speechToTextControlView.initialize()
        binding.tvSttListenText.text = ""
        binding.vCircle.hide()
        stopSoundAnimation(binding.vSoundAnimate)
    }

    /**
     * A missing Intent or extra counts as false.
     */
    internal fun isFromProject(): Boolean = getArgumentIntent()?.getBooleanExtra(
        "key_is_from_project",
        false
    ) ?: false

    /** 최근 검색어로 검색 요청 */
    internal fun searchRecentWord(item: SearchWordData) {
        stopSttAndReset()

        binding.speechToTextControlView.stopListen()

        // Recording is already stopped at this point, so a tapped keyword without srnos still ends
        // listening but sends no request.
        if (item.srnos.isNullOrBlank()) {
            return
        }

        // The query bubble is added before the request, so its adapter position is known and can
        // go into the event.
        val adapter = TaskAiAdapter().apply { addSearchMsg(item.searchWord) }
        val finalAdapterIndex = addAdapterIndex(adapter).also { 
            SizeLogger.log("Add SearchWord : Adapter Index ", it, "DEV")
        }
        // The event is sent only when the new adapter is found in the concat list.
        if (finalAdapterIndex != -1) {
            // A missing COLABO_SRNO extra is sent as an empty string.
            val colaboSrno = getArgumentIntent()?.getStringExtra(
                "COLABO_SRNO"
            ) ?: ""
            getViewModel().setEvent(
                TaskAiFilterViewModelEvent.SearchRecentWord(
                    finalAdapterIndex,
                    item.searchWord,
                    item.srnos,
                    colaboSrno
                )
            )
        }
    }

    private fun searchWord(item: SearchWordData) {
        stopSttAndReset()

        binding.speechToTextControlView.stopListen()

        // Upper bound check: a 300-character query shows AI_A_005 and is dropped, while 299
        // characters passes on to the next check.
        if (item.searchWord.length >= 300) {
            val message = getString(R.string.AI_A_005)
            showToast(message)
            return
        }

        // Rejects queries shorter than ServiceUtil.minimumAiRequest and whitespace-only ones of
        // any length; rejected queries add no adapter and send no event.
        if (item.searchWord.length < ServiceUtil.minimumAiRequest || item.searchWord.isBlank()) {
            val message = getString(R.string.AI_A_018)
            showToast(message)
            return
        }

        val adapter = TaskAiAdapter().apply { addSearchMsg(item.searchWord) }
        val finalAdapterIndex = addAdapterIndex(adapter).also {
            SizeLogger.log("Add SearchWord : Adapter Index ", it, "DEV")
        }
        if (finalAdapterIndex != -1) {
            val colaboSrno = getArgumentIntent()?.getStringExtra(
                "COLABO_SRNO"
            ) ?: ""
            getViewModel().setEvent(
                TaskAiFilterViewModelEvent.SearchWord(
                    finalAdapterIndex,
                    item.searchWord,
                    colaboSrno
                )
            )
        }
    }

    /**
     * The text is captured by the caller before the field is cleared, so clearing it here does not
     * empty the query.
     */
    private fun submitSearch(searchWord: String) {
        requireActivity().hideKeyboard()
        binding.atfKeyboard.edtAiPrompt.setText("")
        searchWord(SearchWordData(searchWord))
    }

    /**
     * Stays null until startCircleAnimation runs in initView; until then the start and stop
     * helpers do nothing.
     */
    private var soundAnimator: ValueAnimator? = null

    private fun startSoundAnimation(targetView: View) {
        // Starting only when not running avoids restarting the pulse from its first frame on
        // repeated onStart calls.
        soundAnimator?.let { animator ->
            if (!animator.isRunning) {
                targetView.show()
                animator.start()
            }
        }
    }

    /**
     * The view is hidden only when the animator was running; if it was already stopped, the view's
     * visibility is left as it is.
     */
    private fun stopSoundAnimation(targetView: View) {
        soundAnimator?.let { animator ->
            if (animator.isRunning) {
                targetView.hide()
                animator.cancel()
            }
        }
    }

    private fun initData() {
        // The mic path starts listening without requesting the audio permission here; the keyboard
        // path shows text input, hides the speech view and requests the permission.
        val intent = getArgumentIntent()

        // 마이크 클릭으로 진입한 경우
        if (intent?.getBooleanExtra(INTENT_EXTRA_IS_CLICK_MIC, false) == true) {
            // 바로 녹음 시작
            binding.speechToTextControlView.startListen()
        } else {
            // 그게 아닌 경우는 키패드 보여주고 음성권한획득
            binding.atfKeyboard.clRoot.show()
            binding.speechToTextControlView.hide()

            // Audio 권한 획득
            audioPermissionLauncher.requestPermissionLauncher()
        }
    }


    private fun initObserve() {
        // Any global error from the view model is shown in a dialog that can send the user home.
        observingGlobalErrorMessage(getViewModel()) { error ->
            showErrorDialog(error)
        }

        getViewModel().viewState.recommendKeyword.observe(viewLifecycleOwner) { updateRecommendList(it) }

        // The collector receives both the coroutine scope and this fragment, and collection runs
        // only while the fragment is at least started.
        repeatOnStarted {
            getViewModel().event.collect(TaskAiFilterEventCollector(this, this@TaskAiFilterFragment))
        }
    }

    private fun initView() {
        with(binding) {
            rvTaskRecommend.adapter = recommendAdapter
            rvTaskChat.adapter = concatAdapter

            val title = getArgumentIntent()?.getStringExtra(INTENT_EXTRA_PROJECT_TITLE)
            // From 프로젝트 일 경우 상단 타이틀 추가
            if (isFromProject() && title != null && title.isNotNullOrBlank()) {
                // The project title appears only when opened from a project with a non-blank
                // title; otherwise the view keeps its layout visibility.
                tvProjectTitle.show()
                tvProjectTitle.text = title
            }

            // 크기에 따라 원이 변하도록 한다.
            startCircleAnimation(vSoundAnimate)

            // The prompt can grow to 7 lines before it scrolls.
            atfKeyboard.edtAiPrompt.hint = getString(R.string.AI_A_010)
            atfKeyboard.edtAiPrompt.maxLines = 7
        }
    }

    /** 음성 크기에 따라 녹음 상태 원의 크기를 조정 */
    private fun updateCircleSize(decibels: Int) {
        // SpeechToTextControlView의 xml에서 중앙. 즉 녹음 상태 표시하는 View의 크기조정
        val param = binding.vCircle.layoutParams as ConstraintLayout.LayoutParams

        // 5 이하는 무시하고, 0까지 줄어들도록 한다.
        if (decibels > 5) {
            val maxCircleSize = maxCircleDp
            
            // Each volume unit is 17 dp, capped at maxCircleDp: 8 gives 136 dp, and 12 would give
            // 204 dp, so it is clamped to 200 dp.
            var rawDpSize = decibels * 17F
            if (rawDpSize >= maxCircleSize) { // 200 이상은 200으로 고정
                rawDpSize = maxCircleSize
            }

            val resultSize = CommonUtil.dp2px(context, rawDpSize).toInt()
            binding.vCircle.show()
            param.width = resultSize
            param.height = resultSize
        // 입력한 데시벨이 5 이하면 크기를 최소로 줄인다.
        } else {
            // Volumes of 5 or less hide the circle and shrink it to 0 by 0, so quiet input shows
            // nothing.
            binding.vCircle.hide()
            param.height = 0
            param.width = 0
        }

        // The changed params are assigned back so the new size is laid out.
        binding.vCircle.layoutParams = param
    }

    private fun setupFoldButton2() {
        // The fold button exists only on tablets, and its icon follows mainViewModel.leftMenuFold
        // from then on.
        if (Collabo.isTablet()) {
            binding.ivFold.show()

            binding.ivFold.setImageResource(R.drawable.btn_expand_screen)
            binding.ivFold.setOnClickListener(::onFoldClick)

            mainViewModel.leftMenuFold.observe(viewLifecycleOwner, ::updateFoldIcon)
        } else {
            binding.ivFold.hide()
        }
    }

    private fun onFoldClick(view: View) {
        mainViewModel.toggleLeftMenuFold()
    }

    /**
     * A folded menu shows the collapsed icon and an unfolded one shows the expanded icon.
     */
    private fun updateFoldIcon(isFold: Boolean) = if (isFold) {
        binding.ivFold.setImageResource(R.drawable.ic_fold_collapsed)
    } else {
        binding.ivFold.setImageResource(R.drawable.ic_fold_expened)
    }

    private fun updateRecommendList(list: List<SearchWordData>?) {
        // A null list is ignored, so the previous recommendations stay on screen.
        list?.also {
            recommendAdapter.setList(it)
        }
    }

    private fun showErrorDialog(it: FlowResponseError) {
        // An empty message shows no dialog; confirming a shown one sends the move-to-home event.
        if (it.resultMsg.isNotEmpty()) {
            MaterialDialog.Builder(requireActivity())
                .title(R.string.ANOT_A_000)
                .content(it.resultMsg)
                .positiveText(R.string.ANOT_A_001)
                .onPositive(::moveToHomeOnConfirm)
                .show()
        }
    }

    private fun startCircleAnimation(targetView: View) {
        // Runs from the dp_55 size to the dp_200 size over 2000 ms and repeats forever, setting
        // width and height each frame; it is only built here and begins in startSoundAnimation.
        val animator = ValueAnimator.ofInt(
            resources.getDimensionPixelSize(R.dimen.dp_55),
            resources.getDimensionPixelSize(R.dimen.dp_200)
        )
        animator.duration = 2000
        animator.addUpdateListener {
            val newSize = it.animatedValue as Int
            val params = targetView.layoutParams
            params.width = newSize
            params.height = newSize
            targetView.layoutParams = params
        }
        animator.repeatCount = ValueAnimator.INFINITE
        soundAnimator = animator
    }

    private fun setupListeners() {
        // The same divider listener is added to the recommendation list below, so both lists
        // update the same top line, bottom line and shadow.
        binding.rvTaskChat.addOnScrollListener(scrollDividerListener)

        binding.ivKeyboard.setOnClickListener(::onKeyboardClick)

        // The same button is the mic when the prompt is blank and the send button otherwise;
        // onPromptTextChanged swaps the icon to match.
        binding.atfKeyboard.ivAiDone.setImageResource(R.drawable.ic_ai_start_stt)
        binding.atfKeyboard.ivAiDone.setOnSingleClickListener(::onSendClick)

        binding.ivBack.setOnSingleClickListener(::onBackClick)

        binding.atfKeyboard.edtAiPrompt.setOnEditorActionListener(::onEditorAction)

        binding.atfKeyboard.edtAiPrompt.setOnFocusChangeListener(::onPromptFocusChanged)
        
        // Each text change updates the send or mic icon, collected in the fragment's
        // lifecycleScope.
        binding.atfKeyboard.edtAiPrompt.textChangedFlow { onPromptTextChanged(it) }
            .launchIn(lifecycleScope)

        binding.rvTaskRecommend.addOnScrollListener(scrollDividerListener)

        binding.tvSearchCancel.setOnSingleClickListener(::onCancelClick)
        binding.tvInitialize.setOnSingleClickListener(::onInitializeClick)

        // canSend is handed to the control view, and the last lambda turns each volume reading
        // into an Int for updateCircleSize.
        binding.speechToTextControlView.setOnSpeechToTextListener(
            this,
            getViewModel().viewState.canSend,
            object : SpeechToTextListener {
                override fun onStart() {
                    startSoundAnimation(binding.vSoundAnimate)

                    binding.tvSttListenText.show()
                    binding.tvSttListenText.text = getString(R.string.AI_A_009)
                }

                // The recognized text stays visible for 1500 ms before it is searched through the
                // same checks as typed input.
                override fun onSttComplete(resultText: String) {
                    binding.tvSttListenText.text = resultText

                    // 인식 결과를 잠시 보여준 뒤 검색
                    doTaskDelay(1500L) {
                        searchSpokenText(resultText)
                    }
                }

                override fun onTextChanged(text: String) {
                    binding.tvSttListenText.text = text
                }

                // An error or forced stop clears the listening UI but leaves the keyboard or
                // speech panel as it is.
                override fun onErrorAndStop(errMsg: String) {
                    stopSttAndReset()
                }
            },
            { updateCircleSize(it.toInt()) }
        )
    }

    private fun searchSpokenText(resultText: String) {
        searchWord(SearchWordData(resultText))
    }

    private fun onPromptTextChanged(s: CharSequence?) {
        if (s.isNotNullOrBlank()) {
            binding.atfKeyboard.ivAiDone.setImageResource(R.drawable.ic_enable_send_search_ai)
        } else {
            binding.atfKeyboard.ivAiDone.setImageResource(R.drawable.ic_ai_start_stt)
        }
    }

    /**
     * Sealed, so a when over these states must handle every case; the index values are Ints like
     * the adapter index sent with the search events.
     */
    sealed interface TaskAiFilterEventState {
        data class SetList(
            val searchWord: String,
            val list: List<TaskListItem>
        ) : TaskAiFilterEventState

        data class AddCreating(val index: Int, val filterTagStr: String) : TaskAiFilterEventState
        data class AddSearching(val index: Int) : TaskAiFilterEventState
        data class SearchError(val index: Int, val message: String) : TaskAiFilterEventState
        object ShowAiReviewPopup : TaskAiFilterEventState
        object ListClear : TaskAiFilterEventState
    }

    /**
     * Switches to typing: shows the keyboard and text panel, hides the speech panel, then stops
     * the pulse and the recognizer; the listening text is not cleared here.
     */
    private fun onKeyboardClick(it: View) {
        UIUtils.showKeyboard(requireActivity(), binding.atfKeyboard.edtAiPrompt)
        binding.atfKeyboard.edtAiPrompt.requestFocus()

        binding.atfKeyboard.clRoot.show()
        binding.speechToTextControlView.hide()

        stopSoundAnimation(binding.vSoundAnimate)
        binding.speechToTextControlView.stopListen()
    }

    /**
     * With a blank prompt the tap starts voice input, but only when canSend is true, so false or
     * unset does nothing; with text present the tap submits it.
     */
    private fun onSendClick(it: View) {
        val prompt = binding.atfKeyboard.edtAiPrompt.text

        if (prompt.isBlank()) {
            if (getViewModel().viewState.canSend.value == true) {
                binding.atfKeyboard.clRoot.hide()

                binding.speechToTextControlView.show()
                startSoundAnimation(binding.vSoundAnimate)

                binding.speechToTextControlView.startListen()

                UIUtils.hideKeyboard(requireActivity(), binding.atfKeyboard.edtAiPrompt)
                binding.atfKeyboard.edtAiPrompt.clearFocus()
            }
        } else {
            submitSearch(prompt.toString())
        }
    }

    private fun onBackClick(it: View) {
        popBackStackImmediate()
    }

    /**
     * Only the IME search action is consumed; every other action returns false so default handling
     * goes on.
     */
    private fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            submitSearch(binding.atfKeyboard.edtAiPrompt.text.toString())
            return true
        }
        return false
    }

    /**
     * Focusing the prompt scrolls to the last chat row, or to 0 when the chat is empty.
     */
    private fun onPromptFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            binding.rvTaskChat.scrollToPosition(
                if (concatAdapter.itemCount > 0) concatAdapter.itemCount - 1 else 0
            )
        }
    }

    private fun onCancelClick(it: View) {
        getViewModel().setEvent(TaskAiFilterViewModelEvent.CancelJob)
    }

    private fun onInitializeClick(it: View) {
        getViewModel().setEvent(TaskAiFilterViewModelEvent.Initialize)
    }

    /**
     * Holds the mutable LiveData, while TaskAiFilterViewState exposes it as read-only; canSend
     * starts true and recommendKeyword starts empty.
     */
    data class TaskAiFilterViewStateImpl(
        override val canSend: MutableLiveData<Boolean> = MutableLiveData(true),
        override val aiSearchMode: MutableLiveData<AiSearchMode>,
        override val adapterListMap: HashMap<Pair<Int, String>, Pair<Pagination, List<TaskListItem>>> = hashMapOf(),
        override val recommendKeyword: MutableLiveData<List<SearchWordData>> = MutableLiveData(listOf()),
        override var isRecentListEmpty: MutableLiveData<Boolean> 
    ) : TaskAiFilterViewState

    interface TaskAiFilterViewState {
        val canSend: LiveData<Boolean>
        val aiSearchMode: LiveData<AiSearchMode>
        /**
         * Maps a pair of an Int and a String to the Pagination and items loaded for that key.
         */
        val adapterListMap: HashMap<Pair<Int, String>, Pair<Pagination, List<TaskListItem>>>
        val recommendKeyword: LiveData<List<SearchWordData>>
        val isRecentListEmpty: LiveData<Boolean>
    }

    /** ConcatAdapter에 추가하고 추가된 위치를 반환합니다. */
    private fun addAdapterIndex(adapter: TaskAiAdapter): Int {
        // ConcatAdapter appends at the end, so after two earlier searches this adapter gets index
        // 2; indexOf gives -1 only if it is not in the list.
        concatAdapter.addAdapter(adapter)
        return concatAdapter.adapters.indexOf(adapter)
    }

    private fun doTaskDelay(delayMs: Long, task: () -> Unit) {
        // lifecycleScope is cancelled when the fragment is destroyed, so a task still waiting is
        // dropped rather than run.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(delayMs)
            task()
        }
    }

    companion object {

        const val initialOffset: Float = 0f

        // Callbacks of the audio permission and the error dialog.
        @JvmStatic fun emptyAction() = Unit

        /**
         * Logs the permission list when a rationale should be shown; it is passed to the audio
         * permission launcher.
         */
        @JvmStatic
        fun handleRationale(permissions: List<String>) =
            NoteLogger.logWithPrefix(permissions, "it", "doOnShouldShowRequestPermissionRationale ", permissions, "DEV")

        /**
         * Positive action of the error dialog; the dialog and action arguments are unused.
         */
        @JvmStatic
        fun moveToHomeOnConfirm(dialog: MaterialDialog, action: DialogAction) = MainRxEventBus.sendMoveToHomeEvent()

        const val scaleStep: Float = 0.2f

        /** 구(SoundRecord)의 {[min dp], [max dp]} */
        const val maxCircleDp = 200f
        /**
         * The 55 and 200 dp bounds match the dp_55 and dp_200 range of the circle animation.
         */
        const val minCircleDp = 55f

        const val INTENT_EXTRA_PROJECT_TITLE = "PROJECT_TITLE"

        const val INTENT_EXTRA_IS_CLICK_MIC = "IS_CLICK_MIC"

        /**
         * Stores the Intent under the key that readArgumentIntent reads, along with the back-key
         * flag.
         */
        @JvmStatic
        fun newInstance(intent: Intent, showBackKey: Boolean = false): TaskAiFilterFragment =
            TaskAiFilterFragment().apply {
                arguments = bundleOf(
                    "TaskAiFilterFragment" to intent,
                    "KEY_SHOW_BACK_KEY" to showBackKey
                )
            }
    }
}
