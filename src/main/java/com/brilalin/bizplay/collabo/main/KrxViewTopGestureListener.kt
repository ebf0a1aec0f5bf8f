/*
 * Records a long press by setting a shared boolean box to true, which the flag's owner reads
 * later.
 */
package com.brilalin.bizplay.collabo.main

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.jvm.internal.Ref

class KrxViewTopGestureListener(private val longPressed: Ref.BooleanRef) : GestureDetector.SimpleOnGestureListener() {
    /**
     * The flag is only ever set here; other gestures keep the default no-op handling.
     */
    override fun onLongPress(e: MotionEvent) { longPressed.element = true }
}
