/*
 * Wraps ReplyViewHolder.ignoreClickS as a Kotlin Function1. invoke casts its argument to View and
 * returns that call's result, and the int constructor ignores its value.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ReplyMoreClickListener implements Function1 {

    public ReplyMoreClickListener() {}

    @Override

    public final Object invoke(Object view) {
        return PostDetailViewReplyAdapter.ReplyViewHolder.ignoreClickS((View) view);
    }

    public ReplyMoreClickListener(int i) {}

}
