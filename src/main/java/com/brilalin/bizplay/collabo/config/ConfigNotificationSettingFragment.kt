/*
 * Displays and edits the user's push-notification settings, keeping the BizPref.Push preference
 * values, the server copy and, on Android O and later, the system notification channels in step.
 * onCreateView fills the day-view arrays and sends the COLABO2_SET_R101 read. Its reply is written
 * into BizPref.Push, then refreshPushSettingViews redraws the screen and bindSwitchListeners
 * attaches the checked-change handlers, so switch changes are saved only after that first reply.
 * Every later user change writes its preference first and then calls sendPushSettingUpdate with an
 * option code naming the single field to send through COLABO2_SET_U101. Do-not-disturb days are
 * kept as a comma-separated list of day indices, 0 for Sunday to 6 for Saturday, and each day view
 * carries a Boolean tag marking it as selected.
 */
package com.brilalin.bizplay.collabo.config

import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.SystemUtil
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.notificationSoundSetting.NotificationSoundSettingActivity
import com.brilalin.bizplay.collabo.databinding.ConfigNotificationSettingBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SET_R101_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SET_R101_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SET_U101_REQ
import com.brilalin.sws.comm.core.OsVersions
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.Convert
import com.brilalin.sws.comm.util.FontUtils
import com.brilalin.sws.comm.util.isNotNullOrBlank

import core.conf.Conf
import core.data.pref.BizPref

/**
 * Uses mainViewModel.funcDeployListData to decide whether the note rows, the chat channel row and
 * the day-of-week row are shown, and calls mainViewModel again to report changes after settings
 * are saved.
 */
class ConfigNotificationSettingFragment : BaseContentFragment<ConfigNotificationSettingBinding>() {

    companion object {

        const val FRAGMENT_TAG = "ConfigNotificationSettingFragment"
        const val KEY_CONFIG_NOTIFICATION_SETTING_INTENT = "KEY_CONFIG_NOTIFICATION_SETTING_INTENT"

        /**
         * 알림설정의 FRAGMENT를 생성 합니다.
         * @param showBackKey 이전 버튼 보여줄지 여부
         * */
        fun newInstance(
            intent: Intent,
            showBackKey: Boolean = false
        ): ConfigNotificationSettingFragment {
            // The arguments carry the caller's intent and the "KEY_SHOW_BACK_KEY" flag. initView
            // reads that flag with a non-null assertion on arguments, so an instance built without
            // these arguments throws there; the catch in initView logs it, and the back button's
            // visibility is left unchanged.
            return ConfigNotificationSettingFragment().apply {
                arguments = bundleOf(
                    KEY_CONFIG_NOTIFICATION_SETTING_INTENT to intent,
                    "KEY_SHOW_BACK_KEY" to showBackKey,
                )
            }
        }
    }

    /**
     * Built lazily so getString runs only when getInitialToolbarInfo is first called, by which
     * time the fragment has a context to resolve the title string.
     */
    private val toolbarInfoLazy = lazy {
        ToolbarInfo(
            ToolbarType.Normal,
            getString(R.string.SETTING_A_085)
        )
    }

    /**
     * Monday-first indices, Monday 0 to Sunday 6, used only to place views into shiftedDayViews;
     * the stored day list never uses this numbering.
     */
    private var shiftedMonday = 0
    private val shiftedTuesday = 1
    private val shiftedWednesday = 2
    private val shiftedThursday = 3
    private val shiftedFriday = 4
    private val shiftedSaturday = 5
    private val shiftedSunday = 6
    /**
     * Sunday-first indices, Sunday 0 to Saturday 6, match the values stored in NOTDISTURB_DAY.
     * They index dayViews, pick names in getDayName and are the values toggleNoDisturbDay writes.
     */
    private var daySunday = 0
    private val dayMonday = 1
    private val dayTuesday = 2
    private val dayWednesday = 3
    private val dayThursday = 4
    private val dayFriday = 5
    private val daySaturday = 6

    /**
     * Request codes accepted by onActivityResult; a result for either one makes requestPushSetting
     * re-read the channels and upload the settings.
     */
    private val REQUEST_CODE_APP_SETTINGS = 1000
    private val REQUEST_CODE_CHANNEL_SETTINGS = 2000

    /**
     * Both arrays hold the same seven TextViews, filled in initData: dayViews in Sunday-first
     * order, shiftedDayViews in Monday-first order. Every slot stays null until initData runs.
     */
    private val dayViews  = arrayOfNulls<TextView>(7)
    private val shiftedDayViews  = arrayOfNulls<TextView>(7)

