/*
 * Feeds a RecyclerView grid of ProjectFileData through ListAdapter, which diffs each submitted
 * list with DIFF. addList submits the current list plus a new page. onCreateViewHolder picks one
 * of two item layouts by isChatRenewal. onBindViewHolder sets the item on whichever binding the
 * holder has and wires a click that reports the item and its adapter position.
 */
package com.brilalin.bizplay.collabo.content.gallery.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.databinding.ProjectGalleryItemBinding
import com.brilalin.bizplay.collabo.databinding.RenewalProjectGalleryItemBinding

/**
 * Image grid of the project gallery. Pages are appended with addList; a click reports the image
 * and its position in the whole list.
 */
class ProjectGalleryAdapter(
    private val isChatRenewal: Boolean,
    private val onClick: (ProjectFileData, Int) -> Unit,
) : ListAdapter<ProjectFileData, ProjectGalleryAdapter.GalleryViewHolder>(DIFF) {

    /** Appends a page after the images already shown. */
    fun addList(list: List<ProjectFileData>) {
        // A new list instance lets ListAdapter diff; the items already shown keep their positions
        // and the page follows them.
        submitList(currentList + list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewDataBinding = if (isChatRenewal) {
            RenewalProjectGalleryItemBinding.inflate(inflater, parent, false)
        } else {
            ProjectGalleryItemBinding.inflate(inflater, parent, false)
        }
        return GalleryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        val item = getItem(position)
        when (val binding = holder.binding) {
            is RenewalProjectGalleryItemBinding -> binding.setData(item)
            is ProjectGalleryItemBinding -> binding.setData(item)
        }
        // Applies the data now rather than on the next frame, so a reused row does not briefly
        // show its previous item.
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener {
            // Read at click time, so inserts made after binding are accounted for; while the row
            // is being removed this is NO_POSITION and the click is ignored.
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) onClick(getItem(index), index)
        }
    }

    class GalleryViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ProjectFileData>() {
            // Identity is the atchSrno and editorSrno pair; two items sharing atchSrno but not
            // editorSrno count as different rows.
            override fun areItemsTheSame(oldItem: ProjectFileData, newItem: ProjectFileData) =
                oldItem.atchSrno == newItem.atchSrno && oldItem.editorSrno == newItem.editorSrno

            override fun areContentsTheSame(oldItem: ProjectFileData, newItem: ProjectFileData) =
                oldItem == newItem
        }
    }
}
