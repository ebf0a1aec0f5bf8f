/*
 * Adapts a Kotlin one-argument function for reply views: invoke casts its argument to View and
 * returns what onReplyMoreEmpty returns.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ReplyMoreEmptyListener implements Function1 {
    public ReplyMoreEmptyListener() {}

    @Override
    public final Object invoke(Object o) {
        return PostDetailViewReplyAdapter.ReplyViewHolder.onReplyMoreEmpty((View) o);
    }

    public ReplyMoreEmptyListener(int i) {}
}
