/*
 * Draws one full-width row of an event-writing form: a leading icon, a title, then either
 * caller-supplied trailing content or a right-aligned one-line value, and a trailing arrow icon.
 * Height, paddings, icon size and text style are all read from LocalWriteEventItemStyle. A click
 * runs onClick and, when dropDownItems is non-empty, opens a menu anchored at the arrow. Picking
 * an entry closes that menu and reports the entry's index and text through onItemSelected. Each
 * row keeps its own expansion flag.
 */
package com.dorroro.calendar.event.write.component

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorroro.calendar.event.write.LocalWriteEventItemStyle
import core.conf.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import team.flow.core.designsystem.components.dropdown.FlowDropDownMenu
import team.flow.core.designsystem.theme.FlowTheme

/**
 * Renders one form row; with clickable false the row gets no click handling, so neither onClick
 * nor the drop-down can ever fire.
 */
@Composable
fun WriteEventDefaultItem(
    @DrawableRes icon: Int,
    contentDescription: String? = null,
    @StringRes titleRes: Int? = null,
    title: String = "",
    value: String = "",
    trailing: (@Composable() (RowScope.() -> Unit))? = null,
    clickable: Boolean = true,
    onClick: () -> Unit = {},
    dropDownItems: ImmutableList<String> = persistentListOf(),
    onItemSelected: (Int, String) -> Unit = { _, _ -> },
) {
    // Remembered per row instance so the open or closed flag survives recomposition; it starts
    // closed.
    val isExpanded = remember { mutableStateOf(false) }
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(
                    LocalWriteEventItemStyle.current.height,
                ).background(MaterialTheme.colorScheme.background)
                .then(
                    if (clickable) {
                        // The flag is set before onClick runs, and with an empty list it is
                        // written as false rather than left unchanged.
                        Modifier.clickable {
                            // The drop-down only opens when there is something to choose from
                            isExpanded.value = dropDownItems.isNotEmpty()

                            // onClick runs on every click of a clickable row, whether or not a
                            // menu opens.
                            onClick()
                        }
                    } else {
                        // An empty Modifier adds nothing to the chain, leaving the row without
                        // click or ripple behaviour.
                        Modifier
                    },
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = contentDescription,
            modifier =
                Modifier
                    .padding(start = LocalWriteEventItemStyle.current.horizontalPadding)
                    .size(
                        LocalWriteEventItemStyle.current.iconSize,
                    ),
        )
        // titleRes wins whenever it is non-null; for example, with both titleRes and title "Place"
        // given, only the resource text is shown.
        Text(
            text = if (titleRes != null) stringResource(titleRes) else title,
            modifier =
                Modifier.padding(
                    horizontal = LocalWriteEventItemStyle.current.horizontalPadding,
                ),
            style = LocalWriteEventItemStyle.current.textStyle(),
        )
        // Caller content replaces the value text completely and can use RowScope.weight to claim
        // space.
        if (trailing != null) {
            trailing()
        } else {
            // weight(1f) takes the remaining width, pushing the arrow to the row's end and cutting
            // long values to one ellipsized line; an empty value shows the TASK_A_024 string
            // instead.
            Text(
                text = value.ifEmpty { stringResource(R.string.TASK_A_024) },
                modifier = Modifier.weight(1f),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.End,
                style = LocalWriteEventItemStyle.current.textStyle().copy(fontSize = 13.sp),
            )
        }
        // The Box gives the drop-down an anchor at the arrow icon, at the row's end.
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_095),
                contentDescription = "이동",
                modifier =
                    Modifier.padding(
                        start = 10.dp,
                        end = LocalWriteEventItemStyle.current.horizontalPadding,
                    ),
            )
            // The menu is composed only when there are entries, matching the click handler that
            // opens it only then.
            if (dropDownItems.isNotEmpty()) {
                // The offset's -10 dp equals the arrow's 10 dp start padding; dismissing and
                // choosing both reset the flag, and choosing clears it before forwarding the index
                // and text.
                FlowDropDownMenu(
                    expanded = isExpanded.value,
                    menuList = dropDownItems,
                    offset = DpOffset(-10.dp, 0.dp),
                    onDismissRequest = { isExpanded.value = false },
                    onItemClicked = { idx, s ->
                        isExpanded.value = false
                        onItemSelected(idx, s)
                    },
                )
            }
        }
    }
}

@Preview(showBackground = false)
@Composable
fun writeEventDefaultItemPreview() {
    FlowTheme {
    }
}

/**
 * The default selection callback: ignores the chosen index and text.
 */
@Suppress("UNUSED_PARAMETER")
fun ignoreSelection(index: Int, text: String): Unit? = Unit
