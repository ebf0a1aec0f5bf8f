/*
 * Shows a month calendar that pages endlessly in both directions, with a drawer listing subscribed
 * calendars. A ViewPager2 starts at the middle position Int.MAX_VALUE / 2, which stands for the
 * current month. The page callback turns each selected position into a month offset and stores it
 * in currentCalendar, which the year-month picker and onOkClick then read. Date taps are ignored
 * while isPageScrolling is set; otherwise they open the event list for that date. The drawer list
 * is rebuilt from the view model's LiveData, and results from the write screen or a fragment
 * result trigger reloadAllWebViews.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.view

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.GravityCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import androidx.recyclerview.widget.SimpleItemAnimator
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.LinearLayoutManagerWrapper
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.calendar.miraeasset.adapter.CalendarViewPagerAdapter
import com.brilalin.bizplay.collabo.calendar.miraeasset.adapter.SubscribeCalendarListAdapter
import com.brilalin.bizplay.collabo.calendar.miraeasset.adapter.SubscribeCalendarListAdapter.AdapterItem.GroupHeader
import com.brilalin.bizplay.collabo.calendar.miraeasset.adapter.SubscribeCalendarListAdapter.AdapterItem.Header
import com.brilalin.bizplay.collabo.calendar.miraeasset.adapter.SubscribeCalendarListAdapter.AdapterItem.SubscribeCalendarItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.adapter.SubscribeCalendarListAdapter.AdapterItem.SubscribeGroupCalendarItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.adapter.SubscribeCalendarListAdapter.AdapterItem.SubscribeProjectCalendarItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.adapter.isMyCalendar
import com.brilalin.bizplay.collabo.calendar.miraeasset.adapter.isTeamDepartment
import com.brilalin.bizplay.collabo.calendar.miraeasset.adapter.toSimpleSubscribeCalendarData
import com.brilalin.bizplay.collabo.calendar.miraeasset.util.month
import com.brilalin.bizplay.collabo.calendar.miraeasset.util.year
import com.brilalin.bizplay.collabo.calendar.miraeasset.util.yearMonthDate
import com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel.CalendarViewModel2
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.databinding.FragmentCalendar2Binding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs

/**
 * Acts as the year-month picker's OK listener and the month pages' date-click listener, so both
 * report back to this fragment.
 */
