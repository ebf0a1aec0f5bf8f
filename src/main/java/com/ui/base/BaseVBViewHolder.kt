/*
 * RecyclerView holder whose item view is a ViewBinding's root; subclasses fill the views in
 * bind(), which takes no item.
 */
package com.ui.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseVBViewHolder(
    binding: ViewBinding,
) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind()
}
