/*
 * Adapts a Kotlin one-argument function for reply views: invoke casts its argument to View and
 * returns what onPrevReplyEmpty returns.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class PrevReplyEmptyListener implements Function1 {
    public PrevReplyEmptyListener() {}

    @Override
    public final Object invoke(Object o) {
        return PostDetailViewReplyAdapter.ReplyViewHolder.onPrevReplyEmpty((View) o);
    }

    public PrevReplyEmptyListener(int i) {}
}
