/*
 * Holds the state of an attendee picker for a calendar event: the selected list, seeded from saved
 * state or else the current user, plus pending insert and delete lists measured against the
 * original attendees. getEmployees pages a search through the repository, picks one of two request
 * types by the division-tree flag, maps each response into Participant objects and publishes them
 * through participants, with the pagination flags keeping one request per word in flight.
 * selectParticipant and unselectParticipant edit the selected list first and then reconcile the
 * insert and delete lists against originParticipants. Every LiveData write happens on the main
 * thread, since responses are observed there.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.data.repository.chat.ChatErrorLogger
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarEventData
import com.brilalin.bizplay.collabo.calendar.miraeasset.repository.EwsCalendarRepository
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.organization.invitation.models.RequestChatCnplR001
import com.brilalin.bizplay.collabo.organization.invitation.models.RequestFlowEmplR001
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.viewmodel.BaseAndroidViewModel
import core.conf.Conf
import core.data.model.response.ResponseChatCnplR001
import core.data.model.response.ResponseFlowEmplR001
import core.data.pref.BizPref
import core.model.ResponseChatCnplR001Data
import core.model.ResponseFlowEmplR001Data
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class AttendeeInvitationViewModel @Inject constructor(
    private val calendarRepository: EwsCalendarRepository,
    @ApplicationContext private val context: Context,
    savedStateHandle: SavedStateHandle,
) : BaseAndroidViewModel(context.applicationContext as Application) {

    /**
     * Defaults to true when the extra is absent, which sends getEmployees down the
     * RequestFlowEmplR001 path.
     */
    private val hasDvsnTree: Boolean = savedStateHandle.get<Boolean>("Extra.HAS_DVSN_TREE") ?: true
    val attendee: CalendarEventData.Attendees? = savedStateHandle.get<CalendarEventData.Attendees>("Extra.ATTENDEES")
    private val originAttendees: CalendarEventData.Attendees? = savedStateHandle.get<CalendarEventData.Attendees>("Extra.ORIGIN_ATTENDEES")

    // Without given attendees, the current user starts as the only selected participant
    private val _selectedParticipants = MutableLiveData(attendee?.attendees ?: listOf(
        Participant().apply {
            USER_ID = BizPref.Config.getUserId(context)
            USE_INTT_ID = BizPref.Config.getUseInttId(context)
            FLNM = BizPref.Config.getUserNm(context)
        }
    ))
    val selectedParticipants: LiveData<List<Participant>>
        get() = _selectedParticipants
    /**
     * Both lists are copied into new mutable lists so the update methods can edit them without
     * changing the lists inside the saved-state object.
     */
    val insertParticipants: MutableList<Participant> = attendee?.insertAttendees?.toMutableList() ?: mutableListOf()
    val deleteParticipants: MutableList<Participant> = attendee?.deleteAttendees?.toMutableList() ?: mutableListOf()
    /**
     * Baseline for deciding what counts as a real insertion or deletion; when no original
     * attendees were passed it is empty, so updateDeleteParticipants always ends with an empty
     * delete list.
     */
    val originParticipants: List<Participant> = originAttendees?.attendees ?: emptyList()

    private val _participants = MutableLiveData<List<Participant>>()
    val participants: LiveData<List<Participant>>
        get() = _participants

    /**
     * Only getEmployees changes it; each response callback compares its captured word against it
     * to discard stale results.
     */
    var currentSearchWord = ""
        private set
    /**
     * Tracks page number, page size, whether more pages exist and the in-flight flag trSending,
     * which both success and error handlers clear.
     */
    private val pagination = Pagination()

    /**
     * The four isSameUser helpers all compare USER_ID alone, so two participants with the same id
     * count as one user whatever their other fields hold.
     */
    private fun isSameUserAsSelected(participant: Participant, it: Participant): Boolean {
        return it.USER_ID == participant.USER_ID
    }

    private fun isSameUserAsDeselected(participant: Participant, it: Participant): Boolean {
        return it.USER_ID == participant.USER_ID
    }

    private fun isSameUserInDeleteList(participant: Participant, it: Participant): Boolean {
        return it.USER_ID == participant.USER_ID
    }

    private fun isSameUserAsOrigin(it: Participant, insert: Participant): Boolean {
        return it.USER_ID == insert.USER_ID
    }

    /**
     * Throwing here turns a server error result into an Rx error, routed to handleChatCnplError;
     * first() also throws on an empty respData and takes the same path.
     */
    private fun extractChatCnplData(response: ResponseChatCnplR001): ResponseChatCnplR001Data {
        if (isResponseError(response.resultCd, response.resultMsg, response.debug)) {
            throw IllegalStateException(response.resultMsg.toString())
        }

        return response.respData.first()
    }

    /**
     * Only nextYn "Y" allows further pages. On scroll the page is appended, e.g. 20 shown plus 20
     * received gives 40; otherwise the list is replaced.
     */
    private fun handleChatCnplData(isByScroll: Boolean, data: ResponseChatCnplR001Data) {
        pagination.nextMorePage = (data.nextYn == "Y")

        val collabers: List<Participant> = data.cnplList.map { chatCnplToParticipant(it) }
        if (isByScroll) {
            val currentCollabers = participants.value?.toMutableList() ?: mutableListOf()
            currentCollabers.addAll(collabers)
            _participants.value = currentCollabers
        }
        else {
            _participants.value = collabers
        }

        // Cleared last, so the next getEmployees call for the same word is no longer dropped.
        pagination.trSending = false
    }

    /**
     * An error only releases the in-flight flag; the current results stay on screen.
     */
    private fun handleChatCnplError(e: Throwable) {
        pagination.trSending = false
    }

    private fun extractFlowEmplData(response: ResponseFlowEmplR001): ResponseFlowEmplR001Data {
        if (isResponseError(response.resultCd, response.resultMsg, response.debug)) {
            throw IllegalStateException(response.resultMsg.toString())
        }

        return response.respData.first()
    }

    private fun handleFlowEmplData(isByScroll: Boolean, data: ResponseFlowEmplR001Data) {
        pagination.nextMorePage = (data.nextYn == "Y")

        // A null emplRec becomes an empty page, which on scroll leaves the shown list unchanged.
        val collabers: List<Participant> = data.emplRec?.map { flowEmplToParticipant(it) } ?: emptyList()
        if (isByScroll) {
            val currentCollabers = participants.value?.toMutableList() ?: mutableListOf()
            currentCollabers.addAll(collabers)
            _participants.value = currentCollabers
        }
        else {
            _participants.value = collabers
        }

        pagination.trSending = false
    }

    private fun handleFlowEmplError(e: Throwable) {
        pagination.trSending = false
    }

    /**
     * Null fields become empty strings and FLOW_USER_YN defaults to "N", so every field set here
     * is non-null.
     */
    fun chatCnplToParticipant(it: ResponseChatCnplR001Data.CnplList): Participant {
        return Participant().apply {
            USER_ID = it.userId ?: ""
            PRFL_PHTG = it.prflPhtg ?: ""
            FLNM = it.flnm ?: ""
            CMNM = it.cmnm ?: ""
            CLPH_NO = it.clphNo ?: ""
            CLPH_NTL_CD = it.clphNtlCd ?: ""
            DVSN_NM = it.dvsnNm ?: ""
            JBCL_NM = it.jbclNm ?: ""
            RSPT_NM = it.jbclNm ?: ""
            EML = it.eml ?: ""
            FLOW_USER_YN = it.flowUserYn ?: "N"
            USE_INTT_ID = it.useInttId ?: ""
        }
    }

    fun flowEmplToParticipant(it: ResponseFlowEmplR001Data.EmplRec)  : Participant {
        return Participant().apply {
            USER_ID = it.userId ?: ""
            PRFL_PHTG = it.prflPhtg ?: ""
            FLNM = it.flnm ?: ""
            CMNM = it.cmnm ?: ""
            CLPH_NO = it.clphNo ?: ""
            CLPH_NTL_CD = it.clphNtnlCd ?: ""
            DVSN_NM = it.dvsnNm ?: ""
            // Falls back to the position name when no job title is set
            JBCL_NM = if (it.jbclNm.isNullOrBlank()) {
                it.rsptNm ?: ""
            } else {
                it.jbclNm
            }
            RSPT_NM = it.rsptNm ?: ""
            EML = it.eml ?: ""
            FLOW_USER_YN = it.flowUserYn ?: "N"
            USE_INTT_ID = it.useInttId ?: ""
        }
    }

    /**
     * Example with originals [A, B] and insert [C]: deselecting C drops it from insert, adds it to
     * delete, then the filter keeps only originals, so delete ends empty. Deselecting A leaves
     * delete [A], holding the origin object rather than the passed one.
     */
    fun updateDeleteParticipants(participant: Participant) {
        val newInsertions = mutableListOf<Participant>()
        insertParticipants.removeAll { isSameUserAsDeselected(participant, it) }
        if (deleteParticipants.none { it.USER_ID == participant.USER_ID }) {
            deleteParticipants.add(participant)
        }
        // Only participants of the original attendee list need to be deleted
        deleteParticipants.map { deleteParticipant ->
            originParticipants.firstOrNull { deleteParticipant.USER_ID == it.USER_ID }?.let { newInsertions.add(it) }
        }
        deleteParticipants.clear()
        deleteParticipants.addAll(newInsertions)
    }

    /**
     * Example with originals [A, B]: selecting A adds it to insert, removes it from delete, then
     * removes it from insert again, so reselecting an original only cancels its deletion;
     * selecting a new C leaves insert [C].
     */
    fun updateInsertParticipants(participant: Participant) {
        if (insertParticipants.none { it.USER_ID == participant.USER_ID }) {
            insertParticipants.add(participant)
        }
        deleteParticipants.removeAll { isSameUserInDeleteList(participant, it) }
        // Participants of the original attendee list need no insertion
        originParticipants.map { originParticipant ->
            insertParticipants.removeAll { isSameUserAsOrigin(originParticipant, it) }
        }
    }

    fun getEmployees(searchWord: String, isByScroll: Boolean) {
        // A call made while a request is in flight is dropped unless it carries a new search
        // word. A response that arrives for an older word is ignored.
        if (pagination.trSending && currentSearchWord == searchWord) {
            return
        }

        // With isMiraeAsset set, an empty word clears the results and resets paging without
        // sending any request.
        if (isMiraeAsset && searchWord == "") {
            _participants.value = listOf()
            pagination.initialize()
            return
        }

        // A new word resets paging and clears the list before requesting; the same word with
        // isByScroll advances one page; the same word without scrolling re-requests the current
        // page.
        if (currentSearchWord != searchWord) {
            currentSearchWord = searchWord
            _participants.value = listOf()
            pagination.initialize()
        }
        else if (isByScroll) {
            pagination.addPageNo()
        }
        // Set before subscribing so a repeat call for this word returns early until a handler
        // clears it.
        pagination.trSending = true

        val userId: String = BizPref.Config.getUserId(context)
        val rgsnDttm: String = BizPref.Config.getRGSN_DTTM(context)

        // Both branches capture searchWord, so a response arriving after the word changed neither
        // updates the list nor clears trSending.
        if (hasDvsnTree) {
            addDisposable(
                calendarRepository.getEmployees(
                    request = RequestFlowEmplR001(
                        userId = userId,
                        rgsnDttm = rgsnDttm,
                        srchWd = searchWord,
                        pgNo = pagination.pageNo.toString(),
                        pgPerCnt = pagination.pageCnt.toString()
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { extractFlowEmplData(it) }
                    .subscribe(
                        { if (searchWord == currentSearchWord) handleFlowEmplData(isByScroll, it) },
                        { if (searchWord == currentSearchWord) handleFlowEmplError(it) },
                    )
            )
        }
        else {
            addDisposable(
                calendarRepository.getEmployees(
                    request = RequestChatCnplR001(
                        userId = userId,
                        rgsnDttm = rgsnDttm,
                        pgNo = pagination.pageNo.toString(),
                        pgPerCnt = pagination.pageCnt.toString(),
                        srchWord = searchWord,
                        gubun = "J"
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { extractChatCnplData(it) }
                    .subscribe(
                        { if (searchWord == currentSearchWord) handleChatCnplData(isByScroll, it) },
                        { if (searchWord == currentSearchWord) handleChatCnplError(it) },
                    )
            )
        }
    }

    /**
     * Appends without a duplicate check, so selecting the same user twice lists them twice here,
     * while updateInsertParticipants keeps one entry per USER_ID.
     */
    fun selectParticipant(participant: Participant) {
        try {
            _selectedParticipants.value?.let {
                val newItems = it.toMutableList()
                newItems.add(participant)

                _selectedParticipants.value = newItems
            }
        } catch (e: Exception) {
            ChatErrorLogger.logException("exception :", e, "jdoe")
        }
        // Reassigning the same list re-emits the current search results to observers although
        // their content is unchanged.
        _participants.value = participants.value ?: emptyList()

        updateInsertParticipants(participant)
    }

    /**
     * Removes every entry with a matching USER_ID, so repeated selections of one user all
     * disappear together.
     */
    fun unselectParticipant(participant: Participant) {
        try {
            _selectedParticipants.value?.let {
                val newItems = it.toMutableList()
                newItems.removeAll { isSameUserAsSelected(participant, it) }

                _selectedParticipants.value = newItems
            }
        } catch (e: Exception) {
            ChatErrorLogger.logException("exception :", e, "jdoe")
        }
        _participants.value = participants.value ?: emptyList()

        updateDeleteParticipants(participant)
    }

    /**
     * Read once from Conf when the view model is built; only the empty-search shortcut in
     * getEmployees uses it.
     */
    private val isMiraeAsset: Boolean = Conf.IS_MIRAE_ASSET
}
