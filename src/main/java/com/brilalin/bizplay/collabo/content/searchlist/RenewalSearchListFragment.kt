/*
 * Drives a search screen whose input arrives from the toolbar text field, the search icon, the
 * keyboard search action and the filter tabs, all of which end in viewModel.setSearchWord. A
 * collector on viewModel.searchWord clears the old results and, for words of at least
 * MIN_SEARCH_GRAPHEME_COUNT graphemes, resets paging and starts a search. Results come back
 * through viewModel.searchUiState and go to one of three list adapters. Each of those adapters is
 * added to a shared ConcatAdapter only once, and a scroll listener requests further pages. Item
 * callbacks open detail screens through mainViewModel or start RestrictionActivity.
 */
package com.brilalin.bizplay.collabo.content.searchlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.custom.library.ui.SwipeBack.SizeLogger
import com.custom.library.ui.base.BaseEditText
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.searchlist.data.SearchListItem
import com.brilalin.bizplay.collabo.content.template.UiState
import com.brilalin.bizplay.collabo.databinding.FragmentRenewalSearchListBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.hideKeyboard
import com.brilalin.bizplay.collabo.isVisible
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.main.MaterialSlideMenuActivity
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.textChangedFlow
import com.brilalin.bizplay.collabo.widgets.ToolbarSearchView
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.graphemeCount
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt-injected fragment that also acts as the SearchClickCallback handed to all three adapters as
 * their listener, so item taps come back to the move* overrides below.
 */
