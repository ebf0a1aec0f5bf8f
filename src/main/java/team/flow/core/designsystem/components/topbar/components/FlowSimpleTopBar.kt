/*
 * Draws the app's simple top bars from a FlowSimpleTopBarType value. FlowSimpleTopBarWrapper
 * matches the subtype and passes it, with the caller's modifier, to one composable per variant.
 * The drawn bars share one layout: a full-width column of fixed status-plus-action-bar height
 * filled with the info's background colour, a spacer for the status bar, then a row holding a
 * tinted back icon, a centred title and a right side specific to the variant. The attendee and
 * calendar bars keep a Dp in remembered MutableState that is written from onGloballyPositioned and
 * read during composition, so the left slot's width follows a measured width. The private get and
 * set helpers convert between that state and plain dp floats.
 */
package team.flow.core.designsystem.components.topbar.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import core.designsystem.R

import team.flow.core.designsystem.components.topbar.model.FlowSimpleTopBarType
import team.flow.core.designsystem.exts.noRippleClickable
import team.flow.core.designsystem.theme.FlowTheme

/**
 * [type]에 맞는 상단 바를 그립니다.
 */
@Composable
fun FlowSimpleTopBarWrapper(
    modifier: Modifier = Modifier,
    type: FlowSimpleTopBarType,
) {
    // Each branch passes the caller's modifier to the chosen bar, which applies it to its outer
    // column only; inner rows and boxes start from a fresh Modifier.
    when (type) {
        is FlowSimpleTopBarType.Normal -> NormalTopBar(type, modifier)
        is FlowSimpleTopBarType.SearchButtonOnly -> SearchButtonOnlyTopBar(type, modifier)
        is FlowSimpleTopBarType.SearchMenuButton -> SearchMenuButtonTopBar(type, modifier)
        is FlowSimpleTopBarType.Search -> SearchTopBar(type, modifier)
        is FlowSimpleTopBarType.Dashboard -> DashboardTopBar(type, modifier)
        is FlowSimpleTopBarType.Save -> SaveTopBar(type, modifier)
        is FlowSimpleTopBarType.Attendee -> AttendeeTopBar(type, modifier)
        is FlowSimpleTopBarType.Calendar -> CalendarTopBar(type, modifier)
    }
}

/**
 * Stores a float count of dp into the state. Writing a different value makes readers recompose, so
 * a bar that reads it during composition redraws with the new width. Example: 64f becomes 64.dp.
 */
private fun setAttendeeWidthDp(state: MutableState<Dp>, widthDp: Float) {
    state.value = widthDp.dp
}
/**
 * Returns the raw dp number held in the state, so 44.dp gives 44f. Callers wrap it back with .dp,
 * and the round trip leaves the value unchanged.
 */
private fun getCalendarWidthDp(state: MutableState<Dp>): Float {
    return state.value.value
}

/**
 * Same conversion as the attendee setter, kept as its own helper so the calendar bar writes only
 * through this one.
 */
private fun setCalendarWidthDp(state: MutableState<Dp>, widthDp: Float) {
    state.value = widthDp.dp
}

/**
 * Reads the attendee bar's shared width as a float of dp, for example 44f before any measurement
 * has arrived.
 */
private fun getAttendeeWidthDp(state: MutableState<Dp>): Float {
    return state.value.value
}

/**
 * Converts the laid-out width from pixels to dp with the given density and stores it. Example: 132
 * px at density 3.0 gives 44f, so the state stays at 44.dp.
 */
private fun onCalendarWidthChanged(
    density: Density,
    state: MutableState<Dp>,
    coordinates: LayoutCoordinates,
) {
    setCalendarWidthDp(state, density.run { coordinates.size.width.toDp().value })
}

/**
 * Called from the delete-all box's layout callback. The measured pixel width is turned into dp
 * with the given density and written to the shared state, which resizes the back-button slot on
 * the next recomposition.
 */
private fun onAttendeeWidthChanged(
    density: Density,
    state: MutableState<Dp>,
    coordinates: LayoutCoordinates,
) {
    setAttendeeWidthDp(state, density.run { coordinates.size.width.toDp().value })
}

