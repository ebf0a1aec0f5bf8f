package com.brilalin.bizplay.collabo.project.callback

import com.brilalin.bizplay.collabo.project.ProjectData

/** Taps on a row of the project list. */
interface ProjectItemCallback {
    /**
     * Each tap passes the tapped row's item together with its position.
     */
    fun onItemClick(item: ProjectData, position: Int)

    fun onItemLongClick(item: ProjectData, position: Int)

    fun onItemFavoritesClick(item: ProjectData, position: Int)
}
