/*
 * Maps project records onto the shared result row, showing the title with an empty second line. A
 * tap passes the project's colaboSrno.
 */
package com.ui.screen.search.adatper

import com.domain.entity.search.ColaboRec
import com.ui.screen.search.types.SearchCategoryType

/** Project results: the project title; a tap opens the project. */
class SearchProjectAdapter(searchClick: SearchClickInterface) :
    SearchResultAdapter<ColaboRec>(searchClick, SearchCategoryType.PROJECT) {
    override fun titleOf(item: ColaboRec): String = item.ttl
    override fun subTitleOf(item: ColaboRec): String = ""
    override fun onClickItem(item: ColaboRec) = searchClick.onClickProject(item.colaboSrno)
}
