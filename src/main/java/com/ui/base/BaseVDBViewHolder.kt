/*
 * RecyclerView holder rooted at a data-binding layout; subclasses receive each item, typed Item
 * and never null, through onBind.
 */
package com.ui.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseVDBViewHolder<VDB : ViewDataBinding, Item : Any>(binding: VDB) : RecyclerView.ViewHolder(binding.root) {
    abstract fun onBind(item: Item)

}
