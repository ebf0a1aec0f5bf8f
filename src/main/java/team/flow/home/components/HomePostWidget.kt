/*
 * Draws one home feed entry as a fixed-height clickable row: a type icon on the left, then a title
 * over a subtitle, each cut to a single line with an ellipsis. The icon drawable is chosen from
 * the post's type, and that choice is remembered per type. A title that fails the blank check is
 * replaced by a localized placeholder in parentheses. Tapping anywhere in the row calls the
 * caller's event callback with no arguments, and the preview shows a sample post inside the theme.
 */
package team.flow.home.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilalin.sws.comm.util.isNotNullOrBlank

import team.flow.core.designsystem.theme.FlowTheme
import team.flow.core.designsystem.theme.color_gray_999
import team.flow.feature.home.R
import team.flow.home.model.HomePost

/**
 * Every row gets this one height; longer titles and subtitles are ellipsized instead of making the
 * row taller.
 */
val widgetHeight =56.dp
@Composable
fun HomePostWidget(modifier: Modifier, post : HomePost, event: () -> Unit) {
    // Keyed on post.type, so the drawable is chosen again only when the type changes. Because the
    // when is used as a value over the enum, it must cover every type, so a new HomePostType needs
    // its own branch here.
    val icon = remember(post.type) {
        when(post.type){
            HomePost.HomePostType.POST -> R.drawable.ic_post_type
            HomePost.HomePostType.TODO -> R.drawable.ic_todo_type
            HomePost.HomePostType.SCHEDULE -> R.drawable.ic_schedule_type
            HomePost.HomePostType.TASK -> R.drawable.ic_task_type
            HomePost.HomePostType.VOTE -> R.drawable.ic_vote_list_type
            HomePost.HomePostType.COMMENT -> R.drawable.ic_comment_type
        }
    }

    // clickable comes after height, so the whole 56dp row is the touch target.
    Row(
        modifier = modifier.height(widgetHeight).clickable(onClick = event),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The offset moves the icon 2.5dp down when drawn but does not change its measured size.
        Box(modifier = Modifier.offset(y=2.5.dp), contentAlignment = Alignment.TopStart) {
            Image(painter = painterResource(id = icon), contentDescription = "게시글 타입에 따른 아이콘")
        }
        Column(modifier = Modifier.padding(start = 10.dp),verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.Start){
            // When isNotNullOrBlank rejects the title, the resource string is shown wrapped as "("
            // + text + ")".
            Text(
                text = if(post.title.isNotNullOrBlank()) post.title else "("+stringResource(R.string.POSTDETAIL_A_110)+")",
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = FlowTheme.typography.bm2_500_aos14
            )
            // The subtitle is shown unchanged, in a smaller gray style.
            Text(
                text = post.subTitle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = FlowTheme.typography.br4_400_aos12.copy(color = color_gray_999)
            )
        }

    }
}


/**
 * The preview passes empty serial numbers because the widget reads only title, subTitle and type.
 */
@Composable
@Preview(showBackground = true)
fun HomePostWidgetPreview() {
    FlowTheme {
        // Previews with a sample post.
        HomePostWidget(
            modifier = Modifier,
            post = HomePost(
                title = "Weekly meeting notes",
                subTitle = "Project",
                type = HomePost.HomePostType.POST,
                tmplType = "",
                colaboSrno = "",
                postSrno = "",
                remarkSrno = "",
                replySrno = "",
            ),
            event = {},
        )
    }
}
