/*
 * Marks the page as having a request in flight, and hidePostListShimmer clears the flag.
 */
package com.brilalin.bizplay.collabo.content.detail

import com.brilalin.bizplay.collabo.comm.util.Pagination

internal suspend fun setPageSending(page: Pagination) {
    page.trSending = true
}
