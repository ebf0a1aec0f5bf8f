/*
 * Loads the link messages of one chat room through the link-list use case and exposes them to the
 * screen as a UiState flow. getLinkList builds the request from stored user config and the room
 * number read from the saved Intent, then hands four callbacks to the use case. Those callbacks
 * move the state through Loading, Success and Loaded. They also update the shared Pagination:
 * whether a request is in flight and whether more pages exist. Errors raise the global error
 * message and are logged.
 */
package com.brilalin.bizplay.collabo.chatting.linklist

import android.content.Context
import android.content.Intent

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.domain.usecase.BaseUseCase
import com.domain.usecase.link.GetLinkListUserCase
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.ChatConvertUtil
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatMsgR001
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.content.template.UiState
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel

import core.data.model.ResponseErrorException
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import core.data.pref.BizPref

import app.support.ErrorLogger

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RenewalLinkListViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    stateHandle: SavedStateHandle,
    private val getLinkListUseCase: GetLinkListUserCase
) : BaseViewModel() {

    /**
     * Shared with the screen: trSending is true between startLoading and stopLoading, and
     * morePageYN holds whether the last response reported another page.
     */
    val page = Pagination()
    /**
     * Reads the room parameters from the Intent kept in saved state under the fragment's class
     * name; roomSrno goes into every request.
     */
    private val chatExtra = Extra_Chat(
        context,
        stateHandle.get<Intent>("com.brilalin.bizplay.collabo.chatting.linklist.RenewalLinkListFragment")
    )
    /**
     * Starts as Idle; only this class emits into it, while state exposes it read-only.
     */
    private val mutableState =
        MutableStateFlow<UiState<List<ChatMessageItem>>>(UiState.Idle)
    val state: StateFlow<UiState<List<ChatMessageItem>>> = mutableState.asStateFlow()


    /**
     * An empty roomChatSrno is passed through unchanged; nextYn is fixed to N and renewalYn to Y
     * on every call.
     */
    fun getLinkList(roomChatSrno: String = "") {
        getLinkListUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            scope = viewModelScope,
            params = RequestColabo2ChatMsgR001(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                chatExtra.Param.roomSrno,
                "CL",
                roomChatSrno,
                nextYn = "N",
                renewalYn = "Y"
            ),
            onStart = { startLoading() },
            onSuccess = { data ->
                handleLinkListResponse(data)
            },
            onError = { error ->
                handleLinkListError(error)
            },
            onComplete = { stopLoading() }
        )
    }

    private fun startLoading() {
        viewModelScope.launch {
            mutableState.emit(UiState.Loading)
            page.trSending = true
        }
    }

    private fun handleLinkListResponse(data: ResponseColabo2ChatMsgR001Data?) {
        viewModelScope.launch {
            // Only an exact uppercase Y counts, so a null response or a lowercase y marks no
            // further pages.
            page.morePageYN = "Y" == data?.nextYn
            // A null response or null msgRec becomes an empty list, so Success is still emitted,
            // just with no items.
            val response = data?.msgRec ?: emptyList()
            val linkList = ChatConvertUtil.convertLinkList(response)
            mutableState.emit(UiState.Success(linkList))
        }
    }

    private fun handleLinkListError(error: Throwable) {
        // Only ResponseErrorException sets the global error message, but every error is logged
        // below.
        if (error is ResponseErrorException) {
            setGlobalErrorMessage(error.isResponseError)
        }
        ErrorLogger.logError("Response Error ", error, "sds")
    }

    private fun stopLoading() {
        viewModelScope.launch {
            mutableState.emit(UiState.Loaded)
            page.trSending = false
        }
    }
}
