// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey.pattern.zhanghai;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Forgets a cell's line animation once it has ended. */
class CellAnimationListener extends AnimatorListenerAdapter {
    public final PatternView2 view;
    public final PatternCell cell;

    public CellAnimationListener(PatternView2 view, PatternCell cell) {
        this.view = view;
        this.cell = cell;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.cell.lineAnimator = null;
    }
}
