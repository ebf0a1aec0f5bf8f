/*
 * Draws a full-width, rounded, clickable confirm row that shows a caller-supplied label followed
 * by a fixed resource string, or draws nothing when the label is null. The preview wraps it in
 * FlowTheme with a long label so the truncation can be seen.
 */
package team.flow.home.projectselection.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.feature.home.R

private val buttonHeight = 42.dp

@Composable
internal fun ConfirmButton(text: String?, event: () -> Unit) {
    // A null text skips the whole Row, so the button takes no space and has no click target.
    if (text != null) {
        // The first padding sits outside the clip, background and click area, acting as a margin.
        // The last 20dp padding insets the content inside the clickable surface.
        Row(
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .fillMaxWidth()
                .height(buttonHeight)
                .clip(RoundedCornerShape(6.dp))
                .background(Color(0xFF6449FC))
                .clickable(onClick = event)
                .padding(horizontal = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ){
            // weight(1f, false) lets the label shrink to leave room for the suffix without
            // stretching to fill the row. With one line and no wrap, an overlong label ends in an
            // ellipsis.
            Text(
                text = text + " ",
                modifier = Modifier.weight(1f, false),
                style = FlowTheme.typography.bm2_500_aos14.copy(color = Color.White),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
            // This text has no weight, so it is measured first and is not truncated.
            Text(
                text = stringResource(R.string.HOME_A_165),
                style = FlowTheme.typography.bm2_500_aos14.copy(color = Color.White)
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ConfirmButtonPreview() {
    FlowTheme {
        ConfirmButton("예시회사asdfasdfasfdasfdasdfasdfasdfasdfasdfasdf ") {

        }
    }
}
