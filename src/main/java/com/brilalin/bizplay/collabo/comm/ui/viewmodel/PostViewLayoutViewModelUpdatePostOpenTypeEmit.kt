/*
 * Emits a new PostViewItem onto the view model's post item flow; the only fields set here are the
 * two serial numbers and the range type, so collectors get just these values for the post.
 */
package com.brilalin.bizplay.collabo.comm.ui.viewmodel

import com.brilalin.bizplay.collabo.adapter.item.PostViewItem

internal class PostViewLayoutViewModelUpdatePostOpenTypeEmit constructor(
    private val viewModel: PostViewLayoutViewModel,
    private val colaboSrno: String,
    private val colaboCommtSrno: String,
    private val rangeType: String,
) {

    suspend fun run() {
        viewModel.postItemFlow.emit(PostViewItem().apply {
            COLABO_SRNO = colaboSrno
            COLABO_COMMT_SRNO = colaboCommtSrno
            RANGE_TYPE = rangeType
        })
    }

}