/**
 * Attendee bar: a back button, a centred title with an optional subtitle and, when enableDeleteAll
 * is set, a delete-all text button on the right. The back slot is widened to the right button's
 * measured width, so the title is centred between two sides of equal width.
 */
@Composable
fun AttendeeTopBar(
    attendee: FlowSimpleTopBarType.Attendee,
    modifier: Modifier = Modifier,
) {
    val topBarInfo = attendee.topBarInfo
    // contentColorFor returns the matching on-colour for theme colours and falls back to the
    // current LocalContentColor for any other colour, so title and subtitle follow that result.
    val contentColor = contentColorFor(backgroundColor = topBarInfo.backgroundColor)
    val density = LocalDensity.current
    // Starts at 44dp. This is the back slot's width before the right box is measured, and it stays
    // 44dp when enableDeleteAll is false, because nothing then writes to the state.
    val navigationWidthDp = remember { mutableStateOf(44.dp) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.status_action_bar_height))
            .background(color = topBarInfo.backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Pushes the action row below the status bar. The column's fixed height covers both, so
        // the row gets the height that is left.
        Spacer(
            modifier = Modifier.height(
                dimensionResource(id = R.dimen.status_bar_height)
            )
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The width is read from the shared state during composition, so this box recomposes
            // each time the delete-all box reports a different width.
            Box(
                modifier = Modifier
                    .width(getAttendeeWidthDp(navigationWidthDp).dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // noRippleClickable comes after padding, so the tap target is the icon area inside
                // the 10dp and not the padding around it.
                Image(
                    painter = painterResource(id = topBarInfo.backBtnDrawableResId),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(10.dp)
                        .noRippleClickable(onClick = topBarInfo.backClicked),
                    colorFilter = ColorFilter.tint(color = topBarInfo.navigationIconColor),
                )
            }
            // weight(1f) gives the title area all row width left after the back slot and the
            // optional delete-all box have been measured.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight()
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        // weight(1f, false) lets the title take only the room it needs, up to the
                        // rest of the row. Arrangement.Center can then centre a short title, and a
                        // long one is cut to one line with an ellipsis.
                        Text(
                            text = topBarInfo.title,
                            modifier = Modifier
                                .weight(1f, false),
                            style = MaterialTheme.typography.titleMedium.copy(
                                color = contentColor,
                                fontWeight = FontWeight.Bold,
                            ),
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                    // Blank subtext, including whitespace only, skips the second line entirely
                    // instead of leaving an empty line.
                    if (topBarInfo.subText.isNotBlank()) {
                        Text(
                            text = topBarInfo.subText,
                            modifier = Modifier
                                .fillMaxWidth(),
                            style = MaterialTheme.typography.bodySmall.copy(
                                color = contentColor,
                            ),
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
            }
            // onGloballyPositioned comes before padding, so the reported width includes the 10dp
            // on each side as well as the text. Example: a 40dp label reports 60dp, and the back
            // slot grows from 44dp to 60dp on the next frame.
            if (attendee.enableDeleteAll) {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .onGloballyPositioned { coordinates ->
                            onAttendeeWidthChanged(density, navigationWidthDp, coordinates)
                        }
                        .padding(10.dp)
                        .noRippleClickable(onClick = attendee.deleteAll),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.WTASK_A_022),
                        style = FlowTheme.typography.br2_400_aos14,
                    )
                }
            }
        }
    }
}

/**
 * Calendar bar: a back button in a left slot, a centred title that takes the remaining width, and
 * a right row supplied by the caller. Both side slots read the same width state, so they stay
 * equal and the title sits in the middle of the bar.
 */
