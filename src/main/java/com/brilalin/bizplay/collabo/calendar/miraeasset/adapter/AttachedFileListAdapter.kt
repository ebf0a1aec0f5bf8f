/*
 * Shows the attached files through a ListAdapter. Each submitted list is diffed against the
 * previous one with DiffCallback, so only changed rows are rebound. A row shows the file name and
 * a formatted size, and its remove icon passes that row's item to the constructor callback.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.adapter

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem

/**
 * Files attached to the event being written: name and size per row, and a remove button that hands
 * the row back to [onRemoveClick].
 */
class AttachedFileListAdapter(
    private val onRemoveClick: (AdapterItem.AttachedFile) -> Unit
) : ListAdapter<AttachedFileListAdapter.AdapterItem, AttachedFileListAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Inside this class this name hides the package-level AdapterItem. It has one subclass, so the
     * casts to AttachedFile below cannot fail.
     */
    sealed class AdapterItem {
        data class AttachedFile(val data: AttachFileItem) : AdapterItem()
    }

    class DiffCallback : DiffUtil.ItemCallback<AdapterItem>() {
        /**
         * Rows match only when both wrap the very same AttachFileItem object. A copy with equal
         * fields counts as a new row.
         */
        override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean =
            (oldItem as AdapterItem.AttachedFile).data === (newItem as AdapterItem.AttachedFile).data

        /**
         * Data class equality compares the wrapped AttachFileItem with equals.
         */
        override fun areContentsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean =
            oldItem == newItem
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tvFileName: TextView = ViewCompat.requireViewById(view, R.id.tv_attached_file_name)
        private val tvFileSize: TextView = ViewCompat.requireViewById(view, R.id.tv_attached_file_size)
        private val ivRemove: ImageView = ViewCompat.requireViewById(view, R.id.iv_attached_file_remove)

        fun bind(item: AdapterItem.AttachedFile) {
            tvFileName.text = item.data.FILE_NAME
            // The byte count becomes a short text with a unit, for example 1500 bytes as about 1.5
            // kB.
            tvFileSize.text = Formatter.formatShortFileSize(itemView.context, item.data.fileSize)
            // The listener is set again on every bind, so a recycled holder always removes the
            // item it now shows.
            ivRemove.setOnClickListener { onRemoveClick(item) }
        }
    }

    /**
     * The parent is passed for layout params only. attachToRoot is false because RecyclerView
     * attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.calendar_attached_file_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position) as AdapterItem.AttachedFile)
    }
}
