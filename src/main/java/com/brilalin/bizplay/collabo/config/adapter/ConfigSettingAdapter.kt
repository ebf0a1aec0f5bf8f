/*
 * Renders setting rows through ListAdapter, which diffs each submitted list by row type and
 * rebinds only the rows that changed. onBindViewHolder tells the holder whether its position is
 * first or last. The holder then shows or collapses the row, builds a white background with
 * rounded corners and forwards clicks to the constructor callback.
 */
package com.brilalin.bizplay.collabo.config.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.config.adapter.item.ConfigSettingItem
import com.brilalin.bizplay.collabo.databinding.ItemConfigSettingBinding

/**
 * Rows of the settings screen. Hidden items (isShow false) take no space; the first and last rows
 * get rounded outer corners of cornerRadius pixels. A click hands the item on.
 */
class ConfigSettingAdapter(
    private val cornerRadius: Int,
    private val onItemClick: (ConfigSettingItem) -> Unit,
) : ListAdapter<ConfigSettingItem, ConfigSettingAdapter.ConfigSettingViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConfigSettingViewHolder {
        return ConfigSettingViewHolder(
            ItemConfigSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ConfigSettingViewHolder, position: Int) {
        // First and last are positions in the full list, hidden rows included. With three items,
        // position 2 gets the bottom corners whether it is shown or not.
        holder.bind(getItem(position), position == 0, position == itemCount - 1)
    }

    inner class ConfigSettingViewHolder(
        val binding: ItemConfigSettingBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Read once per holder from the inflated layout, so a row collapsed earlier (height 0)
         * gets its size back when rebound to a shown item.
         */
        private val shownHeight = binding.root.layoutParams.height

        fun bind(item: ConfigSettingItem, isFirst: Boolean, isLast: Boolean) {
            binding.item = item
            binding.executePendingBindings()
            binding.root.visibility = if (item.isShow) View.VISIBLE else View.GONE
            // Height 0 goes with GONE so the recycled row's params reserve no space. Assigning
            // layoutParams again makes the view lay out anew.
            binding.root.layoutParams = binding.root.layoutParams.apply {
                height = if (item.isShow) shownHeight else 0
            }
            val top = if (isFirst) cornerRadius.toFloat() else 0f
            val bottom = if (isLast) cornerRadius.toFloat() else 0f
            // A new drawable on every bind, so corners from an earlier position never carry over
            // to a recycled row.
            binding.root.background = GradientDrawable().apply {
                setColor(Color.WHITE)
                // Four x/y pairs clockwise from top-left, so the first two pairs are the top
                // corners. A cornerRadius of 24 on the first row gives 24,24,24,24,0,0,0,0.
                cornerRadii = floatArrayOf(top, top, top, top, bottom, bottom, bottom, bottom)
            }
            binding.root.setOnClickListener { onItemClick(item) }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<ConfigSettingItem>() {
        override fun areItemsTheSame(oldItem: ConfigSettingItem, newItem: ConfigSettingItem): Boolean {
            // Rows are matched by type alone, so two items of one type count as the same row.
            return oldItem.type == newItem.type
        }

        override fun areContentsTheSame(oldItem: ConfigSettingItem, newItem: ConfigSettingItem): Boolean {
            // Any difference under equals, such as a copy with a new valueText or isShow, rebinds
            // the row.
            return oldItem == newItem
        }
    }
}
