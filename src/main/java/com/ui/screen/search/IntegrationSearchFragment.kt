/*
 * Runs a combined search screen: a category tab bar, a row of filter chips, a search field with a
 * recent-search list, and one result RecyclerView whose adapter is swapped between a six-section
 * ConcatAdapter for ALL, a two-section file ConcatAdapter for FILE, and a single adapter for the
 * other categories. Typed text is debounced and sent to the ViewModel as a Search event, and
 * ViewModel LiveData observers then fill the adapters. Filter bottom sheets send their picks back
 * through childFragmentManager results, each of which sets a ViewModel event and re-applies the
 * current category. File clicks store the chosen AttachFileItem in selectedAttachFile, which the
 * file-check observer and downloadFile read later. onViewCreated must run initTabs,
 * registerFragmentResultListeners, initView and initObserve in that order.
 */
package com.ui.screen.search

import com.brilalin.bizplay.collabo.comm.ui.FileDownloadLauncher
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.domain.entity.search.ChattingFileRec
import com.domain.entity.search.ElasticProjectFilterItem
import com.domain.entity.search.ElasticSubFilterItem
import com.domain.entity.search.FileRec
import com.talrero.conf.EnterConfig
import com.google.android.material.tabs.TabLayout
import com.morningmate.flow.R
import com.ui.screen.search.adatper.RecentSearchListAdapter
import com.ui.screen.search.adatper.SearchChattingAdapter
import com.ui.screen.search.adatper.SearchChattingFileAdapter
import com.ui.screen.search.adatper.SearchClickInterface
import com.ui.screen.search.adatper.SearchFilterAdapter
import com.ui.screen.search.adatper.SearchPostAdapter
import com.ui.screen.search.adatper.SearchProjectAdapter
import com.ui.screen.search.adatper.SearchProjectFileAdapter
import com.ui.screen.search.adatper.SearchRemarkAdapter
import com.ui.screen.search.bottomsheet.FlowFileTypeSelectableBottomSheetDialogFragment
import com.ui.screen.search.bottomsheet.FlowOrderTypeSelectableBottomSheetDialogFragment
import com.ui.screen.search.bottomsheet.FlowPeriodTypeSelectableBottomSheetDialogFragment
import com.ui.screen.search.bottomsheet.FlowPostTypeSelectableBottomSheetDialogFragment
import com.ui.screen.search.bottomsheet.FlowProjectSearchSelectableBottomSheetDialogFragment
import com.ui.screen.search.bottomsheet.FlowUserTypeSelectableBottomSheetDialogFragment
import com.ui.screen.search.model.IntegrationViewEvent
import com.ui.screen.search.model.IntegrationViewModelEvent
import com.ui.screen.search.types.TemplateType
import com.ui.screen.search.types.FileType
import com.ui.screen.search.types.OrderType
import com.ui.screen.search.types.PeriodType
import com.ui.screen.search.types.SearchCategoryType
import com.ui.screen.search.types.SearchFilterType
import com.ui.util.FileSecurityUtil
import com.ui.util.FlowTypeFaceSpan
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.FileExtensionFilter
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.ui.FileDownloadManager
import com.brilalin.bizplay.collabo.comm.ui.browser.BizBrowser
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.FileExtension
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.FragmentIntegrationSearchBinding
import com.brilalin.bizplay.collabo.databinding.ItemSearchKindCategoryBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.hideKeyboard
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.showKeyboard
import com.brilalin.bizplay.collabo.textChangedFlow
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.graphemeCount
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt-injected search screen that also acts as the SearchClickInterface for every result adapter,
 * because each adapter below is built with this fragment as its callback.
 */
