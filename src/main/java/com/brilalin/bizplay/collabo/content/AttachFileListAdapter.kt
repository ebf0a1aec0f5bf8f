/*
 * Shows attached files in a RecyclerView with data binding, where each row is inflated from
 * content_post_attach_file_item and bound to its AttachFileItem and the shared
 * AttachFileListDialog.
 */
package com.brilalin.bizplay.collabo.content

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ui.screen.search.bottomsheet.ViewBindingInflater
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.databinding.ContentPostAttachFileItemBinding

class AttachFileListAdapter(
    var fileList: ArrayList<AttachFileItem>,
    var attachFileListDialog: AttachFileListDialog
): RecyclerView.Adapter<AttachFileListAdapter.AttachFileListViewHolder>()  {
    /**
     * The count reads fileList directly, so after changing or replacing the list, callers must
     * notify the adapter themselves.
     */
    override fun getItemCount(): Int = fileList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachFileListViewHolder {
        // The attach argument is false because RecyclerView adds the row itself, and the result is
        // cast to the row's binding type.
        return AttachFileListViewHolder(
            binding = ViewBindingInflater.inflate(
                parent,
                "parent",
                R.layout.content_post_attach_file_item,
                parent,
                false
            ) as ContentPostAttachFileItemBinding,
            attachFileListDialog = attachFileListDialog
        )
    }

    override fun onBindViewHolder(holder: AttachFileListViewHolder, position: Int) {
        holder.bind(item = fileList[position])
    }

    class AttachFileListViewHolder(
        var binding: ContentPostAttachFileItemBinding,
        private var attachFileListDialog: AttachFileListDialog,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AttachFileItem) {
            binding.data = item
            binding.dialog = attachFileListDialog
            // Applies the bindings at once rather than on the next frame, so a recycled row does
            // not briefly show its previous item.
            binding.executePendingBindings()
        }
    }
}
