/*
 * Adapts a list of ImageFolderItem entries to a RecyclerView, reusing the same row layout as the
 * other folder adapter. Each row shows the folder name and a count derived from the folder's
 * images, and a tap passes that folder to the callback given at construction.
 */
package com.brilalin.bizplay.collabo.imagepicker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.databinding.ImageFolderItemViewBinding
import com.brilalin.bizplay.collabo.imagepicker.model.ImageFolderItem

class RenewalImageFolderSelectAdapter(
    private val folders: List<ImageFolderItem>,
    private val onItemClick: (ImageFolderItem) -> Unit
) : RecyclerView.Adapter<RenewalImageFolderSelectAdapter.ViewHolder>() {

    override fun getItemCount(): Int = folders.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binding reads the list by position, so the row always reflects the entry at that index
        // when the row is bound.
        holder.bind(folders[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated without attaching, since RecyclerView adds the row view to the parent itself.
        val view = ImageFolderItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(private val binding: ImageFolderItemViewBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(item: ImageFolderItem){
            binding.textViewName.text = item.folderName
            // The count is computed at bind time from the images list; for example, a folder
            // holding three images shows "3".
            binding.textViewCount.text = item.images.size.toString()
            // Set on every bind so a recycled row passes the item currently bound to it.
            binding.root.setOnClickListener {
                onItemClick(item)
            }
        }
    }
}
