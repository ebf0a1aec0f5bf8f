package com.brilalin.bizplay.collabo.content.post

import androidx.recyclerview.widget.DiffUtil

class MentionDiffUtil :DiffUtil.ItemCallback<Suggestion>() {
    /**
     * Called to check whether two objects represent the same item.
     * <p>
     * For example, if your items have unique ids, this method should check their id equality.
     * <p>
     * Note: `null` items in the list are assumed to be the same as another `null` item and
     * are assumed to not be the same as a non-`null` item. This callback will not be invoked
     * for either of those cases.
     *
     * @param oldItem The item in the old list.
     * @param newItem The item in the new list.
     *
     * @return True if the two items represent the same object or false if they are different.
     * @see .areContentsTheSame
     */
    override fun areItemsTheSame(oldItem: Suggestion, newItem: Suggestion): Boolean {
        // Items of different types never match. Within a type, identity is rcvrUserId for
        // mentions, tagNm for tags, and product code plus search type for products. The same code
        // with another search type counts as a different item.
        return (oldItem.type == newItem.type) &&
                when {
                    oldItem.type == 2 -> {
                        oldItem.rcvrUserId == newItem.rcvrUserId
                    }
                    oldItem.type == 1 -> {
                        oldItem.tagNm == newItem.tagNm
                    }
                    oldItem.type == 4 -> {
                        (oldItem.linkedProductCode == newItem.linkedProductCode) && (oldItem.productSearchType == newItem.productSearchType)
                    }
                    else -> {
                        // Any other type is never matched, so such rows are removed and reinserted
                        // on every update instead of being rebound in place.
                        false
                    }
                }
    }

    /**
     * Called to check whether two items have the same data.
     * <p>
     * This information is used to detect if the contents of an item have changed.
     * <p>
     * This method to check equality instead of [Object.equals] so that you can
     * change its behavior depending on your UI.
     * For example, if you are using DiffUtil with a
     * [RecyclerView.Adapter], you should
     * return whether the items' visual representations are the same.
     * <p>
     * This method is called only if [.areItemsTheSame] returns
     * `true` for these items.
     * <p>
     * Note: Two `null` items are assumed to represent the same contents. This callback
     * will not be invoked for this case.
     *
     * @param oldItem The item in the old list.
     * @param newItem The item in the new list.
     *
     * @return True if the contents of the items are the same or false if they are different.
     * @see .areItemsTheSame
     */
    override fun areContentsTheSame(oldItem: Suggestion, newItem: Suggestion): Boolean {
        // Relies on Suggestion's equals. Whenever it reports a difference, the row is rebound.
        return oldItem == newItem
    }
}
