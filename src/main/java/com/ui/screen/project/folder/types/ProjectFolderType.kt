package com.ui.screen.project.folder.types

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import core.conf.R

/**
 * The folders of the project list. Common folders are told apart by their srno; custom folders
 * share one type whatever their srno. END and CREATE are the list's own rows, not server folders.
 * stringResId, where set, names the folder instead of the server's name.
 */
enum class ProjectFolderType(
    val kind: ProjectFolderKind,
    val srno: String,
    @StringRes val stringResId: Int?,
    @DrawableRes val iconResId: Int = R.drawable.ic_project_folder_type
) {
    ALL(ProjectFolderKind.COMMON, "1", R.string.project_folder_all),
    UNCATEGORIZED(ProjectFolderKind.COMMON, "2", R.string.project_folder_uncategorized),
    /**
     * FAVORITE and FAVORITE_ACTIVE share srno "3". Moving FAVORITE_ACTIVE above FAVORITE would
     * change what ofKindWithSrno returns for "3".
     */
    FAVORITE(ProjectFolderKind.COMMON, "3", null, R.drawable.main_star_on),
    FAVORITE_ACTIVE(ProjectFolderKind.COMMON, "3", R.string.project_folder_favorite, R.drawable.main_star_on),
    HIDDEN(ProjectFolderKind.COMMON, "4", R.string.project_folder_hidden),
    UNREAD(ProjectFolderKind.COMMON, "5", R.string.project_folder_unread),
    /**
     * DEFAULT, CUSTOM and END have an empty srno, so a lookup by srno never yields them.
     */
    DEFAULT(ProjectFolderKind.COMMON, "", null),
    CUSTOM(ProjectFolderKind.CUSTOM, "", null),
    CREATE(ProjectFolderKind.CREATE, ProjectFolderKind.CREATE.value, null),
    END(ProjectFolderKind.COMMON, "", null);

    companion object {
        /**
         * A custom or create kind gives its one type; a common kind is matched by srno (FAVORITE
         * before FAVORITE_ACTIVE). Null when no common folder has the srno.
         */
        fun ofKindWithSrno(kind: ProjectFolderKind, srno: String): ProjectFolderType? = when (kind) {
            ProjectFolderKind.CUSTOM -> CUSTOM
            ProjectFolderKind.CREATE -> CREATE
            ProjectFolderKind.COMMON -> entries.firstOrNull {
                // Without the emptiness check, an empty srno would match DEFAULT, the first common
                // entry with "".
                it.kind == ProjectFolderKind.COMMON && it.srno.isNotEmpty() && it.srno == srno
            }
        }
    }
}
