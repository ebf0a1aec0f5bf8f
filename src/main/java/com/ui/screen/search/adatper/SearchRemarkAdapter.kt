package com.ui.screen.search.adatper

import com.domain.entity.search.RemarkRec
import com.ui.screen.search.types.SearchCategoryType

/** Comment results: the comment text and its writer; a tap opens the post at the comment. */
class SearchRemarkAdapter(searchClick: SearchClickInterface) :
    SearchResultAdapter<RemarkRec>(searchClick, SearchCategoryType.REMARK) {
    override fun titleOf(item: RemarkRec): String = item.cntn
    override fun subTitleOf(item: RemarkRec): String = item.rgsrNm
    /**
     * replySrno is always passed empty from comment results.
     */
    override fun onClickItem(item: RemarkRec) =
        searchClick.onClickRemark(item.colaboSrno, item.colaboCommtSrno, item.colaboRemarkSrno, "")
}