    /**
     * Registered while the fragment is constructed, because the Activity Result API requires
     * registration before the fragment is created. When the user comes back from the screen opened
     * by openAppNotificationSettings, only the blocked-notifications banner is checked again; no
     * settings are uploaded.
     */
    private val notificationSettingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // 알림 설정 보기 버튼 보여줄지 확인
        updateNotificationOffBanner()
    }

    override val fragmentTagName: String
        get() = FRAGMENT_TAG

    override fun getInitialToolbarInfo(): ToolbarInfo = toolbarInfoLazy.value

    override val simpleToolbar: SimpleToolbarBinding
        get() = binding.simpleToolbar

    override val layoutRes: Int
        get() = R.layout.config_notification_setting

    override val fragment: Fragment
        get() = this

    /**
     * Reads the Boolean tag keyed by the purple frame drawable id, which displaySelectedDays and
     * toggleNoDisturbDay keep in step with the background. A null slot, a missing tag or a
     * non-Boolean tag throws inside the try and counts as not selected, so callers never see an
     * exception. The index uses Sunday-first numbering.
     */
    private fun isDaySelected(index: Int): Boolean {
        return try {
            val dayView = dayViews[index]!!
            dayView.getTag(R.drawable.day_of_week_frame_purple_line) as Boolean
        } catch (e: Exception) {
            PrintLog.printException(e)
            false
        }
    }

    /**
     * Layout for versions before Android O. The per-type switches in llNotification and the info,
     * snooze, delivery-mode and sound blocks follow isVisible, while the channel block is always
     * hidden. The master switch is set to isVisible, and the post, chat and note switches are
     * reloaded from BizPref.Push, so each call shows stored state rather than what is on screen.
     */
    private fun applyLegacyNotificationVisibility(isVisible: Boolean) {
        try {
            with(binding) {
                llNotification.visibility = if (isVisible) View.VISIBLE else View.GONE
                llChannelNotification.visibility = View.GONE
                llNotificationInfo.visibility = if (isVisible) View.VISIBLE else View.GONE
                llSnooze.visibility = if (isVisible) View.VISIBLE else View.GONE
                allNotificationSwitch.isChecked = isVisible
                llNotificationModeSetting.visibility = if (isVisible) View.VISIBLE else View.GONE
                llNotificationSound.visibility = if (isVisible) View.VISIBLE else View.GONE

                flowNotificationSwitch.isChecked = "Y" == BizPref.Push.getFLOW_YN(requireContext())
                chatNotificationSwitch.isChecked = "Y" == BizPref.Push.getCHAT_YN(requireContext())
                noteNotificationSwitch.isChecked = "Y" == BizPref.Push.getNOTE_YN(requireContext())
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Enables or greys out the do-not-disturb start and end labels. When snooze is off they cannot
     * be clicked and are light grey and italic, but they still show the stored times. The
     * day-of-week row appears only when snooze is on and the server feature list has a non-empty
     * NOTDISTURB value; the time row depends on snooze alone.
     */
    private fun updateSnoozeViews(isSnooze: Boolean) {
        try {
            with(binding) {
                tvStartTime.setClickable(isSnooze)
                tvStartTime.setTextColor(Color.parseColor(if (isSnooze) "#505050" else "#c0c0c0"))
                tvStartTime.setTypeface(null, if (isSnooze) Typeface.NORMAL else Typeface.ITALIC)
                tvStartTime.text = FormatUtil.getTime(requireContext(), BizPref.Push.getSNOOZE_START(requireContext()))

                tvEndTime.setClickable(isSnooze)
                tvEndTime.setTextColor(Color.parseColor(if (isSnooze) "#505050" else "#c0c0c0"))
                tvEndTime.setTypeface(null, if (isSnooze) Typeface.NORMAL else Typeface.ITALIC)
                tvEndTime.text = FormatUtil.getTime(requireContext(), BizPref.Push.getSNOOZE_END(requireContext()))

                llNoDisturbDaySetting.visibility = if (isSnooze && !TextUtils.isEmpty(mainViewModel.funcDeployListData.NOTDISTURB)) View.VISIBLE else View.GONE
                llNoDisturbTimeSetting.visibility = if (isSnooze) View.VISIBLE else View.GONE
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Redraws the whole screen from BizPref.Push and never reads the current widget states.
     * Android O and later get the channel layout with the popup option hidden; older versions get
     * the legacy layout with the popup option shown.
     */
    private fun refreshPushSettingViews() {
        try {
            if (OsVersions.isGreaterThanOrEqualsO()) {
                applyChannelNotificationVisibility("Y" == BizPref.Push.getPushUseYN(requireContext()))
                binding.llAlarmPopupOption.visibility = View.GONE
            } else {
                applyLegacyNotificationVisibility("Y" == BizPref.Push.getPushUseYN(requireContext()))
                binding.llAlarmPopupOption.visibility = View.VISIBLE
            }

            // Screen-on popup types "0", "1" and "2" each map to a label; any other stored value
            // leaves the previous label in place.
            when (BizPref.Push.getPushScreenOnType(requireContext())) {
                "0" -> binding.tvPopup.text = getString(R.string.SETTING_A_095)
                "1" -> binding.tvPopup.text = getString(R.string.SETTING_A_096)
                "2" -> binding.tvPopup.text = getString(R.string.SETTING_A_097)
            }

            // The sound preference and the vibrate preference each drive two switches, one in each
            // layout, so both copies match whichever layout is visible.
            binding.soundSwitch.isChecked = "Y" == BizPref.Push.getPushSoundYN(requireContext())
            binding.vibrateSwitch.isChecked = "Y" == BizPref.Push.getPushVibrateYN(requireContext())
            binding.swNotificationModeSound.isChecked = "Y" == BizPref.Push.getPushSoundYN(requireContext())
            binding.swNotificationModeVibration.isChecked = "Y" == BizPref.Push.getPushVibrateYN(requireContext())

            // Note (message) feature test used throughout this class. On an IS_KSFC phone the note
            // rows exist unless MOBILE_HIDE_MESSAGE is set; everywhere else they exist only when
            // MESSAGE_POPUP is set. When the test fails, the note switches are not touched here.
            if (if (Conf.IS_KSFC && Collabo.isPhone()) mainViewModel.funcDeployListData.MOBILE_HIDE_MESSAGE.isNullOrBlank()
                else mainViewModel.funcDeployListData.MESSAGE_POPUP.isNotNullOrBlank()) {
                binding.swChannelNote.isChecked = "Y" == BizPref.Push.getNOTE_YN(requireContext())
                binding.noteNotificationSwitch.isChecked = "Y" == BizPref.Push.getNOTE_YN(requireContext())
            }

            // 방해금지 요일 설정
            FontUtils.setFontNotoSansKRMediumHestia(binding.tvDayOfWeekSettingExplain1)
            FontUtils.setFontNotoSansKRRegularHestia(binding.tvDayOfWeekSettingExplain2)

            // 음소거
            val isSnooze = BizPref.Push.getSNOOZE_YN(requireContext()) == "Y"
            // isSnooze is read once and drives both the switch and the enabled style of the time
            // labels, so the two cannot disagree.
            binding.snoozeSwitch.isChecked = isSnooze
            updateSnoozeViews(isSnooze)

            // 요일표시 : displayDisturbDay
            displaySelectedDays()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * SystemUtil.isAppChannelNotificationOff decides whether the banner with the button to the
     * system notification settings is visible. It is checked when the view is created and again
     * after returning from those settings.
     */
    private fun updateNotificationOffBanner() {
        binding.vNotificationOff.root.visibility =
                if(SystemUtil.isAppChannelNotificationOff()) View.VISIBLE else View.GONE
    }

    /**
     * Both arrays must be filled before any reply arrives, because displaySelectedDays,
     * isDaySelected and updateDayOfWeekExplain index them, so fetchPushSettings is started last.
     * If an exception occurs, it is logged and the screen stays without server data.
     */
    private fun initData() {
        try {
            dayViews[daySunday] = binding.tvSunday
            dayViews[dayMonday] = binding.tvMonday
            dayViews[dayTuesday] = binding.tvTuesday
            dayViews[dayWednesday] = binding.tvWednesday
            dayViews[dayThursday] = binding.tvThursday
            dayViews[dayFriday] = binding.tvFriday
            dayViews[daySaturday] = binding.tvSaturday

            shiftedDayViews[shiftedMonday] = binding.tvMonday
            shiftedDayViews[shiftedTuesday] = binding.tvTuesday
            shiftedDayViews[shiftedWednesday] = binding.tvWednesday
            shiftedDayViews[shiftedThursday] = binding.tvThursday
            shiftedDayViews[shiftedFriday] = binding.tvFriday
            shiftedDayViews[shiftedSaturday] = binding.tvSaturday
            shiftedDayViews[shiftedSunday] = binding.tvSunday

            //알람셋팅의 표시정보를 들고온다.
            fetchPushSettings()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Wires views to onViewClick and sets fixed texts. Switch changes are not saved from here:
     * onViewClick has no branch for the switch ids, and saving is done by the checked-change
     * listeners that bindSwitchListeners adds after the server reply.
     */
    private fun initView() {
        try {
            UIUtils.setToolbarBackground(
                requireActivity(),
                simpleToolbar.toolbar,
                BizPref.Config.getTHEME(requireContext())
            )

            binding.allNotificationSwitch.setOnClickListener { onViewClick(it) }
            binding.swChannelFlow.setOnClickListener { onViewClick(it) } //채널 업데이트 알림
            binding.swChannelChatting.setOnClickListener { onViewClick(it) } //대화 알림

            // Same note feature test as in refreshPushSettingViews; only when it passes are the
            // legacy and channel note rows made visible and clickable.
            if (if (Conf.IS_KSFC && Collabo.isPhone()) mainViewModel.funcDeployListData.MOBILE_HIDE_MESSAGE.isNullOrBlank()
                else mainViewModel.funcDeployListData.MESSAGE_POPUP.isNotNullOrBlank()
            ) {
                binding.llNote.visibility = View.VISIBLE
                binding.noteNotificationSwitch.setOnClickListener { onViewClick(it) } //쪽지 알림

                binding.clChannelNote.visibility = View.VISIBLE
                binding.swChannelNote.setOnClickListener { onViewClick(it) } //쪽지 알림

            }

            // On an IS_KSFC phone, a non-blank MOBILE_HIDE_CHAT hides the chat channel row; the
            // legacy chat switch is left as it is.
            if(Conf.IS_KSFC && Collabo.isPhone() && mainViewModel.funcDeployListData.MOBILE_HIDE_CHAT.isNotNullOrBlank()) {
                binding.clChannelChatting.hide()

            }


            binding.llNotificationPopup.setOnClickListener { onViewClick(it) }
            binding.swNotificationModeSound.setOnClickListener { onViewClick(it) }
            binding.soundSwitch.setOnClickListener { onViewClick(it) }
            binding.swNotificationModeVibration.setOnClickListener { onViewClick(it) }

            //공통
            binding.snoozeSwitch.setOnClickListener { onViewClick(it) }
            binding.vibrateSwitch.setOnClickListener { onViewClick(it) }
            binding.tvStartTime.setOnClickListener { onViewClick(it) } // 방해금지 시작시간 설정
            binding.tvEndTime.setOnClickListener { onViewClick(it) } // 방해금지 끝나는 시간 설정
            binding.tvSunday.setOnClickListener { onViewClick(it) }  // 방해금지 일요일 설정/해제
            binding.tvMonday.setOnClickListener { onViewClick(it) }
            binding.tvTuesday.setOnClickListener { onViewClick(it) }
            binding.tvWednesday.setOnClickListener { onViewClick(it) }
            binding.tvThursday.setOnClickListener { onViewClick(it) }
            binding.tvFriday.setOnClickListener { onViewClick(it) }
            binding.tvSaturday.setOnClickListener { onViewClick(it) }
            binding.llNotificationSoundSetting.setOnClickListener { onViewClick(it) }

            //앱알림 차단상태
            with(binding.vNotificationOff) {
                // Both texts are built with String.format, inserting the app name resolved from
                // Conf.appName into the format strings.
                tvNotificationDisableDescription.text = String.format(getString(R.string.SETTING_A_166), getString(Conf.appName))
                btnGoAppNotificationSettings.text = String.format(getString(R.string.SETTING_A_167), getString(Conf.appName))
                btnGoAppNotificationSettings.setOnClickListener { onViewClick(it) }
            }

            // 이전 버튼을 보여줄지 여부
            simpleToolbar.rlBack.visibility = if (arguments?.getBoolean("KEY_SHOW_BACK_KEY")!!) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Any other request code only goes to super. requestPushSetting uploads only on Android O and
     * later, so on older versions a matching result changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode==REQUEST_CODE_APP_SETTINGS || requestCode==REQUEST_CODE_CHANNEL_SETTINGS) {
            requestPushSetting()
        }
    }

    /**
     * super.onCreateView runs first, and the view it returns is discarded in favour of
     * binding.root. The banner check and initData run here, before onViewCreated calls initView,
     * so the server read is already under way when the click listeners are wired.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        try {
            updateNotificationOffBanner()
            initData()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * initView needs the view hierarchy, so it runs only after the base class has finished
     * creating the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * 시간비교 (조건체크)
     */
    private fun checkSnoozeTimeConflict(sTime : String, eTime : String ): Boolean {
        // Only an exact string match counts as a conflict, for example start "2200" with end
        // "2200". A start later than the end, such as "2200" to "0700", passes. On a conflict an
        // alert is shown and true is returned, so the time-picker callbacks stop before saving.
        val isConflict = sTime == eTime
        //시간비교조건
        if(isConflict) {
            MaterialDialog.Builder(requireContext())
                .title(R.string.ANOT_A_000)
                .content(R.string.SETTING_A_098)
                .positiveText(R.string.ANOT_A_001)
                .show()
        }
        return isConflict
    }

    /**
     * Dispatches clicks by view id. Day views toggle a do-not-disturb day using its Sunday-first
     * index, time labels open pickers, and the popup, sound-setting and settings-button rows open
     * their screens. Ids with no branch, including the switches, do nothing.
     */
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.tvSunday -> toggleNoDisturbDay(view,daySunday)
            R.id.tvMonday -> toggleNoDisturbDay(view,dayMonday)
            R.id.tvTuesday -> toggleNoDisturbDay(view,dayTuesday)
            R.id.tvWednesday -> toggleNoDisturbDay(view,dayWednesday)
            R.id.tvThursday -> toggleNoDisturbDay(view,dayThursday)
            R.id.tvFriday -> toggleNoDisturbDay(view,dayFriday)
            R.id.tvSaturday -> toggleNoDisturbDay(view,daySaturday)

            // The picker opens in 12-hour mode at the stored start time. The first two characters
            // are read as the hour and the next two as the minute, so "2230" gives 22:30. A chosen
            // time equal to the stored end is rejected by checkSnoozeTimeConflict. Otherwise the
            // label, the preference and the server (option 9) are updated in that order.
            R.id.tvStartTime ->{
                //방해금지 시작시간 설정
                val time = BizPref.Push.getSNOOZE_START(requireContext())
                TimePickerDialog(requireContext(), TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                    val sTime = "${Convert.pubCharL(hourOfDay.toString(),2, "0")}${Convert.pubCharL(minute.toString(),2, "0")}"
                    val eTime = BizPref.Push.getSNOOZE_END(requireContext())
                    // 시간비교 (조건체크)
                    if(checkSnoozeTimeConflict(sTime,eTime)) {
                        return@OnTimeSetListener
                    }
                    binding.tvStartTime.text = FormatUtil.getTime(requireContext(), sTime)
                    BizPref.Push.putSNOOZE_START(requireContext(),sTime)
                    sendPushSettingUpdate(9)
                }, time.substring(0, 2).toInt(), time.substring(2, 4).toInt(), false).show()
            }
            // Mirrors the start-time branch for the end time: same parsing and conflict test, with
            // the stored start as the other bound and option 10 for the upload.
            R.id.tvEndTime -> {
                //방해금지 종료시간 설정
                val time = BizPref.Push.getSNOOZE_END(requireContext())
                TimePickerDialog(requireContext(), TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                    val eTime = "${Convert.pubCharL(hourOfDay.toString(),2, "0")}${Convert.pubCharL(minute.toString(),2, "0")}"
                    val sTime = BizPref.Push.getSNOOZE_START(requireContext())
                    // 시간비교 (조건체크)
                    if(checkSnoozeTimeConflict(sTime,eTime)) {
                        return@OnTimeSetListener
                    }
                    binding.tvEndTime.text = FormatUtil.getTime(requireContext(), eTime)
                    BizPref.Push.putSNOOZE_END(requireContext(),eTime)
                    sendPushSettingUpdate(10)
                }, time.substring(0, 2).toInt(), time.substring(2, 4).toInt(), false).show()
            }


            // The stored screen-on type is looked up in
            // RenewalConfigNotificationSettingFragment.PushScreenOnType; if no constant matches,
            // no dialog opens. The dialog receives selectNotificationPopup as its callback, and
            // that callback saves and uploads the choice.
            R.id.llNotificationPopup -> {
                val pushScreenOnType = RenewalConfigNotificationSettingFragment.PushScreenOnType.getPushScreenOnTypeStrOfClass(BizPref.Push.getPushScreenOnType(requireContext()))
                if(pushScreenOnType != null) {
                    val dialog = NotificationPopupDialog(requireContext(),pushScreenOnType,::selectNotificationPopup)
                    dialog.showDialog()
                }
            }
            // 사운드 설정 화면으로 이동
            R.id.llNotificationSoundSetting ->{
                // Opened with startActivity, so nothing on this screen is refreshed when that
                // activity returns.
                startActivity(Intent(requireContext(), NotificationSoundSettingActivity::class.java))
            }

            R.id.btn_go_app_notification_settings -> { openAppNotificationSettings() }

        }
    }

    /**
     * Opens the system notification screen for this package through notificationSettingsLauncher
     * rather than startActivity, so the banner is checked again when the user comes back.
     */
    private fun openAppNotificationSettings() {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
            putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
        }

        notificationSettingsLauncher.launch(intent)
    }

    /**
     * 방해금지 요일 영역
     * 요일 표시정보 업데이트
     * noDisturbDay = > 0:일요일 ~ 6:토요일 순으로 , 로 구분
     */
    private fun displaySelectedDays() {
        // Resets all seven day views to the grey frame with tag false, then marks each listed
        // index purple with white text and tag true; a stored "0,6" selects Sunday and Saturday.
        // Entries equal to "N" are skipped. Any other non-numeric entry throws, which stops the
        // marking at that entry and is logged. updateDayOfWeekExplain then reads the tags set
        // here.
        try {
            // Clear all dayViews styles
            val noDisturbDay = BizPref.Push.getNOTDISTURB_DAY(requireContext())
            PrintLog.printSingleLog("sds","displayDisturbDay // noDisturbDay >> $noDisturbDay")
            dayViews.forEach { view ->
                view?.setBackgroundResource(R.drawable.day_of_week_frame_gray_line)
                view?.setTag(R.drawable.day_of_week_frame_purple_line, false)
            }
            // Mark days in noDisturbDay as selected
            if (!TextUtils.isEmpty(noDisturbDay)) {
                val noDisturbDayList = noDisturbDay.split(",".toRegex()).toTypedArray()
                noDisturbDayList.forEach { day ->
                    PrintLog.printSingleLog("sds","noDisturbDayList // day >> $day")
                    if ("N" != day) {
                        dayViews[day.toInt()]?.setBackgroundResource(R.drawable.day_of_week_frame_purple_line)
                        dayViews[day.toInt()]?.setTag(R.drawable.day_of_week_frame_purple_line, true)
                        dayViews[day.toInt()]?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_ffffff))
                    }
                }
            }
            // 방해금지 요일 설명 표시
            updateDayOfWeekExplain()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }
    /**
     * Reads the selection from the view tags, not from preferences, so it must run after the tags
     * are set. Names are collected from Monday to Saturday (indices 1 to 6) first, with Sunday
     * last; with Sunday and Wednesday selected, the list reads Wednesday's name, then Sunday's,
     * joined by a comma.
     */
    private fun updateDayOfWeekExplain() {
        try {
            var noDisturbDay = ""
            for (i in 1 until shiftedDayViews.size) {
                if (isDaySelected(i)) {
                    val day = getDayName(i)
                    noDisturbDay = if (noDisturbDay.isEmpty()) {
                        day
                    } else {
                        "$noDisturbDay,$day"
                    }
                }
            }
            if (isDaySelected(0)) {
                val day = getDayName(0)
                noDisturbDay = if (noDisturbDay.isEmpty()) {
                    day
                } else {
                    "$noDisturbDay,$day"
                }
            }
            // Sets margins so that neighbouring day views overlap by 1dp. When the left neighbour
            // is selected, the current view gets a -1dp left margin and the neighbour a 0 right
            // margin. Otherwise the neighbour gets a -1dp right margin and the current view a 0
            // left margin. With Monday selected and Sunday not, Sunday's right margin becomes -1dp
            // and Monday's left margin 0. Index 0 only has its own params reassigned.
            for (i in shiftedDayViews.indices) {
                if (i == 0) {
                    val params = dayViews[i]?.layoutParams as LinearLayout.LayoutParams
                    dayViews[i]?.layoutParams = params
                    PrintLog.printSingleLog("sds","displayNoDisturbDayExplain // i >> $i // text >> ${dayViews[i]?.text}")
                } else {
                    val params = dayViews[i]?.layoutParams as LinearLayout.LayoutParams
                    val previousParams = dayViews[i - 1]?.layoutParams as LinearLayout.LayoutParams
                    if (isDaySelected(i - 1) && isDaySelected(i)) {
                        previousParams.rightMargin = 0
                        params.leftMargin = - CommonUtil.getDp(1.0f)
                        dayViews[i - 1]?.layoutParams = previousParams
                        dayViews[i]?.layoutParams = params
                        PrintLog.printSingleLog("sds","displayNoDisturbDayExplain // i >> $i // if text >> ${dayViews[i]?.text}")
                    } else if (isDaySelected(i)) {
                        previousParams.rightMargin = - CommonUtil.getDp(1.0f)
                        params.leftMargin = 0
                        dayViews[i - 1]?.layoutParams = previousParams
                        dayViews[i]?.layoutParams = params
                        PrintLog.printSingleLog("sds","displayNoDisturbDayExplain // i >> $i // else if i text >> ${dayViews[i]?.text}")
                    } else if (isDaySelected(i - 1)) {
                        previousParams.rightMargin = 0
                        params.leftMargin = - CommonUtil.getDp(1.0f)
                        dayViews[i - 1]?.layoutParams = previousParams
                        dayViews[i]?.layoutParams = params
                        PrintLog.printSingleLog("sds","displayNoDisturbDayExplain // i >> $i // else if i-1 text >> ${dayViews[i]?.text}")
                    } else {
                        previousParams.rightMargin = - CommonUtil.getDp(1.0f)
                        params.leftMargin = 0
                        dayViews[i - 1]?.layoutParams = previousParams
                        dayViews[i]?.layoutParams = params
                        PrintLog.printSingleLog("sds","displayNoDisturbDayExplain // i >> $i // else text >> ${dayViews[i]?.text}")
                    }
                }
            }

            // For languages other than Korean and Japanese, the fixed SETTING_A_174 text goes in
            // the first label and the day list in the second; for Korean and Japanese the two are
            // swapped. In both cases the day list plus the SETTING_A_175 suffix is coloured over
            // its full length. With no day selected, the second label shows SETTING_A_172 and the
            // first is hidden.
            if (noDisturbDay.isNotEmpty()) {

                if(!LanguageUtil.isFlowLanguageKorea(requireContext()) && !LanguageUtil.isFlowLanguageJapan(requireContext())) {
                    val noDisturbDayText = noDisturbDay + getString(R.string.SETTING_A_175)
                    with(binding) {
                        tvDayOfWeekSettingExplain1.text = getString(R.string.SETTING_A_174)
                        tvDayOfWeekSettingExplain2.text = noDisturbDayText
                        UIUtils.changeTextViewColor( tvDayOfWeekSettingExplain2, 0, noDisturbDayText.length )
                        tvDayOfWeekSettingExplain1.show()
                    }
                }else {
                    val noDisturbDayText = noDisturbDay + getString(R.string.SETTING_A_175)
                    with(binding) {
                        tvDayOfWeekSettingExplain1.text = noDisturbDayText
                        UIUtils.changeTextViewColor( tvDayOfWeekSettingExplain1, 0, noDisturbDayText.length )
                        tvDayOfWeekSettingExplain2.text = getString(R.string.SETTING_A_174)
                        tvDayOfWeekSettingExplain1.show()
                    }
                }


            } else {
                with(binding) {
                    tvDayOfWeekSettingExplain2.text = getString(R.string.SETTING_A_172)
                    tvDayOfWeekSettingExplain1.hide()
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Maps a Sunday-first index to its localized name; any index outside 0 to 6 gives an empty
     * string.
     */
    private fun getDayName(index: Int): String {
        return when (index) {
            daySunday -> getString(R.string.COMM_A_012)
            dayMonday -> getString(R.string.COMM_A_013)
            dayTuesday -> getString(R.string.COMM_A_014)
            dayWednesday -> getString(R.string.COMM_A_015)
            dayThursday -> getString(R.string.COMM_A_016)
            dayFriday -> getString(R.string.COMM_A_017)
            daySaturday -> getString(R.string.COMM_A_018)
            else -> ""
        }
    }





    /**
     * Callback passed to NotificationPopupDialog. The chosen typeValue must be stored before
     * sendPushSettingUpdate(5) runs, because option 5 reads ALAM_STTS back from the preference,
     * not from the argument.
     */
    fun selectNotificationPopup(pushScreenOnType: RenewalConfigNotificationSettingFragment.PushScreenOnType) {
        PrintLog.printSingleLog("sds", "selectNotificationPopup >> ")
        binding.tvPopup.text = getString(pushScreenOnType.displayStrResId)
        BizPref.Push.putPushScreenOnType(requireContext(),pushScreenOnType.typeValue)
        PrintLog.printSingleLog("sds","selectNotificationPopup >> getPushScreenOnType >> ${BizPref.Push.getPushScreenOnType(requireContext())}")
        sendPushSettingUpdate(5)
    }
    //알림 채널 상태를 설정값에 반영한 뒤 서버에 전송
    fun requestPushSetting() {
        // Runs only on Android O and later; earlier versions return without storing or sending
        // anything. Each channel counts as on unless its importance is IMPORTANCE_NONE. Sound and
        // vibration come from the project channel alone: at IMPORTANCE_LOW, below
        // IMPORTANCE_DEFAULT, both become "N"; at IMPORTANCE_DEFAULT, sound is "Y" and vibration
        // is "Y" only if the channel vibrates. If a channel id has no created channel,
        // getNotificationChannel returns null, the importance read throws, and the catch logs it
        // before anything is sent.
        try {
            if (OsVersions.isGreaterThanOrEqualsO()) {
                val notificationManager =
                    requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                //프로젝트 채널의 중요도(알림 받음/안받음)
                val projectChannel = notificationManager.getNotificationChannel(
                    BizPref.Config.getCHANNEL_ID_PROJECT(requireContext())
                )
                //대화 채널의 중요도(알림 받음/안받음)
                val chattingChannel = notificationManager.getNotificationChannel(
                    BizPref.Config.getCHANNEL_ID_CHATTING(requireContext())
                )
                //쪽지 채널의 중요도(알림 받음/안받음)
                val noteChannel = notificationManager.getNotificationChannel(
                    BizPref.Config.getCHANNEL_ID_NOTE(requireContext())
                )

                //프로젝트 채널구분
                BizPref.Push.putFLOW_YN(requireContext(),
                    if(projectChannel.importance == NotificationManager.IMPORTANCE_NONE) "N" else "Y")
                //대화 채널구분
                BizPref.Push.putCHAT_YN(requireContext(),
                    if(chattingChannel.importance == NotificationManager.IMPORTANCE_NONE) "N" else "Y")
                // The note channel state is copied only when the note feature test from
                // refreshPushSettingViews passes.
                if (if (Conf.IS_KSFC && Collabo.isPhone()) mainViewModel.funcDeployListData.MOBILE_HIDE_MESSAGE.isNullOrBlank()
                    else mainViewModel.funcDeployListData.MESSAGE_POPUP.isNotNullOrBlank()
                ) {
                    //쪽지 채널구분
                    BizPref.Push.putNOTE_YN(requireContext(),
                        if(noteChannel.importance == NotificationManager.IMPORTANCE_NONE) "N" else "Y")
                }


                //진동설정
                BizPref.Push.putPushVibrateYN(
                    requireContext(),
                    if(projectChannel.shouldVibrate() && projectChannel.importance >= NotificationManager.IMPORTANCE_DEFAULT) "Y" else "N" )
                //소리설정
                BizPref.Push.putPushSoundYN(
                    requireContext(),
                    if(projectChannel.importance < NotificationManager.IMPORTANCE_DEFAULT) "N" else "Y" )


                // TRS 알림설정 변경하는 loadTR
                val trsDataController = TX_COLABO2_SET_U101_REQ(requireContext(),"COLABO2_SET_U101")
                // Unlike sendPushSettingUpdate, this request carries many stored values at once.
                // They are read back from BizPref.Push after the writes above, so the upload
                // includes the channel-derived flags.
                trsDataController.setUSER_ID(BizPref.Config.getUserId(requireContext()))
                trsDataController.setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(requireContext()))
                trsDataController.setCOMMT_ALAM(BizPref.Push.getPushUseYN(requireContext()))
                trsDataController.setFLOW_ALAM_YN(BizPref.Push.getFLOW_YN(requireContext()))
                trsDataController.setSOUND_ALAM_YN(BizPref.Push.getPushSoundYN(requireContext()))
                trsDataController.setVIBE_ALAM_YN(BizPref.Push.getPushVibrateYN(requireContext()))
                trsDataController.setNOTDISTURB_ALAM(BizPref.Push.getSNOOZE_YN(requireContext()))
                trsDataController.setNOTDISTURB_STIME(BizPref.Push.getSNOOZE_START(requireContext()))
                trsDataController.setNOTDISTURB_ETIME(BizPref.Push.getSNOOZE_END(requireContext()))
                trsDataController.setNOTDISTURB_DAY(BizPref.Push.getNOTDISTURB_DAY(requireContext()))
                if (if (Conf.IS_KSFC && Collabo.isPhone()) mainViewModel.funcDeployListData.MOBILE_HIDE_MESSAGE.isNullOrBlank()
                    else mainViewModel.funcDeployListData.MESSAGE_POPUP.isNotNullOrBlank()) {
                    trsDataController.setMESSAGE_ALAM_YN(BizPref.Push.getNOTE_YN(requireContext()))
                }
                // The adapter overrides no callback, so no reply handling runs here and
                // mainViewModel is not refreshed, unlike in sendPushSettingUpdate.
                val comTran = ComTran(requireActivity(), object : BizInterfaceAdapter() {})
                comTran.msgTrSend("COLABO2_SET_U101", trsDataController.sendMessage, true)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }
    /**
     * 전체 알림설정받기
     */
    fun fetchPushSettings() {
        // Sends the read with the user id and RGSN_DTTM from BizPref.Config. The reply arrives
        // later through msgTrRecv, where it is wrapped in TX_COLABO2_SET_R101_RES and passed to
        // applyPushSettingResponse; a failure while parsing or applying it is logged inside the
        // callback.
        try {
            val listDataSet = TX_COLABO2_SET_R101_REQ(
                requireActivity(), "COLABO2_SET_R101")
            listDataSet.setUSERID(BizPref.Config.getUserId(requireContext()))
            listDataSet.setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(requireContext()))

            val comTran = ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(tranCd: String, obj: Any) {
                    super.msgTrRecv(tranCd, obj)
                    try {
                        applyPushSettingResponse(
                            TX_COLABO2_SET_R101_RES(
                                requireActivity(), obj, "COLABO2_SET_R101"))
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            })
            comTran.msgTrSend("COLABO2_SET_R101", listDataSet.sendMessage, false)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }
    /**
     * 판별값(option)에 따라
     * 0. 전체 알림
     * 2. 채널_업데이트 알림
     * 4. 채널_대화 알림
     * 5. 채널_팝업 알림
     * 6. 채널_사운드
     * 7. 채널_진동/무음
     * 8. 방해금지
     * 9. 방해금지 시작시간
     * 10. 방해금지 종료시간
     * 11. 방해금지 요일
     * 12. 쪽지 알림
     *
     * 전체 사용자 알림설정 업데이트 요청 및 응답
     */
    fun sendPushSettingUpdate(option: Int) {
        // Each request carries the user id and RGSN_DTTM plus only the field named by option. That
        // field is read from preferences at call time, so callers must write the preference first.
        // Codes without a branch, such as 1 or 3, send only the two identifying fields. Options 9,
        // 10 and 11 send the day list, turning an empty list into "N", the marker that
        // applyPushSettingResponse turns back into an empty string.
        try {
            val updateController = TX_COLABO2_SET_U101_REQ(
                requireContext(),
                "COLABO2_SET_U101"
            )
            updateController.setUSER_ID(BizPref.Config.getUserId(requireContext()))
            updateController.setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(requireContext()))
            when (option) {
                0 -> updateController.setCOMMT_ALAM(BizPref.Push.getPushUseYN(requireContext()))
                2 -> updateController.setFLOW_ALAM_YN(BizPref.Push.getFLOW_YN(requireContext()))
                4 -> updateController.setCHAT_ALAM_YN(BizPref.Push.getCHAT_YN(requireContext()))
                5 -> updateController.setALAM_STTS(
                    BizPref.Push.getPushScreenOnType(requireContext()))

                6 -> updateController.setSOUND_ALAM_YN(
                    BizPref.Push.getPushSoundYN(requireContext()))

                7 -> updateController.setVIBE_ALAM_YN(
                    BizPref.Push.getPushVibrateYN(requireContext()))

                8 -> updateController.setNOTDISTURB_ALAM(BizPref.Push.getSNOOZE_YN(requireContext()))
                9 -> {
                    updateController.setNOTDISTURB_STIME(BizPref.Push.getSNOOZE_START(requireContext()))
                    updateController.setNOTDISTURB_DAY(
                        if (TextUtils.isEmpty(BizPref.Push.getNOTDISTURB_DAY(requireContext()))) "N"
                        else BizPref.Push.getNOTDISTURB_DAY(requireContext()))
                }

                10 -> {
                    updateController.setNOTDISTURB_ETIME(BizPref.Push.getSNOOZE_END(requireContext()))
                    updateController.setNOTDISTURB_DAY(
                        if (TextUtils.isEmpty(BizPref.Push.getNOTDISTURB_DAY(requireContext()))) "N"
                        else BizPref.Push.getNOTDISTURB_DAY(requireContext()))
                }

                11 -> {
                    updateController.setNOTDISTURB_DAY(
                        if (TextUtils.isEmpty(BizPref.Push.getNOTDISTURB_DAY(requireContext()))) "N"
                        else BizPref.Push.getNOTDISTURB_DAY(requireContext()))
                }

                // The note flag is attached only when the note feature test passes; otherwise the
                // request goes out with just the identifying fields.
                12 -> { //쪽지
                    if (if (Conf.IS_KSFC && Collabo.isPhone()) mainViewModel.funcDeployListData.MOBILE_HIDE_MESSAGE.isNullOrBlank()
                        else mainViewModel.funcDeployListData.MESSAGE_POPUP.isNotNullOrBlank()) {
                        updateController.setMESSAGE_ALAM_YN(BizPref.Push.getNOTE_YN(requireContext()))
                    }
                }
            }

            // The reply body is not read; receiving it only triggers
            // mainViewModel.getAlarmSettingState.
            val comTran = ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(tranCd: String, obj: Any) {
                    super.msgTrRecv(tranCd, obj)
                    //화면의 설정 정보를 갱신한다. [홈 화면]
                    mainViewModel.getAlarmSettingState()
                }
            })
            comTran.msgTrSend("COLABO2_SET_U101", updateController.sendMessage, true)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }
    /**
     * 서버에서 수신한 알림설정 정보를 화면에 표시하는 기능임.
     * */
    @Throws(Exception::class)
    fun applyPushSettingResponse(response: TX_COLABO2_SET_R101_RES) {
        // Writes every server field into BizPref.Push before touching the views, because
        // refreshPushSettingViews reads only preferences. A day value of "N" is stored as an empty
        // string, which is the form displaySelectedDays and toggleNoDisturbDay expect when no day
        // is set.
        try {
            BizPref.Push.putPushUseYN(requireContext(), response.getCOMMT_ALAM())
            BizPref.Push.putFLOW_YN(requireContext(), response.getFLOW_ALAM_YN())
            BizPref.Push.putCHAT_YN(requireContext(), response.getCHAT_ALAM_YN())

            if (if (Conf.IS_KSFC && Collabo.isPhone()) mainViewModel.funcDeployListData.MOBILE_HIDE_MESSAGE.isNullOrBlank()
                else mainViewModel.funcDeployListData.MESSAGE_POPUP.isNotNullOrBlank()) {
                BizPref.Push.putNOTE_YN(requireContext(), response.getMESSAGE_ALAM_YN())
            }


            BizPref.Push.putPushVibrateYN(requireContext(), response.getVIBE_ALAM_YN())
            BizPref.Push.putPushSoundYN(requireContext(), response.getSOUND_ALAM_YN())
            BizPref.Push.putSNOOZE_YN(requireContext(), response.getNOTDISTURB_ALAM())
            BizPref.Push.putSNOOZE_START(requireContext(), response.getNOTDISTURB_STIME())
            BizPref.Push.putSNOOZE_END(requireContext(), response.getNOTDISTURB_ETIME())
            BizPref.Push.putNOTDISTURB_DAY(requireContext(), if ("N" == response.getNOTDISTURB_DAY()) "" else response.getNOTDISTURB_DAY())

            // The views are filled before bindSwitchListeners runs. While the switches have no
            // listeners yet, the programmatic isChecked changes made during this fill send nothing
            // back to the server.
            refreshPushSettingViews()
            bindSwitchListeners()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }
    /**
     * 전체 알림(푸시)설정 받은 후, 화면 구성하는 부분
     */
    fun applyChannelNotificationVisibility(isVisible: Boolean) {
        // Layout for Android O and later. The legacy block is hidden, the channel, info, snooze,
        // delivery-mode and sound blocks follow isVisible, and the three channel switches are
        // loaded from BizPref.Push.
        try {
            with(binding) {
                llNotification.visibility = View.GONE
                llChannelNotification.visibility = if (isVisible) View.VISIBLE else View.GONE
                llNotificationInfo.visibility = if (isVisible) View.VISIBLE else View.GONE
                llSnooze.visibility = if (isVisible) View.VISIBLE else View.GONE
                allNotificationSwitch.isChecked = isVisible

                //전달방법(조용하게)
                llNotificationModeSetting.visibility = if (isVisible) View.VISIBLE else View.GONE


                llNotificationSound.visibility = if (isVisible) View.VISIBLE else View.GONE


                swChannelFlow.isChecked = "Y" == BizPref.Push.getFLOW_YN(requireContext())
                swChannelChatting.isChecked = "Y" == BizPref.Push.getCHAT_YN(requireContext())

                swChannelNote.isChecked = "Y" == BizPref.Push.getNOTE_YN(requireContext())

                if (OsVersions.isGreaterThanOrEqualsO()) {
                    val notificationManager =
                        requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    //프로젝트 채널의 중요도(알림 받음/안받음)
                    val projectChannel = notificationManager.getNotificationChannel(
                        BizPref.Config.getCHANNEL_ID_PROJECT(requireContext())
                    )
                    //대화 채널의 중요도(알림 받음/안받음)
                    val chattingChannel = notificationManager.getNotificationChannel(
                        BizPref.Config.getCHANNEL_ID_CHATTING(requireContext())
                    )
                    //쪽지 채널의 중요도(알림 받음/안받음)
                    val noteChannel = notificationManager.getNotificationChannel(
                        BizPref.Config.getCHANNEL_ID_NOTE(requireContext())
                    )

                    // When a preference is "Y" but its channel is at IMPORTANCE_NONE, the
                    // importance field of the fetched NotificationChannel object is set to
                    // IMPORTANCE_DEFAULT. A preference of "N" leaves the channel object as it is.
                    if (    projectChannel.importance == NotificationManager.IMPORTANCE_NONE
                        && BizPref.Push.getFLOW_YN(requireContext()) == "Y") {
                        projectChannel.importance = NotificationManager.IMPORTANCE_DEFAULT
                    }
                    if (    chattingChannel.importance == NotificationManager.IMPORTANCE_NONE
                        && BizPref.Push.getCHAT_YN(requireContext()) == "Y") {
                        chattingChannel.importance = NotificationManager.IMPORTANCE_DEFAULT
                    }
                    if (    noteChannel.importance == NotificationManager.IMPORTANCE_NONE
                        && BizPref.Push.getNOTE_YN(requireContext()) == "Y") {
                        noteChannel.importance = NotificationManager.IMPORTANCE_DEFAULT
                    }
                }


            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }
    /**
     * 방해금지 요일 click
     * noDisturbDay = > 0:일요일 ~ 6:토요일 순으로 , 로 구분
     */
    fun toggleNoDisturbDay(dayView: View, dayOfWeek: Int) {
        // The selection state comes from the view tag, not from the stored list, so the two must
        // agree; displaySelectedDays sets them together. Selecting appends the index unless it is
        // already present: stored "1,3" plus a click on Friday gives "1,3,5". Since the indices
        // are single digits, the contains check on the raw string finds an index only if it is
        // listed. Deselecting rebuilds the list without that index: "1,3,5" minus Wednesday gives
        // "1,5", and removing the last day stores an empty string.
        try {
            val clickDayOfWeek = dayOfWeek.toString()
            var noDisturbDay = BizPref.Push.getNOTDISTURB_DAY(requireContext())
            val textView = dayView as TextView
            PrintLog.printSingleLog("sds","setNoDisturbDay // noDisturbDay >> $noDisturbDay // clickDay >> $clickDayOfWeek")
            val isCheck = dayView.getTag(R.drawable.day_of_week_frame_purple_line) as Boolean
            if (!isCheck) {
                PrintLog.printSingleLog("sds","setNoDisturbDay // clickDay >> $clickDayOfWeek // gray >> purple ")
                dayView.setBackgroundResource(R.drawable.day_of_week_frame_purple_line)
                textView.setTextColor(resources.getColor(R.color.color_ffffff))
                dayView.setTag(R.drawable.day_of_week_frame_purple_line, true) // Checked
                if (!noDisturbDay.contains(clickDayOfWeek)) {
                    noDisturbDay =
                        if (TextUtils.isEmpty(noDisturbDay)) clickDayOfWeek
                        else "$noDisturbDay,$clickDayOfWeek"
                    BizPref.Push.putNOTDISTURB_DAY(requireContext(), noDisturbDay)
                }
                PrintLog.printSingleLog("sds","setNoDisturbDay // noDisturbDay after >> $noDisturbDay // clickDay >> $clickDayOfWeek")
            } else {
                PrintLog.printSingleLog("sds","setNoDisturbDay // clickDay >> $clickDayOfWeek // purple >> gray ")
                dayView.setBackgroundResource(R.drawable.day_of_week_frame_gray_line)
                textView.setTextColor(Color.parseColor("#666666"))
                dayView.setTag(R.drawable.day_of_week_frame_purple_line, false) // Unchecked
                if (noDisturbDay.contains(clickDayOfWeek)) {
                    var saveNoDisturbDay = ""
                    for (value in noDisturbDay.split(",".toRegex()).toTypedArray()) {
                        if (value != clickDayOfWeek) {
                            saveNoDisturbDay = if (saveNoDisturbDay.isEmpty()) {
                                value
                            } else {
                                "$saveNoDisturbDay,$value"
                            }
                        }
                    }
                    BizPref.Push.putNOTDISTURB_DAY(requireContext(), saveNoDisturbDay)
                    PrintLog.printSingleLog("sds","setNoDisturbDay // saveNoDisturbDay after >> $saveNoDisturbDay // clickDay >> $clickDayOfWeek")
                }
                PrintLog.printSingleLog("sds","setNoDisturbDay // noDisturbDay after >> $noDisturbDay // clickDay >> $clickDayOfWeek")
            }
            // The explanation is redrawn from the tags just changed, and option 11 uploads the new
            // list, sending "N" when it is empty.
            updateDayOfWeekExplain()
            sendPushSettingUpdate(11)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }
    /**
     * Called only after the server reply has been applied. The master switch stores its flag,
     * uploads option 0, redraws every block from preferences and notifies mainViewModel. Each pair
     * of legacy and channel switches, and each pair of sound or vibration switches, writes the
     * same preference and sends the same option, so toggling either copy has the same effect.
     */
    private fun bindSwitchListeners() {
        with(binding) {
            allNotificationSwitch.setOnCheckedChangeListener { _, isChecked ->
                BizPref.Push.putPushUseYN(
                    requireActivity(),
                    if(isChecked) "Y" else "N")
                sendPushSettingUpdate(0)
                // Redraws after the upload. refreshPushSettingViews reassigns isChecked on
                // switches that now have listeners, so any value that actually changes fires its
                // own listener and sends its own update.
                refreshPushSettingViews()
                mainViewModel.updatePushSettingChange()
            }
            // The channel switches and the post and chat notification switches save the same values.
            val flowListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
                BizPref.Push.putFLOW_YN(
                    requireActivity(),
                    if(isChecked) "Y" else "N")
                sendPushSettingUpdate(2)
            }
            val chatListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
                BizPref.Push.putCHAT_YN(
                    requireActivity(),
                    if(isChecked) "Y" else "N")
                sendPushSettingUpdate(4)
            }
            swChannelFlow.setOnCheckedChangeListener(flowListener)
            swChannelChatting.setOnCheckedChangeListener(chatListener)
            flowNotificationSwitch.setOnCheckedChangeListener(flowListener)
            chatNotificationSwitch.setOnCheckedChangeListener(chatListener)


            // Both note switches store NOTE_YN and send option 12, which attaches the flag only
            // when the note feature test passes.
            swChannelNote.setOnCheckedChangeListener { _, isChecked ->
                BizPref.Push.putNOTE_YN(
                    requireActivity(),
                    if(isChecked) "Y" else "N")
                sendPushSettingUpdate(12)
            }

            noteNotificationSwitch.setOnCheckedChangeListener { _, isChecked ->
                BizPref.Push.putNOTE_YN(
                    requireActivity(),
                    if(isChecked) "Y" else "N")
                sendPushSettingUpdate(12)
            }



            swNotificationModeSound.setOnCheckedChangeListener { _, isChecked ->
                BizPref.Push.putPushSoundYN(
                    requireActivity(),
                    if (isChecked) "Y" else "N"
                )
                PrintLog.printSingleLog("jsh","putPushSoundYN >>> ${BizPref.Push.getPushSoundYN(requireActivity())}")
                sendPushSettingUpdate(6)
            } //전달방법
            soundSwitch.setOnCheckedChangeListener { _, isChecked ->
                BizPref.Push.putPushSoundYN(
                    requireActivity(),
                    if (isChecked) "Y" else "N"
                )
                PrintLog.printSingleLog("jsh","putPushSoundYN >>> ${BizPref.Push.getPushSoundYN(requireActivity())}")
                sendPushSettingUpdate(6)
            }
            swNotificationModeVibration.setOnCheckedChangeListener { _, isChecked ->
                BizPref.Push.putPushVibrateYN(
                    requireActivity(),
                    if (isChecked) "Y" else "N"
                )
                PrintLog.printSingleLog("jsh","putPushVibrateYN >>> ${BizPref.Push.getPushSoundYN(requireActivity())}")
                sendPushSettingUpdate(7)
            }//전달방법
            vibrateSwitch.setOnCheckedChangeListener { _, isChecked ->
                BizPref.Push.putPushVibrateYN(
                    requireActivity(),
                    if (isChecked) "Y" else "N"
                )
                PrintLog.printSingleLog("jsh","putPushVibrateYN >>> ${BizPref.Push.getPushSoundYN(requireActivity())}")
                sendPushSettingUpdate(7)
            }


            // Turning snooze on or off uploads option 8, then restyles the time labels from the
            // stored times and shows or hides the day and time rows.
            snoozeSwitch.setOnCheckedChangeListener { _, isChecked ->
                BizPref.Push.putSNOOZE_YN(
                    requireActivity(),
                    if (isChecked) "Y" else "N")
                sendPushSettingUpdate(8)
                updateSnoozeViews(isChecked)
            }

        }
    }

}