@AndroidEntryPoint
class RenewalSearchListFragment : Hilt_RenewalSearchListFragment<FragmentRenewalSearchListBinding>(),
    SearchClickCallback {

    override val fragmentTagName: String
        get() = FRAGMENT_TAG

    // viewModels<T> : 해당 프래그먼트가 액티비티 범위가 아닌 프래그먼트 범위 동안 가지고 있고 프래그먼트가 파괴될 때까지 뷰모델의 생명 주기가 프래그먼트의 생명주기에 따르도록 동작
    val viewModel: RenewalSearchListViewModel by viewModels()

    override val fragment: Fragment
        get() = this

    override val layoutRes: Int
        get() = R.layout.fragment_renewal_search_list

    /**
     * Lazy, so it must not be read before the binding exists; the first read happens in
     * setCustomActionBar during initView.
     */
    private val searchView: ToolbarSearchView by lazy { this.binding.simpleToolbar.searchView }

    /**
     * Holds zero to three child adapters. The attach* methods add each child at most once, and
     * clearSearchResults removes them all before every new search word.
     */
    val concatAdapter: ConcatAdapter by lazy { ConcatAdapter() }

    /**
     * Project and participant results share this adapter class and differ only in the
     * SearchItemGubunState passed in.
     */
    val projectAdapter: RenewalSearchProjectAdapter by lazy { RenewalSearchProjectAdapter(SearchItemGubunState.Project, viewModel = viewModel, listener = this) }

    val postAndCommentAdapter: RenewalSearchPostAndCommentAdapter by lazy { RenewalSearchPostAndCommentAdapter(viewModel, listener = this) }

    val participantAdapter: RenewalSearchProjectAdapter by lazy { RenewalSearchProjectAdapter(SearchItemGubunState.Participant, viewModel = viewModel, listener = this) }

    // 목록 끝에 도달하면 다음 페이지를 검색한다 (전체 탭 제외)
    private val rvOnScrollListener = object : RecyclerView.OnScrollListener() {
        // Paging is skipped on the All tab, when nothing is listed, or while a request is already
        // in flight (trSending), because onScrolled fires many times during one fling.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            if(!((viewModel.searchTabGubunState.value == SearchTabGubunState.All)
            || (concatAdapter.itemCount == 0)
            || (viewModel.page.trSending))) {
                // canScrollVertically(1) is false once the bottom is reached. search() with no
                // argument continues the current word, and page.initialize() in the searchWord
                // collector resets paging.
                if (!recyclerView.canScrollVertically(1) && viewModel.page.morePageYN) {
                    viewModel.search()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newConcatAdapter() = androidx.recyclerview.widget.ConcatAdapter()

        /**
         * Only the back-key flag is read back in this class, by setCustomActionBar. That method
         * dereferences arguments with !!, so the fragment must be created through this factory.
         */
        fun newInstance(intent: Intent,
                        showBackKey: Boolean = false,
                        isProjectSearch: Boolean) = RenewalSearchListFragment().apply {
            arguments = bundleOf(KEY_SEARCH_LIST_FRAGMENT to intent,
                                        "KEY_SHOW_BACK_KEY" to showBackKey,
                                        KEY_IS_PROJECT_SEARCH to isProjectSearch)
        }

        // 통합 검색 TAG
        const val FRAGMENT_TAG = "RenewalSearchListFragment"

        // 최소 검색 글자수
        const val MIN_SEARCH_GRAPHEME_COUNT = 2

        // 프로젝트 검색 여부 KEY
        const val KEY_IS_PROJECT_SEARCH = "flow.IsProjectSearch"

        // 통합 검색 INTENT KEY
        const val KEY_SEARCH_LIST_FRAGMENT = "com.brilalin.bizplay.collabo.KEY_SEARCH_LIST_FRAGMENT"
    }

    /**
     * Both the icon and the keyboard action pass isClickTab = false, so a word that is too short
     * produces a toast rather than the inline hint.
     */
    private fun onSearchIconClick(view: View) {
        performSearch()
    }

    private fun onEditorAction() {
        performSearch()
    }

    /**
     * The keyboard is hidden before the back event so it does not stay open over the previous
     * screen.
     */
    private fun handleBackClick(view: View) {
        requireActivity().hideKeyboard()
        mainViewModel.callOnBackPressedEvent()
    }

    /**
     * Reads the EditText's current text rather than the emitted value; the cancel icon is shown
     * only while the field is non-empty.
     */
    private fun onSearchTextChanged(editText: BaseEditText, text: CharSequence?) {
        searchView.cancelIcon.isVisible = !TextUtils.isEmpty(editText.text)
    }

    /**
     * setCustomActionBar runs first because it wires the toolbar, search field and text flow that
     * the rest of the screen relies on.
     */
    private fun initView() {
        setCustomActionBar(binding)

        setThemeTabTextView(binding.tvAll)
        setThemeTitlebar(binding.vUnderAll)

        val extraDetailView = Extra_DetailView(requireContext(), viewModel.intent)
        viewModel.extraDetailView = extraDetailView

        // A non-empty projectName limits the search to one project, so the tab is forced to
        // PostAndComment and the filter tabs are hidden.
        val searchword = viewModel.extraDetailView.Param.projectName
        if (searchword.isNullOrEmpty()) {
            binding.clDetailSearchGroup.show()
        } else {
            viewModel.setSearchTabGubunState(SearchTabGubunState.PostAndComment)
            binding.clDetailSearchGroup.hide()
        }

        // The scroll listener is attached once here and stays for the view's lifetime.
        binding.rvSearch.apply {
            this.adapter = concatAdapter
            this.itemAnimator = null
            this.addOnScrollListener(rvOnScrollListener)
        }
    }

    /**
     * The RecyclerView is detached first, and the attach* methods set it again when results
     * arrive. Emptying each list makes sure a re-added child does not briefly show the previous
     * word's items.
     */
    internal fun clearSearchResults() {
        binding.rvSearch.adapter = null
        concatAdapter.removeAdapter(projectAdapter)
        concatAdapter.removeAdapter(postAndCommentAdapter)
        concatAdapter.removeAdapter(participantAdapter)

        projectAdapter.submitList(null)
        postAndCommentAdapter.submitList(null)
        participantAdapter.submitList(null)
    }

    /**
     * Each block restarts whenever the lifecycle returns to STARTED and stops when it falls below
     * STARTED.
     */
    private fun observeData() {
        repeatOnStarted {
            viewModel.searchTabClickEvent.collect {
                handleTabClickEvent(it)
            }
        }

        repeatOnStarted {
            // collectLatest drops unfinished handling of an older state as soon as a newer one
            // arrives.
            viewModel.searchUiState.collectLatest { state ->
                when (state) {
                    is UiState.Idle -> {
                        PrintLog.printSingleLog("dbg", "UiState Idle")
                        binding.flProgress.hide()
                    }
                    is UiState.Loading -> {
                        PrintLog.printSingleLog("dbg", "UiState Loading")
                        binding.flProgress.show()
                    }
                    is UiState.Success<SearchListItem> -> {
                        PrintLog.printSingleLog("dbg", "UiState Success")

                        binding.flProgress.hide()

                        // A Success state with null data only hides the progress view and leaves
                        // the list and empty view unchanged.
                        state.data
                            ?.also { searchListItem ->
                                // 검색 결과가 없는 경우 처리
                                if (isEmptyResult(searchListItem)) {
                                    binding.llEmptyView.show()
                                    binding.rvSearch.hide()
                                } else {
                                    binding.llEmptyView.hide()
                                    binding.rvSearch.show()

                                    when (searchListItem.gubun) {
                                        is SearchItemGubunState.Project -> {
                                            // The adapter joins concatAdapter only in the commit
                                            // callback, after the diffed list is in place. As a
                                            // result, isEmptyResult sees concatAdapter.itemCount
                                            // from before this result is added.
                                            projectAdapter.submitList(searchListItem.projectList) {
                                                attachProjectAdapter(viewModel)
                                            }
                                        }
                                        is SearchItemGubunState.PostAndComment -> {
                                            postAndCommentAdapter.submitList(searchListItem.postAndCommentList) {
                                                attachPostAndCommentAdapter(viewModel, searchListItem)
                                            }
                                        }
                                        is SearchItemGubunState.Participant -> {
                                            // Participant results travel in projectList, the same
                                            // field used by project results.
                                            participantAdapter.submitList(searchListItem.projectList) {
                                                attachParticipantAdapter(searchListItem)
                                            }
                                        }
                                    }
                                }
                            }

                    }

                    is UiState.Error<*> -> {
                        PrintLog.printSingleLog("dbg", "UiState Error ${state.error}")

                        // The error is not shown directly. The view model's cancel path calls back
                        // into onSearchCancelled, which shows the empty view and a toast.
                        viewModel.cancel {
                            onSearchCancelled()
                        }
                    }

                    else -> {}
                }
            }
        }

        repeatOnStarted {
            viewModel.searchWord.collectLatest {
                // When canSearchUiState() is false, a new word changes nothing on screen.
                if (viewModel.canSearchUiState()) {
                    PrintLog.printSingleLog("dbg", "search word >> $it")
                    SizeLogger.logValue("search word length >> ",it.graphemeCount(), "dbg")

                    // 이전 검색 결과를 초기화한다
                    clearSearchResults()

                    if(it.graphemeCount() >= MIN_SEARCH_GRAPHEME_COUNT) {
                        binding.llInputSearchWord.hide()

                        // Paging is reset before search(it), so the scroll listener's later calls
                        // continue from the first page of this word.
                        viewModel.page.initialize()
                        viewModel.search(it)
                    }
                }
            }
        }
    }

    // 아이템이 없는 경우
    private fun isEmptyResult(searchListItem: SearchListItem) =
        when (viewModel.searchTabGubunState.value) {
            is SearchTabGubunState.All -> {
                // All tab의 경우, adapter가 모두 사라진 상태일 것이므로 0이다.
                // 리스트가 비어있는 상태임을 확인하기 위해 추가하는 조건이다.
                if (searchListItem.gubun == SearchItemGubunState.Participant) {
                    concatAdapter.itemCount == 0 && (searchListItem.projectList.isEmpty())
                } else {
                    false
                }
            }
            is SearchTabGubunState.Project -> {
                if (searchListItem.gubun == SearchItemGubunState.Project) {
                    concatAdapter.itemCount == 0 && (searchListItem.projectList.isEmpty())
                } else {
                    false
                }
            }
            is SearchTabGubunState.PostAndComment -> {
                if (searchListItem.gubun == SearchItemGubunState.PostAndComment) {
                    concatAdapter.itemCount == 0 && (searchListItem.postAndCommentList.isEmpty())
                } else {
                    false
                }
            }
            is SearchTabGubunState.Participant -> {
                if (searchListItem.gubun == SearchItemGubunState.Participant) {
                    concatAdapter.itemCount == 0 && (searchListItem.projectList.isEmpty())
                } else {
                    false
                }
            }
        }

    /**
     * Both lists are indexed by the position computed below, so their order must match the
     * ClickAll..ClickParticipant mapping.
     */
    fun handleTabClickEvent(searchTabClickEvent: SearchTabClickEvent) {
        val tvDetailSearchFilterCollection = listOf(
            binding.tvAll,
            binding.tvProject,
            binding.tvPostAndComment,
            binding.tvParticipant
        )

        val vTitlebarCollection = listOf(
            binding.vUnderAll,
            binding.vUnderProject,
            binding.vUnderPostAndComment,
            binding.vUnderParticipant
        )

        val boldFontFamily = ResourcesCompat.getFont(requireContext(), R.font.custom_font_bold)
        val mediumFontFamily = ResourcesCompat.getFont(requireContext(), R.font.custom_font_medium)

        // Only the currently visible underline is reset, to grey text and the medium font, so at
        // most one tab looks selected afterwards.
        vTitlebarCollection.forEachIndexed { index, view ->
            if (view.isVisible()) {
                view.hide()
                tvDetailSearchFilterCollection[index].let { textView ->
                    // 선택 해제된 탭의 글자색상 지정
                    textView.setTextColor(getColor(R.color.default_text_color_999999))
                    // 글자를 보통 굵기로 지정
                    textView.typeface = mediumFontFamily
                }
            }
        }

        // The when is exhaustive over the four events. Adding an event requires a new position
        // here and new entries in both lists.
        val position = when (searchTabClickEvent) {
            SearchTabClickEvent.ClickAll -> 0
            SearchTabClickEvent.ClickProject -> 1
            SearchTabClickEvent.ClickPostAndComment -> 2
            SearchTabClickEvent.ClickParticipant -> 3
        }

        tvDetailSearchFilterCollection[position].apply {
            setThemeTabTextView(this)

            // 특정 전체/프로젝트/게시글&덧글/참여자 선택되었을 때의
            // 글자를 굵게 지정
            this.typeface = boldFontFamily
        }

        vTitlebarCollection[position].apply {
            setThemeTitlebar(this)
            this.show()
        }

        // isClickTab = true shows the inline hint instead of a toast when the current text is too
        // short. Switching tabs with an empty field therefore shows the hint rather than an error.
        performSearch(true)
    }

    /**
     * 입력된 검색어를 설정하고, 유효한 검색어 조건이 아닐 경우
     * 검색어 입력 안내를 표시한다
     * @param isClickTab 탭 클릭으로 호출된 경우 토스트 대신
     * 검색어 입력 안내 화면을 표시한다
     */
    fun performSearch(isClickTab: Boolean = false) {
        val editText = searchView.editText
        val searchWord = editText.text?.trim()?.toString() ?: ""

        // 검색어 StateFlow를 설정하여, 실제 검색은 검색어 수집 흐름에서 수행 될 수 있도록 설정한다
        viewModel.setSearchWord(searchWord)
        if (searchWord.graphemeCount() >= MIN_SEARCH_GRAPHEME_COUNT) {
            requireActivity().hideKeyboard()
        }
        else {
            if (isClickTab) binding.llInputSearchWord.show()
            else {
                // An empty word shows HOME_A_043. A one-grapheme word shows HOME_A_142 formatted
                // with the literal "2", which has to be kept in step with
                // MIN_SEARCH_GRAPHEME_COUNT.
                UIUtils.CollaboToast.makeText(requireContext(), when (searchWord.isEmpty()) {
                    // 검색어 최소 글자 수를 지키지 못하면 토스트메시지를 출력한다.
                    true -> getString(R.string.HOME_A_043)
                    false -> getString(R.string.HOME_A_142).format("2")
                }, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The cast assumes the host activity is a MaterialSlideMenuActivity; any other host throws
     * ClassCastException.
     */
    private fun setCustomActionBar(binding: FragmentRenewalSearchListBinding) {
        (requireActivity() as MaterialSlideMenuActivity).setSupportActionBar(binding.simpleToolbar.toolbar)

        // Requires arguments carrying KEY_SHOW_BACK_KEY, as newInstance provides. Without them the
        // !! throws.
        val showBackKey = arguments?.getBoolean("KEY_SHOW_BACK_KEY")!!
        binding.simpleToolbar.rlBack.apply {
            this.isVisible = showBackKey
            if (showBackKey) {
                setOnClickListener { view -> handleBackClick(view) }
            }
        }

        searchView.editText.apply {
            this.isFocusableInTouchMode = true
            this.requestFocus()
            // The field is focused first because showSoftInput only opens the keyboard for a
            // focused view.
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)!!.let {
                val imm = it as InputMethodManager
                // Force to open keyboard when the searchview is focused
                imm.showSoftInput(this, 0)
            }
            // Every change updates the cancel icon. A search word is set only after 1000 ms
            // without typing, and only if the trimmed text has at least two graphemes. Example:
            // typing "ab" and pausing searches, while typing "a" never does from this path.
            textChangedFlow { onSearchTextChanged(this, it) }
                .debounce(1_000)
                .filter { !it.isNullOrBlank() && it.trim().toString().graphemeCount() >= MIN_SEARCH_GRAPHEME_COUNT }
                .onEach { viewModel.setSearchWord(it?.trim()?.toString() ?: "") }
                .launchIn(lifecycleScope)

            // The keyboard's search action is consumed here and handled like a tap on the search
            // icon.
            setConsumeOnEditorActionListener(EditorInfo.IME_ACTION_SEARCH) { onEditorAction() }
        }
        searchView.searchIcon.setOnClickListener { view -> onSearchIconClick(view) }
    }

    /**
     * Shared error outcome: progress hidden, empty view shown, list hidden, TOAST_A_018 shown.
     */
    internal fun onSearchCancelled() {
        binding.flProgress.hide()
        binding.llEmptyView.show()
        binding.rvSearch.hide()
        UIUtils.CollaboToast.makeText(requireContext(),R.string.TOAST_A_018, Toast.LENGTH_SHORT).show()
    }

    /**
     * A "-1" remark or reply serial number is passed on as an empty string, and any other value is
     * passed through unchanged.
     */
    override fun moveToPostDetailView(postAndComment: SearchListItem.PostAndCommentItem) {
        val intent = Extra_PostDetailView(requireContext()).apply {
            Param.setShowProjectName("Y")
            Param.setCollaboSrNo(postAndComment.colaboSrno)
            Param.setCollaboPostSrno(postAndComment.colaboCommtSrno)
            Param.setCollaboRemarkSrno(postAndComment.colaboRemarkSrno.takeIf { it != "-1" } ?: "")
            Param.setREPLY_SRNO(postAndComment.replySrno.takeIf { it != "-1" } ?: "")
            Param.setShowSoftkeyboardYN("N")
            // 사용자가 덧글을 클릭해서 들어갈 경우 하단 이동하게끔 처리하는 값이다.
            Param.setStackFromBottom(postAndComment.isComment())
        }.bundle

        // Navigation goes through mainViewModel by fragment name, and the extras bundle is wrapped
        // in an Intent for DisplayFragmentInfo.
        mainViewModel.setDisplayFragmentInfo(
            DisplayFragmentInfo(
                "PostDetailFragment", Intent().apply { putExtras(intent) }, true
            )
        )
    }

    /**
     * Only the collabo serial number is set for the project detail screen.
     */
    override fun moveToDetailView(collaboSrno: String) {
        val extra = Extra_DetailView(requireContext()).apply {
            Param.setCollaboSrNo(collaboSrno)
        }.bundle

        mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo(
            "DetailViewFragment",
            Intent().apply {
                putExtras(extra)
            },
            true
        ))
    }

    /**
     * Maps a section's gubun to the matching view-model tab call.
     */
    override fun moveToTab(gubun: SearchItemGubunState) {
        when (gubun) {
            is SearchItemGubunState.Project -> viewModel.project()
            is SearchItemGubunState.PostAndComment -> viewModel.postAndComment()
            is SearchItemGubunState.Participant -> viewModel.participant()
        }
    }

    /**
     * Opens RestrictionActivity with an image, a title and a description in which UPGRADE_A_008 is
     * coloured inside UPGRADE_A_007.
     */
    override fun moveToExpireView() {
        val intent = Intent(requireContext(), RestrictionActivity::class.java).apply {
            putExtra("RESTRICTION_IMAGE", R.drawable.img_floky_05)
            putExtra("RESTRICTION_NAME", getString(R.string.UPGRADE_A_006))
            putExtra("RESTRICTION_DESCRIPTION", UIUtils.setTextColorPartial(getString(R.string.UPGRADE_A_007), getString(R.string.UPGRADE_A_008), "#216DD9") )
        }
        startActivity(intent)
    }

    /**
     * The RecyclerView is reconnected only on the Project tab. On the All tab, neither this method
     * nor attachPostAndCommentAdapter sets it, so the list stays without an adapter until
     * attachParticipantAdapter runs.
     */
    fun attachProjectAdapter(viewModel: RenewalSearchListViewModel) {
        if(concatAdapter.adapters.contains(projectAdapter).not()) {
            concatAdapter.addAdapter(projectAdapter)

            if (viewModel.searchTabGubunState.value == SearchTabGubunState.Project) {
                binding.rvSearch.adapter = concatAdapter
            }
        }
    }
    fun attachPostAndCommentAdapter(viewModel: RenewalSearchListViewModel,
                                    searchListItem: SearchListItem) {
        if(concatAdapter.adapters.contains(postAndCommentAdapter).not()) {

            // The divider flag is applied before the adapter is added, so its first bind already
            // uses it.
            postAndCommentAdapter.setShowDivider(searchListItem.showDivider)
            concatAdapter.addAdapter(postAndCommentAdapter)

            if (viewModel.searchTabGubunState.value == SearchTabGubunState.PostAndComment) {
                binding.rvSearch.adapter = concatAdapter
            }
        }
    }
    /**
     * Unlike the other attach methods, this one always reconnects the RecyclerView. On the All
     * tab, this is the point where every section added so far becomes visible.
     */
    private fun attachParticipantAdapter(searchListItem: SearchListItem) {
        if(concatAdapter.adapters.contains(participantAdapter).not()) {

            participantAdapter.setShowDivider(searchListItem.showDivider)
            concatAdapter.addAdapter(participantAdapter)

            binding.rvSearch.adapter = concatAdapter
        }
    }

    /**
     * The base class inflates the binding. The view model and the view lifecycle owner are
     * assigned so layout bindings can observe view-model state.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.viewmodel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * The keyboard is hidden before pausing so it does not stay over the next screen.
     */
    override fun onPause() {
        requireActivity().hideKeyboard()
        super.onPause()
    }

    /**
     * initView runs first so that the adapter, scroll listener and tab state are in place before
     * the collectors in observeData deliver results.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeData()
    }

    override val simpleToolbar: SimpleToolbarBinding get() = binding.simpleToolbar

    /**
     * Tells the base class to use the SearchRenewal toolbar type with an empty title.
     */
    override fun getInitialToolbarInfo(): BaseContentFragment.ToolbarInfo = BaseContentFragment.ToolbarInfo(BaseContentFragment.ToolbarType.SearchRenewal, "")

}
