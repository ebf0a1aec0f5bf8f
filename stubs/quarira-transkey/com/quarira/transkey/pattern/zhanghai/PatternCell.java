// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey.pattern.zhanghai;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewParent;

/**
 * One cell of a pattern grid: its row, column and index (row * columns + column), whether it is
 * in the pattern, and its drawing state. Positions are in the coordinates of the owning view.
 */
public class PatternCell extends View {
    public final View owner;
    public final int row;
    public final int column;
    public final int index;
    public final String label;
    public boolean selected;
    public float radius;
    public float lineEndX = Float.MIN_VALUE;
    public float lineEndY = Float.MIN_VALUE;
    public ValueAnimator lineAnimator;

    public PatternCell(View owner, Context context, int row, int column) {
        this(owner, context, row, column, owner instanceof PatternView2 ? ((PatternView2) owner).columnCount : 3);
    }

    public PatternCell(View owner, Context context, int row, int column, int columnCount) {
        super(context);
        this.owner = owner;
        this.row = row;
        this.column = column;
        this.index = row * columnCount + column;
        this.label = String.valueOf(index + 1);
    }

    private float offsetX() {
        float x = 0f;
        View v = this;
        while (v != null && v != owner) {
            x += v.getLeft();
            ViewParent p = v.getParent();
            v = p instanceof View ? (View) p : null;
        }
        return x;
    }

    private float offsetY() {
        float y = 0f;
        View v = this;
        while (v != null && v != owner) {
            y += v.getTop();
            ViewParent p = v.getParent();
            v = p instanceof View ? (View) p : null;
        }
        return y;
    }

    public int boundsLeft() {
        return (int) (offsetX());
    }

    public int boundsTop() {
        return (int) (offsetY());
    }

    public int boundsRight() {
        return (int) (offsetX() + getWidth());
    }

    public int boundsBottom() {
        return (int) (offsetY() + getHeight());
    }

    public float centerX() {
        return offsetX() + getWidth() / 2f;
    }

    public float centerY() {
        return offsetY() + getHeight() / 2f;
    }
}
