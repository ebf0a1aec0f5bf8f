// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey.pattern.zhanghai;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * A 3 x 3 pattern lock drawn on a canvas. A touch that comes within hitFactor of a dot's cell adds
 * that cell to the pattern (each cell once); lifting the finger finishes the pattern. The listener
 * hears start, each added cell, the finished pattern and clearing.
 */
public class PatternView extends View {
    public static final int SIZE = 3;

    public int normalColor = Color.GRAY;
    public int correctColor = Color.BLUE;
    public int wrongColor = Color.RED;
    public int correctDotColor = Color.BLUE;
    public int wrongDotColor = Color.RED;
    public int inProgressColor = Color.BLUE;
    public int pathColor = Color.BLUE;
    public boolean talkBack;

    protected final PatternCell[][] cells = new PatternCell[SIZE][SIZE];
    protected final PatternDot[][] dots = new PatternDot[SIZE][SIZE];
    protected final ArrayList<PatternCell> pattern = new ArrayList<>();
    protected DisplayMode displayMode = DisplayMode.CORRECT;
    protected boolean inStealthMode;
    protected boolean inputEnabled = true;
    protected boolean patternInProgress;
    protected float dotSizeRatio = 1f;
    protected float lineSizeRatio = 1f;
    protected float hitFactor = 0.6f;
    protected float dotSize;
    protected float cellWidth;
    protected float cellHeight;
    protected float lastX = -1f;
    protected float lastY = -1f;
    protected PatternListener listener;

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PatternView(Context context) {
        this(context, null);
    }

    public PatternView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PatternView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        for (int row = 0; row < SIZE; row++) {
            for (int column = 0; column < SIZE; column++) {
                cells[row][column] = new PatternCell(this, context, row, column, SIZE);
                dots[row][column] = new PatternDot();
            }
        }
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public static float getDotSize(PatternView view) {
        return view.dotSize;
    }

    public void setOnPatternListener(PatternListener listener) {
        this.listener = listener;
    }

    public void setDisplayMode(DisplayMode displayMode) {
        this.displayMode = displayMode;
        invalidate();
    }

    public DisplayMode getDisplayMode() {
        return displayMode;
    }

    public void setInStealthMode(boolean inStealthMode) {
        this.inStealthMode = inStealthMode;
        invalidate();
    }

    public void setInputEnabled(boolean inputEnabled) {
        this.inputEnabled = inputEnabled;
    }

    public void setDotSizeRatio(float ratio) {
        if (ratio > 0f) {
            dotSizeRatio = ratio;
            layoutDots();
        }
    }

    public void setLineSizeRatio(float ratio) {
        if (ratio > 0f) {
            lineSizeRatio = ratio;
            invalidate();
        }
    }

    public void setHitFactor(float factor) {
        if (factor > 0f) {
            hitFactor = factor;
        }
    }

    public void clearPattern() {
        resetPattern();
        if (listener != null) {
            listener.onPatternCleared();
        }
    }

    protected void resetPattern() {
        pattern.clear();
        for (PatternCell[] row : cells) {
            for (PatternCell cell : row) {
                cell.selected = false;
            }
        }
        patternInProgress = false;
        displayMode = DisplayMode.CORRECT;
        invalidate();
    }

    public void addCellToPattern(PatternCell cell) {
        cell.selected = true;
        pattern.add(cell);
        if (!inStealthMode) {
            animateDot(dots[cell.row][cell.column]);
        }
        if (listener != null) {
            listener.onPatternCellAdded(new ArrayList<>(pattern));
        }
    }

