/*
 * Draws one cell of a month grid: either a weekday label or a day number, with rounded highlights
 * for today and for the date stored on the enclosing pager's tag, plus small markers along the
 * bottom edge for events and holidays. Setters store the date, weekday index, flags and marker
 * colors, and onDraw reads them on each redraw. A touch listener follows whether a press stays
 * inside the cell. On release it tells the parent CalendarView which cell was selected, performs a
 * click, then sends a cancel to the view's own touch handling, so the parent must be a
 * CalendarView when a press completes.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;

import java.util.Calendar;

/**
 * Custom view for day cell of calendar view.
 */
public class CalendarItemView extends View {

    /**
     * Epoch milliseconds of the day shown. setDate also copies it into the view tag, and that tag
     * is how onDraw matches the cell held by the pager.
     */
    public long date;
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint selectedTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Paint todayBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint eventPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint holidayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Index into CalendarView.DAY_OF_WEEK, read only when staticText is true, so it must be set
     * through setDayOfWeek before a header cell is drawn.
     */
    public int dayOfWeek = -1;
    public int textSize;
    public int circleRadius;
    public int[] eventColors;
    /**
     * True for weekday header cells, which draw a label and skip the highlight, the today circle
     * and the date number.
     */
    public boolean staticText = false;
    public boolean hasEvent = false;
    public boolean holiday = false;
    public final float cornerRadius = 50;

    // Touch tracking so that a press only counts as a click if it ends inside the cell
    public boolean pressed;
    /**
     * Cell bounds in parent coordinates, captured on ACTION_DOWN so that later move events can be
     * tested against them.
     */
    public Rect pressBounds;
    public boolean  highlighted = false;

    public CalendarItemView(Context context) {
        super(context);

        initView();
    }

