package com.brilalin.bizplay.collabo.chatting.model

import android.os.Parcelable

import androidx.recyclerview.widget.LinearLayoutManager

import com.domain.entity.base.EventFlow
import com.ui.util.ElasticPagination
import com.brilalin.bizplay.collabo.comm.util.PaginationK

import kotlinx.coroutines.flow.StateFlow

/**
 * Search screen state kept as an interface so views read flows while the implementation holds
 * mutable ones; it is Parcelable so it can be saved and restored.
 */
interface ChatSearchState : Parcelable{
    val scrollState: LinearLayoutManager.SavedState?
    val chattingSearchMessageList: StateFlow<List<ChatSearchItem>?>
    val chattingSearchSrno: EventFlow<String>
    val activeOptionState: StateFlow<Boolean>
    val optionRangeDate: StateFlow<Pair<Boolean, Int>>
    val optionDateStartState: StateFlow<String>
    val optionDateEndState: StateFlow<String>
    /**
     * First flag is for the start date button, second for the end date button; both start false.
     */
    val activeDateBtnState: StateFlow<Pair<Boolean, Boolean>>
    /** Elastic Search 빈 화면 표시 상태 */
    val emptyView: StateFlow<Boolean>
    /** 검색 필드에 입력했던 단어 */
    val inputWord: String
    /** 마지막으로 검색된 단어 */
    val searchWord: String
    /** 기존 검색 관련 페이지 정보(더 불러오기 상태 등) */
    val searchPage: PaginationK
    /** 검색 대상 채팅방 번호 */
    val roomChatSrno: String
    /** Elastic Search 채팅 검색 Pagination */
    val chattingSearchPagination: ElasticPagination
    /** Elastic Search 사용 여부 */
    val isElasticSearchEnabled: Boolean

    /**
     * The only member here that changes the target room; everything else is read-only through this
     * type.
     */
    fun updateRoomChatSrno(srno: String)
}
