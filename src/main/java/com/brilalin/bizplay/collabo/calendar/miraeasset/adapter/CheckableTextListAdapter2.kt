package com.brilalin.bizplay.collabo.calendar.miraeasset.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.databinding.CheckableTextItem2Binding

class CheckableTextListAdapter2(
    private val onItemClick: (AdapterItem2) -> Unit,
) : ListAdapter<AdapterItem2, CheckableTextListAdapter2.ViewHolder>(DiffCallback()) {

    /**
     * Rows with the same id are treated as the same row. If the id matches but text or isChecked
     * changed, that row is rebound rather than replaced.
     */
    class DiffCallback : DiffUtil.ItemCallback<AdapterItem2>() {
        override fun areItemsTheSame(oldItem: AdapterItem2, newItem: AdapterItem2): Boolean =
            oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: AdapterItem2, newItem: AdapterItem2): Boolean =
            oldItem == newItem
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder.
    // Each data item is just a string in this case that is shown in a TextView.
    inner class ViewHolder(val binding: CheckableTextItem2Binding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AdapterItem2) {
            when (item) {
                is AdapterItem2.Text -> bindText(item)
            }
        }

        private fun bindText(item: AdapterItem2.Text): Unit = with(binding) {
            val context = binding.root.context
            val selectedColor = context.getColor(R.color.color_text_selected)
            val defaultColor = context.getColor(R.color.default_text_color_333333)

            // The listener is set again on every bind, so a recycled holder reports the item it
            // shows now, not one it showed earlier.
            binding.root.setOnClickListener {
                onItemClick(item)
            }

            binding.tvContent.text = item.text
            // Both branches set a colour, so a recycled view never keeps the checked colour of its
            // previous item.
            if (item.isChecked) {
                binding.tvContent.setTextColor(selectedColor)
            } else {
                binding.tvContent.setTextColor(defaultColor)
            }
        }
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = CheckableTextItem2Binding.inflate(
            LayoutInflater.from(parent.context),
            parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
