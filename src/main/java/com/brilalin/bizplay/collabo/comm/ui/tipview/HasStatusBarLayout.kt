package com.brilalin.bizplay.collabo.comm.ui.tipview

/** Marks a screen that draws its own status bar area, so no padding is added for it. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class HasStatusBarLayout
