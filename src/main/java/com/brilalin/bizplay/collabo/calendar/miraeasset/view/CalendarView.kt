package com.brilalin.bizplay.collabo.calendar.miraeasset.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import java.util.Calendar

/**
 * One month of the legacy calendar: a row of weekday names, then the days of the month in a grid
 * of seven columns starting on Sunday. Each cell is a [CalendarItemView] tagged with its date. The
 * selected cell is kept as the tag of the ViewPager that holds the month pages.
 */
class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    companion object {
        @JvmField
        val DAY_OF_WEEK = arrayOf("S", "M", "T", "W", "T", "F", "S")
    }

    /** Column of the 1st of the month (0 = Sunday). */
    private var firstColumn = 0

    /** Fills the view with the weekday row and the days of the month of [timeInMillis]. */
    fun initCalendar(timeInMillis: Long, onClickListener: OnClickListener?) {
        // This makes a repeated call replace the month instead of stacking cells.
        removeAllViews()
        // Uses the device's default time zone, so the month boundaries are local ones.
        val calendar = Calendar.getInstance().apply {
            this.timeInMillis = timeInMillis
            set(Calendar.DAY_OF_MONTH, 1)
        }
        // If the 1st is a Tuesday, DAY_OF_WEEK is 3 and SUNDAY is 1, so day 1 sits in column 2.
        firstColumn = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
        for (dayOfWeek in DAY_OF_WEEK.indices) {
            // The first seven children are the weekday row, so child 7 is day 1.
            addView(CalendarItemView(context).apply { setDayOfWeek(dayOfWeek) })
        }
        val days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        for (day in 1..days) {
            calendar.set(Calendar.DAY_OF_MONTH, day)
            addView(CalendarItemView(context).apply {
                setDate(calendar.timeInMillis)
                setOnClickListener(onClickListener)
            })
        }
    }

    /** Marks [view] as the selected day and redraws the month. */
    fun setCurrentSelectedView(view: View) {
        (parent as? ViewPager)?.tag = view
        invalidateDays()
    }

    /** Clears the selected day. */
    fun initSelectView() {
        (parent as? ViewPager)?.tag = null
    }

    private fun invalidateDays() {
        for (i in 0 until childCount) getChildAt(i).invalidate()
    }

    /**
     * Day children are shifted by firstColumn. With the 1st on a Tuesday, child 7 goes to cell 9,
     * which is row 1, column 2.
     */
    private fun cellIndex(childIndex: Int): Int =
        if (childIndex < DAY_OF_WEEK.size) childIndex else childIndex + firstColumn

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val cellWidth = width / DAY_OF_WEEK.size
        // Cells are 80% as tall as they are wide.
        val cellHeight = (cellWidth * 0.8f).toInt()
        // For a 31-day month starting on Saturday, the last child 37 goes to cell 43, giving 7
        // rows including the weekday row.
        val rows = if (childCount == 0) 0 else cellIndex(childCount - 1) / DAY_OF_WEEK.size + 1
        for (i in 0 until childCount) {
            getChildAt(i).measure(
                MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY)
            )
        }
        // Integer division leaves up to six pixels unused at the right edge.
        setMeasuredDimension(width, rows * cellHeight)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val index = cellIndex(i)
            val left = index % DAY_OF_WEEK.size * child.measuredWidth
            val top = index / DAY_OF_WEEK.size * child.measuredHeight
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
        }
    }
}
