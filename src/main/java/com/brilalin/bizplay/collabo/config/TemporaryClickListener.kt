package com.brilalin.bizplay.collabo.config

/**
 * Clicks on a row of the temporary (draft) post list.
 */
interface TemporaryClickListener {

    fun onClickTemporaryPost(item: TemporaryPost)

    /**
     * Remove button of the row; a click on the row itself goes to onClickTemporaryPost.
     */
    fun onClickRemoveTemporaryPost(item: TemporaryPost)
}
