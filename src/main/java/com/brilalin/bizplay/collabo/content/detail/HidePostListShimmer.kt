/*
 * Clears the page's in-flight flag and emits a HideShimmer event.
 */
package com.brilalin.bizplay.collabo.content.detail

import com.brilalin.bizplay.collabo.comm.util.Pagination

internal fun DetailViewModel.hidePostListShimmer(page: Pagination) {
    page.trSending = false
    setEvent(DetailViewModelEvent.HideShimmer)
}
