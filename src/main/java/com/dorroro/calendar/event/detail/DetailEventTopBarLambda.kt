/*
 * Builds the detail screen's top bar from the view state and turns back and fold taps into events
 * sent through the shared callback. An overflow icon with a dropdown is added on the right only
 * when the state lists menu resources. Whether the dropdown is open lives in the caller-owned
 * menuExpanded holder. The icon sets it to true, dismissal sets it to false, and the same holder
 * is passed on to DropdownMenuContent along with the state and callback.
 */
package com.dorroro.calendar.event.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import com.dorroro.calendar.event.detail.mvi.DetailEventViewEvent
import com.dorroro.calendar.event.detail.mvi.DetailEventViewState

import core.conf.R

import team.flow.core.designsystem.components.topbar.components.FlowSimpleTopBarWrapper
import team.flow.core.designsystem.components.topbar.model.FlowSimpleTopBarType
import team.flow.core.designsystem.components.topbar.model.TopBarInfo
import team.flow.core.designsystem.exts.noRippleClickable

internal class DetailEventTopBarLambda(
    val state: DetailEventViewState,
    val event: (DetailEventViewEvent) -> Unit,
    val menuExpanded: MutableState<Boolean>,
) {

    @Composable
    fun TopBar() {
        // The title is left empty. The tablet and fold flags come straight from the state, and
        // each click handler only emits its matching event.
        val info = TopBarInfo(
            title = "",
            backgroundColor = MaterialTheme.colorScheme.background,
            navigationIconColor = MaterialTheme.colorScheme.primary,
            isTablet = state.isTablet,
            isFold = state.isFold,
            foldClicked = { onFoldClicked(event) },
            backClicked = { onBackPressed(event) },
        )

        // A null lambda means no right-hand content, so an empty menuResList leaves the bar
        // without the overflow icon or dropdown.
        val menuLambda: (@Composable RowScope.() -> Unit)? = if (state.menuResList.isNotEmpty()) {
            {
                Image(
                    modifier =
                    Modifier
                        .noRippleClickable {
                            // This write is the only way the menu opens here. Reading
                            // menuExpanded.value below makes the dropdown recompose when the value
                            // changes.
                            menuExpanded.value = true
                        }.padding(10.dp),
                    painter = painterResource(id = R.drawable.ic_seemore_small_20),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary),
                    contentDescription = "Settings Icon",
                )

                DropdownMenu(
                    modifier = Modifier.background(MaterialTheme.colorScheme.background),
                    offset = DpOffset(x = (-10).dp, 0.dp),
                    expanded = menuExpanded.value,
                    shape = RoundedCornerShape(8.dp),
                    onDismissRequest = {
                        menuExpanded.value = false
                    },
                    content = { with(DropdownMenuContent(state, event, menuExpanded)) { MenuItems() } },
                )
            }
        } else {
            null
        }

        FlowSimpleTopBarWrapper(
            type = FlowSimpleTopBarType.Calendar(
                topBarInfo = info,
                rightRowContent = menuLambda,
            ),
        )
    }

    companion object {
        /**
         * Unlike onFoldClicked, this is public, so code outside this class can send the same back
         * event.
         */
        fun onBackPressed(event: (DetailEventViewEvent) -> Unit) {
            event(DetailEventViewEvent.OnBackPressed)
        }

        private fun onFoldClicked(event: (DetailEventViewEvent) -> Unit) {
            event(DetailEventViewEvent.OnFoldClicked)
        }
    }
}
