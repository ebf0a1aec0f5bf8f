/*
 * Runs the contact search screen. search builds a page request from the stored user id, the
 * registration time and the shared Pagination cursor, runs it on viewModelScope, and publishes
 * Loading, Empty, Success or Error through contactListUiState. Pagination carries the in-flight
 * flag and the next page number between calls, so calling search again with the same word loads
 * the next page. invite sends one invitation and, when it succeeds, marks the contact and emits
 * the contact's name on inviteUserEvent.
 */
package com.brilalin.bizplay.collabo.contact.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.contact.model.ContactItem
import com.brilalin.bizplay.collabo.contact.model.RequestColabo2ChatCnplR001
import com.brilalin.bizplay.collabo.contact.model.RequestColabo2CnplU001
import com.brilalin.bizplay.collabo.contact.repository.ContactListRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import core.data.pref.BizPref
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The address book (COLABO2_CHAT_CNPL_R001), searched page by page, and the invitation of a
 * contact who does not use the service yet (COLABO2_CNPL_U001).
 */
@HiltViewModel
class ContactListViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val repository: ContactListRepository
) : BaseViewModel() {

    /**
     * Shared paging cursor: trSending blocks overlapping searches, and pageNo moves forward only
     * when the server reports more pages.
     */
    val page = Pagination()

    /**
     * Starts as Loading, so a collector sees Loading before the first search returns.
     */
    private val _contactListUiState = MutableStateFlow<ContactListUiState>(ContactListUiState.Loading)
    val contactListUiState: StateFlow<ContactListUiState> = _contactListUiState.asStateFlow()

    /**
     * Has no replay and no buffer, so emit waits for the collectors present at that moment, and a
     * name emitted with none collecting is lost.
     */
    private val _inviteUserEvent = MutableSharedFlow<String?>()

    /** The name of a contact once the invitation has gone out. */
    val inviteUserEvent: SharedFlow<String?> = _inviteUserEvent.asSharedFlow()

    /** Requests the current page of contacts matching the word (all contacts for an empty word). */
    fun search(searchWord: String?) {
        // Drops a call made while a search is still running, so fast repeated triggers send one
        // request at a time.
        if (page.trSending) return
        page.trSending = true
        _contactListUiState.value = ContactListUiState.Loading
        val request = RequestColabo2ChatCnplR001(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            pgNo = page.pageNo,
            pgPerCnt = page.pageCnt,
            srchWord = searchWord.orEmpty(),
            flowUserYn = "",
            roomSrno = "",
            gubun = ""
        )
        // The finally block clears trSending on every path, including the early return on an error
        // result.
        viewModelScope.launch {
            try {
                val response = repository.getContactList(request)
                // On an error result the page number and the more-pages flag stay as they were, so
                // the same page is requested again.
                if (isResponseError(response.resultCd, response.resultMsg, response.debug)) {
                    _contactListUiState.value = ContactListUiState.Error(response.resultMsg)
                    return@launch
                }
                // Only the first RESP_DATA block is read; an empty list leaves no contacts and no
                // next page.
                val data = response.respData.firstOrNull()
                val contacts = data?.cnplListRec.orEmpty().map { it.toContactItem() }
                // For example, nextYn "Y" on page 1 moves pageNo to 2 for the next call; any other
                // value stops further paging.
                page.morePageYN = "Y" == data?.nextYn
                if (page.morePageYN) page.addPageNo()
                // Empty is shown only when no contacts came back and the page number still equals
                // the start page. An empty later page becomes Success with an empty list.
                _contactListUiState.value =
                    if (contacts.isEmpty() && page.pageNoByInt == Pagination.START_PAGE_NO) ContactListUiState.Empty
                    else ContactListUiState.Success(contacts)
            } catch (e: Exception) {
                PrintLog.printException(e)
                _contactListUiState.value = ContactListUiState.Error(e.message)
            } finally {
                page.trSending = false
            }
        }
    }

    /** Invites the contact to the service by phone or e-mail. */
    fun invite(contact: ContactItem) {
        // Carries the contact's own id, name, phone number with its country code, and e-mail,
        // together with the signed-in user's id and registration time.
        val request = RequestColabo2CnplU001(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            inviteUserId = contact.userId,
            flnm = contact.flnm,
            clphNo = contact.clphNo,
            clphNtlCd = contact.clphNtlCd,
            eml = contact.eml
        )
        // Unlike search, there is no in-flight guard, so each call sends its own invitation.
        viewModelScope.launch {
            try {
                val response = repository.inviteUser(request)
                // On success, the caller's ContactItem is changed in place, so any list holding
                // that same object sees inviteYn "Y"; contactListUiState is not updated.
                if (!isResponseError(response.resultCd, response.resultMsg, response.debug)) {
                    contact.inviteYn = "Y"
                    _inviteUserEvent.emit(contact.flnm)
                }
            } catch (e: Exception) {
                // A failure is only logged: no event is sent and inviteYn keeps its old value.
                PrintLog.printException(e)
            }
        }
    }
}
