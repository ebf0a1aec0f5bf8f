/*
 * Clears the lineAnimator field of the PatternDot it was built with once an animation ends, and
 * also keeps the PatternView it was given.
 */
package com.quarira.transkey.pattern.zhanghai;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class CellResetListener
extends AnimatorListenerAdapter {
    public final PatternView view;
    public final PatternDot cell;

    public CellResetListener(PatternView patternView, PatternDot patternDot) {
        this.view = patternView;
        this.cell = patternDot;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.cell.lineAnimator = null;
    }
}
