/*
 * Holds one PostDetailFragment. On each invoke it casts the argument to List, passes it to that
 * fragment's submitRemarkList, and returns Unit.
 */
package com.brilalin.bizplay.collabo.content.post;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PostDetailListCallback implements Function1 {
    public final PostDetailFragment fragment;

    public PostDetailListCallback(PostDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object list) {
        this.fragment.submitRemarkList((List) list);
        return Unit.INSTANCE;
    }
}
