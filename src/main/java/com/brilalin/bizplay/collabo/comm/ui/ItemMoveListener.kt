package com.brilalin.bizplay.collabo.comm.ui

import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.chatting.swipe.SwipeRecyclerView
import com.brilalin.bizplay.collabo.chatting.swipe.touch.OnItemMoveListener
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.content.template.task.model.SubTaskDataProvider

/**
 * Drag reordering of the sub-task list of a post: a row moves only over rows of its own type, and
 * positions are counted without the list's header rows. Swiping a row away is ignored.
 */
class ItemMoveListener(
    private val recyclerView: SwipeRecyclerView,
    private val subTaskAdapter: SubTaskListAdapter,
    private val layout: PostViewLayout,
    private val item: PostViewItem,
    private val dataProvider: SubTaskDataProvider,
) : OnItemMoveListener {

    override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
        if (srcHolder.itemViewType != targetHolder.itemViewType) {
            return false
        }
        val fromPosition = srcHolder.bindingAdapterPosition - recyclerView.headerCount
        val toPosition = targetHolder.bindingAdapterPosition - recyclerView.headerCount
        subTaskAdapter.onMoveItem(fromPosition, toPosition)
        return true
    }

    override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
        return
    }
}
