/*
 * Builds three right-hand swipe actions for a task row: due date, assign and delete. Each has a
 * width from R.dimen.dp_60, white text at size 9 and full height. Unlike the subtask menu, every
 * item is always added to rightMenu, and visibilityCondition only sets each item's visibility:
 * first for due date, second for assign, third for delete. Neither position nor leftMenu is read,
 * so every row gets the same menu.
 */
package com.brilalin.bizplay.collabo.chatting.swipe

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.brilalin.bizplay.collabo.R

import kotlin.Triple

class SwipeMenuWriteTask(
    val context: Context,
    val visibilityCondition: Triple<Boolean, Boolean, Boolean> = Triple(true, true, true),
): SwipeMenuCreator {

    override fun onCreateMenu(leftMenu: SwipeMenu?, rightMenu: SwipeMenu, position: Int) {
        // Resolved once and reused for all three items.
        val width = context.resources.getDimensionPixelSize(R.dimen.dp_60)

        // also keeps the chain on the item itself whatever setVisible returns, so a hidden item is
        // still added to rightMenu.
        SwipeMenuItem(context)
            .setBackgroundColor(ContextCompat.getColor(context, R.color.color_sub_task_finish_date))
            .setImage(R.drawable.ico_due_wh)
            .setText(R.string.TASK_A_025)
            .setTextColor(Color.WHITE)
            .setTextSize(9)
            .setWidth(width)
            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            .also { it.setVisible(visibilityCondition.first) }
            .apply { rightMenu.addMenuItem(this) }

        SwipeMenuItem(context)
            .setBackgroundColor(ContextCompat.getColor(context, R.color.color_sub_task_task_user))
            .setImage(R.drawable.ico_assign_wh)
            .setText(R.string.TASK_A_030)
            .setTextColor(Color.WHITE)
            .setTextSize(9)
            .setWidth(width)
            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            .also { it.setVisible(visibilityCondition.second) }
            .apply { rightMenu.addMenuItem(this) }

        SwipeMenuItem(context)
            .setBackgroundColor(ContextCompat.getColor(context, R.color.color_sub_task_delete))
            .setImage(R.drawable.ico_delete_wh)
            .setText(R.string.WTASK_A_031)
            .setTextColor(Color.WHITE)
            .setTextSize(9)
            .setWidth(width)
            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            .also { it.setVisible(visibilityCondition.third) }
            .apply { rightMenu.addMenuItem(this) }
    }

}
