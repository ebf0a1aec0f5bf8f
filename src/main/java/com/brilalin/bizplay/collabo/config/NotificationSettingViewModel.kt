/*
 * Keeps the user's alarm settings in step between the server and the local BizPref.Push
 * preferences, and reports progress to the screen through a one-shot event flow. On construction
 * it fetches the settings once through CollaboListRepository, writes each value into BizPref.Push
 * and then emits CompleteNotificationData, so the screen can read the stored values. For a change,
 * requestSET_U101 reads one value back from BizPref and sends it through MainRepository, emitting
 * RefreshAlarmSetting on success, so the new value must be stored before that call. Deploy-list
 * flags decide which chat, note and do-not-disturb options apply, and a separate call adjusts
 * notification channel importance on Android O and later.
 */
package com.brilalin.bizplay.collabo.config

import android.app.NotificationManager
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.domain.entity.base.BaseEvent
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.base.asEventFlow
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2SetU101
import com.brilalin.bizplay.collabo.main.repository.MainRepository
import com.brilalin.bizplay.collabo.project.data.RequestColabo2SetR101
import com.brilalin.bizplay.collabo.project.repository.CollaboListRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.core.OsVersions
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.data.pref.BizPref
import core.domain.usecase.GetFuncDeployListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.ErrorLogger

/**
 * Hilt view model that starts loading settings in init, so injected dependencies are ready before
 * the first network call.
 */
