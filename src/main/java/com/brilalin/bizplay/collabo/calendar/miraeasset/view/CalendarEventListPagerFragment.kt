/*
 * Shows a day-by-day pager of calendar event lists, opened on a date passed in an Intent argument,
 * with a header that follows the visible day. The Intent also supplies a subscription list that
 * the adapter hands to every page. Reload signals come from the write-event activity result and
 * from a child fragment result. They update the activity-scoped view model, and on close they are
 * sent back to the previous screen as a fragment result before the back stack is popped.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.viewpager2.widget.ViewPager2
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.SimpleSubscribeCalendarData
import com.brilalin.bizplay.collabo.calendar.miraeasset.util.clearHourMinuteSecond
import com.brilalin.bizplay.collabo.calendar.miraeasset.util.getDiffDate
import com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel.CalendarEventListPagerViewModel
import com.brilalin.bizplay.collabo.databinding.FragmentCalendarEventListPagerBinding
import com.brilalin.sws.comm.debug.PrintLog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class CalendarEventListPagerFragment : Hilt_CalendarEventListPagerFragment(){
    private lateinit var binding: FragmentCalendarEventListPagerBinding
    /**
     * Scoped to the host activity, so calendarEventUpdated and the event list are shared with that
     * activity's other fragments and outlive this fragment.
     */
    private val viewModel : CalendarEventListPagerViewModel by activityViewModels()
    /**
     * Set only by the FRAGMENT_RESULT_UPDATE_PROJECT listener; it is checked together with the
     * view model flag when the screen closes.
     */
    private var calendarReload = false

    companion object {
        const val EXTRA_DATE = "EXTRA_DATE"
        const val EXTRA_INTENT = "INTENT"
        const val SUBSCRIBE_DATA_MAP = "SUBSCRIBE_DATA_MAP"

        var requestCode = -1
        @JvmStatic
        fun newInstance(intent: Intent, requestCode : Int = -1): CalendarEventListPagerFragment {
            Companion.requestCode = requestCode
            val args = bundleOf(
                EXTRA_INTENT to intent
            )

            return CalendarEventListPagerFragment().apply {
                arguments = args
            }
        }
    }
    /**
     * Built once per fragment instance on first access in onViewCreated, which is when
     * subscribeDataList is first read from the arguments.
     */
    private val adapter: CalendarEventListPagerFragmentAdapter by lazy {
        CalendarEventListPagerFragmentAdapter(this, subscribeDataList)
    }
    /**
     * Registered during field initialisation because the Activity Result API requires registration
     * before the fragment is created.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleActivityResult)
    /**
     * Only an OK result that carries data is handled. The view model flag is overwritten with the
     * returned CALENDAR_RELOAD value, so a later OK result without it resets an earlier true to
     * false. A true value also refreshes the event list at once.
     */
    private fun handleActivityResult(result: ActivityResult) {

        val intent = result.data
        intent?.let {
            if (result.resultCode == Activity.RESULT_OK) {
                val reload = it.getBooleanExtra("CALENDAR_RELOAD", false)
                viewModel.calendarEventUpdated = reload
                if (reload){
                    viewModel.updateCalendarEventList()
                }
            }
        }
    }
    private val pageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {

            // Turns the page index back into a date that is position - START_POSITION days from
            // now, so START_POSITION + 1 shows tomorrow. The header is filled through titleFormat
            // with the 1-based month, the day of month and the weekday name.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Calendar.getInstance().run {
                    add(Calendar.DATE, position - CalendarEventListPagerFragmentAdapter.START_POSITION)
                    val month = get(Calendar.MONTH) + 1
                    val date = get(Calendar.DAY_OF_MONTH)
                    val dayOfWeekResId = getDayOfWeekStringRes(get(Calendar.DAY_OF_WEEK))

                    binding.tvMonthDate.text = String.format(
                        titleFormat,
                        month,
                        date,
                        getString(dayOfWeekResId)
                    )

                    // The colour follows the weekday resource picked above, so only the two
                    // resources matched here get their own colour and every other day is dark
                    // grey.
                    binding.tvMonthDate.setTextColor(
                        Color.parseColor(
                            when(dayOfWeekResId) {
                                R.string.COMM_A_018 -> "#0066FF"    //Saturday
                                R.string.COMM_A_012 -> "#FF6B6B"    //Sunday
                                else -> "#333333"
                            }
                        )
                    )
                }
            }
        }

    private val titleFormat: String by lazy { getString(R.string.CALENDAR_EVENT_000) }
    /**
     * Reads the serializable SUBSCRIBE_DATA_LIST extra from the Intent stored in the arguments,
     * and falls back to an empty list if the arguments, the Intent or the extra is missing. The
     * cast is unchecked, so element types are not verified here.
     */
    private val subscribeDataList : ArrayList<SimpleSubscribeCalendarData> by lazy {
        @Suppress("UNCHECKED_CAST")
        (arguments?.let {
            BundleCompat.getParcelable(it, EXTRA_INTENT, Intent::class.java)
        }?.let {
            IntentCompat.getSerializableExtra(it, "SUBSCRIBE_DATA_LIST", ArrayList::class.java)
        } ?: arrayListOf<SimpleSubscribeCalendarData>()) as ArrayList<SimpleSubscribeCalendarData>
    }
    /**
     * Empty when the Intent or its DATE extra is missing, which makes calculateDiffDays return 0
     * and the pager open on today.
     */
    private val selectedDate : String by lazy {
        arguments?.let {
            BundleCompat.getParcelable(it, EXTRA_INTENT, Intent::class.java)
        }?.getStringExtra("DATE") ?: ""
    }
    /**
     * Maps java.util.Calendar DAY_OF_WEEK values, 1 for SUNDAY through 7 for SATURDAY, to string
     * resources; any other value gives -1.
     */
    private fun getDayOfWeekStringRes(dayOfWeek: Int): Int {
        return when (dayOfWeek) {
            1 -> R.string.COMM_A_012
            2 -> R.string.COMM_A_013
            3 -> R.string.COMM_A_014
            4 -> R.string.COMM_A_015
            5 -> R.string.COMM_A_016
            6 -> R.string.COMM_A_017
            7 -> R.string.COMM_A_018
            else -> -1
        }
    }
    /**
     * Expects "year-month-day" with numeric parts. If there are fewer than three dash-separated
     * parts, the destructuring throws IndexOutOfBoundsException; a non-numeric part throws
     * NumberFormatException. Both cases log and return 0, and any parts after the third are
     * ignored.
     */
    private fun calculateDiffDays(dateString: String): Int {
        // dateString이 비어있으면 기본 0 반환
        if (dateString.isBlank()) return 0

        val todayCal = Calendar.getInstance().apply {
            clearHourMinuteSecond()
        }

        val selectedCal = Calendar.getInstance().apply {
            clearHourMinuteSecond()
        }

        try {
            val (yearText, monthText, dayText) = dateString.split("-")
            val year = yearText.toInt()
            val month = monthText.toInt()
            val day = dayText.toInt()

            selectedCal.set(Calendar.YEAR, year)
            selectedCal.set(Calendar.MONTH, month - 1) // month는 0-based
            selectedCal.set(Calendar.DAY_OF_MONTH, day)

            return todayCal.getDiffDate(selectedCal)
        }catch (e : IndexOutOfBoundsException){
            PrintLog.printSingleLog("sjk","$e invalid date format : $dateString")
            return 0
        }catch (e : NumberFormatException){
            PrintLog.printSingleLog("sjk","$e invalid date format : $dateString")
            return 0
        }
    }

    /**
     * Both branches pop this fragment. When either reload flag is set, a FRAGMENT_RESULT_UPDATE
     * result with CALENDAR_RELOAD true is posted first, so a listener on the previous screen
     * receives it.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (viewModel.calendarEventUpdated || calendarReload) {
            val bundle = Bundle()

            bundle.putBoolean("CALENDAR_RELOAD", true)

            /** 이전화면으로 데이터 전달 */
            setFragmentResult("FRAGMENT_RESULT_UPDATE", bundle)
            requireActivity().supportFragmentManager.popBackStackImmediate()
        }else{
            requireActivity().supportFragmentManager.popBackStackImmediate()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates through a clone of the inflater wrapped in the translucent app theme, so the
        // layout's theme attributes resolve against that style.
        val context = ContextThemeWrapper(
            requireActivity(),
            R.style.AppTheme_Translucent
        )
        binding = FragmentCalendarEventListPagerBinding.inflate(
            inflater.cloneInContext(context),
            container,
            false)

        addBackPressListener()

        return binding.root
    }

    /**
     * onViewCreated registers the callback again each time the view is created, so it is removed
     * here to keep registrations from piling up.
     */
    override fun onDestroyView() {
        binding.viewPager2.unregisterOnPageChangeCallback(pageChangeCallback)
        removeBackPressListener()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.initCalendarEventUpdate()
        binding.ivClose.setOnClickListener { onBackPressed() }
        // Tapping the outer container closes the screen the same way the close button does.
        binding.clContainer.setOnClickListener { onBackPressed() }

        binding.viewPager2.adapter = adapter

        // The pager opens at START_POSITION minus this value; an empty or malformed date gives 0,
        // which is today's page.
        val diff = calculateDiffDays(selectedDate)
        PrintLog.printSingleLog("sjk","selectedDate :$selectedDate, diff :$diff")
        PrintLog.printSingleLog("jsh","subscribeDataMap >>> $subscribeDataList")

        // Registered before setCurrentItem, so the jump to the start page fires onPageSelected and
        // fills the header for the first page.
        binding.viewPager2.registerOnPageChangeCallback(pageChangeCallback)
        binding.viewPager2.setCurrentItem(
            CalendarEventListPagerFragmentAdapter.START_POSITION - diff,
            false
        )

        binding.flAddButton.setOnClickListener {
            // Recomputes the visible day's offset from today and passes a Calendar for that day,
            // keeping the current time of day, to the write screen. Its result comes back through
            // handleActivityResult.
            val diff = binding.viewPager2.currentItem - CalendarEventListPagerFragmentAdapter.START_POSITION
            val cal = Calendar.getInstance()
            cal.add(Calendar.DATE, diff)
            val intent = Intent(requireContext(),WriteCalendarEventActivity::class.java)
            intent.putExtra("SELECT_DATE", cal)
            activityResultLauncher.launch(intent)
        }

        // One-shot listener: it clears itself after the first result, so calendarReload keeps what
        // that result set until onViewCreated registers the listener again.
        setFragmentResultListener("FRAGMENT_RESULT_UPDATE_PROJECT") { _, bundle ->
            calendarReload = bundle.getBoolean("CALENDAR_RELOAD", false)
            if (calendarReload){
                viewModel.updateCalendarEventList()
            }
            clearFragmentResultListener("FRAGMENT_RESULT_UPDATE_PROJECT")
        }
    }
}
