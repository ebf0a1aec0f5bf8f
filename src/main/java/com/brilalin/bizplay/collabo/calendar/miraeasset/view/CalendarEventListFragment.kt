/*
 * Shows one month's calendar events as a paged list and opens each tapped event. On view creation
 * it asks CalendarEventListViewModel for a page, observes eventList to refresh the adapter, and
 * asks for more pages as scrolling nears the end while hasNextPage holds. A reload from the first
 * page happens when the activity-scoped pager ViewModel signals an update while this fragment is
 * visible, or when CalendarEventActivity returns RESULT_OK with CALENDAR_RELOAD set. Both paths
 * write pagerViewModel.calendarEventUpdated. A tap goes to post detail through mainViewModel when
 * the event has both collaboration serials, and to CalendarEventActivity otherwise.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.view

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.LinearLayoutManagerWrapper
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.calendar.miraeasset.adapter.CalendarEventListAdapter
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.SimpleSubscribeCalendarData
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.YearMonthDate
import com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel.CalendarEventListPagerViewModel
import com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel.CalendarEventListViewModel
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.databinding.FragmentCalendarEventListBinding
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CalendarEventListFragment : Hilt_CalendarEventListFragment<FragmentCalendarEventListBinding>() {

    companion object {
        const val YEAR_MONTH_DATE_KEY = "KEY_YEAR_MONTH_DATE"
        const val SUBSCRIBE_DATA_LIST_KEY = "KEY_SUBSCRIBE_DATA_LIST"

        fun newInstance(
            yearMonthDate: YearMonthDate,
            subscribeDataList: ArrayList<SimpleSubscribeCalendarData>
        ): CalendarEventListFragment {
            // The keys and types written here (Parcelable month, Serializable list) must match
            // what the lazy readers below ask for, or those readers return null.
            val args = Bundle().apply {
                putParcelable(YEAR_MONTH_DATE_KEY, yearMonthDate)
                putSerializable(SUBSCRIBE_DATA_LIST_KEY, subscribeDataList)
            }
            return CalendarEventListFragment().apply {
                arguments = args
            }
        }
    }

    override val layoutRes: Int
        get() = R.layout.fragment_calendar_event_list
    override val fragment: Fragment
        get() = this@CalendarEventListFragment
    override val fragmentTagName: String
        get() = "CalendarEventListFragment"

    /**
     * Resolved once on first access; null when arguments are missing or hold no month, in which
     * case every load call passes an empty string.
     */
    private val yearMonthDate: YearMonthDate? by lazy {
        arguments?.let {
            BundleCompat.getParcelable(it, YEAR_MONTH_DATE_KEY, YearMonthDate::class.java)
        }
    }

    /**
     * The bundle stores only a raw ArrayList, so the cast cannot check element types; a missing
     * key or a value of another type gives null.
     */
    private val subscribeDataList: ArrayList<SimpleSubscribeCalendarData>? by lazy {
        arguments?.let {
            BundleCompat.getSerializable(
                it,
                SUBSCRIBE_DATA_LIST_KEY,
                ArrayList::class.java
            ) as? ArrayList<SimpleSubscribeCalendarData>
        }
    }

    /**
     * Scoped to this fragment, so each page fragment keeps its own list and paging state.
     */
    private val viewModel: CalendarEventListViewModel by viewModels()
    /**
     * Scoped to the activity, so every fragment in it sees the same update signal and the same
     * calendarEventUpdated flag.
     */
    private val pagerViewModel: CalendarEventListPagerViewModel by activityViewModels()

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment reaches the created state.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleActivityResult(it)
        }

    private val eventAdapter = CalendarEventListAdapter(::onEventClicked)

    /**
     * Shows the divider only when the list overflows, judged once after a layout that has items.
     * With 10 items and last fully visible position 6, 6 < 9 shows it. With 3 items that all fit,
     * 2 < 2 hides it. If no item is fully visible, the position is -1 and the divider shows. While
     * the list is empty, the listener stays registered and checks again on the next layout.
     */
    private val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            try {
                val layoutManager = binding.rvCalendarEvent.layoutManager as LinearLayoutManager
                val itemCount = layoutManager.itemCount
                val completelyVisibleItemPosition =
                    layoutManager.findLastCompletelyVisibleItemPosition()
                if (itemCount > 0) {
                    val isVisible = completelyVisibleItemPosition < itemCount - 1
                    binding.divider.visibility = if (isVisible) View.VISIBLE else View.GONE
                    binding.rvCalendarEvent.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Asks for this month's events; results arrive through eventList, observed next.
        viewModel.loadCalendarEventList(yearMonthDate?.getSequentialString().orEmpty())

        viewModel.eventList.observe(viewLifecycleOwner) {
            updateEventList(it)
        }

        // The observer's value is ignored; each emission only means the calendar changed
        // somewhere.
        pagerViewModel.updateCalendarListEvent.observe(viewLifecycleOwner) {
            onUpdateCalendarListEvent(it)
        }

        binding.run {
            // Removing first keeps this one listener object from being attached twice to the same
            // observer.
            rvCalendarEvent.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
            rvCalendarEvent.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

            rvCalendarEvent.adapter = eventAdapter
            rvCalendarEvent.layoutManager = LinearLayoutManagerWrapper(rvCalendarEvent.context)
            // Checked only when the scroll state changes, not on every scrolled pixel.
            rvCalendarEvent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    val visibleItemCount = recyclerView.childCount
                    val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0
                    val firstVisibleItemPosition =
                        (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                            ?: 0
                    // adapter.currentList 가 없을 경우 페이지 조회가 발생하지 않도록
                    if (eventAdapter.currentList.isEmpty()) return
                    // Loads more once the visible window passes the last five items. With a total
                    // of 20, a first visible position of 12 and 4 visible children, 16 > 15
                    // triggers a load.
                    if (firstVisibleItemPosition + visibleItemCount > totalItemCount - 5) {
                        if (viewModel.hasNextPage) {
                            // 다음 페이지 호출
                            viewModel.loadCalendarEventList(yearMonthDate?.getSequentialString().orEmpty())
                        }
                    }
                }
            })
        }
    }

    //ScheduleTime 기준 오름차순 정렬
    private fun updateEventList(list: List<CalendarItem.CalendarRec>) {
        // Items are sorted by start date ascending on every update, so the displayed order never
        // depends on the order the pages arrived in.
        val eventList = list.map(CalendarEventListAdapter.AdapterItem.CalendarEvent::from)
            .sortedBy { it.calendarRec.startDate }
        // Decided from the incoming list, so the empty view and the adapter contents always come
        // from the same emission.
        binding.llEmptyView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        eventAdapter.submitList(eventList)
    }

    private fun onUpdateCalendarListEvent(unit: Unit) {
        PrintLog.printSingleLog("SG2", "updateCalendarListEvent update!")
        // Set even when hidden, so the flag records the change for this page and others. Only the
        // visible page reloads at once.
        pagerViewModel.calendarEventUpdated = true
        if (isVisible) {
            // Paging is reset before the load, so the list is rebuilt from the first page rather
            // than extended.
            viewModel.initPagination()
            viewModel.loadCalendarEventList(yearMonthDate?.getSequentialString().orEmpty())
        }
    }

    private fun handleActivityResult(result: ActivityResult) {
        // A result without data returns early and leaves calendarEventUpdated untouched, even when
        // the result code is RESULT_OK.
        val data = result.data ?: return
        if (result.resultCode == RESULT_OK) {
            val isUpdated =
                data.getBooleanExtra("CALENDAR_RELOAD", false)
            // Overwritten with the returned flag, so a RESULT_OK without CALENDAR_RELOAD sets it
            // back to false.
            pagerViewModel.calendarEventUpdated = isUpdated
            if (isUpdated) {
                viewModel.initPagination()
                viewModel.loadCalendarEventList(yearMonthDate?.getSequentialString().orEmpty())
            }
        }
    }

    private fun onEventClicked(event: CalendarEventListAdapter.AdapterItem.CalendarEvent) {
        // Both serials must be non-empty to open the post. If either is null or empty, the event
        // opens in CalendarEventActivity.
        if (
            event.calendarRec.colaboSrno.isNotNullOrEmpty() &&
            event.calendarRec.colaboCommtSrno.isNotNullOrEmpty()
        ) {
            openPostDetail(event)
        } else {
            launchCalendarEvent(event)
        }
    }

    private fun launchCalendarEvent(event: CalendarEventListAdapter.AdapterItem.CalendarEvent) {
        val activity = requireContext()
        // Only the first recurrence entry is used. An empty list gives null, and all four repeat
        // values are then passed as null.
        val recurrenceData = event.calendarRec.recurrenceData.firstOrNull()
        val intent =
            Intent(activity, CalendarEventActivity::class.java).apply {
                putExtra(
                    "Extra.Simple.Calendar.Rec",
                    event.calendarRec.toSimpleCalendarRec(
                        recurrenceData?.repeatId,
                        recurrenceData?.repeatDttm,
                        recurrenceData?.repeatStartDttm,
                        recurrenceData?.repeatEndDttm
                    )
                )
                // The subscription list is passed as is and may be null when the arguments lacked
                // it.
                putExtra("SUBSCRIBE_DATA_MAP", subscribeDataList)
            }
        activityResultLauncher.launch(intent)
    }

    /**
     * Not started for a result: it asks mainViewModel to show PostDetailFragment, so returning
     * from it never reaches handleActivityResult.
     */
    private fun openPostDetail(event: CalendarEventListAdapter.AdapterItem.CalendarEvent) {
        val recurrenceData = event.calendarRec.recurrenceData.firstOrNull()
        val extra = Extra_PostDetailView(requireContext()).apply {
            Param.setShowProjectName("N")
            Param.setCollaboSrNo(event.calendarRec.colaboSrno)
            Param.setCollaboPostSrno(event.calendarRec.colaboCommtSrno)
            Param.setREPEAT_ID(recurrenceData?.repeatId)
            Param.setREPEAT_DTTM(recurrenceData?.repeatDttm)
            Param.setREPEAT_START_DTTM(recurrenceData?.startDttm)
            Param.setREPEAT_END_DTTM(recurrenceData?.endDttm)
            Param.setREPEAT_FROM_PROJECT_CALENDAR_YN("Y")
            Param.setShowSoftkeyboardYN("N")
            Param.setStackFromBottom(false)
            Param.setOFFICIAL_YN("")
        }
        val intent = Intent().apply {
            putExtras(extra.bundle)
        }
        mainViewModel.setDisplayFragmentInfo(
            DisplayFragmentInfo(
                "PostDetailFragment",
                intent,
                true
            )
        )
    }
}
