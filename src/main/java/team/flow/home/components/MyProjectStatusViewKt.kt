/*
 * Adds the home screen's "my project" section to a lazy grid as a series of full-width items. It
 * picks one of three bodies from the section data: a single loading item while loading, one widget
 * row per project when the list has entries, or one placeholder with a create-project button when
 * the list is empty. A spacer item follows in every case. Small helpers supply each item's span
 * and content type, and each span they return equals the span argument, so every entry fills a
 * whole grid row.
 */
@file:JvmName("MyProjectStatusViewKt")

package team.flow.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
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
import team.flow.home.model.HomeMyProjectSectionData
import team.flow.home.model.HomeProject
import team.flow.home.model.Section

/**
 * The span argument is the number of grid columns a full row takes; event is passed to each
 * project widget and is also used by the empty-state button.
 */
internal fun LazyGridScope.MyProjectStatusView(
    projectData: HomeMyProjectSectionData,
    span: Int,
    event: (event: HomeEvent) -> Unit
) {
    // Loading takes precedence: while isLoading is true, the project list is not read at all, even
    // if it already holds projects.
    if (projectData.isLoading) {
        item(
            span = { loadingSpan(span, this) },
            contentType = { progressContentType() }
        ) {
            renderProjectLoadingItem()
        }
    } else {
        // The false branch means at least one project, which gives one grid item per project in
        // list order; the else branch covers the empty list.
        when (projectData.projectList.isEmpty()) {
            false -> items(
                projectData.projectList,
                span = { projectItemSpan(span, this, it) },
                contentType = { projectContentType(it) },
            ) {
                // Each widget fills the row width on a white background with the section's
                // horizontal padding, the same padding the empty-state column uses.
                HomeProjectWidget(
                    homeProject = it,
                    event = event,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .padding(
                            horizontal = Section.Others.HORIZONTAL_PADDING
                        )
                )
            }

            else -> {
                item(
                    span = { emptySpan(span, this) },
                    contentType = { emptyWidgetContentType() }
                ) {
                    Column(
                        modifier = Modifier
                            .background(Color.White)
                            .padding(
                                horizontal = Section.Others.HORIZONTAL_PADDING
                            ),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = stringResource(R.string.HOME_A_151),
                            style = MaterialTheme.typography.displayMedium.copy(
                                color = color_gray_777,
                                fontSize = 13.sp,
                                lineHeight = 22.sp,
                                textAlign = TextAlign.Center
                            )
                        )
                        // Tapping the button sends NavigationToCreateProject through the same
                        // event callback that the project widgets receive.
                        SettingButton(
                            R.string.HOME_A_166,
                            event = {
                                event.invoke(HomeEvent.NavigationToCreateProject)
                            }
                        )
                    }
                }
            }
        }
    }
    // The spacer is added after whichever branch ran, so the section always ends with it,
    // including while loading.
    item(
        span = { footerSpan(span, this) },
        contentType = { spacerContentType() }
    ) {
        renderProjectSpacerItem()
    }
}

private fun loadingSpan(maxSpan: Int, scope: LazyGridItemSpanScope) = GridItemSpan(maxSpan)

private fun progressContentType() = Section.Companion.ContentType.LOTTIE_PROGRESS

/**
 * The result does not depend on the project passed in; for example, with span 2, every project row
 * gets GridItemSpan(2) and occupies both columns.
 */
private fun projectItemSpan(
    maxSpan: Int,
    scope: LazyGridItemSpanScope,
    item: HomeProject
) = GridItemSpan(maxSpan)

/**
 * Returns PROJECT_ITEM for any project, so the grid treats all project rows as one kind and can
 * reuse a composed row for another project.
 */
internal fun projectContentType(project: HomeProject): Any = Section.Companion.ContentType.PROJECT_ITEM

private fun emptySpan(maxSpan: Int, scope: LazyGridItemSpanScope) = GridItemSpan(maxSpan)

private fun emptyWidgetContentType() = Section.Companion.ContentType.WIDGET_EMPTY

private fun footerSpan(maxSpan: Int, scope: LazyGridItemSpanScope) = GridItemSpan(maxSpan)

private fun spacerContentType() = Section.Companion.ContentType.SPACER