@Composable
fun CalendarTopBar(calendar: FlowSimpleTopBarType.Calendar, modifier: Modifier = Modifier) {
    val topBarInfo = calendar.topBarInfo
    val contentColor = contentColorFor(backgroundColor = topBarInfo.backgroundColor)
    val density = LocalDensity.current
    // Shared by the left slot and the right row, and starts at 44dp.
    val navigationWidthDp = remember { mutableStateOf(44.dp) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.status_action_bar_height))
            .background(color = topBarInfo.backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(
            modifier = Modifier.height(
                dimensionResource(id = R.dimen.status_bar_height)
            )
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Box(
                modifier = Modifier
                    .width(getCalendarWidthDp(navigationWidthDp).dp),
                contentAlignment = Alignment.CenterStart
            ) {
                Image(
                    painter = painterResource(id = topBarInfo.backBtnDrawableResId),
                    contentDescription = "Back Icon",
                    modifier = Modifier
                        .padding(10.dp)
                        .noRippleClickable(onClick = topBarInfo.backClicked),
                    colorFilter = ColorFilter.tint(color = topBarInfo.navigationIconColor),
                )
            }
            // The theme style is copied with the content colour and with fontSize overridden to
            // 16sp. weight(1f) gives the title all the width between the two equal slots.
            Text(
                text = topBarInfo.title,
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight(),
                style = FlowTheme.typography.h3_700_aos15.copy(
                    color = contentColor,
                    fontSize = 16.sp
                ),
                textAlign = TextAlign.Center,
            )
            // The width modifier comes before onGloballyPositioned, so the reported size is this
            // row's constrained width, taken from the same state. The value written back therefore
            // comes from the slot's own width, not from the size of its children.
            Row(
                modifier = Modifier
                    .width(getCalendarWidthDp(navigationWidthDp).dp)
                    .fillMaxHeight()
                    .onGloballyPositioned { coordinates ->
                        onCalendarWidthChanged(density, navigationWidthDp, coordinates)
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // rightRowContent runs in this RowScope. When it is null the row stays empty but
                // still takes up its width, which keeps the title centred.
                calendar.rightRowContent?.invoke(this)
            }
        }
    }
}

@Composable
fun DashboardTopBar(dashboard: FlowSimpleTopBarType.Dashboard, modifier: Modifier = Modifier) {
    val topBarInfo = dashboard.topBarInfo
}

/**
 * Normal bar: a back icon, a title area with an optional right-hand string and subtitle, and
 * optional fold and home icons drawn over the start of that area.
 */
