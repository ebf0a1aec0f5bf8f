/*
 * Hosts a keyword search screen: the toolbar search field drives SearchListViewModel, and the
 * fragment renders the resulting UI states into a paged RecyclerView through CollaboSearchAdapter.
 * A search can start from typing (debounced by one second), the keyboard search action, the search
 * icon, or a tab change with a non-blank keyword, and each of these ends in performSearch, which
 * resets paging and the list before requesting the first page. Later pages are requested from the
 * scroll listener and appended to the adapter's current list. searchJob is the single pending
 * debounced search shared by these triggers, and each trigger cancels it before searching. Adapter
 * callbacks arrive through SearchClickInterface and either hand an intent to the main view model
 * for display or start the restriction screen.
 */
package com.brilalin.bizplay.collabo.content.searchlist

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.isVisible
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.searchlist.data.CommtRec
import com.brilalin.bizplay.collabo.databinding.ContentSearchListBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.main.MaterialSlideMenuActivity
import com.brilalin.bizplay.collabo.widgets.ToolbarSearchView
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.ComUtil

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchListFragment : Hilt_SearchListFragment<ContentSearchListBinding>(),
    SearchClickInterface {

    companion object {
        const val FRAGMENT_TAG = "SearchListFragment"
        const val KEY_SEARCH_LIST_FRAGMENT = "com.brilalin.bizplay.collabo.KEY_SEARCH_LIST_FRAGMENT"
        const val KEY_IS_PROJECT_SEARCH = "flow.IsProjectSearch"

        /**
         * Builds the fragment with its arguments. setupToolbar reads the back-key flag with a
         * non-null assertion on arguments, so the fragment must get its arguments, as it does
         * here, before its view is built. The literal "KEY_SHOW_BACK_KEY" key must match the one
         * read there.
         */
        fun newInstance(
            intent: Intent,
            showBackKey: Boolean = false,
            isProjectSearch: Boolean,
        ): SearchListFragment =
            SearchListFragment().apply {
                arguments = bundleOf(
                    KEY_SEARCH_LIST_FRAGMENT to intent,
                    "KEY_SHOW_BACK_KEY" to showBackKey,
                    KEY_IS_PROJECT_SEARCH to isProjectSearch
                )
            }
    }

    val viewModel: SearchListViewModel by viewModels()
    private val searchView: ToolbarSearchView by lazy { binding.simpleToolbar.searchView }
    private lateinit var searchAdapter: CollaboSearchAdapter
    /**
     * Pending debounced search started by the text watcher. It is replaced on every edit and
     * cancelled by the other triggers so that one keyword does not run twice.
     */
    private var searchJob: Job? = null

    /**
     * Hides the keyboard first, then forwards the back press to the shared main view model.
     */
    private val onBackClick: (View) -> Unit = { view: View ->
        ComUtil.softkeyboardHide(activity, searchView.editText)
        mainViewModel.callOnBackPressedEvent()
    }

    /**
     * Cancelling the pending debounce first keeps the text watcher from firing a second, identical
     * search one second later.
     */
    private val onEditorAction: () -> Unit = {
        searchJob?.cancel()
        performSearch()
    }

    private val onSearchIconClick: (View) -> Unit = { view: View ->
        searchJob?.cancel()
        performSearch()
    }

    /**
     * Logs failures from the debounced search job instead of leaving them uncaught in the
     * lifecycle scope. It is created lazily, on first use in the text watcher.
     */
    val exceptionHandler by lazy {
        CoroutineExceptionHandler { _, throwable ->
            PrintLog.printException(Exception(throwable))
        }
    }

    override val fragment: Fragment get() = this

    override val fragmentTagName: String get() = FRAGMENT_TAG

    override val simpleToolbar: SimpleToolbarBinding get() = binding.simpleToolbar

    override fun getInitialToolbarInfo(): BaseContentFragment.ToolbarInfo =
        BaseContentFragment.ToolbarInfo(BaseContentFragment.ToolbarType.SearchRenewal, "")

    override val layoutRes: Int
        get() = R.layout.content_search_list

    private fun setupAdapter() = with(binding) {
        searchAdapter = CollaboSearchAdapter(this@SearchListFragment)
        // Falls back to false when there are no arguments, so project titles stay visible.
        searchAdapter.hideProjectTitle = arguments?.getBoolean(KEY_IS_PROJECT_SEARCH) ?: false
        // The scroll listener reads searchAdapter, so it is attached only after the adapter
        // exists.
        rvRecycler.addOnScrollListener(scrollListener)
        rvRecycler.adapter = searchAdapter
    }

    // Loads the next page once the list is scrolled to the bottom.
    private val scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // With no items nothing can scroll, so canScrollVertically(1) would be false and
                // would request a page. This guard prevents that.
                if (searchAdapter.getItemCount() == 0) return
                if (!binding.rvRecycler.canScrollVertically(1)) {
                    // onScrolled keeps firing while the list sits at the bottom. trSending blocks
                    // a second request while one is in flight, and morePageYN stops requests after
                    // the last page.
                    if (viewModel.page.trSending) return
                    if (viewModel.page.morePageYN) {
                        viewModel.searchInitialize(searchView.editText.getText().toString())
                    }
                }
            }
        }

    /**
     * hideKeyboard is false only for the debounced search from the text watcher, so the keyboard
     * stays up while the user keeps typing.
     */
    fun performSearch(hideKeyboard: Boolean = true) {
        binding.llInputSearchWord.hide()
        val searchKeyword = searchView.editText.getText().toString()
        // A blank keyword such as "   " only shows an alert and leaves the current list and paging
        // state untouched.
        if (searchKeyword.trim().isEmpty()) {
            MaterialDialog.Builder(requireActivity())
                .title(R.string.ANOT_A_000)
                .content(R.string.HOME_A_043)
                .positiveText(R.string.text_confirm)
                .show()
        } else {
            searchAdapter.setSearchWord(searchKeyword)
            searchAdapter.submitList(null)
            viewModel.page.initialize()
            // Requests the first page. The resulting states arrive through searchsUiState, which
            // is collected in initData.
            viewModel.searchInitialize(searchKeyword)
            if (hideKeyboard) {
                ComUtil.softkeyboardHide(requireContext(), searchView.editText)
            }
        }
    }

    private fun initData() = with(binding) {
        // Tab click events restyle the tabs and, through updateSearchHint, may rerun the search.
        repeatOnStarted {
            viewModel.searchsClickEvent.collect(::updateTabs)
        }

        repeatOnStarted {
            // collectLatest drops the handling of an older state when a newer one arrives. Loading
            // only shows the progress overlay and leaves the list and empty view as they were.
            // Every other state hides the overlay again.
            viewModel.searchsUiState.collectLatest { searchsUiState ->
                when (searchsUiState) {
                    is SearchsUiState.Loading -> {
                        frameLayoutProgress.show()
                    }

                    is SearchsUiState.Searchs -> {
                        frameLayoutProgress.hide()

                        llEmptyView.hide()

                        // Pages are appended to what is already shown, so a new search must start
                        // from an empty list; otherwise results from the previous keyword stay at
                        // the top. performSearch resets the paging state and clears the adapter
                        // contents.
                        searchAdapter.submitList(searchAdapter.currentList + searchsUiState.searchs)
                        rvRecycler.show()
                    }

                    is SearchsUiState.Empty -> {
                        frameLayoutProgress.hide()

                        llEmptyView.show()

                        rvRecycler.hide()
                    }

                    is SearchsUiState.Error -> {
                        frameLayoutProgress.hide()

                        llEmptyView.show()

                        rvRecycler.hide()

                        // An error is logged and shown in a dialog, and the list is hidden as for
                        // an empty result. The adapter contents are not cleared here.
                        PrintLog.printException(Exception(searchsUiState.errorMsg))

                        MaterialDialog.Builder(requireContext())
                            .title(R.string.ANOT_A_000)
                            .content(searchsUiState.errorMsg)
                            .positiveText(R.string.text_confirm)
                            .show()
                    }
                }
            }
        }
    }

    /**
     * Opens a project's detail by passing an intent that carries its serial number to the main
     * view model, instead of starting an activity.
     */
    override fun moveDetailView(collaboSrno: String) {
        val params = Extra_DetailView(requireContext())
        params.Param.setCollaboSrNo(collaboSrno)
        val bundle = params.bundle

        val detailViewIntent = Intent().apply {
            putExtras(bundle)
        }
        mainViewModel.setDisplayFragmentInfo(
            DisplayFragmentInfo(
                "DetailViewFragment",
                detailViewIntent,
                true
            )
        )
    }


    /**
     * Opens a post's detail, keyed by both the project and post serial numbers. It sets the
     * project-name flag to "Y", the soft keyboard flag to "N" and stack-from-bottom to false.
     */
    override fun movePostDetailView(post: CommtRec) {
        val params = Extra_PostDetailView(requireContext())
        params.Param.setShowProjectName("Y")
        params.Param.setCollaboSrNo(post.colaboSrno)
        params.Param.setCollaboPostSrno(post.colaboCommtSrno)
        params.Param.setShowSoftkeyboardYN("N")
        params.Param.setStackFromBottom(false)

        val bundle = params.bundle
        val detailViewIntent = Intent().apply {
            putExtras(bundle)
        }

        mainViewModel.setDisplayFragmentInfo(
            DisplayFragmentInfo(
                "PostDetailFragment",
                detailViewIntent,
                true
            )
        )
    }

    /**
     * Starts RestrictionActivity with an image, a title string and a description. The description
     * is built by UIUtils.setTextColorPartial from two strings and the color #216DD9.
     */
    override fun moveExpireView() {
        val intent = Intent(requireContext(), RestrictionActivity::class.java)
        intent.putExtra(
            "RESTRICTION_IMAGE",
            R.drawable.img_floky_05
        )
        intent.putExtra(
            "RESTRICTION_NAME",
            getString(R.string.UPGRADE_A_006)
        )

        intent.putExtra(
            "RESTRICTION_DESCRIPTION",
            UIUtils.setTextColorPartial(
                getString(R.string.UPGRADE_A_007),
                getString(R.string.UPGRADE_A_008), "#216DD9"
            )
        )
        startActivity(intent)
    }

    private fun initView() = with(binding) {
        setViewmodel(viewModel)
        setupToolbar()

        rlSearchGroup.hide()
        llInputSearchWord.hide()

        // Extra_DetailView is built from viewModel.intent, and its project name decides whether
        // the detail search group shows.
        viewModel.extraDetailView = Extra_DetailView(requireContext(), viewModel.intent)

        // The detail search group is shown only when projectName is null or empty.
        if (viewModel.extraDetailView.Param.projectName.isNullOrEmpty()) {
            rlDetailSearchGroup.show()
        } else {
            rlDetailSearchGroup.hide()
        }

        // The All tab starts styled as the selected tab before any click event arrives.
        setThemeTabTextView(tvAll)
        setThemeTitlebar(vUnderAll)

        // Focuses the search field and opens the keyboard so typing can start at once. onPause
        // hides it again.
        searchView.editText.isFocusableInTouchMode = true
        searchView.editText.requestFocus()
        ComUtil.softkeyboardShow(activity, searchView.editText)
    }

    fun setupToolbar() = with(binding) {
        (requireActivity() as MaterialSlideMenuActivity).setSupportActionBar(simpleToolbar.toolbar)

        // The non-null assertion requires arguments to be set, as newInstance does. A missing key
        // reads as false and hides the back button.
        val showBackKey = arguments?.getBoolean("KEY_SHOW_BACK_KEY")!!
        simpleToolbar.rlBack.visibility = if (showBackKey) View.VISIBLE else View.GONE
        if (showBackKey) simpleToolbar.rlBack.setOnClickListener(onBackClick)
        searchView.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The clear icon is visible only while the field has text.
                searchView.cancelIcon.visibility =
                    if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable) {
                // Debounce: each edit cancels the previous job and starts a new one that searches
                // after one second without typing. Blank text, for example after clearing the
                // field, ends the job with no search and no alert.
                searchJob?.cancel()
                searchJob = lifecycleScope.launch(exceptionHandler) {
                    if (s.isBlank()) return@launch
                    delay(1000L)
                    performSearch(false)
                }
            }
        })
        searchView.editText
            .setConsumeOnEditorActionListener(EditorInfo.IME_ACTION_SEARCH) { onEditorAction() }
        searchView.searchIcon.setOnClickListener(onSearchIconClick)
    }

    /**
     * First resets only the tab whose underline is visible to the grey medium style. It then
     * applies the theme, bold font and underline to the clicked tab, and calls updateSearchHint to
     * rerun the search or show the prompt.
     */
    fun updateTabs(event: SearchsClickEvent) = with(binding) {
        val boldFont = ResourcesCompat.getFont(requireContext(), R.font.custom_font_bold)
        val mediumFont = ResourcesCompat.getFont(requireContext(), R.font.custom_font_medium)

        val tabs = listOf(tvAll, tvProject, tvPost, tvParticipant)
        val underlines = listOf(vUnderAll, vUnderProject, vUnderPost, vUnderParticipant)

        // 모든 탭과 밑줄을 기본 상태로 초기화합니다.
        underlines.forEachIndexed { index, underline ->
            if (underline.visibility == View.VISIBLE) {
                underline.visibility = View.GONE
                tabs[index].setTextColor(getColor(R.color.default_text_color_999999))
                tabs[index].typeface = mediumFont
            }
        }

        // 사용자가 클릭한 event에 따라 해당 탭과 밑줄을 업데이트합니다.
        when (event) {
            is SearchsClickEvent.ClickAll -> {
                setThemeTabTextView(tvAll)
                tvAll.typeface = boldFont
                setThemeTitlebar(vUnderAll)
                vUnderAll.show()
                updateSearchHint()
            }

            is SearchsClickEvent.ClickProject -> {
                setThemeTabTextView(tvProject)
                tvProject.typeface = boldFont
                setThemeTitlebar(vUnderProject)
                vUnderProject.show()
                updateSearchHint()
            }

            is SearchsClickEvent.ClickPost -> {
                setThemeTabTextView(tvPost)
                tvPost.typeface = boldFont
                setThemeTitlebar(vUnderPost)
                vUnderPost.show()
                updateSearchHint()
            }

            is SearchsClickEvent.ClickParticipant -> {
                setThemeTabTextView(tvParticipant)
                tvParticipant.typeface = boldFont
                setThemeTitlebar(vUnderParticipant)
                vUnderParticipant.show()
                updateSearchHint()
            }
        }
    }

    /**
     * A non-blank keyword reruns the search at once and hides the keyboard. Otherwise
     * llInputSearchWord, which performSearch hides again, is shown.
     */
    fun updateSearchHint() {
        if (!TextUtils.isEmpty(searchView.editText.getText().toString().trim())) {
            searchJob?.cancel()
            performSearch()
        } else {
            binding.llInputSearchWord.show()
        }
    }

    /**
     * Order matters. initView wires the toolbar and search field, and setupAdapter must create the
     * lateinit searchAdapter before initData starts collecting states that submit lists to it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setLifecycleOwner(viewLifecycleOwner)
        initView()
        setupAdapter()
        initData()
    }

    /**
     * Cancels a pending debounced search so that it does not run performSearch after the view and
     * its binding are gone.
     */
    override fun onDestroyView() = Unit.apply {
        super.onDestroyView()
        try {
            searchJob?.cancel()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Hides the keyboard whenever the fragment pauses, before the base class handles the pause.
     */
    override fun onPause() {
        ComUtil.softkeyboardHide(requireContext(), searchView.editText)
        super.onPause()
    }
}
