/*
 * Loads the users linked to a note message, either page by page from the repository or by
 * filtering a list held in memory. requestNoteReceivedUser reads the public query fields
 * (messageSrno, searchText, receiveType, dvsnCd and isLocalList). It advances the shared
 * pagination state when loading more, and publishes results through noteList, emptyNoteList and
 * loadingProgress. A first page replaces the shown list, and a further page is appended to it.
 */
package com.ui.screen.note

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.domain.repository.NoteRepository
import com.ui.screen.note.model.NoteListItem
import com.ui.screen.note.model.mapper
import com.ui.screen.note.types.NoteReceiveType
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

@HiltViewModel
class NoteUserViewModel @Inject constructor(
    private val repository: NoteRepository
): BaseViewModel() {

    var dvsnCd: String = ""
    // 검색어
    var searchText: String? = null
    /**
     * Shared paging state: its page number and pageCnt are sent with each request, and morePageYN
     * is updated from each response.
     */
    private var pagination = Pagination("15")
    var receiveType: NoteReceiveType = NoteReceiveType.NONE
    /**
     * When true, requestNoteReceivedUser filters the list given to setNoteLocalList instead of
     * calling the repository.
     */
    var isLocalList: Boolean = false
    private var mutableNoteList: MutableLiveData<List<NoteListItem>?> =
        MutableLiveData(ArrayList())
    val noteList: LiveData<List<NoteListItem>?> = mutableNoteList

    /**
     * Source for local filtering; it stays empty until setNoteLocalList is called.
     */
    private var mutableNoteLocalList: MutableLiveData<List<NoteListItem>?> =
        MutableLiveData(ArrayList())
    private var mutableEmptyNoteList: MutableLiveData<Boolean> = MutableLiveData(false)
    val emptyNoteList: MutableLiveData<Boolean> = mutableEmptyNoteList
    private var mutableLoadingProgress: MutableLiveData<Boolean> = MutableLiveData(false)
    val loadingProgress: MutableLiveData<Boolean> = mutableLoadingProgress

    var title: String = ""
    var messageSrno: String = ""

    private fun setLoadingProgress(loadingProgress: Boolean) {
        mutableLoadingProgress.value = loadingProgress
    }


    fun setEmptyNoteList(emptyNoteList: Boolean) {
        mutableEmptyNoteList.value = emptyNoteList
    }

    fun canSend(): Boolean {
        return pagination.trSending.not()
    }

    // 다음 있는가?
    fun existNextPage(): Boolean {
        return pagination.morePageYN
    }

    // 불러오는 페이지 단위
    fun getPagingPrefetchDistance(): Int {
        // Page size as an Int, the same value sent as the request's count.
        return pagination.pageCnt.toInt()
    }

    // 페이지 시작 state 초기화
    fun initPaging() {
        pagination.initialize()
    }


    fun requestNoteReceivedUser(isMore:Boolean= false) {
        viewModelScope.launch {
            // Moves to the next page before the request; the catch block below steps it back if
            // the request fails.
            if (isMore) pagination.addPageNo()
            setLoadingProgress(true)
            if (isLocalList) {
                // Keeps only users whose name contains the search text.
                val query = mutableNoteLocalList.value?.filter {
                    it.userNm?.contains(searchText!!) == true
                } as ArrayList<NoteListItem>
                setNoteList(query)
                // The empty flag is derived from the list just published, so it always matches
                // noteList.
                setEmptyNoteList(mutableNoteList.value.isNullOrEmpty())
                setLoadingProgress(false)
            } else {
                repository.getNoteReceivedUser(
                    messageSrno,
                    searchText,
                    receiveType.gubun,
                    dvsnCd,
                    pagination.pageNoByInt,
                    pagination.pageCnt.toInt()
                )
                    .map {
                        // Throwing here sends an error response into catch, so the shown list is
                        // left unchanged.
                        if (isResponseError(it.resultCd, it.resultMsg, it.debug)) {
                            throw IllegalStateException(it.resultMsg.toString())
                        }
                        // Paging and the records come only from the first response element; "Y" in
                        // nextYn means another page exists.
                        val orNull = it.respData[0]
                        pagination.morePageYN = orNull.nextYn == "Y"
                        // A further page extends the current list, e.g. 15 shown plus 15 new gives
                        // 30; a first page starts from empty.
                        val mutableList = (if(isMore) mutableNoteList.value.orEmpty() else emptyList())
                        // A non-empty dvsnCd selects department employee records, otherwise
                        // message receiver records; a null result counts as no rows.
                        val list = if (!dvsnCd.isNullOrEmpty()) {
                            orNull.departmentEmplRec?.map { i-> i.mapper() }
                        } else {
                            orNull.whoReceivedMessageRec?.map { i -> i.mapper() }
                        } ?: emptyList()
                        (mutableList + list)
                    }
                    .onCompletion {
                        // Placed before catch, so it also runs when the flow fails, always
                        // clearing the progress and sending flags.
                        setLoadingProgress(false)
                        pagination.trSending = false
                    }
                    .catch {
                        // Returns to the page that last loaded, e.g. from 3 back to 2, so a retry
                        // asks for the same page.
                        if (isMore) pagination.setPageNo(pagination.pageNoByInt - 1)
                        PrintLog.printSingleLog("requestNoteReceivedUser", it.message.toString())
                    }
                    .collect {
                        setNoteList(it)
                        setEmptyNoteList(mutableNoteList.value.isNullOrEmpty())
                    }
            }
        }
    }

    fun setNoteList(noteList: List<NoteListItem>) {
        mutableNoteList.value = noteList
    }


    fun setNoteLocalList(noteList: List<NoteListItem>) {
        mutableNoteLocalList.value = noteList
    }
}