@Composable
fun NormalTopBar(normal: FlowSimpleTopBarType.Normal, modifier: Modifier = Modifier) {
    val topBarInfo = normal.topBarInfo
    val contentColor = contentColorFor(backgroundColor = topBarInfo.backgroundColor)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.status_action_bar_height))
            .background(color = topBarInfo.backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(
            modifier = Modifier.height(
                dimensionResource(id = R.dimen.status_bar_height)
            )
        )
        // The back icon here has no fixed-width slot, unlike the attendee and calendar bars, so
        // its own padded size decides where the title area begins.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(id = topBarInfo.backBtnDrawableResId),
                contentDescription = null,
                modifier = Modifier
                    .padding(10.dp)
                    .noRippleClickable(onClick = topBarInfo.backClicked),
                colorFilter = ColorFilter.tint(color = topBarInfo.navigationIconColor),
            )
            // Box stacks its children, so the title column and the icon row overlap inside the
            // weighted space instead of sitting side by side.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight()
            ) {
                // The 47dp end padding narrows the title column on the right, which moves the
                // title's centre about 23.5dp to the left inside the weighted box.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(end = 47.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = topBarInfo.title,
                            modifier = Modifier
                                .weight(1f, false),
                            style = MaterialTheme.typography.titleMedium.copy(
                                color = contentColor,
                                fontWeight = FontWeight.Bold,
                            ),
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        // This string wraps its content and is clipped, not ellipsized. Because
                        // the title before it has a weight with fill=false, the title gives up
                        // space first and ends in an ellipsis while this string stays whole.
                        if (topBarInfo.titleRightStr.isNotBlank()) {
                            Text(
                                text = topBarInfo.titleRightStr,
                                modifier = Modifier
                                    .wrapContentWidth().padding(start = 5.dp),
                                style = MaterialTheme.typography.bodyLarge.copy(
                                    color = contentColor,
                                ),
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Clip,
                                maxLines = 1,
                            )
                        }
                    }
                    if (topBarInfo.subText.isNotBlank()) {
                        Text(
                            text = topBarInfo.subText,
                            modifier = Modifier
                                .fillMaxWidth(),
                            style = MaterialTheme.typography.bodySmall.copy(
                                color = contentColor,
                            ),
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
                // This row is drawn after the title column, so its icons are painted on top of the
                // title's left part. They are aligned to the box's start edge.
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .align(Alignment.CenterStart),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Shown only on tablet. When isFold is true the icon is ic_expand_24,
                    // otherwise ic_collapse_24, and taps go to foldClicked.
                    if (topBarInfo.isTablet) {
                        Image(
                            painter = painterResource(
                                id = if (topBarInfo.isFold) R.drawable.ic_expand_24 else R.drawable.ic_collapse_24
                            ),
                            contentDescription = "Expand Icon",
                            modifier = Modifier
                                .padding(10.dp)
                                .fillMaxHeight()
                                .noRippleClickable(onClick = topBarInfo.foldClicked),
                            colorFilter = ColorFilter.tint(color = topBarInfo.navigationIconColor),
                        )
                    }
                    // homeVisible alone decides whether the home icon is shown. It can appear with
                    // or without the fold icon, and it comes after the fold icon when both are
                    // shown.
                    if (topBarInfo.homeVisible) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_home_25),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(10.dp)
                                .fillMaxHeight()
                                .noRippleClickable(onClick = topBarInfo.homeClicked),
                            colorFilter = ColorFilter.tint(color = topBarInfo.navigationIconColor),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Save bar: the same back icon and centred title with optional subtitle as the other bars, plus a
 * text button on the right that calls saveClicked.
 */
@Composable
fun SaveTopBar(save: FlowSimpleTopBarType.Save, modifier: Modifier = Modifier) {
    val topBarInfo = save.topBarInfo
    val contentColor = contentColorFor(backgroundColor = topBarInfo.backgroundColor)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.status_action_bar_height))
            .background(color = topBarInfo.backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(
            modifier = Modifier.height(
                dimensionResource(id = R.dimen.status_bar_height)
            )
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(id = topBarInfo.backBtnDrawableResId),
                contentDescription = null,
                modifier = Modifier
                    .padding(10.dp)
                    .noRippleClickable(onClick = topBarInfo.backClicked),
                colorFilter = ColorFilter.tint(color = topBarInfo.navigationIconColor),
            )
            Box(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight()
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = topBarInfo.title,
                            modifier = Modifier
                                .weight(1f, false),
                            style = MaterialTheme.typography.titleMedium.copy(
                                color = contentColor,
                                fontWeight = FontWeight.Bold,
                            ),
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                    if (topBarInfo.subText.isNotBlank()) {
                        Text(
                            text = topBarInfo.subText,
                            modifier = Modifier
                                .fillMaxWidth(),
                            style = MaterialTheme.typography.bodySmall.copy(
                                color = contentColor,
                            ),
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
            }
            // Unlike the attendee right box, this one is not measured, so the back icon takes only
            // its own padded size and the title is centred within the space between the two.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(10.dp)
                    .noRippleClickable(onClick = save.saveClicked),
                contentAlignment = Alignment.Center
            ) {
                // The label colour comes from save.saveColor rather than the colour derived from
                // the background, so the caller decides how the save action looks.
                Text(
                    text = stringResource(R.string.PRJCREATE_A_042),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = save.saveColor,
                        fontWeight = FontWeight.Medium
                    )
                )
            }
        }
    }
}

@Composable
fun SearchButtonOnlyTopBar(only: FlowSimpleTopBarType.SearchButtonOnly, modifier: Modifier = Modifier) {
    val topBarInfo = only.topBarInfo
}

@Composable
fun SearchMenuButtonTopBar(button: FlowSimpleTopBarType.SearchMenuButton, modifier: Modifier = Modifier) {
    val topBarInfo = button.topBarInfo
}

@Composable
fun SearchTopBar(search: FlowSimpleTopBarType.Search, modifier: Modifier = Modifier) {
    val topBarInfo = search.topBarInfo
}

@Preview(showBackground = true)
@Composable
fun PreviewFlowSimpleTopBar1() {
    FlowTheme {
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewFlowSimpleTopBar2() {
    FlowTheme {
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewFlowSimpleTopBar3() {
    FlowTheme {
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewFlowSimpleTopBar4() {
    FlowTheme {
    }
}