    public CalendarItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public final void initView() {
        // Gives 12dp text and a 10dp half-side for the highlight square, converted to pixels and
        // truncated to int.
        textSize = (int) CommonUtil.dp2px(getContext(), 12);
        circleRadius = (int) CommonUtil.dp2px(getContext(), 10);

        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // Used only for today's number, which is drawn over the selectedPaint circle.
        selectedTextPaint.setColor(Color.WHITE);
        selectedTextPaint.setTextSize(textSize);
        selectedTextPaint.setTextAlign(Paint.Align.CENTER);

        // Fills the highlight for the pager-tagged date, while today's circle uses selectedPaint.
        todayBackgroundPaint.setColor(ContextCompat.getColor(getContext(), R.color.post_background_color));

        selectedPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));

        eventPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
        holidayPaint.setColor(ContextCompat.getColor(getContext(), R.color.calendar_holiday_color));

        setClickable(true);
        OnTouchListener myListener = new OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int eventAction = event.getAction();
                switch (eventAction) {
                    case MotionEvent.ACTION_DOWN:
                        pressBounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                        pressed = true;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Touch coordinates are relative to the view, so the view's left and top
                        // are added to compare them with the parent-space bounds. Leaving the cell
                        // clears pressed and consumes the move, so the later ACTION_UP selects
                        // nothing.
                        if (pressBounds.contains(view.getLeft() + (int) event.getX(), view.getTop() + (int) event.getY())) {
                        } else {

                            pressed = false;
                            return true;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // Reached only if no move event has taken the touch outside the cell since
                        // ACTION_DOWN.
                        if (pressed) {
                            ((CalendarView) getParent()).setCurrentSelectedView(view);
                            performClick();

                            pressed = false;
                            // The click is already done, so the view's own handling gets a cancel
                            // to reset its state without clicking again.
                            MotionEvent cancel = MotionEvent.obtain(event);
                            cancel.setAction(MotionEvent.ACTION_CANCEL);
                            view.onTouchEvent(cancel);
                            cancel.recycle();
                            return true;
                        }

                        break;
                    case MotionEvent.ACTION_CANCEL:
                        pressed = false;

                        break;
                    default:
                        break;
                }

                // Returning false lets the view's own onTouchEvent still handle down, move and up
                // events.
                return false;
            }
        };

        setOnTouchListener(myListener);
        // Fixed 30px side padding. onDraw centers on the canvas width, so the padding does not
        // move the drawn content.
        setPadding(30, 0, 30, 0);
    }

    /**
     * Set the date associated with this cell.
     */
    public void setDate(long date) {
        this.date = date;
        // The Long tag is what onDraw reads from the pager's tagged cell when it picks which date
        // to highlight.
        setTag(date);
    }

    /**
     * Set the day of week.
     *
     * @param dayOfWeek Day of week. e.g. Sunday.
     */
    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
        // Switches the cell to header mode, and nothing in this class switches it back.
        staticText = true;
    }

    /**
     * Check if this cell contains an event.
     */
    public boolean isHasEvent() {
        return hasEvent;
    }

    /**
     * Set if this cell contains an event.
     *
     * @param event If has event.
     */
    public void setEvent(boolean event) {
        this.hasEvent = event;
    }

    /**
     * Check if this cell contains an holiday.
     */
    public boolean isHoliday() {
        return holiday;
    }

    /**
     * Set if this cell contains an holiday.
     *
     * @param holiday If has holiday.
     */
    public void setHoliday(boolean holiday) {
        this.holiday = holiday;
    }

    public boolean isStaticText() {
        return staticText;
    }

    /**
     * Check if the date is today.
     */
    public final boolean isToday(long date) {
        // Current instant. isSameDay reduces it to a calendar day in the default time zone.
        Calendar calendar = Calendar.getInstance();
        long today = calendar.getTimeInMillis();

        return isSameDay(today, date);
    }

    /**
     * Check if the date1 and date2 is in the same day.
     */
    public boolean isSameDay(long date1, long date2) {
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();

        calendar1.setTimeInMillis(date1);
        calendar2.setTimeInMillis(date2);

        // Compares year, month and day fields in the default time zone, so 00:10 and 23:50 on the
        // same local date match, while 23:50 and 00:10 the next day do not.
        boolean sameDay = calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
                calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH);

        return sameDay;
    }

    /**
     * The colors are used as color resource IDs, since drawEventMarker passes eventColors[0] to
     * getColor, and only the first entry is read.
     */
    public void setEvent(int... colors) {
        hasEvent = true;
        eventColors = colors;
    }

    /**
     * Shares eventColors with setEvent(int...), so whichever of the two runs last sets the marker
     * color.
     */
    public void setHoliday(int... colors) {
        holiday = true;
        eventColors = colors;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setBackgroundResource(int resid) {
        super.setBackgroundResource(resid);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int centerX = canvas.getWidth() / 2;
        int centerY = canvas.getHeight() / 2;
        // ascent is negative and descent is positive, so the sum is negative. With ascent -11,
        // descent 3 and centerY 30, textHeight is -8 and the baseline falls at 34, which centers
        // the glyphs vertically.
        float textHeight = textPaint.descent() + textPaint.ascent();
        int textOffset = (int) (centerY - textHeight / 2);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);

        // Highlight the cell whose date matches the one stored as the pager's tag
        if( getParent() instanceof CalendarView) {
            CalendarView calendarView = (CalendarView) getParent();
            if (calendarView.getParent() instanceof ViewPager) {
                ViewPager viewPager = (ViewPager) (calendarView).getParent();
                CalendarItemView tag = (CalendarItemView) viewPager.getTag();
                if (!isStaticText() &&
                        tag != null &&
                        tag.getTag() != null &&
                        tag.getTag() instanceof Long &&
                        isSameDay((long) tag.getTag(), date)) {
                    // Square of side 2 * circleRadius around the cell center, rounded by
                    // cornerRadius.
                    canvas.drawRoundRect(new RectF(centerX - circleRadius, getHeight() / 2 - circleRadius, centerX + circleRadius,
                            getHeight() / 2 + circleRadius), cornerRadius, cornerRadius, todayBackgroundPaint);
                    highlighted = true;
                }
            }
        }
        // Drawn after the tagged highlight, so when both fall on the same day the today shape
        // covers it.
        if (!isStaticText() && isToday(date)) {
            canvas.drawRoundRect(new RectF(centerX - circleRadius, getHeight() / 2 - circleRadius, centerX + circleRadius,
                    getHeight() / 2 + circleRadius), cornerRadius, cornerRadius, selectedPaint);
        }
        if (isStaticText()) {
            canvas.drawText(CalendarView.DAY_OF_WEEK[dayOfWeek], centerX, textOffset, textPaint);
        } else if (isToday(date)) {
            canvas.drawText(calendar.get(Calendar.DATE) + "", centerX, textOffset, selectedTextPaint);
        } else {
            canvas.drawText(calendar.get(Calendar.DATE) + "", centerX, textOffset, textPaint);
        }
        drawEventMarker(canvas, centerX);
        // highlighted is true only during a draw pass that painted the tagged highlight.
        highlighted = false;
    }

    /**
     * Draw the event marker.
     *
     * @param canvas Canvas to draw on.
     * @param center Center x of the canvas.
     */
    public final void drawEventMarker(Canvas canvas, int center) {
        // With both flags set, two 12px markers sit side by side: the holiday one from center-16
        // to center-4 and the event one from center+4 to center+16. Both take their paints'
        // current colors, not eventColors.
        if (holiday &&
                hasEvent) {
            canvas.drawRoundRect(new RectF(center - 16, getHeight() - 12, center - 4, getHeight()), 50, 50, holidayPaint);
            canvas.drawRoundRect(new RectF(center + 4, getHeight() - 12, center + 16, getHeight()), 50, 50, selectedPaint);
        } else if (holiday) {
            if (eventColors != null) {
                // The paint keeps this color after the draw, so later redraws reuse it.
                holidayPaint.setColor(getResources().getColor(eventColors[0]));
            }
            // A single 12px marker centered horizontally on the bottom edge of the cell.
            canvas.drawRoundRect(new RectF(center - 6, getHeight() - 12, center + 6, getHeight()), 50, 50, holidayPaint);
        } else if (hasEvent) {
            if (eventColors != null) {
                eventPaint.setColor(getResources().getColor(eventColors[0]));
            }
            canvas.drawRoundRect(new RectF(center - 6, getHeight() - 12, center + 6, getHeight()), 50, 50, eventPaint);
        }
    }
}
