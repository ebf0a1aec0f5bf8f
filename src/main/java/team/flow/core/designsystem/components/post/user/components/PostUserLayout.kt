/*
 * Builds the header row shown above a post: a bordered avatar that loads asynchronously through
 * Coil, the author's name and post time, and, for the calendar-event variants, an overflow icon
 * that opens a dropdown menu. NormalPostUserLayout hands the name and date to PostUserStatus,
 * while CalendarEventPostUserLayout draws them inline. The two menu variants each keep their own
 * remembered expanded flag. Tapping the icon sets the flag, and picking an item or dismissing the
 * menu clears it. Each picked item reports its string resource id through onMenuClicked. The three
 * previews wrap an empty FlowTheme and render no content.
 */
package team.flow.core.designsystem.components.post.user.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale
import core.designsystem.R
import team.flow.core.designsystem.components.post.user.model.PostUser
import team.flow.core.designsystem.components.post.user.model.PostUserLayoutType
import team.flow.core.designsystem.exts.noRippleSingleClickable
import team.flow.core.designsystem.theme.FlowTheme

/**
 * Shared by both avatar cards, so a change here resizes the avatar in the normal and the
 * calendar-event headers alike.
 */
private val avatarSize = 40.dp
private val cornerRadius = 16.dp

/**
 * Lays out the avatar, a 10dp gap and the status block in one row, with the theme background
 * behind it. Only the avatar card is tappable, and it forwards taps to onClick through
 * noRippleSingleClickable.
 */
@Composable
fun NormalPostUserLayout(
    modifier: Modifier = Modifier,
    user: PostUser,
    onClick: () -> Unit = {}
) {
    Row(
        modifier = modifier.background(MaterialTheme.colorScheme.background),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 프로필 이미지
        Card(
            shape = RoundedCornerShape(cornerRadius),
            modifier = Modifier
                .size(avatarSize)
                .noRippleSingleClickable(onClick = onClick),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 0.dp
            ),
            border = BorderStroke(width = 1.dp, color = Color(0x1A000000))
        ) {
            // The same default_profile drawable is used as the placeholder while the request loads
            // and as the fallback when it fails, so the card never shows an empty frame.
            // FillHeight scales the image to the square card's height.
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .placeholder(R.drawable.default_profile)
                        .data(user.profileUrl)
                        .scale(Scale.FILL)
                        .crossfade(true)
                        .error(R.drawable.default_profile)
                        .build()
                ),
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillHeight,
                contentDescription = "프로필"
            )
        }
        // 프로필 이름, 게시글 날짜
        Spacer(modifier = Modifier.width(10.dp))
        // weight(1f) gives the status block whatever width is left after the 40dp avatar and the
        // 10dp spacer.
        PostUserStatus(
            modifier = Modifier.weight(1f),
            postUser = user,
        )
    }
}

/**
 * The theme block is empty, so this preview renders nothing.
 */
@Preview
@Composable
fun PreviewPostUserLayout() {
    FlowTheme { }
}

/**
 * Draws the author section only when the user has an id, and the overflow menu only when
 * menuResList is non-empty. Avatar taps go to onProfileClicked, and menu choices go to
 * onMenuClicked.
 */
