/*
 * Supplies three lazy-grid item bodies for the mention status view: a centered loading animation,
 * a centered gray title line and a fixed spacer. Each is an extension on LazyGridItemScope, so it
 * can only be called inside a lazy grid item block. The first two share a white background and
 * Section.Others.HORIZONTAL_PADDING.
 */
package team.flow.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorroro.calendar.event.calendarselection.spacer
import team.flow.core.designsystem.theme.color_gray_777
import team.flow.feature.home.R
import team.flow.home.model.Section

@Composable
fun LazyGridItemScope.renderLoadingItem() {
    // Without fillMaxWidth, the column takes the width of LottieLoadingView, so the white
    // background covers only the loader and its horizontal padding, unlike the title item.
    Column(
        Modifier
            .background(Color.White)
            .padding(horizontal = Section.Others.HORIZONTAL_PADDING),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LottieLoadingView()
    }
}

@Composable
fun LazyGridItemScope.renderTitleItem() {
    Column(
        Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = Section.Others.HORIZONTAL_PADDING),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The style starts from displayMedium and overrides color, 13sp size, 22sp line height and
        // centered alignment, keeping the theme's other text attributes.
        Text(
            stringResource(R.string.HOME_A_176),
            style =
            MaterialTheme.typography.displayMedium.copy(
                color = color_gray_777,
                fontSize = 13.sp,
                lineHeight = 22.sp,
                textAlign = TextAlign.Center,
            ),
        )
    }
}

@Composable
fun LazyGridItemScope.renderSpacerItem() {
    // Passes a fixed 30 and a bare Modifier to spacer, matching renderProjectSpacerItem.
    spacer(30, Modifier)
}
