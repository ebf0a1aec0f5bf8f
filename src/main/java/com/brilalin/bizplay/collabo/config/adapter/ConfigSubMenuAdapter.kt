/*
 * Lists MenuItem rows and sends each click to ConfigFragment.onClickMenu with the row's title, so
 * the fragment picks the destination from the title text. setItems swaps in the whole list and
 * redraws it. Each bind attaches a fresh listener that captures that position's item, so a
 * recycled row never fires for an earlier item.
 */
package com.brilalin.bizplay.collabo.config.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.config.ConfigFragment
import com.brilalin.bizplay.collabo.config.adapter.item.MenuItem
import com.brilalin.bizplay.collabo.databinding.KrxConfigMenuItemBinding

/**
 * Sub menu (file box, bookmarks, mentions, my posts ...) of the settings tab; a row click is
 * handled by ConfigFragment.onClickMenu with the item's title, like the main menu.
 */
class ConfigSubMenuAdapter(
    var fragment: ConfigFragment
) : RecyclerView.Adapter<ConfigSubMenuAdapter.ConfigSubMenuViewHolder>() {
    /**
     * Filled by setItems and read by position in onBindViewHolder.
     */
    private val items = arrayListOf<MenuItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(list: List<MenuItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ConfigSubMenuViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConfigSubMenuViewHolder {
        return ConfigSubMenuViewHolder(
            KrxConfigMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class ConfigSubMenuViewHolder(
        val binding: KrxConfigMenuItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MenuItem) {
            binding.data = item
            binding.executePendingBindings()
            // Only the title is passed, so two rows with the same title lead to the same action.
            binding.root.setOnClickListener { fragment.onClickMenu(item.title) }
        }
    }
}
