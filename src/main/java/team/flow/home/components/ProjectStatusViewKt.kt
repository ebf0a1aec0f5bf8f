/*
 * Adds one project section to a lazy grid, choosing what to show from the state of
 * HomeProjectSectionData. Checks run in a fixed order: loading wins over everything, then an empty
 * colaboSrno, then the post list, and a placeholder covers a chosen project with no posts.
 * Whatever branch runs, a spacer footer item is appended after it. Clicks never navigate directly;
 * they pass HomeEvent values up through the event callback.
 */
package team.flow.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import team.flow.core.designsystem.theme.color_gray_777
import team.flow.feature.home.R
import team.flow.home.model.HomeEvent
import team.flow.home.model.HomePost
import team.flow.home.model.HomeProjectSectionData
import team.flow.home.model.Section

fun LazyGridScope.ProjectStatusView(
    projectData: HomeProjectSectionData,
    span: Int,
    event: (HomeEvent) -> Unit,
) {
    // Loading is checked first, so a stale colaboSrno or post list is not shown while a reload is
    // in progress.
    if (projectData.isLoading) {
        // The item spans the caller's span value, and the content type lets the grid reuse this
        // slot only with other progress items.
        item(span = { loadingSpan(span, this) }, contentType = { Section.Companion.ContentType.LOTTIE_PROGRESS }) {
            ComposableSingletonsProjectStatusView.lambda_1(this)
        }
    } else if (projectData.colaboSrno.isEmpty()) {
        // An empty colaboSrno is treated as no project selected, so a prompt replaces the posts
        // even if the post list has entries.
        item(span = { emptyColaboSpan(span, this) }, contentType = { Section.Companion.ContentType.WIDGET_EMPTY }) {
            Column(
                modifier = Modifier
                    .background(Color.White)
                    .padding(horizontal = Section.Others.HORIZONTAL_PADDING),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ){
                Text(
                    text = stringResource(R.string.HOME_A_178),
                    style = MaterialTheme.typography.displayMedium.copy(
                        color = color_gray_777,
                        fontSize = 13.sp,
                        lineHeight = 22.sp,
                        textAlign = TextAlign.Center
                    )
                )

                // The selection event carries the setting, widget and current colabo numbers, so
                // the selection screen knows which widget to update.
                SettingButton(
                    R.string.HOME_A_165,
                    event = {
                        event(HomeEvent.NavigationToProjectSelection(
                            settingSrno = projectData.settingSrno,
                            widgetSrno = projectData.widgetSrno,
                            colaboSrno = projectData.colaboSrno,
                        ))
                    }
                )
            }
        }
    } else if (projectData.posts.isNotEmpty()) {
        // Each post is a separate grid item; contentType is null, so these rows get no shared type
        // for reuse.
        items(
            count = projectData.posts.size,
            span = { postItemSpan(span, this, projectData.posts[it]) },
            contentType = { null }
        ) { index ->
            val post = projectData.posts[index]
            // The click lambda captures the post for this index, so NavigationToPost always
            // carries the tapped post.
            HomePostWidget(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Section.Others.HORIZONTAL_PADDING),
                post = post,
                event = { event(HomeEvent.NavigationToPost(post)) }
            )
        }
    } else {
        // This branch means a project is selected but has no posts, so an empty-state item is
        // shown instead.
        item(span = { emptyPostsSpan(span, this) }, contentType = { Section.Companion.ContentType.WIDGET_EMPTY }) {
            ComposableSingletonsProjectStatusView.lambda_2(this)
        }
    }

    // The footer is added after every branch, including loading, so the section always ends with a
    // spacer item.
    item(span = { footerSpan(span, this) }, contentType = { Section.Companion.ContentType.SPACER }) {
        Spacer(modifier = Modifier.fillMaxWidth())
    }
}

/**
 * Every span helper returns GridItemSpan(span); with span equal to the column count, each item
 * fills a whole row.
 */
private fun emptyColaboSpan(span: Int, scope: LazyGridItemSpanScope) = GridItemSpan(span)
private fun loadingSpan(span: Int, scope: LazyGridItemSpanScope) = GridItemSpan(span)
private fun postItemSpan(span: Int, scope: LazyGridItemSpanScope, post: HomePost) = GridItemSpan(span)
private fun emptyPostsSpan(span: Int, scope: LazyGridItemSpanScope) = GridItemSpan(span)
private fun footerSpan(span: Int, scope: LazyGridItemSpanScope) = GridItemSpan(span)
