/*
 * Shows folders as checkbox rows, keeps a second list of selected folders keyed by srno, and
 * reports checkbox and menu taps through the callback. Each row's isSelected flag lives in items;
 * bind and the click handler both copy that flag into selectedItems through updateSelection. So
 * the selection only covers rows that have been bound or clicked. setItemList replaces the
 * contents and empties the selection.
 */
package com.brilalin.bizplay.collabo.category.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ui.screen.project.folder.model.ProjectFolder
import com.ui.screen.project.folder.types.ProjectFolderKind
import com.ui.screen.project.folder.types.ProjectFolderType
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.category.callback.CategoryCallback
import com.brilalin.bizplay.collabo.databinding.ItemProjectFolderSettingsBinding

class CategoryListAdapter(
    private val callback: CategoryCallback
) : RecyclerView.Adapter<CategoryListAdapter.CategoryViewHolder>() {

    /**
     * Backing data for every row; it is edited in place by the setters and by the click handler.
     */
    private var items = arrayListOf<ProjectFolder>()
    /**
     * Holds at most one folder per srno. It is filled only by updateSelection.
     */
    private val selectedItems: ArrayList<ProjectFolder> = arrayListOf()

    override fun getItemCount(): Int = items.size

    fun getItem(position: Int): ProjectFolder {
        return items[position]
    }

    /**
     * True when any selected folder has the FAVORITE_ACTIVE type; an empty selection gives false.
     */
    fun isFavoriteSelected(): Boolean {
        return selectedItems.any { it.type == ProjectFolderType.FAVORITE_ACTIVE }
    }

    fun removeItem(position: Int) {
        // Removes the first element equal to the one at position, then rebinds every row.
        items.remove(items[position])
        notifyDataSetChanged()
    }

    fun setItem(position: Int, item: ProjectFolder) {
        items[position] = item
        // Only that row rebinds, and its bind call runs updateSelection for the new item.
        notifyItemChanged(position)
    }

    fun setItemList(list: List<ProjectFolder>) {
        // Cleared first so folders from the previous list are not reported as selected.
        selectedItems.clear()
        items.clear()
        items.addAll(list)

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_project_folder_settings,
            parent,
            false
        ) as ItemProjectFolderSettingsBinding

        return CategoryViewHolder(binding)
    }

    /**
     * Inner so it can read and change the adapter's items and selectedItems.
     */
    inner class CategoryViewHolder(val binding: ItemProjectFolderSettingsBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Toggle the checkbox, store the new selection state and report the selected folders
            binding.llCb.setOnClickListener {
                val cb = binding.cb
                cb.isChecked = cb.isChecked.not()
                // Writing the flipped state back into items keeps the checkbox right after
                // recycling; an unchecked row becomes a copy with isSelected = true.
                items[bindingAdapterPosition] = items[bindingAdapterPosition].copy(isSelected = binding.cb.isChecked)
                val item = items[bindingAdapterPosition]
                updateSelection(item)
                // Passes the adapter's own list, not a copy.
                callback.categoryItemClick(selectedItems)
            }

            binding.ivMenu.setOnClickListener {
                callback.categoryMenuClick(bindingAdapterPosition)
            }
        }

        fun bind(position: Int) {
            binding.executePendingBindings()

            val item = items[position]

            binding.cb.isChecked = item.isSelected
            binding.tvProjectFolder.text = item.name
            binding.ivProjectFolder.setBackgroundResource(item.type.iconResId)
            // The menu shows only for folders whose kind is not COMMON.
            binding.ivMenu.visibility = if (item.type.kind != ProjectFolderKind.COMMON) {
                View.VISIBLE
            } else {
                View.GONE
            }

            updateSelection(item)
        }

        fun updateSelection(item: ProjectFolder) {
            if (item.isSelected) {
                // Matches by srno: if a folder with the same srno is already held, the earlier
                // entry stays and the new one is not added.
                if (selectedItems.none { it.srno == item.srno }) selectedItems.add(item)
            } else {
                selectedItems.removeIf { it.srno == item.srno }
            }
        }
    }
}
