/*
 * Hosts the form where a routine's repeat cycle, optional end rule, end date, post register time
 * zone and same-worker flag are chosen, then either saves changes or opens a template editor that
 * carries the settings. onCreate builds the views and spinner adapters from
 * viewModel.state.spinnerDataList. It then either asks the view model for stored settings in
 * modify mode or fills in defaults. The view model answers through
 * WriteRoutineSettingEventCollector, which calls applyRoutineSetting. buildRoutineSetting reads
 * the widgets into a RoutineSettingRec and applyRoutineSetting writes one back, so the string
 * encodings in the two must stay in step. Day views in fEveryWeekContainer keep their selection in
 * View.isSelected and their RoutineWeekType name in their tag. The end date is kept as yyyyMMdd in
 * the tag of tvSelectEndDate.
 */
package com.ui.screen.routine

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.DatePicker

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.domain.entity.routine.RoutineSettingRec
import com.morningmate.flow.R
import com.ui.screen.routine.types.RoutineWeekSequenceType
import com.ui.screen.routine.types.RoutineWeekType
import com.ui.screen.schedule.model.toSchedulePostItem
import com.ui.screen.task.model.toTaskPostItem
import com.brilalin.bizplay.collabo.adapter.item.EditPostItem
import com.brilalin.bizplay.collabo.adapter.item.mapper
import com.brilalin.bizplay.collabo.applySimpleToolbar
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.extras.Extra_AttachFile
import com.brilalin.bizplay.collabo.comm.extras.Extra_ModifyPost
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.content.post.EditPost3Activity
import com.brilalin.bizplay.collabo.content.template.schedule.WriteScheduleActivity
import com.brilalin.bizplay.collabo.content.template.schedule.model.ScheduleDateTime
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskActivity
import com.brilalin.bizplay.collabo.content.template.todo.WriteToDoActivity
import com.brilalin.bizplay.collabo.databinding.ActivityWriteRoutineBinding
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.bizplay.collabo.setSafeSelection
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.Convert
import com.brilalin.sws.comm.util.Convert.ComDate
import com.brilalin.sws.comm.util.toIntOrZero

import core.data.model.FlowResponseError

import dagger.hilt.android.AndroidEntryPoint

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Editors are started through editLauncher, and a result that reports a created post closes this
 * screen as well.
 */
@AndroidEntryPoint
class WriteRoutineSettingActivity : Hilt_WriteRoutineSettingActivity<ActivityWriteRoutineBinding, WriteRoutineSettingViewModel>(R.layout.activity_write_routine) {

    /**
     * The extra keys are shared with WriteRoutineSettingEventCollector, which sets the modify and
     * delete flags on the result. ROUTINE_OR_COPY_POST_IS_CREATE_KEY is read back by onEditResult,
     * so a launched editor must write the string value of that key, not the constant's name.
     */
    companion object {
        const val ROUTINE_SETTING_REC_KEY = "ROUTINE_SETTING_REC"
        const val ROUTINE_SETTING_IS_DELETE_KEY = "ROUTINE_SETTING_IS_DELETE"
        const val ROUTINE_SETTING_IS_MODIFY_KEY = "ROUTINE_SETTING_IS_MODIFY"
        const val ROUTINE_POST_IS_MODIFY_KEY = "ROUTINE_POST_IS_MODIFY"
        const val ROUTINE_OR_COPY_POST_IS_CREATE_KEY = "ROUTINE_POST_IS_CREATE"
        const val NEED_TO_ESSENTIAL_DATA_KEY = "NEED_TO_ESSENTIAL_DATA"
        /**
         * These are the base lines of routineInfo, and task templates get one more line appended.
         */
        private val routineInfoStringIds = listOf(
            core.conf.R.string.ROUTINE_A_151,
            core.conf.R.string.ROUTINE_A_091,
            core.conf.R.string.ROUTINE_A_157
        )
        /**
         * This is the value getDefaultTimeZone returns when the device offset cannot be formatted.
         */
        const val FLOW_DEFAULT_TIME_ZONE = "GMT+09:00"

        /** The tag text of a day view, its RoutineWeekType name. */
        @JvmStatic
        fun getTagTextOf(view: View): CharSequence = view.tag.toString()
    }

    override val viewModel: WriteRoutineSettingViewModel by viewModels()

