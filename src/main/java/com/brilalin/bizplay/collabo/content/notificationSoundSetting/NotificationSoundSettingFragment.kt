/*
 * Lists the notification sounds for one setting type, marks the currently saved sound as selected,
 * and plays and saves whichever sound the user taps. onCreate reads the setting type from the
 * arguments, onCreateView inflates the binding, and onViewCreated fills soundItems before building
 * the adapter on that same list. A tap plays the raw resource, moves the selection to the tapped
 * row, writes its fileName to the project or chatting preference, and then sends both stored
 * preferences through the view model shared with the activity.
 */
package com.brilalin.bizplay.collabo.content.notificationSoundSetting

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.databinding.FragmentNotificationSoundSettingBinding
import com.brilalin.sws.comm.debug.PrintLog
import core.data.pref.BizPref

/**
 * 설정 > 알림 > 알림음 설정 Fragment
 */
class NotificationSoundSettingFragment : Fragment() {

    //arguments로 전달받는 데이터
    private var notificationSettingType : Int? = null

    /**
     * The value 1 selects the project preference. Any other value, including null, reads the
     * chatting preference in initData.
     */
    private val projectSettingType = 1  //프로젝트 채팅알림음 설정
    /**
     * Only this value, or projectSettingType, lets playSound write a preference.
     */
    private val chattingSettingType = 2 //대화방 채팅알림음 설정

    lateinit var binding : FragmentNotificationSoundSettingBinding
    lateinit var notificationSoundListAdapter : NotificationSoundListAdapter

    //알림 소리 리스트
    private val soundItems = ArrayList<NotificationSoundItem>()

    /**
     * Scoped to the host activity, so every instance of this fragment in that activity shares one
     * view model.
     */
    private val viewModel by activityViewModels<NotificationSoundViewModel>()


    /**
     * Declaration order sets the row order in the list. fileName is the value stored in the
     * preferences.
     */
    enum class NotificationSoundType(
        val fileName : String,
        @StringRes val fileDisplayResId : Int,
        @RawRes val fileResId : Int
    ) {
        DEFAULT("def.wav", R.string.NOTI_SOUND_001, R.raw.def),
        HELLO("hello.m4r", R.string.NOTI_SOUND_002, R.raw.hello),
        NOTI_ONE("noti1.mp3", R.string.NOTI_SOUND_003, R.raw.noti1),
        NOTI_TWO("noti2.mp3", R.string.NOTI_SOUND_004, R.raw.noti2),
        NOTI_THREE("noti3.mp3", R.string.NOTI_SOUND_005, R.raw.noti3),
        NOTI_FOUR("noti4.mp3", R.string.NOTI_SOUND_006, R.raw.noti4),
        NOTI_FIVE("noti5.mp3", R.string.NOTI_SOUND_007, R.raw.noti5),
        NOTI_SIX("noti6.mp3", R.string.NOTI_SOUND_008, R.raw.noti6),
        NOTI_SEVEN("noti7.mp3", R.string.NOTI_SOUND_009, R.raw.noti7),
        NOTI_EIGHT("noti8.mp3", R.string.NOTI_SOUND_010, R.raw.noti8),
        NOTI_NINE("noti9.mp3", R.string.NOTI_SOUND_011, R.raw.noti9),
        NOTI_TEN("noti10.mp3", R.string.NOTI_SOUND_012, R.raw.noti10)
        ;

        /**
         * 전달받은 저장된 알림음 설정값과 일치하는 경우 true, 일치하지 않는 경우 false 반환
         */
        fun isSameSavedSoundSetting(saveNotificationSoundName : String) : Boolean {
            // The caller lowercases the saved value first; every fileName here is already
            // lowercase. Saved "Default" becomes "default" and matches DEFAULT through its alias.
            // Saved "noti3.mp3" matches only NOTI_THREE.
            return when (this) {
                DEFAULT -> {
                    fileName == saveNotificationSoundName || saveNotificationSoundName == "default"
                }
                HELLO -> {
                    fileName == saveNotificationSoundName || saveNotificationSoundName == "hello"
                }
                else -> fileName == saveNotificationSoundName
            }
        }
    }

