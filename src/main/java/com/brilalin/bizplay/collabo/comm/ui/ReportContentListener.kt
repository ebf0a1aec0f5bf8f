package com.brilalin.bizplay.collabo.comm.ui

import com.brilalin.bizplay.collabo.adapter.item.PostViewItem

/** Host of a post list that reports posts or replies. */
interface ReportContentListener {
    /** A report was asked for the post, from its menu. */
    fun onReportContent(postViewItem: PostViewItem)

    /** Shows the report dialog for a post ([isPost]) or a reply. */
    fun reportContent(postTitle: String?, collaboSrNo: String?, postSrNo: String?, isPost: Boolean)
}