@Composable
fun CalendarEventPostUserLayout(
    modifier: Modifier = Modifier,
    type: PostUserLayoutType.CalendarEvent,
    onProfileClicked: () -> Unit,
    onMenuClicked: (Int) -> Unit
) {
    // Remembered per composition, so the menu starts closed again whenever this header leaves and
    // re-enters composition.
    var isMenuExpanded by remember { mutableStateOf(false) }

    // SpaceBetween pushes the menu button to the far end. If the author section is skipped, the
    // button is the only child and sits at the start.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An empty id hides the avatar, name and date entirely rather than showing blank slots.
        if (type.postUser.id.isNotEmpty()) {
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Padding comes before size, so the card takes 10dp + 40dp = 50dp of width while
                // the avatar itself stays 40dp.
                Card(
                    shape = RoundedCornerShape(cornerRadius),
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .size(avatarSize)
                        .noRippleSingleClickable(
                            onClick = onProfileClicked
                        ),
                    elevation = CardDefaults.cardElevation(
                        defaultElevation = 0.dp
                    ),
                    border = BorderStroke(1.dp, Color(0x1A000000))
                ) {
                    Image(
                        painter = rememberAsyncImagePainter(
                            ImageRequest.Builder(LocalContext.current)
                                .placeholder(R.drawable.default_profile)
                                .data(type.postUser.profileUrl)
                                .scale(Scale.FILL)
                                .crossfade(true)
                                .error(R.drawable.default_profile)
                                .build()
                        ),
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillHeight,
                        contentDescription = "프로필"
                    )
                }
                // With weight(1f, fill = false), the name shrinks to its own width when short and
                // takes at most the remaining space when long, where it ellipsizes on a single
                // line.
                Text(
                    text = type.postUser.name,
                    style = FlowTheme.typography.h4_700_aos14,
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .padding(start = 10.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // This Text is unweighted, so Row measures it before the weighted name, and the
                // date keeps its full width even beside a very long name.
                Text(
                    text = type.postUser.dateTime,
                    modifier = Modifier.padding(start = 6.dp),
                    style = FlowTheme.typography.br4_400_aos12,
                )
            }
        }
        // With no menu entries, the icon is not shown at all.
        if (type.menuResList.isNotEmpty()) {
            // Clipping before clickable keeps the press indication inside a circle. The click
            // assigns true, because the list is known to be non-empty here.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable { isMenuExpanded = type.menuResList.isNotEmpty() },
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    modifier = Modifier.padding(10.dp),
                    painter = painterResource(R.drawable.ic_seemore_small_20),
                    contentDescription = "설정",
                )

                // Anchored to the Box, so the menu opens from the icon and is shifted 10dp to the
                // left.
                DropdownMenu(
                    modifier = Modifier.background(MaterialTheme.colorScheme.background),
                    expanded = isMenuExpanded,
                    offset = DpOffset((-10).dp, 0.dp),
                    onDismissRequest = { isMenuExpanded = false },
                    shape = RoundedCornerShape(8.dp)
                ) {
                    // 메뉴 글자 크기는 시스템 글꼴 배율을 따르지 않음
                    CompositionLocalProvider(
                        LocalDensity provides Density(density = LocalDensity.current.density, fontScale = 1f),
                    ) {
                        // Each resource id serves as the item label and as the value passed back.
                        // Duplicate ids would show as duplicate items reporting the same id. The
                        // flag is cleared before the callback, and enabled follows the flag, so a
                        // closing menu stops accepting clicks.
                        type.menuResList.forEach { menuRes ->
                            DropdownMenuItem(
                                text = {
                                    Text(
                                        stringResource(
                                            menuRes
                                        ),
                                        style = FlowTheme.typography.br2_400_aos14
                                    )
                                },
                                onClick = {
                                    isMenuExpanded = false
                                    onMenuClicked(menuRes)
                                },
                                enabled = isMenuExpanded
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Only applies showBackground to an empty theme, so nothing is drawn.
 */
@Preview(showBackground = true)
@Composable
fun PreviewNormalPostUserLayout() {
    FlowTheme { }
}

/**
 * A menu-only header with no avatar or name. The row is fixed at 40dp high and arranged to the
 * end, so the icon sits at the right edge.
 */
@Composable
fun GoogleCalendarEventPostUserLayout(
    modifier: Modifier = Modifier,
    type: PostUserLayoutType.GoogleCalendarEvent,
    onMenuClicked: (Int) -> Unit
) {
    // A separate flag from the one in CalendarEventPostUserLayout, scoped to this header instance.
    var isMenuExpanded by remember { mutableStateOf(false) }
    // 메뉴
    Row(
        modifier = modifier.height(40.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When menuResList is empty, the row is an empty 40dp strip.
        if (type.menuResList.isNotEmpty()) {
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable {
                        // Always true here because of the surrounding check. The same expression
                        // is used in the calendar-event variant.
                        isMenuExpanded = type.menuResList.isNotEmpty()
                    },
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    modifier = Modifier.padding(10.dp),
                    painter = painterResource(R.drawable.ic_seemore_small_20),
                    contentDescription = "설정",
                )

                // Uses the same shape, offset and background as the calendar-event menu, so the
                // two look identical.
                DropdownMenu(
                    modifier = Modifier.background(MaterialTheme.colorScheme.background),
                    expanded = isMenuExpanded,
                    offset = DpOffset((-10).dp, 0.dp),
                    onDismissRequest = { isMenuExpanded = false },
                    shape = RoundedCornerShape(8.dp)
                ) {
                    // 메뉴 글자 크기는 시스템 글꼴 배율을 따르지 않음
                    CompositionLocalProvider(
                        LocalDensity provides Density(density = LocalDensity.current.density, fontScale = 1f),
                    ) {
                        // The flag is cleared before onMenuClicked runs. Disabling items through
                        // enabled = isMenuExpanded ignores further taps while the menu closes.
                        type.menuResList.forEach { menuRes ->
                            DropdownMenuItem(
                                text = {
                                    Text(
                                        stringResource(
                                            menuRes
                                        ),
                                        style = FlowTheme.typography.br2_400_aos14
                                    )
                                },
                                onClick = {
                                    isMenuExpanded = false
                                    onMenuClicked(menuRes)
                                },
                                enabled = isMenuExpanded
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The theme block is empty, so this preview shows only the default background.
 */
@Preview(showBackground = true)
@Composable
fun PreviewGoogleCalendarEventPostUserLayout() {
    FlowTheme { }
}
