/*
 * Shows the bottom sheet chosen by the given sheet type while editing an event; only the
 * event-colour sheet has content. That sheet takes the EventColor entry from the content list and
 * lays its palette out in a six-column grid. The current colour is drawn with a check mark, and
 * any other swatch can be tapped. A tap sends the chosen colour as a view event and then calls
 * hide, so the caller owns both the state change and dismissal.
 */
package com.dorroro.calendar.event.write.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

import core.conf.R

import com.dorroro.calendar.event.write.model.WriteEventBottomSheetType
import com.dorroro.calendar.event.write.model.WriteEventContent
import com.dorroro.calendar.event.write.mvi.WriteEventViewEvent

import kotlinx.collections.immutable.ImmutableList

import team.flow.core.designsystem.theme.color_gray_333
import team.flow.core.designsystem.theme.FlowTheme

@Composable
fun WriteEventBottomSheetWrapper(
    isGoogle: Boolean,
    type: WriteEventBottomSheetType,
    contents: ImmutableList<WriteEventContent>,
    event: (WriteEventViewEvent) -> Unit,
    hide: () -> Unit,
) {
    // Keeps the screen's pixel density but fixes the font scale at 1, so the sheet's text ignores
    // the system font-size setting and the fixed-size grid keeps its layout.
    CompositionLocalProvider(LocalDensity provides Density(LocalDensity.current.density, 1f)) {
        when (type) {
            WriteEventBottomSheetType.EVENT_COLOR -> {
                // The cast requires contents to hold an EventColor entry: firstOrNull gives null
                // when there is none, and casting null to this non-null type throws.
                val color =
                    contents.firstOrNull { it is WriteEventContent.EventColor } as WriteEventContent.EventColor

                EventColorBottomSheet(
                    isGoogle = isGoogle,
                    content = color,
                    onSelectedColor = {
                        event(WriteEventViewEvent.OnEventColorSelected(it))
                        hide()
                    }
                )
            }

            // NOTHING renders no content inside the density provider.
            WriteEventBottomSheetType.NOTHING -> Unit
        }
    }
}

@Composable
fun EventColorBottomSheet(
    isGoogle: Boolean,
    content: WriteEventContent.EventColor,
    onSelectedColor: (Color) -> Unit
) {

    // Google-backed events use a separate palette from other events.
    val colors = if (isGoogle) content.googleColors else content.colors

    val selectedColor = content.color

    // The current colour is added to the end when it is not in the palette, so it still shows as
    // selected. For example, a 12-colour palette and an outside colour give 13 items: three rows
    // of six columns, with one swatch on the last row. A null colour or one already in the palette
    // leaves the list unchanged.
    val newColors = if (selectedColor == null || colors.contains(selectedColor)) {
        colors
    } else {
        colors + selectedColor
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background)
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top
    ) {

        Box(modifier = Modifier.padding(vertical = 12.dp), contentAlignment = Alignment.TopStart) {
            Text(
                text = stringResource(content.titleRes),
                style = MaterialTheme.typography.titleSmall.copy(
                    color = color_gray_333,
                    fontWeight = FontWeight.Bold
                )
            )
        }

        // Six fixed columns with 13 dp gaps. Each cell holds a 48 dp swatch.
        LazyVerticalGrid(
            columns = GridCells.Fixed(6),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp, bottom = 30.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(13.dp),
        ) {

            addColorGridItems(
                newColors = newColors,
                content = content,
                onSelectedColor = onSelectedColor,
                scope = this
            )
        }
    }
}

private fun addColorGridItems(
    newColors: List<Color>,
    content: WriteEventContent.EventColor,
    onSelectedColor: (Color) -> Unit,
    scope: LazyGridScope
) {
    // Items are keyed by index into newColors, which holds the palette plus any added colour.
    scope.items(newColors.size) {

        val gridColor = newColors[it]

        // Equality is by Color value. If a palette holds the same colour twice, every copy is
        // drawn as selected.
        if (content.color != null && content.color == gridColor) {
            // The selected swatch has no click handler, so tapping it does nothing. Without
            // padding it fills the full 48 dp, which makes it look larger than the rest.
            Box(
                modifier = Modifier
                    .requiredSize(48.dp)
                    .clip(RoundedCornerShape(17.dp))
                    .background(gridColor),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_project_color_change_select),
                    contentDescription = "선택된 색상",
                )
            }
        } else {
            // The 3 dp padding is applied before clip and background, so unselected swatches show
            // as 42 dp squares. The whole padded area is clickable and sends this swatch's colour.
            Box(
                modifier = Modifier
                    .requiredSize(48.dp)
                    .padding(3.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(gridColor)
                    .clickable { onSelectedColor(gridColor) }
            )
        }

    }
}


@Preview(showBackground = false)
@Composable
fun WriteEventBottomSheetPreview() {

    FlowTheme {
    }
}
