/*
 * Adds nothing to RelativeLayout; its only constructor takes a non-null AttributeSet, as XML
 * inflation supplies.
 */
package com.valrorel.module.lockincomp.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class LockInCompKeyboard(context: Context, attr: AttributeSet): RelativeLayout(context, attr)
