package com.brilalin.bizplay.collabo.comm.ui.tipview

/** Marks a screen that shows a post view layout, so the tip views know a post body is on screen. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class HasPostViewLayout
