/*
 * Builds the sound and notification settings screen from the push preferences in BizPref and
 * writes each change back. Every change goes to BizPref first, then to viewModel.requestSET_U101
 * with the matching AlarmSettingUpdateType. On view creation, initView sets visibility and click
 * listeners, and initObserve starts collecting view model events. A CompleteNotificationData event
 * runs refreshAll, which copies stored values into switches, labels and day buttons before
 * bindSwitches attaches the switch listeners. Do-not-disturb days are stored as a comma-separated
 * list of the digit tags of the TextViews inside llWeekGroup. The selected state of those views is
 * what drives the day description text.
 */
package com.brilalin.bizplay.collabo.config

import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.custom.library.ui.FlowTimePickerDialog
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.SystemUtil
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.notificationSoundSetting.NotificationSoundSettingActivity
import com.brilalin.bizplay.collabo.databinding.RenewalConfigNotificationSettingBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.core.OsVersions
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.FontUtils
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint

/**
 * 환경설정 - 소리 및 알림 화면
 *
 */
@AndroidEntryPoint
class RenewalConfigNotificationSettingFragment : Hilt_RenewalConfigNotificationSettingFragment<RenewalConfigNotificationSettingBinding>() {

    /**
     * Fragment-scoped view model. It supplies the feature checks (isNoteSettingEnable,
     * isHideChattingSetting, isSnoozeEnable), funcDeployList and the event flow, and receives
     * every requestSET_U101 call.
     */
    private val viewModel by viewModels<NotificationSettingViewModel>()

    /**
     * Lazy, so getString runs only when the base class first asks for toolbar info, not at
     * construction when no context is attached yet.
     */
    private val toolbarInfo: BaseContentFragment.ToolbarInfo by lazy {
        BaseContentFragment.ToolbarInfo(
            BaseContentFragment.ToolbarType.Normal,
            getString(R.string.SETTING_A_085)
        )
    }

    /**
     * A getter over a Sequence, so every access walks llWeekGroup's children again. It keeps only
     * children whose tag text is all digits and drops any that are not TextViews. isDaySelected
     * repeats this walk on every lookup.
     */
    private val dayViews: Sequence<TextView>
        get() = binding.llWeekGroup
            .children
            .filter { it.isDayView() }
            .mapNotNull { it.asTextView() }

