/*
 * Hosts a calendar web page in a WebView and keeps the native toolbar, side menu and bottom sheets
 * in step with it. User taps and fragment results become view model events, runBridge calls into
 * the page, or both. The page reports back through the bridge's viewEvent flow, which drives
 * navigation and further view model updates. The view model's LiveData redraws the toolbar and
 * menu, and its sideEffect flow toggles the progress bar and sends page commands. onViewCreated
 * sets these pieces up in a fixed order, and the back key unwinds the drawer, then the page's view
 * type, then the screen.
 */
package com.dorroro.calendar.main

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorroro.calendar.event.common.model.Calendar
import com.dorroro.calendar.event.common.model.CalendarListType
import com.dorroro.calendar.event.write.WriteFlowCalendarEventBottomSheetDialogFragment
import com.dorroro.calendar.main.adapter.FlowCalendarMenuAdapter
import com.dorroro.calendar.main.model.CalendarViewType
import com.dorroro.calendar.main.mvi.FlowCalendarSideEffect
import com.dorroro.calendar.main.mvi.FlowCalendarViewModelEvent
import com.dorroro.calendar.main.viewmodel.FlowCalendarViewModel
import com.dorroro.calendar.main.web.FlowCalendarBridge
import com.dorroro.calendar.main.web.FlowCalendarBridgeViewEvent
import com.dorroro.calendar.main.web.model.FlowCalendarBridgeRequestEventType
import com.dorroro.calendar.main.web.model.request.BridgeRequestChangeView
import com.dorroro.calendar.main.web.model.request.BridgeRequestCreatedEvent
import com.dorroro.calendar.main.web.model.request.BridgeRequestDeletedEvent
import com.dorroro.calendar.main.web.model.request.BridgeRequestDeviceTime
import com.dorroro.calendar.main.web.model.request.BridgeRequestGCalendarCheckedCalendar
import com.dorroro.calendar.main.web.model.request.BridgeRequestGCalendarList
import com.dorroro.calendar.main.web.model.request.BridgeRequestGoToDate
import com.dorroro.calendar.main.web.model.request.BridgeRequestModifiedEvent
import com.dorroro.calendar.main.web.model.request.toBridgeRequestGCalendarEventCreate
import com.dorroro.calendar.main.web.model.request.toBridgeRequestGCalendarEventDelete
import com.dorroro.calendar.main.web.model.request.toBridgeRequestGCalendarEventModified
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.YearMonthDate
import com.brilalin.bizplay.collabo.calendar.miraeasset.view.YearMonthPicker
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.databinding.FragmentFlowCalendarBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.conf.R
import core.data.pref.BizPref
import core.model.calendar.FlowCalendarEventEntity
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * Calendar state is read from viewModel.viewState and is only changed by sending
 * FlowCalendarViewModelEvent values. The web page is changed only through
 * binding.webView.runBridge, so both sides are updated where they must stay in sync.
 */
@AndroidEntryPoint
class FlowCalendarFragment : Hilt_FlowCalendarFragment<FragmentFlowCalendarBinding>() {

    override val fragmentTagName: String
        get() = "FlowCalendarFragment"

    override val layoutRes: Int
        get() = com.morningmate.flow.R.layout.fragment_flow_calendar

    override val fragment: Fragment
        get() = this

    /**
     * The title is built from the current calendarDate. If that date is not set yet,
     * getToolbarTitle formats an empty string.
     */
    override fun getInitialToolbarInfo(): ToolbarInfo =
        ToolbarInfo(ToolbarType.FlowCalendar, getToolbarTitle(), "", R.drawable.ic_calendar_down_arrow_10_11)

    override val simpleToolbar: SimpleToolbarBinding
        get() = binding.simpleToolbar

    /**
     * Scoped to this fragment by viewModels(), so its state outlives the fragment's view and
     * survives configuration changes.
     */
    val viewModel: FlowCalendarViewModel by viewModels()

    /**
     * Created on first access. The same instance is registered as the page's JavaScript interface
     * in setupWebView and has its viewEvent flow collected in initObserve, so calls from the page
     * reach that collector.
     */
    val bridge: FlowCalendarBridge by lazy { createBridge() }

