package com.brilalin.bizplay.collabo.content.searchlist

import com.brilalin.bizplay.collabo.content.searchlist.data.SearchListItem

/**
 * Clicks of the renewed search list (projects, posts and comments, tabs).
 */
interface SearchClickCallback {
    /**
     * moveToPostDetailView gets the whole row; moveToDetailView gets only the project serial.
     */
    fun moveToPostDetailView(postAndComment: SearchListItem.PostAndCommentItem)
    fun moveToDetailView(collaboSrno: String)
    fun moveToTab(gubun: SearchItemGubunState)
    fun moveToExpireView()
}
