/*
 * Shows a pager of month pages above a schedule list grouped by day, and keeps the two in step
 * with the month on screen. Each page change updates the title and moves selectedDate to the 1st
 * of that month. It then calls loadMonthData, which sends COLABO2_SCHD_R001 for per-day holiday
 * and event flags and COLABO2_SCHD_R004 for schedule rows. Replies come back through msgTrRecv:
 * the first marks day cells on the current page and resizes the pager, and the second rebuilds
 * scheduleList plus positionItems, a day-to-row index used by scrollToDay and scrollToDate.
 * initData must run before the pager is set up, because later code dereferences its fields with
 * !!.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.AnticipateOvershootInterpolator
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.calendar.OnFragmentListener
import com.brilalin.bizplay.collabo.calendar.ScheduleListPositionItem
import com.brilalin.bizplay.collabo.calendar.adapter.CalendarPagerAdapter
import com.brilalin.bizplay.collabo.comm.extras.Extra_DataChangedReceiver
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.content.template.schedule.WriteScheduleActivity
import com.brilalin.bizplay.collabo.content.template.schedule.adapter.CalendarScheduleListAdapter
import com.brilalin.bizplay.collabo.content.template.schedule.model.ScheduleData
import com.brilalin.bizplay.collabo.databinding.CalendarActivityBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.otto.CalendarProvider
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SCHD_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SCHD_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SCHD_R001_RES_REC
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SCHD_R004_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SCHD_R004_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SCHD_R004_RES_REC
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.data.pref.BizPref
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Receives transaction callbacks from ComTran through BizInterface, page size reports through
 * OnFragmentListener, and post-change notices through PostDataChangedListener, which its local
 * broadcast receiver also calls.
 */