    /**
     * Registered in a field initializer so it exists before the fragment starts, as the Activity
     * Result API requires. The result itself is ignored; coming back from system settings only
     * re-checks whether the off banner should show.
     */
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        updateOffBanner()
    }

    /**
     * typeValue is the string stored through BizPref.Push.putPushScreenOnType, and displayStrResId
     * is the label shown in tvPopup.
     */
    enum class PushScreenOnType(val typeValue: String, @StringRes val displayStrResId: Int) {
        ALWAYS("0", R.string.SETTING_A_095),
        SCREEN_OPTIONAL("1", R.string.SETTING_A_096),
        // 화면 켜지 않기
        NOT_USE("2", R.string.SETTING_A_097);

        companion object {
            /**
             * PushScreenOnType 값 가지고 있는 인자 중 하나와 일치하는 enum 값 반환
             */
            fun getPushScreenOnTypeStrOfClass(str: String): PushScreenOnType? {
                // Linear search over the three constants by stored string. "1" gives
                // SCREEN_OPTIONAL, and an unknown value such as "3" gives null, so callers leave
                // the label unchanged and open no dialog.
                return PushScreenOnType.values().firstOrNull { type: PushScreenOnType -> type.typeValue == str }
            }
        }
    }

    /**
     * Same pattern for push content display: typeValue is saved with putPushContentProjectType,
     * and the label goes into tvPushContent.
     */
    enum class PushContentOnType(val typeValue: String, @StringRes val displayStrResId: Int) {
        // 모든 내용 표시
        ALL("Y", R.string.SETTING_A_196),
        // 이름만 표시
        USER_ONLY("U", R.string.SETTING_A_197),
        // 숨김
        HIDE("H", R.string.SETTING_A_198);

        companion object {
            /**
             * PushContentOnType 값 가지고 있는 인자 중 하나와 일치하는 enum 값 반환
             */
            fun getPushContentOnTypeStrOfClass(str: String): PushContentOnType? {
                // "U" gives USER_ONLY; an empty or unknown stored string gives null, which callers
                // handle by skipping their update.
                return PushContentOnType.values().firstOrNull { type: PushContentOnType -> type.typeValue == str }
            }
        }
    }

    override val fragment: Fragment get() = this@RenewalConfigNotificationSettingFragment

    override val fragmentTagName: String get() {
        return FRAGMENT_TAG
    }

    override val layoutRes: Int get() {
        return R.layout.renewal_config_notification_setting
    }

    /**
     * Returns the same lazily built instance on every call.
     */
    override fun getInitialToolbarInfo(): BaseContentFragment.ToolbarInfo {
        return toolbarInfo
    }

    override val simpleToolbar: SimpleToolbarBinding get() {
        return binding.simpleToolbar
    }

    /**
     * binding is used only after the base call, which this method relies on to have set it up; the
     * banner state is set here before the view is attached.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        updateOffBanner()

        return binding.root
    }

    /**
     * initView runs before initObserve, so listeners and visibility are in place before any view
     * model event can trigger refreshAll.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserve()
    }

    /**
     * Observer 설정
     *
     */
    private fun initObserve() {
        observingGlobalErrorMessage(viewModel)

        // Handles the two view model events. CompleteNotificationData repopulates the screen, and
        // RefreshAlarmSetting asks mainViewModel to reload the alarm setting state.
        repeatOnStarted {
            viewModel.event.collect { event ->
                when(event) {
                    is NotificationSettingViewModel.NotificationSettingEvent.CompleteNotificationData -> {
                        // refreshAll is the only caller of bindSwitches, so the switches have no
                        // change listeners until this event arrives at least once.
                        refreshAll()
                    }

                    is NotificationSettingViewModel.NotificationSettingEvent.RefreshAlarmSetting -> {
                        // 서버에 요청한 알림 설정값 다시 불러오기
                        mainViewModel.getAlarmSettingState()
                    }
                }
            }
        }
    }

    /**
     * View 설정
     *
     */
    private fun initView() {
        // All setup shares one try block. An exception at any step skips every later step,
        // including the back key visibility, and is only logged.
        try {
            // 노트 설정 가능 여부
            val noteSettingEnable = viewModel.isNoteSettingEnable()
            // The note rows are only ever shown here, never hidden, so when the check is false
            // they keep their layout state.
            if (noteSettingEnable) {
                binding.llNote.show()
                binding.clChannelNote.show()
            }

            // 채팅 설정 숨김 여부
            if (viewModel.isHideChattingSetting()) {
                binding.clChannelChatting.hide()
            }

            binding.llNotificationPopup.setOnClickListener { view ->
                onPopupClicked(view)
            }

            binding.layoutNotificationPushContent.setOnClickListener { view ->
                onPushContentClicked(view)
            }

            binding.tvStartTime.setOnClickListener { view ->
                onStartTimeClicked(view)
            }

            binding.tvEndTime.setOnClickListener { view ->
                onEndTimeClicked(view)
            }

            binding.llNotificationSoundSetting.setOnClickListener { view ->
                onSoundSettingClicked(view)
            }

            // Each day view's tag doubles as the day code written to NOTDISTURB_DAY; views with a
            // blank tag get no click listener.
            dayViews.forEach {
                val clickDay = it.tag?.toString().orEmpty()
                if (clickDay.isBlank()) {
                    // Skips only this view; the loop continues with the next day view.
                    return@forEach
                }

                it.setOnClickListener { view ->
                    onDayClicked(clickDay, view)
                }
            }

            binding.vNotificationOff.apply {
                // Both texts embed the app name from Conf.getAppName() into their format strings.
                tvNotificationDisableDescription.text = String.format(getString(R.string.SETTING_A_166), getString(Conf.getAppName()))
                btnGoAppNotificationSettings.text = String.format(getString(R.string.SETTING_A_167), getString(Conf.getAppName()))
                btnGoAppNotificationSettings.setOnClickListener(::onGoSettingsClicked)
            }

            // Reads the flag that newInstance puts in the arguments under the same literal key.
            simpleToolbar.rlBack.isVisible = arguments?.getBoolean("KEY_SHOW_BACK_KEY")!!
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    private fun onGoSettingsClicked(view: View) {
        openAppNotificationSettings()
    }

    private fun onDayClicked(clickDay: String, view: View) {
        toggleDay(view, clickDay)
    }

    private fun onEndTimeClicked(view: View) {
        showEndTimePicker()
    }

    private fun onSoundSettingClicked(view: View) {
        startActivity(Intent(requireContext(), NotificationSoundSettingActivity::class.java))
    }

    private fun onStartTimeClicked(view: View) {
        showStartTimePicker()
    }

    private fun onPushContentClicked(view: View) {
        // Opens the dialog with the stored choice preselected; the callback
        // selectNotificationPushContent saves the new choice.
        PushContentOnType.getPushContentOnTypeStrOfClass(BizPref.Push.getPushContentProjectType(requireContext()))?.let {
            NotificationPushContentDialog(requireContext(), it, ::selectNotificationPushContent).showDialog()
        }
    }

    private fun onPopupClicked(view: View) {
        // Same flow for screen-on behaviour; selectNotificationPopup receives the chosen
        // PushScreenOnType.
        PushScreenOnType.getPushScreenOnTypeStrOfClass(BizPref.Push.getPushScreenOnType(requireContext()))?.let {
            NotificationPopupDialog(requireContext(), it, ::selectNotificationPopup).showDialog()
        }
    }

    private fun onSnoozeChanged(compoundButton: CompoundButton?, isSnooze: Boolean) {
        // Preferences hold "Y"/"N" strings rather than booleans, and readers treat anything other
        // than "Y" as off.
        BizPref.Push.putSNOOZE_YN(requireActivity(), if (isSnooze) "Y" else "N")
        viewModel.requestSET_U101(NotificationSettingViewModel.AlarmSettingUpdateType.DO_NOT_DISTURB)

        // Shows or hides the time and day rows to match the new do-not-disturb state.
        updateSnoozeVisibility(isSnooze)
    }

    private fun onPushVibrateChanged(compoundButton: CompoundButton?, isVibrate: Boolean) {
        BizPref.Push.putPushVibrateYN(requireActivity(), if (isVibrate) "Y" else "N")
        PrintLog.printSingleLog("jsh", "putPushVibrateYN >>> ${BizPref.Push.getPushVibrateYN(requireActivity())}")
        viewModel.requestSET_U101(NotificationSettingViewModel.AlarmSettingUpdateType.PUSH_VIBRATE)

    }

    private fun onPushSoundChanged(compoundButton: CompoundButton?, isSound: Boolean) {
        BizPref.Push.putPushSoundYN(requireActivity(), if (isSound) "Y" else "N")
        PrintLog.printSingleLog("jsh", "putPushSoundYN >>> ${BizPref.Push.getPushSoundYN(requireActivity())}")
        viewModel.requestSET_U101(NotificationSettingViewModel.AlarmSettingUpdateType.PUSH_SOUND)
    }

    /**
     * Writes the same NOTE_YN preference and update type as onNoteChannelChanged. On O and above
     * the channel switch is the visible one; below O it is noteNotificationSwitch.
     */
    private fun onNoteChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        BizPref.Push.putNOTE_YN(requireActivity(), if (isChecked) "Y" else "N")
        viewModel.requestSET_U101(NotificationSettingViewModel.AlarmSettingUpdateType.NOTE)
    }

    private fun onNoteChannelChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        BizPref.Push.putNOTE_YN(requireActivity(), if (isChecked) "Y" else "N")
        viewModel.requestSET_U101(NotificationSettingViewModel.AlarmSettingUpdateType.NOTE)
    }

    private fun onChatChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        BizPref.Push.putCHAT_YN(requireActivity(), if (isChecked) "Y" else "N")
        viewModel.requestSET_U101(NotificationSettingViewModel.AlarmSettingUpdateType.CHAT)
    }

    private fun onFlowChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        BizPref.Push.putFLOW_YN(requireActivity(), if (isChecked) "Y" else "N")
        // The flow switch reports its change under the PROJECT update type.
        viewModel.requestSET_U101(NotificationSettingViewModel.AlarmSettingUpdateType.PROJECT)
    }

    private fun onPushUseChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        BizPref.Push.putPushUseYN(requireActivity(), if (isChecked) "Y" else "N")
        viewModel.requestSET_U101(NotificationSettingViewModel.AlarmSettingUpdateType.PUSH_USE)
        // Re-reads every preference to show or hide sections. allNotificationSwitch is set back to
        // the value it already has, so its listener does not fire again.
        refreshPushSettings()

        // Lets the shared mainViewModel react to the push on/off change after the local screen has
        // been updated.
        mainViewModel.updatePushSettingChange()
    }

    /**
     * Each call replaces the previous listeners. Because they are bound after refreshPushSettings,
     * the first refresh does not fire them. On a later refreshAll, any switch whose checked state
     * actually changes calls its handler, which saves the value and calls requestSET_U101 again.
     */
    private fun bindSwitches() {
        binding.allNotificationSwitch.setOnCheckedChangeListener(::onPushUseChanged)
        binding.swChannelFlow.setOnCheckedChangeListener(::onFlowChanged)
        binding.swChannelChatting.setOnCheckedChangeListener(::onChatChanged)
        binding.swChannelNote.setOnCheckedChangeListener(::onNoteChannelChanged)
        binding.noteNotificationSwitch.setOnCheckedChangeListener(::onNoteChanged)
        binding.swNotificationModeSound.setOnCheckedChangeListener(::onPushSoundChanged)
        binding.swNotificationModeVibration.setOnCheckedChangeListener(::onPushVibrateChanged)
        binding.snoozeSwitch.setOnCheckedChangeListener(::onSnoozeChanged)
    }

    private fun updateOffBanner() {
        // The banner is visible exactly while SystemUtil.isAppChannelNotificationOff() returns
        // true.
        binding.vNotificationOff.root.isVisible = SystemUtil.isAppChannelNotificationOff()
    }

    private fun openAppNotificationSettings() {
        // Opens the system notification settings for this app's package; EXTRA_APP_PACKAGE selects
        // which app is shown.
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
            putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
        }

        // Launched through settingsLauncher rather than startActivity so the banner is rechecked
        // when the user returns.
        settingsLauncher.launch(intent)
    }

    /**
     * Order matters: values are written into the views first and listeners attached afterwards.
     */
    fun refreshAll() {
        refreshPushSettings()
        bindSwitches()
    }

    fun refreshPushSettings() {
        try {
            /** 푸시 사용 설정 화면 변경 */
            updateNotificationVisibility("Y" == BizPref.Push.getPushUseYN(requireContext()))

            PushScreenOnType.getPushScreenOnTypeStrOfClass(BizPref.Push.getPushScreenOnType(requireContext()))?.let {
                binding.tvPopup.text = getString(it.displayStrResId)
            }

            // 추가 설정값 있으면 표시
            if (viewModel.funcDeployList.getPUSH_CONTENT_SETTING().isNotNullOrEmpty()) {
                PushContentOnType.getPushContentOnTypeStrOfClass(BizPref.Push.getPushContentProjectType(requireContext()))?.let {
                    binding.tvPushContent.text = getString(it.displayStrResId)
                }
            }

            /** 푸시 소리 설정 값 변경 */
            binding.swNotificationModeSound.isChecked =
                "Y" == BizPref.Push.getPushSoundYN(requireContext())
            /** 푸시 진동 설정 값 변경 */
            binding.swNotificationModeVibration.isChecked =
                "Y" == BizPref.Push.getPushVibrateYN(requireContext())

            // 노트 설정 가능 여부
            if (viewModel.isNoteSettingEnable()) {
                // Both note switches mirror the single NOTE_YN preference; they are left alone
                // when note settings are disabled.
                binding.swChannelNote.isChecked =
                    "Y" == BizPref.Push.getNOTE_YN(requireContext())

                binding.noteNotificationSwitch.isChecked =
                    "Y" == BizPref.Push.getNOTE_YN(requireContext())
            }

            // 방해금지 시간 설정 관련
            FontUtils.setFontNotoSansKRMediumHestia(binding.tvDayOfWeekSettingExplain1)
            FontUtils.setFontNotoSansKRRegularHestia(binding.tvDayOfWeekSettingExplain2)

            // Drives the do-not-disturb switch and the visibility of its sub-rows from the same
            // stored value.
            val isSnooze = "Y" == BizPref.Push.getSNOOZE_YN(requireContext())
            binding.snoozeSwitch.isChecked = isSnooze
            updateSnoozeVisibility(isSnooze)

            // Runs last so the day buttons and description reflect the stored day list.
            refreshDayStates()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * [BizPref.Push.getNOTDISTURB_DAY] 값을 요일 버튼의 선택 상태에 반영한다.
     */
    private fun refreshDayStates() {
        try {
            // Stored as comma-separated day tags, for example "1,3,0".
            val noDisturbDay = BizPref.Push.getNOTDISTURB_DAY(requireContext())
            val selectedDays = noDisturbDay
                .split(",")


            dayViews.forEach { dayView ->
                val tagValue = dayView.tag?.toString().orEmpty()
                // Exact element match after splitting. With "1,3,0" the views tagged "1", "3" and
                // "0" are selected and "2" is not. Blank tags and the tag "N" are never selected.
                dayView.isSelected = tagValue.isNotBlank() && tagValue != "N" && selectedDays.contains(tagValue)
            }

            PrintLog.printSingleLog("sds", "displayDisturbDay // noDisturbDay >> $noDisturbDay")

            // The description reads view selection, so it must run after the loop above.
            updateDayDescription()

        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 방해금지 시간 사용 여부에 따라 하단 시간 설정 영역의 표시 상태를 변경한다.
     * @param isSnooze 방해금지 시간 사용 여부
     */
    private fun updateSnoozeVisibility(isSnooze: Boolean) {
        try {
            // Times are stored as "HHmm" strings, for example "2230", and FormatUtil.getTime turns
            // them into display text. Both labels refresh even while the rows are hidden.
            binding.tvStartTime.text = FormatUtil.getTime(requireContext(), BizPref.Push.getSNOOZE_START(requireContext()))
            binding.tvEndTime.text = FormatUtil.getTime(requireContext(), BizPref.Push.getSNOOZE_END(requireContext()))

            // The day row needs both do-not-disturb on and isSnoozeEnable; the time row needs only
            // do-not-disturb on.
            binding.llNoDisturbDaySetting.isVisible = isSnooze && viewModel.isSnoozeEnable()
            binding.llNoDisturbTimeSetting.isVisible = isSnooze
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 푸시 사용 여부에 따라 푸시 관련 주요 영역의 표시 상태를 변경한다.
     * @param isUse 푸시 사용 여부
     */
    private fun updateNotificationVisibility(isUse: Boolean) {
        try {
            binding.llNotificationInfo.isVisible = isUse
            binding.llSnooze.isVisible = isUse
            binding.allNotificationSwitch.isChecked = isUse

            binding.llNotificationModeSetting.isVisible = isUse
            binding.llNotificationSound.isVisible = isUse

            // The content row needs push on and a non-empty PUSH_CONTENT_SETTING deploy value.
            binding.layoutNotificationPushContent.isVisible =
                isUse && viewModel.funcDeployList.getPUSH_CONTENT_SETTING().isNotNullOrEmpty()

            // When OsVersions.isGreaterThanOrEqualsO() is true, the per-channel section replaces
            // the legacy section, and the two are never shown together.
            if (OsVersions.isGreaterThanOrEqualsO()) {
                binding.llNotification.hide()
                binding.llChannelNotification.isVisible = isUse

                binding.swChannelFlow.isChecked = "Y" == BizPref.Push.getFLOW_YN(requireContext())
                binding.swChannelChatting.isChecked = "Y" == BizPref.Push.getCHAT_YN(requireContext())
                binding.swChannelNote.isChecked = "Y" == BizPref.Push.getNOTE_YN(requireContext())

                // Called on every refresh while in the channel branch.
                viewModel.setNotificationChannelImportanceSetting()
            } else {
                binding.llNotification.isVisible = isUse
                binding.llChannelNotification.hide()

                // Legacy-section switches are filled from the same FLOW_YN, CHAT_YN and NOTE_YN
                // preferences as the channel switches.
                binding.flowNotificationSwitch.isChecked = "Y" == BizPref.Push.getFLOW_YN(requireContext())
                binding.chatNotificationSwitch.isChecked = "Y" == BizPref.Push.getCHAT_YN(requireContext())
                binding.noteNotificationSwitch.isChecked = "Y" == BizPref.Push.getNOTE_YN(requireContext())
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 시작 시간이 끝 시간과 일치할 경우 안내 메시지를 표시한다.
     *
     * @param startTime 알림 꺼둘 시간 중 시작 시간
     * @param endTime 알림 꺼둘 시간 중 끝 시간
     * @return true면 시간이 일치해 안내 팝업 표시됨
     */
    private fun validateSnoozeTimes(startTime: String, endTime: String): Boolean {
        // Plain string comparison, so both values must be in the same "HHmm" form. For start
        // "2200" and end "2200" the dialog shows and true is returned, and the caller then saves
        // nothing.
        if (startTime == endTime) {
            MaterialDialog.Builder(requireContext())
                .title(R.string.ANOT_A_000)
                .content(R.string.SETTING_A_098)
                .positiveText(R.string.ANOT_A_001)
                .show()

            return true
        } else {
            return false
        }
    }

    /**
     * 방해금지 요일 선택
     *
     * @param dayView 요일 특정 버튼
     * @param dayOfWeek 선택한 요일 값
     */
    private fun toggleDay(dayView: View, dayOfWeek: String) {
        try {
            // Current stored list, for example "1,3"; the view's selected state decides whether
            // this click adds or removes the day.
            var noDisturbDay = BizPref.Push.getNOTDISTURB_DAY(requireContext())

            PrintLog.printSingleLog("sds", "setNoDisturbDay // noDisturbDay >> $noDisturbDay // clickDay >> $dayOfWeek")

            if (!dayView.isSelected) { // 회색 -> 보라색
                PrintLog.printSingleLog("sds", "setNoDisturbDay // clickDay >> $dayOfWeek // gray >> purple ")

                dayView.isSelected = true

                // contains is a substring test on the whole stored string, not a list lookup. With
                // "1,3" stored and the day "3" clicked, it matches and nothing is written.
                if (!noDisturbDay.contains(dayOfWeek)) { // 선택한 요일 값 추가
                    // An empty list becomes just the day; otherwise the day is appended. "1,3"
                    // plus "5" gives "1,3,5".
                    noDisturbDay = if (noDisturbDay.isBlank()) {
                        dayOfWeek
                    } else {
                        "$noDisturbDay,$dayOfWeek"
                    }
                    BizPref.Push.putNOTDISTURB_DAY(requireContext(), noDisturbDay)
                }
                PrintLog.printSingleLog("sds", "setNoDisturbDay // noDisturbDay after >> $noDisturbDay // clickDay >> $dayOfWeek")
            } else { // 보라색 -> 회색
                dayView.isSelected = false
                PrintLog.printSingleLog("sds", "setNoDisturbDay // clickDay >> $dayOfWeek // purple >> gray ")

                if (noDisturbDay.contains(dayOfWeek)) { // 선택한 요일 값 삭제
                    var saveNoDisturbDay = ""
                    // Rebuilds the list without the clicked day. Removing "3" from "1,3,5" gives
                    // "1,5", and removing the only day gives "".
                    val noDisturbDayList = noDisturbDay.split(",")
                    noDisturbDayList.forEach { day: String ->
                        if (dayOfWeek != day) {
                            saveNoDisturbDay = if (saveNoDisturbDay.isEmpty()) {
                                day
                            } else {
                                "$saveNoDisturbDay,$day"
                            }
                        }
                    }
                    BizPref.Push.putNOTDISTURB_DAY(requireContext(), saveNoDisturbDay)

                    PrintLog.printSingleLog("sds", "setNoDisturbDay // saveNoDisturbDay after >> $saveNoDisturbDay // clickDay >> $dayOfWeek")
                }
                PrintLog.printSingleLog("sds", "setNoDisturbDay // noDisturbDay after >> $noDisturbDay // clickDay >> $dayOfWeek")
            }

            // The description follows the new view state, and the update request is sent even when
            // the stored list did not change.
            updateDayDescription()
            viewModel.requestSET_U101(NotificationSettingViewModel.AlarmSettingUpdateType.DO_NOT_DISTURB_DAY)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 방해금지 버튼 선택 여부에 따라 방해금지 안내 텍스트를 구성한다.
     * - 선택된 요일이 없으면 보조 설명만 표시
     * - 선택된 요일이 있으면 요일을 포함한 안내 문구 표시
     */
    private fun updateDayDescription() {
        try {
            /** 요일별 노출 정리 (일요일은 마지막에 추가) */
            var noDisturbDay = ""
            // Collects day names for tags 1 to 6 first and tag 0 last. With tags 0 and 2 selected,
            // the result is the name for 2, then the name for 0, comma-joined.
            for(i in 1..6) {

                if (isDaySelected(i)) {
                    noDisturbDay = if (noDisturbDay.isEmpty()) getDayName(i)
                    else "$noDisturbDay," + getDayName(i)
                }
                PrintLog.printErrorLog("LMH", "CLICK $noDisturbDay")
            }

            if (isDaySelected(0)) {
                noDisturbDay = if (noDisturbDay.isEmpty()) getDayName(0)
                else "$noDisturbDay," + getDayName(0)
            }
            PrintLog.printErrorLog("LMH", "CLICK $noDisturbDay")

            // Non-empty means at least one day view is selected; the text combines the joined
            // names with SETTING_A_175.
            if (noDisturbDay.isNotEmpty()) {
                val desc = noDisturbDay + getString(R.string.SETTING_A_175)
                // Korean and Japanese put the colored day sentence on the first line and
                // SETTING_A_174 on the second; other languages swap the two lines.
                if (LanguageUtil.isFlowLanguageKorea(requireContext()) ||
                    LanguageUtil.isFlowLanguageJapan(requireContext())
                ) {
                    binding.tvDayOfWeekSettingExplain1.text = desc
                    // Colors the whole desc string, from 0 to its length, in the main color.
                    UIUtils.changeTextViewMainColor(
                        binding.tvDayOfWeekSettingExplain1,
                        0,
                        desc.length
                    )
                    binding.tvDayOfWeekSettingExplain2.text = getString(R.string.SETTING_A_174)
                    binding.tvDayOfWeekSettingExplain1.show()
                } else {
                    binding.tvDayOfWeekSettingExplain1.text = getString(R.string.SETTING_A_174)
                    binding.tvDayOfWeekSettingExplain2.text = desc
                    UIUtils.changeTextViewMainColor(
                        binding.tvDayOfWeekSettingExplain2,
                        0,
                        desc.length
                    )
                    binding.tvDayOfWeekSettingExplain1.show()

                }
            } else {
                // With no days selected, only the SETTING_A_172 hint shows, in the second line,
                // and the first line is hidden.
                binding.tvDayOfWeekSettingExplain2.text = getString(R.string.SETTING_A_172)
                binding.tvDayOfWeekSettingExplain1.hide()
            }

        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Maps day index 0 to 6 to its label string; any other index returns an empty string.
     */
    private fun getDayName(index: Int): String = when (index) {
        0 -> getString(R.string.COMM_A_012)
        1 -> getString(R.string.COMM_A_013)
        2 -> getString(R.string.COMM_A_014)
        3 -> getString(R.string.COMM_A_015)
        4 -> getString(R.string.COMM_A_016)
        5 -> getString(R.string.COMM_A_017)
        6 -> getString(R.string.COMM_A_018)
        else -> ""
    }

    /**
     * Matches by equality of the tag with the string form of num, so a tag stored as a non-String
     * never matches. A missing view counts as not selected.
     */
    private fun isDaySelected(num: Int) = dayViews.firstOrNull { it.tag == "$num" }?.isSelected ?: false

    /**
     * 컨텐츠 표시 설정 값 선택
     *
     * @param pushContentType 선택한 컨텐츠 표시 설정
     */
    private fun selectNotificationPushContent(pushContentType: PushContentOnType) {
        PrintLog.printSingleLog("sds", "selectNotificationPushContent >> ")

        // Saves first, updates the label, then reports PUSH_CONTENT_DISPLAY so the request follows
        // the stored value.
        BizPref.Push.putPushContentProjectType(requireContext(), pushContentType.typeValue)
        binding.tvPushContent.text = getString(pushContentType.displayStrResId)
        PrintLog.printSingleLog("sds", "selectNotificationPushContent >> getPushContentProjectType >> ${BizPref.Push.getPushContentProjectType(requireContext())}")
        viewModel.requestSET_U101(NotificationSettingViewModel.AlarmSettingUpdateType.PUSH_CONTENT_DISPLAY)
    }

    /**
     * 푸시 화면 켜짐 값 선택
     *
     * @param pushScreenOnType 선택한 화면 켜짐 설정
     */
    private fun selectNotificationPopup(pushScreenOnType: PushScreenOnType) {
        PrintLog.printSingleLog("sds", "selectNotificationPopup >> ")

        // Same order for the popup choice: save, label, then report PUSH_POPUP.
        BizPref.Push.putPushScreenOnType(requireContext(), pushScreenOnType.typeValue)
        binding.tvPopup.text = getString(pushScreenOnType.displayStrResId)
        PrintLog.printSingleLog("sds", "selectNotificationPopup >> getPushScreenOnType >> ${BizPref.Push.getPushScreenOnType(requireContext())}")
        viewModel.requestSET_U101(NotificationSettingViewModel.AlarmSettingUpdateType.PUSH_POPUP)
    }

    /**
     * 알림 꺼둘 시간 - 알림 꺼둘 시작 시간 선택
     */
    private fun showStartTimePicker() {
        // The picker opens at the stored start time; the chosen hour and minute go to
        // onSnoozeStartTimeSet, which validates before saving.
        showTimePicker(BizPref.Push.getSNOOZE_START(requireContext())) { _, hourOfDay, minute ->
            onSnoozeStartTimeSet(hourOfDay, minute)
        }
    }

    /**
     * 알림 꺼둘 시간 - 알림 꺼둘 끝 시간 선택
     */
    private fun showEndTimePicker() {
        // The picker opens at the stored end time; the result goes to onSnoozeEndTimeSet.
        showTimePicker(BizPref.Push.getSNOOZE_END(requireContext())) { _, hourOfDay, minute ->
            onSnoozeEndTimeSet(hourOfDay, minute)
        }
    }

    /**
     * 알림 꺼둘 끝 시간 설정
     *
     * @param hourOfDay 시
     * @param minute 분
     */
    private fun onSnoozeEndTimeSet(hourOfDay: Int, minute: Int) {
        // Zero-padded "HHmm". For 7:05 this gives "0705", which is compared with the stored start;
        // on a match nothing is saved and the label stays unchanged.
        val time = String.format("%02d%02d", hourOfDay, minute)
        if (validateSnoozeTimes(BizPref.Push.getSNOOZE_START(requireContext()), time)) {
            return
        }
        binding.tvEndTime.text = FormatUtil.getTime(requireContext(), time)
        BizPref.Push.putSNOOZE_END(requireContext(), time)
        viewModel.requestSET_U101(NotificationSettingViewModel.AlarmSettingUpdateType.DO_NOT_DISTURB_END)
    }

    /**
     * 알림 꺼둘 시작 시간 설정
     *
     * @param hourOfDay 시
     * @param minute 분
     */
    private fun onSnoozeStartTimeSet(hourOfDay: Int, minute: Int) {
        // Same format as the end time. For 22:30 this gives "2230", which is checked against the
        // stored end before it is saved and reported as DO_NOT_DISTURB_START.
        val time = String.format("%02d%02d", hourOfDay, minute)
        if (validateSnoozeTimes(time, BizPref.Push.getSNOOZE_END(requireContext()))) {
            return
        }
        binding.tvStartTime.text = FormatUtil.getTime(requireContext(), time)
        BizPref.Push.putSNOOZE_START(requireContext(), time)
        viewModel.requestSET_U101(NotificationSettingViewModel.AlarmSettingUpdateType.DO_NOT_DISTURB_START)
    }

    /**
     * 알림 꺼둘 시간 선택
     *
     * @param currentTime 현재 시간
     * @param onTimeSetListener 시간 선택 리스너
     */
    private fun showTimePicker(currentTime: String, onTimeSetListener: TimePickerDialog.OnTimeSetListener) {
        // Reads the first two characters as the hour and the next two as the minute, so "2230"
        // gives 22 and 30. If either part is not numeric, the method returns without showing a
        // picker.
        val hour = currentTime.substring(0, 2).toIntOrNull() ?: return
        val minute = currentTime.substring(2, 4).toIntOrNull() ?: return

        FlowTimePickerDialog
            .newInstance(onTimeSetListener, hour, minute, false).also {
                // Shown through childFragmentManager, so the dialog is owned by this fragment.
                it.show(childFragmentManager, it.tag)
            }
    }

    companion object {
        /**
         * Arguments key for the intent passed to newInstance.
         */
        const val INTENT_KEY = "KEY_CONFIG_NOTIFICATION_SETTING_INTENT"
        const val FRAGMENT_TAG = "RenewalConfigNotificationSettingFragment"

        /**
         * 컴포넌트를 생성한다.
         *
         * @param intent 환경설정 인텐트
         * @param showBackKey 뒤로가기 표시 제어
         * @return 컴포넌트 신규 인스턴스
         */
        fun newInstance(intent: Intent, showBackKey: Boolean = false): RenewalConfigNotificationSettingFragment {
            val fragment = RenewalConfigNotificationSettingFragment()
            // "KEY_SHOW_BACK_KEY" must match the literal that initView reads; showBackKey defaults
            // to false, which hides the back button.
            fragment.arguments = bundleOf(
                INTENT_KEY to intent,
                "KEY_SHOW_BACK_KEY" to showBackKey
            )
            return fragment
        }
    }
}

/**
 * TextView이면 TextView로, 아니면 null 반환
 */
private fun View.asTextView(): TextView? = this as? TextView

/**
 * Day 뷰 구분하기
 */
private fun View.isDayView(): Boolean = tag?.toString()?.let(TextUtils::isDigitsOnly) == true
