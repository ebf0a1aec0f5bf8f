/*
 * Shows one calendar event in detail and lets the user edit it, delete it, reply to it and open
 * its attachments. Everything visible is driven by CalendarEventViewModel: when calendarItem
 * emits, its first CalendarRec goes through bindScheduleDetails into the header, date, recurrence,
 * attendee, place, reminder, memo, attachment and video rows, while other observers toggle
 * progress and close the screen with a CALENDAR_RELOAD result. The edit and attendee screens
 * return through activity-result launchers; an OK result reloads the record and sets
 * calendarEventUpdated, which back navigation then turns into that reload result instead of a
 * plain finish. Tapping a generic attachment stores it in attachFileItem, which the file-check
 * observer and the download launcher read later, so both of those callbacks do nothing until a
 * file has been tapped. Date, time and reminder strings come from ScheduleStringFormatterImpl,
 * which every ScheduleStringFormatter override forwards to.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.provider.CalendarContract
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.talrero.conf.EnterConfig
import com.ui.util.FileSecurityUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarItem.CalendarRec
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarItem.CalendarRec.FileListItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarItem.CalendarRec.RecurrenceData
import com.brilalin.bizplay.collabo.calendar.miraeasset.delegate.ScheduleStringFormatter
import com.brilalin.bizplay.collabo.calendar.miraeasset.delegate.ScheduleStringFormatterImpl
import com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel.CalendarEventViewModel
import com.brilalin.bizplay.collabo.comm.extras.Extra_ProjectPicture
import com.brilalin.bizplay.collabo.comm.ui.FileDownloadManager
import com.brilalin.bizplay.collabo.comm.ui.ParticipantsNameCardPopup
import com.brilalin.bizplay.collabo.comm.ui.browser.BizBrowser
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.DeepLinkUtils
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.FileExtension
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.config.KrxConferenceBrowserFragment
import com.brilalin.bizplay.collabo.content.file.ActFileCheckData
import com.brilalin.bizplay.collabo.content.file.FileViewerViewModel
import com.brilalin.bizplay.collabo.content.gallery.PictureView
import com.brilalin.bizplay.collabo.content.gallery.ProjectPictureView
import com.brilalin.bizplay.collabo.content.template.schedule.model.ScheduleDateTime
import com.brilalin.bizplay.collabo.databinding.ActivityCalendarScheduleBinding
import com.brilalin.bizplay.collabo.databinding.AttachFileItemBinding
import com.brilalin.bizplay.collabo.databinding.CalendarScheduleLayoutBinding
import com.brilalin.bizplay.collabo.databinding.FullScheduleAttendeeProfileViewBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.web.WebBrowser
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.data.pref.BizPref
import core.model.ResponseActGetEwsCalendarData
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Locale

/**
 * Calendar Schedule Activity
 */

