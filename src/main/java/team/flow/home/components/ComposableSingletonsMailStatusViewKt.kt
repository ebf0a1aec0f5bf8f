/*
 * Holds five composable bodies typed with a LazyGridItemScope receiver, so a lazy grid can use
 * each one directly as item content. The first delegates to MailStatusEmpty. The next three show
 * one centered gray message from a string resource in a white, horizontally padded column. The
 * last adds vertical space through SpacerUtils. The bodies are vars on a single object, so a
 * reassignment changes what every later reader gets.
 */
package team.flow.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorroro.calendar.event.calendarselection.SpacerUtils
import team.flow.core.designsystem.theme.color_gray_777
import team.flow.feature.home.R
import team.flow.home.model.Section

// Shared grid items for the mail status view: empty states and a trailing spacer.
internal object ComposableSingletonsMailStatusViewKt {
    /**
     * Only forwards to MailStatusEmpty, so this item's layout comes entirely from that composable.
     */
    var lambda_1: @Composable LazyGridItemScope.() -> Unit = {
        MailStatusEmpty()
    }

    /**
     * The background is applied before the padding, so white also fills the padded margin. The 10
     * dp spacing acts only between children, so with one Text it adds no gap.
     */
    var lambda_2: @Composable LazyGridItemScope.() -> Unit = {
        Column(
            modifier = Modifier.background(Color.White).padding(
                horizontal = Section.Others.HORIZONTAL_PADDING,
            ),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // On a 13 sp font, the 22 sp line height leaves about 9 sp of leading per line.
            // LineBreak.Heading is set only in this message and balances wrapped lines.
            Text(
                text = stringResource(R.string.HOME_A_154),
                style = MaterialTheme.typography.displayMedium.copy(
                    color = color_gray_777,
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp,
                    lineBreak = LineBreak.Heading,
                ),
            )
        }
    }

    var lambda_3: @Composable LazyGridItemScope.() -> Unit = {
        Column(
            modifier = Modifier.background(Color.White).padding(
                horizontal = Section.Others.HORIZONTAL_PADDING,
            ),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.HOME_A_164),
                style = MaterialTheme.typography.displayMedium.copy(
                    color = color_gray_777,
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp,
                ),
            )
        }
    }

    /**
     * Matches lambda_3 except for the string resource, so a style change must be repeated in all
     * three message items to keep them alike.
     */
    var lambda_4: @Composable LazyGridItemScope.() -> Unit = {
        Column(
            modifier = Modifier.background(Color.White).padding(
                horizontal = Section.Others.HORIZONTAL_PADDING,
            ),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.HOME_A_153),
                style = MaterialTheme.typography.displayMedium.copy(
                    color = color_gray_777,
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp,
                ),
            )
        }
    }

    /**
     * Passes the bare Modifier.Companion, so no size, padding or background is added beyond what
     * spaceVertical applies for 30.
     */
    var lambda_5: @Composable LazyGridItemScope.() -> Unit = {
        SpacerUtils.spaceVertical(30, Modifier.Companion)
    }
}
