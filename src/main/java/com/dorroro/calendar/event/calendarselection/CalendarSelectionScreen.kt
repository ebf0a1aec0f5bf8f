/*
 * Renders a list of calendars as header and content rows and turns taps into
 * CalendarSelectionViewEvent values sent through the caller's event callback. All displayed data
 * comes from CalendarSelectionViewState: items, currentItem, isTablet, alertDialogState and
 * loadingState. The screen keeps no state of its own, so it redraws only from each new uiState.
 * Tapping a calendar on the other side of the GOOGLE boundary from the current item first sends
 * ShowAlertDialog, and only that dialog's confirm action sends OnItemSelected. The alert dialog
 * and a loading overlay are drawn over the list inside the Scaffold content.
 */
package com.dorroro.calendar.event.calendarselection

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorroro.calendar.event.calendarselection.mvi.CalendarSelectionViewEvent
import com.dorroro.calendar.event.calendarselection.mvi.CalendarSelectionViewState
import com.dorroro.calendar.event.common.model.Calendar
import com.dorroro.calendar.event.common.model.CalendarListType
import com.brilalin.sws.comm.util.orZero

import team.flow.core.designsystem.components.dialog.components.FlowAlertDialog
import team.flow.core.designsystem.components.dialog.model.AlertDialogState
import team.flow.core.designsystem.components.progress.FlowProgressIndicator
import team.flow.core.designsystem.components.topbar.components.FlowSimpleTopBarWrapper
import team.flow.core.designsystem.components.topbar.model.FlowSimpleTopBarType
import team.flow.core.designsystem.components.topbar.model.TopBarInfo
import team.flow.core.designsystem.exts.noRippleClickable
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.core.designsystem.theme.color_gray_eee

/**
 * Top bar back clicks become OnBackPressed, and isTablet is passed through to the bar unchanged.
 */
@Composable
internal fun CalendarSelectionScreen(
    uiState: CalendarSelectionViewState,
    event: (CalendarSelectionViewEvent) -> Unit
) = Scaffold(
    topBar = {
        FlowSimpleTopBarWrapper(
            type = FlowSimpleTopBarType.Normal(
                topBarInfo = TopBarInfo(
                    title = stringResource(core.conf.R.string.FLOW_CALENDAR_A_009),
                    isTablet = uiState.isTablet,
                    backgroundColor = MaterialTheme.colorScheme.background,
                    navigationIconColor = MaterialTheme.colorScheme.primary,
                    backClicked = {
                        event(CalendarSelectionViewEvent.OnBackPressed)
                    }
                )
            )
        )
    }
) { paddingValue ->
    val calendarItems = uiState.items

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValue)
            .background(MaterialTheme.colorScheme.background)
    ) {
        // No key is given, so rows are tracked by position, and the content-type lambda returns
        // the list element itself.
        items(calendarItems.size, contentType = { calendarItems[it] }) { index ->
            when (val calendar = calendarItems[index]) {
                is Calendar.Header -> CalendarHeader(index, calendar)
                is Calendar.Content -> CalendarContentItem(
                    content = calendar,
                    onSelected = {
                        if (uiState.currentItem?.listType == CalendarListType.GOOGLE &&
                            calendar.listType != CalendarListType.GOOGLE
                        ) {
                            // Current item is GOOGLE and the tapped one is not, e.g. moving from a
                            // GOOGLE calendar to another type, so the dialog uses
                            // FLOW_CALENDAR_A_023 and selection waits for confirm.
                            event.invoke(
                                CalendarSelectionViewEvent.ShowAlertDialog(
                                    AlertDialogState(
                                        textRes = core.conf.R.string.FLOW_CALENDAR_A_023,
                                        isExpanded = true,
                                        onConfirm = {
                                            event.invoke(CalendarSelectionViewEvent.OnItemSelected(calendar))
                                        },
                                        onDismiss = {
                                            event.invoke(CalendarSelectionViewEvent.DismissAlertDialog)
                                        }
                                    )
                                )
                            )
                        } else if (uiState.currentItem?.listType != CalendarListType.GOOGLE &&
                            calendar.listType == CalendarListType.GOOGLE
                        ) {
                            // Reached when the current item is not GOOGLE and the tapped one is; a
                            // null currentItem also lands here for a GOOGLE tap, because null
                            // differs from GOOGLE, and FLOW_CALENDAR_A_024 is shown.
                            event.invoke(
                                CalendarSelectionViewEvent.ShowAlertDialog(
                                    AlertDialogState(
                                        textRes = core.conf.R.string.FLOW_CALENDAR_A_024,
                                        isExpanded = true,
                                        onConfirm = {
                                            event.invoke(CalendarSelectionViewEvent.OnItemSelected(calendar))
                                        },
                                        onDismiss = {
                                            event.invoke(CalendarSelectionViewEvent.DismissAlertDialog)
                                        }
                                    )
                                )
                            )
                        } else {
                            // Both calendars are on the same side of the GOOGLE boundary, or
                            // neither is GOOGLE, so the selection is sent at once without a
                            // dialog.
                            event.invoke(CalendarSelectionViewEvent.OnItemSelected(calendar))
                        }
                    }
                )
            }
        }
    }

    // The dialog is composed after the list in the same content, so it draws on top; whether it
    // appears depends only on alertDialogState.
    FlowAlertDialog(state = uiState.alertDialogState)

    // The overlay fills the content area and is composed last, so the centered indicator sits
    // above both list and dialog while loadingState is true.
    if (uiState.loadingState) {
        Box(modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
            }, contentAlignment = Alignment.Center) {
            FlowProgressIndicator()
        }
    }
}

