/*
 * Checks how ofKindWithSrno picks a folder type. For the common kind, it matches the srno against
 * each type's own value and gives null for an unknown or empty srno. For the custom and create
 * kinds, the srno plays no part. It also checks ProjectFolderKind.ofValue on one known and one
 * unknown value.
 */
package com.ui.screen.project.folder.types

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ProjectFolderTypeTest {
    @Test
    fun commonFoldersAreMatchedBySrno() {
        assertEquals(ProjectFolderType.ALL, ProjectFolderType.ofKindWithSrno(ProjectFolderKind.COMMON, "1"))
        // Passing the type's own srno keeps this check from depending on that value's literal
        // text.
        assertEquals(ProjectFolderType.HIDDEN, ProjectFolderType.ofKindWithSrno(ProjectFolderKind.COMMON, ProjectFolderType.HIDDEN.srno))
        // The plain favorite folder comes before its active form.
        assertEquals(ProjectFolderType.FAVORITE, ProjectFolderType.ofKindWithSrno(ProjectFolderKind.COMMON, ProjectFolderType.FAVORITE.srno))
    }

    @Test
    fun unknownCommonSrnoGivesNullSoCallersFallBackToDefault() {
        assertNull(ProjectFolderType.ofKindWithSrno(ProjectFolderKind.COMMON, "999"))
        assertNull(ProjectFolderType.ofKindWithSrno(ProjectFolderKind.COMMON, ""))
    }

    @Test
    fun customAndCreateKindsIgnoreSrno() {
        assertEquals(ProjectFolderType.CUSTOM, ProjectFolderType.ofKindWithSrno(ProjectFolderKind.CUSTOM, "1"))
        assertEquals(ProjectFolderType.CREATE, ProjectFolderType.ofKindWithSrno(ProjectFolderKind.CREATE, "42"))
        assertEquals(ProjectFolderKind.CUSTOM, ProjectFolderKind.ofValue("3"))
        assertNull(ProjectFolderKind.ofValue("2"))
    }
}
