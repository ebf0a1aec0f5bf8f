/*
 * Shows a replaceable list of report content rows through data binding and reports the tapped
 * row's position to onItemClick.
 */
package com.brilalin.bizplay.collabo.content

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.databinding.ReportContentItemBinding

class ReportContentAdapter(
    val onItemClick: (Int) -> Unit
) :
    RecyclerView.Adapter<ReportContentAdapter.ReportContentViewHolder>() {

    /**
     * Holds the adapter's own list. setItems copies the entries in, so later changes to the
     * caller's list have no effect here.
     */
    private val items = mutableListOf<ReportContentItem>()
    override fun getItemCount(): Int =
        items.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportContentViewHolder {
        val binding = DataBindingUtil.inflate<ReportContentItemBinding>(
            LayoutInflater.from(parent.context), R.layout.report_content_item, parent, false
        )
        return ReportContentViewHolder(binding)
    }

    fun setItems(list: List<ReportContentItem>){
        items.clear()
        items.addAll(list)
        // Every change redraws the whole list.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ReportContentViewHolder, position: Int) {
        holder.bind()
    }

    inner class ReportContentViewHolder(val binding: ReportContentItemBinding):
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once per holder. It reads adapterPosition at click time, so a
            // recycled holder reports the row it currently shows.
            binding.clItem.setOnClickListener {
                onItemClick(adapterPosition)
            }
        }

        fun bind() =
            binding.apply {
                // The row is taken from adapterPosition rather than the bound position.
                // executePendingBindings applies the item right away instead of on the next frame.
                item = items[adapterPosition]
            }.executePendingBindings()

    }

}
