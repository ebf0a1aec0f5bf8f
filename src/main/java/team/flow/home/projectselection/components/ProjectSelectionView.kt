/*
 * Draws one fixed-height, clickable project row: colour badge, optional routine label, one-line
 * title, and a check mark that fades in or out as expanded changes. The weighted title takes the
 * leftover width, so a long title is ellipsized instead of pushing the check off the row. The fade
 * comes from contentTransform below.
 */
package team.flow.home.projectselection.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Icon
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.Icons
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.core.designsystem.theme.color_gray_555
import team.flow.core.designsystem.theme.color_gray_999
import team.flow.feature.home.R
import team.flow.home.components.ProjectBadge

/**
 * Shared by the row and the check mark's animated container, so the container is always as tall as
 * the row.
 */
private val rowHeight = 48.dp

@Composable
fun ProjectSelectionView(
    color: String,
    title: String,
    routine: Boolean,
    expanded: Boolean,
    event: () -> Unit,
) {
    // clickable comes after padding, so the 10 dp strips at each side are not part of the click
    // area.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(rowHeight)
                .padding(horizontal = 10.dp)
                .clickable(onClick = event),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ProjectBadge(color, 0)
        // Only routine projects get the label; its own end padding separates it from the title.
        if (routine) RoutineLabel()
        // weight(1f) gives the title whatever width is left once the badge, label and check
        // container are measured.
        Text(
            modifier = Modifier.weight(1f),
            text = title,
            style = FlowTheme.typography.btn1_500_aos14,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The 20 dp start padding stays even when unchecked, leaving a gap at the row's end;
        // flipping expanded cross-fades old and new content over 300 ms.
        AnimatedContent(
            modifier = Modifier.height(rowHeight).padding(start = 20.dp),
            targetState = expanded,
            label = "체크 표시 전환 애니메이션",
            transitionSpec = { contentTransform() },
        ) {
            // Unchecked composes nothing, so the old icon fades out into empty space.
            if (it) {
                CheckedIcon()
            }
        }
    }
}

@Composable
fun RoutineLabel(){
    // Clip and border share one 20 dp rounded shape so the outline follows the corners; the
    // padding after border sits inside the outline, around the text.
    Box(modifier = Modifier
        .padding(end = 6.dp)
        .clip(RoundedCornerShape(20.dp))
        .border(1.dp, color = color_gray_999, RoundedCornerShape(20.dp))
        .padding(horizontal = 8.dp, vertical = 3.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(id = R.string.ROUTINE_A_162),
            style = FlowTheme.typography.bm4_500_aos12.copy(color = color_gray_555),
        )
    }
}

@Preview(showBackground = true)
@Composable
fun ProjectSelectionViewPreview() {
    // The preview's content is empty, so it renders only the theme.
    FlowTheme {

    }
}

/** The check mark's transition: a 300 ms fade in over a 300 ms fade out. */
fun AnimatedContentTransitionScope<Boolean>.contentTransform(): ContentTransform =
    fadeIn(animationSpec = tween(300)) togetherWith fadeOut(animationSpec = tween(300))

/** The check mark of a selected project, in the primary colour. */
@Composable
fun CheckedIcon() {
    // The content description is a literal string rather than a resource, so it is not localized
    // like the label.
    Icon(
        imageVector = Icons.Filled.Check,
        contentDescription = "선택됨",
        modifier = Modifier.size(20.dp),
        tint = MaterialTheme.colorScheme.primary,
    )
}