@Composable
private fun CalendarHeader(index: Int, header: Calendar.Header) {
    // The spacer call is made only for index greater than 0, so the first header sits directly
    // under the top bar and later headers get a gap with the value 20 before them.
    if (index > 0) spacer(20, Modifier)
    Column(
        Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background)
    ) {
        Text(
            text = stringResource(header.titleRes),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 13.dp),
            style = FlowTheme.typography.h5_700_aos13
        )

        HorizontalDivider(color = color_gray_eee)
    }
}

@Composable
private fun CalendarContentItem(
    content: Calendar.Content,
    onSelected: () -> Unit
) {

    // A selected row gets a fixed tinted background instead of the theme background.
    Column(
        Modifier
            .fillMaxWidth()
            .background(if (content.isSelected) Color(0xFFEFEBFF) else MaterialTheme.colorScheme.background)
    ) {
        // The click modifier comes before padding, so the padded area also responds to taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .noRippleClickable { onSelected.invoke() }
                .padding(horizontal = 20.dp, vertical = 13.dp)
        ) {
            // The color string is parsed as base-16 and ORed with 0xFF000000 to force full alpha,
            // e.g. "3F51B5" becomes 0xFF3F51B5 and "80FF0000" becomes 0xFFFF0000. A string that
            // fails to parse gives null, which goes through orZero before the alpha is applied.
            Box(
                modifier = Modifier
                    .size(20.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(
                        Color(content.color.toLongOrNull(16).orZero() or 0xFF000000)
                    )
            )

            // The weight gives the name all width left after the swatch and check icon, and one
            // line with ellipsis keeps the icon visible for long names.
            Text(
                text = content.name,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 14.dp, vertical = 0.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = if (content.isSelected) FlowTheme.typography.h4_700_aos14
                else FlowTheme.typography.br2_400_aos14
            )

            // The check icon is added only for the selected row, and the bold text style switches
            // on the same flag.
            if (content.isSelected)
                Image(painter = painterResource(core.conf.R.drawable.ic_check), contentDescription = "체크")

        }

        // Each content row ends with its own divider, matching the one under headers.
        HorizontalDivider(color = color_gray_eee)
    }


}

/**
 * The preview body is an empty FlowTheme, so it renders none of the screen.
 */
@Preview(showBackground = true)
@Composable
private fun CalendarSelectionScreenPreview() {
    FlowTheme {}
}
