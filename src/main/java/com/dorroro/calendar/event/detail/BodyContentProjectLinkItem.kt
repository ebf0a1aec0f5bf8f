/*
 * Renders one tappable, underlined text row in the event detail list and turns a tap into a
 * project navigation event. Its text style starts from the style supplied through
 * LocalDetailEventItemStyle. It then takes the theme's primary color, so it follows whatever style
 * the enclosing screen provides.
 */
package com.dorroro.calendar.event.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.dorroro.calendar.event.detail.mvi.DetailEventViewEvent
import com.dorroro.calendar.event.detail.mvi.DetailEventViewState
import core.conf.R
import team.flow.core.designsystem.exts.singleClickable

internal class BodyContentProjectLinkItem(
    private val event: (DetailEventViewEvent) -> Unit,
    private val state: DetailEventViewState,
) {
    @Composable
    fun Content() {
        Text(
            text = stringResource(id = R.string.FLOW_CALENDAR_A_013),
            modifier = Modifier
                .padding(vertical = 8.dp)
                .singleClickable(
                    onClick = { navigateToProject(event, state) },
                ),
            style = LocalDetailEventItemStyle.current.contentTextStyle().copy(
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Medium,
                textDecoration = TextDecoration.Underline,
            ),
        )
    }

    private fun navigateToProject(
        event: (DetailEventViewEvent) -> Unit,
        state: DetailEventViewState,
    ) {
        // The payload is state.memo from the constructor's state, so the value sent is the memo of
        // the state this item was built with, not a later one.
        event.invoke(DetailEventViewEvent.NavigateToProjectEvent(state.memo))
    }
}
