/*
 * Shows place search predictions in a RecyclerView. DiffCallback compares submitted lists,
 * ViewHolder.bind fills each row, and a tap calls the onItemSelected passed in.
 */
package com.brilalin.bizplay.collabo.content.template.schedule.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.content.template.schedule.model.PlaceAutoCompleteData
import com.brilalin.bizplay.collabo.databinding.SearchPlaceItemBinding

/**
 * The place search predictions; a tapped row is handed to onItemSelected.
 */
class PlaceListAdapter(
    private val onItemSelected: (PlaceAutoCompleteData) -> Unit
) : ListAdapter<PlaceAutoCompleteData, PlaceListAdapter.ViewHolder>(DiffCallback) {

    object DiffCallback : DiffUtil.ItemCallback<PlaceAutoCompleteData>() {
        /**
         * Rows are matched by placeId, so a prediction whose text changes keeps its row and is
         * only redrawn.
         */
        override fun areItemsTheSame(oldItem: PlaceAutoCompleteData, newItem: PlaceAutoCompleteData): Boolean = oldItem.placeId == newItem.placeId
        /**
         * Uses the equals of PlaceAutoCompleteData to decide whether a matched row needs
         * redrawing.
         */
        override fun areContentsTheSame(oldItem: PlaceAutoCompleteData, newItem: PlaceAutoCompleteData): Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(SearchPlaceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: SearchPlaceItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PlaceAutoCompleteData) {
            binding.placeAutoCompleteItem = item
            binding.searchPlaceName.text = item.placeName
            binding.searchPlaceAddress.text = item.description
            // The listener is set on each bind, so a recycled holder reports the item it shows now
            // rather than an earlier one.
            binding.clRoot.setOnClickListener { onItemSelected(item) }
            // Applies the data binding now instead of on the next frame, so a recycled row does
            // not briefly show the previous item.
            binding.executePendingBindings()
        }
    }
}
