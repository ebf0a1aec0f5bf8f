/*
 * Click listener that hands each clicked view to RemarkReplyViewHolder.onEmptyClickTwo; the int
 * constructor ignores its argument.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.view.View;

public final class RemarkReplyClickListener implements View.OnClickListener {

    public RemarkReplyClickListener() {}

    @Override

    public final void onClick(View view) {
        PostDetailViewRemarkReplyAdapter.RemarkReplyViewHolder.onEmptyClickTwo(view);
    }

    public RemarkReplyClickListener(int i) {}

}
