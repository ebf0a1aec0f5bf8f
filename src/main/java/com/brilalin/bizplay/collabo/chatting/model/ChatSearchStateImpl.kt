/*
 * Holds the chat search screen's state: observable flows for results, the chosen serial, the
 * option and date controls and the empty view, plus plain fields for the typed word, the last
 * searched word and the target room. Two pagination objects live side by side, and
 * isElasticSearchEnabled, fixed at construction, picks which one the three pagination helpers read
 * and write. Parcelize writes only the primary constructor property, so after a restore every flow
 * and field returns to its initial value.
 */
package com.brilalin.bizplay.collabo.chatting.model

import android.os.Parcelable

import androidx.recyclerview.widget.LinearLayoutManager

import com.domain.entity.base.MutableEventFlow
import com.ui.util.ElasticPagination
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.PaginationK

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.parcelize.Parcelize

@Parcelize
class ChatSearchStateImpl(
    override val isElasticSearchEnabled: Boolean
) : ChatSearchState, Parcelable {
    override var scrollState: LinearLayoutManager.SavedState? = null

    override val chattingSearchMessageList = MutableStateFlow<List<ChatSearchItem>?>(
        null
    )
    override val chattingSearchSrno = MutableEventFlow<String>()
    override val activeOptionState = MutableStateFlow(false)
    /**
     * Starts with the flag off and a string resource id as the label.
     */
    override val optionRangeDate: MutableStateFlow<Pair<Boolean, Int>> = MutableStateFlow(
        Pair(false, R.string.CHAT_A_KRX_005)
    )

    override val optionDateStartState: MutableStateFlow<String> = MutableStateFlow("")
    override val optionDateEndState: MutableStateFlow<String> = MutableStateFlow("")
    override val activeDateBtnState: MutableStateFlow<Pair<Boolean,Boolean>> = MutableStateFlow(
        Pair(false, false)
    )
    override val emptyView = MutableStateFlow(false)

    /** 검색 필드에 입력한 단어 */
    override var inputWord = ""
    /** 마지막으로 검색된 단어 */
    override var searchWord = ""
    /** 기존 방식 검색 페이지 */
    override val searchPage = PaginationK()
    /** 검색 대상 채팅방 번호 */
    override var roomChatSrno = ""
    /** 채팅 검색 페이지 */
    override val chattingSearchPagination: ElasticPagination
        = ElasticPagination()
    /**
     * True only when no request is in flight and more pages remain. For example, with Elastic
     * search on, trySend false and elasticNextPageYn true give true, and trySend true gives false.
     */
    fun isEnableChattingSearch(): Boolean {
        return if (isElasticSearchEnabled) {
            !chattingSearchPagination.trySend
                    && chattingSearchPagination.elasticNextPageYn
        } else {
            !searchPage.trSending && searchPage.morePageYN
        }
    }

    fun paginationInitialize() {
        if (isElasticSearchEnabled)
            chattingSearchPagination.initialize()
        else
            searchPage.initialize()
    }

    /**
     * Callers set this to true before a request and back to false after it, so
     * isEnableChattingSearch blocks duplicate loads in between.
     */
    fun updatePaginationTrySend(isSearching: Boolean) {
        if (isElasticSearchEnabled)
            chattingSearchPagination.trySend = isSearching
        else
            searchPage.trSending = isSearching
    }

    override fun updateRoomChatSrno(srno: String) {
        roomChatSrno = srno
    }
}
