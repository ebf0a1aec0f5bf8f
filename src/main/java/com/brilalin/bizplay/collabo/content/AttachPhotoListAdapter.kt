/*
 * Shows the dialog's photo list in a RecyclerView. It reads the same ArrayList that the dialog
 * edits, so it never copies the list. Each row gets its photo, its position and the dialog through
 * data binding, which lets the row layout call back into the dialog.
 */
package com.brilalin.bizplay.collabo.content

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem
import com.brilalin.bizplay.collabo.databinding.ContentPostAttachPhotoItemBinding

class AttachPhotoListAdapter (
    private val photoList: ArrayList<PhotoFileItem>,
    private val dialog: AttachFileListDialog
) : RecyclerView.Adapter<AttachPhotoListAdapter.AttachPhotoListViewHolder>() {

    override fun getItemCount(): Int = photoList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachPhotoListViewHolder {
        val binding = DataBindingUtil.inflate<ContentPostAttachPhotoItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.content_post_attach_photo_item,
            parent,
            false,
        )

        return AttachPhotoListViewHolder(binding, dialog)
    }

    override fun onBindViewHolder(holder: AttachPhotoListViewHolder, position: Int) {
        // The position given to a row is the one at bind time. It stays valid only because the
        // dialog refreshes the whole list after each change.
        holder.bind(photoList[position], position)
    }

    class AttachPhotoListViewHolder(
        var binding: ContentPostAttachPhotoItemBinding,
        private val dialog: AttachFileListDialog
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PhotoFileItem, itemPosition: Int) {
            binding.apply {
                data = item
                position = itemPosition
                this.dialog = this@AttachPhotoListViewHolder.dialog
                // The bindings are applied at once, so a recycled row does not briefly show the
                // previous photo before the next frame.
                executePendingBindings()
            }
        }
    }
}
