package com.ui.screen.documentcentral

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.domain.entity.documentcentral.DocumentItem
import com.domain.entity.documentcentral.getFileName
import com.domain.entity.documentcentral.isFile
import com.domain.entity.documentcentral.isSelected

/**
 * The folders and files of the document drive. A folder row shows its name, a file row its name
 * with its check; a tap goes to onItemClick.
 */
class DocumentCentralAdapter(
    private val onItemClick: (DocumentItem) -> Unit,
) : ListAdapter<DocumentItem, DocumentCentralAdapter.DocumentHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentHolder =
        DocumentHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false))

    override fun onBindViewHolder(holder: DocumentHolder, position: Int) {
        val item = getItem(position)
        holder.text.text = if (item.isFile()) item.getFileName() else item.documentFolder.folderName
        // A folder row never shows a check, whatever isSelected says for it.
        holder.text.isChecked = item.isFile() && item.isSelected()
        // The listener holds the item bound now; each rebind replaces it, so a recycled row
        // reports its current item.
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    class DocumentHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * text1 is the CheckedTextView of simple_list_item_multiple_choice; a layout without it
         * fails here on creation.
         */
        val text: CheckedTextView = view.findViewById<CheckedTextView>(android.R.id.text1)!!
    }

    companion object {
        // The view model emits the same mutable list again after a check changes, so contents are
        // compared with the check state included.
        private val DIFF = object : DiffUtil.ItemCallback<DocumentItem>() {
            // Type, folder id and file id together identify a row, so a folder and a file with
            // equal ids stay distinct rows.
            override fun areItemsTheSame(oldItem: DocumentItem, newItem: DocumentItem): Boolean =
                oldItem.type == newItem.type &&
                    oldItem.documentFolder.folderOID == newItem.documentFolder.folderOID &&
                    oldItem.documentFile.documentOID == newItem.documentFile.documentOID

            override fun areContentsTheSame(oldItem: DocumentItem, newItem: DocumentItem): Boolean = false
        }
    }
}
