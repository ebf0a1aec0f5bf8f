package com.brilalin.bizplay.collabo.project.callback

/** Taps on the folder (category) menu of the project list. */
interface CategoryMenuCallback {
    fun onCategoryMenuItemClick(categoryKey: String, categoryType: String, categoryName: String, projectStatus: String)

    /**
     * A long click reports only the position, not the folder's key or name.
     */
    fun onCategoryMenuItemLongClick(position: Int)

    fun onCategoryCreateMenuItemClick()
}
