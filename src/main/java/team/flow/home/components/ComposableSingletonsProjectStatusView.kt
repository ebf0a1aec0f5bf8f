/*
 * Holds three prebuilt, parameterless composable lambdas, each used as the content of a lazy grid
 * item. The first two build a white column padded by Section.Others.HORIZONTAL_PADDING and centred
 * horizontally. The first shows a loading animation and the second a grey, centred text message.
 * The third only emits a spacer.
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorroro.calendar.event.calendarselection.spacer
import team.flow.core.designsystem.theme.color_gray_777
import team.flow.feature.home.R
import team.flow.home.model.Section

internal object ComposableSingletonsProjectStatusView {
  /**
   * Loading cell: content is centred on both axes, so the animation sits in the middle of the
   * padded white column.
   */
  @JvmField @PublishedApi
  internal val lambda_1: @Composable LazyGridItemScope.() -> Unit = {
    Column(
      Modifier.background(Color.White)
        .padding(horizontal = Section.Others.HORIZONTAL_PADDING),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      LottieLoadingView()
    }
  }

  /**
   * Message cell: unlike lambda_1, children are stacked with a 10 dp gap rather than centred
   * vertically.
   */
  @JvmField @PublishedApi
  internal val lambda_2: @Composable LazyGridItemScope.() -> Unit = {
    Column(
      Modifier.background(Color.White)
        .padding(horizontal = Section.Others.HORIZONTAL_PADDING),
      verticalArrangement = Arrangement.spacedBy(10.dp),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // The copy keeps displayMedium's other attributes, such as font family, and overrides only
      // colour, size, alignment and line height.
      Text(
        text = stringResource(id = R.string.HOME_A_179),
        style = MaterialTheme.typography.displayMedium.copy(
          color = color_gray_777,
          fontSize = 13.sp,
          textAlign = TextAlign.Center,
          lineHeight = 22.sp
        )
      )
    }
  }

  /**
   * Wraps the spacer call with 30 so it can be emitted as a grid item of its own.
   */
  @JvmField @PublishedApi
  internal val lambda_3: @Composable LazyGridItemScope.() -> Unit = {
    spacer(30, Modifier)
  }
}