    private fun createBridge(): FlowCalendarBridge {
        return FlowCalendarBridge(this)
    }

    /**
     * Holds the adapter built for the current view. setupMainViews replaces it every time a view
     * is created, so the adapter's scope always belongs to the live view lifecycle.
     */
    private var menuAdapterInstance: FlowCalendarMenuAdapter? = null

    /**
     * Builds an adapter only if none is cached. Building one reads viewLifecycleOwner, which
     * throws when no view exists, so this must only be used while the view is alive.
     */
    val menuAdapter: FlowCalendarMenuAdapter
        get() = menuAdapterInstance ?: createMenuAdapter().also { menuAdapterInstance = it }

    private fun createMenuAdapter(): FlowCalendarMenuAdapter {
        // Menu callbacks go to three handlers. Expanding a list type and selecting a calendar go
        // to the view model, while checking a Google calendar goes straight to the page.
        return FlowCalendarMenuAdapter(
            scope = viewLifecycleOwner.lifecycleScope,
            itemListTypeClick = ::onMenuListTypeClick,
            itemChecked = ::onCalendarSelectionChanged,
            googleCalendarChecked = ::onGoogleCalendarChecked
        )
    }

    fun bindToolbarClicks(binding: FragmentFlowCalendarBinding) {
        binding.simpleToolbar.run {
            // Back in the toolbar runs the same three-step logic as the system back key.
            rlBack.setOnSingleClickListener(::onBackClick)
            tvToolbarTitle.setOnSingleClickListener(::onYearMonthPickerClick)
            cvToday.setOnSingleClickListener(::onTodayClick)
            ivMenu.setOnSingleClickListener(::onMenuClick)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindToolbarClicks(binding)
        setupMainViews(binding)
        setupWebView(binding)
        initObserve()
        addBackPressListener()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // An open drawer takes the first back press and only closes.
        if (binding.drawerLayout.isDrawerOpen(Gravity.END)) {
            binding.drawerLayout.closeDrawer(Gravity.END)
        } else if (viewModel.viewState.canGoBack()) {
            val calendarViewType = viewModel.viewState.homeCalendarViewType.value ?: CalendarViewType.MONTH
            viewModel.setViewModelEvent(FlowCalendarViewModelEvent.UpdateHomeCalendarViewType(calendarViewType))

            binding.webView.runBridge("CHANGE_VIEW", BridgeRequestChangeView(calendarViewType.name.lowercase()))
        } else {
            // The fragment removes its own listener before re-dispatching, so the press reaches
            // the next handler instead of coming back here.
            removeBackPressListener()
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun onCalendarDateChanged(date: YearMonthDate) {
        binding.simpleToolbar.tvToolbarTitle.text = getToolbarTitle()
    }

    private fun onCalendarViewTypeChanged(viewType: CalendarViewType) {
        updateViewTypeSelection(viewType)

        // The back icon is an arrow when a view type can be undone. Otherwise it is a home icon,
        // except on tablets, where the back control is hidden.
        if (viewModel.viewState.canGoBack()) {
            binding.simpleToolbar.ivBack.setImageResource(R.drawable.ic_arrow_left_24)
        } else if (Collabo.isTablet()) {
            binding.simpleToolbar.rlBack.hide()
        } else {
            binding.simpleToolbar.ivBack.setImageResource(R.drawable.ic_home_25)
        }
    }

    private fun onCalendarsChanged(calendars: List<Calendar>) {
        menuAdapter.submitList(calendars)
    }

    /**
     * Handles results from the write sheet. Missing serial numbers become "". The page is
     * refreshed for the new event, or its calendar is selected, then moved to the event's start
     * date, and the serial number is passed up under KEY_FRAGMENT_RESULT.
     */
    private fun onCreateResult(requestKey: String, result: Bundle) {
        val createdEventSrno = result.getString("FLOW_CALENDAR_EVENT_SRNO").orEmpty()
        val calendarSrno = result.getString("FLOW_CALENDAR_SRNO").orEmpty()
        sendEventBridgeRequest(createdEventSrno, calendarSrno, FlowCalendarBridgeRequestEventType.CREATED_EVENT)
        
        val startDateTime = result.getString("FLOW_CALENDAR_EVENT_START_DATE_TIME")
        goToDate(startDateTime)

        val bundle = Bundle().apply {
            putString("FLOW_CALENDAR_EVENT_SRNO", result.getString("FLOW_CALENDAR_EVENT_SRNO").orEmpty())
        }
        setFragmentResult(KEY_FRAGMENT_RESULT, bundle)
    }

    private fun onCreateGoogleResult(requestKey: String, result: Bundle) {
        // Without a serialized entity, nothing is sent: no page update, no date jump and no result
        // to the parent.
        val event = BundleCompat.getSerializable(result, "FLOW_CALENDAR_EVENT_ENTITY", FlowCalendarEventEntity::class.java) ?: return
        sendGoogleEventBridgeRequest(event, FlowCalendarBridgeRequestEventType.GCALENDAR_EVENT_CREATE)

        val startDateTime = result.getString("FLOW_CALENDAR_EVENT_START_DATE_TIME")
        goToDate(startDateTime)

        val bundle = Bundle().apply {
            putString("FLOW_CALENDAR_EVENT_SRNO", event.eventSrno)
        }
        setFragmentResult(KEY_FRAGMENT_RESULT, bundle)
    }

    private fun onDetailResult(requestKey: String, result: Bundle) {
        // A missing or unknown type falls through to the empty branch, but the date jump below
        // still runs.
        val eventType = BundleCompat.getSerializable(result, "FLOW_CALENDAR_BRIDGE_EVENT_TYPE",
            FlowCalendarBridgeRequestEventType::class.java)
        
        when (eventType) {
            FlowCalendarBridgeRequestEventType.CREATED_EVENT, FlowCalendarBridgeRequestEventType.MODIFIED_EVENT, FlowCalendarBridgeRequestEventType.DELETED_EVENT -> {
                val eventSrno = result.getString("FLOW_CALENDAR_EVENT_SRNO").orEmpty()
                val calendarSrno = result.getString("FLOW_CALENDAR_SRNO").orEmpty()
                sendEventBridgeRequest(eventSrno, calendarSrno, eventType)

                val bundle = Bundle().apply {
                    putString("FLOW_CALENDAR_EVENT_SRNO", result.getString("FLOW_CALENDAR_EVENT_SRNO").orEmpty())
                }
                setFragmentResult(KEY_FRAGMENT_RESULT, bundle)
            }
            FlowCalendarBridgeRequestEventType.GCALENDAR_EVENT_CREATE, FlowCalendarBridgeRequestEventType.GCALENDAR_EVENT_MODIFIED, FlowCalendarBridgeRequestEventType.GCALENDAR_EVENT_DELETE -> {
                val event = BundleCompat.getSerializable(result, "FLOW_CALENDAR_EVENT_ENTITY", FlowCalendarEventEntity::class.java)
                // The Google branch forwards a result to the parent only when the entity could be
                // read.
                if (event != null) {
                    sendGoogleEventBridgeRequest(event, eventType)

                    val bundle = Bundle().apply {
                        putString("FLOW_CALENDAR_EVENT_SRNO", result.getString("FLOW_CALENDAR_EVENT_SRNO").orEmpty())
                    }
                    setFragmentResult(KEY_FRAGMENT_RESULT, bundle)
                }
            }
            else -> { /** Doing nothing */ }
        }

        // This runs for every event type. goToDate ignores a missing or blank date.
        val createStartDateTime = result.getString("FLOW_CALENDAR_EVENT_START_DATE_TIME")
        goToDate(createStartDateTime)
    }

    private fun onDateResult(requestKey: String, result: Bundle) {
        // Bundle.getInt gives 0 for a missing key.
        val year = result.getInt("YEAR")
        val month = result.getInt("MONTH")

        // Always moves to the first day of the month. For example, YEAR 2024 and MONTH 3 give
        // "2024-03-01".
        binding.webView.runBridge("GO_TO_DATE", BridgeRequestGoToDate(String.format("%04d-%02d-01", year, month)))
    }

    private fun initObserve() {
        viewModel.viewState.run {
            calendarDate.observe(viewLifecycleOwner, ::onCalendarDateChanged)
            calendarViewType.observe(viewLifecycleOwner, ::onCalendarViewTypeChanged)
            calendars.observe(viewLifecycleOwner, ::onCalendarsChanged)
        }

        // This collector and the one below are tied to the view lifecycle, so they stop when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Side effects are collected on the view lifecycle while at least CREATED, not
            // only while STARTED like the bridge events.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.sideEffect.collect(::handleSideEffect)
            }
        }

        repeatOnStarted {
            // Bridge events are collected only while the view is at least STARTED. collectLatest
            // cancels the handling of a previous event if a new one arrives before it finishes.
            bridge.viewEvent.collectLatest { viewEvent ->
                when (viewEvent) {
                    is FlowCalendarBridgeViewEvent.NavigateToWriteEvent -> showWriteSheet(viewEvent.startDateTime, viewEvent.endDateTime, viewEvent.isAllDay)
                    is FlowCalendarBridgeViewEvent.UpdateCalendarViewType -> {
                        // valueOf needs an exact, case-sensitive match with an enum constant name
                        // such as "MONTH". A null or unmatched name gives null and the event is
                        // dropped.
                        val calendarViewType = viewEvent.viewType?.let {
                            try { CalendarViewType.valueOf(it) } catch (_: IllegalArgumentException) { null }
                        }
                        calendarViewType?.let { viewModel.setViewModelEvent(FlowCalendarViewModelEvent.UpdateCalendarViewType(it, false)) }
                    }
                    FlowCalendarBridgeViewEvent.LoadingFinish -> binding.progressBar.hide()
                    is FlowCalendarBridgeViewEvent.UpdateCalendarDate -> viewModel.setViewModelEvent(FlowCalendarViewModelEvent.UpdateCalendarDate(viewEvent.year, viewEvent.month - 1, viewEvent.day))
                    is FlowCalendarBridgeViewEvent.NavigateToDetailEvent -> {
                        PrintLog.printSingleLog("XYZ", "[FlowCalendarFragment] Navigate to detail event screen >> repeatInstanceId: ${viewEvent.repeatInstanceId} // detailEventParams: ${viewEvent.detailEventParams}")
                        // The detail screen is requested through mainViewModel with the repeat
                        // instance id and detail params as Intent extras.
                        mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("DetailFlowCalendarEventFragment", Intent().apply {
                            putExtra("FLOW_CALENDAR_EVENT_REPEAT_INSTANCE_ID", viewEvent.repeatInstanceId)
                            putExtra("FLOW_CALENDAR_DETAIL_EVENT_PARAMS", viewEvent.detailEventParams)
                        }, true))
                    }
                    is FlowCalendarBridgeViewEvent.NavigateToGoogleDetailEvent -> {
                        // A "default" event color is replaced by the color of the menu calendar
                        // with the same serial number. If no calendar matches, "default" is kept.
                        val eventColor = if (viewEvent.eventEntity.eventColor == "default") {
                            viewModel.viewState.calendars.value?.filterIsInstance<Calendar.Content>()?.find { it.srno == viewEvent.eventEntity.calendar.srno }?.color ?: viewEvent.eventEntity.eventColor
                        } else {
                            viewEvent.eventEntity.eventColor
                        }.replace("#", "")
                        mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("DetailFlowCalendarEventFragment", Intent().apply {
                            putExtra("GOOGLE_CALENDAR_DETAIL_EVENT", viewEvent.eventEntity.copy(eventColor = eventColor))
                        }, true))
                    }
                }
            }
        }

