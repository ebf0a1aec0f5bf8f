/*
 * Adds one full-row placeholder item to a lazy grid. The item shows a centred message on light
 * grey with a settings button below it, and the button sends HomeEvent.NavigationToHomeSetting.
 * The function takes no data and checks no condition, so the caller decides when the placeholder
 * appears.
 */
package team.flow.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import team.flow.core.designsystem.theme.color_gray_777
import team.flow.core.designsystem.theme.color_gray_f3f3f3
import team.flow.feature.home.R
import team.flow.home.model.HomeEvent
import team.flow.home.model.Section

fun LazyGridScope.HomeEmptySection(
    span: Int,
    event: (HomeEvent) -> Unit,
) {
    // GridItemSpan(span) makes the item cover span columns. Passing the grid's column count makes
    // it fill the whole row. The contentType tag lets the grid reuse compositions only between
    // items that share this type.
    item(
        span = { GridItemSpan(span) },
        contentType = {
            Section.Companion.ContentType.EMPTY_VIEW
        },
    ) {
        // Padding follows the background, so the grey reaches the item's edges while the content
        // sits 20dp in from the sides and 24dp from top and bottom. spacedBy leaves 10dp between
        // the message and the button.
        Column(
            modifier =
                Modifier
                    .background(color_gray_f3f3f3)
                    .padding(horizontal = 20.dp, vertical = 24.dp)
                    .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // LineBreak.Heading balances line lengths instead of filling the first line greedily.
            // This suits a short, centred block of text.
            Text(
                text = stringResource(R.string.HOME_A_155),
                style =
                    MaterialTheme.typography.displayMedium.copy(
                        color = color_gray_777,
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 22.sp,
                        lineBreak = LineBreak.Heading,
                    ),
            )
            SettingButton(R.string.HOME_A_165) {
                event(HomeEvent.NavigationToHomeSetting)
            }
        }
    }
}
