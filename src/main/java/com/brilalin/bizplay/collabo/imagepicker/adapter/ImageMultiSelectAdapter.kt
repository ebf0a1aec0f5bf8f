package com.brilalin.bizplay.collabo.imagepicker.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brilalin.bizplay.collabo.databinding.GridGallerySelectItemBinding
import com.brilalin.bizplay.collabo.imagepicker.model.ImageItem

/**
 * Grid of the renewal image picker. A tap on an unselected image asks [callback] to add it, a tap
 * on a selected one to remove it; selected images show their place in the selection order.
 * With [useLocalThumbnail] the thumbnail is read through the ImageItem Glide loader.
 */
class ImageMultiSelectAdapter(
    private val callback: ImageMultiSelectCallback,
    private val action: String,
    private val useLocalThumbnail: Boolean,
) : ListAdapter<ImageItem, ImageMultiSelectAdapter.ViewHolder>(DIFF) {

    /** Folder whose images are shown; null before the first folder arrives. */
    var currentFolderId: Int? = null

    /**
     * In single-pick mode no image is drawn as selected, but a tap still adds or removes through
     * the callback.
     */
    private val isSinglePick: Boolean
        get() = action == "com.morningmate.flow.bizplay.collabo.ACTION_SINGLE_IMAGE_PICK"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(GridGallerySelectItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: GridGallerySelectItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ImageItem) {
            val selected = item.isSelected() && !isSinglePick
            // Selected and unselected images are separate views; only the one that is shown gets
            // the thumbnail.
            val target = if (selected) binding.ivSelectedImage else binding.ivUnselectedImage
            val request = Glide.with(target)
            if (useLocalThumbnail) request.load(item).into(target) else request.load(item.imagePath).into(target)

            binding.flSelectedView.visibility = if (selected) View.VISIBLE else View.GONE
            binding.cdUnselectedImage.visibility = if (selected) View.GONE else View.VISIBLE
            // selectedIndexOfPosition is zero-based and the badge is one-based; for example, 0
            // shows "1".
            binding.tvImageCount.text = if (selected) (item.selectedIndexOfPosition + 1).toString() else ""
            // This grid shows only images, so the video length label is always hidden.
            binding.tvVideoTime.visibility = View.GONE

            binding.root.setOnClickListener {
                // The choice follows item.isSelected(), not the drawn state; in single-pick mode a
                // selected item looks unselected, yet a tap removes it.
                if (item.isSelected()) callback.removeImage(item.imagePath) else callback.addImage(item.imagePath)
            }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ImageItem>() {
            // The same id and path mean the same row; a change in any other field rebinds it
            // through areContentsTheSame and ImageItem's equals.
            override fun areItemsTheSame(oldItem: ImageItem, newItem: ImageItem): Boolean =
                oldItem.id == newItem.id && oldItem.imagePath == newItem.imagePath

            override fun areContentsTheSame(oldItem: ImageItem, newItem: ImageItem): Boolean = oldItem == newItem
        }
    }
}