        // The create, Google-create and date results are expected from sheets shown on
        // childFragmentManager. The detail result is listened for on parentFragmentManager. All
        // four listeners are removed when the view is destroyed.
        childFragmentManager.setFragmentResultListener("CREATE_RESULT", viewLifecycleOwner, ::onCreateResult)
        childFragmentManager.setFragmentResultListener("CREATE_GOOGLE_RESULT", viewLifecycleOwner, ::onCreateGoogleResult)
        parentFragmentManager.setFragmentResultListener("DETAIL_FLOW_CALENDAR_EVENT_FRAGMENT_RESULT", viewLifecycleOwner, ::onDetailResult)
        childFragmentManager.setFragmentResultListener("DATE_RESULT", viewLifecycleOwner, ::onDateResult)
    }

    private fun handleSideEffect(sideEffect: FlowCalendarSideEffect) {
        when (sideEffect) {
            // Each side effect maps to exactly one UI action or one bridge command.
            FlowCalendarSideEffect.ShowProgress -> binding.progressBar.show()
            FlowCalendarSideEffect.HideProgress -> binding.progressBar.hide()
            FlowCalendarSideEffect.ReloadWebView -> binding.webView.runBridge("RELOAD_EVENTS", null)
            is FlowCalendarSideEffect.SetDeviceTime -> binding.webView.runBridge("DEVICE_TIME", BridgeRequestDeviceTime(sideEffect.localTimeZone))
            is FlowCalendarSideEffect.InitGoogleCalendarVisibility ->
                binding.webView.runBridge("GCALENDAR_LIST", BridgeRequestGCalendarList(sideEffect.calendarIds.map { BridgeRequestGCalendarList.Calendar(it, "Y") }))
        }
    }

    private fun onMenuListTypeClick(listType: CalendarListType) {
        viewModel.setViewModelEvent(FlowCalendarViewModelEvent.UpdateMenuExpand(listType))
    }

    private fun onCalendarSelectionChanged(calendarSrno: String, checked: Boolean) {
        // isFetchCalendar = false here, because visibility is applied once when the drawer closes.
        viewModel.setViewModelEvent(FlowCalendarViewModelEvent.UpdateMenuSelect(calendarSrno, checked, isFetchCalendar = false))
    }

    private fun onGoogleCalendarChecked(calendarId: String, checked: Boolean) {
        // Unlike Flow calendars, a Google calendar check goes straight to the page as "Y" or "N"
        // and does not pass through the view model.
        binding.webView.runBridge("GCALENDAR_CHECKED_CALENDAR", BridgeRequestGCalendarCheckedCalendar(calendarId, if (checked) "Y" else "N"))
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onYearMonthPickerClick(view: View) {
        // Does nothing until a calendar date is known. The picker is shown on
        // childFragmentManager, so a DATE_RESULT it sets there reaches onDateResult.
        viewModel.viewState.calendarDate.value?.let { YearMonthPicker.newInstance(it).show(childFragmentManager, null) }
    }

    private fun onTodayClick(view: View) {
        LocalDateTime.now().let {
            // The page moves itself to today with an empty payload. The view model is given the
            // device date with a zero-based month, so 2024-07-15 becomes (2024, 6, 15).
            binding.webView.runBridge("TODAY", { })
            viewModel.setViewModelEvent(FlowCalendarViewModelEvent.UpdateCalendarDate(it.year, it.monthValue - 1, it.dayOfMonth))
        }
    }

    private fun onMenuClick(view: View) {
        // This is the only way the drawer opens, because swiping is locked in setupMainViews.
        binding.drawerLayout.openDrawer(Gravity.END)
    }

    private fun onMonthViewClick(view: View) {
        changeCalendarView(CalendarViewType.MONTH)
    }

    private fun onWeekViewClick(view: View) {
        changeCalendarView(CalendarViewType.WEEK)
    }

    private fun onDayViewClick(view: View) {
        changeCalendarView(CalendarViewType.DAY)
    }

    private fun onListViewClick(view: View) {
        changeCalendarView(CalendarViewType.LIST)
    }

    private fun onFabClick(view: View) {
        // With no arguments, the sheet gets empty start and end times and isAllDay false.
        showWriteSheet()
    }

    fun setupMainViews(binding: FragmentFlowCalendarBinding) {
        binding.run {
            // The progress bar is shown from the start and is hidden when the page sends
            // LoadingFinish or a HideProgress side effect arrives.
            progressBar.show()

            // A fresh adapter is built for each new view, so no adapter from a destroyed view is
            // reused.
            menuAdapterInstance = createMenuAdapter()
            rvMenu.adapter = menuAdapter

            // LOCK_MODE_LOCKED_CLOSED stops the drawer from being opened by a swipe. The explicit
            // openDrawer call in onMenuClick still opens it.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
                override fun onDrawerClosed(drawerView: View) {
                    // Menu selection changes are sent with isFetchCalendar = false, and visibility
                    // is applied once here when the drawer closes.
                    viewModel.setViewModelEvent(FlowCalendarViewModelEvent.UpdateCalendarVisibility)
                }
            })

            flMonthCalendar.setOnSingleClickListener(::onMonthViewClick)
            flWeekCalendar.setOnSingleClickListener(::onWeekViewClick)
            flDayCalendar.setOnSingleClickListener(::onDayViewClick)
            flListCalendar.setOnSingleClickListener(::onListViewClick)

            fab.setOnSingleClickListener(::onFabClick)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView(binding: FragmentFlowCalendarBinding) {
        binding.webView.run {
            // JavaScript and DOM storage are required for the page and the bridge to work.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true

            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true

            // Page load success and failure are reported to the view model, which decides how to
            // react through its side effects.
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    viewModel.setViewModelEvent(FlowCalendarViewModelEvent.WebView.LoadComplete)
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    // This can fire for a failed sub-resource as well as for the main page, so
                    // Error may be sent even after a page has loaded.
                    super.onReceivedError(view, request, error)
                    viewModel.setViewModelEvent(FlowCalendarViewModelEvent.WebView.Error)
                }
            }

            // Registered before loadUrl, so the page can reach the bridge as FLOW_WEB_BRIDGE from
            // its first load.
            addJavascriptInterface(bridge, "FLOW_WEB_BRIDGE")

            val urlString = BizPref.Config.getBizDomainUrl(requireContext()) + CALENDAR_PATH
            // Every stored interceptor cookie is set for the calendar URL before loading, so the
            // first request already carries them.
            BizPref.Cookie.getInterceptorCookie(requireContext()).forEach { CookieManager.getInstance().setCookie(urlString, it) }
            binding.webView.loadUrl(BizPref.Config.getBizDomainUrl(requireContext()) + CALENDAR_PATH)
        }
    }

    fun getToolbarTitle(): String {
        // The title is formatted as a year with a long month name from calendarDate's sequential
        // string.
        return DateFormatUtil.Builder()
            .inputDateTime(viewModel.viewState.calendarDate.value?.getSequentialString().orEmpty())
            .formatType(DateFormatUtil.FormatType.YearWithLongMonth())
            .context(requireContext())
            .build().translatedTime
    }

    fun showWriteSheet(startDateTime: String = "", endDateTime: String = "", isAllDay: Boolean = false) {
        // The event entity for the sheet is built from the current view state together with the
        // given times.
        WriteFlowCalendarEventBottomSheetDialogFragment.newInstance(viewModel.viewState.toEntity(startDateTime, endDateTime, isAllDay)).show(childFragmentManager, null)
    }

    fun changeCalendarView(viewType: CalendarViewType) {
        // The drawer is closed first, even when the chosen type is already showing. In that case
        // nothing else happens.
        binding.drawerLayout.closeDrawer(Gravity.END)
        if (viewModel.viewState.calendarViewType.value == viewType) return
        // Setting the home type as well as the current type means a later back press returns to
        // this choice.
        viewModel.setViewModelEvent(FlowCalendarViewModelEvent.UpdateHomeCalendarViewType(viewType))
        viewModel.setViewModelEvent(FlowCalendarViewModelEvent.UpdateCalendarViewType(viewType))
        binding.webView.runBridge("CHANGE_VIEW", BridgeRequestChangeView(viewType.name.lowercase()))
    }

    fun updateViewTypeSelection(viewType: CalendarViewType) {
        // Exactly one of the four tabs is selected for each enum value that has a tab.
        binding.flMonthCalendar.isSelected = viewType == CalendarViewType.MONTH
        binding.flWeekCalendar.isSelected = viewType == CalendarViewType.WEEK
        binding.flDayCalendar.isSelected = viewType == CalendarViewType.DAY
        binding.flListCalendar.isSelected = viewType == CalendarViewType.LIST
    }

    fun sendEventBridgeRequest(eventSrno: String, calendarSrno: String, bridgeEventType: FlowCalendarBridgeRequestEventType) {
        val calendars = viewModel.viewState.calendars.value?.filterIsInstance<Calendar.Content>().orEmpty()
        // If the target calendar is unselected, it is selected with isFetchCalendar = true instead,
        // and no per-event request is sent. Otherwise only the three Flow event types build a
        // request. Any other type sends nothing.
        if (calendars.find { it.srno == calendarSrno && !it.isSelected } != null) {
            viewModel.setViewModelEvent(FlowCalendarViewModelEvent.UpdateMenuSelect(calendarSrno, true, isFetchCalendar = true))
        } else {
            when (bridgeEventType) {
                FlowCalendarBridgeRequestEventType.CREATED_EVENT -> BridgeRequestCreatedEvent(eventSrno)
                FlowCalendarBridgeRequestEventType.MODIFIED_EVENT -> BridgeRequestModifiedEvent(eventSrno)
                FlowCalendarBridgeRequestEventType.DELETED_EVENT -> BridgeRequestDeletedEvent(eventSrno)
                else -> null
            }?.let { binding.webView.runBridge(bridgeEventType.name, it) }
        }
    }

    fun sendGoogleEventBridgeRequest(eventEntity: FlowCalendarEventEntity, bridgeEventType: FlowCalendarBridgeRequestEventType) {
        // The page request is sent first and does not depend on whether the calendar is selected.
        // Non-Google types map to null and send nothing.
        when (bridgeEventType) {
            FlowCalendarBridgeRequestEventType.GCALENDAR_EVENT_CREATE -> eventEntity.toBridgeRequestGCalendarEventCreate()
            FlowCalendarBridgeRequestEventType.GCALENDAR_EVENT_MODIFIED -> eventEntity.toBridgeRequestGCalendarEventModified()
            FlowCalendarBridgeRequestEventType.GCALENDAR_EVENT_DELETE -> eventEntity.toBridgeRequestGCalendarEventDelete()
            else -> null
        }?.let { binding.webView.runBridge(bridgeEventType.name, it) }

        val calendars = viewModel.viewState.calendars.value?.filterIsInstance<Calendar.Content>().orEmpty()
        // If the event's calendar is unselected, it is selected in the view model without a fetch,
        // and the page is told to check it with "Y".
        if (calendars.find { it.srno == eventEntity.calendar.srno && !it.isSelected } != null) {
            viewModel.setViewModelEvent(FlowCalendarViewModelEvent.UpdateMenuSelect(eventEntity.calendar.srno, true, isFetchCalendar = false))
            binding.webView.runBridge("GCALENDAR_CHECKED_CALENDAR", BridgeRequestGCalendarCheckedCalendar(eventEntity.calendar.srno, "Y"))
        }
    }

    fun goToDate(date: String?) {
        date?.let {
            // A null or blank date does nothing.
            if (date.isNotNullOrBlank()) {
                runCatching {
                    // The input must match yyyyMMddHHmmss exactly. For example, "20240315093000"
                    // moves the page to "2024-03-15". Any parse error is logged, and the page is
                    // not moved.
                    val time = LocalDateTime.parse(it, DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                    binding.webView.runBridge("GO_TO_DATE", BridgeRequestGoToDate(String.format("%04d-%02d-%02d", time.year, time.monthValue, time.dayOfMonth)))
                }.onFailure { e -> PrintLog.printException(e) }
            }
        }
    }

    companion object {
        /**
         * The key under which event serial numbers are passed up to this fragment's parent
         * manager.
         */
        const val KEY_FRAGMENT_RESULT = "FLOW_CALENDAR_FRAGMENT_RESULT"

        /**
         * Appended to the configured domain URL to form the page address that cookies are set for
         * and that is loaded.
         */
        const val CALENDAR_PATH = "calendar_mobile.act"

        /**
         * The view type used when no home view type is set.
         */
        @JvmStatic
        fun provideDefault(): CalendarViewType = CalendarViewType.MONTH

        fun newInstance(intent: Intent, showBackKey: Boolean = false): FlowCalendarFragment {
            return FlowCalendarFragment().apply {
                // The intent is stored under the fragment's tag name and the flag under
                // KEY_SHOW_BACK_KEY.
                arguments = bundleOf("FlowCalendarFragment" to intent, "KEY_SHOW_BACK_KEY" to showBackKey)
            }
        }
    }
}
