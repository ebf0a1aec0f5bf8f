/*
 * Renders one create-project option row, picking the switch or text row composable from the
 * option's subtype. Each row's callback is wrapped so that the changed or clicked option reaches
 * the caller as a CreateViewEvent. Both branches build the same full-width, fixed-height,
 * bottom-bordered modifier with horizontal padding.
 */
package team.flow.createproject.create.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import team.flow.core.designsystem.exts.bottomBorder
import team.flow.core.designsystem.theme.color_gray_ccc
import team.flow.createproject.model.CreateViewEvent
import team.flow.createproject.model.ProjectOptions

/**
 * Fixed height that both branches give every option row.
 */
private val itemHeight = 47.dp

@Composable
internal fun ProjectOptionWrapper(
    item: ProjectOptions,
    event: (CreateViewEvent) -> Unit
) {
    when (item) {
        is ProjectOptions.ProjectOptionSwitch -> {
            // Padding comes last in the chain, so it insets only the content inside the sized,
            // bordered row.
            val itemModifier = Modifier
                .fillMaxWidth()
                .height(itemHeight)
                .bottomBorder(1.dp, color_gray_ccc)
                .padding(horizontal = 15.dp)

            // The switch row hands back the changed option, which is forwarded as
            // OptionSwitchChanged.
            ProjectOptionSwitch(modifier = itemModifier, item = item, onCheckedChange = { changedOption ->
                dispatchOptionSwitchChanged(event, changedOption)
            })
        }

        is ProjectOptions.ProjectOptionText -> {
            val itemModifier = Modifier
                .fillMaxWidth()
                .height(itemHeight)
                .bottomBorder(1.dp, color_gray_ccc)
                .padding(horizontal = 15.dp)

            // The text row hands back the clicked option, which is forwarded as OptionClicked.
            ProjectOptionText(modifier = itemModifier, item = item, onOptionClicked = { clickedOption ->
                dispatchOptionClicked(event, clickedOption)
            })
        }
    }
}

/**
 * Wraps the option in OptionSwitchChanged and passes it to the caller's event sink.
 */
private fun dispatchOptionSwitchChanged(
    dispatchViewEvent: (CreateViewEvent) -> Unit,
    option: ProjectOptions.ProjectOptionSwitch
) = dispatchViewEvent(CreateViewEvent.OptionSwitchChanged(option))

/**
 * Wraps the option in OptionClicked and passes it to the caller's event sink.
 */
private fun dispatchOptionClicked(
    dispatchViewEvent: (CreateViewEvent) -> Unit,
    option: ProjectOptions.ProjectOptionText
) = dispatchViewEvent(CreateViewEvent.OptionClicked(option))
