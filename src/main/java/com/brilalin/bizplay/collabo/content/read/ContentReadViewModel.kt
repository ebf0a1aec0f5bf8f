/*
 * Loads one page of readers for a post, chat message or note and publishes it through LiveData.
 * getContentReadList launches a coroutine, and pageOf picks the repository call by type string and
 * maps the response into a ReadPage. The collector then splits the rows and stores the counts. The
 * shared page object is read for pageNo and pageCnt when a request is built, and written back
 * through morePageYN and trSending.
 */
package com.brilalin.bizplay.collabo.content.read

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brilalin.bizplay.collabo.adapter.item.ContentReadListItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_ContentRead
import com.brilalin.bizplay.collabo.comm.util.PaginationK
import com.brilalin.bizplay.collabo.content.read.data.RequestActWhoMessageRead
import com.brilalin.bizplay.collabo.content.read.data.RequestColabo2ChatSendienceR002
import com.brilalin.bizplay.collabo.content.read.data.RequestColabo2SendienceR101
import com.brilalin.bizplay.collabo.content.read.repository.ContentReadRepository
import com.brilalin.bizplay.collabo.content.read.types.ContentReadType
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.util.toIntOrZero
import core.data.pref.BizPref
import core.domain.usecase.GetFuncDeployListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Read / not-read list of one post, chat message or note, page by page. Each page is split into
 * the rows that have a read time (contentReadList) and those that have none (contentNotReadList);
 * readCountPair carries (read count, not-read count) from the server.
 */
@HiltViewModel
class ContentReadViewModel @Inject constructor(
    val repository: ContentReadRepository,
    private val getFuncDeployListUseCase: GetFuncDeployListUseCase,
    private val context: Application
) : BaseViewModel() {

    /**
     * Nothing in this class changes pageNo, so each call requests whatever page it holds at that
     * moment.
     */
    val page = PaginationK()

    /**
     * first is the read count and second the not-read count. For chat and post content the second
     * is computed in pageOf.
     */
    private val _readCountPair = MutableLiveData<Pair<String, String>>()
    val readCountPair: LiveData<Pair<String, String>> get() = _readCountPair

    private val _contentReadList = MutableLiveData<List<ContentReadListItem>>()
    val contentReadList: LiveData<List<ContentReadListItem>> get() = _contentReadList

    private val _contentNotReadList = MutableLiveData<List<ContentReadListItem>>()
    val contentNotReadList: LiveData<List<ContentReadListItem>> get() = _contentNotReadList

    /**
     * Requests page page.pageNo for the given content kind. trSending is cleared when the request
     * ends, whatever the outcome; morePageYN follows the server's NEXT_YN.
     */
    fun getContentReadList(
        isShowLoading: Boolean,
        contentReadTypeValue: String,
        extrasContentRead: Extra_ContentRead
    ) {
        viewModelScope.launch {
            // onCompletion sits above catch, so it runs on success, error and cancellation alike.
            // catch then passes upstream errors, including those thrown in the map blocks, to
            // callErrorEvent. Errors thrown inside collect are not caught here.
            pageOf(contentReadTypeValue, extrasContentRead)
                .onStart { if (isShowLoading) setVisibleProgressBar(true) }
                .onCompletion {
                    page.trSending = false
                    if (isShowLoading) setVisibleProgressBar(false)
                }
                .catch { callErrorEvent(Exception(it)) }
                .collect { result ->
                    result ?: return@collect
                    // Only exactly "Y" keeps paging on; "N", an empty string or the note branch's
                    // "N" default all end it.
                    page.morePageYN = result.nextYn == "Y"
                    _readCountPair.value = result.readCnt to result.notReadCnt
                    // Each emission replaces both lists with this page's rows instead of
                    // appending. A row goes to the read list when readDttm is non-empty and to the
                    // not-read list otherwise, so every row lands in exactly one of them.
                    _contentReadList.value = result.items.filter { it.readDttm.isNotEmpty() }
                    _contentNotReadList.value = result.items.filter { it.readDttm.isEmpty() }
                }
        }
    }

    /**
     * Common shape for the three response kinds, so that one collector handles them all. The
     * counts stay strings.
     */
    private class ReadPage(
        val items: List<ContentReadListItem>,
        val nextYn: String,
        val readCnt: String,
        val notReadCnt: String,
    )

    // null for an error response (isResponseError has reported it).
    private fun pageOf(type: String, extras: Extra_ContentRead): Flow<ReadPage?> {
        val userId = BizPref.Config.getUserId(context)
        val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
        val pgNo = page.pageNo.toString()
        return when (type) {
            // type is matched against ContentReadType values. CHATTING and NOTE get their own
            // calls, and any other string, unknown ones included, falls to the post request.
            ContentReadType.CHATTING.value -> repository.getChatReadList(
                RequestColabo2ChatSendienceR002(
                    userId = userId,
                    rgsnDttm = rgsnDttm,
                    roomSrno = extras.Param.colaboSrno,
                    roomChatSrno = extras.Param.colaboCommtSrno,
                    pgPerCnt = page.pageCnt,
                    pgNo = pgNo
                )
            ).map { res ->
                if (isResponseError(res.resultCd, res.resultMsg)) return@map null
                // Only the first element of respData is used. An empty list makes first() throw,
                // which reaches the catch in getContentReadList.
                val data = res.respData.first()
                // The not-read count is SENDIENCE_CNT minus READ_CNT; for example, "12" and "5"
                // give "7".
                ReadPage(
                    ContentReadListItem.ChatData(data.SENDIENCE_REC), data.NEXT_YN, data.READ_CNT,
                    (data.SENDIENCE_CNT.toIntOrZero() - data.READ_CNT.toIntOrZero()).toString()
                )
            }

            ContentReadType.NOTE.value -> repository.getNoteReadList(
                RequestActWhoMessageRead(
                    userId = userId,
                    rgsnDttm = rgsnDttm,
                    messageSrno = extras.Param.messageSrno,
                    pgPerCnt = page.pageCnt,
                    pgNo = pgNo
                )
            ).map { res ->
                if (isResponseError(res.resultCd, res.resultMsg)) return@map null
                val data = res.respData.first()
                // Notes carry both counts directly, and a null nextYn counts as "N", the last
                // page.
                ReadPage(
                    ContentReadListItem.NoteData(data.whoReadMessageRec), data.nextYn ?: "N",
                    data.readCnt, data.notReadCnt
                )
            }

            else -> repository.getContentReadList(
                RequestColabo2SendienceR101(
                    userId, rgsnDttm, extras.Param.colaboSrno, pgNo, page.pageCnt,
                    extras.Param.colaboCommtSrno
                )
            ).map { res ->
                if (isResponseError(res.resultCd, res.resultMsg)) return@map null
                val data = res.respData.first()
                ReadPage(
                    ContentReadListItem.ContentData(data.SENDIENCE_REC), data.NEXT_YN, data.READ_CNT,
                    (data.SENDIENCE_CNT.toIntOrZero() - data.READ_CNT.toIntOrZero()).toString()
                )
            }
        }
    }
}
