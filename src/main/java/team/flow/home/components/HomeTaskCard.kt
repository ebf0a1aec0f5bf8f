/*
 * Draws the home screen's task summary card and a small filter tag. Both are stateless composables
 * that take all their content from parameters. HomeTaskCard puts a string-resource title and an
 * optional count in a left column and a fixed trailing icon at the end of the row. The card's
 * height, corner radius and side padding come from the top-level values declared here.
 * HomeTaskFilterTag shows a caller-supplied icon and text on a rounded gray background.
 */
package team.flow.home.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.core.designsystem.theme.color_gray_333
import team.flow.core.designsystem.theme.color_gray_555
import team.flow.core.designsystem.theme.color_gray_777
import team.flow.core.designsystem.theme.color_gray_aaa
import team.flow.core.designsystem.theme.color_gray_eee
import team.flow.core.designsystem.theme.color_gray_f3f3f3
import team.flow.feature.home.R

/**
 * Fixed card height. When a count is shown, both text lines plus the 6.dp gap between them must
 * fit inside it.
 */
val CardHeight = 50.dp
val CardCornerRadius = 10.dp
val CardPadding = 20.dp

/**
 * The shadow and the border both use this shape, so they follow the same rounded outline.
 */
private val CardShape = RoundedCornerShape(CardCornerRadius)

@Composable
fun HomeTaskCard(
    modifier: Modifier,
    @StringRes titleRes: Int,
    count: Int?,
) {
    // The caller's modifier comes first in the chain, so its settings are applied before the
    // shadow, border, full width and fixed height added here.
    Card(
        modifier = modifier
            .shadow(
                elevation = 10.dp,
                shape = CardShape,
                ambientColor = Color(0x33111111),
                spotColor = Color(0x33111111),
            )
            .border(
                1.dp,
                color_gray_eee,
                CardShape
            )
            .fillMaxWidth()
            .height(CardHeight),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        elevation = CardDefaults.elevatedCardElevation(
            defaultElevation = 10.dp
        ),
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = CardPadding)
                .fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all the width the icon leaves free, which keeps the
            // icon at the end of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(titleRes),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = color_gray_333,
                        fontWeight = FontWeight.Medium,
                        fontSize = 14.sp
                    )
                )
                // A null count hides the second line and leaves only the title. A count of 0 still
                // shows "0", and 3 shows "3".
                if (count != null) {
                    Text(
                        text = count.toString(),
                        style = FlowTheme.typography.h5_700_aos13.copy(
                            color = color_gray_777
                        )
                    )
                }
            }
            // Every card shows the same drawable and tint here; only the title and count differ
            // between cards.
            Icon(
                painter = painterResource(id = R.drawable.ic_095_b),
                contentDescription = "필터된 업무로 바로가기",
                modifier = Modifier
                    .padding(start = 6.dp)
                    .size(14.dp),
                tint = color_gray_aaa
            )
        }
    }
}


/**
 * With a count of 3, this sample shows both text lines. FlowTheme must wrap it because the count's
 * text style is read from FlowTheme.typography.
 */
@Composable
@Preview(showBackground = true)
fun PreviewHomeTaskCard() {
    FlowTheme {
        HomeTaskCard(
            modifier = Modifier,
            titleRes = R.string.HOME_A_023_2,
            count = 3
        )
    }
}

/**
 * Unlike the card, this tag takes a plain String rather than a resource id. The icon tint comes
 * from the caller, so each filter can use its own color.
 */
@Composable
fun HomeTaskFilterTag(@DrawableRes icon: Int, iconColor: Color, text: String) {
    Row(
        modifier = Modifier
            .background(
                color_gray_f3f3f3,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(
                horizontal = 6.dp,
                vertical = 4.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = "업무 필터 아이콘",
            tint = iconColor
        )

        // The start padding keeps a 4.dp gap after the icon. The Row adds 6.dp on each side and
        // 4.dp above and below, all inside the gray background.
        Text(
            text = text,
            modifier = Modifier.padding(start = 4.dp),
            style = MaterialTheme.typography.bodySmall.copy(
                color = color_gray_555,
                fontSize = 11.sp,
            ),
            textAlign = TextAlign.Center
        )
    }
}
