/*
 * Builds the project creation screen in Compose. The route collects the view model's state and
 * hands it, with the view model's event function, to a stateless layout. The layout has a top bar,
 * a title field, a read-only description field and an option list, and all of them are drawn from
 * CreateViewState. Small private helpers turn each user action into a CreateViewEvent and send it
 * back through one onEvent callback. The screen keeps no state of its own and shows whatever state
 * the view model emits next.
 */
package team.flow.createproject.create

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilalin.bizplay.collabo.feature.createproject.R
import com.brilalin.sws.comm.debug.PrintLog
import team.flow.core.designsystem.components.topbar.components.FlowTopBarWrapper
import team.flow.core.designsystem.components.topbar.model.FlowTopBar
import team.flow.core.designsystem.exts.bottomBorder
import team.flow.core.designsystem.theme.color_gray_999
import team.flow.core.designsystem.theme.color_gray_eee
import team.flow.createproject.create.components.ProjectOptionSetting
import team.flow.createproject.create.components.ProjectTitleTextField
import team.flow.createproject.model.CreateViewEvent
import team.flow.createproject.model.CreateViewState

/**
 * Upper limit on title characters, passed to the title field as maxLength; how input beyond 50
 * characters is handled is up to ProjectTitleTextField.
 */
internal const val maxTitleLength = 50

@Composable
internal fun CreateProjectRoute(
    viewModel: CreateScreenViewModel,
) {
    // Collection pauses while the lifecycle is below the started state, and each new emission
    // recomposes the content below.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    CreateProjectContent(
        viewState = viewState,
        onEvent = viewModel::event,
    )
}

/**
 * Takes plain state and a callback instead of the view model. The top bar's create action is
 * enabled only while the title is non-empty, so a title made only of spaces still enables it.
 */
@Composable
private fun CreateProjectContent(
    viewState: CreateViewState,
    onEvent: (CreateViewEvent) -> Unit,
) {

    /** 프로젝트 만들기 메인 화면 Wrapper */
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        /** 상단 바 */
        FlowTopBarWrapper(
            FlowTopBar.TitleTopBarCreate(
                title = R.string.HOME_A_002,
                createString = R.string.PRJCREATE_A_001,
                onBackClicked = { onBackPressed(onEvent) },
                onCreateClicked = { onNavigateToProjectSetting(onEvent) },
                createEnabled = viewState.title.isNotEmpty()
            )
        )

        /** 프로젝트 타이틀 */
        ProjectTitleTextField(
            modifier = Modifier
                .fillMaxWidth()
                .height(49.dp)
                .bottomBorder(1.dp, color_gray_eee)
                .padding(horizontal = 10.dp, vertical = 12.dp),
            textStyle = LocalTextStyle.current.copy(
                color = color_gray_999,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            ),
            text = viewState.title,
            placeholder = R.string.PRJCREATE_A_000,
            maxLines = true,
            onTextChanged = { text -> onTitleChanged(onEvent, text) },
            maxLength = maxTitleLength,
        )

        /** 프로젝트 설명 */
        ProjectTitleTextField(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 40.dp, max = 86.dp)
                .bottomBorder(1.dp, color_gray_eee)
                .padding(horizontal = 10.dp, vertical = 10.dp)
                .clickable { onNavigateToWriteDescription(onEvent) },
            textStyle = LocalTextStyle.current.copy(
                color = color_gray_999,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal
            ),
            text = viewState.description,
            placeholder = R.string.PRJCREATE_A_002,
            maxLines = false,
            onTextChanged = {},
            enabled = false,
        )

        /** 프로젝트 옵션 설정 */
        ProjectOptionSetting(
            options = viewState.optionContents,
            event = onEvent
        )
    }
}

/**
 * Sends BackPressed; whatever navigation follows is decided by the code that handles the event.
 */
private fun onBackPressed(
    onEvent: (CreateViewEvent) -> Unit
) {
    onEvent(CreateViewEvent.BackPressed)
}

/**
 * Called from the top bar's create button, which is only enabled while viewState.title is not
 * empty.
 */
private fun onNavigateToProjectSetting(
    onEvent: (CreateViewEvent) -> Unit
) {
    onEvent(CreateViewEvent.NavigateToProjectSetting)
}

/**
 * Logs the full text on each change before forwarding it. The field shows viewState.title, so
 * typed text appears only after the handled event updates the state.
 */
private fun onTitleChanged(
    onEvent: (CreateViewEvent) -> Unit,
    text: String
) {
    PrintLog.printSingleLog("LCM", "textChanged :: $text")
    onEvent(CreateViewEvent.TitleChanged(text))
}

/**
 * Triggered by clicking the description field, which is disabled for direct input, so the
 * description is edited elsewhere through this navigation event.
 */
private fun onNavigateToWriteDescription(
    onEvent: (CreateViewEvent) -> Unit
) {
    onEvent(CreateViewEvent.NavigateToWriteDescription)
}
