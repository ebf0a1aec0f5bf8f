/*
 * Draws and reads a grid lock pattern, 3 by 3 unless setPatternSize changes it, as a vertical
 * LinearLayout of row layouts holding PatternCell children between weighted spacers. onSizeChanged
 * builds the cells and onLayout sizes them. onTouchEvent routes down, move, up and cancel to
 * handlers that hit-test through selectCellAt, getCellAt and findRow/findColumn, append cells to
 * the shared pattern list and notify the PatternListener. Each selected cell gets radius and
 * line-end animations that write into the cell and invalidate. onDraw then renders lines and dots
 * from the pattern list, patternInProgress, displayMode and lastX/lastY.
 */
package com.quarira.transkey.pattern.zhanghai;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.Nullable;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.quarira.transkey.pbkdf.KeySpecBase;
import com.quarira.transkey.sha.HmacSha256;
import com.quarira.transkey.util.Dlog;

import java.util.ArrayList;

public class PatternView2
extends LinearLayout {
    public static final float ZERO = 0.0f;
    /**
     * Indexed [row][column]; the entries stay null until onSizeChanged creates the cells.
     */
    public PatternCell[][] cells;
    public final Paint circlePaint = new Paint();
    public int columnCount;
    public int correctAltColor;
    public int correctColor;
    public float cellHeight;
    public float cellWidth;
    public boolean contentDescriptionsEnabled = false;
    public boolean talkBack = false;
    public int defaultColor;
    public DisplayMode displayMode = DisplayMode.CORRECT;
    public float dotDiameter;
    public float dotMargin;
    public final Rect dirtyRect = new Rect();
    public boolean inputEnabled = true;
    public int inProgressAltColor;
    public int inProgressColor;
    /**
     * Holds the previous move's dirty area, so the next redraw covers both the old and the new
     * trailing line.
     */
    public final Rect invalidateRect = new Rect();
    public final Paint pathPaint = new Paint();
    /**
     * Cells in the order they were selected, including cells a stroke passed over; the selection
     * paths only add cells not yet marked selected.
     */
    public ArrayList<PatternCell> pattern;
    public boolean patternInProgress = false;
    /**
     * Fraction of the cell width and height that onLayout gives each cell view; setHitFactor falls
     * back to 0.6 for non-positive values.
     */
    public float hitFactor = 0.6f;
    public final Interpolator fastInterpolator;
    public final Interpolator slowInterpolator;
    /**
     * Last touch point: onDraw ends the trailing line here, and animateCellSelect starts a cell's
     * line animation from it; -1 until the first touch.
     */
    public float lastX = -1.0f;
    public float lastY = -1.0f;
    public final Path linePath = new Path();
    public PatternListener listener;
    public boolean inStealthMode = false;
    public int rowCount;
    public int strokeWidth;
    /**
     * Fixed pixel side of the square around a newly hit cell that handleActionMove adds to the
     * redraw area.
     */
    public int touchSlop = 150;
    public int wrongAltColor;
    public int wrongColor;
    public AudioManager audioManager;
    public AccessibilityManager accessibilityManager;

    public PatternView2(Context context) {
        this(context, null);
    }

    public PatternView2(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    public PatternView2(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.setOrientation(LinearLayout.VERTICAL);
        this.contentDescriptionsEnabled = true;
        this.touchSlop = 150;
        this.rowCount = 3;
        this.columnCount = 3;
        this.cells = new PatternCell[3][3];
        this.pathPaint.setAntiAlias(true);
        this.pathPaint.setDither(true);
        this.pathPaint.setStyle(Paint.Style.STROKE);
        this.pathPaint.setStrokeJoin(Paint.Join.ROUND);
        this.pathPaint.setStrokeCap(Paint.Cap.ROUND);
        this.defaultColor = Color.BLACK;
        this.inProgressColor = Color.BLUE;
        this.inProgressAltColor = Color.BLUE;
        this.correctColor = Color.BLUE;
        this.correctAltColor = Color.BLUE;
        this.wrongColor = Color.RED;
        this.wrongAltColor = Color.RED;
        // Unit 1 is COMPLEX_UNIT_DIP, so 3 dp becomes pixels and is truncated, giving 6 px at
        // density 2.0; margin and diameter are converted the same way, so the defaults give a 6 dp
        // resting radius and a 14 dp selected radius.
        this.strokeWidth = (int)TypedValue.applyDimension(1, 3.0f, this.getResources().getDisplayMetrics());
        this.pathPaint.setStrokeWidth((float)this.strokeWidth);
        this.dotMargin = (int)TypedValue.applyDimension(1, 12.0f, this.getResources().getDisplayMetrics());
        this.dotDiameter = (int)TypedValue.applyDimension(1, 28.0f, this.getResources().getDisplayMetrics());
        this.circlePaint.setAntiAlias(true);
        this.circlePaint.setDither(true);
        this.initPatternList();
        this.fastInterpolator = new FastOutSlowInInterpolator();
        this.slowInterpolator = new LinearOutSlowInInterpolator();
        this.accessibilityManager = (AccessibilityManager)this.getContext().getSystemService(KeySpecBase.decodeString(""));
        this.audioManager = (AudioManager)this.getContext().getSystemService(HmacSha256.unmaskString(""));
        // ViewGroups skip onDraw by default, and clearing this flag is what lets the lines and
        // dots be drawn.
        this.setWillNotDraw(false);
        this.invalidate();
    }

    /**
     * Marking the cell selected first is what later makes getCellAt ignore it; in stealth mode the
     * cell is still recorded and reported, but not animated.
     */
    public void addCellToPattern(PatternCell patternCell) {
        patternCell.selected = true;
        this.pattern.add(patternCell);
        if (!this.inStealthMode) {
            this.animateCellSelect(patternCell);
        }
        this.notifyPatternCellAdded();
    }

    /**
     * A zero-sized Space with weight 1 takes an equal share of the leftover space along the
     * parent's orientation, which spaces rows and cells evenly.
     */
    public final void addSpacer(LinearLayout linearLayout) {
        View view = new Space(this.getContext());
        LayoutParams layoutParams = new LayoutParams(0, 0);
        layoutParams.weight = 1.0f;
        view.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        linearLayout.addView(view);
    }

    /**
     * Moves the cell's line end from the start point to the cell center over 100 ms; keeping the
     * animator on the cell lets cancelCellAnimations stop it.
     */
    public final void animateCellMove(PatternCell cell, float startX, float startY, float endX, float endY) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
        // updateCellPosition takes both x values before both y values, unlike this method's
        // parameter order.
        valueAnimator.addUpdateListener(animator -> this.updateCellPosition(cell, startX, endX, startY, endY, animator));
        valueAnimator.addListener(new CellAnimationListener(this, cell));
        valueAnimator.setInterpolator(this.fastInterpolator);
        valueAnimator.setDuration(100L);
        valueAnimator.start();
        cell.lineAnimator = valueAnimator;
    }

    /**
     * Animates the cell radius between the two values, and runs runnable, if given, when the
     * animator ends.
     */
    public final void animateCellRadius(PatternCell cell, float fromRadius, float toRadius, long duration, Interpolator interpolator, Runnable runnable) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(new float[]{fromRadius, toRadius});
        valueAnimator.addUpdateListener(animator -> this.updateCellRadius(cell, animator));
        if (runnable != null) {
            valueAnimator.addListener(new RunnableAnimatorListener(this, runnable));
        }
        valueAnimator.setInterpolator(interpolator);
        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }

    /**
     * With the default sizes the dot grows from a 6 dp to a 14 dp radius in 96 ms, and
     * animateCellToDot then shrinks it back in 192 ms, while the line end travels from the last
     * touch point to the cell center.
     */
    public final void animateCellSelect(PatternCell patternCell) {
        this.animateCellRadius(patternCell, this.dotMargin / 2.0f, this.dotDiameter / 2.0f, 96L, this.slowInterpolator, () -> this.animateCellToDot(patternCell));
        this.animateCellMove(patternCell, this.lastX, this.lastY, patternCell.centerX(), patternCell.centerY());
    }

    public final void animateCellToDot(PatternCell cell) {
        this.animateCellRadius(cell, this.dotDiameter / 2.0f, this.dotMargin / 2.0f, 192L, this.fastInterpolator, null);
    }

    /**
     * Float.MIN_VALUE, the smallest positive float, is the sentinel onDraw reads as no animated
     * end, so stopped segments are drawn straight to the cell center; radius animators are not
     * tracked on the cell, so they are not stopped here.
     */
    public final void cancelCellAnimations() {
        int row = 0;
        while (row < this.rowCount) {
            int column = 0;
            while (column < this.columnCount) {
                PatternCell patternCell = this.cells[row][column];
                if (patternCell.lineAnimator != null) {
                    patternCell.lineAnimator.cancel();
                    patternCell.lineEndX = Float.MIN_VALUE;
                    patternCell.lineEndY = Float.MIN_VALUE;
                }
                ++column;
            }
            ++row;
        }
    }

    /**
     * Clears only the selected flags; resetPattern empties the pattern list separately.
     */
    public final void clearCellStates() {
        int row = 0;
        while (row < this.rowCount) {
            int column = 0;
            while (column < this.columnCount) {
                this.cells[row][column].selected = false;
                ++column;
            }
            ++row;
        }
    }

    public void clearPattern() {
        this.resetPattern();
    }

    /**
     * Fills every dot with the DOT colour from getCellColor, so selection, progress, display mode
     * and stealth mode together decide the fill.
     */
    public final void drawCell(Canvas canvas, float centerX, float centerY, float radius, boolean selected) {
        this.circlePaint.setColor(this.getCellColor(selected, CellPart.DOT));
        canvas.drawCircle(centerX, centerY, radius, this.circlePaint);
    }

    /**
     * Tests x against the inclusive horizontal bounds of row 0's cells, relying on each column
     * lining up across rows; a point in a spacer gap yields -1.
     */
    public final int findColumn(float x) {
        int column = 0;
        while (column < this.columnCount) {
            if (x >= this.cells[0][column].boundsLeft() && x <= this.cells[0][column].boundsRight()) {
                return column;
            }
            ++column;
        }
        return -1;
    }

    /**
     * Same test done vertically against the cells of column 0.
     */
    public final int findRow(float y) {
        int row = 0;
        while (row < this.rowCount) {
            if (y >= this.cells[row][0].boundsTop() && y <= this.cells[row][0].boundsBottom()) {
                return row;
            }
            ++row;
        }
        return -1;
    }

    // Binary GCD of two non-negative values.
    public static int gcd(int first, int second) {
        // A negative argument throws IllegalArgumentException, and the message ends with that
        // argument.
        if (first < 0) {
            throw new IllegalArgumentException(MessageBuilder.appendMessage("", new StringBuilder().insert(0, HmacSha256.unmaskString("")).append(first)));
        }
        if (second < 0) {
            throw new IllegalArgumentException(MessageBuilder.appendMessage("", new StringBuilder().insert(0, HmacSha256.unmaskString("")).append(second)));
        }
        if (first == 0) {
            return second;
        }
        if (second == 0) {
            return first;
        }
        // Both values are made odd by dropping trailing zero bits; the shared power of two, the
        // smaller of the two shifts, is restored on return.
        int firstShift = Integer.numberOfTrailingZeros(first);
        first >>= firstShift;
        int secondShift = Integer.numberOfTrailingZeros(second);
        second >>= secondShift;
        while (first != second) {
            // Branch-free step: negativePart is difference when negative and 0 otherwise, so
            // absoluteDifference is the absolute gap, second becomes the smaller value and first
            // becomes the odd part of the gap; gcd(12, 18) reduces to 3 and 9 with shifts 2 and 1,
            // one step gives 3 and 3, and 3 << 1 returns 6.
            int difference = first - second;
            int negativePart = difference >> 31 & difference;
            int absoluteDifference = difference - negativePart - negativePart;
            second += negativePart;
            first = absoluteDifference >> Integer.numberOfTrailingZeros(absoluteDifference);
        }
        return first << Math.min(firstShift, secondShift);
    }

    /**
     * Selected cells outside stealth mode use in-progress colours while a pattern is being drawn,
     * wrong colours in WRONG, and correct colours in CORRECT or ANIMATE; any other mode throws.
     * Otherwise cells get the default colour, except that stealth mode in WRONG turns every cell
     * the wrong colour. cellPart picks the DOT colour or the Alt colour used for lines.
     */
    public final int getCellColor(boolean selected, CellPart cellPart) {
        if (selected && !this.inStealthMode) {
            if (this.patternInProgress) {
                if (cellPart == CellPart.DOT) {
                    return this.inProgressColor;
                }
                return this.inProgressAltColor;
            }
            if (this.displayMode == DisplayMode.WRONG) {
                if (cellPart == CellPart.DOT) {
                    return this.wrongColor;
                }
                return this.wrongAltColor;
            }
            if (this.displayMode != DisplayMode.CORRECT && this.displayMode != DisplayMode.ANIMATE) {
                throw new IllegalStateException(new StringBuilder().insert(0, KeySpecBase.decodeString("")).append(this.displayMode).toString());
            }
            if (cellPart == CellPart.DOT) {
                return this.correctColor;
            }
            return this.correctAltColor;
        }
        if (this.displayMode == DisplayMode.WRONG && this.inStealthMode) {
            if (cellPart == CellPart.DOT) {
                return this.wrongColor;
            }
            return this.wrongAltColor;
        }
        return this.defaultColor;
    }

    /**
     * Every press starts from an empty pattern. A press on a cell makes it the first entry and
     * starts the stroke; a miss clears a progress flag that is still set and reports the pattern
     * as cleared.
     */
    public final void handleActionDown(MotionEvent motionEvent) {
        this.resetPattern();
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        PatternCell patternCell = this.selectCellAt(x, y);
        if (patternCell != null) {
            this.patternInProgress = true;
            this.displayMode = DisplayMode.CORRECT;
            this.notifyPatternStart();
            this.invalidate(patternCell.boundsLeft(), patternCell.boundsTop(), patternCell.boundsRight(), patternCell.boundsBottom());
        } else if (this.patternInProgress) {
            this.patternInProgress = false;
            this.notifyPatternCleared();
        }
        this.lastX = x;
        this.lastY = y;
    }

    public final void handleActionMove(MotionEvent motionEvent) {
        float padding = this.strokeWidth;
        int historySize = motionEvent.getHistorySize();
        this.dirtyRect.setEmpty();
        boolean moved = false;
        int index = 0;
        // Replays every batched historical sample plus the current point (index equal to
        // historySize), so a fast stroke cannot skip the cells it crossed.
        while (index < historySize + 1) {
            float x = index < historySize ? motionEvent.getHistoricalX(index) : motionEvent.getX();
            float y = index < historySize ? motionEvent.getHistoricalY(index) : motionEvent.getY();
            PatternCell patternCell = this.selectCellAt(x, y);
            // Read after selectCellAt, so size 1 with a hit means this sample picked the first
            // cell of a stroke that began off the grid.
            int size = this.pattern.size();
            if (patternCell != null && size == 1) {
                this.patternInProgress = true;
                this.notifyPatternStart();
            }
            // Compared with the previous event's position, since lastX and lastY are updated only
            // after the loop.
            float deltaX = Math.abs(x - this.lastX);
            float deltaY = Math.abs(y - this.lastY);
            if (deltaX > 0.0f || deltaY > 0.0f) {
                moved = true;
            }
            // The dirty box spans the last pattern cell's center and this sample, padded by the
            // stroke width; a newly hit cell widens it to a touchSlop square, 75 px each side of
            // its center with the default 150.
            if (this.patternInProgress && size > 0) {
                ArrayList<PatternCell> arrayList = this.pattern;
                PatternCell lastCell = arrayList.get(size - 1);
                float left = Math.min(lastCell.centerX(), x) - padding;
                float right = Math.max(lastCell.centerX(), x) + padding;
                float top = Math.min(lastCell.centerY(), y) - padding;
                float bottom = Math.max(lastCell.centerY(), y) + padding;
                if (patternCell != null) {
                    float halfWidth = (float)this.touchSlop * 0.5f;
                    float halfHeight = (float)this.touchSlop * 0.5f;
                    left = Math.min(patternCell.centerX() - halfWidth, left);
                    right = Math.max(patternCell.centerX() + halfWidth, right);
                    top = Math.min(patternCell.centerY() - halfHeight, top);
                    bottom = Math.max(patternCell.centerY() + halfHeight, bottom);
                }
                this.dirtyRect.union(Math.round(left), Math.round(top), Math.round(right), Math.round(bottom));
            }
            ++index;
        }
        this.lastX = motionEvent.getX();
        this.lastY = motionEvent.getY();
        if (moved) {
            // Redrawing the union of the previous and current dirty areas erases the trailing line
            // at its old place; the current area is then kept for the next move.
            this.invalidateRect.union(this.dirtyRect);
            this.invalidate(this.invalidateRect);
            this.invalidateRect.set(this.dirtyRect);
        }
    }

    /**
     * An up event with an empty pattern has no effect; otherwise cancelling the line animations
     * snaps every segment to its cell center before the listener receives the finished pattern.
     */
    public void handleActionUp() {
        if (!this.pattern.isEmpty()) {
            this.patternInProgress = false;
            this.cancelCellAnimations();
            this.notifyPatternDetected();
            this.invalidate();
        }
    }

    public final void initPatternList() {
        // Capacity is rows times columns, the size of a full grid.
        this.pattern = new ArrayList<>(this.rowCount * this.columnCount);
    }

    public final void notifyPatternCellAdded() {
        if (this.listener != null) {
            this.listener.onPatternCellAdded(this.pattern);
        }
    }

    public final void notifyPatternCleared() {
        if (this.listener != null) {
            this.listener.onPatternCleared();
        }
    }

    public final void notifyPatternDetected() {
        if (this.listener != null) {
            this.listener.onPatternDetected(this.pattern);
        }
    }

    public final void notifyPatternStart() {
        if (this.listener != null) {
            this.listener.onPatternStart();
        }
    }

    /**
     * Returns null outside every cell and for a cell already selected, so a cell can join a
     * pattern only once.
     */
    public final PatternCell getCellAt(float x, float y) {
        int row = this.findRow(y);
        if (row < 0) {
            return null;
        }
        int column = this.findColumn(x);
        if (column < 0) {
            return null;
        }
        PatternCell patternCell = this.cells[row][column];
        if (patternCell.selected) {
            return null;
        }
        return patternCell;
    }

    /**
     * Leaves patternInProgress unchanged; callers set it themselves.
     */
    public final void resetPattern() {
        this.pattern.clear();
        this.clearCellStates();
        this.displayMode = DisplayMode.CORRECT;
        this.invalidate();
    }

    public final PatternCell selectCellAt(float x, float y) {
        PatternCell patternCell = this.getCellAt(x, y);
        if (patternCell != null) {
            if (!this.pattern.isEmpty()) {
                PatternCell lastCell = this.pattern.get(this.pattern.size() - 1);
                int rowDelta = patternCell.row - lastCell.row;
                int columnDelta = patternCell.column - lastCell.column;
                // steps is the number of grid steps along the line: (0,0) to (2,2) gives 2, so the
                // loop visits (1,1), while (0,0) to (2,1) gives 1 and adds nothing in between; it
                // is 0 only for a move of zero cells.
                int steps = PatternView2.gcd(Math.abs(rowDelta), Math.abs(columnDelta));
                if (steps > 0) {
                    // Also select the cells lying on the straight line between the last cell and this one.
                    int row = lastCell.row;
                    int column = lastCell.column;
                    int rowStep = rowDelta / steps;
                    int columnStep = columnDelta / steps;
                    int step = 1;
                    while (step < steps) {
                        row += rowStep;
                        column += columnStep;
                        // In-between cells go in before the target cell so the list keeps stroke
                        // order; cells already selected are skipped.
                        PatternCell passedCell = this.cells[row][column];
                        if (!passedCell.selected) {
                            this.addCellToPattern(passedCell);
                        }
                        ++step;
                    }
                }
            }
            this.addCellToPattern(patternCell);
            return patternCell;
        }
        return null;
    }

    public final void setInProgress(boolean inProgress) {
        this.patternInProgress = inProgress;
    }

    /**
     * Linear blend by the animated fraction: a start of 0, an end of 100 and a fraction of 0.25
     * give 25.
     */
    public final void updateCellPosition(PatternCell patternCell, float startX, float endX, float startY, float endY, ValueAnimator valueAnimator) {
        float fraction = ((Float)valueAnimator.getAnimatedValue()).floatValue();
        float remaining = 1.0f - fraction;
        patternCell.lineEndX = startX * remaining + endX * fraction;
        patternCell.lineEndY = startY * remaining + endY * fraction;
        this.invalidate();
    }

    public final void updateCellRadius(PatternCell patternCell, ValueAnimator valueAnimator) {
        patternCell.radius = ((Float)valueAnimator.getAnimatedValue()).floatValue();
        this.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ArrayList<PatternCell> arrayList = this.pattern;
        int size = arrayList.size();
        Path path = this.linePath;
        // Each segment is drawn as its own path, rewound every time, so only the previous cell's
        // center is carried from one iteration to the next.
        path.rewind();
        if (!this.inStealthMode) {
            this.pathPaint.setColor(this.getCellColor(true, CellPart.LINE));
            float previousX = 0.0f;
            float previousY = 0.0f;
            boolean anyCellDrawn = false;
            int index = 0;
            while (index < size) {
                PatternCell patternCell = arrayList.get(index);
                // Drawing stops at the first entry that is not selected.
                if (patternCell.selected) {
                    if (index != 0) {
                        path.rewind();
                        path.moveTo(previousX, previousY);
                        float endX = patternCell.lineEndX;
                        float endY = patternCell.lineEndY;
                        // The sentinel written by cancelCellAnimations sends the segment to the
                        // cell center; otherwise it ends where the move animation currently is.
                        if (endX != Float.MIN_VALUE && endY != Float.MIN_VALUE) {
                            path.lineTo(endX, endY);
                        }
                        else {
                            path.lineTo(patternCell.centerX(), patternCell.centerY());
                        }
                        canvas.drawPath(path, this.pathPaint);
                    }
                    previousY = patternCell.centerY();
                    previousX = patternCell.centerX();
                    ++index;
                    anyCellDrawn = true;
                    continue;
                }
                break;
            }
            // The trailing segment to the finger is drawn only while a pattern is in progress or
            // in ANIMATE mode, and only if at least one cell was drawn.
            if ((this.patternInProgress || this.displayMode == DisplayMode.ANIMATE) && anyCellDrawn) {
                path.rewind();
                path.moveTo(previousX, previousY);
                path.lineTo(this.lastX, this.lastY);
                canvas.drawPath(path, this.pathPaint);
            }
        }
        // Dots are drawn after the lines so they sit on top, each at its current animated radius.
        int row = 0;
        while (row < this.rowCount) {
            int column = 0;
            while (column < this.columnCount) {
                PatternCell patternCell = this.cells[row][column];
                this.drawCell(canvas, patternCell.centerX(), patternCell.centerY(), patternCell.radius, patternCell.selected);
                ++column;
            }
            ++row;
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only when this view's bounds changed, each cell view is resized to hitFactor of the cell
        // size; 300 px cells with 0.6 give 180 px views.
        if (changed) {
            Dlog.d(HmacSha256.unmaskString(""));
            int row = 0;
            while (row < this.rowCount) {
                int column = 0;
                while (column < this.columnCount) {
                    View view = this.cells[row][column];
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = (int)(this.cellWidth * this.hitFactor);
                    layoutParams.height = (int)(this.cellHeight * this.hitFactor);
                    view.setLayoutParams(layoutParams);
                    ++column;
                }
                ++row;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passes the smaller of the two encoded measure specs for both sides; when both specs
        // share a mode, this picks the smaller size and makes the view square.
        int size = Math.min(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(size, size);
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // Padded width is divided by rowCount and padded height by columnCount; 900 px wide with
        // no padding gives 300. Rebuilding below places a spacer above each row and one after the
        // last, so 3 rows use 4 vertical spacers.
        this.cellWidth = (float)(width - this.getPaddingLeft() - this.getPaddingRight()) / (float)this.rowCount;
        this.cellHeight = (float)(height - this.getPaddingTop() - this.getPaddingBottom()) / (float)this.columnCount;
        this.removeAllViews();
        this.cells = new PatternCell[this.rowCount][this.columnCount];
        int row = 0;
        while (row < this.rowCount) {
            this.addSpacer(this);
            LayoutParams layoutParams = new LayoutParams(-1, -2);
            LinearLayout linearLayout = new LinearLayout(this.getContext());
            linearLayout.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            this.addView((View)linearLayout);
            if (row == this.rowCount - 1) {
                this.addSpacer(this);
            }
            int column = 0;
            while (column < this.columnCount) {
                this.addSpacer(linearLayout);
                // Cells start at 100 by 100 px, and onLayout then resizes them from cellWidth,
                // cellHeight and hitFactor.
                LayoutParams cellLayoutParams = new LayoutParams(100, 100);
                PatternCell patternCell = new PatternCell(this, this.getContext(), row, column);
                patternCell.setLayoutParams((ViewGroup.LayoutParams)cellLayoutParams);
                // The resting radius is half the dot margin, the value the select animation starts
                // from and returns to.
                patternCell.radius = this.dotMargin / 2.0f;
                // The cell label is part of the description only when content descriptions are
                // enabled.
                String description = this.contentDescriptionsEnabled ? patternCell.label + KeySpecBase.decodeString("") : "";
                patternCell.setContentDescription(new StringBuilder().insert(0, HmacSha256.unmaskString("")).append(description).toString());
                linearLayout.addView((View)patternCell);
                this.cells[row][column] = patternCell;
                if (column == this.columnCount - 1) {
                    this.addSpacer(linearLayout);
                }
                ++column;
            }
            ++row;
        }
    }

    @Override
    @SuppressLint(value={"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Disabled input declines every event. Codes 0 to 3 are DOWN, UP, MOVE and CANCEL;
        // getAction is not masked, so pointer down and up from extra fingers fall through to
        // false.
        if (!this.inputEnabled) {
            return false;
        }
        int action = motionEvent.getAction();
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    if (action != 3) {
                        return false;
                    }
                    // A cancel resets only while a pattern is being drawn, and then reports it as
                    // cleared.
                    if (this.patternInProgress) {
                        this.setInProgress(false);
                        this.resetPattern();
                        this.notifyPatternCleared();
                    }
                    return true;
                }
                this.handleActionMove(motionEvent);
                return true;
            }
            this.handleActionUp();
            return true;
        }
        this.handleActionDown(motionEvent);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Claiming every touch keeps events from reaching the PatternCell children, so this view
        // does all the hit-testing.
        return true;
    }

    public void setDisplayMode(DisplayMode displayMode) {
        this.displayMode = displayMode;
        this.invalidate();
    }

    public void setDotSizeRatio(float ratio) {
        // Scaling is cumulative, so two calls with 2 make the dots four times larger; a new empty
        // pattern list follows, and existing cells keep their radius until they are animated or
        // rebuilt.
        this.dotMargin *= ratio;
        this.dotDiameter *= ratio;
        this.initPatternList();
    }

    public DisplayMode getDisplayMode() {
        return this.displayMode;
    }

    public int getPatternColumnCount() {
        return this.columnCount;
    }

    public int getPatternRowCount() {
        return this.rowCount;
    }

    public void setHitFactor(float factor) {
        // The new factor is applied at the next onLayout that sees a bounds change.
        if (factor > 0.0f) {
            this.hitFactor = factor;
            return;
        }
        this.hitFactor = 0.6f;
    }

    public boolean isInStealthMode() {
        return this.inStealthMode;
    }

    public void setInStealthMode(boolean inStealthMode) {
        this.inStealthMode = inStealthMode;
    }

    public void setInputEnabled(boolean inputEnabled) {
        this.inputEnabled = inputEnabled;
    }

    public void setLineSizeRatio(float ratio) {
        // Cumulative and truncated to whole pixels: a 6 px stroke times 1.5 becomes 9, and times
        // 0.9 becomes 5.
        this.strokeWidth = (int)((float)this.strokeWidth * ratio);
        this.pathPaint.setStrokeWidth((float)this.strokeWidth);
        this.invalidate();
    }

    public void setOnPatternListener(PatternListener patternListener) {
        this.listener = patternListener;
    }

    public void setPatternSize(int rowCount, int columnCount) {
        // Only the counts and the pattern list change here; the cell grid is rebuilt from the new
        // counts at the next onSizeChanged.
        if (this.rowCount == rowCount && this.columnCount == columnCount) {
            return;
        }
        this.rowCount = rowCount;
        this.columnCount = columnCount;
        this.initPatternList();
    }

}
