/*
 * Reacts to swipe gestures on the subtask list. While a right swipe is in progress, the row is
 * tinted with a project colour. Closing the swipe restores a light grey. A fully opened right
 * swipe hides the subtask tooltip and saves a preference recording that. All left-swipe callbacks
 * are empty.
 */
package com.brilalin.bizplay.collabo.comm.ui

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.chatting.swipe.OnSwipeItemListener
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutSubtaskListBinding
import com.brilalin.bizplay.collabo.hide
import core.data.pref.BizPref
import tracing.iLog

class PostViewLayoutSwipeItemOpenListener(
    private val binding: CommPostViewLayoutSubtaskListBinding,
    private val layout: PostViewLayout
) : OnSwipeItemListener {

    override fun onSwipeRightItem(viewHolder: RecyclerView.ViewHolder?) {
        iLog.log("onSwipeRightItem() ", viewHolder != null, "subtask")
        viewHolder?.run {
            // The row is looked up again by the holder's layout position. If the result is null or
            // not a SubTaskListAdapterViewHolder, the as? cast gives null and the method returns
            // without tinting.
            val childViewHolder = binding.rvSubTaskList.findViewHolderForAdapterPosition(this.layoutPosition)
            val headerVH = childViewHolder as? SubTaskListAdapter.SubTaskListAdapterViewHolder ?: return
            headerVH.binding?.root?.setBackgroundColor(ContextCompat.getColor(layout.context, R.color.project_bg_color_0))
        }
    }

    override fun onSwipeRightItemClosed(viewHolder: RecyclerView.ViewHolder?) {
        iLog.log("onSwipeRightItemClosed() ", viewHolder != null, "subtask")
        viewHolder?.run {
            val childViewHolder = binding.rvSubTaskList.findViewHolderForAdapterPosition(this.layoutPosition)
            val headerVH = childViewHolder as? SubTaskListAdapter.SubTaskListAdapterViewHolder ?: return
            // This grey is the resting colour that every closed row returns to, in place of the
            // tint set when the swipe began.
            headerVH.binding?.root?.setBackgroundColor(Color.parseColor("#F8F8F8"))
        }
    }

    override fun onSwipeRightItemOpened(viewHolder: RecyclerView.ViewHolder?) {
        binding.llSubTaskTooltip.hide()
        // Saving false stores the dismissal in preferences, so it lasts beyond this listener and
        // its view.
        BizPref.Config.putSHOW_SUB_TASK_TOOLTIP(layout.context, false)
    }

    override fun onSwipeLeftItem(viewHolder: RecyclerView.ViewHolder?) {
    }

    override fun onSwipeLeftItemClosed(viewHolder: RecyclerView.ViewHolder?) {
    }

    override fun onSwipeLeftItemOpened(viewHolder: RecyclerView.ViewHolder?) {

    }
}
