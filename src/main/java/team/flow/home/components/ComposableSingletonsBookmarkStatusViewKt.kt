/*
 * Holds three fixed grid item bodies: a loading animation, a centered notice text and a blank gap.
 * Each is built once through composableLambdaInstance and kept in an object field, so every use
 * gets the same lambda instance. None of them reads parameters or state, so each passes false as
 * the tracking flag.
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
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorroro.calendar.event.calendarselection.spacer

import team.flow.core.designsystem.theme.color_gray_777
import team.flow.home.model.Section

/**
 * Backtick field names need the property-naming suppression, and casting the
 * composableLambdaInstance result to the function type needs UNCHECKED_CAST.
 */
@Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
object ComposableSingletonsBookmarkStatusViewKt {
    /**
     * 로딩 아이템
     */
    internal val `lambda-1`: @Composable LazyGridItemScope.() -> Unit = composableLambdaInstance(
        -1010180433,
        false,
        @Composable fun LazyGridItemScope.() {
            // White background with the shared Section.Others horizontal padding.
            Column(
                modifier = Modifier
                    .background(Color.White)
                    .padding(horizontal = Section.Others.HORIZONTAL_PADDING),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The only child, so Arrangement.Center centers it vertically.
                LottieLoadingView()
            }
        },
    ) as @Composable LazyGridItemScope.() -> Unit

    /**
     * 가운데 정렬된 안내 문구 아이템
     */
    internal val `lambda-2`: @Composable LazyGridItemScope.() -> Unit = composableLambdaInstance(
        505605538,
        false,
        @Composable fun LazyGridItemScope.() {
            // Uses the same wrapper as the loading item, and spacedBy(10.dp) only adds gaps
            // between children, so it adds no space around the single Text.
            Column(
                modifier = Modifier
                    .background(Color.White)
                    .padding(horizontal = Section.Others.HORIZONTAL_PADDING),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // copy overrides color, size and line height on displayMedium and keeps its other
                // settings, and TextAlign.Center centers wrapped lines inside the text block.
                Text(
                    text = stringResource(team.flow.feature.home.R.string.HOME_A_175),
                    style =
                        MaterialTheme.typography.displayMedium.copy(
                            color = color_gray_777,
                            fontSize = 13.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 22.sp,
                        ),
                )
            }
        },
    ) as @Composable LazyGridItemScope.() -> Unit

    /**
     * 여백 아이템
     */
    internal val `lambda-3`: @Composable LazyGridItemScope.() -> Unit = composableLambdaInstance(
        -1725771798,
        false,
        @Composable fun LazyGridItemScope.() {
            // Passes 30 and an empty Modifier to spacer, so no extra size or padding is added.
            spacer(30, Modifier)
        },
    ) as @Composable LazyGridItemScope.() -> Unit
}
