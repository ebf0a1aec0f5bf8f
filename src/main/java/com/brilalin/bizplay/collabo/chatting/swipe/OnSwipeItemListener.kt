package com.brilalin.bizplay.collabo.chatting.swipe

import androidx.recyclerview.widget.RecyclerView

/**
 * Told when a row starts to show its left/right swipe menu, when that menu is fully open and when
 * it closes again.
 */
interface OnSwipeItemListener {
    /**
     * SwipeRecyclerView calls these only with the holder of the row touched at ACTION_DOWN.
     */
    fun onSwipeLeftItem(viewHolder: RecyclerView.ViewHolder?)
    fun onSwipeRightItem(viewHolder: RecyclerView.ViewHolder?)
    /**
     * Opened and Closed come after the finger lifts, once the menu has had time to settle.
     */
    fun onSwipeLeftItemOpened(viewHolder: RecyclerView.ViewHolder?)
    fun onSwipeRightItemOpened(viewHolder: RecyclerView.ViewHolder?)
    fun onSwipeLeftItemClosed(viewHolder: RecyclerView.ViewHolder?)
    fun onSwipeRightItemClosed(viewHolder: RecyclerView.ViewHolder?)
}