@AndroidEntryPoint
class IntegrationSearchFragment :
    Hilt_IntegrationSearchFragment<FragmentIntegrationSearchBinding>(),
    SearchClickInterface {
    /**
     * Holds the argument keys and the fragment-result keys. Each *_RESULT_KEY is the request key a
     * bottom sheet result arrives under, and each *_RETURN_KEY is the bundle entry that holds the
     * picked value.
     */
    companion object {
        /** Storage permission rationale: only logged. */
        @JvmStatic
        fun onPermissionRationale(permissions: List<String>) {
            PrintLog.printSingleLog("sjh", "doOnShouldShowRequestPermissionRationale $permissions")
        }

        const val FRAGMENT_TAG = "IntegrationSearchFragment"
        const val INTENT_KEY = "INTENT"

        /**
         * Packs the back-key flag and the entry Intent into the arguments. initView reads
         * INTENT_KEY back, and when that Intent carries CURRENT_PROJECT_PAIR_KEY, the filter row
         * opens at start and is scrolled to the project chip once.
         */
        fun newInstance(intent: Intent, showBackKey: Boolean = false) =
            IntegrationSearchFragment().apply {
                arguments = bundleOf(
                    "KEY_SHOW_BACK_KEY" to showBackKey,
                    INTENT_KEY to intent,
                )
            }

        /**
         * The four user filters share USER_PAIR_RETURN_KEY as their bundle entry and are told
         * apart only by their request keys.
         */
        const val PERIOD_RETURN_KEY = "PERIOD_RETURN"
        const val PERIOD_RESULT_KEY = "PERIOD_RESULT"
        const val CHARGER_USER_RESULT_KEY = "CHARGER_USER_RESULT"
        const val PROJECT_PARTICIPANTS_USER_RESULT_KEY = "PROJECT_PARTICIPANTS_USER_RESULT"
        const val WRITER_RESULT_KEY = "WRITER_RESULT"
        const val PARTICIPANTS_USER_RESULT_KEY = "PARTICIPANTS_USER_RESULT"
        const val USER_PAIR_RETURN_KEY = "USER_RETURN"

        const val POST_TYPE_RETURN_KEY = "POST_TYPE_RETURN"
        const val POST_TYPE_RESULT_KEY = "POST_TYPE_RESULT"

        const val FILE_TYPE_RETURN_KEY = "FILE_TYPE_RETURN"
        const val FILE_TYPE_RESULT_KEY = "FILE_TYPE_RESULT"

        const val SCORE_RETURN_KEY = "SCORE_RETURN"
        const val SCORE_RESULT_KEY = "SCORE_RESULT"

        const val PROJECT_LIST_RETURN_KEY = "PROJECT_LIST_RETURN"
        const val PROJECT_LIST_RESULT_KEY = "PROJECT_LIST_RESULT"

        /**
         * 프로젝트 조회에서 진입 시
         * 필터에서 현재 조회중인 프로젝트를 기본 하위 데이터로 갖도록하기 위한 처리
         * id, name Pair 집합
         */
        const val CURRENT_PROJECT_PAIR_KEY = "CURRENT_PROJECT_LIST_ID_AND_NAME"

        /**
         * 채팅 검색결과에서 진입 시
         * 클릭한 포커스 처리를 위한 채팅메세지 키
         */
        const val CHATTING_HIGHLIGHT_CHAT_SRNO_KEY = "CHATTING_HIGHLIGHT_CHAT_SRNO"

        /**
         * Counted in graphemes after trimming, so "ab" is searchable while " a " (one grapheme
         * after trim) is not. The text-flow filter, the visibility toggle, applyCategory and the
         * IME check all use this same rule.
         */
        const val MIN_SEARCH_WORD_LENGTH = 2
    }

    override val fragment: Fragment
        get() = this

    override val fragmentTagName: String
        get() = FRAGMENT_TAG

    override val layoutRes: Int
        get() = R.layout.fragment_integration_search

    /**
     * Fragment-scoped ViewModel. Its state LiveData and flows drive everything shown in the result
     * and recent lists.
     */
    private val viewModel by viewModels<IntegrationSearchViewModel>()

    /**
     * Order matters here. initObserve runs last because the currentCategoryMode observer calls
     * applyCategory, which needs filterAdapter attached to rvFilter, and that is done in initView.
     * The result listeners need viewLifecycleOwner, so they are set up here rather than in
     * onCreate.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTabs()
        registerFragmentResultListeners()
        initView()
        initObserve()
    }

    /**
     * Tab order follows this list. Each string resource id doubles as the tab id, which
     * onTabSelected maps back to a category and moveToCurrentTab compares with displayStrResId.
     */
    private val categoryTabIds = listOf(
        core.conf.R.string.NEW_SEARCH_A_001, core.conf.R.string.NEW_SEARCH_A_002, core.conf.R.string.NEW_SEARCH_A_003,
        core.conf.R.string.NEW_SEARCH_A_004, core.conf.R.string.BOTTOM_A_002, core.conf.R.string.NEW_SEARCH_A_005,
    )

    /**
     * Set in initView when the entry Intent carries a current project. applyCategory consumes it
     * once to scroll the filter row to the project chip.
     */
    private var projectFilterPending = false
    /**
     * Holds the last file that passed the click checks. The responseActFileCheck observer rewrites
     * its ATCH_URL, and downloadFile passes it on, so a late check response acts on whichever file
     * was clicked most recently.
     */
    private var selectedAttachFile: AttachFileItem? = null

    /**
     * Resets the adapters of one category: FILE resets both file adapters and ALL resets all six.
     * The when has no else branch, so every SearchCategoryType entry must be listed here for the
     * expression body to compile.
     */
    fun initializeAdapters(categoryType: SearchCategoryType) = when (categoryType) {
        SearchCategoryType.REMARK -> remarkAdapter.initialize()
        SearchCategoryType.PROJECT -> projectAdapter.initialize()
        SearchCategoryType.POST -> postAdapter.initialize()
        SearchCategoryType.FILE -> {
            chattingFileAdapter.initialize()
            projectFileAdapter.initialize()
        }
        SearchCategoryType.CHATTING -> chattingAdapter.initialize()
        SearchCategoryType.ALL -> {
            chattingAdapter.initialize()
            postAdapter.initialize()
            projectFileAdapter.initialize()
            chattingFileAdapter.initialize()
            projectAdapter.initialize()
            remarkAdapter.initialize()
        }
    }

    /**
     * Hides the results until an observer sets their visibility again, then resets that category's
     * adapters. Scroll listeners are cleared first, so scrollListener is registered at most once.
     * Only PROJECT, POST, REMARK and CHATTING get scroll paging. FILE requests further pages
     * through onClickMoreProjectFile and onClickMoreChattingFile.
     */
    fun switchCategory(categoryType: SearchCategoryType) {
        binding.rvSearch.hide()
        initializeAdapters(categoryType)
        binding.rvSearch.clearOnScrollListeners()
        if (categoryType != SearchCategoryType.ALL && categoryType != SearchCategoryType.FILE) {
            binding.rvSearch.addOnScrollListener(scrollListener)
        }
    }

    private fun initTabs() {
        categoryTabIds.forEachIndexed { _, resId ->
            val tab = binding.tlCategory.newTab()
            // Each tab gets a custom view inflated from the category item layout, with its title
            // taken from the same resource id used as the tab id.
            val view = ItemSearchKindCategoryBinding.inflate(layoutInflater).apply {
                tvTabTitle.text = getString(resId)
            }.root
            tab.customView = view
            // The resource id is stored as the tab id so that selection can be mapped back to a
            // category without relying on the tab's position.
            tab.id = resId
            binding.tlCategory.addTab(tab)
        }

        // Attached after all tabs are added, so TabLayout's automatic selection of the first tab
        // added does not fire onTabSelected.
        binding.tlCategory.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                // Tapping the tab that is already selected scrolls the results back to the top
                // instead of re-running anything.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    binding.rvSearch.smoothScrollToPosition(0)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

                // An unknown id gives null, so nothing happens. Otherwise the ViewModel is told of
                // the new category first, and then the list is reset and the scroll paging is
                // reattached locally. Any throwable is caught and only logged.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    try {
                        when (tab?.id) {
                            core.conf.R.string.NEW_SEARCH_A_001 -> SearchCategoryType.ALL
                            core.conf.R.string.NEW_SEARCH_A_002 -> SearchCategoryType.PROJECT
                            core.conf.R.string.NEW_SEARCH_A_003 -> SearchCategoryType.POST
                            core.conf.R.string.NEW_SEARCH_A_004 -> SearchCategoryType.REMARK
                            core.conf.R.string.NEW_SEARCH_A_005 -> SearchCategoryType.FILE
                            core.conf.R.string.BOTTOM_A_002 -> SearchCategoryType.CHATTING
                            else -> null
                        }?.let {
                            viewModel.setEvent(IntegrationViewModelEvent.ChangeCategory(it))
                            switchCategory(it)
                        }
                    } catch (throwable: Throwable) {
                        PrintLog.printSingleLog("LMH", "EXCEPTION $throwable")
                    }
                }
            },
        )
    }

    /**
     * Reached from the currentCategoryMode observer, every filter result listener and both
     * filter-reset dialogs. It resets the list, rebuilds the filter chips from viewModel.state for
     * this category, runs the one-time project-chip scroll, and repeats the search when the field
     * holds a searchable term.
     */
    private fun applyCategory(categoryType: SearchCategoryType) {
        switchCategory(categoryType)
        val filterList = viewModel.state.getSearchFilterItemList(categoryType, requireContext())
        filterAdapter.addNewList(filterList)

        // The flag is cleared before scrolling, so later calls to applyCategory never scroll the
        // filter row again.
        if (projectFilterPending) {
            projectFilterPending = false
            // NO_POSITION (-1) means the new chip list has no project chip, so the scroll is
            // skipped.
            val index = filterAdapter.getProjectFilterIndexOf()
            if (index != RecyclerView.NO_POSITION) {
                // Any exception from the scroll attempt is swallowed by runCatching.
                runCatching {
                    binding.rvFilter.apply {
                        // The chips were just replaced by addNewList, so the layout manager may
                        // not have laid them out yet. The scroll runs now only if a finished
                        // layout exists; otherwise it waits for the next layout pass. That
                        // listener removes itself, so it fires once.
                        if (isLaidOut && !isLayoutRequested) {
                            smoothScroller.targetPosition = index
                            layoutManager?.startSmoothScroll(smoothScroller)
                        } else {
                            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                                    v.removeOnLayoutChangeListener(this)
                                    smoothScroller.targetPosition = index
                                    layoutManager?.startSmoothScroll(smoothScroller)
                                }
                            })
                        }
                    }
                }
            }
        }

        // For example, "a" only resets the list and the chips with no new search, while "ab" hides
        // the keyboard and re-sends Search with the field's text.
        val searchWord = (binding.etSearch.text ?: "").toString().trim()
        if (searchWord.isNotNullOrBlank() && searchWord.graphemeCount() >= MIN_SEARCH_WORD_LENGTH) {
            requireActivity().hideKeyboard()
            viewModel.setEvent(IntegrationViewModelEvent.Search((binding.etSearch.text ?: "").toString()))
        }
    }

    /**
     * Fixes the ALL section order: projects, posts, remarks, project files, chats, chat files. The
     * two file adapters also sit in fileConcatAdapter; rvSearch holds only one adapter at a time,
     * so only one of the two concat adapters is ever attached.
     */
    private val allConcatAdapter = ConcatAdapter()

    // 필터 목록을 선택된 위치의 시작으로 스크롤
    private val smoothScroller by lazy {
        object : LinearSmoothScroller(context) {
            override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
        }
    }

    private fun initView() {
        // The filter row starts hidden with the filter icon unselected, and the icon's selected
        // state is kept equal to the row's visibility afterwards.
        binding.rvFilter.hide()
        binding.ivFilter.setSelected(false)

        val intent = BundleCompat.getParcelable(requireArguments(), INTENT_KEY, Intent::class.java)
        // Opening from a project view starts with the filter row visible and queues the scroll to
        // the project chip.
        if (intent != null && intent.hasExtra(CURRENT_PROJECT_PAIR_KEY)) {
            projectFilterPending = true

            binding.ivFilter.setSelected(true)
            binding.rvFilter.show()
        }

        // FILE results list project files before chat files.
        fileConcatAdapter.apply {
            addAdapter(projectFileAdapter)
            addAdapter(chattingFileAdapter)
        }

        allConcatAdapter.apply {
            addAdapter(projectAdapter)
            addAdapter(postAdapter)
            addAdapter(remarkAdapter)
            addAdapter(projectFileAdapter)
            addAdapter(chattingAdapter)
            addAdapter(chattingFileAdapter)
        }
        // Toggles the filter row. When filterAdapter reports a refresh chip, a confirmation dialog
        // comes first: the positive button resets the filters, re-applies the category and then
        // toggles the row, while the negative button leaves both the filters and the row
        // unchanged.
        binding.ivFilter.setOnSingleClickListener {
            if (filterAdapter.isContainRefresh()) {
                MaterialDialog.Builder(requireContext())
                    .title(core.conf.R.string.ANOT_A_000)
                    .content(core.conf.R.string.NEW_SEARCH_A_039)
                    .positiveText(core.conf.R.string.ANOT_A_001)
                    .negativeText(core.conf.R.string.ANOT_A_002)
                    .onPositive { _, _ ->
                        viewModel.setEvent(IntegrationViewModelEvent.SetFilterRefresh)
                        // Re-applying rebuilds the chips from the reset filter state and re-runs
                        // the search for the current text.
                        viewModel.state.currentCategoryMode.value?.also(::applyCategory)

                        binding.ivFilter.isSelected = !binding.ivFilter.isSelected
                        binding.rvFilter.isVisible = binding.ivFilter.isSelected
                    }.show()
            } else {
                binding.ivFilter.isSelected = !binding.ivFilter.isSelected
                binding.rvFilter.isVisible = binding.ivFilter.isSelected
            }
        }
        binding.ivBack.setOnSingleClickListener {
            popBackStackImmediate()
        }
        binding.rvRecentSearch.adapter = recentSearchAdapter
        // The keyboard opens on the search field as soon as the screen is shown.
        showKeyboard(binding.etSearch)
        // The block sets visibility from the current text. For example, "a" shows the cancel
        // button and the recent-search group, while "ab" shows the result group instead. The
        // result group becomes visible under the same rule the filter below uses to send a search.
        binding.etSearch.textChangedFlow { text ->
            val inputText = (text ?: "").toString()
            val keyword = inputText.trim()
            val isSearchable = keyword.isNotNullOrBlank() && keyword.graphemeCount() >= MIN_SEARCH_WORD_LENGTH
            binding.flSearchGroup.isVisible = isSearchable
            binding.ivCancel.isVisible = inputText.isNotEmpty()
            binding.flRecentSearchGroup.isVisible = !isSearchable
        }
            .debounce(1000L)
            .filterNotNull()
            .filter {
                val keyword = it.toString().trim()
                keyword.isNotNullOrBlank() && keyword.graphemeCount() >= MIN_SEARCH_WORD_LENGTH
            }
            .onEach { keyword ->
                requireActivity().hideKeyboard()
                // The observers append with addList, so the current category's adapters are reset
                // before the new term is sent; otherwise the new term's results would follow the
                // old ones.
                viewModel.state.currentCategoryMode.value?.also(::initializeAdapters)
                viewModel.setEvent(
                    IntegrationViewModelEvent.Search(keyword.toString()),
                )
            }
            .launchIn(lifecycleScope)

        // view 폰트 세팅
        val fontRegular =
            ResourcesCompat.getFont(binding.etSearch.context, core.conf.R.font.custom_font_regular)
        // If the regular font cannot be loaded, the hint keeps its default typeface. Otherwise a
        // span over the whole hint applies that font.
        if (fontRegular != null) {
            val spannableString = SpannableString(binding.etSearch.hint)
            val typefaceSpan = FlowTypeFaceSpan("", fontRegular)
            spannableString.setSpan(
                typefaceSpan,
                0,
                binding.etSearch.hint.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            binding.etSearch.hint = spannableString
        }

        // The search key does not send a search itself, because that is left to the debounced
        // flow. It only shows a toast when the trimmed term has fewer than two graphemes, and then
        // hides the keyboard.
        binding.etSearch.setConsumeOnEditorActionListener(EditorInfo.IME_ACTION_SEARCH) {
            val keyword = ((binding.etSearch.text?.trim()) ?: "").toString()
            if (keyword.graphemeCount() < MIN_SEARCH_WORD_LENGTH) {
                val text = getString(core.conf.R.string.CHAT_A_082)
                showToast(text = text)
            }
            requireActivity().hideKeyboard()
        }

        binding.rvFilter.adapter = filterAdapter
        // Clearing the field goes through the text flow, which hides the result group and shows
        // the recent-search group again.
        binding.ivCancel.setOnSingleClickListener {
            binding.etSearch.setText("")
        }
        // rvSearch starts on the ALL concat adapter, and the observers swap it as results for
        // other categories arrive.
        binding.rvSearch.adapter = allConcatAdapter
    }

    private fun initObserve() {
        observingGlobalErrorMessage(viewModel)
        repeatOnStarted {
            // An empty list hides the recent list and the delete-all box and shows the no-data
            // message, and a non-empty list does the reverse. The adapter receives the list in
            // both cases.
            viewModel.state.recentSearchItem.collectLatest {
                when (if (it.isEmpty()) RecentSearchListBranch.NotExist else RecentSearchListBranch.Exist) {
                    is RecentSearchListBranch.NotExist -> {
                        binding.rvRecentSearch.hide(false)
                        binding.cbAllDelete.hide(false)
                        binding.tvNoDataMessage.show(false)
                    }

                    is RecentSearchListBranch.Exist -> {
                        binding.rvRecentSearch.show(false)
                        binding.cbAllDelete.show(false)
                        binding.tvNoDataMessage.hide(false)
                    }

                    RecentSearchListBranch.None -> {
                        binding.rvRecentSearch.hide(false)
                        binding.cbAllDelete.hide(false)
                        binding.tvNoDataMessage.hide(false)
                    }
                }
                recentSearchAdapter.setList(it)
            }
        }

        repeatOnStarted {
            // UpdateSearchRecentList sets the recent-list views from its isExist flag and then
            // hands its list to the adapter. The two progress events go to a new
            // IntegrationViewEventHandler each time, and any other value falls through this when
            // untouched.
            viewModel.event.collectLatest {
                when (it) {
                    is IntegrationViewEffect.UpdateSearchRecentList -> {
                        if (it.isExist) {
                            binding.rvRecentSearch.show(false)
                            binding.cbAllDelete.show(false)
                            binding.tvNoDataMessage.hide(false)
                        } else {
                            binding.cbAllDelete.hide(false)
                            binding.tvNoDataMessage.show(false)
                        }
                        recentSearchAdapter.setList(it.list)
                    }

                    IntegrationViewEvent.ShowProgress,
                    IntegrationViewEvent.HideProgress -> IntegrationViewEventHandler(this@IntegrationSearchFragment).onEvent(it)
                }
            }
        }
        // Receives the result of CheckActChattingFile or CheckActProjectFile. The returned
        // filePath replaces the selected file's ATCH_URL and is also put into the viewer Intent as
        // "URL". The checks run in order: an error message shows a toast; otherwise the KSFC or
        // Polaris setting goes straight to the download path; otherwise a cloud randKey opens the
        // cloud file; otherwise the viewer opens, unless the mode is "SAVE" or the viewer URL is a
        // media file, which sends it to download.
        viewModel.state.responseActFileCheck.observe(viewLifecycleOwner) {
            PrintLog.printSingleLog("LMH", selectedAttachFile.toString())
            selectedAttachFile?.setATCH_URL(it.filePath)
            it.intentData?.putExtra("URL", selectedAttachFile?.getATCH_URL())
            val activity = requireActivity()
            val filedUrl = selectedAttachFile?.getFILE_DOWNLOAD_URL()
            val filePath = selectedAttachFile?.getATCH_URL()
            when {
                it.errMsg.isNotEmpty() -> {
                    UIUtils.CollaboToast.makeText(activity, it.errMsg, Toast.LENGTH_SHORT).show()
                }
                (Conf.IS_KSFC || EnterConfig.Krx.isEnabledPolaris) -> fileDownloadLauncher.requestPermissionLauncher()
                else -> {
                    when (it.randKey) {
                        "GOOGLEDRIVE", "DROPBOX", "ONEDRIVE" -> {
                            CommonUtil.openCloudStorageFile(
                                activity,
                                it.externalFileUrl.orEmpty().ifEmpty { filedUrl.orEmpty().ifEmpty { filePath.orEmpty() } },
                            )
                        }
                        else -> {
                            if (it.mode != "SAVE" && !FileExtension.isMediaFile(it.viewerUrl)) {
                                it.intentData?.also(activity::startActivity)
                            } else {
                                fileDownloadLauncher.requestPermissionLauncher()
                            }
                        }
                    }
                }
            }
        }
        // Fills all six sections at once for the ALL category, and a null value is ignored. The
        // "more" flags and the search word stored in the filter state, not the field text, go to
        // each adapter's setList.
        viewModel.state.totalItemRec.observe(viewLifecycleOwner) {
            it ?: return@observe
            PrintLog.printSingleLog("LMH", "Response Project ${it.projectRec.size}")
            PrintLog.printSingleLog("LMH", "Response Post ${it.postRec.size}")
            PrintLog.printSingleLog("LMH", "Response fileRec ${it.projectFileRec.size}")
            PrintLog.printSingleLog("LMH", "Response chattingFileRec ${it.chattingFileRec.size}")
            PrintLog.printSingleLog("LMH", "Response chattingRec ${it.chattingRec.size}")
            PrintLog.printSingleLog("LMH", "Response RemarkRec ${it.remarkRec.size}")
            // Only allConcatAdapter contains postAdapter. When the list holds a single adapter or
            // the file concat, it is switched back to the ALL concat before filling.
            if (
                binding.rvSearch.adapter !is ConcatAdapter ||
                (binding.rvSearch.adapter as? ConcatAdapter)?.adapters?.contains(postAdapter) != true
            ) {
                PrintLog.printSingleLog("LMH", "ALL Adapter Replace")
                binding.rvSearch.adapter = allConcatAdapter
            }
            val searchWord = viewModel.state.commonFilterItem.value.searchWord
            projectAdapter.setList(it.projectRec, it.moreProjectYn, searchWord)
            postAdapter.setList(it.postRec, it.morePostYn, searchWord)
            remarkAdapter.setList(it.remarkRec, it.moreRemarkYn, searchWord)
            projectFileAdapter.setList(it.projectFileRec, it.moreProjectFileYn, searchWord)
            chattingAdapter.setList(it.chattingRec, it.moreChattingYn, searchWord)
            chattingFileAdapter.setList(it.chattingFileRec, it.moreChattingFileYn, searchWord)
            // Visibility follows the combined result: an empty result shows the empty group
            // instead of the list.
            binding.rvSearch.isVisible = !it.isEmpty()
            binding.llEmptyGroup.isVisible = it.isEmpty()
        }

        // A page of chat files for FILE. When rvSearch holds a single adapter or the ALL concat
        // (identified by its postAdapter), it is switched to fileConcatAdapter. The list stays
        // visible if either file list has items; for example, no chat files but three project
        // files keeps the list shown and the empty group hidden.
        viewModel.state.chattingFileRec.observe(viewLifecycleOwner) {
            PrintLog.printSingleLog("LMH", "chattingFileRec list count : ${it?.size ?: 0}")
            it ?: return@observe
            if (
                binding.rvSearch.adapter !is ConcatAdapter ||
                (binding.rvSearch.adapter as? ConcatAdapter)?.adapters?.contains(postAdapter) == true
            ) {
                PrintLog.printSingleLog("LMH", "fileConcatAdapter Replace")
                binding.rvSearch.adapter = fileConcatAdapter
            }
            binding.rvSearch.isVisible = it.isNotEmpty() || viewModel.state.projectFileRec.value.isNotNullOrEmpty()
            binding.llEmptyGroup.isVisible =
                it.isEmpty() && viewModel.state.projectFileRec.value.isNullOrEmpty()
            // Appends the page, with the next-page flag taken from the chat-file pagination rather
            // than the shared one.
            chattingFileAdapter.addList(
                it,
                viewModel.state.commonFilterItem.value.searchWord,
                viewModel.state.chattingFilePagination.elasticNextPageYn,
            )
        }
        // Same adapter switching and combined visibility as the chat-file observer, but for
        // project files, paged by projectFilePagination.
        viewModel.state.projectFileRec.observe(viewLifecycleOwner) {
            PrintLog.printSingleLog("LMH", "projectFileRec list count : ${it?.size ?: 0}")
            it ?: return@observe
            if (
                binding.rvSearch.adapter !is ConcatAdapter ||
                (binding.rvSearch.adapter as? ConcatAdapter)?.adapters?.contains(postAdapter) == true
            ) {
                PrintLog.printSingleLog("LMH", "fileConcatAdapter Replace")
                binding.rvSearch.adapter = fileConcatAdapter
            }
            binding.rvSearch.isVisible = it.isNotEmpty() || viewModel.state.chattingFileRec.value.isNotNullOrEmpty()
            binding.llEmptyGroup.isVisible =
                it.isEmpty() && viewModel.state.chattingFileRec.value.isNullOrEmpty()
            // Both sizes are read before addList changes the count. The callback scrolls to the
            // top only for the first page of a fresh list; for example, count 0 plus 20 items
            // scrolls, while count 20 plus the next 20 does not.
            val fileRecSize = projectFileAdapter.itemCount
            val originSize = it.size
            projectFileAdapter.addList(
                it,
                viewModel.state.commonFilterItem.value.searchWord,
                viewModel.state.projectFilePagination.elasticNextPageYn,
            ) {
                if (fileRecSize == 0 && originSize > 0) {
                    binding.rvSearch.scrollToPosition(0)
                }
            }
        }
        // A page of posts for POST. rvSearch is switched to postAdapter if it holds anything else,
        // and visibility follows the size of this page.
        viewModel.state.postRec.observe(viewLifecycleOwner) {
            PrintLog.printSingleLog("LMH", "postRec list count : ${it?.size ?: 0}")
            it ?: return@observe
            if (binding.rvSearch.adapter !is SearchPostAdapter) {
                PrintLog.printSingleLog("LMH", "PostAdapter Replace")
                binding.rvSearch.adapter = postAdapter
            }
            binding.rvSearch.isVisible = it.isNotEmpty()
            binding.llEmptyGroup.isVisible = it.isEmpty()
            // Appends using the shared pagination's next-page flag, which the chat, project and
            // remark observers also read.
            postAdapter.addList(
                it,
                viewModel.state.commonFilterItem.value.searchWord,
                viewModel.state.sharedPagination.elasticNextPageYn,
            )
        }
        // A page of chat messages for CHATTING, handled like posts but with chattingAdapter.
        viewModel.state.chattingRec.observe(viewLifecycleOwner) {
            PrintLog.printSingleLog("LMH", "postRec list count : ${it?.size ?: 0}")
            it ?: return@observe
            if (binding.rvSearch.adapter !is SearchChattingAdapter) {
                PrintLog.printSingleLog("LMH", "PostAdapter Replace")
                binding.rvSearch.adapter = chattingAdapter
            }
            binding.rvSearch.isVisible = it.isNotEmpty()
            binding.llEmptyGroup.isVisible = it.isEmpty()
            chattingAdapter.addList(
                it,
                viewModel.state.commonFilterItem.value.searchWord,
                viewModel.state.sharedPagination.elasticNextPageYn,
            )
        }
        // A page of projects for PROJECT, handled like posts but with projectAdapter.
        viewModel.state.projectRec.observe(viewLifecycleOwner) {
            PrintLog.printSingleLog("LMH", "projectRec list count : ${it?.size ?: 0}")
            it ?: return@observe
            if (binding.rvSearch.adapter !is SearchProjectAdapter) {
                PrintLog.printSingleLog("LMH", "ProjectAdapter Replace")
                binding.rvSearch.adapter = projectAdapter
            }
            binding.rvSearch.isVisible = it.isNotEmpty()
            binding.llEmptyGroup.isVisible = it.isEmpty()
            projectAdapter.addList(
                it,
                viewModel.state.commonFilterItem.value.searchWord,
                viewModel.state.sharedPagination.elasticNextPageYn,
            )
        }
        // A page of remarks for REMARK, handled like posts but with remarkAdapter.
        viewModel.state.remarkRec.observe(viewLifecycleOwner) {
            PrintLog.printSingleLog("LMH", "remarkRec list count : ${it?.size ?: 0}")
            it ?: return@observe
            if (binding.rvSearch.adapter !is SearchRemarkAdapter) {
                PrintLog.printSingleLog("LMH", "RemarkAdapter Replace")
                binding.rvSearch.adapter = remarkAdapter
            }
            binding.rvSearch.isVisible = it.isNotEmpty()
            binding.llEmptyGroup.isVisible = it.isEmpty()
            remarkAdapter.addList(
                it,
                viewModel.state.commonFilterItem.value.searchWord,
                viewModel.state.sharedPagination.elasticNextPageYn,
            )
        }
        // LiveData delivers its latest value once the view owner becomes active, so an existing
        // category is applied when the view is created, and again on every change.
        viewModel.state.currentCategoryMode.observe(viewLifecycleOwner) {
            it ?: return@observe
            applyCategory(it)
        }
    }

    /**
     * Passed to fileDownloadLauncher as its download callback. With the new file viewer switched
     * on, it downloads using the latest file-check response and does nothing if there is none.
     * Otherwise it starts a plain download of selectedAttachFile.
     */
    private fun downloadFile() {
        if (viewModel.funcDeployList.getNEW_FILE_VIEWER().isNotNullOrBlank()) {
            viewModel.state.responseActFileCheck.value?.also {
                requireActivity().let { activity ->
                    FileSecurityUtil.downloadFileAfterActFileCheck(
                        activity,
                        selectedAttachFile,
                        it,
                        viewModel.funcDeployList,
                    )
                }
            }
        } else {
            FileDownloadManager().downloadStart(
                requireActivity(),
                selectedAttachFile,
                viewModel.funcDeployList,
            )
        }
    }

    /**
     * Holds the fragment only through a WeakReference. requestPermissionLauncher() is the entry
     * point that the click handlers and the file-check observer call to start a download.
     */
    private val fileDownloadLauncher = object : FileDownloadLauncher(
        WeakReference(this),
        { downloadFile() },
        ::onPermissionRationale,
    ) {}

    /**
     * Each listener reads the picked value, sends the matching Set event and then calls
     * applyCategory, which rebuilds the chips from viewModel.state and repeats the search. A
     * missing or wrongly typed entry makes getSerializable return null, so nothing happens. The
     * listeners are bound to viewLifecycleOwner and stop with the view.
     */
    private fun registerFragmentResultListeners() {
        childFragmentManager.setFragmentResultListener(PERIOD_RESULT_KEY, viewLifecycleOwner) { _, bundle ->
            BundleCompat.getSerializable(bundle, PERIOD_RETURN_KEY, PeriodType::class.java)?.let {
                PrintLog.printSingleLog("LMH", "SELECT ! $it")
                viewModel.setEvent(IntegrationViewModelEvent.SetPeriodType(it))
                viewModel.state.currentCategoryMode.value?.also(::applyCategory)
            }
        }
        childFragmentManager.setFragmentResultListener(
            CHARGER_USER_RESULT_KEY,
            viewLifecycleOwner,
        ) { _, bundle ->
            BundleCompat.getSerializable(bundle, USER_PAIR_RETURN_KEY, ArrayList::class.java)?.let {
                PrintLog.printSingleLog("LMH", "SELECT ! ${it.toList()}")
                // The list elements are cast unchecked, so the user sheet must put an ArrayList of
                // id-name pairs under USER_PAIR_RETURN_KEY.
                @Suppress("UNCHECKED_CAST")
                viewModel.setEvent(IntegrationViewModelEvent.SetChargerList(it as ArrayList<Pair<String, String>>))
                viewModel.state.currentCategoryMode.value?.also(::applyCategory)
            }
        }
        childFragmentManager.setFragmentResultListener(
            PROJECT_PARTICIPANTS_USER_RESULT_KEY,
            viewLifecycleOwner,
        ) { _, bundle ->
            BundleCompat.getSerializable(bundle, USER_PAIR_RETURN_KEY, ArrayList::class.java)?.let {
                PrintLog.printSingleLog("LMH", "SELECT ! ${it.toList()}")
                @Suppress("UNCHECKED_CAST")
                viewModel.setEvent(IntegrationViewModelEvent.SetProjectParticipantList(it as ArrayList<Pair<String, String>>))
                viewModel.state.currentCategoryMode.value?.also(::applyCategory)
            }
        }
        childFragmentManager.setFragmentResultListener(WRITER_RESULT_KEY, viewLifecycleOwner) { _, bundle ->
            BundleCompat.getSerializable(bundle, USER_PAIR_RETURN_KEY, ArrayList::class.java)?.let {
                PrintLog.printSingleLog("LMH", "SELECT ! ${it.toList()}")
                @Suppress("UNCHECKED_CAST")
                viewModel.setEvent(IntegrationViewModelEvent.SetUserList(it as ArrayList<Pair<String, String>>))
                viewModel.state.currentCategoryMode.value?.also(::applyCategory)
            }
        }
        childFragmentManager.setFragmentResultListener(PARTICIPANTS_USER_RESULT_KEY, viewLifecycleOwner) { _, bundle ->
            BundleCompat.getSerializable(bundle, USER_PAIR_RETURN_KEY, ArrayList::class.java)?.let {
                PrintLog.printSingleLog("LMH", "SELECT ! ${it.toList()}")
                @Suppress("UNCHECKED_CAST")
                viewModel.setEvent(IntegrationViewModelEvent.SetParticipantList(it as ArrayList<Pair<String, String>>))
                viewModel.state.currentCategoryMode.value?.also(::applyCategory)
            }
        }
        childFragmentManager.setFragmentResultListener(POST_TYPE_RESULT_KEY, viewLifecycleOwner) { _, bundle ->
            BundleCompat.getSerializable(bundle, POST_TYPE_RETURN_KEY, ArrayList::class.java)?.let {
                PrintLog.printSingleLog("LMH", "SELECT ! ${it.toList()}")
                // The post-type sheet returns an ArrayList of TemplateType, cast the same
                // unchecked way.
                @Suppress("UNCHECKED_CAST")
                viewModel.setEvent(IntegrationViewModelEvent.SetTemplateType(it as ArrayList<TemplateType>))
                viewModel.state.currentCategoryMode.value?.also(::applyCategory)
            }
        }
        childFragmentManager.setFragmentResultListener(FILE_TYPE_RESULT_KEY, viewLifecycleOwner) { _, bundle ->
            BundleCompat.getSerializable(bundle, FILE_TYPE_RETURN_KEY, FileType::class.java)?.let {
                PrintLog.printSingleLog("LMH", "SELECT ! $it")
                viewModel.setEvent(IntegrationViewModelEvent.SetFileType(it))
                viewModel.state.currentCategoryMode.value?.also(::applyCategory)
            }
        }
        childFragmentManager.setFragmentResultListener(SCORE_RESULT_KEY, viewLifecycleOwner) { _, bundle ->
            BundleCompat.getSerializable(bundle, SCORE_RETURN_KEY, OrderType::class.java)?.let {
                PrintLog.printSingleLog("LMH", "SELECT ! $it")
                viewModel.setEvent(IntegrationViewModelEvent.SetOrderType(it))
                viewModel.state.currentCategoryMode.value?.also(::applyCategory)
            }
        }
        childFragmentManager.setFragmentResultListener(PROJECT_LIST_RESULT_KEY, viewLifecycleOwner) { _, bundle ->
            BundleCompat.getSerializable(bundle, PROJECT_LIST_RETURN_KEY, ArrayList::class.java)?.let {
                PrintLog.printSingleLog("LMH", "SELECT ! ${it.toList()}")
                // The project sheet returns id-name pairs, the same shape as
                // CURRENT_PROJECT_PAIR_KEY.
                @Suppress("UNCHECKED_CAST")
                viewModel.setEvent(IntegrationViewModelEvent.SetProjectList(it as ArrayList<Pair<String, String>>))
                viewModel.state.currentCategoryMode.value?.also(::applyCategory)
            }
        }
    }

    /**
     * Every adapter gets this fragment as its SearchClickInterface. These instances are shared
     * between the single-category view and the two concat adapters.
     */
    val recentSearchAdapter = RecentSearchListAdapter(this)
    val projectFileAdapter = SearchProjectFileAdapter(this)
    val chattingFileAdapter = SearchChattingFileAdapter(this)
    val chattingAdapter = SearchChattingAdapter(this)
    val fileConcatAdapter = ConcatAdapter()
    val postAdapter = SearchPostAdapter(this)
    val projectAdapter = SearchProjectAdapter(this)
    val remarkAdapter = SearchRemarkAdapter(this)

    /**
     * Requests the next page of project files; the new rows arrive through the projectFileRec
     * observer.
     */
    override fun onClickMoreProjectFile() {
        viewModel.setEvent(IntegrationViewModelEvent.MoreProjectFileSearch)
    }

    override fun onClickMoreChattingFile() {
        viewModel.setEvent(IntegrationViewModelEvent.MoreChattingFileSearch)
    }

    /**
     * A remarkSrno of "-1" means no remark: it is sent as "" and the detail is not stacked from
     * the bottom. For example, "-1" gives "" and false, while "57" gives "57" and true. The detail
     * opens as a pushed PostDetailFragment.
     */
    override fun onClickGoToPost(
        colaboSrno: String,
        colaboCommtSrno: String,
        remarkSrno: String,
    ) {
        val itTemp = Extra_PostDetailView()
        itTemp.Param.apply {
            showProjectName = "Y"
            collaboSrNo = colaboSrno
            collaboPostSrno = colaboCommtSrno
            collaboRemarkSrno = if (remarkSrno == "-1") "" else remarkSrno
            showSoftkeyboardYN = "N"
            stackFromBottom = remarkSrno.isNotNullOrBlank() && remarkSrno != "-1"
        }
        val bundle = itTemp.bundle

        val intent = Intent().also { it.putExtras(bundle) }
        mainViewModel.setDisplayFragmentInfo(
            DisplayFragmentInfo(
                fragmentTag = "PostDetailFragment",
                intent = intent,
                isPush = true,
            ),
        )
    }

    /**
     * The chat serial number goes both into the chat parameters and under
     * CHATTING_HIGHLIGHT_CHAT_SRNO_KEY for the message focus. The room is pushed only on a phone.
     */
    override fun onClickGoToChattingRoomWithFocusMessage(
        roomSrno: String,
        roomChatSrno: String,
    ) {
        val itTemp = Extra_Chat()
        itTemp.Param.apply {
            setRoomSrno(roomSrno)
            setRoomChatSrno(roomChatSrno)
        }
        val bundle = itTemp.bundle

        val intent = Intent().also {
            it.putExtras(bundle)
            it.putExtra(CHATTING_HIGHLIGHT_CHAT_SRNO_KEY, roomChatSrno)
        }
        mainViewModel.setDisplayFragmentInfo(
            DisplayFragmentInfo(
                fragmentTag = "ChattingRoomFragment",
                intent = intent,
                isPush = Collabo.isPhone(),
            ),
        )
    }

    /**
     * Opens a post with no remark, and stackFromBottom is always false.
     */
    override fun onClickPost(
        colaboSrno: String,
        colaboCommtSrno: String,
    ) {
        val itTemp = Extra_PostDetailView()
        itTemp.Param.apply {
            showProjectName = "Y"
            collaboSrNo = colaboSrno
            collaboPostSrno = colaboCommtSrno
            showSoftkeyboardYN = "N"
            stackFromBottom = false
        }
        val bundle = itTemp.bundle

        val intent = Intent().also { it.putExtras(bundle) }
        mainViewModel.setDisplayFragmentInfo(
            DisplayFragmentInfo(
                fragmentTag = "PostDetailFragment",
                intent = intent,
                isPush = true,
            ),
        )
    }

    /**
     * Opens the project detail with only the project serial number.
     */
    override fun onClickProject(colaboSrno: String) {
        val itTemp = Extra_DetailView()
        itTemp.Param.apply {
            collaboSrNo = colaboSrno
        }
        val bundle = itTemp.bundle

        val intent = Intent().also { it.putExtras(bundle) }
        mainViewModel.setDisplayFragmentInfo(
            DisplayFragmentInfo(
                fragmentTag = "DetailViewFragment",
                intent = intent,
                isPush = true,
            ),
        )
    }

    /**
     * A value of "-1" for the remark or the reply is sent as "". stackFromBottom is always true
     * here, unlike in onClickPost.
     */
    override fun onClickRemark(
        colaboSrno: String,
        colaboCommtSrno: String,
        colaboRemarkSrno: String,
        replySrno: String,
    ) {
        val itTemp = Extra_PostDetailView()
        itTemp.Param.apply {
            showProjectName = "Y"
            collaboSrNo = colaboSrno
            collaboPostSrno = colaboCommtSrno
            collaboRemarkSrno = if (colaboRemarkSrno == "-1") "" else colaboRemarkSrno
            setREPLY_SRNO(if (replySrno == "-1") "" else replySrno)
            showSoftkeyboardYN = "N"
            stackFromBottom = true
        }
        val bundle = itTemp.bundle

        val intent = Intent().also { it.putExtras(bundle) }
        mainViewModel.setDisplayFragmentInfo(
            DisplayFragmentInfo(
                fragmentTag = "PostDetailFragment",
                intent = intent,
                isPush = true,
            ),
        )
    }

    /**
     * Builds an AttachFileItem from the chat file, runs the status, DRM and extension checks, and
     * stores the item in selectedAttachFile only if they pass. With the new file viewer, opening
     * is deferred to the CheckActChattingFile response; without it, viewer-type files open
     * directly unless isDownloadOnly, and all others go to download.
     */
    override fun onClickChattingFile(fileRec: ChattingFileRec, isDownloadOnly: Boolean) {
        var fileType: FileType? = null

        val item = AttachFileItem().apply {
            setATCH_SRNO(fileRec.atchSrno)
            setFILE_NAME(fileRec.orcpFileNm)
            setFILE_SIZE(fileRec.fileSize)
            setFILE_DOWNLOAD_URL(fileRec.fileStrgPath)
            setATCH_URL(UIUtils.getAtchURL(context, fileRec.fileStrgPath))
            // valueOf throws on unknown names, so runCatching turns an unknown or null type into
            // null, which leaves the cloud flag false.
            fileType = fileRec.fileType?.let { value -> runCatching { FileType.valueOf(value) }.getOrNull() }
            setWECLOUD_YN(fileType == FileType.CLOUD)
            setRAND_KEY(fileRec.randKey)
            setUSE_INTT_ID(fileRec.useInttId)
        }
        // "Y" when the current user registered the file.
        val myYn = if (BizPref.Config.getUserId(context = requireContext()) == fileRec.rgsrId) "Y" else "N"
        val drmYn = ""
        val delAthFlag = ""

        val context = requireContext()
        val funcDeployList = viewModel.funcDeployList
        // For BGF or PSNM, a status of "D" or "Y" shows a toast and stops before anything is
        // stored or opened.
        if (Conf.IS_BGF || Conf.IS_PSNM) {
            val stts = item.getStts()
            if (stts == "D" || stts == "Y") {
                UIUtils.CollaboToast.makeText(context, context.getString(core.conf.R.string.POSTDETAIL_A_BGF_001), Toast.LENGTH_SHORT).show()
                return
            }
        }

        // This first branch covers the old viewer path with Polaris off: no new viewer, and either
        // a non-viewer file or a download-only click. Every other case passes through the
        // DRM-message and openable-extension checks in the else branch.
        if (
            !funcDeployList?.getNEW_FILE_VIEWER().isNotNullOrBlank() &&
            (!CommonUtil.isFileViewerType(item.getFILE_NAME(), item.getATCH_SRNO(), context) || isDownloadOnly) &&
            !EnterConfig.Krx.isEnabledPolaris
        ) {
            if ("Y" == drmYn && "N" == myYn && "N" == delAthFlag) {
                UIUtils.CollaboToast.makeText(context, context.getString(core.conf.R.string.POSTDETAIL_A_036), Toast.LENGTH_SHORT).show()
                return
            }
        } else {
            if (item.getDRM_MSG().isNotNullOrEmpty()) {
                UIUtils.CollaboToast.makeText(context, item.getDRM_MSG(), Toast.LENGTH_SHORT).show()
                return
            }
            if (!FileExtensionFilter.isOpenableFile(item.getFILE_NAME(), funcDeployList)) {
                UIUtils.CollaboToast.makeText(context, context.getString(core.conf.R.string.FILES_A_013), Toast.LENGTH_SHORT).show()
                return
            }
        }

        selectedAttachFile = item

        // FID is the rand key and the attach serial number joined by "_", for example "abc_12".
        // The room ids go along with the Intent.
        val intent = Intent(requireContext(), BizBrowser::class.java).also {
            it.putExtra("URL", selectedAttachFile?.getATCH_URL())
            it.putExtra("FID", selectedAttachFile?.getRAND_KEY() + "_" + selectedAttachFile?.getATCH_SRNO())
            it.putExtra("FILE_ITEM", selectedAttachFile)
            it.putExtra("TITLE", selectedAttachFile?.getFILE_NAME())
            it.putExtra("ROOM_SRNO", fileRec.roomSrno)
            it.putExtra("ROOM_CHAT_SRNO", fileRec.roomChatSrno)
        }

        // The Intent travels with the check event, and the responseActFileCheck observer decides
        // whether to start it or download instead.
        if (viewModel.funcDeployList.getNEW_FILE_VIEWER().isNotNullOrBlank()) {
            viewModel.setEvent(IntegrationViewModelEvent.CheckActChattingFile(fileRec, intent, isDownloadOnly))
        } else {
            if (
                CommonUtil.isFileViewerType(item.getFILE_NAME(), selectedAttachFile?.getATCH_SRNO(), context) &&
                !isDownloadOnly
            ) {
                startActivity(intent)
            } else {
                fileDownloadLauncher.requestPermissionLauncher()
            }
        }
    }

    /**
     * Same flow as onClickChattingFile, with one difference: the Intent is built only inside the
     * branch that uses it. The check Intent carries the project and post serial numbers, and the
     * direct-viewer Intent does not.
     */
    override fun onClickProjectFile(fileRec: FileRec, isDownloadOnly: Boolean) {
        var fileType: FileType? = null

        val item = AttachFileItem().apply {
            setATCH_SRNO(fileRec.atchSrno)
            setFILE_NAME(fileRec.orcpFileNm)
            setFILE_SIZE(fileRec.fileSize)
            setATCH_URL(UIUtils.getAtchURL(context, fileRec.fileStrgPath))
            // An unknown or null file type becomes null here, so the cloud flag is false.
            fileType = fileRec.fileType?.let { value -> runCatching { FileType.valueOf(value) }.getOrNull() }
            setWECLOUD_YN(fileType == FileType.CLOUD)
            setFILE_DOWNLOAD_URL(fileRec.fileStrgPath)
            setRAND_KEY(fileRec.randKey)
            setUSE_INTT_ID(fileRec.useInttId)
        }

        val myYn = if (BizPref.Config.getUserId(context = requireContext()) == fileRec.rgsrId) "Y" else "N"
        val drmYn = ""
        val delAthFlag = ""

        val context = requireContext()
        val funcDeployList = viewModel.funcDeployList
        // The same status block as for chat files: "D" or "Y" under BGF or PSNM stops the click.
        if (Conf.IS_BGF || Conf.IS_PSNM) {
            val stts = item.getStts()
            if (stts == "D" || stts == "Y") {
                UIUtils.CollaboToast.makeText(context, context.getString(core.conf.R.string.POSTDETAIL_A_BGF_001), Toast.LENGTH_SHORT).show()
                return
            }
        }

        if (
            !funcDeployList?.getNEW_FILE_VIEWER().isNotNullOrBlank() &&
            (!CommonUtil.isFileViewerType(item.getFILE_NAME(), item.getATCH_SRNO(), context) || isDownloadOnly) &&
            !EnterConfig.Krx.isEnabledPolaris
        ) {
            if ("Y" == drmYn && "N" == myYn && "N" == delAthFlag) {
                UIUtils.CollaboToast.makeText(context, context.getString(core.conf.R.string.POSTDETAIL_A_036), Toast.LENGTH_SHORT).show()
                return
            }
        } else {
            if (item.getDRM_MSG().isNotNullOrEmpty()) {
                UIUtils.CollaboToast.makeText(context, item.getDRM_MSG(), Toast.LENGTH_SHORT).show()
                return
            }
            if (!FileExtensionFilter.isOpenableFile(item.getFILE_NAME(), funcDeployList)
            ) {
                UIUtils.CollaboToast.makeText(
                    context,
                    context.getString(core.conf.R.string.FILES_A_013),
                    Toast.LENGTH_SHORT,
                ).show()
                return
            }
        }

        selectedAttachFile = item

        if (viewModel.funcDeployList.getNEW_FILE_VIEWER().isNotNullOrBlank()) {
            val intent = Intent(requireContext(), BizBrowser::class.java).also {
                it.putExtra("URL", selectedAttachFile?.getATCH_URL())
                it.putExtra("FID", selectedAttachFile?.getRAND_KEY() + "_" + selectedAttachFile?.getATCH_SRNO())
                it.putExtra("FILE_ITEM", selectedAttachFile)
                it.putExtra("TITLE", selectedAttachFile?.getFILE_NAME())
                it.putExtra("COLABO_SRNO", fileRec.colaboSrno)
                it.putExtra("COLABO_COMMT_SRNO", fileRec.colaboCommtSrno)
            }
            // The Intent goes with the check event, and the responseActFileCheck observer opens it
            // or downloads.
            viewModel.setEvent(IntegrationViewModelEvent.CheckActProjectFile(fileRec, intent, isDownloadOnly))
        } else {
            if (
                CommonUtil.isFileViewerType(selectedAttachFile?.getFILE_NAME(), selectedAttachFile?.getATCH_SRNO(), context) &&
                !isDownloadOnly
            ) {
                val intent = Intent(requireContext(), BizBrowser::class.java).also {
                    it.putExtra("URL", selectedAttachFile?.getATCH_URL())
                    it.putExtra("FID", selectedAttachFile?.getRAND_KEY() + "_" + selectedAttachFile?.getATCH_SRNO())
                    it.putExtra("FILE_ITEM", selectedAttachFile)
                    it.putExtra("TITLE", selectedAttachFile?.getFILE_NAME())
                }
                startActivity(intent)
            } else {
                fileDownloadLauncher.requestPermissionLauncher()
            }
        }
    }

    /**
     * Removes one term; the refreshed list arrives through recentSearchItem or
     * UpdateSearchRecentList.
     */
    override fun onClickDeleteRecentSearch(searchWord: String) {
        viewModel.setEvent(IntegrationViewModelEvent.DeleteRecentSearch(searchWord))
    }

    override fun onClickAllDeleteRecentSearch() {
        viewModel.setEvent(IntegrationViewModelEvent.AllDeleteRecentSearch)
    }

    /**
     * Only fills the field. The text flow then searches after its 1 s debounce if the term has at
     * least two graphemes.
     */
    override fun onClickSearchWord(searchWord: String) {
        binding.etSearch.setText(searchWord)
    }

    /**
     * Attached only for single-list categories by switchCategory. It asks for the next page when
     * the visible window reaches within five items of the end. For example, with 30 items, first
     * visible 20 and 6 visible gives 26 > 25, so MoreSearch is sent, while first visible 19 gives
     * 25 and nothing is sent.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(
            recyclerView: RecyclerView,
            dx: Int,
            dy: Int,
        ) {
            super.onScrolled(recyclerView, dx, dy)

            if (viewModel.state.isCanSend().not()) {
                return
            }

            // childCount counts the attached child views. A layout manager other than
            // LinearLayoutManager gives a first position of 0.
            val visibleItemCount: Int = recyclerView.childCount
            val totalItemCount: Int =
                recyclerView.layoutManager?.itemCount ?: 0
            val firstVisibleItemPosition: Int = (
                recyclerView.layoutManager as? LinearLayoutManager
            )?.findFirstVisibleItemPosition()
                ?: 0
            if (totalItemCount <= 0) return
            PrintLog.printSingleLog(
                "LMH",
                "$visibleItemCount $totalItemCount $firstVisibleItemPosition",
            )
            // isCanSend is checked again next to the threshold test, so MoreSearch is sent only
            // while the state still allows it.
            if (firstVisibleItemPosition + visibleItemCount > totalItemCount - 5 && viewModel.state.isCanSend()) {
                viewModel.setEvent(IntegrationViewModelEvent.MoreSearch)
            }
        }
    }

    /**
     * Finds the tab whose id equals the category's display string id and selects it, which runs
     * onTabSelected, or onTabReselected if it is already current. If no tab matches, nothing
     * happens.
     */
    override fun moveToCurrentTab(categoryType: SearchCategoryType) {
        val tab = (0 until binding.tlCategory.tabCount)
            .mapNotNull { binding.tlCategory.getTabAt(it) }
            .find { it.id == categoryType.displayStrResId }
        tab?.also(binding.tlCategory::selectTab)
    }

    /**
     * Opens the sheet for the tapped chip, preloaded with the current selection; the picks return
     * through the listeners in registerFragmentResultListeners. Period and UpdatePeriod share the
     * period sheet, which is told which chip opened it, and the four user chips share the user
     * sheet. Refresh shows the same reset dialog as the filter icon but leaves the row's
     * visibility alone.
     */
    private val filterAdapter = SearchFilterAdapter {
        when (it) {
            SearchFilterType.UpdatePeriod,
            SearchFilterType.Period,
            -> FlowPeriodTypeSelectableBottomSheetDialogFragment
                .newInstance(
                    viewModel.state.commonFilterItem.value.periodType,
                    it,
                )
                .show(childFragmentManager, "")
            SearchFilterType.PostType ->
                FlowPostTypeSelectableBottomSheetDialogFragment
                    .newInstance(
                        viewModel.state.postSearchFilterItem.value
                            .templateType,
                    )
                    .show(childFragmentManager, "")
            SearchFilterType.ChargerUser,
            SearchFilterType.Writer,
            SearchFilterType.ParticipantUser,
            SearchFilterType.ProjectParticipantUser,
            ->
                FlowUserTypeSelectableBottomSheetDialogFragment
                    .newInstance(
                        searchFilterType = it,
                        currentSelectedList = viewModel.state.getSearchFilterOfUserList(it),
                    )
                    .show(childFragmentManager, "")
            SearchFilterType.FileType ->
                FlowFileTypeSelectableBottomSheetDialogFragment
                    .newInstance(
                        viewModel.state.fileSearchFilterItem.value
                            .fileType,
                    )
                    .show(childFragmentManager, "")
            SearchFilterType.Score ->
                FlowOrderTypeSelectableBottomSheetDialogFragment.newInstance(
                    viewModel.state.commonFilterItem.value
                        .orderType,
                ).show(childFragmentManager, "")
            SearchFilterType.Project ->
                FlowProjectSearchSelectableBottomSheetDialogFragment.newInstance(
                    viewModel.state.commonFilterItem.value
                        .projectIdAndNameList,
                ).show(childFragmentManager, "")
            SearchFilterType.Refresh -> MaterialDialog.Builder(requireContext())
                .title(core.conf.R.string.ANOT_A_000)
                .content(core.conf.R.string.NEW_SEARCH_A_039)
                .positiveText(core.conf.R.string.ANOT_A_001)
                .negativeText(core.conf.R.string.ANOT_A_002)
                .onPositive { _, _ ->
                    viewModel.setEvent(IntegrationViewModelEvent.SetFilterRefresh)
                    // Re-applying after the reset rebuilds the chips and re-runs the search for
                    // the current text.
                    viewModel.state.currentCategoryMode.value?.also(::applyCategory)
                }
                .show()
        }
    }
}
