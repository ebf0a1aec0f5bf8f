/*
 * Composes PermissionSettingContent from a PermissionSettingViewState and records every
 * CreateViewEvent it raises through events::add. The tests check which permission rows a state
 * composes, and that only a row's value text reacts to taps. They also check that a tap raises
 * NavigateToProjectSettingDetail carrying that row's current permission type. Rows are found by
 * displayed text, so a value shown by several rows needs an indexed lookup.
 */
package team.flow.createproject.permissionsetting

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.brilalin.bizplay.collabo.host.composeHostRules
import core.model.ProjectPermissions.ProjectPermissionType.FileDownloadAuth
import core.model.ProjectPermissions.ProjectPermissionType.PostWriteAuth
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.createproject.model.CreateViewEvent
import team.flow.createproject.model.PermissionSettingViewState
import team.flow.createproject.model.PermissionSettingViewState.PermissionSettingTextItem

@RunWith(RobolectricTestRunner::class)
class PermissionSettingContentTest {
    private val compose = createComposeRule()

    @get:Rule val rules: RuleChain = composeHostRules(compose)

    /**
     * Uses the default state, in which the write row is shown and the edit row is hidden.
     */
    @Test fun showsTheVisibleRowsAndOpensTheDetailOfATappedRow() {
        val events = mutableListOf<CreateViewEvent>()
        compose.setContent {
            FlowTheme { PermissionSettingContent(PermissionSettingViewState(), events::add) }
        }

        compose.onNodeWithText("Who can write posts").assertIsDisplayed()
        // Post editing is hidden by default, so its row is not composed.
        compose.onNodeWithText("Who can edit posts").assertDoesNotExist()

        // Only the value part of a row takes taps; the first "All participants" is the write row's.
        compose.onNodeWithText("Who can write posts").performClick()
        // The tap on the label raised nothing, so the list is still empty and the next check sees
        // exactly one event.
        assertEquals(emptyList<CreateViewEvent>(), events)
        // onAllNodesWithText returns matches in tree order. Index 0 depends on the write row being
        // the first row that shows "All participants".
        compose.onAllNodesWithText("All participants")[0].performClick()
        // The event carries the write row's default type, PostWriteAuth.All.
        assertEquals(listOf<CreateViewEvent>(CreateViewEvent.NavigateToProjectSettingDetail(PostWriteAuth.All)), events)
    }

    /** Downloads narrowed to admins and the writer while viewing stays open to all: the download row shows its own setting. */
    @Test fun theDownloadRowShowsTheDownloadSetting() {
        val events = mutableListOf<CreateViewEvent>()
        // Only the download item is set; every other field keeps its default value.
        val state = PermissionSettingViewState(fileDownloadAuth = PermissionSettingTextItem(type = FileDownloadAuth.ProjectAdminAndWriter))
        compose.setContent { FlowTheme { PermissionSettingContent(state, events::add) } }

        compose.onNodeWithText("Project admins and writer").performClick()
        // The event carries the type from the download item, the same value set in the state
        // above.
        assertEquals(listOf<CreateViewEvent>(CreateViewEvent.NavigateToProjectSettingDetail(FileDownloadAuth.ProjectAdminAndWriter)), events)
    }
}
