/*
 * Searches the messages of one chat room by keyword and an optional date range, and shows the
 * matches in a RecyclerView that loads more pages as the user scrolls. Input from the toolbar, the
 * range dialog and the date pickers goes into the view model's search request. Results and option
 * changes come back through the chattingSearchState flows collected in initObservers, which update
 * the adapter and the date widgets. Choosing a result, or going back, puts the search state and
 * scroll position into a fragment result under KEY_CHAT_SEARCH_MESSAGE and pops this fragment.
 * onViewCreated runs initData, then initView, then initObservers: initView reads the state that
 * initData may restore, and the observers need the adapter that initView creates.
 */
package com.brilalin.bizplay.collabo.chatting

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.custom.library.ui.CustomDatePicker
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.ui.MainRxEventBus
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.chatting.model.ChatSearchItem
import com.brilalin.bizplay.collabo.chatting.model.ChatSearchRangeDate
import com.brilalin.bizplay.collabo.chatting.model.ChatSearchState
import com.brilalin.bizplay.collabo.chatting.model.ChatSearchStateImpl
import com.brilalin.bizplay.collabo.chatting.viewmodel.RenewalChattingSearchViewModel
import com.brilalin.bizplay.collabo.databinding.FragmentChattingSearchRenewalBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.hideKeyboard
import com.brilalin.bizplay.collabo.main.MaterialSlideMenuActivity
import com.brilalin.bizplay.collabo.textChangedFlow
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.ComUtil
import com.brilalin.sws.comm.util.Convert
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.flow.launchIn

@AndroidEntryPoint
class RenewalChattingSearchFragment : Hilt_RenewalChattingSearchFragment<FragmentChattingSearchRenewalBinding>() {

    /**
     * The layout behind the binding; onViewCreated fills in the binding's viewModel and
     * lifecycleOwner variables.
     */
    override val layoutRes: Int
        get() = R.layout.fragment_chatting_search_renewal

    /**
     * Scoped to this fragment through viewModels, so the search state survives configuration
     * changes while the fragment stays in the back stack.
     */
    private val viewModel by viewModels<RenewalChattingSearchViewModel>()

    /**
     * Lazy, so the view is looked up on first use and then cached; nothing may touch it before the
     * binding exists.
     */
    private val searchToolbar by lazy { with(binding) { simpleToolbar.searchView } }

    /**
     * Assigned in initView. The scroll listener and showSearchResults both read it, so neither may
     * run before initView.
     */
    lateinit var renewalChattingSearchAdapter: RenewalChattingSearchAdapter

