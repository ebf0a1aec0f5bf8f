/*
 * Adds the task-status section to a lazy grid. It shows one full-width loading item while data
 * loads, one card per task once tasks exist, or an empty-state block with a settings button when
 * the list is empty. Every branch is followed by the same white 24dp spacer. Clicks are not
 * handled here; they go to the caller as HomeEvent values through the event callback.
 */
package team.flow.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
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
import team.flow.home.model.HomeTask
import team.flow.home.model.HomeTaskSectionData
import team.flow.home.model.Section
import team.flow.home.model.Section.Companion.ContentType

/**
 * Every item in this section gets GridItemSpan(span), so span sets how many grid columns each row
 * covers.
 */
fun LazyGridScope.TaskStatusView(
    taskData: HomeTaskSectionData,
    span: Int,
    event: (HomeEvent) -> Unit,
) {
    // isLoading is checked before the task list, so while loading, any tasks already in taskData
    // are not shown.
    if (taskData.isLoading) {
        item(span = { GridItemSpan(span) }, contentType = ContentType.LOTTIE_PROGRESS) {
            renderLoadingItem()
        }
    } else if (taskData.tasks.isNotEmpty()) {
        // Each task becomes its own grid item. taskContentType gives every card the same TASK_ITEM
        // type, which lets the grid reuse card compositions across rows. A click sends
        // NavigationToTask carrying that task's type.
        items(
            items = taskData.tasks,
            span = { GridItemSpan(span) },
            contentType = { taskContentType(it) },
        ) { task ->
            HomeTaskCard(
                modifier = Modifier
                    .background(Color.White)
                    .padding(horizontal = Section.Others.HORIZONTAL_PADDING, vertical = 3.dp)
                    .clickable { event(HomeEvent.NavigationToTask(task.type)) },
                titleRes = task.type.title,
                count = task.count,
            )
        }
    } else {
        // Reached only when loading has finished and the task list is empty.
        item(span = { GridItemSpan(span) }, contentType = ContentType.WIDGET_EMPTY) {
            Column(
                modifier = Modifier
                    .background(Color.White)
                    .padding(horizontal = Section.Others.HORIZONTAL_PADDING),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    stringResource(R.string.HOME_A_150),
                    style = MaterialTheme.typography.displayMedium.copy(
                        color = color_gray_777,
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 22.sp
                    ),
                )

                SettingButton(R.string.HOME_A_165) {
                    event(HomeEvent.NavigationToTaskSetting)
                }
            }
        }
    }

    // This item follows whichever branch ran, so the section always ends with 24dp of white space,
    // even while loading.
    item(span = { GridItemSpan(span) }, contentType = ContentType.SPACER) {
        Spacer(
            modifier = Modifier
                .background(Color.White)
                .height(24.dp)
                .fillMaxWidth(),
        )
    }
}

/** Every task row shares the TASK_ITEM content type. */
internal fun taskContentType(task: HomeTask): Any = ContentType.TASK_ITEM
