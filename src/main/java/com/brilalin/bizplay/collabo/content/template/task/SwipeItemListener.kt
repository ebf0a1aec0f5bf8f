/*
 * Tints a sub-task row while it is swiped right. A right swipe paints it with the
 * project_bg_color_0 resource, and closing that swipe sets #F8F8F8. Each handler logs whether a
 * holder was given and returns on null. It then looks up a holder in rvSubTaskList using the
 * swiped holder's layoutPosition, and changes the background only when the result is a
 * SubTaskListAdapterViewHolder. The left-swipe callbacks and onSwipeRightItemOpened do nothing.
 */
package com.brilalin.bizplay.collabo.content.template.task

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.chatting.swipe.OnSwipeItemListener
import logging.SignalLogger

class SwipeItemListener(private val fragment: WriteTask3Fragment) : OnSwipeItemListener {
    override fun onSwipeRightItem(viewHolder: RecyclerView.ViewHolder?) {
        SignalLogger.log("onSwipeRightItem() ",viewHolder != null,"dev")
        viewHolder ?: return
        (fragment.binding.rvSubTaskList.findViewHolderForAdapterPosition(viewHolder.layoutPosition) as? SubTaskListAdapter.SubTaskListAdapterViewHolder)?.binding?.root?.setBackgroundColor(
            ContextCompat.getColor(fragment.requireContext(), R.color.project_bg_color_0)
        )
    }
    override fun onSwipeRightItemOpened(viewHolder: RecyclerView.ViewHolder?) {}
    override fun onSwipeRightItemClosed(viewHolder: RecyclerView.ViewHolder?) {
        SignalLogger.log("onSwipeRightItemClosed() ",viewHolder != null,"dev")
        viewHolder ?: return
        (fragment.binding.rvSubTaskList.findViewHolderForAdapterPosition(viewHolder.layoutPosition) as? SubTaskListAdapter.SubTaskListAdapterViewHolder)?.binding?.root?.setBackgroundColor(
            Color.parseColor("#F8F8F8")
        )
    }
    override fun onSwipeLeftItem(viewHolder: RecyclerView.ViewHolder?) {}
    override fun onSwipeLeftItemOpened(viewHolder: RecyclerView.ViewHolder?) {}
    override fun onSwipeLeftItemClosed(viewHolder: RecyclerView.ViewHolder?) {}
}
