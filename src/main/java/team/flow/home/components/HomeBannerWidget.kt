/*
 * Draws a single-line, tappable banner strip for the home screen. The strip holds an image and a
 * title, which share the leftover width, followed by a trailing arrow icon. A tap on the row is
 * reported to the caller as HomeEvent.ClickToBanner. A preview wraps the banner in FlowTheme with
 * sample text.
 */
package team.flow.home.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.core.designsystem.theme.color_gray_333
import team.flow.core.designsystem.theme.color_gray_eee
import team.flow.feature.home.R
import team.flow.home.model.HomeEvent

@Composable
fun HomeBannerWidget(text: String, event: (HomeEvent) -> Unit) {
    // Modifiers apply in order. Background comes before padding, so the grey fills the 10dp side
    // margins too. Clickable comes after padding, so the tappable area is the 40dp-high strip
    // inside those margins, not the margins themselves.
    Row(
        modifier =
            Modifier
                .background(color_gray_eee)
                .padding(horizontal = 10.dp)
                .fillMaxWidth()
                .height(40.dp)
                .clickable { event(HomeEvent.ClickToBanner) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives this inner row the width left after the arrow icon is measured. A long
        // title is cut off here instead of pushing the arrow out of the row.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_collabo_banner),
                contentDescription = "배너 표시용 이미지",
            )
            // softWrap false and maxLines 1 keep the title on one line, and text wider than the
            // weighted space ends in an ellipsis. The 10dp end padding keeps the title clear of
            // the arrow.
            Text(
                modifier = Modifier.padding(start = 6.dp, end = 10.dp),
                text = text,
                style =
                    MaterialTheme.typography.titleMedium.copy(
                        color = color_gray_333,
                        fontSize = 13.sp,
                    ),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
        }
        // The arrow uses the same grey as the title text, so the strip reads as one colour.
        Icon(
            painter = painterResource(R.drawable.ic_btn_arrow_20),
            contentDescription = "바로가기 아이콘",
            tint = color_gray_333,
        )
    }
}

@Composable
@Preview(showBackground = true)
fun BannerPreview() {
    FlowTheme {
        // The empty lambda drops every event, so tapping the preview does nothing.
        HomeBannerWidget("banner title") {}
    }
}
