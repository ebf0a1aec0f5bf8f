/*
 * Shows the home header: a date line and a welcome heading on the left, and a fixed-size settings
 * button on the right. After each layout, the button reports its window position to the caller
 * through onAnchorPositionResolved. Every coordinate passed to that callback is in whole pixels. A
 * click hides the tooltip and then asks to open home settings, as two HomeEvent values sent in
 * order through event.
 */
package team.flow.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.core.designsystem.theme.color_gray_777
import team.flow.core.designsystem.theme.color_gray_999
import team.flow.feature.home.R
import team.flow.home.model.HomeEvent

/**
 * This one dp value sets both the button's drawn size and the pixel size reported to the caller,
 * so the two always match.
 */
val anchorSize = 30.dp

@Composable
internal fun HomeWelcomeSection(
    modifier: Modifier,
    today: String,
    welcomeText: String,
    onAnchorPositionResolved: (Int, Int, Int) -> Unit,
    event: (HomeEvent) -> Unit,
) {
    val density = LocalDensity.current
    // Converts to pixels once per composition and rounds to a whole pixel; at density 2.75, 30dp
    // is 82.5px, which becomes 83.
    val anchorSizePx = with(density) { anchorSize.toPx() }.roundToInt()

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // weight(1f) gives the text column all the width the 30dp button leaves over, so a
            // long welcome text wraps instead of pushing the button out.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 10.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = today,
                    style = FlowTheme.typography.br2_400_aos14.copy(color = color_gray_777),
                )
                // LineBreak.Heading is meant for titles and tends to balance line lengths when the
                // welcome text wraps.
                Text(
                    text = welcomeText,
                    style = FlowTheme.typography.h2_700_aos18.copy(
                        color = Color.Black,
                        lineBreak = LineBreak.Heading,
                    ),
                )
            }

            Box(
                modifier = Modifier
                    .size(anchorSize)
                    .clip(RoundedCornerShape(12.dp))
                    .background(color_gray_999)
                    .onGloballyPositioned {
                        // Window position of the anchor, offset by its size, plus the size itself
                        val global = it.localToWindow(Offset.Zero)

                        // Arguments go as y first, then x, then size; at 2x density with the
                        // button at window (x=300, y=100), the call is (160, 360, 60).
                        onAnchorPositionResolved(
                            global.y.roundToInt() + anchorSizePx,
                            global.x.roundToInt() + anchorSizePx,
                            anchorSizePx,
                        )
                    }
                    .clickable {
                        // The tooltip hide is sent before the navigation event, so the handler
                        // sees them in that order.
                        event(HomeEvent.ChangeTooltipVisibility(false))
                        event(HomeEvent.NavigationToHomeSetting)
                    },
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_051),
                    contentDescription = "홈 화면 설정 바로가기 버튼",
                    tint = Color.White,
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun HomeWelcomeSectionPreview() {
    FlowTheme {
        // Both callbacks are no-ops here, so the preview only shows the layout.
        HomeWelcomeSection(
            modifier = Modifier,
            today = "26. 03. 21 (토)",
            welcomeText = """안녕하세요, 사용자님
당신의 목표가 시작되는 곳
         ...""",
            onAnchorPositionResolved = { _, _, _ -> },
            event = {}
        )
    }
}
