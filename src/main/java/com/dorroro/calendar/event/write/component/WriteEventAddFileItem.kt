/*
 * Renders one attachment row in the event-writing screen, with an icon and a grey title. Tapping
 * the row calls blockFile when the file is blocking and otherwise opens a menu dialog built from
 * file.menu. The dialog's expansion is kept in a remembered MenuDialogState. Dismissing the dialog
 * or choosing an entry collapses it, and a chosen entry is passed to onMenuClicked. Height,
 * padding, icon size and text style come from LocalWriteEventItemStyle.
 */
package com.dorroro.calendar.event.write.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.dorroro.calendar.event.write.LocalWriteEventItemStyle
import com.dorroro.calendar.event.write.model.WriteEventContent

import team.flow.core.designsystem.components.dialog.components.FlowMenuDialog
import team.flow.core.designsystem.components.dialog.model.MenuDialogState
import team.flow.core.designsystem.theme.color_gray_999

/**
 * 파일 첨부 항목
 */
@Composable
fun WriteEventAddFileItem(
    file: WriteEventContent.File,
    onMenuClicked: (Int) -> Unit,
    blockFile: () -> Unit,
) {
    // Starts collapsed; later changes replace the value through copy with only isExpanded altered,
    // so each change is a new state value that triggers recomposition.
    val menuDialogState = remember { mutableStateOf(MenuDialogState(menuResList = file.menu, isExpanded = false)) }

    Row(
        Modifier
            .fillMaxWidth()
            .requiredHeight(LocalWriteEventItemStyle.current.height)
            .clickable {
                // A blocking file never opens the menu; the tap goes to blockFile instead.
                if (file.isBlocking) {
                    blockFile()
                } else {
                    menuDialogState.value = menuDialogState.value.copy(isExpanded = true)
                }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painterResource(id = file.iconRes),
            contentDescription = "파일",
            modifier = Modifier
                .padding(start = LocalWriteEventItemStyle.current.horizontalPadding)
                .size(LocalWriteEventItemStyle.current.iconSize),
        )
        // weight(1f) gives the title all width left after the icon, so long titles cannot push the
        // row past its width.
        Text(
            text = stringResource(id = file.titleRes!!),
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = LocalWriteEventItemStyle.current.horizontalPadding),
            style = LocalWriteEventItemStyle.current.textStyle().copy(color = color_gray_999),
        )
    }

    // The second argument is the dismiss callback; the trailing lambda receives the chosen menu
    // entry as an Int.
    FlowMenuDialog(menuDialogState.value, { menuDialogState.value = menuDialogState.value.copy(isExpanded = false) }) {
        // Collapse first so the dialog closes before the selection is handed to onMenuClicked.
        menuDialogState.value = menuDialogState.value.copy(isExpanded = false)
        onMenuClicked(it)
    }
}
