/*
 * Captures a Stack, a PostDetailFragment and a PostData when built. On each invoke it passes those
 * same three references to
 * PostDetailFragment$initLiveData$29$1.onDeletePostFinished$lambda$29$lambda$7$lambda$1 and
 * returns its result. The fields are final, so every invoke sees the values given at construction.
 */
package com.brilalin.bizplay.collabo.content.post;

import com.domain.entity.post.PostData;

import java.util.Stack;

import kotlin.jvm.functions.Function0;

public final class PostDetailLiveDataFunction implements Function0 {
    public final Stack stack;
    public final PostDetailFragment fragment;
    public final PostData postData;

    public PostDetailLiveDataFunction(Stack stack, PostDetailFragment fragment, PostData postData) {
        this.stack = stack;
        this.fragment = fragment;
        this.postData = postData;
    }

    @Override
    public final Object invoke() {
        return PostDetailFragment$initLiveData$29$1.onDeletePostFinished$lambda$29$lambda$7$lambda$1(this.stack, this.fragment, this.postData);
    }
}
