/*
 * Draws one row of the home settings list as a card holding a drag icon, the item's title, an
 * optional subtitle and a switch. When `selected` changes, the card's shadow, background, border
 * and icon tint animate between two palettes. The card never keeps its own checked state: the
 * switch shows `item.isChecked` from the caller and only reports taps through `onSwitchClick`. The
 * preview shows that loop by flipping a local state in the callback.
 */
package team.flow.home.setting.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import team.flow.core.designsystem.components.switch_.FlowSwitch
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.core.designsystem.theme.color_gray_333
import team.flow.core.designsystem.theme.color_gray_777
import team.flow.core.designsystem.theme.color_gray_999
import team.flow.core.designsystem.theme.color_gray_eee
import team.flow.core.designsystem.theme.color_gray_faf9f9
import team.flow.core.designsystem.theme.color_main_d01
import team.flow.core.designsystem.theme.color_main_l05
import team.flow.feature.home.R
import team.flow.home.setting.model.HomeSettingMovableItem

/**
 * The two row heights: 52.dp for a title only, 73.dp when a subtitle adds a second line.
 */
val compactHeight = 52.dp
val expandedHeight = 73.dp
/**
 * Shared by the shadow and the border, so the outline and the shadow follow the same 10.dp
 * corners.
 */
val cardShape = RoundedCornerShape(10.dp)

@Composable
fun HomeSettingCard(
    modifier: Modifier,
    selected: Boolean,
    item: HomeSettingMovableItem,
    onSwitchClick: () -> Unit
) {
    // `remember` has no keys, so the height is picked on this card's first composition and kept
    // afterwards. For example, an item with a subtitle gets 73.dp, otherwise 52.dp.
    val cardHeight = remember {
        if (item.subTitle != null) {
            expandedHeight
        } else {
            compactHeight
        }
    }
    // Each `animate*AsState` below tweens to its new target whenever `selected` flips. Elevation,
    // for example, animates from 0.dp to 10.dp on selection and back on release.
    val elevation by animateDpAsState(
        targetValue = if (selected) 10.dp else 0.dp
    )
    val background by animateColorAsState(
        targetValue = if (selected) color_main_l05 else color_gray_faf9f9
    )

    val borderColor by animateColorAsState(
        targetValue = if (selected) color_main_d01 else color_gray_eee
    )

    val iconColor by animateColorAsState(
        targetValue = if (selected) color_main_d01 else color_gray_777
    )

    // Shadow comes before border in the chain, and both are applied before the fixed height. Card
    // colors only set the container, so the selected tint comes from `background`.
    Card(
        modifier = modifier
            .shadow(
                elevation = elevation,
                shape = cardShape
            )
            .border(
                width = 1.dp,
                color = borderColor,
                shape = cardShape
            )
            .fillMaxWidth()
            .height(cardHeight),
        colors = CardDefaults.cardColors(containerColor = background),
        content = {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_132),
                    contentDescription = "이동 가능 표시 아이콘",
                    modifier = Modifier.size(16.dp),
                    tint = iconColor
                )
                // `weight(1f)` gives the text column all the width the 16.dp icon and the switch
                // leave, which pushes the switch to the end of the row.
                Column(
                    modifier = Modifier
                        .padding(start = 8.dp, end = 20.dp)
                        .weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title and subtitle both fall back to `color_gray_999` when the item is
                    // disabled, so a disabled row reads greyed out.
                    Text(
                        text = stringResource(item.title),
                        style = MaterialTheme.typography.labelLarge.copy(
                            color = if (item.isEnabled) color_gray_333 else color_gray_999,
                            fontSize = 14.sp,
                            lineHeight = 18.sp
                        )
                    )
                    // Rendered only when a subtitle exists, matching the taller height chosen
                    // above.
                    if (item.subTitle != null) {
                        Text(
                            text = stringResource(item.subTitle),
                            style = MaterialTheme.typography.displayMedium.copy(
                                color = if (item.isEnabled) color_gray_777 else color_gray_999,
                                fontSize = 12.sp,
                                lineHeight = 14.sp
                            )
                        )
                    }
                }

                // Both callbacks go to the same `onSwitchClick` and ignore the value passed to
                // `onCheckedChange`. The new state must therefore be set by the caller through
                // `item.isChecked`.
                FlowSwitch(
                    width = 40.dp,
                    height = 16.dp,
                    checked = item.isChecked,
                    enabled = item.isEnabled,
                    onCheckedChange = {
                        onSwitchClick()
                    },
                    onClick = {
                        onSwitchClick()
                    }
                )
            }
        }
    )
}

/**
 * Renders an unselected, disabled card with no subtitle, so it uses the 52.dp height.
 */
@Composable
@Preview(showBackground = true)
fun HomeSettingCardPreview() {
    FlowTheme {
        // Local state stands in for the caller-owned checked flag, so toggling the switch
        // recomposes the card with the new `isChecked`.
        var checked by remember {
            mutableStateOf(false)
        }
        HomeSettingCard(
            modifier = Modifier,
            selected = false,
            item = HomeSettingMovableItem(
                srno = "1",
                title = R.string.HOME_A_156,
                isChecked = checked,
                isEnabled = false
            ),
            onSwitchClick = {
                checked = !checked
            }
        )
    }
}
