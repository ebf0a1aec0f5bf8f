package com.brilalin.bizplay.collabo.content.searchlist

import com.brilalin.bizplay.collabo.content.searchlist.data.CommtRec

/**
 * Clicks of the project search list.
 */
interface SearchClickInterface {
    /**
     * moveDetailView takes a project serial; movePostDetailView takes the whole CommtRec.
     */
    fun moveDetailView(collaboSrno: String)
    fun movePostDetailView(post: CommtRec)
    fun moveExpireView()
}
