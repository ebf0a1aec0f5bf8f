/*
 * Click listener that passes each clicked view to ReplyViewHolder.ignoreClickX; the int
 * constructor ignores its argument.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.view.View;

public final class UserPhotoClickListener implements View.OnClickListener {

    public UserPhotoClickListener() {}

    @Override
    public final void onClick(View view) {
        PostDetailViewReplyAdapter.ReplyViewHolder.ignoreClickX(view);
    }

    public UserPhotoClickListener(int i) {}
}
