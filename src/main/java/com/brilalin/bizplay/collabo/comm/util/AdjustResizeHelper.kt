/*
 * Resizes an activity's content view, or a view the caller passes in, as the soft keyboard opens
 * and closes. It does this by setting the view's layout height from the visible display frame on
 * every global layout pass. assistActivity sets the keyboard threshold and attaches one shared
 * listener. That listener measures the navigation bar again and calls
 * possiblyResizeChildOfContent. removeResizeHelper detaches the listener and puts back a
 * no-keyboard height. All state lives in the companion object, so only one target is tracked and a
 * later attach overwrites it. The navigation bar height is stored in preferences as a fallback.
 * Edge-to-edge and DeX mode bypass everything.
 */
package com.brilalin.bizplay.collabo.comm.util

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout

import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.sws.comm.core.OsVersions
import com.brilalin.sws.comm.debug.PrintLog

import core.data.pref.BizPref

class AdjustResizeHelper {
    companion object {
        /**
         * Navigation bar height in pixels, measured again on every layout pass. It is subtracted
         * from the root height when no keyboard is detected.
         */
        private var navBarHeight = 0
        /**
         * The smallest gap between root height and visible bottom that counts as a keyboard rather
         * than system bars.
         */
        private var keyboardThreshold = 0
        private var targetView: View?  = null
        /**
         * Visible bottom at the last resize. An unchanged value skips the work. It is reset to 0
         * on removal so that the next attach resizes on its first pass.
         */
        private var usableHeightPrevious = 0
        /**
         * The target's own layout params, changed in place. A new height only takes effect after
         * requestLayout.
         */
        private var targetLayoutParams: ViewGroup.LayoutParams? = null

        @JvmStatic
        fun adjustOrientationConfiguration() {
            // Does nothing before any target is attached, and does not request a layout itself.
            if (targetLayoutParams != null) {
                targetLayoutParams!!.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

        @JvmStatic
        fun assistActivity(activity: Activity, targetView: View? = null , isOnEdgeToEdge : Boolean) {
            if (isOnEdgeToEdge) {
                PrintLog.printSingleLog("SJH", "AdjustResizeHelper assistActivity :: skip!!")
                return
            }
            PrintLog.printSingleLog("SG2", "AdjustResizeHelper assistActivity ")
            // Set before attaching because the listener compares every height gap against it.
            keyboardThreshold = CommonUtil.dpToPx(activity, 100)
            activity.let {
                attachTarget(it, targetView)
            }
        }

        /**
         * With no view given, this uses the first child of android.R.id.content.
         */
        private fun attachTarget(activity: Activity, targetView: View? = null) {
            if (UIUtils.isSamsungDexMode(activity)) {
                return
            }

            navBarHeight = getNavigationBarSize2(activity).y

            var contentView: View? = targetView

            if (contentView == null){
                contentView = (activity.findViewById<View>(android.R.id.content) as FrameLayout).getChildAt(0)
            }

            // The same listener instance is added each time, which is what lets removeResizeHelper
            // detach it by reference.
            contentView.viewTreeObserver.addOnGlobalLayoutListener(
                globalLayoutListener
            )

            targetLayoutParams = contentView.layoutParams
            Companion.targetView = contentView
        }

        /**
         * Runs on every global layout of the target. The navigation bar is measured again before
         * each resize, and nothing happens without a target or context.
         */
        private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            targetView?.let {
                it.context?.let { context ->
                    navBarHeight = getNavigationBarSize2(context).y
                    possiblyResizeChildOfContent()
                }
            }
        }

        /**
         * Returns the bottom edge of the visible window frame, where a shown keyboard begins.
         * Without a target the Rect stays empty and 0 is returned.
         */
        private fun getUsableHeight(): Int {
            val r = Rect()
            if(targetView != null){
                targetView!!.getWindowVisibleDisplayFrame(r)
            }
            return r.bottom
        }

        /**
         * Compares full root height with the visible bottom. For example, with root 2400 and
         * threshold 300: a keyboard leaving a bottom of 1500 gives a gap of 900, so the height
         * becomes 1500. A bottom of 2280 gives a gap of 120, so the height becomes 2400 −
         * navBarHeight.
         */
        private fun possiblyResizeChildOfContent() {
            var usableHeightNow = this.getUsableHeight()
            if (usableHeightNow != usableHeightPrevious) {
                PrintLog.printSingleLog("SG2", "AdjustResizeHelper usableHeightNow != usableHeightPrevious ")
                // The root view height stands for the height without a keyboard. The early return
                // leaves usableHeightPrevious untouched, so the next pass tries again.
                val usableHeightSansKeyboard = targetView?.rootView?.height ?: -1
                if (usableHeightSansKeyboard < 0) return
                val heightDifference = usableHeightSansKeyboard - usableHeightNow
                PrintLog.printSingleLog("sjk", "AdjustResizeHelper " +
                        "\nusableHeightSansKeyboard :$usableHeightSansKeyboard" +
                        ",\nusableHeightNow :$usableHeightNow, heightDifference :$heightDifference" +
                        ",\nmNavBarHeight :$navBarHeight, usableHeightPrevious :$usableHeightPrevious"
                )

                if (heightDifference > keyboardThreshold) {
                    targetLayoutParams?.height = usableHeightSansKeyboard - heightDifference
                    PrintLog.printSingleLog("sjk",
                        "AdjustResizeHelper possiblyResizeChildOfContent :1")
                } else if(heightDifference < 0){
                    // The visible bottom lies below the root height, so the full root height is
                    // used.
                    PrintLog.printSingleLog("sjk",
                        "AdjustResizeHelper possiblyResizeChildOfContent :2")
                    targetLayoutParams?.height = usableHeightSansKeyboard
                }else {
                    PrintLog.printSingleLog("sjk",
                        "AdjustResizeHelper possiblyResizeChildOfContent :3")

                    // A small gap is treated as system bars only, so the measured navigation bar
                    // height is subtracted instead of the gap itself.
                    targetLayoutParams?.height = usableHeightSansKeyboard - navBarHeight
                }

                // The params were changed in place, so a new layout is needed for the height to
                // apply.
                targetView?.requestLayout()
                targetView?.invalidate()
                // Recorded after applying the height. The layout pass triggered by requestLayout
                // then sees no change and returns without resizing again.
                usableHeightPrevious = usableHeightNow
            }
        }

        /**
         * The y value of the result is the navigation bar height. The meaning of x differs between
         * the branches below.
         */
        private fun getNavigationBarSize2(context : Context): Point {
            var navigationBarRealSize = Point()
            var error = false
            // Insets are read ignoring visibility so that a hidden bar still counts, and top plus
            // bottom gives the height. Any exception sets error, which makes the code below fall
            // back to the stored height.
            if (OsVersions.isGreaterThanOrEqualsR()) {
                try{
                    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val currentMetrics = windowManager.currentWindowMetrics
                    val windowInsets = currentMetrics.windowInsets
                    val bounds: Rect = currentMetrics.bounds
                    val insets = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars())
                    val insetsWidth = insets.right + insets.left
                    val insetsHeight = insets.top + insets.bottom
                    navigationBarRealSize = Point(bounds.width() - insetsWidth, insetsHeight)

                }catch (e : Exception){
                    error = true
                }
            }else {
                // Before R, this compares the display size without system decorations against the
                // real full size.
                val screenSize: Point = getDisplaySize(context)
                val totalRealSize: Point = getRealDisplaySize(context)
                // A narrower app area means the bar is on the side. For example, real 2400×1080
                // with screen 2280×1080 gives (120, 0).
                if (screenSize.x < totalRealSize.x) {
                    navigationBarRealSize = Point(
                        totalRealSize.x - screenSize.x,
                        totalRealSize.y - screenSize.y
                    )
                } else {
                    val statusResId: Int = context.resources
                        .getIdentifier("status_bar_height", "dimen", "android")
                    val NavigationId: Int = context.resources
                        .getIdentifier("navigation_bar_height", "dimen", "android")
                    val statusHeight: Int = context.resources
                        .getDimensionPixelSize(statusResId)
                    val navigationHeight: Int = context.resources
                        .getDimensionPixelSize(NavigationId)

                    // True when the missing height equals the platform's navigation_bar_height
                    // exactly.
                    val sameNavigationHeight =
                        (totalRealSize.y - screenSize.y == navigationHeight)

                    if (screenSize.y >= totalRealSize.y){
                        navigationBarRealSize = Point()
                    }else{
                        // On phones the status bar height is also taken off. For example, gap 168,
                        // nav 126 and status 48 give y = 120.
                        if(Collabo.isPhone() && !sameNavigationHeight){
                            navigationBarRealSize = Point(screenSize.x, totalRealSize.y - screenSize.y - statusHeight)
                        }else {
                            navigationBarRealSize = Point(
                                screenSize.x,
                                totalRealSize.y - screenSize.y
                            )
                        }

                    }
                }
            }

            // 네비게이션 바가 없는 핸드폰 (전면, 히든 버튼 등)
            val id: Int = context.resources.getIdentifier("config_showNavigationBar", "bool", "android")
            // The id > 0 check avoids reading a resource the platform doesn't define.
            val hasNavigationBar = id > 0 && context.resources.getBoolean(id)

            // 네비게이션 바 상호작용 모드가 0이 아닌지 여부
            val idInteractionMode: Int = context.resources.getIdentifier("config_navBarInteractionMode", "integer", "android")
            val hasPhysicalNaviBar = idInteractionMode > 0 && context.resources.getInteger(idInteractionMode) != 0


            // The measured value is saved when it looks reliable: a bar was measured or the
            // interaction mode is non-zero, with no error. It is also saved when the device
            // reports no navigation bar. Otherwise the last saved height replaces y.
            if (((hasPhysicalNaviBar || navigationBarRealSize.y > 0) && !error) || !hasNavigationBar) {
                BizPref.Device.putDEVICE_NAVIGATION_BAR_HEIGHT(context, navigationBarRealSize.y)
            } else {
                // 저장된 네비게이션 바 높이를 사용
                navigationBarRealSize.y = BizPref.Device.getDEVICE_NAVIGATION_BAR_HEIGHT(context)
                PrintLog.printSingleLog("SG2", "getNavigationBarSize() fail : " + navigationBarRealSize.y)
            }
            return navigationBarRealSize
        }

        /**
         * The size without system decorations. Only the pre-R branch uses it.
         */
        private fun getDisplaySize(context: Context): Point {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val point = Point()
            display.getSize(point)
            return point
        }

        /**
         * The full physical display size, including the navigation bar.
         */
        private fun getRealDisplaySize(context: Context): Point {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val point = Point()
            display.getRealSize(point)
            return point
        }

        @JvmStatic
        fun removeResizeHelper(activity: Activity, targetView: View? = null, isOnEdgeToEdge : Boolean) {
            if (isOnEdgeToEdge) {
                return
            }
            PrintLog.printSingleLog("SG2", "AdjustResizeHelper removeResizeHelper ")
            if (UIUtils.isSamsungDexMode(activity)) {
                return
            }

            Companion.targetView?.viewTreeObserver?.removeOnGlobalLayoutListener(
                globalLayoutListener
            )
            try {
                // Reset so that a later attach resizes on its first layout pass even if the
                // visible height is unchanged.
                usableHeightPrevious = 0
                if (targetView == null) {
                    val usableHeightSansKeyboard = Companion.targetView?.rootView?.height ?: -1
                    targetLayoutParams?.height = usableHeightSansKeyboard - navBarHeight
                    Companion.targetView?.requestLayout()
                    Companion.targetView?.invalidate()
                }
            } catch (nullPointerException: NullPointerException) {
                PrintLog.printSingleLog("SG2", "removeResizeHelper Error: " + nullPointerException.message)
            } catch (exception: Exception) {
                PrintLog.printSingleLog("SG2", "removeResizeHelper Error: " + exception.message)
            }
        }
    }
}