@AndroidEntryPoint
class CalendarFragment2 : Hilt_CalendarFragment2<FragmentCalendar2Binding>(),
    YearMonthPicker.OnOkClickListener, CalendarViewFragment.OnDateClickListener
{
    // Built once, on the first onPageSelected, because it needs requireContext(); after that it is
    // reused for every title.
    private lateinit var dateFormatUtil: DateFormatUtil
    // Holds the month of the selected page and is null until the first onPageSelected. While it is
    // null, onYearMonthClick opens nothing and onOkClick falls back to today.
    private var currentCalendar: Calendar? = null

    override fun getInitialToolbarInfo(): BaseContentFragment.ToolbarInfo =
        BaseContentFragment.ToolbarInfo(BaseContentFragment.ToolbarType.NotUseSimpleToolbar, "")


    override val layoutRes: Int = R.layout.fragment_calendar2
    override val fragmentTagName: String = "CalendarFragment2"

    private val viewModel: CalendarViewModel2 by viewModels()

    // Produces the input string passed to dateFormatUtil.changeInputData, not the text that is
    // shown.
    private val dateFormat = SimpleDateFormat("yyyy.MM", Locale.getDefault())

    override val fragment: Fragment get() {
        return this
    }

    // An open end drawer takes the back press first; the fragment is popped only when the drawer
    // is closed.
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding.drawerLayout.closeDrawer(GravityCompat.END)
        } else {
            popBackStackImmediate()
        }
    }

    // The callback object outlives the view and uses binding, so it is unregistered here;
    // setupViews registers it again on the next view.
    override fun onDestroyView() {
        removeBackPressListener()
        binding.viewPager2.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        initLiveData()
        addBackPressListener()
    }

    // Taps that arrive while a swipe is in progress are dropped, so finishing a drag does not also
    // open a date.
    override fun onDateClick(date: String) {
        PrintLog.printSingleLog("sjk", "CalendarFragment2 onDateClick :" + date)
        if(isPageScrolling.get()) {
            return
        }

        // Only SubscribeCalendarItem rows are sent, not group or project rows. If the LiveData has
        // no value yet, nothing is opened.
        val list = getCalendarViewModel().subscribeCalendarList.value?.filterIsInstance<SubscribeCalendarItem>()
        list?.map { it.toSimpleSubscribeCalendarData() }?.let {
            //  CalendarEventListPagerFragment를 위한 날짜 데이터 및 SimpleSubscribeCalendarData 목록 생성
            val intent = Intent().apply {
                // Strips double quotes from both ends of the date string, so a date wrapped in
                // quotes reaches the next screen without them.
                putExtra("DATE", date.trim('\"'))
                putExtra("SUBSCRIBE_DATA_LIST", ArrayList(it))
            }
            lifecycleScope.launch {
                // The request is passed with REQUEST_CALENDAR_EVENT_RELOAD as its requestCode.
                mainViewModel.setDisplayFragmentInfo(
                    DisplayFragmentInfo(
                        "CalendarEventListPagerFragment",
                        intent = intent,
                        requestCode = REQUEST_CALENDAR_EVENT_RELOAD
                    )
                )
            }
        }
    }

    // Moves the pager by the number of months between the shown month and the picked one. The +1
    // implies the shown month is zero-based and the picked month is one-based. Example: shown
    // index 4 (which gives 5) in year Y, picked month 11 in year Y-1. The difference is 12 + (5 -
    // 11) = 6, so the pager goes back 6 pages.
    override fun onOkClick(dialogFragment: DialogFragment, year: Int, month: Int) {
        val currentCalendar = Calendar.getInstance()
        val currentYear = currentCalendar.year
        val currentMonth = currentCalendar.month

        val selectedYear = this.currentCalendar?.year ?: currentYear
        val selectedMonth = this.currentCalendar?.month ?: currentMonth

        // A positive result means the picked month is earlier, zero means the same month, and a
        // negative result means it is later.
        val monthDifference = (selectedYear - year) * 12 + (selectedMonth + 1 - month)

        val currentPosition = binding.viewPager2.currentItem

        // Both branches land on currentPosition - monthDifference. dismiss() runs in finally, so
        // the picker closes even if setCurrentItem throws.
        if (monthDifference >= 0) {
            //  이전 달로 이동
            try {
                binding.viewPager2.setCurrentItem(currentPosition - monthDifference)
            } catch (e: Exception) {
                PrintLog.printSingleLog("sjk", "onOkClick error :" + e)
            } finally {
                dialogFragment.dismiss()
            }
        } else {
            //  다음 달로 이동
            try {
                binding.viewPager2.setCurrentItem(currentPosition + abs(monthDifference))
            } catch (e: Exception) {
                PrintLog.printSingleLog("sjk", "onOkClick error :" + e)
            } finally {
                dialogFragment.dismiss()
            }
        }
    }

    private fun setupViews() {
        binding.llYearMonth.setOnClickListener(::onYearMonthClick)
        // The callback is registered before the first setCurrentItem, so that jump reaches
        // onPageSelected and fills in currentCalendar and the title.
        binding.viewPager2.registerOnPageChangeCallback(pageChangeCallback)
        binding.viewPager2.apply {
            adapter = pagerAdapter
            // Keeps the neighbouring month on each side built.
            offscreenPageLimit = 1
            // Starting in the middle leaves about a billion pages in each direction, and this
            // position means a month offset of 0.
            setCurrentItem(Int.MAX_VALUE / 2, false)
        }
        //레이아웃에 맞게 무조건 타이틀 레이아웃 수정
        if (Collabo.isTablet()) {
            //탭
            if (isBottomFragment) {
                binding.ivBack.visibility = View.GONE
            } else {
                binding.ivBack.visibility = View.VISIBLE
                binding.ivBack.setOnClickListener(this::onToolbarBackClick)
            }
            binding.ivExpandCollapse.show()
        } else {
            //폰
            binding.ivBack.setOnClickListener(this::onBackClick)
            binding.ivExpandCollapse.hide()
        }

        binding.ivMenu.setOnClickListener(this::onMenuClick)

        binding.ivExpandCollapse.setOnClickListener(this::onExpandCollapseClick)
        binding.cvToday.setOnClickListener(this::onTodayClick)
        binding.flAddButton.setOnClickListener(this::onAddEventClick)

        binding.rvSubscribeCalendar.apply {
            adapter = subscribeAdapter
            layoutManager = LinearLayoutManagerWrapper(context)
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }

        // Another fragment can ask for a reload by setting CALENDAR_RELOAD to true in a result
        // sent under FRAGMENT_RESULT_UPDATE.
        setFragmentResultListener(FRAGMENT_RESULT_UPDATE) { _, result ->
            try {
                if(result.getBoolean("CALENDAR_RELOAD", false)) {
                    getCalendarViewModel().reloadAllWebViews()
                }
            } catch (e: java.lang.Exception) {
                PrintLog.printException(e)
            }
        }
    }

    // The picker is seeded with the shown month. It opens only after a page has been selected.
    private fun onYearMonthClick(view: View) {
        currentCalendar?.yearMonthDate?.let { yearMonthDate ->
            val picker = YearMonthPicker.newInstance(yearMonthDate)
            picker.show(childFragmentManager, picker.tag)
        }
    }

    private fun onToolbarBackClick(view: View) {
        onBackPressed()
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onMenuClick(view: View) {
        binding.drawerLayout.openDrawer(GravityCompat.END)
    }

    private fun onExpandCollapseClick(view: View) {
        mainViewModel.toggleLeftMenuFold()
    }

    private fun onTodayClick(view: View) {
        moveToToday()
    }

    private fun onAddEventClick(view: View) {
        writeEventLauncher.launch(Intent(requireContext(), WriteCalendarEventActivity::class.java))
    }

    // Starts loading the subscription list, then observes it. Each emission rebuilds the whole
    // flat list.
    private fun initLiveData() {
        getCalendarViewModel().loadSubscribeList()

        // Flattens the emitted items into display order. Every header is added in the order
        // emitted, and the rows of its section follow only when that header is expanded.
        getCalendarViewModel().subscribeCalendarList.observe(viewLifecycleOwner) {
            val targetList = mutableListOf<SubscribeCalendarListAdapter.AdapterItem>()
            val headerList = it.filterIsInstance<SubscribeCalendarListAdapter.AdapterItem.Header>()

            val subscribeChildList = it.filterIsInstance<SubscribeCalendarListAdapter.AdapterItem.SubscribeCalendarItem>()

            val groupHeaderList = it.filterIsInstance<SubscribeCalendarListAdapter.AdapterItem.GroupHeader>()
            val subscribeGroupChildList = it.filterIsInstance<SubscribeCalendarListAdapter.AdapterItem.SubscribeGroupCalendarItem>()
            val subscribeProjectChildList = it.filterIsInstance<SubscribeCalendarListAdapter.AdapterItem.SubscribeProjectCalendarItem>()

            clearItemDividers(targetList)

            try { 
                headerList.forEach { header ->
                    targetList.add(header)
                    if (header.isExpanded) {
                        // The first matching flag wins, in this order: group, project, owner, team
                        // department, then other.
                        when {
                            header.isGroup -> {
                                // Each group header is followed by its own children, matched by
                                // groupCode, but only when the group is expanded and has children.
                                // The divider goes on the last row of the whole section.
                                groupHeaderList.forEach { group ->
                                    targetList.add(group)
                                    val groupChild = subscribeGroupChildList.filter { child -> child.groupCode == group.groupCode }
                                    if (group.isExpanded && groupChild.isNotEmpty()) {
                                        targetList.addAll(groupChild)
                                    }
                                }
                                showLastItemDivider(targetList)
                            }

                            header.isProject -> {
                                // The divider is set before the rows are added. This works because
                                // showLastItemDivider changes the item object itself.
                                showLastItemDivider(subscribeProjectChildList)
                                targetList.addAll(subscribeProjectChildList)
                            }

                            header.isOwner -> {
                                val filterList = subscribeChildList.filter { child ->
                                    child.isMyCalendar()
                                }
                                showLastItemDivider(filterList)
                                targetList.addAll(filterList)
                            }

                            header.isTeamDepartment -> {
                                val filterList = subscribeChildList.filter { child ->
                                    child.isTeamDepartment()
                                }
                                showLastItemDivider(filterList)
                                targetList.addAll(filterList)
                            }

                            else -> {
                                // Catches every calendar that is neither the user's own nor a
                                // team/department calendar, so each SubscribeCalendarItem lands in
                                // exactly one of these three sections.
                                val filterList = subscribeChildList.filter { child ->
                                    child.isMyCalendar().not() && child.isTeamDepartment().not()
                                }
                                showLastItemDivider(filterList)
                                targetList.addAll(filterList)
                            }
                        }
                    }
                }
            } catch(e: java.lang.Exception) {
                // If building fails partway, the rows added so far are still submitted below.
                PrintLog.printErrorLog("SG2", "targetList Exception : ")
            }

            subscribeAdapter.submitList(targetList)
        }

        // Swaps the expand/collapse icon to match the left menu's fold state. On phones the button
        // is hidden, so this is skipped.
        mainViewModel.leftMenuFold.observe(viewLifecycleOwner) {
            if (Collabo.isPhone()) return@observe
            if (it) {
                binding.ivExpandCollapse.setImageResource(R.drawable.ic_collapse_24)
            } else {
                binding.ivExpandCollapse.setImageResource(R.drawable.ic_expand_24)
            }
        }
    }

    // Set from another thread-safe holder so it can be read from the date-click callback; true
    // while the pager is dragging or settling.
    private val isPageScrolling = AtomicBoolean(false)

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // Any state other than idle, meaning dragging or settling, counts as scrolling.
            isPageScrolling.set(state != ViewPager2.SCROLL_STATE_IDLE)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The offset from the middle page is the month offset from today. For example,
            // position Int.MAX_VALUE / 2 + 3 is three months ahead and -2 is two months back.
            val diffMonth = position - Int.MAX_VALUE / 2

            // Starts from now, so the day of month is today's; Calendar.add keeps the day within
            // the target month's length.
            val targetCalendar = Calendar.getInstance().apply {
                add(Calendar.MONTH, diffMonth)
            }

            this@CalendarFragment2.currentCalendar = targetCalendar

            if (!this@CalendarFragment2::dateFormatUtil.isInitialized) {
                val ym = DateFormatUtil.FormatType.YearWithLongMonth()

                dateFormatUtil = DateFormatUtil.Builder()
                    .formatType(ym)
                    .context(requireContext())
                    .build()
            }

            dateFormatUtil.changeInputData(inputDateTime = dateFormat.format(targetCalendar.time))
            binding.tvYearMonth.text = dateFormatUtil.translatedTime
            // The Today button is hidden only on the current month's page.
            if (diffMonth == 0) binding.cvToday.hide() else binding.cvToday.show()

            // As a fallback, clears the scrolling flag 200 ms after a selection, so date taps work
            // again even if no idle state is reported.
            lifecycleScope.launch {
                delay(200L)
                isPageScrolling.set(false)
            }
        }
    }

    private val pagerAdapter: CalendarViewPagerAdapter by lazy {
        CalendarViewPagerAdapter(this)
    }

    private val subscribeAdapter: SubscribeCalendarListAdapter by lazy {
        // The first callback toggles expansion by groupCode. The second forwards checkbox changes;
        // plain headers have no checkbox action.
        SubscribeCalendarListAdapter(
            { groupCode ->
                viewModel.toggleExpanded(groupCode)
            },
            { item, isChecked ->
                when (item) {
                    is SubscribeCalendarItem,
                    is SubscribeGroupCalendarItem,
                    is SubscribeProjectCalendarItem -> {
                        viewModel.updateSubscribe(item, isChecked)
                    }

                    is GroupHeader -> {
                        viewModel.updateGroup(item, isChecked)
                    }

                    is Header -> {}
                }
            }
        )
    }

    // Gives the hosted page and list code access to this fragment's view model.
    fun getCalendarViewModel() = viewModel

    private fun moveToToday() {
        // Smooth-scrolls back to the middle page, whose offset is 0, so onPageSelected shows the
        // current month again.
        binding.viewPager2.setCurrentItem(Int.MAX_VALUE / 2)
    }

    private val writeEventLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val resultCode = it.resultCode
            val data = it.data ?: return@registerForActivityResult

            if (resultCode == RESULT_OK) {
                if (data.getBooleanExtra("CALENDAR_RELOAD", false)) {
                    getCalendarViewModel().reloadAllWebViews()
                }
            }
        }

    private val reloadLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val resultCode = it.resultCode
            val data = it.data ?: return@registerForActivityResult

            if (resultCode == RESULT_OK) {
                if (data.getBooleanExtra("CALENDAR_RELOAD", false)) {
                    getCalendarViewModel().reloadAllWebViews()
                }
            }
        }

    // Sets the divider flag on the last item in place. An empty list is left as is, and a Header
    // in last place gets no divider.
    fun showLastItemDivider(items: List<SubscribeCalendarListAdapter.AdapterItem>) {
        if (items.isNotEmpty()) {
            val lastItem = items.last()
            when (lastItem) {
                is SubscribeCalendarItem -> lastItem.showDivider = true
                is SubscribeGroupCalendarItem -> lastItem.showDivider = true
                is GroupHeader -> lastItem.showDivider = true
                is SubscribeProjectCalendarItem -> lastItem.showDivider = true
                is Header -> {
                    // Header는 divider 표시하지 않음
                }
            }
        }
    }


    // Helper functions
    fun clearItemDividers(items: List<SubscribeCalendarListAdapter.AdapterItem>) {
        // Turns the divider off on every row type except Header, changing the items in place.
        items.forEach { item ->
            when (item) {
                is SubscribeCalendarItem -> item.showDivider = false
                is SubscribeGroupCalendarItem -> item.showDivider = false
                is GroupHeader -> item.showDivider = false
                is SubscribeProjectCalendarItem -> item.showDivider = false
                is Header -> {
                    // Header는 divider 관련 처리 없음
                }
            }
        }
    }

    companion object {
        /**
         * Used as the requestCode when the event list screen is opened from onDateClick.
         */
        const val REQUEST_CALENDAR_EVENT_RELOAD = 1000
        /**
         * The result key that setupViews listens on to reload the calendars.
         */
        const val FRAGMENT_RESULT_UPDATE = "FRAGMENT_RESULT_UPDATE"

        const val FRAGMENT_RESULT_UPDATE_PROJECT = "FRAGMENT_RESULT_UPDATE_PROJECT"
    }
}
