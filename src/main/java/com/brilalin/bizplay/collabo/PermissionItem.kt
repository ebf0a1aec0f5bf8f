package com.brilalin.bizplay.collabo

/**
 * Defaults give an image id of -1 and empty text, collapsed with no description.
 */
data class PermissionItem(
        val imageResource: Int = -1,
        val permissionName: String = "",
        val permissionDescription: String = "",
        val isDescription: Boolean = false,
        val isExpand : Boolean = false
)
