/*
 * Fetches a chat room's notice history one page at a time from NoticeListRepository and publishes
 * each page through LiveData. getNoticeList marks the Pagination as sending and builds a request
 * from the stored user id, the registration time, the room serial and an optional cursor. It runs
 * the request on the IO scheduler and maps and delivers the result on the main thread.
 * mapNoticeResponse turns an error result into a thrown Throwable and records whether a next page
 * exists. onNoticesLoaded and onNoticeLoadError both clear trSending so the next request can
 * start.
 */
package com.brilalin.bizplay.collabo.chatting.notice

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brilalin.bizplay.collabo.chatting.notice.dto.RequestActChatNoticeHistory
import com.brilalin.bizplay.collabo.chatting.notice.model.ChatNotice
import com.brilalin.bizplay.collabo.chatting.notice.repository.NoticeListRepository
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import core.data.model.response.ResponseActChatNoticeHistory
import core.data.pref.BizPref
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class NoticeListViewModel @Inject constructor(
        val repository: NoticeListRepository,
        @ApplicationContext private val context: Context
) : BaseViewModel() {

    /**
     * Each value is a single page, not the accumulated list; the fragment appends pages itself.
     */
    private val notices = MutableLiveData<List<ChatNotice>>()
    private val emptyViewState = MutableLiveData<Boolean>()

    fun getNoticeList(): LiveData<List<ChatNotice>>  = notices
    fun isShowEmptyView(): LiveData<Boolean> = emptyViewState

    private var roomSrno = ""
    val page = Pagination()

    fun getNoticeList(_roomSrno: String = "" , _roomChatSrno: String = "") {
        // A blank argument keeps the previously stored room, so paging calls need only the cursor.
        if (_roomSrno.isNotBlank())
            this.roomSrno = _roomSrno
        // This is set before subscribing, so the fragment's scroll listener skips requests until a
        // callback clears it.
        page.trSending = true

        val disposable = repository.getNoticeList(RequestActChatNoticeHistory(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                this.roomSrno,
                _roomChatSrno
        ))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::mapNoticeResponse)
                .subscribe(
                        this::onNoticesLoaded,
                        this::onNoticeLoadError
                )
        addDisposable(disposable)
    }

    @Throws(Throwable::class)
    private fun mapNoticeResponse(response: ResponseActChatNoticeHistory): List<ChatNotice> {
        if (isResponseError(response.resultCd, response.resultMsg))
            // Because it is thrown inside map, the error reaches onNoticeLoadError carrying
            // resultCd as its message.
            throw Throwable(response.resultCd)

        // Only the first respData entry is read; any nextYn other than "Y" stops further paging.
        page.morePageYN = response.respData[0].nextYn == "Y"
        val chatNotices = mutableListOf<ChatNotice>()
        response.respData[0].chatNoticeRec.forEach{ chatNotices.add(ChatNotice.of(it)) }

        return chatNotices
    }

    private fun onNoticesLoaded(notices: List<ChatNotice>) {
        // An empty page leaves notices unchanged, so observers of the list get no emission and
        // only the empty-view flag is set.
        if (notices.isEmpty())
            this.emptyViewState.value = true
        else
            this.notices.value = notices
        page.trSending = false
    }

    private fun onNoticeLoadError(throwable: Throwable) {
        // Only the sending flag is reset and morePageYN keeps its last value, so a later scroll to
        // the end can retry.
        page.trSending = false
    }
}
