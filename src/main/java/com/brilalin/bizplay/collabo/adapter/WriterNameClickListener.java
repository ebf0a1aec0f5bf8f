/*
 * Click listener that passes each clicked view to ReplyViewHolder.ignoreClickQ; the int
 * constructor ignores its argument.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.view.View;

public final class WriterNameClickListener implements View.OnClickListener

{

    public WriterNameClickListener() {}

    @Override

    public final void onClick(View view)

    {
        PostDetailViewReplyAdapter.ReplyViewHolder.ignoreClickQ(view);
    }

    public WriterNameClickListener(int i) {}

}