@AndroidEntryPoint
class CalendarEventActivity : Hilt_CalendarEventActivity(), ScheduleStringFormatter,
    SingleItemChooseDialogFragment.OnSingleItemChosenListener {
    /**
     * The single formatter instance that every ScheduleStringFormatter override below forwards to,
     * so the activity satisfies the interface without holding any formatting logic itself.
     */
    private val formatter: ScheduleStringFormatterImpl = ScheduleStringFormatterImpl()

    /**
     * 사용자가 선택한 첨부파일을 나타냅니다.
     */
    lateinit var attachFileItem: AttachFileItem

    /**
     * viewModel
     *
     * @return CalendarEventViewModel
     */
    private val mCalendarViewModel: CalendarEventViewModel by viewModels()

    /**
     * viewModel
     *
     * @return FileViewerViewModel
     */
    private val mFileViewerViewModel: FileViewerViewModel by viewModels()

    /**
     * Inflated on first access, which is the setContentView call in onCreate; scheduleBinding
     * reads its child layout, so it must not be touched before this binding exists.
     */
    private val activityBinding by lazy { inflateActivityBinding() }
    private val scheduleBinding by lazy { getScheduleLayoutBinding() }
    /**
     * Labels mapped to "N"/"Y". The dialogs in showEventActionDialog use only the keys and the
     * tapped position, so the insertion order of linkedMapOf decides which label maps to which
     * flag pair.
     */
    private val _accessibilityOptions by lazy { buildAccessibilityOptions() }

    /**
     * 삭제할 수 있는 옵션 목록
     * Map<Option name, Option key>
     *
     * @return LinkedHashMap<String, String>  Ordered map of delete options
     */
    private val _deleteOptions by lazy { buildDeleteOptions() }

    /**
     * An anonymous subclass of FileDownloadLauncher. It holds the activity only through a
     * WeakReference, starts startFileDownLoad once permission is granted, and only logs the
     * permissions when a rationale would be shown.
     */
    private val _fileDownloadLauncher = object : FileDownloadLauncher(
        WeakReference(this@CalendarEventActivity),
        { startFileDownLoad() },
        { PrintLog.printSingleLog("sjh", "doOnShouldShowRequestPermissionRationale $it") }
    ) {}

    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * activity is started, as the Activity Result API requires; results go to onWriteEventResult.
     */
    private val _writeEventLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onWriteEventResult(result)
    }

    /**
     * Same registration pattern for the attendee list screen; its results go to onAttendeesResult.
     */
    private val _attendeesLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onAttendeesResult(result)
    }

    companion object {
        const val EXTRA_SIMPLE_CALENDAR_REC = "Extra.Simple.Calendar.Rec"
        const val SUBSCRIBE_DATA_MAP = "SUBSCRIBE_DATA_MAP"

        /** The download launcher's rationale callback: the refused permissions are only logged. */
        @JvmStatic
        fun onPermissionRationale(permissions: List<*>): Any {
            PrintLog.printSingleLog("sjh", "doOnShouldShowRequestPermissionRationale $permissions")
            return Unit
        }
    }

    /**
     * Returns the outer activity so code inside AttendButtonGroup and click lambdas can pass a
     * Context without `this` resolving to the inner object or the view.
     */
    private fun getActivityInstance(): CalendarEventActivity {
        return this
    }

    /**
     * Runs the base handling first, then either lets the finishWithResultEvent observer close the
     * screen with a reload result (when the event was edited or attendees changed) or falls back
     * to the normal back behaviour.
     */
    override fun onBackPress() {
        super.onBackPress()
        if (mCalendarViewModel.calendarEventUpdated) {
            mCalendarViewModel.callFinishWithResultEvent()
        } else {
            onSuperBackPressed()
        }
    }

    /**
     * Order matters: the content view must be set before views are configured, the schedule body
     * stays hidden until data arrives, and observers must be attached before the view model can
     * emit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(activityBinding.root)
        // The toolbar back icon repeats the onBackPress decision but finishes directly instead of
        // going through the base back handling.
        activityBinding.ivBack.setOnClickListener {
            if (mCalendarViewModel.calendarEventUpdated) {
                mCalendarViewModel.callFinishWithResultEvent()
            } else {
                finish()
            }
        }
        // Hidden until the calendarItem observer calls show(), so an empty, unbound layout is
        // never displayed.
        scheduleBinding.root.hide()
        observeViewModel()
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun inflateActivityBinding(): ActivityCalendarScheduleBinding {
        return ActivityCalendarScheduleBinding.inflate(layoutInflater)
    }

    private fun getScheduleLayoutBinding(): CalendarScheduleLayoutBinding {
        return activityBinding.calendarScheduleLayout
    }

    private fun buildAccessibilityOptions(): LinkedHashMap<String, String> {
        return linkedMapOf(
            getString(R.string.CALENDAR_EVENT_007) to "N",
            getString(R.string.CALENDAR_EVENT_008) to "Y"
        )
    }

    /**
     * The values are read only in onSingleItemChosen, which looks a value up by its label;
     * showEventActionDialog uses just the keys and the list position.
     */
    private fun buildDeleteOptions(): LinkedHashMap<String, String> {
        return linkedMapOf(
            getString(R.string.CALENDAR_EVENT_010) to "N",
            getString(R.string.CALENDAR_EVENT_011) to "Y"
        )
    }

    private fun getFileViewerViewModel(): FileViewerViewModel {
        return mFileViewerViewModel
    }

    /**
     * Case-insensitive, and accepts numeric codes as well as names: "accept" becomes "ACCEPT" and
     * gets the attend color, "2" gets the not-attend color. Any other value, including an empty
     * string, returns null, and the caller then hides the status mark. Locale.ROOT keeps the
     * uppercasing independent of the device language.
     */
    private fun getAttendeeStatusColor(status: String): Int? {
        return when (status.uppercase(Locale.ROOT)) {
            "1", "ACCEPT" -> {
                getColor(R.color.color_schedule_attend)
            }

            "2", "DECLINE" -> {
                getColor(R.color.color_schedule_not_attend)
            }

            "3", "TENTATIVE" -> {
                getColor(R.color.color_schedule_undefined_attend)
            }

            else -> null
        }
    }

    private fun getDeleteOptions(): LinkedHashMap<String, String> {
        return _deleteOptions
    }

    private fun getAccessibilityOptions (): LinkedHashMap<String, String> {
        return _accessibilityOptions
    }

    // Weekday names on-premise, day indexes (0 = Sunday) on KRX, cloud and KSFC
    private fun getDayLabel(day: String): String {
        // Example: on-premise "Monday" and on KRX "1" both give COMM_A_013. Any unmatched value
        // gives an empty label, which still takes its place in the comma-joined list.
        return if (!Conf.IS_KRX && !Conf.isCloud() && !Conf.IS_KSFC) {
            when (day) {
                "Saturday" -> getString(R.string.COMM_A_018)
                "Monday" -> getString(R.string.COMM_A_013)
                "Sunday" -> getString(R.string.COMM_A_012)
                "Wednesday" -> getString(R.string.COMM_A_015)
                "Tuesday" -> getString(R.string.COMM_A_014)
                "Thursday" -> getString(R.string.COMM_A_016)
                "Friday" -> getString(R.string.COMM_A_017)
                else -> ""
            }
        } else {
            when (day) {
                "0" -> getString(R.string.COMM_A_012)
                "1" -> getString(R.string.COMM_A_013)
                "2" -> getString(R.string.COMM_A_014)
                "3" -> getString(R.string.COMM_A_015)
                "4" -> getString(R.string.COMM_A_016)
                "5" -> getString(R.string.COMM_A_017)
                "6" -> getString(R.string.COMM_A_018)
                else -> ""
            }
        }
    }

    /**
     * Returns "" for null data, for an unknown recurrenceType, or when itrtVl is not an integer;
     * the `return ""` inside the lambdas exits the whole function. Otherwise the type's pattern is
     * formatted with itrtVl and followed by the title. For WEEKLY the day labels are appended
     * after "-", and the result is wrapped in parentheses. Example: WEEKLY, itrtVl "2",
     * dayOfTheWeek "1, 3" on KRX becomes "(<pattern with 2> <title>-<COMM_A_013>, <COMM_A_015>)",
     * because spaces are removed before splitting and joinToString uses ", " by default.
     */
    private fun buildRecurrenceText(recurrenceData: RecurrenceData?): String {
        recurrenceData?.let {
            val title = getString(R.string.REPEAT_SETTING_022)
            val repeat =
                when (recurrenceData.recurrenceType) {
                    "WEEKLY" -> getString(R.string.REPEAT_SETTING_023)
                    "YEARLY" -> getString(R.string.REPEAT_SETTING_025)
                    "DAILY" -> getString(R.string.REPEAT_SETTING_015)
                    "MONTHLY" -> getString(R.string.REPEAT_SETTING_024)
                    else -> return ""
                }.let { pattern ->
                    recurrenceData.itrtVl?.toIntOrNull()?.let { number ->
                        String.format(pattern, number) + " " + title
                    } ?: return ""
                }

            return if (recurrenceData.recurrenceType == "WEEKLY") {
                "$repeat-${
                    recurrenceData.dayOfTheWeek
                        .replace(" ", "")
                        .split(",")
                        .joinToString { getDayLabel(it) }
                }"
            } else {
                repeat
            }.let { result ->
                "($result)"
            }
        } ?: return ""
    }

    /**
     * Only one kind of end text is produced. A numeric itrtCycl above 1 wins, for example "5"
     * formats REPEAT_SETTING_020 with 5. If itrtCycl is "1" or not a number, a non-empty endDttm
     * gives "yyyy-mm-dd" plus WSCHD_A_031. With neither, or with null data, the result is "".
     */
    private fun buildRecurrenceEndText(recurrenceData: RecurrenceData?) : String {
        return recurrenceData?.run {
            val cycle = itrtCycl.toIntOrNull()
            if (cycle != null && cycle > 1) {
                String.format(getString(R.string.REPEAT_SETTING_020), cycle)
            } else if (endDttm.isNotEmpty()) {
                "${getYearMonthDate(endDttm).joinToString('-')} ${getString(R.string.WSCHD_A_031)}"
            } else {
                ""
            }
        } ?: ""
    }


    private fun getCalendarViewModel(): CalendarEventViewModel {
        return mCalendarViewModel
    }

    /**
     * Builds an ACTION_INSERT intent for the system calendar's event type, carrying title,
     * location, description and an all-day flag that is true only for "Y".
     */
    private fun addToCalendar(scheduleData: CalendarRec) {
        val intent = Intent(Intent.ACTION_INSERT).apply {
            type = "vnd.android.cursor.item/event"
            putExtra(CalendarContract.Events.TITLE, scheduleData.subject)
            putExtra(CalendarContract.Events.EVENT_LOCATION, scheduleData.location)
            putExtra(CalendarContract.Events.DESCRIPTION, scheduleData.body)
            putExtra(CalendarContract.Events.ALL_DAY, "Y" == scheduleData.allDayYn)
        }

        try {
            // Begin and end times are added only when the string has at least 12 characters.
            // Shorter or missing values leave that time out, so the receiving calendar app picks
            // its own default.
            scheduleData.startDate.orEmpty().let { isoDateTime ->
                if (!TextUtils.isEmpty(isoDateTime) && isoDateTime.length >= 12) {
                    val globalDateTime = FormatUtil.getGlobalDateTimeWithTimeZone(isoDateTime)
                    val localDateTime = ScheduleDateTime(globalDateTime)
                    val startTime = Calendar.getInstance()
                    // Converts the server value to a time-zone-adjusted string, parses it with
                    // ScheduleDateTime, and loads those fields into a Calendar in the device zone
                    // to get epoch milliseconds for the extra.
                    startTime.set(localDateTime.year, localDateTime.month, localDateTime.day, localDateTime.hour, localDateTime.minute)
                    intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime.timeInMillis)
                }
            }

            scheduleData.endDate.orEmpty().let { isoDateTime ->
                if (!TextUtils.isEmpty(isoDateTime) && isoDateTime.length >= 12) {
                    val globalDateTime = FormatUtil.getGlobalDateTimeWithTimeZone(isoDateTime)
                    val localDateTime = ScheduleDateTime(globalDateTime)
                    val endTime = Calendar.getInstance()
                    endTime.set(localDateTime.year, localDateTime.month, localDateTime.day, localDateTime.hour, localDateTime.minute)
                    intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.timeInMillis)
                }
            }

            startActivity(intent)

        } catch (e: Exception) {
            // Every exception is reported through ErrorUtils, but the user is told only when no
            // installed app can handle the insert intent.
            if (e is ActivityNotFoundException) {
                UIUtils.CollaboToast.makeText(
                    this,
                    getString(R.string.POSTDETAIL_A_099),
                    Toast.LENGTH_SHORT
                ).show()
            }
            ErrorUtils.SendException(e)
        }
    }

    /**
     * A result without data is ignored even if it is RESULT_OK. Otherwise the reload requires
     * RESULT_OK and CALENDAR_RELOAD set to true. The record is fetched again only when
     * simpleCalendarRec is known, but the updated flag is set either way, so leaving the screen
     * reports a reload.
     */
    private fun onWriteEventResult(result: ActivityResult) {
        val data = result.data ?: return
        if (result.resultCode == RESULT_OK && data.getBooleanExtra("CALENDAR_RELOAD", false)) {
            getCalendarViewModel().simpleCalendarRec?.let {
                getCalendarViewModel().loadCalendarRec(it)
            }
            getCalendarViewModel().calendarEventUpdated = true
        }
    }

    /**
     * Same flow as onWriteEventResult, keyed on the attendee-update extra that the attendee screen
     * returns.
     */
    private fun onAttendeesResult(result: ActivityResult) {
        val data = result.data ?: return
        if (result.resultCode == RESULT_OK && data.getBooleanExtra("Extra.Calendar.Event.Update.Attendees", false)) {
            getCalendarViewModel().simpleCalendarRec?.let {
                getCalendarViewModel().loadCalendarRec(it)
            }
            getCalendarViewModel().calendarEventUpdated = true
        }
    }

    /**
     * Item 0 is edit and item 1 is delete. For a repeating event a second list appears where
     * position 0 gives plusRecurrenceYn "Y" with recurrenceYn "N", and position 1 gives the
     * reverse. A non-repeating edit opens the editor without those flags, and a non-repeating
     * delete asks for confirmation and then deletes with "N","N".
     */
    private fun showEventActionDialog(calendarRec: CalendarRec?) {
        val builder = AlertDialog.Builder(this)
        builder.setItems(
            arrayOf<CharSequence>(
                getString(R.string.POSTDETAIL_A_027),
                getString(R.string.POSTDETAIL_A_028)
            )
        ) { dialog, which ->
            if (which == 0) {
                // The calendarRec parameter only decides whether the event repeats; the editor
                // always receives the view model's current calendarRec.
                if (getCalendarViewModel().isRepeatCalendar(calendarRec)) {
                    // The edit chooser lists the labels of the accessibility-options map, and only
                    // the tapped position is used, not the map values.
                    MaterialDialog.Builder(this)
                        .items(getAccessibilityOptions().keys.toList())
                        .itemsCallback { _, _, position, _ ->
                            val (plusRecurrenceYn, recurrenceYn) =
                                if (position == 0) "Y" to "N" else "N" to "Y"
                            val intent = Intent(this, WriteCalendarEventActivity::class.java)
                            intent.putExtra("Extra.Calendar.Rec", getCalendarViewModel().calendarRec)
                            intent.putExtra("CALENDAR_PLUS_RECURRENCE_UPDATE_YN", plusRecurrenceYn)
                            intent.putExtra("EXTRA_RECURRENCE_UPDATE_YN", recurrenceYn)
                            _writeEventLauncher.launch(intent)
                        }
                        .show()
                } else {
                    val intent = Intent(this, WriteCalendarEventActivity::class.java)
                    intent.putExtra("Extra.Calendar.Rec", getCalendarViewModel().calendarRec)
                    _writeEventLauncher.launch(intent)
                }
            } else if (which == 1) {
                if (getCalendarViewModel().isRepeatCalendar(calendarRec)) {
                    MaterialDialog.Builder(this)
                        .items(getDeleteOptions().keys.toList())
                        .itemsCallback { _, _, position, _ ->
                            val (plusRecurrenceYn, recurrenceYn) =
                                if (position == 0) "Y" to "N" else "N" to "Y"
                            getCalendarViewModel().deleteCalendarEvent(recurrenceYn, plusRecurrenceYn)
                        }
                        .show()
                } else {
                    MaterialDialog.Builder(this)
                        .content(R.string.CALENDAR_EVENT_013)
                        .positiveText(R.string.ANOT_A_001)
                        .negativeText(R.string.ANOT_A_002)
                        .onPositive { _, _ ->
                            getCalendarViewModel().deleteCalendarEvent("N", "N")
                        }
                        .show()
                }
            }
            // The first dialog is dismissed right after a choice; the follow-up dialogs are
            // separate and handle their own results.
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * For Delete, the chosen label is looked up in the delete options, and a null or unknown label
     * falls back to "N" before the one-argument deleteCalendarEvent is called. Edit takes no
     * action. The dialog is dismissed in both cases.
     */
    override fun onSingleItemChosen(
        dialogFragment: DialogFragment,
        optionType: SingleItemChooseDialogFragment.OptionType,
        item: String?
    ) {
        when (optionType) {
            SingleItemChooseDialogFragment.OptionType.Edit -> {
            }
            SingleItemChooseDialogFragment.OptionType.Delete -> {
                val option = getDeleteOptions()[item] ?: "N"
                // Call delete API
                getCalendarViewModel().deleteCalendarEvent(option)
            }
        }
        dialogFragment.dismiss()
    }

    override fun getYearMonthDate(dateTime: String?): Triple<String, String, String> {
        return formatter.getYearMonthDate(dateTime)
    }

    override fun getHourMinutes(dateTime: String?): Pair<String, String> {
        return formatter.getHourMinutes(dateTime)
    }

    override fun getStartScheduleDate(
        context: Context,
        allDayYN: String?,
        startDateTime: String?,
        endDateTime: String?
    ): Triple<String, String, String> {
        return formatter.getStartScheduleDate(context, allDayYN, startDateTime, endDateTime)
    }

    override fun getEndScheduleDate(
        context: Context,
        allDayYN: String?,
        startDateTime: String?,
        endDateTime: String?
    ): Triple<String, String, String>? {
        return formatter.getEndScheduleDate(context, allDayYN, startDateTime, endDateTime)
    }

    override fun setUserInfo(
        calendarRec: CalendarRec,
        userCompanyView: TextView,
        userTeamView: TextView,
        divider: View
    ) {
        formatter.setUserInfo(calendarRec, userCompanyView, userTeamView, divider)
    }

    override fun getDayOfWeek(context: Context, dateTime: String?): String {
        return formatter.getDayOfWeek(context, dateTime)
    }

    override fun getReminderText(context: Context, minutes: String?): String {
        return formatter.getReminderText(context, minutes)
    }

    /**
     * with(formatter) makes the inner call resolve to the formatter's member extension rather than
     * to this override, which would otherwise call itself forever.
     */
    override fun Pair<String, String>.joinToString(separator: Char): String {
        return with(formatter) { this@joinToString.joinToString(separator) }
    }

    override fun Triple<String, String, String>.joinToString(separator: Char): String {
        return with(formatter) { this@joinToString.joinToString(separator) }
    }

    override fun stringToMillis(string: String): Long {
        return formatter.stringToMillis(string)
    }

    /**
     * Runs on every calendarItem emission. It fills the registrant header first, then the schedule
     * body. userId selects whose reply state seeds the attend buttons, and color is the code
     * handed to getCalendarNameAndColor.
     */
    private fun bindScheduleDetails(
        userId: String?,
        scheduleData: CalendarRec?,
        color: String
    ) {
        activityBinding.layoutUserInfo.llUpFix.hide()
        // Only the owner sees the edit/delete menu
        activityBinding.layoutUserInfo.llMyButtonGroup.isVisible = getCalendarViewModel().isOwner()
        activityBinding.layoutUserInfo.llMyButtonGroup.setOnClickListener {
            showEventActionDialog(scheduleData)
        }
        scheduleData?.let { scheduleData ->
            val (name, calendarColor) = getCalendarViewModel().getCalendarNameAndColor(color)
            activityBinding.tvCalendarName.text = name
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // calendarColor must be a valid color string such as "#RRGGBB".
            activityBinding.vCalendarColor.backgroundTintList = ColorStateList.valueOf(Color.parseColor(calendarColor))

            activityBinding.layoutUserInfo.ivUserPhoto.apply {
                setProfile(scheduleData.rgsrPrflPhtg)
                setOnClickListener {
                    ParticipantsNameCardPopup.showNameCardPopup(this@CalendarEventActivity, scheduleData.rgsrId)
                }
            }

            activityBinding.layoutUserInfo.tvReplyUserName.text = scheduleData.rgsrNm
            activityBinding.layoutUserInfo.tvUserPosition.text = scheduleData.rgsrJbclNm
            activityBinding.layoutUserInfo.tvReplyRegDate.text =
                getYearMonthDate(scheduleData.rgsrDttm).joinToString('-')

            activityBinding.layoutUserInfo.tvReplyRegTime.text =
                getHourMinutes(scheduleData.rgsrDttm).joinToString(':')
            setUserInfo(
                scheduleData,
                activityBinding.layoutUserInfo.tvReplyUserInfo,
                activityBinding.layoutUserInfo.tvReplyUserTeam,
                activityBinding.layoutUserInfo.ivUserInfoDivider
            )
        }

        // Created again on each bind; bindAttendButtons at the end re-attaches all three click
        // listeners to the same views.
        val attendButtonGroup = AttendButtonGroup(scheduleBinding)

        scheduleData?.let { scheduleData ->
            scheduleBinding.llButtonGroup.isVisible =
                getCalendarViewModel().isVisibleAttendGroupButtons(scheduleData)
            scheduleBinding.tvScheduleTitle.text = scheduleData.subject
            // A malformed date that raises StringIndexOutOfBoundsException is logged and leaves
            // the earlier text unchanged; any other exception is not caught here.
            try {
                val (year, month, day) = getYearMonthDate(scheduleData.startDate)

                scheduleBinding.tvStartDateMonth.text = "$year-$month"
                scheduleBinding.tvStartDateDay.text = day

            } catch (e: StringIndexOutOfBoundsException) {
                PrintLog.printSingleLog("sjk", "Invalid date format :$e")
            }

            try {
                getStartScheduleDate(
                    this@CalendarEventActivity,
                    scheduleData.allDayYn,
                    scheduleData.startDate,
                    scheduleData.endDate
                ).apply {
                    scheduleBinding.tvDateFrom.text = first
                    scheduleBinding.tvDayFrom.text = second
                    scheduleBinding.tvTimeFrom.text = third
                }.also {
                    // apply returns its non-null receiver, so the run branch executes only when
                    // getEndScheduleDate returns null; the end-date row is therefore shown exactly
                    // when an end value is produced.
                    getEndScheduleDate(
                        this@CalendarEventActivity,
                        scheduleData.allDayYn,
                        scheduleData.startDate,
                        scheduleData.endDate
                    )?.apply {
                        scheduleBinding.clEndDate.show()
                        scheduleBinding.tvDateTo.text = first
                        scheduleBinding.tvDayTo.text = second
                        scheduleBinding.tvTimeTo.text = third
                    } ?: run {
                        scheduleBinding.clEndDate.hide()
                    }
                }
            } catch (e: StringIndexOutOfBoundsException) {
                PrintLog.printSingleLog("sjk", "Invalid date format :$e")
            }

            // Recurrence display
            if (scheduleData.recurrenceData.isNotEmpty()) {
                val firstRecurrence = scheduleData.recurrenceData.first()

                if ("Y" == scheduleData.recurringYn) {
                    scheduleBinding.clRecurrence.show()
                    val recurrenceText = buildRecurrenceText(firstRecurrence)
                    val endRecurrenceText = buildRecurrenceEndText(firstRecurrence)
                    if (endRecurrenceText.isEmpty()) {
                        scheduleBinding.tvRecurrenceEndInfo.hide()
                    }

                    scheduleBinding.tvRecurrenceDetail.text = recurrenceText
                    scheduleBinding.tvRecurrenceEndInfo.text = endRecurrenceText

                } else { // Non-recurring event, hide recurrence section
                    scheduleBinding.clRecurrence.hide()
                }

            } else { // empty recurrenceData
                scheduleBinding.clRecurrence.hide()
            }

            // Collects the reply of the attendee whose id equals userId, and the last match wins.
            // If nobody matches, the value stays "" and updateButtonStates highlights no button.
            var myStatus = ""
            scheduleBinding.llAttendeeProfiles.removeAllViews()
            // take(6) limits the row to six avatars, so index runs from 0 to 5, and the sixth
            // avatar also shows the more icon.
            scheduleData.attendeeList.take(6).forEachIndexed { index, attendee ->
                PrintLog.printSingleLog("sjk", "CalendarEventActivity attendee :$attendee")
                val profileView = FullScheduleAttendeeProfileViewBinding.inflate(
                    layoutInflater,
                    scheduleBinding.llAttendeeProfiles,
                    false
                )

                profileView.singleProfileView.setProfile(attendee.prflPhtg ?: "")
                profileView.singleProfileView.setMarkVisibility(View.VISIBLE)

                // Set status color
                getAttendeeStatusColor(attendee.attendeeResponse)?.let {
                    profileView.singleProfileView.setMarkColor(it)
                } ?: run {
                    profileView.singleProfileView.hideMark()
                }

                if (attendee.attendeeId == userId) {
                    // Store my current status
                    myStatus = attendee.attendeeResponse
                }
                if (index >= 5) {
                    profileView.singleProfileView.showMoreIcon()
                    scheduleBinding.llAttendeeProfiles.addView(profileView.root)
                }else {
                    scheduleBinding.llAttendeeProfiles.addView(profileView.root)
                }
            }

            // Counted over the full attendee list, not just the six avatars, using the same
            // case-insensitive codes as the mark colors. Example: "1", "accept", "DECLINE", "x"
            // gives attend 2, not attend 1, undefined 0; unrecognised replies are not counted
            // anywhere.
            var rejectCount = 0
            var attendCount = 0
            var undefinedCount = 0

            scheduleData.attendeeList.forEach { item ->
                when (item.attendeeResponse.uppercase(Locale.ROOT)) {
                    "1", "ACCEPT" -> {
                        attendCount++
                    }

                    "2", "DECLINE" -> rejectCount++
                    "3", "TENTATIVE" -> undefinedCount++
                }
            }

            scheduleBinding.tvAttend.text = "$attendCount"
            scheduleBinding.tvNotAttend.text = "$rejectCount"
            scheduleBinding.tvUndefinedAttend.text = "$undefinedCount"

            if (scheduleData.location.isNotEmpty()) {
                scheduleBinding.llPlace.show()
                scheduleBinding.tvPlaceName.text = scheduleData.location
            } else {
                // Hide whole place row if no location info to show
                scheduleBinding.llPlace.hide()
            }

            // Only the Private sensitivity value selects CALENDAR_EVENT_005; every other value,
            // including an empty one, shows CALENDAR_EVENT_004.
            scheduleBinding.tvAccessibility.text =
                if (scheduleData.sensitivity == ResponseActGetEwsCalendarData.Sensitivity.Private.value) {
                    getString(R.string.CALENDAR_EVENT_005)
                } else {
                    getString(R.string.CALENDAR_EVENT_004)
                }
            // A non-blank HIDE_CALENDAR_PLUS_ALARM feature value hides the reminder row. Otherwise
            // a blank reminder text is replaced by ARRAY_A_000 so the row never appears empty.
            if (getCalendarViewModel().funcDeployList.HIDE_CALENDAR_PLUS_ALARM.isNotNullOrBlank()) {
                scheduleBinding.llReminder.hide()
            } else {
                val reminderText =
                    getReminderText(this@CalendarEventActivity, scheduleData.reminderMinutes)
                scheduleBinding.tvReminder.show()
                if (reminderText.isNotBlank()) {
                    scheduleBinding.tvReminder.text = reminderText
                } else {
                    scheduleBinding.tvReminder.text = getString(R.string.ARRAY_A_000)
                }
            }
            // add memo
            if (!scheduleData.body.isNullOrBlank()) {
                scheduleBinding.clScheduleMemo.show()
                val strHtml = scheduleData.body
                val span = UIUtils.getHtmlTagWithHtmlTagLocationArray(strHtml, ArrayList())
                scheduleBinding.tvScheduleMemo.text = span

            } else {
                scheduleBinding.clScheduleMemo.hide()
            }

            scheduleBinding.btnAddToCalendar.setOnClickListener {
                addToCalendar(scheduleData)
            }

            // Show attached files
            val containerLayout = scheduleBinding.llAttachedFiles
            bindAttachedFiles(containerLayout, scheduleData.fileList)

            // Opening the attendee screen and the video row exist only on KRX, cloud and KSFC.
            // hideButton is true when SAEHA_VIDEO_CONFERENCE is null or empty. A meeting key is
            // sent, and the video row shown, only when hideButton is false and vcSrno is non-empty
            // and not "0"; for example vcSrno "0" hides the video row.
            if (Conf.IS_KRX || Conf.isCloud() || Conf.IS_KSFC) {
                val permission = getCalendarViewModel().funcDeployList.SAEHA_VIDEO_CONFERENCE
                val hideButton = (permission?.isEmpty() ?: true)
                scheduleBinding.llAttendeeProfiles.setOnClickListener {
                    if (scheduleData.attendeeList.isNotEmpty()) {
                        val intent = Intent(
                            this@CalendarEventActivity,
                            CalendarEventAttendeesActivity::class.java
                        )
                        intent.putExtra("Extra.Calendar.Event.Attendees", scheduleData)
                        intent.putExtra("Extra.Calendar.Id", scheduleData.calendarId)
                        if (!hideButton && scheduleData.vcSrno.isNotNullOrEmpty() && scheduleData.vcSrno != "0") {
                            intent.putExtra("Extra.Calendar.MeetingKey", scheduleData.meetingId)
                        }
                        _attendeesLauncher.launch(intent)
                    }
                }

                // The see-all text and the count row reuse the profile row's handler through
                // callOnClick, so all three open the same attendee screen with the same extras.
                scheduleBinding.tvSeeAllAttendee.setOnClickListener {
                    scheduleBinding.llAttendeeProfiles.callOnClick()
                }
                scheduleBinding.llAttendanceCount.setOnClickListener {
                    scheduleBinding.llAttendeeProfiles.callOnClick()
                }
                if (!hideButton && scheduleData.vcSrno.isNotNullOrEmpty() && scheduleData.vcSrno != "0") {
                    scheduleBinding.llVideo.show()
                    scheduleBinding.tvVideoTitle.text =
                        getString(R.string.CHAT_A_KRX_045)
                    scheduleBinding.tvVideoTitle.setOnSingleClickListener {
                        // Opens the conference page in WebBrowser, with a URL built from the
                        // stored user id and this event's meetingId.
                        val intent = Intent(this@CalendarEventActivity, WebBrowser::class.java)
                        intent.putExtra(
                            "KEY_URL",
                            KrxConferenceBrowserFragment.getDialogUrl(
                                this@CalendarEventActivity,
                                BizPref.Config.getUserId(this@CalendarEventActivity),
                                scheduleData.meetingId
                            )
                        )
                        startActivity(intent)
                    }

                    scheduleBinding.llCopyLink.hide()

                } else {
                    scheduleBinding.llVideo.hide()
                }
            }


            // The count and avatar rows are visible exactly when there are attendees; the see-all
            // link is shown only on the builds that also have its click handler.
            if (scheduleData.attendeeList.isNotEmpty()) {
                scheduleBinding.llAttendanceCount.show()
                scheduleBinding.llAttendeeProfiles.show()
                if(Conf.IS_KRX || Conf.isCloud() || Conf.IS_KSFC){
                    scheduleBinding.tvSeeAllAttendee.show()
                }

            } else {
                scheduleBinding.llAttendanceCount.hide()
                scheduleBinding.llAttendeeProfiles.hide()
                scheduleBinding.tvSeeAllAttendee.hide()
            }
            // Bound last, after the attendee loop has set myStatus.
            attendButtonGroup.bindAttendButtons(myStatus)
        }
    }

    private fun observeViewModel() {
        getCalendarViewModel().calendarItem.observe(this) { item ->
            if (item.calendarRec.isEmpty()) return@observe
            val calendarRec = item.calendarRec.first()
            val userId = if (!Conf.isCloud() && !Conf.IS_KRX) {
                item.userId
            } else {
                BizPref.Config.getUserId(this)
            }
            scheduleBinding.root.show()
            bindScheduleDetails(userId, calendarRec, item.bgColorCd)
        }

        // The single exit used by both back handlers after an update: the screen finishes with
        // RESULT_OK and CALENDAR_RELOAD set to true so the caller refreshes.
        getCalendarViewModel().finishWithResultEvent.observe(this) {
            val intent = Intent()
            intent.putExtra("CALENDAR_RELOAD", true)
            setResult(RESULT_OK, intent)
            finish()
        }

        getCalendarViewModel().isLoading.observe(this) { loading ->
            if (loading) {
                showProgress()
            } else {
                hideProgress()
            }
        }

        observingGlobalErrorMessage(getFileViewerViewModel())

        // File-check responses produced after openFileViewer's loadFileViewer call arrive here and
        // continue in onActFileChecked.
        getFileViewerViewModel().responseActFileCheck.observe(this) { data ->
            onActFileChecked(data)
        }
    }

    /**
     * Returns early unless a file has been tapped. When the stored attach URL equals the literal
     * compared here, it is replaced with the returned filePath and the intent's URL extra is
     * rebuilt. An error message is shown as a toast. Outside KSFC and Polaris, cloud-storage keys
     * open an external link. Other files open in the viewer intent unless the mode is SAVE or
     * viewerUrl is a media file. Every remaining case goes through the permission-gated download.
     */
    private fun onActFileChecked(data: ActFileCheckData) {
        if (!::attachFileItem.isInitialized) return

        val atchUrl = attachFileItem.getATCH_URL()
        if (atchUrl.isNotNullOrEmpty() && atchUrl == "http://fakeUrl") {
            attachFileItem.setATCH_URL(data.filePath)
            data.intentData?.putExtra("URL", UIUtils.getAtchURL(this, data.filePath))
        }
        val fileDownloadUrl = attachFileItem.getFILE_DOWNLOAD_URL()
        val attachUrl = attachFileItem.getATCH_URL()

        if (data.errMsg.isNotEmpty()) {
            UIUtils.CollaboToast.makeText(this, data.errMsg, Toast.LENGTH_SHORT).show()
        } else if (!Conf.IS_KSFC && !EnterConfig.Krx.isEnabledPolaris()) {
            when (data.randKey) {
                "DROPBOX", "ONEDRIVE", "GOOGLEDRIVE" -> {
                    // Uses the first non-empty value among externalFileUrl, the download URL and
                    // the attach URL; attachUrl was read after the possible replacement above.
                    val externalFileUrl = data.externalFileUrl.orEmpty().ifEmpty {
                        fileDownloadUrl.orEmpty().ifEmpty { attachUrl.orEmpty() }
                    }
                    CommonUtil.openCloudStorageFile(this, externalFileUrl)
                }

                else -> {
                    if (data.mode != "SAVE" && !FileExtension.isMediaFile(data.viewerUrl)) {
                        data.intentData?.let { startActivity(it) }
                    } else {
                        _fileDownloadLauncher.requestPermissionLauncher()
                    }
                }
            }
        } else {
            _fileDownloadLauncher.requestPermissionLauncher()
        }
    }

    /**
     * Keeps the three reply buttons in step: the selected one gets the filled white drawable
     * tinted with its color and white text, and the others get the bordered drawable with their
     * own text color. A click restyles the buttons at once and then sends the status, so the UI
     * changes before the view model has handled the update.
     */
    inner class AttendButtonGroup(private val binding: CalendarScheduleLayoutBinding) {
        private val attendTextColor: Int = Color.parseColor("#00B695")
        private val notAttendTextColor: Int = Color.parseColor("#FB2A2A")
        private val undefinedTextColor: Int = Color.parseColor("#777777")

        /**
         * Keyed by view id so that any handler holding only the TextView can recover its colors
         * and status string.
         */
        private val buttonInfoMap: HashMap<Int, AttendButtonInfo> = hashMapOf(
            binding.tvAttendButton.id to AttendButtonInfo(
                R.color.color_schedule_attend,
                attendTextColor,
                "ACCEPT"
            ),
            binding.tvNotAttendButton.id to AttendButtonInfo(
                R.color.color_schedule_not_attend,
                notAttendTextColor,
                "DECLINE"
            ),
            binding.tvUndefinedButton.id to AttendButtonInfo(
                R.color.color_schedule_undefined_attend,
                undefinedTextColor,
                "TENTATIVE"
            )
        )
        /**
         * initialState may be a numeric code or a name, as with the attendee marks.
         */
        fun bindAttendButtons(initialState: String) {
            binding.tvAttendButton.setOnClickListener { onAcceptClick(binding)  }
            binding.tvNotAttendButton.setOnClickListener { onDeclineClick(binding) }
            binding.tvUndefinedButton.setOnClickListener { onTentativeClick(binding) }

            updateButtonStates(initialState)
        }

        private fun onAcceptClick(layout: CalendarScheduleLayoutBinding) {
            updateButtonStates("ACCEPT")
            submitStatus(layout.tvAttendButton)
        }

        private fun onDeclineClick(layout: CalendarScheduleLayoutBinding) {
            updateButtonStates("DECLINE")
            submitStatus(layout.tvNotAttendButton)
        }

        private fun onTentativeClick(layout: CalendarScheduleLayoutBinding) {
            updateButtonStates("TENTATIVE")
            submitStatus(layout.tvUndefinedButton)
        }

        private fun highlightSelected(tvButton: TextView) {
            val info = buttonInfoMap[tvButton.id] ?: return

            with(tvButton) {
                background = ContextCompat.getDrawable(
                    getActivityInstance(),
                    R.drawable.rounded_corners_4dp_white
                )
                backgroundTintList = ContextCompat.getColorStateList(
                    getActivityInstance(),
                    info.backgroundColorRes
                )
                setTextColor(Color.WHITE)
            }
        }

        private fun resetButtons(vararg tvButton: TextView) {
            tvButton.forEach { tvButton ->
                val info = buttonInfoMap[tvButton.id] ?: return
                with(tvButton) {
                    background = ContextCompat.getDrawable(
                        getActivityInstance(),
                        R.drawable.rounded_border_4px_white
                    )
                    backgroundTintList = ContextCompat.getColorStateList(
                        getActivityInstance(),
                        info.backgroundColorRes
                    )
                    setTextColor(info.textColor)
                }
            }
        }

        /**
         * Values outside the three known codes, such as "", match no branch and leave every button
         * styled as it was.
         */
        private fun updateButtonStates(initialState: String) {
            when (initialState.uppercase(Locale.ROOT)) {
                "1", "ACCEPT" -> {
                    highlightSelected(binding.tvAttendButton)
                    resetButtons(binding.tvNotAttendButton, binding.tvUndefinedButton)
                }
                "2", "DECLINE" -> {
                    highlightSelected(binding.tvNotAttendButton)
                    resetButtons(binding.tvAttendButton, binding.tvUndefinedButton)
                }
                "3", "TENTATIVE" -> {
                    highlightSelected(binding.tvUndefinedButton)
                    resetButtons(binding.tvAttendButton, binding.tvNotAttendButton)
                }
            }
        }

        /**
         * Always sends the name form ("ACCEPT", "DECLINE", "TENTATIVE"), never the numeric code,
         * whichever form the server originally sent.
         */
        private fun submitStatus(tvButton: TextView) {
            val info = buttonInfoMap[tvButton.id] ?: return
            getCalendarViewModel().updateAttendeeStatus(info.status)
        }
    }

    /**
     * backgroundColorRes is a color resource id resolved through ContextCompat, while textColor is
     * an already resolved ARGB int passed straight to setTextColor.
     */
    data class AttendButtonInfo(
        @ColorRes val backgroundColorRes: Int,
        @ColorInt val textColor: Int,
        val status: String
    )

    /**
     * Clears and rebuilds the list on every bind. Branch order matters: any atchSrno containing
     * DROPBOX goes to Dropbox, then GOOGLEDRIVE, then images on KRX, cloud or KSFC get a
     * thumbnail, and everything else takes the generic path. An image stored in Dropbox is
     * therefore shown as a Dropbox link.
     */
    private fun bindAttachedFiles(container: LinearLayout, attachedFiles: List<FileListItem>) {
        container.removeAllViews()

        attachedFiles.forEach { file ->
            val fileItem = AttachFileItemBinding.inflate(LayoutInflater.from(this@CalendarEventActivity))
            fileItem.tvAttachFileSize.text = FormatUtil.fileSizeZeroToSpace(file.fileSize)
            fileItem.tvAttachFileName.text = file.fileNm ?: ""
            when {
                file.atchSrno?.contains("DROPBOX") == true -> {
                    // Handle Dropbox files
                    fileItem.ivFileImage.setImageResource(R.drawable.ic_attach_dropbox_38)
                    fileItem.root.setOnClickListener {
                        DeepLinkUtils.getDropboxLinkOpen(
                            getActivityInstance(),
                            UIUtils.getAtchURL(this@CalendarEventActivity, file.atchSrno)
                        )
                    }
                }

                file.atchSrno?.contains("GOOGLEDRIVE") == true -> {
                    // Handle Google Drive files
                    fileItem.ivFileImage.setImageResource(R.drawable.svg_file_024)
                    fileItem.root.setOnClickListener {
                        CommonUtil.openGoogleDriveFile(getActivityInstance(), file.atchSrno)
                    }
                }

                file.isImageFile && (Conf.IS_KRX || Conf.isCloud() || Conf.IS_KSFC) -> {
                    Glide.with(applicationContext).load(file.imgPath).centerCrop()
                        .into(fileItem.ivPhoto)
                    fileItem.llAttachFileItem.hide()
                    fileItem.ivPhoto.show()

                    // The target viewer depends on PICTURE_PAGING_AOS. The viewer is told it shows
                    // photo 1 of 1 with download off, and the image URL travels in
                    // CHAT_BOT_IMAGE_URL.
                    fileItem.ivPhoto.setOnClickListener { view ->
                        val intent = Intent(
                            view.context,
                            if (getCalendarViewModel().funcDeployList.PICTURE_PAGING_AOS.isNotNullOrBlank()) {
                                PictureView::class.java
                            } else {
                                ProjectPictureView::class.java
                            }
                        )
                        val picture = Extra_ProjectPicture()
                        picture.Param.setPHOTO_CURRENT_NUM(1)
                        picture.Param.setPHOTO_TOTAL_NUM(1)
                        picture.Param.setIS_DOWNLOAD(false)
                        intent.putExtra("CHAT_BOT_IMAGE_URL", file.imgPath)
                        intent.putExtras(picture.getBundle())
                        startActivity(intent)
                    }
                }

                else -> {
                    UIUtils.splitAttachFileAtViewGroup(file.fileNm, fileItem.ivFileImage)
                    fileItem.root.setOnClickListener {
                        // fileDownUrl is stored as both the attach URL and the download URL. The
                        // item is kept in attachFileItem because the file-check observer and the
                        // download callback read it later instead of receiving it as an argument.
                        val item = AttachFileItem()
                        item.setATCH_SRNO(file.atchSrno)
                        item.setFILE_NAME(file.fileNm)
                        item.setFILE_SIZE(file.fileSize)
                        item.setATCH_URL(file.fileDownUrl)
                        item.setFILE_DOWNLOAD_URL(file.fileDownUrl)
                        item.setRAND_KEY(file.randKey)
                        item.setUSE_INTT_ID(BizPref.Config.getUseInttId(this@CalendarEventActivity))
                        attachFileItem = item

                        val intent = Intent(this@CalendarEventActivity, BizBrowser::class.java)
                        intent.putExtra("URL", UIUtils.getAtchURL(this@CalendarEventActivity, file.fileDownUrl))
                        intent.putExtra("FID", file.atchSrno)
                        // The cast selects the Parcelable overload of putExtra; the cast fails at
                        // runtime if AttachFileItem does not implement Parcelable.
                        intent.putExtra("FILE_ITEM", attachFileItem as Parcelable)
                        intent.putExtra("TITLE", file.fileNm)
                        // With NEW_FILE_VIEWER on, opening is decided later in onActFileChecked.
                        // Otherwise viewer-supported files open in BizBrowser directly and all
                        // other files are downloaded after the permission request.
                        if (getCalendarViewModel().funcDeployList.NEW_FILE_VIEWER.isNotNullOrBlank()) {
                            openFileViewer(intent, attachFileItem)
                        } else if (CommonUtil.isFileViewerType(
                                attachFileItem.getFILE_NAME(),
                                attachFileItem.getATCH_SRNO(),
                                this@CalendarEventActivity
                            )
                        ) {
                            startActivity(intent)
                        } else {
                            _fileDownloadLauncher.requestPermissionLauncher()
                        }
                    }
                }
            }
            container.addView(fileItem.root)
        }
    }

    /**
     * Called only by the download launcher once permission is granted. On the NEW_FILE_VIEWER path
     * it needs a stored file-check response; without one nothing is downloaded.
     */
    private fun startFileDownLoad() {
        if (!::attachFileItem.isInitialized) return

        if (mCalendarViewModel.funcDeployList.NEW_FILE_VIEWER.isNotNullOrBlank()) {
            getFileViewerViewModel().responseActFileCheck.value?.let { checkData ->
                FileSecurityUtil.downloadFileAfterActFileCheck(
                    this,
                    attachFileItem,
                    checkData,
                    getFileViewerViewModel().funcDeployList
                )
            }
        } else {
            FileDownloadManager().downloadStart(
                this,
                attachFileItem,
                getFileViewerViewModel().funcDeployList
            )
        }
    }

    /**
     * Computes the check mode from the file name, atchSrno and the streaming flag, then asks
     * FileViewerViewModel to check the file. The calendar's colabo numbers and the use-intt id
     * fill their positions, empty strings fill the others, and the prepared intent is passed
     * along. The response returns through responseActFileCheck to onActFileChecked.
     */
    private fun openFileViewer(intent: Intent, attachFileItem: AttachFileItem) {
        PrintLog.printErrorLog("LMH", "ITEM ${getCalendarViewModel().calendarItem.value}")
        getFileViewerViewModel().run {
            val flag = FileSecurityUtil.getActFileCheckMode(
                this@CalendarEventActivity,
                attachFileItem.getFILE_NAME(),
                attachFileItem.getATCH_SRNO(),
                getCalendarViewModel().funcDeployList.USE_STREAMING_MODE.isNotNullOrBlank()
            )
            loadFileViewer(
                flag,
                attachFileItem.getATCH_SRNO(),
                attachFileItem.getRAND_KEY() ?: "",
                getCalendarViewModel().getColaboSrno() ?: "",
                "",
                getCalendarViewModel().getColaboCommtSrno() ?: "",
                "",
                "",
                attachFileItem.getUSE_INTT_ID() ?: "",
                "",
                attachFileItem.getFILE_NAME(),
                CommonUtil.isFileTypeFromFileViewer(attachFileItem.getFILE_NAME()),
                null,
                intent
            )
        }
    }
}
