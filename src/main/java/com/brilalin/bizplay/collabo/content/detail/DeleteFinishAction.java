/*
 * No-argument Kotlin function that captures a Stack, a DetailViewFragment and a PostData. When
 * invoked, it passes all three to DetailViewFragment$initLiveData$32$1.onDeleteProcessFinished and
 * returns that call's result.
 */
package com.brilalin.bizplay.collabo.content.detail;

import com.domain.entity.post.PostData;

import java.util.Stack;

import kotlin.jvm.functions.Function0;

public final class DeleteFinishAction implements Function0 {
    public final Stack stack;
    public final DetailViewFragment fragment;
    public final PostData postData;

    /**
     * References are stored exactly as given, with no null checks.
     */
    public DeleteFinishAction(Stack stack, DetailViewFragment detailViewFragment, PostData postData) {
        this.stack = stack;
        this.fragment = detailViewFragment;
        this.postData = postData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return DetailViewFragment$initLiveData$32$1.onDeleteProcessFinished(this.stack, this.fragment, this.postData);
    }
}
