// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey.pattern.zhanghai;

import android.animation.ValueAnimator;

/** Drawing state of one dot of a PatternView: where it is drawn, how big, and its line animation. */
public class PatternDot {
    public float x;
    public float y;
    public float radius;
    public ValueAnimator lineAnimator;
}
