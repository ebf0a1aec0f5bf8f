/*
 * Holds one shared composable lambda for a lazy grid item that shows a loading animation in a
 * white, horizontally padded column centred on both axes.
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

internal object ComposableSingletonsScheduleStatusView1 {
  @JvmField @PublishedApi
  internal val lambda_1: @Composable LazyGridItemScope.() -> Unit = {
    Column(
      Modifier.background(Color.White)
        .padding(horizontal = Section.Others.HORIZONTAL_PADDING),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // Same layout as lambda_1 in ComposableSingletonsProjectStatusView, so both loading cells
      // look alike.
      LottieLoadingView()
    }
  }
}