    /**
     * The launcher is registered in a field initializer because the Activity Result API requires
     * registration before the activity reaches STARTED. Every goTo* editor reports back through
     * onEditResult.
     */
    private val editLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onEditResult(it)
    }

    /**
     * Each cycle is tied to its radio button in rgRoutineCycle, and applyRoutineSetting checks the
     * button through checkIdRes.
     */
    enum class RoutineCycleType(@IdRes val checkIdRes: Int) {
        EVERY_WEEK(R.id.frb_every_week),
        EVERY_MONTH_OF_WEEK(R.id.frb_every_month_week),
        EVERY_MONTH_OF_DAY(R.id.frb_every_month_day);

        /** 저장된 주기 값으로 화면에 보여질 주기 문구를 생성하여 반환. */
        fun getCycleTitle(context: Context, routineCycleDayOfWeek: String = "", routineCycleDay: String = "") = when (this) {
            EVERY_WEEK -> RoutineWeekType.getWeekTitle(context, routineCycleDayOfWeek)
            EVERY_MONTH_OF_WEEK -> {
                // Only a value with exactly two "/" parts is accepted. Any other shape yields an
                // empty title.
                val splitWeek = routineCycleDayOfWeek.split("/").let { if (it.size == 2) it else null }
                // The first part is matched against RoutineWeekSequenceType names and the second
                // against RoutineWeekType names. If either is not found the title is empty.
                splitWeek?.let { (weekOrder, dayOfWeek) ->
                    val week = RoutineWeekType.entries.find { it.name == dayOfWeek }
                    val weekOrderString = RoutineWeekSequenceType.entries.find { it.name == weekOrder }
                    if (week != null && weekOrderString != null) {
                        context.getString(core.conf.R.string.ROUTINE_CYCLE_EVERY_MONTH_OF_WEEK_DISPLAY, context.getString(core.conf.R.string.ROUTINE_A_032), context.getString(weekOrderString.week), context.getString(week.weekStrId))
                    } else null
                } ?: ""

            }
            EVERY_MONTH_OF_DAY -> {
                val monthDayIndex = context.resources.getStringArray(core.conf.R.array.routine_cycle_every_month_day)
                val day = runCatching {
                    // A value of 0 maps to the last array entry, a negative value to "", and n
                    // maps to entry n-1, so "15" uses monthDayIndex[14]. An index past the array
                    // end throws and runCatching turns it into "".
                    routineCycleDay.toIntOrNull()?.let { if (it == 0) monthDayIndex.last() else if (it < 0) "" else monthDayIndex[it - 1] }
                }.getOrDefault("")

                context.getString(core.conf.R.string.ROUTINE_CYCLE_EVERY_MONTH_OF_DAY_DISPLAY, context.getString(core.conf.R.string.ROUTINE_A_032), day)
            }
        }

        companion object {
            /**
             * Any code other than "W" or "M", including the "D" written when no cycle radio is
             * checked, is treated as weekly.
             */
            fun getRoutineCycleType(routineCycle: String, routineCycleDayOfWeek: String = "") = when (routineCycle) {
                "W" -> EVERY_WEEK
                "M" -> {
                    // A monthly cycle with no "order/day" value is read as day-of-month, since
                    // buildRoutineSetting leaves routineCycleDayOfWeek empty in that case.
                    if (routineCycleDayOfWeek.isBlank()) EVERY_MONTH_OF_DAY else EVERY_MONTH_OF_WEEK
                }
                else -> EVERY_WEEK
            }
        }
    }

    /**
     * Each end rule is tied to its radio button in rgTaskEndDateGroup.
     */
    enum class RoutineTaskEndType(@IdRes val checkIdRes: Int) {
        BY_DAY(R.id.frb_by_day),
        BY_WEEK(R.id.frb_by_week),
        BY_MONTH(R.id.frb_by_month);

        companion object {
            /**
             * Any other code, including the "" written when the end switch is off, gives null.
             * applyRoutineSetting then leaves the end section as it is.
             */
            fun getRoutineTaskEndDateType(taskEndOptionGubun: String) = when (taskEndOptionGubun) {
                "D" -> BY_DAY
                "W" -> BY_WEEK
                "M" -> BY_MONTH
                else -> null
            }
        }
    }

    /**
     * Adapters are set before initData so that selections made by initDefaultValues or
     * applyRoutineSetting land on spinners that already have items.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        setupSpinnerAdapters()
        initData()
        setupClickListeners()
        initObserve()
    }

    /**
     * Copies the post's identifiers, content, title and official flag into the extra. If there is
     * no post item, Param stays at its defaults.
     */
    private fun buildExtraParam() = Extra_ModifyPost().apply {
        viewModel.state.postViewItem.value?.let {
            Param.setCollaboSrNo(it.COLABO_SRNO)
            Param.setCollaboCommtSrno(it.COLABO_COMMT_SRNO)
            Param.setContent(it.CNTN)
            Param.setProjectName(it.COLABO_TTL)
            Param.setOFFICIAL_YN(it.OFFICIAL_YN)
        }
    }

    private fun setupSpinnerAdapters() {
        binding.apply {
            // All spinner lists come from the view model. buildRoutineSetting and
            // applyRoutineSetting treat a position in the weekList spinners as an index into
            // RoutineWeekType.entries.
            sEveryMonthWeekSelect.adapter = ArrayAdapter(this@WriteRoutineSettingActivity, R.layout.item_routine_spinner_layout, viewModel.state.spinnerDataList.weekOrderList)
            sEveryMonthWeek.adapter = ArrayAdapter(this@WriteRoutineSettingActivity, R.layout.item_routine_spinner_layout, viewModel.state.spinnerDataList.weekList)
            // For the two dayList spinners, position+1 is the day number. getScrNo treats the
            // position equal to the size of routine_cycle_every_month_day minus one as month end.
            sEveryMonthDay.adapter = ArrayAdapter(this@WriteRoutineSettingActivity, R.layout.item_routine_spinner_layout, viewModel.state.spinnerDataList.dayList)
            sByDay.adapter = ArrayAdapter(this@WriteRoutineSettingActivity, R.layout.item_routine_spinner_layout, viewModel.state.spinnerDataList.afterDayList)
            sByWeekSelect.adapter = ArrayAdapter(this@WriteRoutineSettingActivity, R.layout.item_routine_spinner_layout, viewModel.state.spinnerDataList.afterWeekList)
            sByWeek.adapter = ArrayAdapter(this@WriteRoutineSettingActivity, R.layout.item_routine_spinner_layout, viewModel.state.spinnerDataList.weekList)
            sByMonthSelect.adapter = ArrayAdapter(this@WriteRoutineSettingActivity, R.layout.item_routine_spinner_layout, viewModel.state.spinnerDataList.afterMonthList)
            sByMonth.adapter = ArrayAdapter(this@WriteRoutineSettingActivity, R.layout.item_routine_spinner_layout, viewModel.state.spinnerDataList.dayList)
            sSelectTaskRegisterTime.adapter = ArrayAdapter(this@WriteRoutineSettingActivity, R.layout.item_routine_spinner_layout, viewModel.state.spinnerDataList.uploadTimeZoneList)
        }
    }

    private fun setupClickListeners() {
        binding.apply {
            simpleToolbar.rlBack.setOnClickListener(::onBackClicked)
            tvSelectEndDate.setOnClickListener(::onEndDateClicked)
            tvComplete.setOnSingleClickListener(::onCompleteClicked)
            tvRoutineHighQualityTitle.setOnClickListener(::onHighQualityTitleClicked)
            // referencedIds are the day views grouped by the Flow helper, and a missing id is
            // skipped. A click only flips isSelected, which buildRoutineSetting reads later.
            fEveryWeekContainer.referencedIds.forEach { id ->
                findViewById<View?>(id)?.setOnSingleClickListener(::toggleSelectedOnClick)
            }
        }
    }

    private fun onBackClicked(view: View) { onBackPress() }

    private fun onEndDateClicked(view: View) { showEndDatePicker() }

    private fun onCompleteClicked(it: View) {
        val routineSettingRec = buildRoutineSetting()
        if (viewModel.state.writeRoutineExtraParam.value?.isModify == true) {
            viewModel.setEvent(WriteRoutineSettingViewModel.WriteRoutineSettingViewModelEvent.UpdateRoutineSetting(routineSettingRec))
        } else {
            when (viewModel.state.postViewItem.value?.TMPL_TYPE) {
                "2" -> goToTodo(routineSettingRec)
                "91" -> goToEditPost(routineSettingRec)
                "92" -> goToTask(routineSettingRec)
                "93" -> goToSchedule(routineSettingRec)
            }
        }
    }

    private fun onHighQualityTitleClicked(view: View) {
        // This only flips the arrow state of the detail section.
        binding.atbHighQualityArrow.isChecked = !binding.atbHighQualityArrow.isChecked
    }

    private fun toggleSelectedOnClick(view: View) {
        toggleSelected(view)
    }

    private fun toggleSelected(view: View) { view.isSelected = !view.isSelected }

    override fun initObserve() {
        // Server errors open a dialog whose OK button closes the screen. Every other event goes to
        // the collector while the screen is started.
        observingGlobalErrorMessage(viewModel) { showErrorDialog(it) }
        repeatOnStarted {
            viewModel.event.collect(WriteRoutineSettingEventCollector(this@WriteRoutineSettingActivity, binding))
        }
    }

    private fun showErrorDialog(e: FlowResponseError) {
        // An error with an empty message shows nothing and leaves the screen open.
        if (e.resultMsg.isNotEmpty()) {
            MaterialDialog.Builder(this@WriteRoutineSettingActivity)
                .title(core.conf.R.string.ANOT_A_000)
                .content(e.resultMsg)
                .positiveText(core.conf.R.string.ANOT_A_001)
                .onPositive(::finishOnErrorDialogOk).show()
        }
    }

    private fun finishOnErrorDialogOk(dialog: MaterialDialog, action: DialogAction) { finish() }

    override fun initView() {
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        setContentView(binding.root)
        // The toolbar's back arrow is replaced by a close icon.
        binding.simpleToolbar.ivBack.setImageResource(core.conf.R.drawable.ic_close_white_24dp)
        binding.simpleToolbar.applySimpleToolbar(BaseContentFragment.ToolbarInfo(type = BaseContentFragment.ToolbarType.Normal, title = getString(core.conf.R.string.ROUTINE_A_005)))
    }

    private fun initData() {
        if (viewModel.state.writeRoutineExtraParam.value?.isModify == true) {
            // The stored settings come back as InitializeRoutineSetting, which fills in the form,
            // so defaults are not applied in this case.
            viewModel.setEvent(WriteRoutineSettingViewModel.WriteRoutineSettingViewModelEvent.FetchRoutineSettingInfo)
        } else {
            initDefaultValues()
        }
    }

    /**
     * The screen closes only when the result is RESULT_OK, carries data, and has the create flag
     * set to true. A cancelled or plain result keeps it open.
     */
    private fun onEditResult(result: ActivityResult) {
        // 게시물이 생성되었으면 종료
        result.data?.let {
            if (result.resultCode == RESULT_OK) it else null
        }?.getBooleanExtra(ROUTINE_OR_COPY_POST_IS_CREATE_KEY, false)?.takeIf { it }?.let { finish() }
    }

    private fun showEndDatePicker() {
        // The tag holds yyyyMMdd. If it is missing or shorter than eight characters, today from
        // ComDate.today() is used instead.
        val endDate = (binding.tvSelectEndDate.tag as? String).orEmpty()
            .takeIf { it.isNotEmpty() && it.length >= 8 } ?: ComDate.today()
        val year = endDate.substring(0, 4).toIntOrZero()
        val month = endDate.substring(4, 6).toIntOrZero() - 1 //month>> Java.Calendar: 0~11, DateFormat: 1~12
        val date = endDate.substring(6, 8).toIntOrZero()
        // onEndDateSet receives the picked values. The minimum date is the current moment, so no
        // earlier day can be chosen.
        DatePickerDialog(
            this, R.style.DatePicker, ::onEndDateSet,
            year, month, date
        ).apply {
            // 오늘 이전 날짜는 선택 불가
            datePicker.minDate = Calendar.getInstance().timeInMillis
        }.show()
    }

    // yyyyMMdd
    private fun onEndDateSet(
        picker: DatePicker?, year: Int, month: Int, day: Int
    ) {
        try {
            val endDate = "%04d%02d%02d".format(year, month + 1, day) // month>> Java.Calendar: 0~11, DateFormat: 1~12
            // The tag keeps the raw yyyyMMdd that buildRoutineSetting sends, and the text only
            // shows the localized form.
            binding.tvSelectEndDate.tag = endDate
            binding.tvSelectEndDate.text = DateFormatUtil.Builder()
                .inputDateTime(endDate)
                .formatType(DateFormatUtil.FormatType.Date())
                .context(this)
                .build().getTranslatedTime()
        } catch (e: Exception) {
            // A formatting failure shows an alert instead of crashing, and the tag may already
            // hold the new date.
            ErrorUtils.DlgAlert(this, "오류가 발생하였습니다", e)
        }
    }

    /**
     * Turns the current widget state into a RoutineSettingRec. applyRoutineSetting decodes the
     * same codes back into widgets.
     */
    private fun buildRoutineSetting(): RoutineSettingRec {
        // Pulls a "GMT±H:MM" or "GMT±HH:MM" token out of the selected spinner label, so a label
        // containing "(GMT-05:00)" yields "GMT-05:00". With no match or no selection, the device
        // offset is used.
        val commtRegisterTimeZone = """GMT([-+](\d{1}|\d{2}):\d{2})""".toRegex()
            .find(binding.sSelectTaskRegisterTime.selectedItem as? String ?: "")?.value ?: getDefaultTimeZone()
        val taskEndDate = (binding.tvSelectEndDate.tag as? String).orEmpty()
        // The flag is sent as "Y" or "N" from the same-worker switch.
        val taskWorkerYn = if (binding.swRegisterSameCharge.isChecked) "Y" else "N"


        // 마지막 항목(말일)이면 null
        fun Int.getScrNo() = if (this == resources.getStringArray(core.conf.R.array.routine_cycle_every_month_day).size) null else this
        // 루틴 주기
        // routineCycle : W(Week), M(Month), D(기본값)
        // routineCycleDayOfWeek : W(Week) - 선택된 요일 ex) "Mon,Wed,Thu"
        //      M(Month) - N번째 요일 ex) "2/Mon"
        // routineCycleDay : M(Month) - 일자 (말일은 0), 그 외 -1
        val (routineCycle, routineCycleDayOfWeek, routineCycleDay) = when (binding.rgRoutineCycle.checkedRadioButtonId) {
            R.id.frb_every_week -> {
                // Only selected views whose tag is a RoutineWeekType name count. Their tags are
                // joined with commas in container order, and an empty selection gives "".
                val checkedDays = binding.fEveryWeekContainer.referencedIds
                    .map { view -> findViewById<View?>(view) }.filterNotNull()
                    .filter { it.isSelected && it.tag?.toString()?.let { tag -> RoutineWeekType.entries.any { it.name == tag } } == true }
                Triple("W", checkedDays.joinToString(",") { it.tag.toString() }, "-1")
            }
            R.id.frb_every_month_day -> {
                // The stored day is position+1, or "0" for the last entry. routineCycleDayOfWeek
                // stays empty, which marks the day-of-month variant.
                val cycleDay = binding.sEveryMonthDay.selectedItemPosition.inc().getScrNo()?.toString() ?: "0"
                Triple("M", "", cycleDay)
            }
            R.id.frb_every_month_week -> {
                // The week order is stored as position+1. A day position outside entries, such as
                // -1 with nothing selected, makes get throw, and Mon is used.
                val weekIndex = binding.sEveryMonthWeekSelect.selectedItemPosition.inc()
                val weekDay = runCatching { RoutineWeekType.entries.get(binding.sEveryMonthWeek.selectedItemPosition) }.getOrDefault(RoutineWeekType.Mon)
                Triple("M", "$weekIndex/${weekDay.name}", "-1")
            }
            else -> Triple("D", "", "-1")
        }
        // task end date
        val (taskEndOptionGubun, taskEndOptionDetail, taskEndOptionDay) = when {
            // With the end switch off, the end fields are "", "-1" and "", and the radio choice is
            // ignored.
            !binding.swTaskEndDate.isChecked -> Triple("", "-1", "")
            else -> when (binding.rgTaskEndDateGroup.checkedRadioButtonId) {
                R.id.frb_by_day -> Triple(
                    "D",
                    binding.sByDay.selectedItemPosition.toString(), "")
                R.id.frb_by_week -> Triple(
                    "W",
                    binding.sByWeekSelect.selectedItemPosition.toString(),
                    runCatching { RoutineWeekType.entries.get(binding.sByWeek.selectedItemPosition) }.getOrDefault(RoutineWeekType.Mon).name
                )
                R.id.frb_by_month -> Triple(
                    "M",
                    binding.sByMonthSelect.selectedItemPosition.toString(),
                    (binding.sByMonth.selectedItemPosition.inc().getScrNo()?.toString() ?: "0")
                )
                else -> Triple("", "-1", "")
            }
        }

        return RoutineSettingRec(
            commtRegisterTimeZone = commtRegisterTimeZone,
            routineCycle = routineCycle,
            routineCycleDayOfWeek = routineCycleDayOfWeek,
            routineCycleDay = routineCycleDay,
            endDttm = taskEndDate,
            taskWorkerYn = taskWorkerYn,
            taskEndOptionGubun = taskEndOptionGubun,
            taskEndOptionDetail = taskEndOptionDetail,
            taskEndOptionDay = taskEndOptionDay,
        ).also {
            PrintLog.printSingleLog("RoutineSetting", "get Setting Info $it")
        }
    }

    /**
     * Formats the device's current offset as "GMT±HH:MM". A "Z" pattern like "+0900" is split into
     * its sign and the number 900, giving hours 900/100=9 and minutes 900%100=0, so "GMT+09:00".
     * Likewise "-0530" gives "GMT-05:30". Any failure yields "" and then FLOW_DEFAULT_TIME_ZONE.
     */
    fun getDefaultTimeZone(): String {
        return runCatching {
            val tz = SimpleDateFormat("Z").apply { timeZone = TimeZone.getDefault() }.format(Date())

            val sign = tz[0]
            tz.substring(1).toIntOrZero().run {
                "GMT$sign${DecimalFormat("00").format(this / 100)}:${
                    DecimalFormat(
                        "00"
                    ).format(this % 100)
                }"
            }
        }.getOrNull().orEmpty().ifEmpty { FLOW_DEFAULT_TIME_ZONE }
    }

    /**
     * 게시물
     */
    fun goToEditPost(routineSettingRec: RoutineSettingRec? = null) {
        val param: Extra_ModifyPost = buildExtraParam()

        // The post editor gets the post as an EditPostItem, or null when there is none, along with
        // the routine settings and the copy and routine-write flags.
        editLauncher.launch(Intent(this@WriteRoutineSettingActivity, EditPost3Activity::class.java).apply {
            putExtras(param.bundle)
            putExtra("EditPostItem", viewModel.state.postViewItem.value?.let { EditPostItem().mapper(it) })
            putExtra(ROUTINE_SETTING_REC_KEY, routineSettingRec)
            putExtra("IS_COPY", true)
            putExtra("IS_ROUTINE_WRITE", true)
        })
    }

    /**
     * 일정
     */
    fun goToSchedule(routineSettingRec: RoutineSettingRec? = null) {
        val param: Extra_ModifyPost = buildExtraParam()

        // Nothing is launched when there is no post item. The schedule records are reset before
        // toSchedulePostItem is built, so the editor sees the reset values.
        viewModel.state.postViewItem.value?.let { postItem ->
            editLauncher.launch(Intent(this, WriteScheduleActivity::class.java).apply {
                putExtras(param.bundle)
                putExtra(ROUTINE_SETTING_REC_KEY, routineSettingRec)
                putExtra("IS_COPY", true)
                putExtra("IS_ROUTINE_WRITE", true)
                postItem.SCHD_REC?.forEach {
                    // The status and the three attendance counts are reset only when the schedule
                    // has at least one attendance record.
                    it.ATTENDENCE_REC.forEach { _ ->
                        postItem.STATUS = ""
                        it.ATD_ATTEND_CNT = "0"
                        it.ATD_NONATTEND_CNT = "0"
                        it.ATD_UNDEFINED_CNT = "0"
                    }

                    // An all-day schedule starts at midnight today. Otherwise today's date is
                    // joined with the last six characters (HHmmss) of the old start, padded to six
                    // with "0".
                    val startDate = if (it.ALL_DAY_YN == "Y") {
                        ComDate.today() + "000000"
                    } else {
                        // 오늘 날짜 + 기존 시작 시간(시분초)
                        ComDate.today() + Convert.pubCharR(it.STTG_DTTM.takeLast(6).ifEmpty { "000000" }, 6, "0")
                    }
                    // The start is padded to 14 characters, the yyyyMMddHHmmss length that
                    // getAfterMinute is given.
                    val sttDate = Convert.pubCharR(startDate, 14, "0")

                    // 시작 시간(start-time)이 09:00인 경우, 종료 시간(end-time)은 기본 10:00로 입력
                    it.FNSH_DTTM = ScheduleDateTime.getAfterMinute(sttDate, 60)
                    // The start is overwritten only after the end has been computed from it.
                    it.STTG_DTTM = sttDate
                }
                putExtra("SCHEDULE_POST_ITEM", postItem.toSchedulePostItem())
                putExtra("IS_EDITOR3", true)
            })
        }
    }

    /**
     * 업무
     */
    fun goToTask(routineSettingRec: RoutineSettingRec? = null) {
        val param: Extra_ModifyPost = buildExtraParam()

        // Nothing is launched when there is no post item. The task and subtask dates are cleared
        // before toTaskPostItem is built, so the copy starts undated.
        viewModel.state.postViewItem.value?.let {
            editLauncher.launch(Intent(this, WriteTaskActivity::class.java).apply {
                putExtra("IS_EDITOR3", true)
                putExtras(param.bundle)
                putExtras(Extra_AttachFile(this@WriteRoutineSettingActivity).bundle)

                it.SUBTASK_REC.forEach {
                    it.START_DT = ""
                    it.END_DT = ""
                }

                it.TASK_REC.forEach {
                    it.END_DT = ""
                    it.START_DT = ""
                }
                putExtra("TASK_POST_ITEM", it.toTaskPostItem())
                putExtra(ROUTINE_SETTING_REC_KEY, routineSettingRec)
                putExtra("IS_COPY", true)
                putExtra("IS_ROUTINE_WRITE", true)
                putExtra("IS_EDITOR3", true)
            })
        }
    }

    /**
     * to do
     */
    fun goToTodo(routineSettingRec: RoutineSettingRec? = null) {
        val param: Extra_ModifyPost = buildExtraParam()

        viewModel.state.postViewItem.value?.let { todopost ->
            editLauncher.launch(Intent(this, WriteToDoActivity::class.java).apply {
                putExtras(param.bundle)
                todopost.TODO_REC?.forEach { todoRec ->
                    todoRec.STTS = "N"
                    todoRec.deadlineDate = ""
                }
                putExtra("PostViewItem", todopost)
                putExtra(ROUTINE_SETTING_REC_KEY, routineSettingRec)
                putExtra("IS_COPY", true)
                putExtra("IS_ROUTINE_WRITE", true)
            })
        }
    }

    //<editor-fold desc="루틴 종료 컴포넌트">
    fun endToRoutine() {
        // The routine is deleted only on the positive button. The view model then emits
        // FinishDeleteRoutine, which sets the delete flag on the result and closes the screen.
        MaterialDialog.Builder(this@WriteRoutineSettingActivity)
            .title(core.conf.R.string.ANOT_A_000)
            .content(core.conf.R.string.ROUTINE_A_109)
            .positiveText(core.conf.R.string.ANOT_A_001)
            .negativeText(core.conf.R.string.ANOT_A_002)
            .onPositive(::onDeleteRoutineConfirmed)
            .show()
    }

    private fun onDeleteRoutineConfirmed(
        dialog: MaterialDialog, action: DialogAction
    ) { viewModel.setEvent(WriteRoutineSettingViewModel.WriteRoutineSettingViewModelEvent.DeleteRoutine) }
    //</editor-fold>

    //<editor-fold desc="루틴 주의 정보 component">

    val routineInfo: CharSequence get() {
        // Task templates get one more line. Each string id becomes an HTML list item.
        val routineInfoStringList = routineInfoStringIds
            .run { if (viewModel.state.postViewItem.value?.isTmplTask == true) plus(core.conf.R.string.ROUTINE_A_153) else this }
            .map { toHtmlListItem(it) }

        // Compact mode renders each list item as its own block. trimEnd strips the trailing
        // newlines that fromHtml leaves, so no blank line follows the last item.
        return HtmlCompat.fromHtml(
            routineInfoStringList.joinToString("\n"), HtmlCompat.FROM_HTML_MODE_COMPACT
        ).trimEnd('\n')
    }

    /**
     * Two non-breaking spaces indent the text from the bullet.
     */
    private fun toHtmlListItem(@StringRes strId: Int) = "<li>&nbsp;&nbsp;${getString(strId)}</li>"
    //</editor-fold>

    private fun initDefaultValues() = binding.run {
        // 기본 루틴 주기 : 매주
        rgRoutineCycle.check(R.id.frb_every_week)

        // 타임존 기본값 : 기기 타임존
        sSelectTaskRegisterTime.setSafeSelection(
            viewModel.state.spinnerDataList.findTimeZoneIndex(getDefaultTimeZone())
        )

        // 종료 일자
        val daysUntilSunday =
            if (viewModel.state.grcDt in 1..7) 7 - viewModel.state.grcDt else 7
        // The end date is today plus 7 - grcDt days when grcDt is in 1..7, otherwise plus 7. For
        // example, grcDt 5 gives two days later.
        setEndDate(ComDate.getAfterDate(daysUntilSunday))

        // New routines start with the detail section collapsed, while applyRoutineSetting opens it
        // for saved settings.
        atbHighQualityArrow.isChecked = false

        // 요일 기본값 : 평일을 모두 선택
        selectAllWeekdays()
    }

    /**
     * Writes a saved RoutineSettingRec back into the widgets, decoding what buildRoutineSetting
     * encodes. Sections whose codes do not match are left as they were.
     */
    fun applyRoutineSetting(routineSettingRec: RoutineSettingRec) {
        // 1. 종료 일자
        setEndDate(routineSettingRec.endDttm)

        // 2. 루틴 주기
        val routineCycleType = RoutineCycleType
            .getRoutineCycleType(routineSettingRec.routineCycle, routineSettingRec.routineCycleDayOfWeek)
            .apply {
                binding.rgRoutineCycle.check(checkIdRes)
                // Non-weekly cycles still preselect weekdays, so switching to weekly shows a
                // default choice.
                if (this != RoutineCycleType.EVERY_WEEK) selectAllWeekdays()
            }

        when (routineCycleType) {
            RoutineCycleType.EVERY_WEEK -> {
                // Each day view is selected exactly when its tag appears in the saved comma list,
                // and all other days are cleared.
                val checkedRoutineCycleDayOfWeek = RoutineWeekType
                    .splitRoutineWeekTypeStr(routineSettingRec.routineCycleDayOfWeek)
                    .map { it.name }

                binding.fEveryWeekContainer.referencedIds
                    .map { id -> findViewById<View?>(id) }.filterNotNull()
                    .forEach {
                        val tag = it.tag ?: ""
                        it.isSelected = checkedRoutineCycleDayOfWeek.contains(tag.toString())
                    }
            }

            RoutineCycleType.EVERY_MONTH_OF_WEEK -> {
                // Takes a value like "2/Mon". The day name becomes its index in entries, and an
                // unknown name gives indexOf(null) = -1.
                routineSettingRec.routineCycleDayOfWeek.split("/").takeIf { it.size == 2 }?.let { (weekSeq, dayOfWeek) ->
                    val week = RoutineWeekType.entries
                    binding.sEveryMonthWeek.setSafeSelection(
                        week.indexOf(week.find { it.name == dayOfWeek })
                    )
                    // A non-zero order n selects position n-1, so "2" selects position 1 and
                    // matches buildRoutineSetting's position+1. An order of 0, or one that cannot
                    // be parsed, selects position array size - 1.
                    binding.sEveryMonthWeekSelect.setSafeSelection(
                        weekSeq.toIntOrZero().takeIf { it != 0 }
                            .let { (it ?: resources.getStringArray(core.conf.R.array.routine_cycle_every_month_day).size) - 1 }
                    )
                }
            }

            RoutineCycleType.EVERY_MONTH_OF_DAY -> {
                // "15" selects position 14. "0", or a value that cannot be parsed, selects the
                // last position, the month-end encoding written by getScrNo.
                binding.sEveryMonthDay.setSafeSelection(
                    routineSettingRec.routineCycleDay.toIntOrZero().takeIf { it != 0 }
                        .let { (it ?: resources.getStringArray(core.conf.R.array.routine_cycle_every_month_day).size) - 1 }
                )
            }
        }

        // 3. 반복 종료 방식
        RoutineTaskEndType.getRoutineTaskEndDateType(routineSettingRec.taskEndOptionGubun)
            ?.also {
                // A known end type checks its radio and turns the end switch on. With "" the
                // switch is left untouched.
                binding.rgTaskEndDateGroup.check(it.checkIdRes)
                binding.swTaskEndDate.isChecked = true
            }
            ?.run {
                when (this) {
                    RoutineTaskEndType.BY_DAY -> {
                        // The detail was stored as a raw position, so it is restored as one.
                        binding.sByDay.setSafeSelection(
                            routineSettingRec.taskEndOptionDetail.toIntOrZero()
                        )
                    }

                    RoutineTaskEndType.BY_WEEK -> {
                        binding.sByWeekSelect.setSafeSelection(
                            routineSettingRec.taskEndOptionDetail.toIntOrZero()
                        )

                        RoutineWeekType.entries.let {
                            binding.sByWeek.setSafeSelection(
                                it.indexOf(it.find { it.name == routineSettingRec.taskEndOptionDay })
                            )
                        }
                    }

                    RoutineTaskEndType.BY_MONTH -> {
                        binding.sByMonthSelect.setSafeSelection(
                            routineSettingRec.taskEndOptionDetail.toIntOrZero()
                        )

                        // Uses the same mapping as the day-of-month cycle, where "0" means the
                        // last position.
                        binding.sByMonth.setSafeSelection(
                            routineSettingRec.taskEndOptionDay.toIntOrZero().takeIf { it != 0 }
                                .let { (it ?: resources.getStringArray(core.conf.R.array.routine_cycle_every_month_day).size) - 1 }
                        )
                    }
                }
            }

        // 4. 업무 생성 시간
        binding.sSelectTaskRegisterTime.setSafeSelection(
            viewModel.state.spinnerDataList.findTimeZoneIndex(routineSettingRec.commtRegisterTimeZone)
        )

        // Only "Y" turns the same-worker switch on.
        binding.swRegisterSameCharge.isChecked = routineSettingRec.taskWorkerYn == "Y"

        // 5. 세부 설정
        binding.atbHighQualityArrow.isChecked = true
    }

    // 평일을 모두 선택한다.
    fun selectAllWeekdays() { RoutineWeekType.weekdays.map { it.name }.also { weekdays ->
        binding.fEveryWeekContainer.referencedIds.asList().mapNotNull { id -> findViewById<View>(id) }
            .forEach { view -> view.isSelected = weekdays.contains(view.tag?.toString() ?: "") }
    } }

    /**
     * Accepts eight digits with month 01-12 and day 01-31, without checking the day against the
     * month's length.
     */
    fun isValidDateFormat(date: String) = date.matches("""^\d{4}(0[1-9]|1[0-2])(0[1-9]|[12][0-9]|3[01])$""".toRegex())

    fun setEndDate(yyyymmddFormat: String) {
        // Input that does not match falls back to today.
        val date = if (isValidDateFormat(yyyymmddFormat)) yyyymmddFormat else ComDate.today()
        // A formatting failure only leaves the text unchanged. The tag is still set, so
        // buildRoutineSetting sends the date.
        runCatching {
            binding.tvSelectEndDate.text = DateFormatUtil.Builder()
                .inputDateTime(date)
                .formatType(DateFormatUtil.FormatType.Date())
                .context(this)
                .build().getTranslatedTime()
        }
        binding.tvSelectEndDate.tag = date
    }

    // back arrow component
    override fun onBackPress() {
        // The screen closes after the base back handling runs.
        super.onBackPress()
        finish()
    }
}
