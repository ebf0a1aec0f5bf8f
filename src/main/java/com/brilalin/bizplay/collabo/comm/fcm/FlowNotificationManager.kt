/*
 * Builds and maintains Android notification channels for push messages, and picks the channel each
 * message posts to. createChannel registers one channel group and four channels on first run,
 * adding a random UUID to three of the channel ids and saving them in BizPref.
 * getChannelIdAndCheckEditNotificationChannel later reads those saved ids and compares the live
 * channel with the current sound, vibration and screen-on preferences. When they differ, it
 * replaces the channel with one under a new id. The companion holds string resource ids and static
 * helpers that clear notifications or delete the channels, and subclasses change only the group
 * name, tag and summary id through the open getters.
 */
package com.brilalin.bizplay.collabo.comm.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.os.PowerManager
import com.brilalin.bizplay.collabo.R
import com.brilalin.sws.comm.core.OsVersions
import com.brilalin.sws.comm.debug.PrintLog
import core.data.pref.BizPref
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject

/**
 * Open so a variant can override getTAG_NOTI_ID, getGROUP_NAME_FLOW and getSUMMARY_NOTI_ID. None
 * of the property initializers below call these open getters, which keeps an override from reading
 * its own fields before they are set.
 */
open class FlowNotificationManager @Inject constructor(
    @ApplicationContext
    private val context: Context,

    private val notificationManager: NotificationManager
){
    /**
     * Companion values are R.string resource ids (Int), not the strings themselves, so callers
     * turn them into text with context.getString, as createChannel does.
     */
    companion object{
        /**
         * 핵심화면(푸시)의 채널 ID 리소스 값을 반환.
         * @return R.string.CHANNEL_NOTI_ID
         */
        fun getCHANNEL_NOTI_ID() = channelNotiIdRes

        /**
         * 채팅화면(푸시)의 채널 ID 리소스 값을 반환.
         * @return R.string.CHANNEL_NOTI_CHAT_ID
         */
        fun getCHANNEL_NOTI_CHAT_ID() = channelNotiChatIdRes

        /**
         * 상태바 채널 ID 리소스 값을 반환.
         * @return R.string.CHANNEL_NOTI_STATUS_BAR_ID
         */
        fun getCHANNEL_NOTI_STATUS_BAR_ID() = channelNotiStatusBarIdRes

        /** Property form of the status-bar channel id resource, for Kotlin callers. */
        val CHANNEL_NOTI_STATUS_BAR_ID: Int
            @JvmName("channelNotiStatusBarIdValue") get() = channelNotiStatusBarIdRes

        /**
         * 노트화면(푸시)의 채널 ID 리소스 값을 반환.
         * @return R.string.CHANNEL_NOTI_NOTE_ID
         */
        fun getCHANNEL_NOTI_NOTE_ID() = channelNotiNoteIdRes

        /**
         * 채널 그룹 ID 리소스 값을 반환.
         * @return R.string.GROUP_ID
         */
        fun getGROUP_ID_FLOW() = groupIdRes


        /**
         * 푸시(PUSH)에 대한 알림을 모두 삭제한다.
         * @param context Context
         */
        fun cancelAll(context: Context){
            // Cancels every notification this app has posted, using a NotificationManager looked
            // up from the given context, so no instance is needed.
            val notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
        }

        /**
         * 채널 삭제
         *
         * @param context Context
         */
        fun deleteChannelGroup(context: Context){
            val notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only on Android O and later, so older versions do nothing here. The
            // ids come from BizPref because the channels were created under UUID-suffixed ids,
            // which the resource strings alone do not match.
            if (OsVersions.isGreaterThanOrEqualsO()) {
                notificationManager.deleteNotificationChannel(BizPref.Config.getCHANNEL_ID_CHATTING(context))
                notificationManager.deleteNotificationChannel(BizPref.Config.getCHANNEL_ID_PROJECT(context))
                notificationManager.deleteNotificationChannel(BizPref.Config.getCHANNEL_ID_NOTE(context))
                notificationManager.deleteNotificationChannelGroup(context.getString(getGROUP_ID_FLOW()))
            }
        }

        private val channelNotiIdRes = R.string.CHANNEL_NOTI_ID
        private val channelNotiChatIdRes = R.string.CHANNEL_NOTI_CHAT_ID
        private val channelNotiStatusBarIdRes = R.string.CHANNEL_NOTI_STATUS_BAR_ID
        private val channelNotiNoteIdRes = R.string.CHANNEL_NOTI_NOTE_ID
        private val groupIdRes = R.string.GROUP_ID
    }

    private val noteChannelGroup = context.getString(R.string.CHANNEL_NOTI_NOTE_GROUP)
    fun getCHANNEL_NOTI_NOTE_GROUP() = noteChannelGroup

    private val channelGroup = context.getString(R.string.CHANNEL_NOTI_GROUP)
    fun getCHANNEL_NOTI_GROUP() = channelGroup

    private val chatChannelGroup = context.getString(R.string.CHANNEL_NOTI_CHAT_GROUP)
    fun getCHANNEL_NOTI_CHAT_GROUP() = chatChannelGroup

    private val statusBarChannelGroup = context.getString(R.string.CHANNEL_NOTI_STATUS_BAR_GROUP)
    fun getCHANNEL_NOTI_STATUS_BAR_GROUP() = statusBarChannelGroup

    private val tagNotiId = context.getString(R.string.TAG_NOTI_ID)
    open fun getTAG_NOTI_ID() = tagNotiId

    private val groupNameFlow = context.getString(R.string.GROUP_NAME_FLOW)
    open fun getGROUP_NAME_FLOW() = groupNameFlow

    private val summaryNotiId = 7841600
    open fun getSUMMARY_NOTI_ID() = summaryNotiId

    /**
     * 화면 켜짐 설정에 따라 알림 중요도를 반환한다.
     * @return  Int
     */
    fun getNotificationImportance(): Int{
        // Value "0" gives IMPORTANCE_HIGH. Value "1" gives HIGH only on O or later with the screen
        // off (isInteractive false), and DEFAULT otherwise. Any other value gives DEFAULT.
        // Example: type "1" with the screen on returns DEFAULT.
        var iImportance = NotificationManager.IMPORTANCE_HIGH

        // 화면 켜짐 설정
        val pushScreenOnType = BizPref.Push.getPushScreenOnType(context)
        if (pushScreenOnType == "0") {
            iImportance = NotificationManager.IMPORTANCE_HIGH
        } else if (pushScreenOnType == "1") {
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            // 화면이 꺼져 있으면
            if (OsVersions.isGreaterThanOrEqualsO() && !powerManager.isInteractive) {
                iImportance = NotificationManager.IMPORTANCE_HIGH
            } else {
                iImportance = NotificationManager.IMPORTANCE_DEFAULT
            }
        } else {
            iImportance = NotificationManager.IMPORTANCE_DEFAULT
        }

        return iImportance
    }

    /**
     * 알림 채널 그룹과 채널(일반, 노트, 채팅, 상태바)을 생성한다.
     */
    fun createChannel(){
        if (OsVersions.isGreaterThanOrEqualsO()) {
            // 기등록된 노티피케이션 채널그룹 이 있는지 여부 확인
            val notificationChannelGroupList: List<NotificationChannelGroup> = notificationManager.notificationChannelGroups
            // Runs only when the app has no channel group yet, so this is first-time setup. Once
            // any group exists, nothing here runs again and the saved channel ids stay as they
            // are.
            if (notificationChannelGroupList.isEmpty()) {
                // 채널 ID
                val channelIdChatting ="${context.getString(getCHANNEL_NOTI_CHAT_ID())}${UUID.randomUUID()}"
                val channelIdProject ="${context.getString(getCHANNEL_NOTI_ID())}${UUID.randomUUID()}"

                // Set Push Channel ID
                BizPref.Config.putCHANNEL_ID_CHATTING(context,channelIdChatting)
                BizPref.Config.putCHANNEL_ID_PROJECT(context,channelIdProject)

                /* 채널 그룹 */
                val groupId = context.getString(getGROUP_ID_FLOW())
                var groupName = getGROUP_NAME_FLOW()

                val notificationChannelGroup =
                    NotificationChannelGroup(groupId, groupName)

                // 채널 그룹 등록
                notificationManager.createNotificationChannelGroup(notificationChannelGroup)

                // SYSTEM
                var notificationChannel: NotificationChannel = NotificationChannel(
                    channelIdProject,
                    getCHANNEL_NOTI_GROUP(),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationChannel.description = getCHANNEL_NOTI_GROUP()
                notificationChannel.group = context.getString(getGROUP_ID_FLOW())
                notificationChannel.lightColor = Color.GREEN
                notificationChannel.enableLights(true)
                notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                notificationChannel.enableVibration(true)
                notificationManager.createNotificationChannel(notificationChannel)

                // 채널 ID
                val channelIdNote ="${context.getString(getCHANNEL_NOTI_NOTE_ID())}${UUID.randomUUID()}"
                BizPref.Config.putCHANNEL_ID_NOTE(context, channelIdNote)
                // 노트
                notificationChannel = NotificationChannel(
                    channelIdNote,
                    getCHANNEL_NOTI_NOTE_GROUP(),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationChannel.description = getCHANNEL_NOTI_NOTE_GROUP()
                notificationChannel.group = context.getString(getGROUP_ID_FLOW())
                notificationChannel.lightColor = Color.GREEN
                notificationChannel.enableLights(true)
                notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                notificationChannel.enableVibration(true)
                notificationManager.createNotificationChannel(notificationChannel)

                // Chatting
                notificationChannel = NotificationChannel(
                    channelIdChatting,
                    getCHANNEL_NOTI_CHAT_GROUP(),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationChannel.description = getCHANNEL_NOTI_CHAT_GROUP()
                notificationChannel.group = context.getString(getGROUP_ID_FLOW())
                notificationChannel.lightColor = Color.RED
                notificationChannel.enableLights(true)
                notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                notificationChannel.enableVibration(true)
                notificationManager.createNotificationChannel(notificationChannel)
                // Status Bar
                notificationChannel = NotificationChannel(
                    context.getString(getCHANNEL_NOTI_STATUS_BAR_ID()),
                    getCHANNEL_NOTI_STATUS_BAR_GROUP(),
                    NotificationManager.IMPORTANCE_LOW
                )
                notificationChannel.description = getCHANNEL_NOTI_STATUS_BAR_GROUP()
                notificationChannel.group = context.getString(getGROUP_ID_FLOW())
                notificationChannel.enableLights(false)
                notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                notificationChannel.enableVibration(true)
                notificationChannel.setShowBadge(false)     // 배지 카운트 표시 여부
                notificationManager.createNotificationChannel(notificationChannel)
            }
        }
    }

    /**
     * controlCode에 맞는 채널 ID를 반환한다.
     * Android O 이상에서는 채널의 사운드, 중요도, 진동 설정이 현재 설정과 다르면 새 채널 ID로 채널을 다시 생성한다.
     */
    fun getChannelIdAndCheckEditNotificationChannel(controlCode : String, newPushSound: String) : String{
        // 채널 설정
        var channelId = BizPref.Config.getCHANNEL_ID_PROJECT(context)
        // Computed once and used both to compare with the live channel and to build any
        // replacement channel.
        val importance = getNotificationImportance()
        // controlCode is matched by substring, and "CHAT_DTL" is tested first, so a code
        // containing both markers goes to chat; a code with neither stays on the project channel.
        // This id is returned unchanged below O, when nothing differs, or after an exception.
        if (controlCode.contains("CHAT_DTL")) {
            channelId = BizPref.Config.getCHANNEL_ID_CHATTING(context)
        } else if (controlCode.contains("LETTER_DTL")) {
            channelId = BizPref.Config.getCHANNEL_ID_NOTE(context)
        }

        // Any exception from the channel calls is only logged, and the method still returns the id
        // chosen above.
        try {
            if (OsVersions.isGreaterThanOrEqualsO()) {
                // 알림 음 설정 및 생성 정보
                val id = getChannelNotificationSound(newPushSound)

                // The defaults describe the project channel; the branch below swaps the name,
                // saved id and un-suffixed resource id for chat or note, matching the choice made
                // above.
                var name = getCHANNEL_NOTI_GROUP()
                var description = getCHANNEL_NOTI_GROUP()
                var channelIdProject = BizPref.Config.getCHANNEL_ID_PROJECT(context)
                var NotificationChannelId = context.getString(getCHANNEL_NOTI_ID())
                var defaultSoundYN: Boolean = BizPref.Push.getPushSoundYN(context) == "Y"
                var defaultVibrateYN: Boolean = BizPref.Push.getPushVibrateYN(context) == "Y"

                if (controlCode.contains("CHAT_DTL")) {
                    name = getCHANNEL_NOTI_CHAT_GROUP()
                    description = getCHANNEL_NOTI_CHAT_GROUP()
                    channelIdProject = BizPref.Config.getCHANNEL_ID_CHATTING(context)
                    NotificationChannelId = context.getString(getCHANNEL_NOTI_CHAT_ID())
                } else if (controlCode.contains("LETTER_DTL")) {
                    name = getCHANNEL_NOTI_NOTE_GROUP()
                    description = getCHANNEL_NOTI_NOTE_GROUP()
                    channelIdProject = BizPref.Config.getCHANNEL_ID_NOTE(context)
                    NotificationChannelId = context.getString(getCHANNEL_NOTI_NOTE_ID())
                }

                // Null when no channel exists under the saved id, and that case forces the channel
                // to be rebuilt.
                val curNotificationChannel: NotificationChannel? =
                    notificationManager.getNotificationChannel(channelIdProject)

                val sound = Uri.parse("android.resource://" + context.packageName + "/" + id)
                val attributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()

                // 채널이 없거나 사운드, 중요도, 진동 설정이 현재 설정과 다르면 채널을 다시 만든다
                val isSoundChanged = (curNotificationChannel == null ||
                        (defaultSoundYN && curNotificationChannel.sound?.toString() != sound.toString() ||
                                curNotificationChannel.importance < NotificationManager.IMPORTANCE_DEFAULT ||
                                curNotificationChannel.importance != importance ||
                                defaultVibrateYN != curNotificationChannel.shouldVibrate() ||
                                (if (defaultSoundYN) (curNotificationChannel.sound == null) else curNotificationChannel.sound != null)))
                // isSoundChanged is true in any of these cases: the channel is missing, sound is
                // on and the sound URI differs, importance is below DEFAULT or differs from the
                // computed value, vibration differs, or whether a sound is set disagrees with the
                // sound setting. Android fixes sound, vibration and importance once a channel
                // exists, so a change needs a channel under a new id. Example: sound setting "N"
                // while the channel still has a sound leads to a rebuild without sound.
                if (isSoundChanged) {
                    // 채널에 대한 변경사항이 존재한다면 채널ID를 새로 생성하고 새롭게 채널을 생성한다.
                    channelId = getNewChannelId(NotificationChannelId)
                    // 각 채널 ID 설정 보관
                    if (controlCode.contains("CHAT_DTL")) {
                        // The new id is saved before the old channel is deleted and the new one
                        // created, so later lookups find the channel made here.
                        BizPref.Config.putCHANNEL_ID_CHATTING(context,channelId)
                        BizPref.Config.putNOTIFICATION_CHATTING_SOUND(context, newPushSound)
                    } else if (controlCode.contains("LETTER_DTL")) {
                        BizPref.Config.putCHANNEL_ID_NOTE(context,channelId)
                    }else {
                        BizPref.Config.putCHANNEL_ID_PROJECT(context,channelId)
                        BizPref.Config.putNOTIFICATION_PROJECT_SOUND(context, newPushSound)
                    }

                    // 기존 채널 삭제
                    notificationManager.deleteNotificationChannel(channelIdProject)

                    // 새로 생성한 채널 ID를 이용하여 환경설정 등의 변경사항을 반영하여 채널을 새로 생성한다.
                    val notificationChannel = NotificationChannel(channelId, name, importance)

                    notificationChannel.description = description
                    notificationChannel.group = context.getString(getGROUP_ID_FLOW())
                    notificationChannel.lightColor = Color.GREEN
                    notificationChannel.enableLights(true)
                    notificationChannel.lockscreenVisibility =
                        Notification.VISIBILITY_PUBLIC
                    // Vibration and sound follow the current preferences. With sound off the
                    // channel gets a null sound, which is what the last check in isSoundChanged
                    // expects on the next call.
                    notificationChannel.enableVibration(defaultVibrateYN)

                    // 사운드 설정
                    notificationChannel.setSound(
                        if (defaultSoundYN) sound else null,
                        attributes
                    )

                    notificationManager.createNotificationChannel(notificationChannel)
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }

        return channelId
    }

    /**
     * 푸시 사운드 이름에 해당하는 알림 음 리소스 ID를 반환한다.
     * @param pushSound String
     * @return 알림 음
     */
    fun getChannelNotificationSound(pushSound: String): Int {
        // Matching ignores case because of lowercase(), and any name not listed falls back to
        // R.raw.def. Example: "NOTI3.MP3" becomes "noti3.mp3" and returns R.raw.noti3.
        var iID = R.raw.def
        val sound = pushSound.lowercase()

        when (sound) {
            "hello.m4r" -> iID = R.raw.hello
            "noti1.mp3" -> iID = R.raw.noti1
            "noti2.mp3" -> iID = R.raw.noti2
            "noti3.mp3" -> iID = R.raw.noti3
            "noti4.mp3" -> iID = R.raw.noti4
            "noti5.mp3" -> iID = R.raw.noti5
            "noti6.mp3" -> iID = R.raw.noti6
            "noti7.mp3" -> iID = R.raw.noti7
            "noti8.mp3" -> iID = R.raw.noti8
            "noti9.mp3" -> iID = R.raw.noti9
            "noti10.mp3" -> iID = R.raw.noti10
            "def.wav" -> iID = R.raw.def
        }

        return iID
    }

    /**
     * NotificationChannel을 위해 고유 ID 생성
     * 채널 ID 뒤에 랜덤 UUID를 붙인다.
     */
    fun getNewChannelId(channelId : String): String{
        // Appends a random UUID directly after the base id with no separator, so each call gives a
        // fresh id for a replacement channel.
        return "${channelId}${UUID.randomUUID()}"
    }
}
