/*
 * Converts a viewed post into an editable post model, turning null link and collaboration values
 * into empty strings.
 */
package com.brilalin.bizplay.collabo.adapter.item

import com.brilalin.sws.comm.util.isNotNullOrEmpty

fun EditPostItem.mapper(postItem: PostViewItem) : EditPostItem {
    // The public link permission wins over RANGE_TYPE when non-empty; if the chosen value is null,
    // the !! throws.
    return EditPostItem(
        commtTtl = postItem.COMMT_TTL,
        rangeType = (postItem.PUBLIC_LINK_PERMISSION.takeIf { it.isNotNullOrEmpty() } ?: postItem.RANGE_TYPE)!!,
        srchAuthYn = postItem.SRCH_AUTH_YN,
        mngrDsnc = postItem.MNGR_DSNC,
        htmlCntn = postItem.HTML_CNTN,
        outCntn = postItem.OUT_CNTN ?: "",
        connectUrl = postItem.CONNECT_URL ?: "",
        colaboGb = postItem.COLABO_GB ?: ""
    )
}
