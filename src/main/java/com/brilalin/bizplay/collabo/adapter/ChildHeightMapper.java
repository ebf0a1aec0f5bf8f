/*
 * Kotlin Function1 that casts its argument to View and returns
 * ReplyViewHolder.getViewHeightWrapper's result for it; the int constructor ignores its value.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ChildHeightMapper implements Function1 {

    public ChildHeightMapper() {}

    @Override

    public final Object invoke(Object view) {
        return PostDetailViewReplyAdapter.ReplyViewHolder.getViewHeightWrapper((View) view);
    }

    public ChildHeightMapper(int i) {}

}
