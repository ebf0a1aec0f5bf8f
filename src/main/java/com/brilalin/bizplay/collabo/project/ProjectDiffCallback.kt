package com.brilalin.bizplay.collabo.project

import androidx.recyclerview.widget.DiffUtil

/**
 * Project rows are the same project when colaboSrno agrees, and unchanged when every field does.
 */
object ProjectDiffCallback : DiffUtil.ItemCallback<ProjectData>() {
    /**
     * Only colaboSrno decides identity, so a project whose other fields change keeps its row and
     * animates in place.
     */
    override fun areItemsTheSame(oldItem: ProjectData, newItem: ProjectData): Boolean =
        oldItem.colaboSrno == newItem.colaboSrno

    override fun areContentsTheSame(oldItem: ProjectData, newItem: ProjectData): Boolean =
        oldItem == newItem
}
