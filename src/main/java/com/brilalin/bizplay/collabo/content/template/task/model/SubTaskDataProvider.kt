/*
 * Keeps an ordered, mutable list of SubTaskItem values with clamped insert, append, swap,
 * null-safe lookup and removal, so callers read count and getItem from the same list that edits
 * change; only this class can replace the list.
 */
package com.brilalin.bizplay.collabo.content.template.task.model

import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem

import java.util.ArrayList
import java.util.Collections

class SubTaskDataProvider {
    var subTaskItemData : ArrayList<SubTaskItem> = ArrayList()
        private set

    fun addSubTaskItemData(location: Int, subTaskItem: SubTaskItem) {
        if (subTaskItemData == null) {
            subTaskItemData = ArrayList()
        }

        // A location past the end is clamped to the size and appends, e.g. size 3 with location 7
        // inserts at index 3.
        var adjustedLocation = if (location > subTaskItemData.size) subTaskItemData.size else location

        subTaskItemData.add(adjustedLocation, subTaskItem)
    }

    fun addSubTaskItemData(subTaskItem: SubTaskItem) {
        if (subTaskItemData == null) {
            subTaskItemData = ArrayList()
        }

        subTaskItemData.add(subTaskItem)
    }

    /**
     * Removes only the last item that is in edit mode and not saved, returning its old index, or
     * -1 when none matches.
     */
    fun filterNotSavedItem(): Int {
        // remove the last item that is being edited and not saved yet
        var filterIndex = subTaskItemData.indexOfLast {
            it.isEDIT && !it.isSAVED_ITEM
        }

        if (filterIndex >= 0)
            removeItem(filterIndex)

        return filterIndex
    }

    fun moveItem(fromPosition: Int, toPosition: Int) {
        Collections.swap(subTaskItemData, fromPosition, toPosition)
    }

    val count: Int
        get() = subTaskItemData.size

    fun getItem(index: Int) : SubTaskItem? {
        return subTaskItemData.getOrNull(index)
    }

    fun remove() {
        if (subTaskItemData == null)
            subTaskItemData = arrayListOf()
        else
            subTaskItemData.clear()
    }

    fun removeItem(position: Int): SubTaskItem? {
        if (subTaskItemData.size <= position)
            return null

        return subTaskItemData.removeAt(position)
    }

}
