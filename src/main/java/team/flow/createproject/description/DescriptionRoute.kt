/*
 * Runs an edit screen for a project description: DescriptionRoute copies the description from
 * CreateScreenViewModel into local Compose state and passes it to the stateless DescriptionScreen.
 * Typing changes only that local copy. The view model hears about the text only on save, when it
 * gets DescriptionChanged followed by BackPressed. Pressing back sends BackPressed alone, so
 * unsaved text is dropped.
 */
package team.flow.createproject.description

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.brilalin.bizplay.collabo.feature.createproject.R
import team.flow.core.designsystem.components.topbar.components.FlowTopBarWrapper
import team.flow.core.designsystem.components.topbar.model.FlowTopBar
import team.flow.core.designsystem.theme.color_gray_999
import team.flow.createproject.create.CreateScreenViewModel
import team.flow.createproject.create.components.ProjectTitleTextField
import team.flow.createproject.model.CreateViewEvent

@Composable
fun DescriptionRoute(model: CreateScreenViewModel = hiltViewModel()) {
    // The state is seeded from viewState only on the first composition, because remember has no
    // key, so later viewState changes do not overwrite what the user is typing.
    val description = remember { mutableStateOf(model.viewState.value.description) }
    DescriptionScreen(
        description = getDescription(description),
        onBackPressed = { sendBackPressedEvent(model) },
        onSaveClicked = { saveDescriptionAndExit(model, description) },
        onDescriptionChanged = { updateDescriptionState(description, it) }
    )
}

fun getDescription(state: MutableState<String>): String = state.value
fun setDescription(state: MutableState<String>, value: String) { state.value = value }
/**
 * No DescriptionChanged is sent here, so the view model keeps its previous description.
 */
fun sendBackPressedEvent(model: CreateScreenViewModel) {
    model.event(CreateViewEvent.BackPressed)
}
/**
 * The text is sent before BackPressed so the view model already holds the new description when the
 * screen is left.
 */
fun saveDescriptionAndExit(model: CreateScreenViewModel, state: MutableState<String>) {
    model.event(CreateViewEvent.DescriptionChanged(state.value))
    model.event(CreateViewEvent.BackPressed)
}
fun updateDescriptionState(state: MutableState<String>, text: String) {
    state.value = text
}

@Composable
fun DescriptionScreen(
    description: String,
    onBackPressed: () -> Unit,
    onSaveClicked: () -> Unit,
    onDescriptionChanged: (String) -> Unit
) {
    // The screen holds no state of its own: the text and every action come from the caller, so the
    // field always shows what DescriptionRoute holds.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Back maps to onBackPressed and the create action maps to onSaveClicked.
        FlowTopBarWrapper(
            FlowTopBar.TitleTopBarCreate(
                title = R.string.PRJCREATE_A_041,
                createString = R.string.PRJCREATE_A_042,
                onBackClicked = onBackPressed,
                onCreateClicked = onSaveClicked,
            ),
        )

        // fillMaxSize lets the text field take the whole area under the top bar.
        val modifier = Modifier
            .fillMaxSize()
            .padding(
                vertical = 10.dp,
                horizontal = 12.dp,
            )
        val style = MaterialTheme.typography.bodyMedium.copy(color = color_gray_999)
        ProjectTitleTextField(
            modifier = modifier,
            textStyle = style,
            text = description,
            placeholder = R.string.PRJCREATE_A_041,
            maxLines = false,
            onTextChanged = { forwardDescriptionChanged(onDescriptionChanged, it) },
        )
    }
}

/**
 * The full current text goes through unchanged, and from DescriptionRoute it reaches
 * updateDescriptionState.
 */
fun forwardDescriptionChanged(onDescriptionChanged: (String) -> Unit, text: String) {
    onDescriptionChanged(text)
}
