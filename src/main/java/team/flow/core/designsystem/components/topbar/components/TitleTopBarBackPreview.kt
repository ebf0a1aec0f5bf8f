package team.flow.core.designsystem.components.topbar.components

import androidx.compose.runtime.Composable
import team.flow.core.designsystem.components.topbar.model.FlowTopBar

object TitleTopBarBackPreview {
    @Composable
    fun Content() {
        // Only title and onBackClicked are passed, and every other parameter keeps its default.
        TitleTopBar(
            FlowTopBar.TitleTopBar(
                title = core.designsystem.R.string.PRJCREATE_A_041,
                onBackClicked = {}
            )
        )
    }
}
