/*
 * Animates one PatternDot of a PatternView: on each animator tick it moves the dot in a straight
 * line from a start to an end point, blends its radius, then asks the view to redraw. All
 * endpoints are fixed when the listener is built, so each animation needs its own listener.
 */
package com.quarira.transkey.pattern.zhanghai;

import android.animation.ValueAnimator;

class PatternAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final PatternView patternView;

    public final PatternDot dot;

    public final float startX;
    public final float endX;
    public final float startY;
    public final float endY;
    public final float startRadius;
    public final float endRadius;

    public PatternAnimationListener(
            PatternView patternView, PatternDot dot, float startX, float endX, float startY,
            float endY, float startRadius, float endRadius) {
        this.patternView = patternView;
        this.dot = dot;
        this.startX = startX;
        this.endX = endX;
        this.startY = startY;
        this.endY = endY;
        this.startRadius = startRadius;
        this.endRadius = endRadius;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, for example from ValueAnimator.ofFloat, or this
        // cast fails; fraction 0 gives the start state and 1 the end.
        float fraction = (Float) animation.getAnimatedValue();
        float inverseFraction = (1.0f - fraction);
        dot.x = inverseFraction * startX
                + fraction * endX;
        dot.y = inverseFraction * startY
                + fraction * endY;
        float halfDotSize = PatternView.getDotSize(patternView) / 2;
        // The radius is clamped to the range from 0 to half the dot size, so an end radius larger
        // than the dot is capped.
        dot.radius = Math.max(0f, Math.min(fraction * endRadius
                + inverseFraction * startRadius, halfDotSize));
        patternView.invalidate();
    }
}