@HiltViewModel
class NotificationSettingViewModel @Inject constructor(
    @ApplicationContext val context : Context,
    private val collaboListRepository: CollaboListRepository,
    private val mainRepository : MainRepository,
    private val notificationManager: NotificationManager,
    private val getFuncDeployListUseCase : GetFuncDeployListUseCase
) : BaseViewModel() {
    /**
     * Runs the deploy-list use case only on first access to funcDeployList, and reuses that result
     * for every later flag check.
     */
    private val funcDeployListLazy = lazy {
        getFuncDeployListUseCase()
    }
    /**
     * Writable only inside this class; the screen collects the read-only view exposed as event.
     */
    private val eventFlow = MutableEventFlow<NotificationSettingEvent>()
    val event : EventFlow<NotificationSettingEvent>
        get() = eventFlow.asEventFlow()
    val funcDeployList : FUNC_DEPLOY_LIST by funcDeployListLazy

    /**
     * The load starts as soon as the view model is created, so no call from the screen is needed
     * to fill the preferences.
     */
    init {
        loadNotificationSetR101()
    }
    private fun loadNotificationSetR101(){
        try {
            viewModelScope.launch {
                collaboListRepository.getAlarmData(
                    RequestColabo2SetR101(
                        userId = BizPref.Config.getUserId(context),
                        rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
                    )
                )
                    .map {
                        // A server-side error becomes an exception, which skips onEach and lands
                        // in catch, so no completion event is emitted and the stored preferences
                        // stay as they were.
                        if (isResponseError(
                                resultCd = it.resultCd,
                                resultMsg = it.resultMsg,
                                debug = it.debug
                            )
                        ) {
                            throw IllegalStateException(it.resultMsg.toString())
                        }
                        // Only the first record is used; an empty list throws here and is also
                        // handled by the catch below.
                        it.respData.first()
                    }
                    .onEach {
                        BizPref.Push.putPushUseYN(context, it.commtAlam)
                        BizPref.Push.putFLOW_YN(context, it.flowAlamYn)
                        BizPref.Push.putCHAT_YN(context, it.chatAlamYn)
                        // When the note option is not enabled, the stored note value is left
                        // unchanged rather than overwritten.
                        if (isNoteSettingEnable()) {
                            BizPref.Push.putNOTE_YN(context, it.messageAlamYn)
                        }
                        BizPref.Push.putPushVibrateYN(context, it.vibeAlamYn)
                        BizPref.Push.putPushSoundYN(context, it.soundAlamYn)
                        BizPref.Push.putSNOOZE_YN(context, it.notdisturbAlam)
                        BizPref.Push.putSNOOZE_START(context, it.notdisturbStime)
                        BizPref.Push.putSNOOZE_END(context, it.notdisturbEtime)
                        // The server uses "N" for no days; locally that is stored as an empty
                        // string, and requestSET_U101 turns an empty string back into "N".
                        val snoozeDay = if ("N" == it.notdisturbDay) "" else it.notdisturbDay

                        BizPref.Push.putNOTDISTURB_DAY(context, snoozeDay)

                        // Only a value with exactly three parts is used, and only its first part
                        // is stored: "N|Y|Y" stores "N", while null, empty or "N|Y" falls through
                        // to the elvis branch and stores "Y".
                        it.mobileSetting
                            .takeIf { isNotNullOrEmpty(it) }
                            ?.split("|")
                            ?.takeIf { it.size == 3 }
                            ?.also {
                                val pushContentProjectTypeYn = it.getOrNull(0) ?: "Y"
                                val pushContentProjectNameYn = it.getOrNull(1)
                                val pushContentProjectChatName = it.getOrNull(2)
                                BizPref.Push.putPushContentProjectType(context, pushContentProjectTypeYn)

                            }
                            ?:BizPref.Push.putPushContentProjectType(context, "Y")
                        // Emitted after every preference write above, so a collector reading
                        // BizPref sees the fresh values.
                        eventFlow.emit(NotificationSettingEvent.CompleteNotificationData)
                    }.catch {
                        ErrorLogger.log("getAlarmData >> ", it.message, "SG2")
                    }
                    .collect()
            }
        }catch (e : Exception){
            PrintLog.printException(e)
        }
    }

    /**
     * True only on a KSFC phone build whose deploy list has a non-blank MOBILE_HIDE_CHAT.
     */
    fun isHideChattingSetting() : Boolean {
        return Conf.IS_KSFC && Collabo.isPhone() && isNotNullOrBlank(funcDeployList.MOBILE_HIDE_CHAT)
    }
    /**
     * On a KSFC phone the note option is shown only when MOBILE_HIDE_MESSAGE is null or blank; on
     * other builds it needs a non-blank MESSAGE_POPUP.
     */
    fun isNoteSettingEnable() : Boolean {
        return if(Conf.IS_KSFC && Collabo.isPhone()) {
            funcDeployList.MOBILE_HIDE_MESSAGE.run {
                isNullOrBlank()
            }
        }else{
            isNotNullOrBlank(funcDeployList.MESSAGE_POPUP)
        }
    }

    /**
     * Do-not-disturb is available only when the deploy list has a non-blank NOTDISTURB value.
     */
    fun isSnoozeEnable() : Boolean {
        return isNotNullOrBlank(funcDeployList.NOTDISTURB)
    }


    /**
     * Each option sets just its own field, so one call sends one change; the value comes from
     * BizPref, not from the caller.
     */
    fun requestSET_U101(option : AlarmSettingUpdateType) {
        // userId and rgsnDttm go with every request; the when below copies in the single changed
        // field.
        var requestSetU101Dto = RequestColabo2SetU101(userId = BizPref.Config.getUserId(context), rgsnDttm = BizPref.Config.getRGSN_DTTM(context))
        when(option) {
            AlarmSettingUpdateType.PUSH_USE -> {
                requestSetU101Dto = requestSetU101Dto.copy(commtAlarm = BizPref.Push.getPushUseYN(context))
            }
            AlarmSettingUpdateType.PROJECT -> {
                requestSetU101Dto = requestSetU101Dto.copy(flowAlarmYn = BizPref.Push.getFLOW_YN(context))
            }
            AlarmSettingUpdateType.CHAT -> {
                requestSetU101Dto = requestSetU101Dto.copy(chatAlarmYn = BizPref.Push.getCHAT_YN(context))
            }

            AlarmSettingUpdateType.PUSH_SOUND -> {
                requestSetU101Dto = requestSetU101Dto.copy(soundAlarmYn = BizPref.Push.getPushSoundYN(context))
            }
            AlarmSettingUpdateType.PUSH_VIBRATE -> {
                requestSetU101Dto = requestSetU101Dto.copy(vibeAlarmYn = BizPref.Push.getPushVibrateYN(context))
            }

            AlarmSettingUpdateType.PUSH_POPUP -> {
                requestSetU101Dto = requestSetU101Dto.copy(pushOpenType = BizPref.Push.getPushScreenOnType(context))
            }

            AlarmSettingUpdateType.DO_NOT_DISTURB -> {
                requestSetU101Dto = requestSetU101Dto.copy(notDisturbAlarm = BizPref.Push.getSNOOZE_YN(context))
            }

            // Changing the end time also resends the day list, with an empty stored value sent as
            // "N".
            AlarmSettingUpdateType.DO_NOT_DISTURB_END -> {
                requestSetU101Dto = requestSetU101Dto.copy(notDisturbEndTime = BizPref.Push.getSNOOZE_END(context),
                    notDisturbDay = if(TextUtils.isEmpty(BizPref.Push.getNOTDISTURB_DAY(context))) {
                        "N"
                    }else{
                        BizPref.Push.getNOTDISTURB_DAY(context)
                    })
            }

            // The start time likewise carries the day list along, mapping empty to "N".
            AlarmSettingUpdateType.DO_NOT_DISTURB_START -> {
                requestSetU101Dto = requestSetU101Dto.copy(notDisturbStartTime = BizPref.Push.getSNOOZE_START(context),
                    notDisturbDay = if(TextUtils.isEmpty(BizPref.Push.getNOTDISTURB_DAY(context))) {
                        "N"
                    }else{
                        BizPref.Push.getNOTDISTURB_DAY(context)
                    })
            }


            AlarmSettingUpdateType.DO_NOT_DISTURB_DAY -> {
                requestSetU101Dto = requestSetU101Dto.copy(notDisturbDay = if(TextUtils.isEmpty(BizPref.Push.getNOTDISTURB_DAY(context))) {
                    "N"
                }else{
                    BizPref.Push.getNOTDISTURB_DAY(context)
                })
            }

            AlarmSettingUpdateType.NOTE -> {
                // Applies the same rule as isNoteSettingEnable: the takeIf yields the
                // MOBILE_HIDE_MESSAGE check on a KSFC phone and null elsewhere, which falls back
                // to MESSAGE_POPUP. When false, the request is sent without the note field set.
                if (funcDeployList.MOBILE_HIDE_MESSAGE.isNullOrBlank().takeIf { Conf.IS_KSFC && Collabo.isPhone() } ?: isNotNullOrBlank(funcDeployList.MESSAGE_POPUP)) {
                    requestSetU101Dto = requestSetU101Dto.copy(messageAlamYn = BizPref.Push.getNOTE_YN(context))
                }
            }

            AlarmSettingUpdateType.PUSH_CONTENT_DISPLAY -> {
                val mobileContentStr = BizPref.Push.getPushContentProjectType(context)
                // Rebuilt in the three-part form the loader parses, so a stored type of "N" is
                // sent as "N|Y|Y".
                requestSetU101Dto = requestSetU101Dto.copy(mobileSetting = "$mobileContentStr|Y|Y")
            }
        }
        viewModelScope.launch {
            mainRepository.updateUserSetting(requestSetU101Dto)
                .map {
                    // A server-side error is thrown so that onEach is skipped and only the catch
                    // below logs it.
                    if(isResponseError(resultCd = it.resultCd, resultMsg = it.resultMsg, debug = it.debug)) {
                        throw IllegalStateException(it.resultMsg.toString())
                    }
                    // A null respData passes null on and still counts as success; an empty list
                    // throws and is logged.
                    it.respData?.first()
                }
                .onEach {
                    PrintLog.printSingleLog("lmh", "success Notification Setting")
                    // Tells the screen the update succeeded so it can refresh its displayed
                    // settings.
                    eventFlow.emit(NotificationSettingEvent.RefreshAlarmSetting)
                }
                .catch {
                    ErrorLogger.log("Setting Error : ",it.message,"SG2")
                }
                .collect()
        }

    }

    //안드로이드 O 이상 버전 알림중요도 설정
    fun setNotificationChannelImportanceSetting() {
        // Notification channels exist only from Android O, so older versions skip this step.
        if(OsVersions.isGreaterThanOrEqualsO()) {
            // Any exception inside, such as a channel lookup that returns null, is caught and
            // dropped by runCatching.
            runCatching {
                val notificationChannel = notificationManager.getNotificationChannel(BizPref.Config.getCHANNEL_ID_PROJECT(context))
                val chattingNotificationChannel = notificationManager.getNotificationChannel(BizPref.Config.getCHANNEL_ID_CHATTING(context))
                val noteNotificationChannel = notificationManager.getNotificationChannel(BizPref.Config.getCHANNEL_ID_NOTE(context))
                // Raises importance to default only when the channel is at IMPORTANCE_NONE and the
                // matching preference is "Y"; channels already above none are left alone.
                if(notificationChannel.importance == NotificationManager.IMPORTANCE_NONE && BizPref.Push.getFLOW_YN(context) == "Y") {
                    notificationChannel.importance = NotificationManager.IMPORTANCE_DEFAULT
                }
                if(chattingNotificationChannel.importance ==NotificationManager.IMPORTANCE_NONE && BizPref.Push.getCHAT_YN(context) == "Y") {
                    chattingNotificationChannel.importance = NotificationManager.IMPORTANCE_DEFAULT
                }
                if(noteNotificationChannel.importance ==NotificationManager.IMPORTANCE_NONE && BizPref.Push.getNOTE_YN(context) == "Y") {
                    noteNotificationChannel.importance = NotificationManager.IMPORTANCE_DEFAULT
                }
            }
        }
    }

    /**
     * Each value selects which single field requestSET_U101 copies into the update request.
     */
    enum class AlarmSettingUpdateType {
        PUSH_USE, PROJECT, CHAT, PUSH_POPUP, PUSH_SOUND, PUSH_VIBRATE, DO_NOT_DISTURB, DO_NOT_DISTURB_START, DO_NOT_DISTURB_END, DO_NOT_DISTURB_DAY, NOTE, PUSH_CONTENT_DISPLAY
    }
    /**
     * RefreshAlarmSetting follows a successful update, and CompleteNotificationData follows the
     * initial load after the preferences are written.
     */
    sealed interface NotificationSettingEvent : BaseEvent {
        data object RefreshAlarmSetting : NotificationSettingEvent
        data object CompleteNotificationData : NotificationSettingEvent
    }

}
