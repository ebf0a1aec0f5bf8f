/*
 * Shows PortalItem rows in a RecyclerView. setItems replaces the whole list and redraws every row.
 * Each view holder passes its item and the owning ConfigFragment to the row's data-binding layout,
 * and that layout handles the click, so the adapter sets no listener itself.
 */
package com.brilalin.bizplay.collabo.config.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.config.ConfigFragment
import com.brilalin.bizplay.collabo.config.adapter.item.PortalItem
import com.brilalin.bizplay.collabo.databinding.ConfigPortalItemBinding

/**
 * Portal apps of the settings tab; a row click goes to ConfigFragment.onClickPortal through the
 * item layout's binding.
 */
class ConfigPortalMenuAdapter(
    var fragment: ConfigFragment
) : RecyclerView.Adapter<ConfigPortalMenuAdapter.ConfigPortalViewHolder>() {
    /**
     * Owned by the adapter and changed only through setItems, so later changes to the caller's
     * list are not seen until setItems runs again.
     */
    private val items = arrayListOf<PortalItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(list: List<PortalItem>) {
        items.clear()
        items.addAll(list)
        // No diff is computed, so every visible row is rebound; an empty list clears the screen.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ConfigPortalViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConfigPortalViewHolder {
        return ConfigPortalViewHolder(
            ConfigPortalItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class ConfigPortalViewHolder(
        val binding: ConfigPortalItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PortalItem) {
            binding.data = item
            binding.view = fragment
            // Applies the bound values now instead of on the next frame, so a recycled row never
            // briefly shows its previous item.
            binding.executePendingBindings()
        }
    }
}
