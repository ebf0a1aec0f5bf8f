/*
 * A ViewPager that turns pages on a timer, sets its height to its tallest child, and can block
 * user paging. startAutoScroll posts a delayed message to MyHandler. Each delivered message calls
 * scrollOnce and then schedules the next one after interval, so the loop runs until stopAutoScroll
 * removes the pending message. At construction, reflection swaps the pager's internal scroller for
 * a CustomDurationScroller so scroll speed can be changed.
 */
package com.brilalin.bizplay.collabo.comm.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.Interpolator
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.brilalin.sws.comm.debug.PrintLog
import pl.pzienowicz.autoscrollviewpager.CustomDurationScroller

class CustomAutoScrollViewPager : ViewPager {
    var scrollMessage = 0
    var interval = 1500L
    val defaultInterval = 1500
    var direction: Direction = Direction.RIGHT
    var isCycle = true
    var isStopScrollWhenTouch = true
    var canScroll = true
    var slideBorderMode: SlideBorderMode =
        SlideBorderMode.NONE
    var isBorderAnimation = true
    var isAutoScrolling = false
    var restartOnTouchUp = false
    var touchX = 0f
    var touchY = 0f
    var scroller: CustomDurationScroller? = null
    var currentPage = 0

    /**
     * Handler() binds to the looper of the thread that creates the view, so scroll messages run on
     * that thread.
     */
    private var messageHandler: Handler = MyHandler()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Removing the pending message first leaves at most one scroll queued, so repeated starts
     * reset the delay instead of stacking scrolls.
     */
    fun scheduleScroll(delayTimeInMills: Long) {
        messageHandler.removeMessages(scrollMessage)
        messageHandler.sendEmptyMessageDelayed(scrollMessage, delayTimeInMills)
    }

    init {
        // This runs during construction, so the custom scroller is in place before any page
        // change.
        initScroller()
    }

    fun initScroller() {
        try {
            // Looks up two private ViewPager fields by their declared names and puts in a
            // CustomDurationScroller that reuses the existing interpolator. The interpolator is
            // read with a null receiver, which reflection allows only for a static field. Any
            // failure is logged and the pager keeps its own scroller.
            val mScroller = ViewPager::class.java.getDeclaredField("q")
            mScroller.isAccessible = true
            val interpolator = ViewPager::class.java.getDeclaredField("z0")
            interpolator.isAccessible = true
            scroller = CustomDurationScroller(
                context,
                interpolator[null] as Interpolator
            )
            mScroller[this] = scroller
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // When canScroll is false, touches are never intercepted, so child views keep them and
        // swipes do not change pages.
        if (canScroll) {
            return super.onInterceptTouchEvent(ev)
        } else
            return false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val childWidthMeasureSpec =
            MeasureSpec.makeMeasureSpec(Math.max(0, width), MeasureSpec.getMode(widthMeasureSpec))
        var height = 0
        val childCount = childCount
        // The null check skips any index without a child, including the last index of this
        // inclusive range.
        for (i in 0..childCount) {
            val child: View? = getChildAt(i)
            if (child != null) {
                // Each child is measured with unbounded height so it reports its natural height,
                // and the tallest one wins. For example, children of 200 px and 340 px give an
                // exact height of 340.
                child.measure(childWidthMeasureSpec, MeasureSpec.UNSPECIFIED)
                val h = child.measuredHeight
                if (h > height) height = h
            }
        }
        if (height != 0) {
            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (isStopScrollWhenTouch) {
            // Auto scroll restarts when the finger lifts only if both isStopScrollWhenTouch and
            // restartOnTouchUp are true.
            if (ev.action == MotionEvent.ACTION_UP && restartOnTouchUp) {
                startAutoScroll()
            }
        }
        if (canScroll) {
            return super.onTouchEvent(ev)
        } else {
            return false
        }
    }

    /**
     * Advances the view's own currentPage counter and wraps to 0 after the last item, so 3 items
     * go 0, 1, 2, then 0. It does not read the pager's current item, and it returns at once if
     * there is no adapter.
     */
    fun scrollOnce() {
        val adapter: PagerAdapter? = adapter
        if (adapter == null) {
            return
        }
        val itemCount = adapter.count
        if (this.currentPage == itemCount - 1) {
            this.currentPage = 0
        } else {
            this.currentPage++
        }


        this.setCurrentItem(this.currentPage, true)
    }

    /**
     * @param scrollFactor scroll duration factor
     */
    fun setScrollDurationFactor(scrollFactor: Double) {
        // Has no effect if the reflective setup left scroller null.
        scroller?.setScrollDurationFactor(scrollFactor)
    }

    fun startAutoScroll() {
        isAutoScrolling = true
        scheduleScroll(interval)
    }

    fun stopAutoScroll() {
        isAutoScrolling = false
        messageHandler.removeMessages(scrollMessage)
    }

    /**
     * Works like startAutoScroll() but with a custom first delay; later scrolls still wait for
     * interval.
     */
    fun startAutoScroll(delayTimeInMills: Int) {
        isAutoScrolling = true
        scheduleScroll(delayTimeInMills.toLong())
    }

    enum class SlideBorderMode {
        NONE, CYCLE, TO_PARENT
    }

    enum class Direction {
        LEFT, RIGHT
    }

    inner class MyHandler: Handler(){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == this@CustomAutoScrollViewPager.scrollMessage) {
                this@CustomAutoScrollViewPager.scrollOnce()
                this@CustomAutoScrollViewPager.scheduleScroll(this@CustomAutoScrollViewPager.interval)
            }
        }
    }
}
