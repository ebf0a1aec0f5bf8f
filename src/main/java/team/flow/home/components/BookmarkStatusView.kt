/*
 * Adds a bookmark section to a lazy grid: a loading item, the posts, or an empty item, and then
 * always a trailing spacer. Every item spans the span columns passed in, so each item fills a
 * whole row when span equals the grid's column count.
 */
package team.flow.home.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.ui.Modifier
import team.flow.home.model.HomeBookmarkSectionData
import team.flow.home.model.HomeEvent
import team.flow.home.model.HomePost
import team.flow.home.model.Section
import team.flow.home.model.Section.Companion.ContentType

fun LazyGridScope.BookmarkStatusView(bookmarkData: HomeBookmarkSectionData, span: Int, event: (HomeEvent) -> Unit) {
    // Loading takes priority, so posts are hidden while isLoading is true even if the list holds
    // some.
    if (bookmarkData.isLoading) {
        item(span = { span.loadingSpan(this) }, contentType = { ContentType.LOTTIE_PROGRESS }) {
            ComposableSingletonsBookmarkStatusViewKt.`lambda-1`(this)
        }
    } else if (bookmarkData.posts
            .isNotEmpty()
    ) {
        // Tapping a post sends NavigationToPost carrying that post.
        items(bookmarkData.posts, span = { span.postSpan(this, it) }) { post ->
            HomePostWidget(Modifier.fillMaxWidth().padding(horizontal = Section.Others.HORIZONTAL_PADDING), post) {
                event(HomeEvent.NavigationToPost(post))
            }
        }
    } else {
        // Reached only when the section is not loading and posts is empty.
        item(span = { span.emptySpan(this) }, contentType = { ContentType.WIDGET_EMPTY }) {
            ComposableSingletonsBookmarkStatusViewKt.`lambda-2`(this)
        }
    }
    // Added after every branch, including the loading one.
    item(span = { span.footerSpan(this) }, contentType = { ContentType.SPACER }) {
        ComposableSingletonsBookmarkStatusViewKt.`lambda-3`(this)
    }
}

/**
 * Each span helper ignores its other arguments and returns GridItemSpan of the receiver, so a span
 * of 2 gives a two-column item.
 */
private fun Int.loadingSpan(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(this)

private fun Int.footerSpan(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(this)

private fun Int.emptySpan(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(this)

private fun Int.postSpan(scope: LazyGridItemSpanScope, post: HomePost): GridItemSpan = GridItemSpan(this)
