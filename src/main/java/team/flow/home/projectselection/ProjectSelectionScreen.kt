/*
 * Shows a searchable, paged list of projects that the user picks one from, and hands the choice
 * back to the caller. The screen collects view state and a paging flow from the view model and
 * sends it every user action as a ProjectSelectionEvent. The view model replies through side
 * effects, which this screen turns into the onBackPressed and save callbacks. In each row, the
 * project's srno is compared with the state to mark both the originally set project and the
 * current pick.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package team.flow.home.projectselection

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.FabPosition
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import team.flow.core.designsystem.components.textfield.components.FlowTextFieldWrapper
import team.flow.core.designsystem.components.textfield.model.FlowTextField
import team.flow.core.designsystem.components.topbar.components.FlowTopBarWrapper
import team.flow.core.designsystem.components.topbar.model.FlowTopBar
import team.flow.feature.home.R
import team.flow.home.projectselection.components.ConfirmButton
import team.flow.home.projectselection.components.LazyLoadFooter
import team.flow.home.projectselection.components.LazyRefreshLoader
import team.flow.home.projectselection.components.ProjectSelectionView
import team.flow.home.projectselection.model.ProjectSelection
import team.flow.home.projectselection.model.ProjectSelectionEvent
import team.flow.home.projectselection.model.ProjectSelectionSideEffect
import team.flow.home.projectselection.model.ProjectSelectionViewState

@Composable
internal fun ProjectSelectionScreen(
    onBackPressed: () -> Unit,
    save: (settingSrno: String, currentColaboSrno: String, currentColaboTitle: String) -> Unit,
    model: ProjectSelectionViewModel = hiltViewModel<ProjectSelectionViewModel>(),
) {

    BackHandler(false) {
        model.event(ProjectSelectionEvent.OnBackPressed)
    }

    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so
    // state.value keeps the last value it saw.
    val state = model.viewState.collectAsStateWithLifecycle()
    // Each index read from lazyList can ask the pager to load more pages.
    val lazyList = model.paging.collectAsLazyPagingItems()

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the flow and owner, so the collection restarts if either one changes.
    LaunchedEffect(model.sideEffect, lifecycleOwner) {
        // repeatOnLifecycle runs this block only while STARTED and cancels it on stop, so
        // navigation and save callbacks never fire while the screen is in the background.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            model.sideEffect.collect {
                when (it) {
                    ProjectSelectionSideEffect.NavigationToBack -> onBackPressed()
                    is ProjectSelectionSideEffect.Save -> save(it.settingSrno, it.colaboSrno, it.colaboTitle)
                }
            }
        }
    }

    // Providing null turns off ripple feedback for every clickable inside the scaffold.
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .imePadding(),
            topBar = {
                FlowTopBarWrapper(
                    topBar = FlowTopBar.TitleTopBar(
                        title = R.string.COPY_A_000,
                        onBackClicked = {
                            model.event(ProjectSelectionEvent.OnBackPressed)
                        },
                    ),
                )
            },
            floatingActionButton = {
                ConfirmButton(state.value.currentProject?.title) {
                    // The screen does not call save itself. It only sends Save, and it calls save
                    // only when the view model emits a Save side effect with the ids and title.
                    model.event(ProjectSelectionEvent.Save)
                }
            },
            floatingActionButtonPosition = FabPosition.Center,
            content = {
                ProjectSelectionList(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(it),
                    state = state.value,
                    items = lazyList,
                    event = model::event,
                )
            },
        )
    }
}

@Composable
private fun ProjectSelectionList(
    modifier: Modifier,
    state: ProjectSelectionViewState,
    items: LazyPagingItems<ProjectSelection>,
    event: (ProjectSelectionEvent) -> Unit,
) {
    // The loader receives the refresh load state and the same modifier as the list, so it covers
    // the same area.
    LazyRefreshLoader(modifier, items.loadState.refresh)

    LazyColumn(modifier = modifier) {
        addProjectSelectionItems(
            items = items,
            state = state,
            event = event,
        )
    }
}

private fun LazyListScope.addProjectSelectionItems(
    items: LazyPagingItems<ProjectSelection>,
    state: ProjectSelectionViewState,
    event: (ProjectSelectionEvent) -> Unit,
) {
    // The search field is a sticky header, so it stays pinned while rows scroll. Its white
    // background hides the rows that pass beneath it.
    stickyHeader {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(46.dp)
                .background(Color.White)
                .padding(
                    horizontal = 10.dp,
                ),
            contentAlignment = Alignment.BottomCenter,
        ) {
            FlowTextFieldWrapper(
                item = FlowTextField.Search(
                    titleRes = R.string.COPY_A_001,
                    title = state.searchText,
                    onTextChanged = {
                        event(ProjectSelectionEvent.SearchTextChanged(it))
                    },
                ),
            )
        }
    }
    // The count comes from itemCount, which can include positions whose pages are not loaded yet.
    items(
        count = items.itemCount,
    ) { index ->

        val item = items[index]

        // items[index] returns null for a position whose page has not loaded. No row is drawn
        // there until the data arrives and recomposes it.
        if (item != null) {
            // The two flags can differ. For example, if originSrno is A and the current pick is B,
            // row A gets routine and row B gets expanded. A row gets both only when the user keeps
            // the original project.
            val originSelected = item.srno == state.originSrno
            val currentSelected = item.srno == state.currentProject?.srno

            ProjectSelectionView(
                color = item.color,
                title = item.title,
                routine = originSelected,
                expanded = currentSelected,
                event = {
                    event(ProjectSelectionEvent.CheckBoxClicked(item))
                },
            )
        }
    }
    item {
        // Placed after every row, so the append load state shows as a footer at the end of the
        // list.
        LazyLoadFooter(items.loadState.append)
    }
}
