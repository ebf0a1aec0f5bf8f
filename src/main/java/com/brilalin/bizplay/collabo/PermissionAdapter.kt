/*
 * ListAdapter for the permission rows. Lists are compared through PermissionDiff, which matches
 * rows by permissionName and redraws a row only when its item differs. Each row is filled by
 * PermissionViewHolder.bind from one PermissionItem.
 */
package com.brilalin.bizplay.collabo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows of the permission explainer: icon, permission name and its description. A row with
 * isDescription shows only the description; isExpand shows the description under the name.
 */
class PermissionAdapter : ListAdapter<PermissionItem, PermissionAdapter.PermissionViewHolder>(PermissionDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionViewHolder =
        PermissionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.permission_list_item, parent, false))

    override fun onBindViewHolder(holder: PermissionViewHolder, position: Int) = holder.bind(getItem(position))

    class PermissionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // requireViewById throws when the layout lacks the id, so a broken layout fails when the
        // holder is created rather than later when a row is bound.
        private val icon: ImageView = view.requireViewById<ImageView>(R.id.iv_permission_icon)
        private val name: TextView = view.requireViewById<TextView>(R.id.tv_permission_name)
        private val description: TextView = view.requireViewById<TextView>(R.id.tv_permission_description)

        fun bind(item: PermissionItem) {
            // Every branch sets visibility explicitly because recycled holders keep the last row's
            // state; an imageResource of -1 or a description-only row hides the icon.
            if (item.imageResource != -1 && !item.isDescription) {
                icon.setImageResource(item.imageResource)
                icon.show()
            } else {
                icon.hide()
            }
            name.text = item.permissionName
            // Resulting visibility: a description row shows only the description, an expanded row
            // shows the name and the description, and any other row shows only the name.
            name.show(!item.isDescription)
            description.text = item.permissionDescription
            description.show(item.isDescription || item.isExpand)
        }
    }

    private object PermissionDiff : DiffUtil.ItemCallback<PermissionItem>() {
        /**
         * Identity is the permission name alone, so two items with the same name are treated as
         * one row when the list changes.
         */
        override fun areItemsTheSame(oldItem: PermissionItem, newItem: PermissionItem) =
            oldItem.permissionName == newItem.permissionName

        override fun areContentsTheSame(oldItem: PermissionItem, newItem: PermissionItem) = oldItem == newItem
    }
}