class CalendarMainFragment :
    BaseContentFragment<CalendarActivityBinding>(),
    BizInterface,
    OnFragmentListener,
    BaseFragment2.PostDataChangedListener {

    companion object {
        const val FRAGMENT_TAG = "CalendarMainFragment"
        /**
         * Used as the pager's start index and as the count passed to setNumOfMonth. After addPrev
         * the pager jumps back to this index, and after addNext it jumps to count - NUM_OF_MONTH -
         * 1.
         */
        const val NUM_OF_MONTH = 12

        const val KEY_CALENDAR_MAIN_FRAGMENT =
            "com.brilalin.bizplay.collabo.calendar.KEY_CALENDAR_MAIN_FRAGMENT"

        /**
         * The Intent is stored under KEY_CALENDAR_MAIN_FRAGMENT and read back by initData and
         * setupToolbar. Without it, initData stops before creating detailView and the lists.
         */
        fun newInstance(intent: Intent, showBackKey: Boolean = false) = CalendarMainFragment().apply {
            arguments = bundleOf(
                KEY_CALENDAR_MAIN_FRAGMENT to intent,
                "KEY_SHOW_BACK_KEY" to showBackKey
            )
        }
    }

    override val layoutRes: Int get() = R.layout.calendar_activity

    override val fragment: Fragment get() = this

    override val fragmentTagName: String get() = FRAGMENT_TAG

    var detailView: Extra_DetailView? = null

    override val simpleToolbar: SimpleToolbarBinding get() = binding.simpleToolbar

    override fun getInitialToolbarInfo(): BaseContentFragment.ToolbarInfo = toolbarInfo

    /**
     * Built lazily on the first getInitialToolbarInfo call, so getString only runs once the
     * fragment is attached.
     */
    private val toolbarInfo by lazy { createToolbarInfo() }

    /**
     * Maps a two-digit day string to the adapter index of that day's first schedule row. It is
     * cleared and refilled on every R004 reply.
     */
    private var positionItems: ArrayList<ScheduleListPositionItem>? = null

    private var scheduleList: ArrayList<ScheduleData>? = null

    private var scheduleListAdapter: CalendarScheduleListAdapter? = null

    /**
     * Set by adjustCalendarHeight to animate from 0 to the measured page height. expandCalendar
     * replays it.
     */
    private var heightAnimator: ValueAnimator? = null

    private var layoutManager: RecyclerView.LayoutManager? = null

    /**
     * Order matters here: super inflates the binding, and initData fills selectedDate, detailView
     * and comTran. Only then can setupCalendarPager and updateScheduleView use pagerAdapter and
     * send requests.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        initData()

        setupCalendarPager()
        updateScheduleView()
        registerDataReceiver()

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
    }

    /**
     * If a holiday record has already arrived, it is re-applied after 500 ms so the newly sized
     * page gets its flags and a fresh height without a new request.
     */
    override fun contentOpened(opened: Boolean) {
        pagerAdapter?.notifySizeChanged()
        pendingRecord?.let { rec ->
            delayOnLifecycle(500L) { reloadHolidaysDelayed(rec) }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Same delayed re-apply as contentOpened, so cells redrawn after a configuration change
        // get their flags back.
        pendingRecord?.let { rec ->
            delayOnLifecycle(500L) { reloadHolidaysOnConfig(rec) }
        }
    }

    private val dataChangedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Intents without extras are dropped before Extra_DataChangedReceiver reads them.
            if (intent.extras == null) return

            // This is the same action string registerDataReceiver uses for its IntentFilter, so
            // other broadcasts never reach the reload.
            if ("com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_POST" == intent.action) {
                val param = Extra_DataChangedReceiver(context, intent)
                onPostDataChanged(
                    param.Param.getTranCd(),
                    param.Param.getPostViewItem(),
                    param.Param.getCollaboSrNo(),
                    param.Param.getPostSrno(),
                    param.Param.getReloadList(),
                )
            }
        }
    }

    override fun onPostDataChanged(
        tranCd: String?,
        postViewItem: PostViewItem?,
        collaboSrno: String?,
        postSrno: String?,
        isReload: Boolean,
    ) {
        try {
            // Only these three transaction codes reload the month on screen. Any other code,
            // including null, does nothing.
            when (tranCd) {
                "COLABO2_COMMT_C101", "COLABO2_COMMT_U101", "COLABO2_COMMT_D101" -> {
                    loadMonthData(binding.calendarPager.currentItem)
                    // Cleared after the call. loadMonthData only proceeds while the flag is false,
                    // so it must already be false for this reload to send requests.
                    isMonthChanging = false
                }
                else -> {}
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    private var pagerAdapter: CalendarPagerAdapter? = null

    /**
     * Tracks the selected pager index for updateScheduleView. It starts at NUM_OF_MONTH to match
     * the item set in setupCalendarPager.
     */
    private var currentPageIndex = NUM_OF_MONTH

    /**
     * While true, loadMonthData sends nothing. The today button sets it, and onPageSelected or the
     * same-month branch clears it.
     */
    private var isMonthChanging = false

    private var isEditor = false

    private var isOutlook = false

    /**
     * Holds the last R001 record so contentOpened and onConfigurationChanged can re-apply holiday
     * flags without asking the server again.
     */
    private var pendingRecord: TX_COLABO2_SCHD_R001_RES_REC? = null

    private var savedPageIndex = 0

    private var comTran: ComTran? = null

    fun onViewClick(v: View) {
        when (v.id) {
            // The pager's visibility decides the toggle. collapseCalendar leaves it INVISIBLE when
            // it finishes, so the next tap expands.
            R.id.rl_collapse -> {
                if (binding.calendarPager.visibility == View.VISIBLE) {
                    binding.ivCollapse.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_180_degree))
                    collapseCalendar()
                } else {
                    binding.ivCollapse.clearAnimation()
                    expandCalendar()
                }
            }

            // Today: if the title tag already equals the current yyyy.MM, the list just scrolls to
            // today's group. Otherwise the pager is rebuilt at NUM_OF_MONTH before scrolling.
            R.id.rl_today -> {
                selectedDate?.timeInMillis = System.currentTimeMillis()

                // Suppresses loadMonthData while the pager may be rebuilt. The same-month branch
                // clears it right after scrolling.
                isMonthChanging = true

                invalidateDayViews(binding.calendarPager.currentItem)

                if (getCurrentYearMonth() == binding.tvMonthTitle.tag.toString()) {
                    scrollToDay(getCurrentDay())
                    isMonthChanging = false
                } else {
                    setupCalendarPager()
                    scrollToDay(getCurrentDay())
                    // Set again because a page selection during the rebuild would move
                    // selectedDate to the 1st of the month.
                    selectedDate?.timeInMillis = System.currentTimeMillis()
                }
            }

            R.id.iv_preMonth -> {
                // Changing currentItem triggers onPageSelected, which updates the title and loads
                // that month's data.
                binding.calendarPager.currentItem = binding.calendarPager.currentItem - 1
            }

            R.id.iv_nextMonth -> {
                binding.calendarPager.currentItem = binding.calendarPager.currentItem + 1
            }

            R.id.AddFloatingButton -> {
                // Under these Conf flags the event writer gets only the collabo serial number and
                // a project flag. Otherwise the schedule writer gets the full detailView bundle.
                if (Conf.IS_KRX || Conf.IS_KSFC) {
                    val intent = Intent(requireContext(), WriteCalendarEventActivity::class.java).apply {
                        putExtra(
                            "Extra.ColaboSrno",
                            detailView!!.Param.getCollaboSrNo(),
                        )

                        putExtra(
                            "IS_PROJECT_CALENDAR",
                            true,
                        )
                    }
                    startActivity(intent)
                } else {
                    val intent = Intent(requireContext(), WriteScheduleActivity::class.java).apply {
                        // Calendar.MONTH is 0-based, so month index 2 and day 5 give the suffix
                        // "0305" after the four-digit year. This is written on Param before
                        // detailView's bundle is copied into the intent.
                        detailView!!.Param.setSelectedDay(
                            String.format(Locale.getDefault(), "%04d%02d%02d",
                                selectedDate!!.get(Calendar.YEAR),
                                selectedDate!!.get(Calendar.MONTH) + 1,
                                selectedDate!!.get(Calendar.DATE)))

                        putExtras(detailView!!.bundle)

                        putExtra("OUTLOOK", isOutlook)

                        putExtra("IS_EDITOR3", isEditor)
                    }
                    startActivity(intent)
                }
            }
        }
    }

    private var selectedDate: Calendar? = null

    override fun onDestroy() {
        unregisterDataReceiver()
        // Both unregisters mirror the receiver registration in onCreateView and the
        // CalendarProvider registration in initData.
        CalendarProvider.getInstance().unregister(this)
        super.onDestroy()
    }

    private fun initData() {
        CalendarProvider.getInstance().register(this)

        // With no Intent argument, the rest of setup is skipped and the fields below stay null.
        val intent = BundleCompat.getParcelable(requireArguments(), KEY_CALENDAR_MAIN_FRAGMENT, Intent::class.java) ?: return

        comTran = ComTran(requireActivity(), this)

        detailView = Extra_DetailView(requireContext(), intent)

        // Starts at the current moment; day clicks, the today button and page changes replace it.
        selectedDate = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
        }

        // 일정
        scheduleList = ArrayList()

        // position
        positionItems = ArrayList()

        // 일정
        scheduleListAdapter = CalendarScheduleListAdapter(
            requireActivity(), // activity
            scheduleList, // list
            TextUtils.isEmpty(detailView!!.Param.getProjectName()), // flag
            { openPostDetail(it) } // event
        )

        // The same LayoutManager instance is kept in the field and set on the RecyclerView, which
        // the scroll helpers cast to LinearLayoutManager.
        val itemAnimator = RefactoredDefaultItemAnimator()

        layoutManager = LinearLayoutManager(requireContext())

        binding.rvScheduleList.apply {
            setHasFixedSize(true)
            adapter = scheduleListAdapter

            layoutManager = this@CalendarMainFragment.layoutManager

            overScrollMode = View.OVER_SCROLL_NEVER

            this.itemAnimator = itemAnimator
        }

        // The adapter is handed the empty view to show when the list has no rows.
        scheduleListAdapter?.setEmptyView(binding.recyclerEmptyView)

        isMonthChanging = false

        setThemeFloatingButton(requireContext(), binding.AddFloatingButton)

        isEditor = intent.getBooleanExtra("IS_EDITOR3", false)

        val projectEnd = intent.getBooleanExtra("PROJECT_END", false)
        // The add button is made visible only when a project name is present and PROJECT_END is
        // false. Otherwise it keeps its layout visibility.
        if (detailView != null) {
            if (!TextUtils.isEmpty(detailView?.Param?.getProjectName()) && !projectEnd) {
                binding.AddFloatingButton.visibility = View.VISIBLE
            }
        }
    }

    fun setupCalendarPager() {
        setupPagerAdapter()

        binding.calendarPager.adapter = pagerAdapter
        // Opens at the middle index so the user can page in both directions before the adapter
        // must grow.
        binding.calendarPager.currentItem = NUM_OF_MONTH

        val currentMonth = pagerAdapter!!.getMonthDisplayed(NUM_OF_MONTH)
        binding.tvMonthTitle.text = DateFormatUtil.Builder().inputDateTime(currentMonth).formatType(DateFormatUtil.FormatType.YearWithLongMonth()).context(requireContext()).build().translatedTime
        // The tag holds the raw month string, which the today button and applyScheduleList compare
        // with getCurrentYearMonth's yyyy.MM output.
        binding.tvMonthTitle.tag = currentMonth.uppercase()

        // Clearing first stops a rebuild from the today button from stacking a second listener on
        // the pager.
        binding.calendarPager.clearOnPageChangeListeners()

        binding.calendarPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Remembers the page shown before a swipe. It is updated when scrolling starts to
            // settle, while currentPageIndex still holds the old index.
            var prevPos = NUM_OF_MONTH
            override fun onPageScrolled(pos: Int, posOffset: Float, posOffsetPixels: Int) {}

            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_SETTLING) prevPos = currentPageIndex
            }

            override fun onPageSelected(pos: Int) {
                this@CalendarMainFragment.currentPageIndex = pos
                // Redraws the page just left. For example, moving from 12 to 11 gives prevPos >
                // 11, so page 12 is invalidated, and moving from 12 to 13 invalidates page 12 as
                // well.
                invalidateDayViews(if (prevPos > currentPageIndex) pos + 1 else pos - 1)

                val monthDisplayed = pagerAdapter!!.getMonthDisplayed(pos)
                binding.tvMonthTitle.text = DateFormatUtil.Builder().inputDateTime(monthDisplayed).formatType(DateFormatUtil.FormatType.YearWithLongMonth()).context(requireContext()).build().translatedTime
                binding.tvMonthTitle.tag = monthDisplayed

                // At either edge the adapter adds months, and the pager jumps without animation
                // back to an inner index so paging can continue.
                if (pos == 0) {
                    pagerAdapter?.addPrev()
                    binding.calendarPager.setCurrentItem(NUM_OF_MONTH, false)
                } else if (pos == pagerAdapter!!.count - 1) {
                    pagerAdapter?.addNext()
                    binding.calendarPager.setCurrentItem(pagerAdapter!!.count - NUM_OF_MONTH - 1, false)
                }

                isMonthChanging = false

                // The displayed month with dots removed is read as four year digits then two month
                // digits. A value ending in ".07" sets MONTH to 6, and the day is reset to the
                // 1st.
                pagerAdapter!!.getMonthDisplayed(pos).replace(".", "").also {
                    selectedDate!![Calendar.YEAR] = it.substring(0, 4).toInt()
                    selectedDate!![Calendar.MONTH] = it.substring(4, 6).toInt() - 1
                    selectedDate!![Calendar.DAY_OF_MONTH] = 1
                }

                // Loads data for currentPageIndex, which is pos as selected, before any edge jump.
                updateScheduleView()
            }
        })
    }

    private fun setupPagerAdapter() {
        pagerAdapter = CalendarPagerAdapter(
            childFragmentManager,
        ).apply {
            // Pages report their views through onFragmentListener, which passes them to
            // adjustCalendarHeight.
            setOnFragmentListener(this@CalendarMainFragment)

            //페이지가 달라짐에 따른 View 이벤트 리스너 설정
            setOnClickListener(oneDayLayoutClickListene)

            setNumOfMonth(NUM_OF_MONTH)
        }
    }

    /**
     * If the page's view is not created yet, the cast yields null and nothing happens. Otherwise
     * the selection is cleared and only non-static day cells are redrawn.
     */
    fun invalidateDayViews(position: Int) {
        val fragment = pagerAdapter!!.getItem(position) as CalendarFragment
        val mainView = fragment.view as CalendarView?

        mainView?.apply {
            // 선택영역 초기화
            initSelectView()

            // 화면 새로고침
            for (j in 0 until childCount) {
                val childView = getChildAt(j)
                if (childView is CalendarItemView) {
                    if (!childView.isStaticText()) {
                        childView.invalidate()
                    }
                }
            }
        }
    }

    /**
     * Handed to the pager adapter as the click listener, so day taps on any page reach
     * onDayClicked.
     */
    var oneDayLayoutClickListene: View.OnClickListener = View.OnClickListener { view ->
        onDayClicked(view)
    }

    /**
     * A day cell's tag holds its time in milliseconds. The day of month is zero-padded to match
     * positionItems keys, so day 7 becomes "07" before scrollToDate. Clicks on other views are
     * ignored.
     */
    private fun onDayClicked(view: View) {
        if (view is CalendarItemView) {
            try {
                selectedDate = Calendar.getInstance().apply {
                    timeInMillis = view.tag as Long
                }

                scrollToDate(if (selectedDate!![Calendar.DATE] < 10) "0${selectedDate!![Calendar.DATE]}" else "${selectedDate!![Calendar.DATE]}")
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
        }
    }

    fun updateScheduleView() {
        loadMonthData(currentPageIndex)
    }

    /**
     * Both requests share the dot-free month string, so a title value of the form yyyy.MM is sent
     * as yyyyMM. showProgress is matched by hideProgress in applyScheduleList.
     */
    fun loadMonthData(page: Int) {
        if (!isMonthChanging) {
            showProgress()

            pagerAdapter!!.getMonthDisplayed(page).replace(".", "").also {
                requestCalendarData(it) // 캘린더 상태
                requestScheduleList(it) // 일정
            }
        }
    }

    private fun setupToolbar() {
        binding.simpleToolbar.apply {
            val mainIntent = BundleCompat.getParcelable(requireArguments(), KEY_CALENDAR_MAIN_FRAGMENT, Intent::class.java)
            // The IS_ALL_CALENDAR extra picks between the two title strings. The back row's
            // visibility comes from the newInstance flag.
            if (mainIntent?.getBooleanExtra("IS_ALL_CALENDAR", false) == true) {
                tvToolbarTitle.setText(R.string.MORE_A_007)
            } else {
                tvToolbarTitle.setText(R.string.SCHD_A_000)
            }

            rlBack.visibility = if (requireArguments().getBoolean("KEY_SHOW_BACK_KEY")) View.VISIBLE else View.GONE

            // The subtitle is only set when a project name exists; otherwise it keeps its layout
            // text.
            if (detailView?.Param?.getProjectName().isNotNullOrEmpty()) {
                tvSubtitle.text = detailView?.Param?.getProjectName() ?: ""
            }

            setThemeTitlebar(toolbar)
            setThemeTextView(tvToolbarTitle)
            setThemeTextView(tvSubtitle)
        }
    }

    /**
     * COLABO_SRNO is added only when the serial number is not an empty string. The reply comes
     * back in msgTrRecv under the same code. Any exception while building or sending shows an
     * error dialog instead of propagating.
     */
    fun requestCalendarData(date: String) {
        try {
            val req = TX_COLABO2_SCHD_R001_REQ(requireActivity(), "COLABO2_SCHD_R001").apply {
                setUSER_ID(BizPref.Config.getUserId(requireActivity()))
                setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(requireActivity()))
                setSEARCH_MONTH(date)

                if (("" != detailView!!.Param.getCollaboSrNo())) {
                    setCOLABO_SRNO(detailView!!.Param.getCollaboSrNo())
                }
            }

            comTran!!.msgTrSend("COLABO2_SCHD_R001", req.sendMessage, false)
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    private fun reloadHolidaysDelayed(rec: TX_COLABO2_SCHD_R001_RES_REC) { applyHolidayInfo(rec) }

    private fun reloadHolidaysOnConfig(rec: TX_COLABO2_SCHD_R001_RES_REC) { applyHolidayInfo(rec) }

    /**
     * Applies to the pager's current page only and returns if that page has no view yet. Each
     * record row becomes (last two chars of DT, HOLIDAY_YN, EXIST_YN). Each non-static cell is
     * matched by its zero-padded day, and only "Y" values set a color; this method never clears
     * colors.
     */
    fun applyHolidayInfo(resRec: TX_COLABO2_SCHD_R001_RES_REC) {
        val currentPos = binding.calendarPager.currentItem
        val currentFragment = pagerAdapter!!.getItem(currentPos) as CalendarFragment
        val mainView = currentFragment.view as CalendarView? ?: return

        // mutableSetOf keeps insertion order, so if a day appears twice, find returns the first
        // row added for it.
        val set = mutableSetOf<Triple<String, String, String>>()
        resRec.moveFirst()
        while (!resRec.isEOR) {
            val day = resRec.getDT().substring(resRec.getDT().length - 2, resRec.getDT().length)
            val holiday = resRec.getHOLIDAY_YN()
            val event = resRec.getEXIST_YN()
            set.add(Triple(day, holiday, event))
            resRec.moveNext()
        }

        for (j in 0 until mainView.childCount) {
            val child = mainView.getChildAt(j) as CalendarItemView
            if (!child.isStaticText()) {
                val calendar = Calendar.getInstance().apply { timeInMillis = child.tag as Long }
                val day = if (calendar.get(Calendar.DAY_OF_MONTH) < 10) {
                    "0${calendar.get(Calendar.DAY_OF_MONTH)}"
                } else {
                    "${calendar.get(Calendar.DAY_OF_MONTH)}"
                }

                set.find { it.first == day }?.let {
                    if (it.second == "Y") {
                        child.setHoliday(R.color.calendar_holiday_color)
                    }

                    if (it.third == "Y") {
                        child.setEvent(R.color.colorPrimaryDark)
                    }

                    child.invalidate()
                }
            }
        }
        // The pager is resized to the page after the flags are applied, so the height follows the
        // redrawn month.
        adjustCalendarHeight(mainView)
    }

    fun requestScheduleList(date: String) {
        try {
            val req = TX_COLABO2_SCHD_R004_REQ(requireActivity(), "COLABO2_SCHD_R004").apply {
                setUSER_ID(BizPref.Config.getUserId(requireActivity()))
                setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(requireActivity()))
                setSEARCH_MONTH(date)

                if (("" != detailView!!.Param.getCollaboSrNo())) {
                    setCOLABO_SRNO(detailView!!.Param.getCollaboSrNo())
                }
            }
            comTran!!.msgTrSend("COLABO2_SCHD_R004", req.sendMessage, false)
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    private fun openPostDetail(intent: Intent) {
        mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("PostDetailFragment", intent, true))
    }

    /**
     * Each animation frame writes the animated int into the pager's layout height. Reassigning
     * layoutParams makes the new height apply.
     */
    private fun animateCalendarHeight(valueAnimator: ValueAnimator) {
        val value = valueAnimator.animatedValue as Int
        val layoutParams = binding.calendarPager.layoutParams
        layoutParams.height = value
        binding.calendarPager.layoutParams = layoutParams
    }

    /**
     * AnticipateOvershootInterpolator makes the height briefly pass both ends. No duration is set,
     * so ValueAnimator's default applies, and the caller must start it.
     */
    fun createHeightAnimator(from: Int, to: Int): ValueAnimator = ValueAnimator.ofInt(from, to).apply {
        interpolator = AnticipateOvershootInterpolator()
        addUpdateListener { valueAnimator ->
            animateCalendarHeight(valueAnimator)
        }
    }

    private fun registerDataReceiver() {
        val intentFilter = IntentFilter("com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_POST")
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(dataChangedReceiver, intentFilter)
    }

    /**
     * An IllegalArgumentException from unregistering is only logged, so onDestroy still finishes.
     */
    private fun unregisterDataReceiver() {
        try {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(dataChangedReceiver)
        } catch (e: IllegalArgumentException) {
            PrintLog.printException(e)
        }
    }

    /**
     * Skips views not yet measured (height 0) and a collapsed pager (INVISIBLE). Otherwise it
     * animates from the current layout height to the view's height over 100 ms, and first stores a
     * 0-to-height animator for expandCalendar.
     */
    fun adjustCalendarHeight(mRootView: View) {
        if (mRootView.height < 1) {
            return
        }

        if (binding.calendarPager.visibility == View.INVISIBLE) {
            return
        }

        heightAnimator = createHeightAnimator(0, mRootView.height)

        val valueAnimator = ValueAnimator.ofInt(binding.calendarPager.layoutParams.height, mRootView.height).apply {
            addUpdateListener {
                animateCalendarHeight(it)
            }
            duration = 100L
        }
        valueAnimator.start()
    }

    /**
     * Send, cancel and error callbacks are left empty; only msgTrRecv acts on replies.
     */
    override fun msgTrSend(tranCd: String) {
    }

    override fun msgTrCancel(tranCd: String) {
    }

    @Throws(Exception::class)
    override fun msgTrError(tranCd: String) {
    }

    /**
     * Dispatches by transaction code. Any exception while parsing or applying a reply shows an
     * error dialog.
     */
    override fun msgTrRecv(tranCd: String, obj: Any) {
        try {
            when (tranCd) {
                "COLABO2_SCHD_R001" -> {
                    val schdREC = TX_COLABO2_SCHD_R001_RES(requireActivity(), obj, tranCd).getSCHD_REC()
                    // Saved before applying, so the delayed re-apply paths always have the latest
                    // month's record.
                    pendingRecord = schdREC

                    applyHolidayInfo(schdREC)
                }

                "COLABO2_SCHD_R004" -> {
                    val schdREC = TX_COLABO2_SCHD_R004_RES(requireActivity(), obj, tranCd).getSCHD_REC()
                    applyScheduleList(schdREC)
                }
            }
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    /**
     * Both lists are cleared first because addPositionItem only appends. The list is then refilled
     * and given to the adapter. In the current month it scrolls to today's group; for any other
     * month it goes to the top when there are rows. Progress is hidden last.
     */
    fun applyScheduleList(record: TX_COLABO2_SCHD_R004_RES_REC) {
        try {
            scheduleList!!.clear()
            positionItems!!.clear()

            scheduleList!!.addAll(buildScheduleList(record))
            scheduleListAdapter!!.setItemData(scheduleList)

            if (getCurrentYearMonth() == binding.tvMonthTitle.tag.toString()) {
                scrollToDay(getCurrentDay())
            } else {
                if (scheduleList!!.size > 0) {
                    (binding.rvScheduleList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
                }
            }

            hideProgress()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Rows with an empty title are skipped. A new position item starts whenever SOLAR_DATE differs
     * from the previous kept row, keyed by its last two characters and pointing at that row's
     * index. For example, rows on days 03, 03 and 05 give ("03",0) and ("05",2). A day that
     * reappears after another day gets a second item.
     */
    @Throws(Exception::class)
    fun buildScheduleList(txRec: TX_COLABO2_SCHD_R004_RES_REC): ArrayList<ScheduleData> {
        val scheduleList = ArrayList<ScheduleData>()

        txRec.moveFirst()

        var sData: ScheduleData
        var srno: String?

        while (!txRec.isEOR) {
            if (TextUtils.isEmpty(txRec.getTTL())) {
                txRec.moveNext()
                continue
            }

            sData = ScheduleData().apply {
                GB = txRec.getGB()
                COLABO_SRNO = txRec.getCOLABO_SRNO()
                COLABO_COMMT_SRNO = txRec.getCOLABO_COMMT_SRNO()
                TTL = txRec.getTTL()
                ALL_DAY_YN = txRec.getALL_DAY_YN()
                STTG_DTTM = txRec.getSTTG_DTTM()
                FNSH_DTTM = txRec.getFNSH_DTTM()
                PLACE = txRec.getPLACE()
                LOCATION = txRec.getLOCATION()
                MEMO = txRec.getMEMO()
                PRE_ALAM = txRec.getPRE_ALAM()
                STTS = txRec.getSTTS()
                SOLAR_DATE = txRec.getSOLAR_DATE()
                RGSR_ID = txRec.getRGSR_ID()
                RGSR_NM = txRec.getRGSR_NM()
                WORKER_CNT = txRec.getWORKER_CNT()
                WORKER_NM = txRec.getWORKER_NM()
                PB_SALES_SRNO = txRec.getPB_SALES_SRNO()
                COMPLETE_YN = txRec.getCOMPLETE_YN()
                OFFICIAL_YN = txRec.getOFFICIAL_YN()
                VC_SRNO = txRec.getVC_SRNO()
                REPEAT_ID = txRec.getREPEAT_ID()
                REPEAT_DTTM = txRec.getREPEAT_DTTM()
            }

            srno = sData.SOLAR_DATE

            // The first kept row always opens a group at index 0.
            if (scheduleList.size == 0) {
                addPositionItem(
                    srno!!.substring(srno.length - 2, srno.length),
                    0
                )
            } else if (scheduleList.size > 0) {
                // 현재 일자와 전일자 비교
                val pre = scheduleList[scheduleList.size - 1]

                if (pre.SOLAR_DATE != sData.SOLAR_DATE) {
                    addPositionItem(
                        srno!!.substring(srno.length - 2, srno.length),
                        scheduleList.size
                    )
                }
            }

            scheduleList.add(sData)

            txRec.moveNext()
        }

        return scheduleList
    }

    /**
     * Finds the first group whose day equals the given day or sorts after it; string order works
     * because both are two digits. For example, groups "03" and "05" with date "04" scroll to
     * "05". With an empty date, or one later than every group, nothing scrolls.
     */
    fun scrollToDate(date: String) {
        var position: Int? = null
        var itemDate: String? = null

        for (i in positionItems!!.indices) {
            itemDate = positionItems!![i].day

            if (TextUtils.isEmpty(date)) {
                break
            }

            if (date == itemDate) {
                position = i
                break
            }

            if (date < itemDate!!) {
                position = i
                break
            }
        }

        position?.let {
            (binding.rvScheduleList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(positionItems!![it].position, 0)
        }
    }

    /**
     * Animates from the current measured height to 0. The pager is only made INVISIBLE when the
     * animation ends, which is the state adjustCalendarHeight and the toggle check.
     */
    fun collapseCalendar() {
        val va = createHeightAnimator(binding.calendarPager.height, 0)
        va.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.calendarPager.visibility = View.INVISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })

        va.start()
    }

    /**
     * The pager is made visible before the height animation runs. It replays the animator stored
     * by adjustCalendarHeight and only builds a new one when none exists.
     */
    fun expandCalendar() {
        binding.calendarPager.visibility = View.VISIBLE
        if (heightAnimator == null) {
            heightAnimator = createHeightAnimator(binding.calendarPager.height, 0)
        }
        heightAnimator!!.start()
    }

    /**
     * Its "yyyy.MM" output is compared with the title tag to detect the current month.
     */
    fun getCurrentYearMonth(): String {
        val date = Date()
        date.time = System.currentTimeMillis()
        return SimpleDateFormat("yyyy.MM", Locale.getDefault()).format(date)
    }

    /**
     * Two-digit day, matching the keys built in buildScheduleList.
     */
    fun getCurrentDay(): String {
        val date = Date()
        date.time = System.currentTimeMillis()
        return SimpleDateFormat("dd", Locale.getDefault()).format(date)
    }

    /**
     * Called with a page's view; its height becomes the pager's target height.
     */
    override fun onFragmentListener(view: View) {
        adjustCalendarHeight(view)
    }

    private fun createToolbarInfo(): BaseContentFragment.ToolbarInfo = BaseContentFragment.ToolbarInfo(
        BaseContentFragment.ToolbarType.Normal,
        getString(R.string.SCHD_A_000),
    )

    /**
     * Items are appended in build order, so their positions ascend as scrollToDate's linear search
     * expects.
     */
    fun addPositionItem(day: String, position: Int) {
        positionItems!!.add(
            ScheduleListPositionItem().apply {
                this.day = day
                this.position = position
            },
        )
    }

    /**
     * Only exact day matches scroll. The loop does not stop at a match, so the last matching group
     * wins, and with no match the list stays where it is.
     */
    fun scrollToDay(day: String) {
        for (i in positionItems!!.indices) {
            if (TextUtils.isEmpty(day)) {
                break
            }

            if (day == positionItems!![i].day) {
                (binding.rvScheduleList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(positionItems!![i].position, 0)
            }
        }
    }
}
