/*
 * Holds the state of a chat theme screen: it loads the color and design themes available to the
 * signed-in user, and it saves the theme chosen for one room. Both requests run as flows in the
 * view model scope and show the progress bar while they wait. An error result becomes an
 * exception, and the catch step then hides the bar. The field roomSrno must be set before
 * updateChatTheme runs, because the request sends it. A successful update also stores the new code
 * and fires a toast event.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.brilalin.bizplay.collabo.chatting.model.ChatTheme
import com.brilalin.bizplay.collabo.chatting.model.RequestActChatTheme
import com.brilalin.bizplay.collabo.chatting.model.RequestActChatThemeList
import com.brilalin.bizplay.collabo.chatting.model.mapper
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.bizplay.collabo.viewmodel.SingleLiveEvent

import core.data.pref.BizPref

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class ChatThemeViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    val repository: ChattingRepository
): BaseViewModel() {
    var currentTab = 0

    /**
     * Starts as an empty string, and updateChatTheme sends whatever value it holds when called.
     */
    var roomSrno: String = ""

    private var mutableThemeCode = MutableLiveData<String>()
    val themeCode: LiveData<String> = mutableThemeCode

    /**
     * Carries only Unit, so observers learn just that an update succeeded.
     */
    private var mutableShowToast = SingleLiveEvent<Unit>()
    val showToast: LiveData<Unit> = mutableShowToast

    private var mutableColorData = MutableLiveData<ArrayList<ChatTheme>>()
    val colorData: LiveData<ArrayList<ChatTheme>> = mutableColorData

    private var mutableDesignData = MutableLiveData<ArrayList<ChatTheme>>()
    val designData: LiveData<ArrayList<ChatTheme>> = mutableDesignData

    /**
     * Each call launches a new coroutine, so when calls overlap, whichever finishes last sets the
     * lists.
     */
    fun requestChatTheme()  = viewModelScope.launch {
        setVisibleProgressBar(true)
        repository.requestChatThemeList(
            RequestActChatThemeList(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context)
            )
        ).map {
            if(isResponseError(it.resultCd, it.resultMsg)) {
                // A failed result is turned into a throw, so onEach is skipped and the catch
                // ends the flow without updating any data.
                throw Throwable(it.resultCd)
            }
            // Only the first entry of respData is used, and an empty respData also throws into the
            // catch.
            it.respData[0]
        }.onEach {
            // A null record list gives an empty list rather than null, so observers always receive
            // a list.
            mutableColorData.value = arrayListOf<ChatTheme>().apply {
                it.colorThemeRecord?.let {
                    for(item in it) {
                        // Color records are mapped with argument 0, while design records below use
                        // 1.
                        this.add(item.mapper(0))
                    }
                }
            }
            mutableDesignData.value = arrayListOf<ChatTheme>().apply {
                it.designThemeRecord?.let {
                    for(item in it) {
                        this.add(item.mapper(1))
                    }
                }
            }
            setVisibleProgressBar(false)
        }
        // errors are not reported here; only the progress bar is hidden
        .catch { setVisibleProgressBar(false) }.collect()
    }

    fun setThemeCode(code: String) {
        mutableThemeCode.value = code
    }

    fun updateChatTheme(themeCode: String) = viewModelScope.launch {
        // An empty code returns before the progress bar is shown, so no request is made and no
        // toast fires.
        if(themeCode.isEmpty()) return@launch

        setVisibleProgressBar(true)
        repository.updateChatTheme(
            RequestActChatTheme(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                themeCode,
                roomSrno
            )
        ).map {
            if(isResponseError(it.resultCd, it.resultMsg)) {
                throw Throwable(it.resultCd)
            }
            it.respData[0]
        }.onEach {
            // The stored code changes only after a successful response, so a failed update keeps
            // the previous theme.
            mutableThemeCode.value = themeCode
            mutableShowToast.call()
            setVisibleProgressBar(false)
        }
         // errors are not reported here; only the progress bar is hidden
         .catch { setVisibleProgressBar(false) }.collect()
    }
}
