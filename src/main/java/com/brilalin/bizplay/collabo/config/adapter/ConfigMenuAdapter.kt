/*
 * Renders the settings menu as a RecyclerView list, where ListAdapter diffs each submitted list of
 * MenuItem rows. Every row is a ConfigMenuViewHolder inflated from the config_menu_item layout.
 * Binding hands both the item and the owning ConfigFragment to that data-binding layout, which
 * then drives the row's display and actions. The fragment is given once at construction and shared
 * by every holder.
 */
package com.brilalin.bizplay.collabo.config.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.config.ConfigFragment
import com.brilalin.bizplay.collabo.config.adapter.item.MenuItem
import com.brilalin.bizplay.collabo.databinding.ConfigMenuItemBinding
import com.brilalin.sws.comm.debug.PrintLog

class ConfigMenuAdapter(
    var fragment: ConfigFragment
) : ListAdapter<MenuItem, ConfigMenuAdapter.ConfigBaseViewHolder>(DiffCallBack()) {

    /**
     * There is only one row type, so viewType is ignored and every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConfigBaseViewHolder {
        val viewHolder: ConfigBaseViewHolder

        val inflater = LayoutInflater.from(parent.context)
        viewHolder = ConfigMenuViewHolder(
            DataBindingUtil.inflate(inflater, R.layout.config_menu_item, parent, false)!!,
            fragment
        )

        return viewHolder
    }

    override fun onBindViewHolder(holder: ConfigBaseViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * The adapter is declared over this base holder type, and ConfigMenuViewHolder is its only
     * subclass here.
     */
    abstract class ConfigBaseViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: MenuItem)
    }

    class ConfigMenuViewHolder(
        var binding: ConfigMenuItemBinding,
        var fragment: ConfigFragment
    ) : ConfigBaseViewHolder(binding.root) {

        /**
         * executePendingBindings applies the new data at once instead of on the next frame, so a
         * recycled row shows its new item before RecyclerView measures and draws it.
         */
        override fun bind(item: MenuItem) {
            PrintLog.printSingleLog("sds", "krx menu // bind // item[$bindingAdapterPosition] >> $item")
            binding.also {
                it.data = item
                it.view = fragment
                it.executePendingBindings()
            }
        }
    }

    /**
     * areItemsTheSame counts two rows as the same only when title, icon and badge count all match,
     * so a changed badge count looks like a removal and an insertion rather than an in-place
     * update. areContentsTheSame then falls back to MenuItem's equals.
     */
    class DiffCallBack : DiffUtil.ItemCallback<MenuItem>() {
        override fun areItemsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean {
            return oldItem.title == newItem.title
                && oldItem.icon == newItem.icon
                && oldItem.badgeCount == newItem.badgeCount
        }

        override fun areContentsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean {
            return oldItem == newItem
        }
    }
}
