/*
 * Sends each click to the remark reply view holder's static onRemarkReplyClick, passing the
 * clicked view unchanged.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.view.View;

public final class RemarkReplyClickListener2 implements View.OnClickListener {
    public RemarkReplyClickListener2() {}

    @Override
    public final void onClick(View view) {
        PostDetailViewRemarkReplyAdapter.RemarkReplyViewHolder.onRemarkReplyClick(view);
    }

    public RemarkReplyClickListener2(int i) {}
}
