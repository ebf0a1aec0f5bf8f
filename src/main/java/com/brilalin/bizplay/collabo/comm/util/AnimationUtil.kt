/*
 * Loads the floating button's open and close animations and the 0° and 90° rotation animations.
 * Each call returns a new Animation that can be started on its own.
 */
package com.brilalin.bizplay.collabo.comm.util

import android.content.Context
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.brilalin.bizplay.collabo.R

object AnimationUtil {
    fun fabOpen(context: Context): Animation {
        return AnimationUtils.loadAnimation(context, R.anim.fab_open)
    }

    fun fabClose(context: Context): Animation {
        return AnimationUtils.loadAnimation(context, R.anim.fab_close)
    }

    fun rotate0(context: Context): Animation {
        return AnimationUtils.loadAnimation(context, R.anim.rotate_0_degree)
    }

    fun rotate90(context: Context): Animation {
        return AnimationUtils.loadAnimation(context, R.anim.rotate_90_degree)
    }
}
