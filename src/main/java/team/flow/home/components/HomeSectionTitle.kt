/*
 * Draws a home-screen section header: a bold one-line title, with an optional tappable icon, on
 * the left and a tappable subtitle with a small trailing icon on the right. HomeSectionTitle adds
 * it to a lazy grid as one item and hands all drawing to SectionTitleContent. The preview calls
 * SectionTitleContent directly with a long title to show truncation.
 */
package team.flow.home.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import team.flow.core.designsystem.theme.color_gray_333
import team.flow.core.designsystem.theme.color_gray_999
import team.flow.feature.home.R
import team.flow.home.model.Section
import team.flow.home.model.Section.Companion.ContentType

/**
 * Adds exactly one grid item per call, so it must be called inside a LazyGrid content block in the
 * position the header should appear.
 */
fun LazyGridScope.HomeSectionTitle(
    modifier: Modifier,
    span: Int,
    @StringRes titleRes: Int,
    title: String? = null,
    @StringRes subtitleRes: Int,
    @DrawableRes iconRes: Int? = null,
    event: () -> Unit,
    optionalAction: (() -> Unit)? = null,
) {
    // The span lambda makes the header cover `span` columns, e.g. the full row when it equals the
    // grid's column count. Sharing one content type across headers lets the grid reuse their
    // compositions.
    item(
        span = { GridItemSpan(span) },
        contentType = { ContentType.SECTION_TITLE }
    ) {
        SectionTitleContent(
            modifier = modifier,
            titleRes = titleRes,
            title = title,
            subtitleRes = subtitleRes,
            iconRes = iconRes,
            event = event,
            optionalAction = optionalAction
        )
    }
}

/**
 * A non-null `title` wins over `titleRes`, because the elvis operator looks up the resource only
 * when `title` is null.
 */
@Composable
fun SectionTitleContent(
    modifier: Modifier,
    @StringRes titleRes: Int,
    title: String?,
    @StringRes subtitleRes: Int,
    @DrawableRes iconRes: Int? = null,
    event: () -> Unit,
    optionalAction: (() -> Unit)? = null,
) {
    // Because `then` comes after the caller's modifier, the 10dp top padding is applied inside
    // whatever padding or background the caller set.
    Row(
        modifier = modifier.then(Modifier.padding(top = 10.dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 gives this row only the width left after the unweighted subtitle row is
        // measured, so a long title cannot push the subtitle off screen.
        Row(
            modifier = Modifier.weight(1F),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With `fill = false` a short title keeps its natural width, so the icon stays right
            // beside it. A long title shrinks and is cut with an ellipsis on its single line.
            // Trimming line height and dropping font padding removes extra vertical space around
            // the text.
            Text(
                text = title ?: stringResource(titleRes),
                modifier = Modifier.weight(1f, fill = false),
                style = MaterialTheme.typography.displayMedium.copy(
                    color = color_gray_333,
                    fontSize = 19.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Top,
                        trim = LineHeightStyle.Trim.Both,
                    ),
                    platformStyle = PlatformTextStyle(
                        includeFontPadding = false
                    )
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The icon is drawn only when `iconRes` is set.
            iconRes?.let {
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = "바로가기 설정 버튼",
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .clickable {
                            // If `optionalAction` is null, the icon is still clickable but a tap
                            // does nothing.
                            optionalAction?.invoke()
                        },
                    tint = color_gray_333
                )
            }
        }
        // The whole subtitle row, text and arrow together, is one click target for `event`.
        Row(
            modifier = Modifier
                .padding(start = 20.dp)
                .clickable {
                    event.invoke()
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = subtitleRes),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = color_gray_999,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
            )
            // Size is applied before padding, so the 12dp box leaves a 10dp area for the drawable.
            Icon(
                painter = painterResource(id = R.drawable.ic_095_b),
                contentDescription = "우측 화살표",
                modifier = Modifier
                    .size(12.dp)
                    .padding(1.dp),
                tint = color_gray_999
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun SectionTitlePreview() {
    // `optionalAction` is left out here, so tapping the icon in the preview has no effect.
    SectionTitleContent(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(
                horizontal = Section.Others.HORIZONTAL_PADDING,
                vertical = Section.Others.VERTICAL_PADDING
            ),
        titleRes = R.string.DRAWER_A_001,
        title = "예시회사 휴양시설신청하는 프로젝트이름", // 테스트용 긴 텍스트
        subtitleRes = R.string.HOME_A_012,
        iconRes = R.drawable.ic_112,
        event = {}
    )
}
