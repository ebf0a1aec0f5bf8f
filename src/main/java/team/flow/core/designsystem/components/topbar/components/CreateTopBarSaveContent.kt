/*
 * Stacks two CreateTopBar instances in a top- and start-aligned Column, each under its own Text
 * label, to show the create bar in two states. Both get identical FlowTopBar.TitleTopBarCreate
 * settings, with the same title and create strings and isExpandable = true. They differ only in
 * createEnabled, which is false for the first and true for the second, so any visual difference
 * between them comes from that flag alone.
 */
package team.flow.core.designsystem.components.topbar.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import team.flow.core.designsystem.components.topbar.model.FlowTopBar

object CreateTopBarSaveContent {
    @Composable
    fun Content() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "저장 활성화"
            )
            // Both callbacks are empty lambdas, so tapping back or create here does nothing.
            CreateTopBar(
                FlowTopBar.TitleTopBarCreate(
                    title = core.designsystem.R.string.PRJCREATE_A_041,
                    createString = core.designsystem.R.string.PRJCREATE_A_042,
                    onBackClicked = {},
                    onCreateClicked = {},
                    isExpandable = true,
                    createEnabled = false
                )
            )
            Text(
                text = "저장 비 활성화"
            )
            CreateTopBar(
                FlowTopBar.TitleTopBarCreate(
                    title = core.designsystem.R.string.PRJCREATE_A_041,
                    createString = core.designsystem.R.string.PRJCREATE_A_042,
                    onBackClicked = {},
                    onCreateClicked = {},
                    isExpandable = true,
                    createEnabled = true
                )
            )
        }
    }
}
