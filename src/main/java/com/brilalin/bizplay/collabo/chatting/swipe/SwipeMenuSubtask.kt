/*
 * Builds the right-hand swipe actions for a subtask row: a due-date action, an assign action and,
 * when the item permits it, a delete action. Each item has a width taken from R.dimen.dp_68, white
 * text at size 11 and full row height, and is added to rightMenu in that order. The row's data is
 * read from dataProvider by position, and leftMenu is never touched.
 */
package com.brilalin.bizplay.collabo.chatting.swipe

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.content.template.task.model.SubTaskDataProvider

class SwipeMenuSubtask(
    val context: Context,
    val dataProvider: SubTaskDataProvider,
) : SwipeMenuCreator {

    override fun onCreateMenu(leftMenu: SwipeMenu?, rightMenu: SwipeMenu, position: Int) {
        // Resolved once per call and shared by all three items, so they stay equally wide.
        val itemWidth = context.resources.getDimensionPixelSize(R.dimen.dp_68)
        // Only rows whose item has VIEW_TYPE "0" get actions; a null item or any other view type
        // leaves rightMenu empty.
        if("0" == dataProvider.getItem(position)?.VIEW_TYPE) {
            SwipeMenuItem(context)
                .setBackgroundColor(ContextCompat.getColor(context, R.color.color_sub_task_finish_date))
                .setImage(R.drawable.ico_due_wh)
                .setText(R.string.TASK_A_025)
                .setTextColor(Color.WHITE)
                .setTextSize(11)
                .setWidth(itemWidth)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .apply { rightMenu.addMenuItem(this) }

            SwipeMenuItem(context)
                .setBackgroundColor(ContextCompat.getColor(context, R.color.color_sub_task_task_user))
                .setImage(R.drawable.ico_assign_wh)
                .setText(R.string.TASK_A_030)
                .setTextColor(Color.WHITE)
                .setTextSize(11)
                .setWidth(itemWidth)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .apply { rightMenu.addMenuItem(this) }

            SwipeMenuItem(context)
                .setBackgroundColor(ContextCompat.getColor(context, R.color.color_sub_task_delete))
                .setImage(R.drawable.ico_delete_wh)
                .setText(R.string.WTASK_A_031)
                .setTextColor(Color.WHITE)
                .setTextSize(11)
                .setWidth(itemWidth)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .apply {
                    // The delete item is always built but added only when DELETE_YN is exactly
                    // "Y"; any other value, null, or a missing item leaves the row with just the
                    // due-date and assign actions.
                    if ("Y" == dataProvider.getItem(position)?.DELETE_YN) {
                        rightMenu.addMenuItem(this)
                    }
                }
        }
    }
}
