/*
 * Runs a stored Runnable when an animation ends; animateCellRadius uses it to chain a dot's shrink
 * after its growth.
 */
package com.quarira.transkey.pattern.zhanghai;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class RunnableAnimatorListener
extends AnimatorListenerAdapter {
    public final PatternView2 view;
    public final Runnable endAction;

    public RunnableAnimatorListener(PatternView2 patternView2, Runnable runnable) {
        this.view = patternView2;
        this.endAction = runnable;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Android also calls onAnimationEnd after a cancel, so the action runs either way.
        this.endAction.run();
    }

}
