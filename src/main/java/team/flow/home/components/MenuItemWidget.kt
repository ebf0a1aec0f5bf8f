/*
 * Renders one tappable menu tile: a fixed-size white box whose whole area forwards taps to the
 * caller's event lambda. Inside it, an icon in a rounded gray square sits above a single-line
 * label, stacked at the bottom center. When badgeCount is positive, a red count badge is layered
 * over the top-right corner. A preview composable wraps the widget in FlowTheme so the theme
 * typography resolves.
 */
package team.flow.home.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.core.designsystem.theme.color_gray_333
import team.flow.core.designsystem.theme.color_gray_f3f3f3

/**
 * 각 메뉴를 버튼 형태로 보여주는 위젯
 * 파라미터 변경 시에만 recompose 되도록 처리
 * @param icon 아이콘 리소스 ID
 * @param tint 아이콘 색상
 * @param label 메뉴 레이블 리소스 ID
 * @param badgeCount 뱃지에 표시할 숫자 (0이면 표시 안 함)
 * @param event 클릭 시 실행할 이벤트
 */

private val itemWidth = 80.dp
/**
 * labelWidth equals itemWidth, so a long label is cut at the tile's edge instead of spilling past
 * it.
 */
private val itemHeight = 100.dp
private val iconBoxSize = 60.dp
private val labelWidth = 80.dp

/**
 * icon and label are resource IDs resolved during composition, so each must refer to an existing
 * drawable or string.
 */
@Composable
fun MenuItemWidget(
    @DrawableRes icon: Int,
    tint: Color,
    @StringRes label: Int,
    badgeCount: Int,
    event: () -> Unit,
) {
    // The clickable modifier spans the full 80 by 100 dp, so a tap on the badge, icon or empty
    // space all run event.
    Box(
        modifier = Modifier
            .width(itemWidth)
            .height(itemHeight)
            .background(Color.White)
            .clickable { event() },
        contentAlignment = Alignment.BottomCenter,
    ) {
        // A zero or negative count draws no badge at all.
        if (badgeCount > 0) {
            // zIndex 1 keeps the badge above the Column, which is declared later and would
            // otherwise be drawn over it. widthIn(min = 16.dp) lets the pill widen for longer text
            // while a single digit stays at least 16 dp wide.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = -(6).dp, y = 9.dp)
                    .clip(CircleShape)
                    .background(Color.Red)
                    .widthIn(min = 16.dp)
                    .height(18.dp)
                    .padding(horizontal = 4.5.dp, vertical = 2.dp)
                    .zIndex(1f),
                contentAlignment = Alignment.Center
            ) {
                // Counts above 999 are capped, so 1500 shows "999+" while 999 shows "999". The
                // -2.5 dp offset lifts the text inside the fixed 18 dp height.
                Text(
                    text = if (badgeCount > 999) "999+" else badgeCount.toString(),
                    modifier = Modifier.offset(y = -(2.5).dp),
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = Color.White,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    ),
                    textAlign = TextAlign.Center
                )
            }
        }
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // A 60 dp square with 20 dp corners centers a 22 dp icon.
            Box(
                modifier = Modifier
                    .size(iconBoxSize)
                    .clip(RoundedCornerShape(20.dp))
                    .background(color_gray_f3f3f3),
                contentAlignment = Alignment.Center
            ) {
                // Every item gets the same fixed content description, whatever its label.
                Icon(
                    painter = painterResource(icon),
                    contentDescription = "위젯 아이콘",
                    modifier = Modifier.size(22.dp),
                    tint = tint
                )
            }
            // maxLines 1 with Ellipsis keeps the tile height fixed however long the resolved
            // string is.
            Text(
                text = stringResource(label),
                modifier = Modifier
                    .width(labelWidth)
                    .padding(top = 6.dp),
                style = FlowTheme.typography.bm4_500_aos12.copy(
                    color = color_gray_333,
                    textAlign = TextAlign.Center
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
fun previewMenuItemWidget() {
    FlowTheme {
        // A count of 3 renders the badge as "3".
        MenuItemWidget(
            icon = 0, // 실제 아이콘 리소스 필요
            tint = Color.Blue,
            label = 0, // 실제 문자열 리소스 필요
            badgeCount = 3,
            event = {}
        )
    }
}
