/*
 * Folder kinds with string codes; ofValue finds a kind by its code, else null.
 */
package com.ui.screen.project.folder.types

enum class ProjectFolderKind(val value: String) {
    COMMON("1"),
    CUSTOM("3"),
    CREATE("5");

    companion object {
        fun ofValue(value: String) = entries.find { it.value == value }
    }
}
