/*
 * Adapts a Kotlin one-argument function for reply views: invoke casts its argument to View and
 * returns what onAfterReplyEmpty returns.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class AfterReplyEmptyListener implements Function1 {
    public AfterReplyEmptyListener() {}

    @Override
    public final Object invoke(Object o) {
        return PostDetailViewReplyAdapter.ReplyViewHolder.onAfterReplyEmpty((View) o);
    }

    public AfterReplyEmptyListener(int i) {}
}
