package com.ui.screen.search.adatper

import com.domain.entity.search.ChattingRec
import com.ui.screen.search.types.SearchCategoryType

/** Chat message results: the message and its room; a tap opens the room at the message. */
class SearchChattingAdapter(searchClick: SearchClickInterface) :
    SearchResultAdapter<ChattingRec>(searchClick, SearchCategoryType.CHATTING) {
    /**
     * There is no "more" row in this section's own tab, because hasMorePageRow stays false.
     */
    override fun titleOf(item: ChattingRec): String = item.cntn
    override fun subTitleOf(item: ChattingRec): String = item.roomNm
    override fun onClickItem(item: ChattingRec) =
        searchClick.onClickGoToChattingRoomWithFocusMessage(item.roomSrno, item.roomChatSrno)
}
