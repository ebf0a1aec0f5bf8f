package com.ui.screen.search.adatper

import com.domain.entity.search.CommtRec
import com.ui.screen.search.types.SearchCategoryType

/** Post results: the title (or the text of an untitled post) and the writer; a tap opens the post. */
class SearchPostAdapter(searchClick: SearchClickInterface) :
    SearchResultAdapter<CommtRec>(searchClick, SearchCategoryType.POST) {
    /**
     * ifEmpty falls back only on "", so a title of spaces is kept. For example, title "" and text
     * "Hello" shows "Hello".
     */
    override fun titleOf(item: CommtRec): String = item.commtTtl.ifEmpty { item.cntn }
    override fun subTitleOf(item: CommtRec): String = item.rgsrNm
    override fun onClickItem(item: CommtRec) = searchClick.onClickPost(item.colaboSrno, item.colaboCommtSrno)
}
