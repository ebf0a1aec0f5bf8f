/*
 * Previews HomeWelcomeSection with a fixed date string and greeting, on a white full-width
 * background, with callbacks that ignore what they receive.
 */
package team.flow.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import team.flow.home.model.HomeEvent
import team.flow.home.model.Section

@DevicePreview
@Composable
private fun Content() {
    // Background comes before both padding calls, so the white also fills the padded area; the
    // paddings stack, giving Welcome's horizontal padding on the sides, VERTICAL_PADDING on top
    // and 10.dp at the bottom.
    HomeWelcomeSection(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(
                horizontal = Section.Welcome.HORIZONTAL_PADDING,
            )
            .padding(top = Section.Welcome.VERTICAL_PADDING, bottom = 10.dp),
        today = "01월 23일 (금)",
        welcomeText = "좋은 아침입니다!🌻",
        onAnchorPositionResolved = ::onDateSelected,
        event = ::onEvent,
    )

}

private fun onDateSelected(year: Int, month: Int, day: Int) {}

private fun onEvent(event: HomeEvent) = when (event) {
    else -> {}
}