    /**
     * Infinite-scroll listener that asks for the next page of results once the user nears the end
     * of the list.
     */
    private fun getRecyclerViewScrollListener() = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            with(recyclerView) {
                // childCount counts only the rows now attached, which is roughly the number on
                // screen.
                val visibleItemCount: Int = childCount
                val totalItemCount: Int = layoutManager!!.itemCount
                val pastVisibleItemCount: Int = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // An empty list has no last item to page from, and currentList.last() would throw
                // on it.
                if(renewalChattingSearchAdapter.currentList.size <= 0)
                    return

                // Example: first visible 30, 10 visible, 42 total gives 40 > 37, so a page is
                // requested. The check passes again on every scroll event near the end.
                if (pastVisibleItemCount + visibleItemCount > totalItemCount - 5 ) {
                    // Pages from the last shown item's roomChatSrno and the stored searchWord, not
                    // from the edit text, so a later edit does not change the running result set.
                    viewModel.requestCHAT_SRCH_MSG_R001(
                        getRoomSrno(),
                        renewalChattingSearchAdapter.currentList.last().roomChatSrno,
                        viewModel.chattingSearchState.searchWord,
                        true
                    )
                }
            }
        }
    }

    /**
     * Built in initData from the intent argument. getRoomSrno reads its Param.roomSrno, so a
     * search before initData would fail.
     */
    lateinit var extraChat: Extra_Chat

    /**
     * Each collector is wrapped in repeatOnStarted. Collectors that change the date options are
     * registered only when the deploy flag allows them.
     */
    private fun initObservers() {

        with(viewModel) {

            repeatOnStarted {
                // Each emitted list, null included, goes to showSearchResults, which treats null
                // and empty lists differently.
                chattingSearchState.chattingSearchMessageList.collect { showSearchResults(it) }
            }

            repeatOnStarted {
                // A chosen result's serial is saved in the view model, and then onBackPressed
                // sends the whole state to the parent.
                chattingSearchState.chattingSearchSrno.collect {
                    setSearchRoomChatSrno(it)
                    onBackPressed()
                }
            }

            // With CHAT_SRCH_DTTM null or empty, none of the date-option collectors below are
            // registered, so the date panel never reacts.
            if (viewModel.funcDeployList.CHAT_SRCH_DTTM.isNotNullOrEmpty()) {

                repeatOnStarted {
                    chattingSearchState.optionRangeDate.collect {

                    }
                }

                repeatOnStarted {
                    // One flag controls both the date panel's visibility and the look of the
                    // toolbar option icon.
                    chattingSearchState.activeOptionState.collect { active ->
                        with(binding) {
                            clOptionDate.visibility = if (active) View.VISIBLE else View.GONE
                        }
                        searchToolbar.setActivationOption(requireContext(), active)
                    }
                }

                repeatOnStarted {
                    chattingSearchState.optionDateStartState.collect { Date ->
                        if (!Date.isNullOrEmpty()) {
                            with(binding) {
                                optionDataStart.text = FormatUtil.convertFormat(Date, "yyyyMMdd", "yyyy-MM-dd")
                                isActiveStart = false
                                binding.optionDataStart.setTextColor(getColor(R.color.color555555))
                            }

                            // The first argument true marks the start side; the second reports
                            // whether it now has a value.
                            viewModel.setActiveDateBtn(true, true)
                        } else {
                            with(binding) {
                                optionDataStart.text = getString(R.string.CHAT_A_KRX_026)
                                isActiveStart = true
                                binding.optionDataStart.setTextColor(getColor(R.color.color999999))
                            }
                            viewModel.setActiveDateBtn(true, false)
                        }
                    }
                }

                repeatOnStarted {
                    // Mirrors the start-date collector for the end date; it passes false as the
                    // first argument to setActiveDateBtn.
                    chattingSearchState.optionDateEndState.collect { Date ->
                        if (!Date.isNullOrEmpty()) {
                            with(binding) {
                                optionDataEnd.text = FormatUtil.convertFormat(Date, "yyyyMMdd", "yyyy-MM-dd")
                                isActiveEnd = false
                                binding.optionDataEnd.setTextColor(getColor(R.color.color555555))
                            }
                            viewModel.setActiveDateBtn(false, true)
                        } else {
                            with(binding) {
                                optionDataEnd.text = getString(R.string.CHAT_A_KRX_001)
                                isActiveEnd = true
                                binding.optionDataEnd.setTextColor(getColor(R.color.color999999))
                            }
                            viewModel.setActiveDateBtn(false, false)
                        }
                    }
                }

                repeatOnStarted {
                    // Only the first element of the emitted pair drives the search button's
                    // activated look; the second is not read here.
                    chattingSearchState.activeDateBtnState.collect { activeStartBtn ->
                        with(binding) {
                            btnDateRange.isActivated = activeStartBtn.first
                        }
                    }
                }
            }

            repeatOnStarted {
                chattingSearchState.emptyView.collect { }
            }

            // Any global error opens a dialog with the server message. Confirming it sends the app
            // to home instead of staying in the search.
            viewModel.observingGlobalErrorMessage { error ->

                MaterialDialog.Builder(requireActivity())
                    .title(R.string.ANOT_A_000)
                    .content(error.resultMsg)
                    .positiveText(R.string.ANOT_A_001)
                    .onPositive { _, _ ->
                        MainRxEventBus.sendMoveToHomeEvent()
                    }
                    .show()
            }
        }
    }

    /**
     * Calls super first, then hands the state to the parent through a fragment result, and then
     * pops this fragment right away.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        /**
         * parentFragmentListener
         * onFragmentResult 로 resultKey 설정한 값을 가져옴
         */
        val bundle = Bundle().apply {
            // The safe cast yields null when there is no layout manager or its state is of another
            // type; no scroll position is saved then.
            val scrollState = binding.rvSearchList.layoutManager?.onSaveInstanceState() as? LinearLayoutManager.SavedState

            /**
             *  채팅 메시지 리스트의 스크롤 정보를 viewModel 로 전달
             */
            scrollState?.let {
                // Runs before putParcelable, so the scroll position is stored in the view model
                // before the state object is put into the bundle.
                viewModel.setScrollState(it)
            }
            putParcelable("DATA", viewModel.chattingSearchState)
        }
        /**
         * parentFragmentListener
         * resultKey 지정, parentFragment 로 전달할 데이터 번들 형태로 전달
         */
        setFragmentResult(
            KEY_CHAT_SEARCH_MESSAGE,
            bundle
        )

        // popBackStackImmediate runs the pop at once, after the result has been set.
        parentFragmentManager.popBackStackImmediate()
    }

    /**
     * A null list clears the adapter and hides the option icon. An empty list leaves the adapter
     * and icon as they are. A non-empty list replaces the adapter's contents.
     */
    private fun showSearchResults(searchItemList: List<ChatSearchItem>?) {
        if (searchItemList == null) {
            renewalChattingSearchAdapter.submitList(listOf())
            searchToolbar.option.hide()
        } else {
            if (searchItemList.isNotEmpty()) {
                // Restoring in the commit callback waits until the diff has been applied;
                // restoring earlier would point at rows that do not exist yet.
                renewalChattingSearchAdapter.submitList(searchItemList.toMutableList()) {
                    restoreScrollState()
                }
            }

            // The option icon is only ever shown here, for non-empty results with the date feature
            // deployed; only a null list hides it.
            if (searchItemList.isNotEmpty() && viewModel.funcDeployList.CHAT_SRCH_DTTM.isNotNullOrEmpty()) {
                searchToolbar.option.isVisible = true
            }
        }
    }

    private fun getRoomSrno(): String = extraChat.Param.roomSrno

    /**
     * Shown whenever an action needs a search word and the edit text is empty, not only when a
     * search finds nothing.
     */
    private fun showNoResultToast() {
        UIUtils.CollaboToast.makeText(
            requireContext(),
            getString(R.string.CHAT_A_KRX_041),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Turns a preset range into start and end dates, stores them and runs a fresh search. The end
     * date is today, taken from the first eight characters of currDateTime.
     */
    private fun applyDateRange(date: ChatSearchRangeDate) {
        var startDate: String
        var endDate = Convert.ComDate.currDateTime().substring(0, 8)
        when (date) {
            // ALL clears both bounds, so the search runs without date limits.
            ChatSearchRangeDate.ALL -> {
                startDate = ""
                endDate = ""
            }
            ChatSearchRangeDate.DAY -> {
                // DAY, WEEK, MONTH and THREE_MONTH call IntervalCurrentDate with (0,0,1), (0,0,7),
                // (0,1,0) and (0,3,0) to get the start.
                startDate = Convert.ComDate.IntervalCurrentDate(0, 0, 1, false)
            }
            ChatSearchRangeDate.WEEK -> {
                startDate = Convert.ComDate.IntervalCurrentDate(0, 0, 7, false)
            }
            ChatSearchRangeDate.MONTH -> {
                startDate = Convert.ComDate.IntervalCurrentDate(0, 1, 0, false)
            }
            ChatSearchRangeDate.THREE_MONTH -> {
                startDate = Convert.ComDate.IntervalCurrentDate(0, 3, 0, false)
            }
            ChatSearchRangeDate.CUSTOM -> {
                // CUSTOM computes a start but never applies it; the user sets the dates through
                // the two pickers instead.
                startDate = Convert.ComDate.IntervalCurrentDate(0, 3, 0, false)
            }
        }
        if (date != ChatSearchRangeDate.CUSTOM) {
            viewModel.setOptionDateStart(startDate)
            viewModel.setOptionDateEnd(endDate)
            // The old results are cleared first, so the new first page does not land after stale
            // rows.
            renewalChattingSearchAdapter.clearSearchItemList()
            requestSearch()
        }
    }

    /**
     * Listener for the start-date picker. It checks the picked date, then stores it and switches
     * the range to CUSTOM; it starts no search by itself.
     */
    private fun optionClickListener4() = object : CustomDatePicker.OnDatePickListener {
        override fun onDatePick(calendar: Calendar, hasTime: Boolean) {
            val date = String.format(
                getString(R.string.CHAT_A_KRX_002),
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH] + 1,
                calendar[Calendar.DAY_OF_MONTH],
            )

            // Both dates are compared as numbers. This works only if the formatted date has the
            // year, month and day in the same order and widths as the stored value, so a later day
            // is a larger number.
            val currentDate = Convert.ComDate.currDateTime().substring(0, 8).toDouble()

            if (date.toDouble() > currentDate) {
                UIUtils.CollaboToast.makeText(
                    requireContext(),
                    getString(R.string.CHAT_A_KRX_011),
                    Toast.LENGTH_SHORT,
                ).show()
            } else if (viewModel.optionDateEnd != null && viewModel.optionDateEnd?.length != 0 && date.toDouble() > viewModel.optionDateEnd?.toDouble()!!) {
                UIUtils.CollaboToast.makeText(
                    requireContext(),
                    getString(R.string.CHAT_A_KRX_012),
                    Toast.LENGTH_SHORT,
                ).show()
            } else {
                // The range becomes CUSTOM only after the date passes both checks: not after
                // today, and not after a set end date.
                viewModel.setOptionRangeDate(ChatSearchRangeDate.CUSTOM)
                viewModel.setOptionDateStart(date)
            }
        }
    }

    /**
     * Listener for the end-date picker. It mirrors the start picker, but rejects a date before a
     * set start date instead of after an end date.
     */
    private fun optionClickListener5() = object : CustomDatePicker.OnDatePickListener {
        override fun onDatePick(calendar: Calendar, hasTime: Boolean) {
            val date = String.format(
                getString(R.string.CHAT_A_KRX_002),
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH] + 1,
                calendar[Calendar.DAY_OF_MONTH],
            )

            val currentDate = Convert.ComDate.currDateTime().substring(0, 8).toDouble()

            if (date.toDouble() > currentDate) {
                UIUtils.CollaboToast.makeText(
                    requireContext(),
                    getString(R.string.CHAT_A_KRX_011),
                    Toast.LENGTH_SHORT,
                ).show()
            } else if (viewModel.optionDateStart != null && viewModel.optionDateStart?.length != 0 && date.toDouble() < viewModel.optionDateStart?.toDouble()!!) {
                UIUtils.CollaboToast.makeText(
                    requireContext(),
                    getString(R.string.CHAT_A_KRX_013),
                    Toast.LENGTH_SHORT,
                ).show()
            } else {
                viewModel.setOptionRangeDate(ChatSearchRangeDate.CUSTOM)
                viewModel.setOptionDateEnd(date)
            }
        }
    }

    /**
     * Starts a search from the current edit-text content. The default empty cursor begins a new
     * result set, while paging passes the last item's roomChatSrno.
     */
    private fun requestSearch(roomChatSrno: String = "") {
        viewModel.requestCHAT_SRCH_MSG_R001(
            getRoomSrno(),
            roomChatSrno,
            searchToolbar.editText.text.toString()
        )
    }

    /**
     * Reads the Intent that newInstance stored in the arguments. It may be null when no intent was
     * given.
     */
    private fun initData() {
        val extraData =
            arguments?.let { BundleCompat.getParcelable(it, KEY_CHATTING_SEARCH_FRAGMENT, Intent::class.java) }

        // When a child reports "KEY_CHAT_SEARCH_DONE", two entries are popped from the parent's
        // back stack, which removes this fragment together with the entry that sent the result.
        setFragmentResultListener("KEY_CHAT_SEARCH_DONE") { _, _ ->
            parentFragmentManager.popBackStackImmediate()
            parentFragmentManager.popBackStackImmediate()
        }

        // Built even when extraData is null, so Extra_Chat has to cope with a missing intent.
        extraChat = Extra_Chat(requireContext(), extraData)

        /**
         * 복귀시 데이터
         */
        if (extraData != null) {
            // A failure while reading the saved state is only logged, so the screen still opens
            // with the view model's default state.
            try {
                if (extraData.hasExtra("DATA")) {
                    val searchState = IntentCompat.getParcelableExtra(extraData, "DATA", ChatSearchState::class.java)
                    // Only a ChatSearchStateImpl is applied; any other ChatSearchState in "DATA"
                    // is logged but ignored.
                    val chatSearchInitializer = searchState as? ChatSearchStateImpl
                    chatSearchInitializer?.let {
                        //데이터 값 설정
                        viewModel.setChattingSearchState(it)
                    }
                    PrintLog.printSingleLog("SG2", "ChatSearchStateImpl saved data : $searchState")
                }
            } catch (e: Exception) {
                PrintLog.printSingleLog("SG2", "ChatSearchStateImpl saved data Error : ${e.message}")
            }
        }
    }

    private fun initView() {
        with(requireActivity() as MaterialSlideMenuActivity) {
            setSupportActionBar(this@RenewalChattingSearchFragment.binding.simpleToolbar.toolbar)
        }

        // The !! throws if the fragment has no arguments, so it must be created with newInstance.
        // A bundle without the key gives false.
        val isShowBackKey = arguments?.getBoolean("KEY_SHOW_BACK_KEY")!!
        binding.simpleToolbar.rlBack.isVisible = isShowBackKey
        if (isShowBackKey) {
            binding.simpleToolbar.rlBack.setOnClickListener {
                requireActivity().hideKeyboard()
                onBackPressed()
            }
        }

        // The adapter gets the view model so its rows can report clicks back to it.
        renewalChattingSearchAdapter = RenewalChattingSearchAdapter(viewModel)

        with(binding.rvSearchList) {
            // Up to 20 rows are prefetched; itemAnimator is null so rows are not animated when
            // pages are appended or cleared.
            layoutManager = LinearLayoutManager(requireContext()).apply {
                isItemPrefetchEnabled = true
                initialPrefetchItemCount = 20
            }
            setHasFixedSize(true)
            itemAnimator = null
            addItemDecoration(
                SimpleVerticalDividerItemDecoration(
                    ContextCompat.getDrawable(requireContext(), R.drawable.vertical_divider_de)
                )
            )
            // The paging listener is attached before the adapter, and it does nothing while the
            // list is empty.
            addOnScrollListener(getRecyclerViewScrollListener())
            adapter = renewalChattingSearchAdapter
        }

        searchToolbar.editText.apply {
            hint = getString(R.string.CHAT_A_134)

            // The keyboard search action checks that a word is entered and that a custom range has
            // both dates, then clears the old results and searches.
            setConsumeOnEditorActionListener(
                consumeActionId = EditorInfo.IME_ACTION_SEARCH,
                onConsume = {
                    val searchMessage = searchToolbar.editText.text

                    if (searchMessage.isNullOrEmpty()) {
                        showNoResultToast()
                    } else {
                        // 데이트 레인지 유효성 체크
                        if(binding.tvDataRange.text == requireActivity().getString(R.string.CHAT_A_KRX_010)) {
                            // A custom range is detected by comparing the range label with
                            // CHAT_A_KRX_010, the sixth dateList entry. Either bound missing shows
                            // CHAT_A_KRX_024 and cancels the search.
                            if (viewModel.optionDateStart.isNullOrBlank()) {
                                UIUtils.CollaboToast.makeText(requireContext(), R.string.CHAT_A_KRX_024, Toast.LENGTH_SHORT).show()
                                return@setConsumeOnEditorActionListener
                            } else if (viewModel.optionDateEnd.isNullOrBlank()) {
                                UIUtils.CollaboToast.makeText(requireContext(), R.string.CHAT_A_KRX_024, Toast.LENGTH_SHORT).show()
                                return@setConsumeOnEditorActionListener
                            }
                        }

                        PrintLog.printErrorLog("LMH", "Search $searchMessage")
                        renewalChattingSearchAdapter.clearSearchItemList()
                        requestSearch()
                        requireActivity().hideKeyboard()
                    }
                }
            )

            // Every text change updates the clear icon and the view model's inputWord. The flow
            // runs in the fragment's lifecycleScope.
            textChangedFlow {
                searchToolbar.cancelIcon.isVisible = text.isNullOrEmpty().not()

                viewModel.setInputWord(text.toString())
            }
                .launchIn(lifecycleScope)

            // A restored inputWord is put back into the field. Otherwise the field takes focus so
            // the keyboard opened below can type into it.
            if (viewModel.chattingSearchState.inputWord.isNotNullOrEmpty()) {
                this.setText(viewModel.chattingSearchState.inputWord)
            } else {
                this.requestFocus()
            }
        }

        ComUtil.softkeyboardShow(activity, searchToolbar.editText)

        // Toggles the date option panel through the view model's activeOptionState and hides the
        // keyboard so the panel is visible.
        searchToolbar.option.setOnClickListener {
            viewModel.changeActiveOption()
            ComUtil.softkeyboardHide(activity, searchToolbar.editText)
        }

        // The order must match the position mapping in the dialog callback: ALL, DAY, WEEK, MONTH,
        // THREE_MONTH, then CUSTOM.
        val dateList = arrayListOf(
            getString(R.string.CHAT_A_KRX_005),
            getString(R.string.CHAT_A_KRX_006),
            getString(R.string.CHAT_A_KRX_007),
            getString(R.string.CHAT_A_KRX_008),
            getString(R.string.CHAT_A_KRX_009),
            getString(R.string.CHAT_A_KRX_010)
        )

        binding.tvDataRange.setOnClickListener {

            val searchMessage = searchToolbar.editText.text
            if (searchMessage.isNullOrEmpty()) {
                showNoResultToast()
                return@setOnClickListener
            }

            MaterialDialog.Builder(requireActivity())
                .items(dateList)
                .itemsCallback { dialog, itemView, position, text ->

                    val date = when (position) {
                        // Position 5, and any position past it, maps to CUSTOM.
                        0 -> {
                            ChatSearchRangeDate.ALL
                        }
                        1 -> {
                            ChatSearchRangeDate.DAY
                        }
                        2 -> {
                            ChatSearchRangeDate.WEEK
                        }
                        3 -> {
                            ChatSearchRangeDate.MONTH
                        }
                        4 -> {
                            ChatSearchRangeDate.THREE_MONTH
                        }
                        else -> {
                            ChatSearchRangeDate.CUSTOM
                        }
                    }
                    // applyDateRange stores the dates and searches before the range itself is
                    // recorded. For CUSTOM it changes nothing, and the pickers are used next.
                    applyDateRange(date)
                    viewModel.setOptionRangeDate(date)
                }.show()
        }

        // Searches again with the current word and stored dates; this is how picker choices take
        // effect.
        binding.btnDateRange.setOnClickListener {
            val searchMessage = searchToolbar.editText.text
            if (searchMessage.isNullOrEmpty()) {
                showNoResultToast()
                return@setOnClickListener
            }

            renewalChattingSearchAdapter.clearSearchItemList()
            requestSearch()
        }

        binding.optionDataStart.setOnClickListener {
            val searchMessage = searchToolbar.editText.text
            if (searchMessage.isNullOrEmpty()) {
                showNoResultToast()
                return@setOnClickListener
            }

            // The picker opens at the stored start date, or at today when none is set.
            var time = viewModel.optionDateStart
            if (time.isNullOrBlank()) {
                time = Convert.ComDate.currDateTime().substring(0, 8)
            }
            val datePicker: CustomDatePicker =
                CustomDatePicker.Builder(
                    hasTime = false,
                    datePickListener = optionClickListener4()
                )
                    .setDate(time!!)
                    .create()

            datePicker.show(requireActivity().supportFragmentManager)
        }

        binding.optionDataEnd.setOnClickListener {
            val searchMessage = searchToolbar.editText.text
            if (searchMessage.isNullOrEmpty()) {
                showNoResultToast()
                return@setOnClickListener
            }

            // The end picker likewise opens at the stored end date, or at today when none is set.
            var time = viewModel.optionDateEnd
            if (time.isNullOrBlank()) {
                time = Convert.ComDate.currDateTime().substring(0, 8)
            }
            val datePicker: CustomDatePicker =
                CustomDatePicker.Builder(
                    hasTime = false,
                    datePickListener = optionClickListener5()
                )
                    .setDate(time!!)
                    .create()

            datePicker.show(requireActivity().supportFragmentManager)
        }
    }

    override val fragmentTagName = FRAGMENT_TAG

    override val simpleToolbar: SimpleToolbarBinding
        get() = binding.simpleToolbar

    override val fragment: Fragment
        get() = this

    /**
     * The back-press listener added in onViewCreated is removed before the view is destroyed, so
     * it does not outlive the view.
     */
    override fun onDestroyView() {
        removeBackPressListener()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            this.viewModel = this@RenewalChattingSearchFragment.viewModel
            this.lifecycleOwner = this@RenewalChattingSearchFragment
        }

        // The listener is registered before initData and initView, so back presses are handled
        // from the start.
        addBackPressListener()

        initData()

        initView()

        initObservers()
    }

    override fun getInitialToolbarInfo(): BaseContentFragment.ToolbarInfo {
        // Requests the SearchRenewal toolbar with an empty title.
        return BaseContentFragment.ToolbarInfo(BaseContentFragment.ToolbarType.SearchRenewal, "")
    }

    /**
     * 채팅메시지 리스트의 스크롤 정보를 복구하는 함수
     */
    private fun restoreScrollState(){
        // The saved position is applied once and then cleared, so later pages that arrive while
        // scrolling do not jump back to it.
        viewModel.chattingSearchState.scrollState?.let {
            PrintLog.printSingleLog("SG2", "chattingSearchState 스크롤 복구!")
            binding.rvSearchList.layoutManager?.onRestoreInstanceState(it)
            viewModel.setScrollState(null)
        }
    }


    companion object {
        @JvmStatic
        fun onDialogConfirm(dialog: com.afollestad.materialdialogs.MaterialDialog, which: com.afollestad.materialdialogs.DialogAction) = dialog.dismiss()

        @JvmStatic
        fun newInstance(intent: Intent?, showBackKey: Boolean = false) = RenewalChattingSearchFragment().apply {
            arguments = bundleOf(
                KEY_CHATTING_SEARCH_FRAGMENT to intent,
                "KEY_SHOW_BACK_KEY" to showBackKey,
            )
        }

        const val FRAGMENT_TAG = "RenewalChattingSearchFragment"

        /**
         * The bundle key under which newInstance stores the Intent and initData reads it back.
         */
        const val KEY_CHATTING_SEARCH_FRAGMENT =
            "com.brilalin.bizplay.collabo.chatting.KEY_CHATTING_SEARCH_FRAGMENT"

        /**
         * parentFragment
         * 전달받을 데이터를 선언한다.
         */
        const val KEY_CHAT_SEARCH_MESSAGE = "KEY_CHAT_SEARCH_MESSAGE"
    }
}