    /**
     * 알림음 설정, 각 대화방, 채널 설정 값을 초기화합니다.
     */
    private fun initData() {

        // Lowercasing lets stored values with different capitalisation still match the lowercase
        // file names and aliases.
        val saveNotificationSoundName = (when(notificationSettingType){
            projectSettingType -> { //프로젝트 채팅 알림
                BizPref.Config.getNOTIFICATION_PROJECT_SOUND(context)
            }
            else -> { //default : 대화방 채팅 알림
                BizPref.Config.getNOTIFICATION_CHATTING_SOUND(context)
            }
        }).lowercase()

        PrintLog.printSingleLog("sds", "NotificationSoundSettingFragment // saveNotificationSoundName[${notificationSettingType}] >> $saveNotificationSoundName")

        // Clearing first keeps rows from being duplicated when onViewCreated runs again for a
        // recreated view. The list object itself is kept, because the adapter holds a reference to
        // it.
        soundItems.clear()
        soundItems.addAll(
            NotificationSoundType.values().map {
                NotificationSoundItem(
                    it.fileName,
                    getString(it.fileDisplayResId),
                    it.fileResId
                ).apply {
                    // When the saved value matches no entry, no row starts selected.
                    isSelected = it.isSameSavedSoundSetting(saveNotificationSoundName)
                }
            }
        )
    }

    /**
     * initialization of view
     */
    private fun initView() {
        // The adapter gets the soundItems instance itself. Later in-place changes to isSelected
        // show after notifyDataSetChanged.
        notificationSoundListAdapter = NotificationSoundListAdapter(
            soundItems,
            object : NotificationSoundListAdapter.NotificationSoundListClickListener {
                override fun onClickSoundItem(position: Int) {
                    playSound(position)
                }
            }
        )
        binding.rvNotificationSoundList.apply {
            adapter = notificationSoundListAdapter
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)

        }
    }


    /***
     * 알림음 플레이 및 선택된 알림음 설정값을 저장합니다.
     */
    private fun playSound(position: Int){
        PrintLog.printSingleLog("jsh", "notificationSettingType >> $notificationSettingType")
        val selectSoundId = soundItems[position].fileId

        try {
            // 오디오 재생을 위한 MediaPlayer 생성
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
            // The descriptor points into the packaged resource, so setDataSource needs its start
            // offset and length to read only that sound.
            val assetFileDescriptor = requireContext().resources.openRawResourceFd(selectSoundId)
            MediaPlayer().also {
                it.setAudioAttributes(audioAttributes)
                it.setDataSource(assetFileDescriptor.fileDescriptor, assetFileDescriptor.startOffset, assetFileDescriptor.length)
                assetFileDescriptor.close()
                it.prepare()
                // Each tap creates a new player and releases it when playback completes. Quick
                // repeated taps therefore play overlapping sounds.
                it.setOnCompletionListener { player -> player.release() }
                it.start()
            }
        } catch (e : Exception) {

            // Fallback path, using default audio attributes instead of the notification usage set
            // above.
            MediaPlayer.create(context, selectSoundId).apply {
                setOnCompletionListener { it.release() }
                start()
            }
        }
        // Used only for its side effect: afterwards, only the row at position has isSelected set
        // to true.
        soundItems.mapIndexed { index, soundItem ->
            soundItem.isSelected = position == index
        }
        notificationSoundListAdapter.notifyDataSetChanged()
        // If the setting type is neither value, nothing is written, but saveSoundSetting still
        // sends the values already stored.
        when(notificationSettingType) {
            projectSettingType -> { //프로젝트 채팅 설정
                BizPref.Config.putNOTIFICATION_PROJECT_SOUND(context, soundItems[position].fileName)
            }
            chattingSettingType -> { //대화방 채팅 설정
                BizPref.Config.putNOTIFICATION_CHATTING_SOUND(context, soundItems[position].fileName)
            }
        }
        saveSoundSetting()
    }

    /**
     * 알림음 변경값 서버 설정 U101 request
     */
    fun saveSoundSetting () {
        // Both preferences are always sent together, so changing one type also resends the current
        // value of the other.
        viewModel.saveNotificationSetU101(
            requireContext(),
            BizPref.Config.getNOTIFICATION_PROJECT_SOUND(requireContext()),
            BizPref.Config.getNOTIFICATION_CHATTING_SOUND(requireContext())
        )
    }

    companion object {
        /**
         * The key under which newInstance stores the setting type and onCreate reads it back.
         */
        const val ARG_SETTING_TYPE_KEY = "param1"
        @JvmStatic
        fun newInstance(notificationSettingType : Int) = NotificationSoundSettingFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_SETTING_TYPE_KEY, notificationSettingType)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            notificationSettingType = it.getInt(ARG_SETTING_TYPE_KEY)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentNotificationSoundSettingBinding>(inflater, R.layout.fragment_notification_sound_setting, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before initView, because the adapter is built on soundItems. getString
        // also needs the fragment to be attached.
        initData()
        initView()
    }
}
