/*
 * Adds the mention section's rows to a lazy grid: exactly one of a loading indicator, one post
 * widget per post, or an empty-state item, and after it a spacer row. Every row spans `span`
 * columns, so it takes up the full grid width.
 */
package team.flow.home.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.ui.Modifier
import team.flow.home.model.HomeEvent
import team.flow.home.model.HomeMentionSectionData
import team.flow.home.model.Section

fun LazyGridScope.MentionStatusView(
    mentionData: HomeMentionSectionData,
    span: Int,
    event: (HomeEvent) -> Unit
) {
    // Loading is checked first, so posts that are already present stay hidden until `isLoading` is
    // false.
    if (mentionData.isLoading) {
        item(
            span = { GridItemSpan(span) },
            contentType = { Section.Companion.ContentType.LOTTIE_PROGRESS }
        ) { renderLoadingItem() }
    } else if (mentionData.posts.isNotEmpty()) {
        // Tapping a post sends NavigationToPost for that post. The event the widget passes up is
        // dropped.
        items(mentionData.posts, span = { GridItemSpan(span) }) { post ->
            HomePostWidget(
                modifier = Modifier.fillMaxWidth().padding(horizontal = Section.Others.HORIZONTAL_PADDING),
                post = post,
                event = {
                    event(HomeEvent.NavigationToPost(post))
                }
            )
        }
    } else {
        item(span = { GridItemSpan(span) }, contentType = { Section.Companion.ContentType.WIDGET_EMPTY }) { renderTitleItem() }
    }

    // Outside the if/else, so the spacer follows whichever branch ran.
    item(span = { GridItemSpan(span) }, contentType = { Section.Companion.ContentType.SPACER }) { renderSpacerItem() }
}
