/*
 * Shows a bottom sheet where the user searches for people and picks up to five of them, then
 * returns the picks to the parent fragment. The starting picks arrive as (userId, flnm) pairs in
 * the arguments. The adapter reports each toggle through its callback, and that callback keeps
 * selectedList in step. Search runs through the view model and fills the adapter as results stream
 * back. A typed query starts a fresh search after one second without typing, and reaching the end
 * of the list loads the next page. The summary card appears only while the current picks differ
 * from the ones the sheet opened with.
 */
package com.ui.screen.search.bottomsheet

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.domain.entity.search.UserRec
import com.morningmate.flow.R
import com.ui.screen.search.types.SearchFilterType
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.FragmentFlowUsertypeSelectableBottomSheetDialogBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.textChangedFlow
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class FlowUserTypeSelectableBottomSheetDialogFragment : Hilt_FlowUserTypeSelectableBottomSheetDialogFragment<FragmentFlowUsertypeSelectableBottomSheetDialogBinding>(
    R.layout.fragment_flow_usertype_selectable_bottom_sheet_dialog
) {
    companion object {
        const val CURRENT_SELECTED_LIST_KEY = "CURRENT_SELECTED_LIST"
        const val SEARCH_FILTER_TYPE_KEY = "SEARCH_FILTER_TYPE"

        /**
         * The list is wrapped in an ArrayList so it can be put in the Bundle as a Serializable;
         * Kotlin's Pair is Serializable too.
         */
        fun newInstance(searchFilterType: SearchFilterType, currentSelectedList : List<Pair<String, String>>) = FlowUserTypeSelectableBottomSheetDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable(CURRENT_SELECTED_LIST_KEY, ArrayList(currentSelectedList))
                putSerializable(SEARCH_FILTER_TYPE_KEY, searchFilterType)
            }
        }
    }

    val viewModel by viewModels<UserSearchViewModel>()

    /**
     * Holds the editable selection as a mutable copy of the argument list, or an empty list when
     * there are no arguments.
     */
    private val selectedList by lazy {
        arguments?.let { bundle ->
            BundleCompat.getSerializable(bundle, CURRENT_SELECTED_LIST_KEY, ArrayList::class.java) as? ArrayList<Pair<String, String>>
        }?.toMutableList() ?: mutableListOf()
    }

    /**
     * Holds a separate copy of the same argument list that is never changed, so isSelectList can
     * compare the current picks against the picks the sheet opened with.
     */
    private val initialSelectedList by lazy {
        arguments?.let { bundle ->
            BundleCompat.getSerializable(bundle, CURRENT_SELECTED_LIST_KEY, ArrayList::class.java) as? ArrayList<Pair<String, String>>
        }?.toMutableList() ?: mutableListOf()
    }

    /**
     * The callback gets the item after its state has flipped. If a sixth user is being selected
     * while five are already picked, it shows the limit dialog and returns false, leaving
     * selectedList unchanged. Deselecting is always accepted, because isSelected is false in that
     * case.
     */
    private val userAdapter = UserSearchAdapter { item ->
        if (selectedList.size >= 5 && item.isSelected) {
            MaterialDialog.Builder(requireContext())
                .title(core.conf.R.string.NEW_SEARCH_A_040)
                .positiveText(core.conf.R.string.ANOT_A_001)
                .show()
            return@UserSearchAdapter false
        }

        hideKeyboard()
        if (item.isSelected) {
            selectedList.add(item.userId to item.flnm)
        } else {
            // Removal uses Pair equality, so both userId and flnm must match the stored pair.
            selectedList.remove(item.userId to item.flnm)
        }
        updateSelectionSummary()
        true
    }

    private val scrollListener = object : RecyclerView.OnScrollListener(){
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // This skips paging while a request is still in flight, so repeated scroll events
            // don't send duplicate page requests.
            if (viewModel.page.trSending) return

            // canScrollVertically(1) returns false once the bottom is reached; the next page is
            // requested only when the server reported more pages.
            if (!recyclerView.canScrollVertically(1) && viewModel.page.morePageYN) {
                searchUsers(binding.etSearch.text.toString(), true)
            }
        }
    }

    private fun hideKeyboard() {
        UIUtils.hideKeyboard(requireActivity(), binding.etSearch)
    }

    fun observeData() {
        with(viewModel) {
            repeatOnStarted {
                // A Success result is appended with addList, so a new query depends on searchUsers
                // clearing the adapter first. Error only hides the empty view and leaves the rows
                // already shown.
                userListUiState.collectLatest {
                    when (it) {
                        is UserListUiState.Loading -> {
                        }

                        is UserListUiState.Success -> {
                            binding.clEmptyView.hide()
                            userAdapter.addList(it.userList.toMutableList())
                        }

                        is UserListUiState.Empty -> {
                            binding.clEmptyView.show()
                        }

                        is UserListUiState.Error -> {
                            binding.clEmptyView.hide()
                        }
                    }
                }
            }
        }
    }

    fun searchUsers(searchWord: String = "", isPaging: Boolean = false) {
        // A new query resets paging and clears the rows; a paging call keeps both, so the next
        // page is appended to what is shown.
        if (!isPaging) {
            viewModel.page.initialize()
            userAdapter.initialize()
        }
        viewModel.search(searchWord)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PrintLog.printErrorLog("PQR", "current list ${selectedList.map { it.toString() }}")
        // The preselected ids reach the adapter before the first search, so rows in the first
        // results can show as already selected.
        userAdapter.addSelectedList(selectedList.map { it.first })
        adjustBottomSheetSize(0.9)
        observeData()
        initView()
        searchUsers()
        updateSelectionSummary()
    }

    /**
     * The summary names the alphabetically first picked user. For picks named Kim, Lee and Park it
     * shows NEW_SEARCH_A_032 with "Kim" and "2". A single pick uses NEW_SEARCH_A_026. No picks use
     * the SETTING string, which can happen after a reset when the sheet opened with picks.
     */
    private fun updateSelectionSummary() {
        if (isSelectList()) {
            if (selectedList.size <= 0) {
                binding.tvSelect.text = getString(core.conf.R.string.SETTING_A_MIRAEASSET_003)
            } else if (selectedList.size > 1) {
                val user = selectedList.minBy { it.second }
                binding.tvSelect.text = getString(
                    core.conf.R.string.NEW_SEARCH_A_032,
                    user.second,
                    (selectedList.size - 1).toString()
                )
            } else {
                val user = selectedList.minBy { it.second }
                binding.tvSelect.text = getString(core.conf.R.string.NEW_SEARCH_A_026, user.second)
            }
            binding.cardView.show()
        } else {
            binding.cardView.hide()
        }
    }

    private fun initView() {
        val searchFilterType = arguments?.let { bundle ->
            BundleCompat.getSerializable(bundle, SEARCH_FILTER_TYPE_KEY, SearchFilterType::class.java)
        }

        binding.ivClose.setOnSingleClickListener {
            dismiss()
        }

        if (searchFilterType != null) {
            binding.tvTitle.setText(searchFilterType.titleStrResId)
        }

        binding.flSelect.setOnSingleClickListener {
            // Filter types with no mapping give a null key, so nothing is posted, but the sheet is
            // still dismissed.
            val key = when (searchFilterType) {
                SearchFilterType.ChargerUser -> "CHARGER_USER_RESULT"
                SearchFilterType.ParticipantUser -> "PARTICIPANTS_USER_RESULT"
                SearchFilterType.ProjectParticipantUser -> "PROJECT_PARTICIPANTS_USER_RESULT"
                SearchFilterType.Writer -> "WRITER_RESULT"
                else -> null
            }

            key?.let { resultKey ->
                parentFragmentManager.setFragmentResult(
                    resultKey,
                    Bundle().apply {
                        // The result is returned under "USER_RETURN", sorted by name.
                        putSerializable(
                            "USER_RETURN",
                            ArrayList(selectedList.sortedBy { it.second })
                        )
                    }
                )
            }

            dismiss()
        }

        binding.etSearch.setConsumeOnEditorActionListener(EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard()
        }

        // The clear icon updates on every keystroke. The search itself waits until the text has
        // been still for 1000 ms.
        binding.etSearch
            .textChangedFlow {
                binding.ivCancel.visibility = if(isNotNullOrBlank(it?.toString())) { View.VISIBLE } else { View.GONE }
            }
            .debounce(1000).onEach {
                searchUsers(it?.toString() ?: "")
                hideKeyboard()
            }.launchIn(lifecycleScope)

        binding.ivCancel.setOnClickListener {
            // Clearing the text emits through the same flow, so a search with an empty word
            // follows after the debounce.
            binding.etSearch.setText("")
        }

        binding.tvActionTitle.setOnSingleClickListener {
            reset()
        }

        binding.rvProjectList.apply {
            adapter = userAdapter
            addOnScrollListener(scrollListener)
            // The keyboard is hidden at most once per gesture; the flag blocks repeat calls during
            // the same scroll.
            setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                if (!isKeyboardHidden && scrollY != oldScrollY) {
                    hideKeyboard()
                    isKeyboardHidden = true
                }
            }
            // Lifting the finger re-arms the keyboard hiding for the next scroll. Returning false
            // leaves the touch unconsumed, so the list still scrolls.
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    isKeyboardHidden = false
                }
                false
            }
        }

    }

    /**
     * Shared by the scroll and touch listeners; true means the keyboard has already been hidden
     * during the current gesture.
     */
    private var isKeyboardHidden: Boolean = false

    /**
     * Lists of different sizes count as changed. Otherwise both lists are sorted by name and their
     * ids are compared in order. For example, initial [a] against current [b] returns true, while
     * the same ids in a different order return false.
     */
    private fun isSelectList(): Boolean {
        // 크기가 다르면 true
        if (initialSelectedList.size != selectedList.size) {
            return true
        }

        // 두 리스트를 정렬
        val sortedInitialList = initialSelectedList.sortedBy { it.second }.map { it.first }
        val sortedSelectedList = selectedList.sortedBy { it.second }.map { it.first }

        // 각 요소를 비교
        for ((initialItem, selectedItem) in sortedInitialList.zip(sortedSelectedList)) {
            if (initialItem != selectedItem) {
                return true
            }
        }

        return false
    }

    /**
     * This clears every pick, both in the list and in the adapter. The summary card then stays
     * visible whenever the sheet opened with picks.
     */
    private fun reset() {
        selectedList.clear()
        hideKeyboard()
        userAdapter.reset()
        updateSelectionSummary()
    }
}
