/*
 * Declares the callbacks that the search adapters invoke from their row click listeners. Each
 * callback passes the ids or the record of the tapped row.
 */
package com.ui.screen.search.adatper

import com.domain.entity.search.ChattingFileRec
import com.domain.entity.search.FileRec
import com.ui.screen.search.types.SearchCategoryType

/** Clicks on the rows of the integration search results and of the recent search words. */
interface SearchClickInterface {
    fun onClickMoreProjectFile()
    fun onClickMoreChattingFile()
    fun onClickGoToPost(colaboSrno: String, colaboCommtSrno: String, remarkSrno: String)
    fun onClickGoToChattingRoomWithFocusMessage(roomSrno: String, roomChatSrno: String)
    fun onClickPost(colaboSrno: String, colaboCommtSrno: String)
    fun onClickProject(colaboSrno: String)
    fun onClickRemark(colaboSrno: String, colaboCommtSrno: String, colaboRemarkSrno: String, replySrno: String)
    /**
     * The file result rows call this with isDownloadOnly false.
     */
    fun onClickChattingFile(fileRec: ChattingFileRec, isDownloadOnly: Boolean)
    fun onClickProjectFile(fileRec: FileRec, isDownloadOnly: Boolean)
    fun onClickDeleteRecentSearch(searchWord: String)
    fun onClickAllDeleteRecentSearch()
    fun onClickSearchWord(searchWord: String)
    /**
     * Called from a section's "more" row in the ALL tab, with that section's category.
     */
    fun moveToCurrentTab(categoryType: SearchCategoryType)
}
