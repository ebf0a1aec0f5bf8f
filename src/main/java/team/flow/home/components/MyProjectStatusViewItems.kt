/*
 * Provides the project status view's lazy-grid loading and spacer item bodies. Both repeat
 * renderLoadingItem and renderSpacerItem line for line, so a change to one set does not carry to
 * the other.
 */
package team.flow.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.dorroro.calendar.event.calendarselection.spacer
import team.flow.home.model.Section

@Composable
fun LazyGridItemScope.renderProjectLoadingItem() {
    // This is a content-width column, so the white background covers only the centered loader plus
    // the Section.Others horizontal padding.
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
fun LazyGridItemScope.renderProjectSpacerItem() {
    spacer(30, Modifier)
}
