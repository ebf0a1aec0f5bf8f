/*
 * Receives the selected folders after each checkbox tap, and a row position when its menu is
 * tapped.
 */
package com.brilalin.bizplay.collabo.category.callback

import com.ui.screen.project.folder.model.ProjectFolder

interface CategoryCallback {
    fun categoryItemClick(list: List<ProjectFolder>)
    fun categoryMenuClick(position: Int)
}
