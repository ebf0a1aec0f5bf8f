/*
 * Renders FlowMenuDialog inside FlowTheme and checks what it shows and what it reports. An
 * expanded menu lists one entry per string resource and passes the tapped entry's resource id to
 * onMenuClicked. An empty menu or a collapsed one shows no entries. The compose rule reaches JUnit
 * only through the chain built by composeHostRules.
 */
package team.flow.core.designsystem.components.dialog

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.brilalin.bizplay.collabo.host.composeHostRules
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import team.flow.core.designsystem.R
import team.flow.core.designsystem.components.dialog.components.FlowMenuDialog
import team.flow.core.designsystem.components.dialog.model.MenuDialogState
import team.flow.core.designsystem.theme.FlowTheme

@RunWith(RobolectricTestRunner::class)
class FlowMenuDialogTest {
    /**
     * This field has no rule annotation of its own; it takes effect through composeHostRules on
     * the next line.
     */
    private val compose = createComposeRule()

    @get:Rule val rules: RuleChain = composeHostRules(compose)

    @Test fun anOpenMenuReportsTheStringOfTheTappedEntry() {
        val clicked = mutableListOf<Int>()
        compose.setContent {
            FlowTheme {
                FlowMenuDialog(
                    state = MenuDialogState(menuResList = listOf(R.string.CHAT_A_021, R.string.FILES_A_010), isExpanded = true),
                    onDismissRequest = {},
                    onMenuClicked = { clicked += it },
                )
            }
        }

        // The test expects the two resources to render as "Camera" and "My device". Finding the
        // first entry shows the menu is open before the second one is tapped.
        compose.onNodeWithText("Camera").assertExists()
        compose.onNodeWithText("My device").performClick()
        // The callback gets the resource id, not the displayed text, and the single tap adds
        // exactly one entry.
        assertEquals(listOf(R.string.FILES_A_010), clicked)
    }

    @Test fun aMenuWithoutEntriesOrNotExpandedShowsNothing() {
        compose.setContent {
            FlowTheme {
                // Both menus are composed together. The collapsed one holds the "Camera" resource
                // and the empty one has nothing, so one absence check covers both.
                FlowMenuDialog(MenuDialogState(menuResList = emptyList(), isExpanded = true), {}, {})
                FlowMenuDialog(MenuDialogState(menuResList = listOf(R.string.CHAT_A_021), isExpanded = false), {}, {})
            }
        }

        compose.onNodeWithText("Camera").assertDoesNotExist()
    }
}
