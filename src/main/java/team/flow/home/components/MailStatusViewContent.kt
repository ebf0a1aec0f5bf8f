/*
 * Previews LottieLoadingView centered inside a white Column padded horizontally by the Others
 * section padding.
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

import team.flow.home.model.Section

@DevicePreview
@Composable
private fun LazyGridItemScope.Content() {
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(
                horizontal = Section.Others.HORIZONTAL_PADDING,
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LottieLoadingView()
    }
}
