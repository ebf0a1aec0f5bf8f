/*
 * Wraps ReplyViewHolder.ignoreClickY as a Kotlin Function1. invoke casts its argument to View and
 * returns that call's result, and the int constructor ignores its value.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class PrevReplyClickListener implements Function1 {

    public PrevReplyClickListener() {}

    @Override

    public final Object invoke(Object view) {
        return PostDetailViewReplyAdapter.ReplyViewHolder.ignoreClickY((View) view);
    }

    public PrevReplyClickListener(int i) {}

}
