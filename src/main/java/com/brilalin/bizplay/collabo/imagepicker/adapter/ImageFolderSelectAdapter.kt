/*
 * Adapts a fixed list of ImageFolder entries to a RecyclerView. Each row shows the folder's name
 * and count and hands the tapped folder to the callback given at construction. The list is read by
 * position on each bind, so the adapter shows whatever the list holds when it is bound.
 */
package com.brilalin.bizplay.collabo.imagepicker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.databinding.ImageFolderItemViewBinding
import com.brilalin.bizplay.collabo.imagepicker.ImageFolder

class ImageFolderSelectAdapter(
    private val folders: List<ImageFolder>,
    private val onItemClick: (ImageFolder) -> Unit
) : RecyclerView.Adapter<ImageFolderSelectAdapter.ViewHolder>() {

    /**
     * An empty list yields no rows.
     */
    override fun getItemCount(): Int = folders.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(folders[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Not attached to the parent here because RecyclerView adds the row view itself.
        val view = ImageFolderItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(private val binding: ImageFolderItemViewBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(item: ImageFolder){
            binding.textViewName.text = item.name
            binding.textViewCount.text = item.count.toString()
            // The listener is replaced on every bind, so a recycled row reports the folder now
            // bound to it rather than one it showed before.
            binding.root.setOnClickListener {
                onItemClick(item)
            }
        }
    }
}