    private void animateDot(PatternDot dot) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(new PatternAnimationListener(this, dot, dot.x, dot.x, dot.y, dot.y, dotSize / 4f, dotSize / 2f));
        animator.addListener(new CellResetListener(this, dot));
        animator.setDuration(100L);
        dot.lineAnimator = animator;
        animator.start();
    }

    public void handleActionUp() {
        if (!pattern.isEmpty()) {
            patternInProgress = false;
            if (listener != null) {
                listener.onPatternDetected(new ArrayList<>(pattern));
            }
        }
        invalidate();
    }

    private void handleActionDown(float x, float y) {
        resetPattern();
        PatternCell hit = detectHit(x, y);
        if (hit != null) {
            patternInProgress = true;
            if (listener != null) {
                listener.onPatternStart();
            }
            addCellToPattern(hit);
        }
        lastX = x;
        lastY = y;
        invalidate();
    }

    private void handleActionMove(float x, float y) {
        PatternCell hit = detectHit(x, y);
        if (hit != null) {
            if (!patternInProgress) {
                patternInProgress = true;
                if (listener != null) {
                    listener.onPatternStart();
                }
            }
            addCellToPattern(hit);
        }
        lastX = x;
        lastY = y;
        invalidate();
    }

    /** The unselected cell whose dot the point is near enough to, or null. */
    protected PatternCell detectHit(float x, float y) {
        if (cellWidth <= 0f || cellHeight <= 0f) {
            return null;
        }
        int column = (int) ((x - getPaddingLeft()) / cellWidth);
        int row = (int) ((y - getPaddingTop()) / cellHeight);
        if (row < 0 || row >= SIZE || column < 0 || column >= SIZE) {
            return null;
        }
        PatternDot dot = dots[row][column];
        float reach = Math.min(cellWidth, cellHeight) * hitFactor / 2f;
        float dx = x - dot.x;
        float dy = y - dot.y;
        if (dx * dx + dy * dy > reach * reach) {
            return null;
        }
        PatternCell cell = cells[row][column];
        return cell.selected ? null : cell;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!inputEnabled || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handleActionDown(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                handleActionMove(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                handleActionUp();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (patternInProgress) {
                    clearPattern();
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutDots();
    }

    private void layoutDots() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        cellWidth = width / (float) SIZE;
        cellHeight = height / (float) SIZE;
        dotSize = Math.min(cellWidth, cellHeight) * 0.3f * dotSizeRatio;
        for (int row = 0; row < SIZE; row++) {
            for (int column = 0; column < SIZE; column++) {
                PatternDot dot = dots[row][column];
                dot.x = getPaddingLeft() + cellWidth * column + cellWidth / 2f;
                dot.y = getPaddingTop() + cellHeight * row + cellHeight / 2f;
                dot.radius = dotSize / 4f;
            }
        }
        invalidate();
    }

    private int dotColor(boolean selected) {
        if (!selected || (inStealthMode && displayMode != DisplayMode.WRONG)) {
            return normalColor;
        }
        if (displayMode == DisplayMode.WRONG) {
            return wrongDotColor;
        }
        return patternInProgress ? inProgressColor : correctDotColor;
    }

    private int lineColor() {
        if (displayMode == DisplayMode.WRONG) {
            return wrongColor;
        }
        return patternInProgress ? inProgressColor : correctColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean showPath = !inStealthMode || displayMode == DisplayMode.WRONG;
        if (showPath && !pattern.isEmpty()) {
            pathPaint.setStrokeWidth(dotSize / 4f * lineSizeRatio);
            pathPaint.setColor(lineColor());
            for (int i = 1; i < pattern.size(); i++) {
                PatternDot from = dots[pattern.get(i - 1).row][pattern.get(i - 1).column];
                PatternDot to = dots[pattern.get(i).row][pattern.get(i).column];
                canvas.drawLine(from.x, from.y, to.x, to.y, pathPaint);
            }
            if (patternInProgress && lastX >= 0f) {
                PatternCell last = pattern.get(pattern.size() - 1);
                PatternDot from = dots[last.row][last.column];
                pathPaint.setColor(pathColor);
                canvas.drawLine(from.x, from.y, lastX, lastY, pathPaint);
            }
        }
        for (int row = 0; row < SIZE; row++) {
            for (int column = 0; column < SIZE; column++) {
                PatternDot dot = dots[row][column];
                dotPaint.setColor(dotColor(cells[row][column].selected));
                canvas.drawCircle(dot.x, dot.y, dot.radius, dotPaint);
            }
        }
    }
}
