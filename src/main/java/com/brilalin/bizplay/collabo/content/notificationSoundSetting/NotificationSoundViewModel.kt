/*
 * Loads the user's alarm settings from the server into observable state, and sends changed
 * push-sound choices back together with those loaded settings. loadNotificationSetR101 builds a
 * request from the stored user id and registration time, checks the response, and posts the first
 * response entry. saveNotificationSetU101 reads that posted value to fill the comment, chat, flow
 * and do-not-disturb fields. Load should therefore finish before save, or those four fields go out
 * as empty strings. Both calls run in viewModelScope and log errors instead of rethrowing them.
 */
package com.brilalin.bizplay.collabo.content.notificationSoundSetting

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2SetU101
import com.brilalin.bizplay.collabo.main.repository.MainRepository
import com.brilalin.bizplay.collabo.project.data.RequestColabo2SetR101
import com.brilalin.bizplay.collabo.project.repository.CollaboListRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import core.data.pref.BizPref
import core.model.ResponseColabo2SetR101Data
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.ErrorLogger

@HiltViewModel
class NotificationSoundViewModel @Inject constructor(
    private val collaboListRepository: CollaboListRepository,
    private val mainRepository: MainRepository
) : BaseViewModel() {

    /**
     * Written only by the load path through postValue; outside code reads it through
     * notificationSetR101Data.
     */
    private val notificationSetLiveData = MutableLiveData<ResponseColabo2SetR101Data>()

    val notificationSetR101Data: LiveData<ResponseColabo2SetR101Data>
        get() = notificationSetLiveData

    /**
     *  업무등록/코멘트등록 알람설정용 서버정보 불러오기 함수
     */
    fun loadNotificationSetR101(context: Context) {
        // This try only covers launching the coroutine; failures inside the flow are handled by
        // the catch operator, not here.
        try {
            viewModelScope.launch {
                BizPref.Config.run {
                    val request = RequestColabo2SetR101(
                        userId = getUserId(context),
                        rgsnDttm = getRGSN_DTTM(context)
                    )

                    collaboListRepository
                        .getAlarmData(request)
                        .map {
                            // A result that isResponseError flags becomes an exception, so the
                            // catch below logs it and nothing is posted.
                            when (isResponseError(it.resultCd, it.resultMsg, it.debug)) {
                                true -> {
                                    throw IllegalStateException(it.resultMsg)
                                }
                                else -> {
                                    // Only the first entry of respData is used; an empty list
                                    // makes first() throw NoSuchElementException, which the catch
                                    // operator then logs.
                                    it.respData.first()
                                }
                            }
                        }
                        .onEach {
                            // postValue delivers on the main thread, so reading value immediately
                            // afterwards may still return the previous settings.
                            notificationSetLiveData.postValue(it)
                        }
                        .onCompletion {}
                        .catch {
                            // After logging, the flow completes normally, so observers keep their
                            // last value on failure.
                            ErrorLogger.log("get SetR101 Error >> ", it.message, "lmh")
                        }
                        .collect()
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 알림설정 변경 정보 u101(설정변경) api로 전달
     */
    fun saveNotificationSetU101(context: Context, projectPushSound : String, chattingPushSound : String) {
        try {
            PrintLog.printSingleLog("sds", "saveNotificationSetU101 // call >> ")
            viewModelScope.launch {
                val userId = BizPref.Config.getUserId(context)
                val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)

                // With nothing loaded yet, value is null and each of these four fields falls back
                // to an empty string; for example, saving before the load finishes sends commtAlam
                // as "".
                val commtAlam = notificationSetR101Data.value?.commtAlam ?: ""
                val chatAlamYn = notificationSetR101Data.value?.chatAlamYn ?: ""
                val flowAlamYn = notificationSetR101Data.value?.flowAlamYn ?: ""
                val notdisturbAlam = notificationSetR101Data.value?.notdisturbAlam ?: ""

                val request = RequestColabo2SetU101(userId = userId,
                    rgsnDttm = rgsnDttm,
                    commtAlarm = commtAlam,
                    flowAlarmYn = flowAlamYn,
                    chatAlarmYn = chatAlamYn,
                    notDisturbAlarm = notdisturbAlam,
                    projectPushSound = projectPushSound,
                    chatPushSound = chattingPushSound
                )

                // The two sound values are sent as given, while the other settings repeat the
                // loaded ones.
                mainRepository.updateUserSetting(request)
                    .map {
                        when (isResponseError(it.resultCd, it.resultMsg, it.debug)) {
                            true -> {
                                throw IllegalStateException(it.resultMsg)
                            }
                            else -> {
                                // respData may be null here, giving null rather than an exception;
                                // the result only triggers the success log.
                                it.respData?.first()
                            }
                        }
                    }
                    .onEach {
                        PrintLog.printSingleLog("lmh", "success Sound Setting")
                    }
                    .catch {
                        // Errors, including the one thrown above, end the flow here;
                        // notificationSetLiveData is not updated after a save in either case.
                        ErrorLogger.log("Sound Setting Error : ", it.message, "lmh")
                    }
                    .collect()
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }
}
