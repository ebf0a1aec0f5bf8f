/*
 * Shows a bottom sheet that searches projects page by page and lets the user pick at most five,
 * starting from a selection passed in through the arguments. Typing is debounced for one second,
 * then `reloadList` clears the adapter and pagination and requests the first page. Scrolling to
 * the last row requests the next page unless a request is already marked in flight. Each emission
 * of the view model's `copyProjectList` replaces the adapter's rows. Confirming posts the picked
 * (id, title) pairs, sorted by title, as a fragment result and dismisses the sheet; most of the
 * logic sits in companion helpers that take the fragment explicitly.
 */
package com.ui.screen.search.bottomsheet

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.custom.library.ui.base.BaseEditText
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.copy.model.CopyProjectListData
import com.brilalin.bizplay.collabo.copy.model.CopySearchListViewModel
import com.brilalin.bizplay.collabo.databinding.FragmentFlowProjectSearchSelectableBottomSheetDialogBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.textChangedFlow
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

/**
 * Each selection entry is a Pair of project id (`COLABO_SRNO`) and title (`TTL`), as built in
 * `onItemClicked`.
 */
@AndroidEntryPoint
class FlowProjectSearchSelectableBottomSheetDialogFragment :
    Hilt_FlowProjectSearchSelectableBottomSheetDialogFragment<FragmentFlowProjectSearchSelectableBottomSheetDialogBinding>(
        com.morningmate.flow.R.layout.fragment_flow_project_search_selectable_bottom_sheet_dialog
    ) {

    @Inject
    lateinit var windowManager: WindowManager

    /**
     * 페이징 처리
     */
    val pagination = Pagination("30")
    /**
     * Scoped to this fragment, so the list, search text and clicked state are dropped with the
     * sheet.
     */
    private val viewModel: CopySearchListViewModel by viewModels()

    /**
     * 선택된 리스트
     */

    private val selectedList: MutableList<Pair<String, String>> by lazy {
        // Read from the same argument key as `initialSelectedList` but copied into its own list,
        // so taps change only this one and the two can be compared later.
        readSelectedListArgs(this)
    }

    /**
     * 이전에 선택된 리스트
     */
    private val initialSelectedList: MutableList<Pair<String, String>> by lazy {
        // Baseline that `isSelectList` compares against; nothing in this class mutates it after it
        // is read.
        readCurrentSelectedArgs(this)
    }
    private val adapter: ProjectSearchListAdapter by lazy {
        // Built lazily so that the click callback can reach the fragment's state through
        // `onItemClicked`.
        createAdapter(this)
    }

    companion object {

        const val CURRENT_SELECTED_LIST_KEY = "CURRENT_SELECTED_LIST"

        /**
         * Copies the selection into an `ArrayList` so it can be stored with `putSerializable`;
         * both lazy lists read it back under `CURRENT_SELECTED_LIST_KEY`.
         */
        fun newInstance(currentSelectedList: List<Pair<String, String>>): FlowProjectSearchSelectableBottomSheetDialogFragment {
            val fragment =
                FlowProjectSearchSelectableBottomSheetDialogFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(CURRENT_SELECTED_LIST_KEY, ArrayList(currentSelectedList))
            }
            return fragment
        }

        @Suppress("UNCHECKED_CAST")
        private fun readCurrentSelectedArgs(fragment: FlowProjectSearchSelectableBottomSheetDialogFragment): MutableList<Pair<String, String>> {
            // Missing arguments, a missing key or a value that is not an `ArrayList` all yield an
            // empty list; the element type is not checked by the cast.
            val arrayList = fragment.arguments?.run {
                BundleCompat.getSerializable(
                    this,
                    CURRENT_SELECTED_LIST_KEY,
                    ArrayList::class.java
                ) as? ArrayList<Pair<String, String>>
            }
            return arrayList?.toMutableList() ?: mutableListOf()
        }

        @Suppress("UNCHECKED_CAST")
        private fun readSelectedListArgs(fragment: FlowProjectSearchSelectableBottomSheetDialogFragment): MutableList<Pair<String, String>> {
            // Same read as `readCurrentSelectedArgs`, giving a second, independent copy.
            val arrayList = fragment.arguments?.run {
                BundleCompat.getSerializable(
                    this,
                    CURRENT_SELECTED_LIST_KEY,
                    ArrayList::class.java
                ) as? ArrayList<Pair<String, String>>
            }
            return arrayList?.toMutableList() ?: mutableListOf()
        }

        private fun initObserve(fragment: FlowProjectSearchSelectableBottomSheetDialogFragment) {
            // The fragment itself is the lifecycle owner, and every emission replaces the
            // adapter's whole list.
            fragment.viewModel.copyProjectList.observe(fragment

            ) {
                addListToAdapter(
                    fragment,
                    it
                )
            }
        }

        private fun addListToAdapter(
            fragment: FlowProjectSearchSelectableBottomSheetDialogFragment,
            it: ArrayList<CopyProjectListData>
        ) {
            PrintLog.printSingleLog("LMH", "add List " + "${it.size}")
            // The empty view is updated in the callback that `setList` is given, not right after
            // the call.
            fragment.adapter.setList(it.toMutableList()) {
                updateEmptyView(fragment)
            }
        }

        private fun updateEmptyView(fragment: FlowProjectSearchSelectableBottomSheetDialogFragment) {
            // The binding is touched only while the fragment is added.
            if (fragment.isAdded) {
                // Zero rows shows the empty view and plays its animation; otherwise the view is
                // hidden and the animation paused.
                if (fragment.adapter.itemCount <= 0) {
                    fragment.binding.clEmptyView.show()
                    fragment.binding.lavEmpty.playAnimation()
                } else {
                    fragment.binding.clEmptyView.hide()
                    fragment.binding.lavEmpty.pauseAnimation()
                }
            }
        }

        private fun initView(fragment: FlowProjectSearchSelectableBottomSheetDialogFragment) {
            fragment.apply {
                binding.tvActionTitle.setOnSingleClickListener { onResetClicked(fragment, it) }
                binding.flSelect.setOnSingleClickListener { onSelectConfirmed(fragment, it) }
                binding.ivClose.setOnSingleClickListener { onCloseClicked(fragment, it) }
            }

            // 리스트 설정
            fragment.binding.rvProjectList.apply {
                adapter = fragment.adapter

                // Each loaded page replaces the adapter's list rather than resizing the view.
                setHasFixedSize(true)

                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)

                        // The last row is on screen when the first visible position plus the
                        // attached child count equals the item count. Example: first visible 20,
                        // 10 children, 30 items gives 20 + 10 == 30, so the next page loads.
                        val childCount = recyclerView.childCount
                        val itemCount: Int? = recyclerView.layoutManager?.itemCount
                        val firstVisibleItemPosition =
                            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                        val item = fragment.viewModel.copyProjectList.value
                        // No paging happens until the view model holds a non-empty list.
                        if (item?.isNotEmpty() == true) {
                            // Check Bottom of List
                            if (itemCount != null) {
                                if (itemCount > 0) {
                                    if (firstVisibleItemPosition + childCount == itemCount) {
                                        // `trSending` is set before `loadProjects(false)`, so
                                        // further scroll events stop here instead of sending
                                        // duplicate requests.
                                        if (fragment.pagination.trSending) {
                                            return
                                        }

                                        if (fragment.pagination.morePageYN) {
                                            fragment.pagination.trSending = true
                                            fragment.loadProjects(false)
                                        }
                                    }
                                }
                            }
                        }
                    }
                })

                // This flag is shared by the scroll and touch listeners. The keyboard is hidden at
                // most once per gesture, and the flag is cleared again when the finger lifts.
                var isKeyboardHidden = false
                fragment.binding.rvProjectList.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                    if (!isKeyboardHidden && scrollY != oldScrollY) {
                        UIUtils.hideKeyboard(
                            fragment.requireActivity(),
                            fragment.binding.etSearch
                        )
                        isKeyboardHidden = true
                    }
                }
                fragment.binding.rvProjectList.setOnTouchListener { view, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        isKeyboardHidden = false // 터치가 끝났을 때 플래그를 초기화
                    }
                    // Returning false leaves the touch to the RecyclerView so scrolling still
                    // works.
                    return@setOnTouchListener false
                }
            }

            // 서치 View
            fragment.binding.etSearch.apply {

                // The block is written ahead of `debounce`, so the clear icon can react to each
                // change while the search waits for one second without input. Collection runs in
                // the fragment's `lifecycleScope`.
                @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
                textChangedFlow {
                    updateCancelVisibility(fragment, it)
                }.debounce(1000L) // Debounce period
                    .onEach {
                        // The query is stored before `reloadList` so the new first-page request
                        // goes out after the search text has changed.
                        fragment.viewModel.searchProjectText = it.toString()
                        fragment.reloadList()
                        UIUtils.hideKeyboard(fragment.requireActivity(), this)
                    }.launchIn(fragment.lifecycleScope)

                // The search action only hides the keyboard; the search itself is driven by the
                // debounced flow.
                setConsumeOnEditorActionListener(EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboardOnAction(
                        fragment,
                        this
                    )
                }
            }

            // Clearing the text goes through the text-change flow, so after the debounce the list
            // reloads with an empty query.
            fragment.binding.ivCancel.setOnClickListener { clearSearchText(fragment, it) }

        }

        private fun onSelectConfirmed(
            fragment: FlowProjectSearchSelectableBottomSheetDialogFragment,
            it: View
        ) {
            fragment.parentFragmentManager.setFragmentResult(
                "PROJECT_LIST_RESULT",
                Bundle().apply {
                    // The result is a copy sorted by title, independent of the order in which
                    // items were tapped.
                    putSerializable("PROJECT_LIST_RETURN", ArrayList(fragment.selectedList.sortedBy { it.second }))
                }
            )

            // The result is posted before `dismiss`.
            fragment.dismiss()
        }

        private fun onCloseClicked(
            fragment: FlowProjectSearchSelectableBottomSheetDialogFragment,
            it: View
        ) {
            fragment.dismiss()
        }

        private fun updateCancelVisibility(
            fragment: FlowProjectSearchSelectableBottomSheetDialogFragment,
            sequence: CharSequence?
        ) {
            // The clear icon is shown only when the text is not null or blank.
            fragment.binding.ivCancel.visibility = if (sequence.isNotNullOrBlank()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        private fun hideKeyboardOnAction(
            fragment: FlowProjectSearchSelectableBottomSheetDialogFragment,
            it: BaseEditText
        ) {
            UIUtils.hideKeyboard(fragment.requireActivity(), it)
        }

        private fun clearSearchText(
            fragment: FlowProjectSearchSelectableBottomSheetDialogFragment,
            it: View
        ) {
            fragment.binding.etSearch.setText("")
        }

        private fun onResetClicked(
            fragment: FlowProjectSearchSelectableBottomSheetDialogFragment,
            it: View
        ) {
            fragment.reset()
        }

        private fun createAdapter(fragment: FlowProjectSearchSelectableBottomSheetDialogFragment): ProjectSearchListAdapter {
            // The adapter receives the Boolean that `onItemClicked` returns for each tap.
            return ProjectSearchListAdapter {
                onItemClicked(
                    fragment,
                    it
                )
            }
        }

        private fun onItemClicked(
            fragment: FlowProjectSearchSelectableBottomSheetDialogFragment,
            it: CopyProjectListData
        ): Boolean {
            // `isClick` is the item's new state. With five already selected, tapping a sixth shows
            // a dialog and returns false without changing the selection; deselecting is still
            // allowed at five.
            if (fragment.selectedList.size >= 5 && it.isClick) {
                MaterialDialog.Builder(fragment.requireContext()).title(core.conf.R.string.COPY_A_014)
                    .positiveText(core.conf.R.string.ANOT_A_001).show()
                return false
            }

            UIUtils.hideKeyboard(fragment.requireActivity(), fragment.binding.etSearch)

            // Adding does not check for duplicates. Removal matches on both id and title, so a
            // stored pair whose title differs from the row's is not removed.
            if (it.isClick) {
                fragment.selectedList.add(
                    it.COLABO_SRNO to it.TTL
                )
            } else {
                fragment.selectedList.remove(
                    it.COLABO_SRNO to it.TTL
                )
            }
            // Mirrors the tap into the view model's list state.
            fragment.viewModel.isClickedItem(
                it.COLABO_SRNO,
                it.isClick
            )
            fragment.updateSelectionText()
            return true
        }

        private fun isItemSelected(
            fragment: FlowProjectSearchSelectableBottomSheetDialogFragment,
            it: CopyProjectListData
        ): Boolean {
            // Matches on id only; `loadProjects` uses this to mark rows on freshly loaded pages.
            return fragment.selectedList.any { s -> s.first == it.COLABO_SRNO }
        }
    }

    /**
     * Returns true when the selection differs from the initial one. Different sizes differ at
     * once; otherwise the ids are compared in title order. Example: initial [(1,"A"),(2,"B")]
     * against selected [(2,"B"),(1,"A")] gives [1,2] on both sides, so the result is false and the
     * card stays hidden.
     */
    private fun isSelectList(): Boolean {
        if (initialSelectedList.size != selectedList.size) {
            return true
        }

        val initialIds = initialSelectedList.sortedBy { it.second }.map { it.first }
        val selectedIds = selectedList.sortedBy { it.second }.map { it.first }

        return initialIds.asSequence().zip(selectedIds.asSequence())
            .any { (initial, selected) -> initial != selected }
    }

    /**
     * Only the working selection is cleared. When the initial selection was non-empty, the card
     * then shows the zero-selection text.
     */
    private fun reset() {
        selectedList.clear()
        UIUtils.hideKeyboard(requireActivity(), binding.etSearch)
        adapter.reset()
        updateSelectionText()
    }

    /**
     * Adapter and pagination are cleared before the first-page request so that old rows and paging
     * state are not reused.
     */
    fun reloadList() {
        adapter.initialize()
        pagination.initialize()

        loadProjects(true)
    }

    fun loadProjects(isClear: Boolean) {
        // The predicate lets the request mark rows whose id is already selected.
        viewModel.searchProjectListRenewal(pagination, isClear, viewModel.colaboSrno) {
            isItemSelected(this, it)
        }
    }

    /**
     * Example: titles "B", "A" and "C" produce `NEW_SEARCH_A_025` with "A" and "2". A single item
     * uses `NEW_SEARCH_A_048`, and zero uses `SETTING_A_MIRAEASSET_003`. In those branches the
     * list is non-empty, so `minByOrNull` returns a value.
     */
    fun updateSelectionText() {
        if (isSelectList()) {
            if (selectedList.size <= 0) {
                binding.tvSelect.text = getString(core.conf.R.string.SETTING_A_MIRAEASSET_003)
            } else if (selectedList.size > 1) {
                binding.tvSelect.text = getString(
                    core.conf.R.string.NEW_SEARCH_A_025,
                    selectedList.minByOrNull { it.second }!!.second,
                    (selectedList.size - 1).toString()
                )
            } else {
                binding.tvSelect.text = getString(
                    core.conf.R.string.NEW_SEARCH_A_048,
                    selectedList.minByOrNull { it.second }!!.second
                )
            }
            binding.cardView.show()
        } else {
            binding.cardView.hide()
        }
    }

    /**
     * Called immediately after [.onCreateView]
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     * @param view The View returned by [.onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 바텀시트 크기 조절 함수 호출
        adjustBottomSheetSize(0.9)

        // This local shadows the field and holds only the titles, which are logged.
        val selectedList = selectedList.map { it.second }

        PrintLog.printSingleLog("LMH", "current list $selectedList")

        // 바텀시트 초기화
        updateSelectionText()
        // Listeners and the RecyclerView are set up before the observer is attached and before the
        // first page is requested.
        initView(this)
        initObserve(this)


        // Requests the first page with the current search text.
        reloadList()
    }
}
