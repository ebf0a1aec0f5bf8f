/*
 * Shows a checkable list of public categories and hands the chosen one back to the shared
 * project-creation view model. PublicCategoryRoute collects state and side effects from its own
 * view model, passes the user's actions to it as events, and turns the view model's side effects
 * into create-screen events. PublicCategoryScreen keeps no state: it renders the top bar and the
 * list and sends every interaction through the event callback.
 */
package team.flow.createproject.publiccategory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.brilalin.bizplay.collabo.feature.createproject.R
import team.flow.core.designsystem.components.topbar.components.FlowTopBarWrapper
import team.flow.core.designsystem.components.topbar.model.FlowTopBar
import team.flow.createproject.create.CreateScreenViewModel
import team.flow.createproject.model.CreateViewEvent
import team.flow.createproject.model.PublicCategoryEvent
import team.flow.createproject.model.PublicCategoryItem
import team.flow.createproject.model.PublicCategorySideEffect
import team.flow.createproject.permissionsetting.detail.components.CheckableTextField

@Composable
fun PublicCategoryRoute(
    createViewModel: CreateScreenViewModel,
    model: PublicCategoryViewModel = hiltViewModel(),
){

    // Collection stops below STARTED, so the list only recomposes while the screen is at least
    // started.
    val state by model.viewState.collectAsStateWithLifecycle()

    val lifecycleOwner = LocalLifecycleOwner.current

    // Forward side effects to the create screen while the lifecycle is at least STARTED
    LaunchedEffect(model.sideEffect, lifecycleOwner) {
        // repeatOnLifecycle cancels the collector when the lifecycle drops below STARTED and
        // starts it again on return; keying the effect on lifecycleOwner relaunches it if the
        // owner changes.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            model.sideEffect.collect {
                when (it) {
                    PublicCategorySideEffect.BackPressed -> {
                        createViewModel.event(CreateViewEvent.BackPressed)
                    }
                    is PublicCategorySideEffect.Save -> {
                        // The category is sent to the create view model first, and the back event
                        // follows, so both are raised in that order from a single Save.
                        createViewModel.event(CreateViewEvent.PublicCategoryChanged(it.category))
                        createViewModel.event(CreateViewEvent.BackPressed)
                    }
                }
            }
        }
    }

    PublicCategoryScreen(
        list = state.list,
        event = model::event
    )
}

@Composable
internal fun PublicCategoryScreen(
    list: List<PublicCategoryItem>,
    event: (PublicCategoryEvent) -> Unit
){
    Column(
        Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Saving from the top bar only raises an event; the route acts once the view model replies
        // with a Save side effect carrying the category.
        FlowTopBarWrapper(
           topBar = FlowTopBar.TitleTopBarCreate(
               title = R.string.PRJCREATE_A_023,
               createString = R.string.PRJCREATE_A_045,
               onBackClicked = {
                   event(PublicCategoryEvent.BackPressed)
               },
               onCreateClicked = {
                   event(PublicCategoryEvent.Save)
               }
           )
        )

        LazyColumn {
           // Without a key, rows are tracked by their position in the list.
           items(list) { item ->
               item.run {
                   // The checked state is read from the item, so a row changes only when the view
                   // model emits a new list; a click passes the item's srno rather than its index.
                   CheckableTextField(text = this.title, checked = isChecked, onCheckedChange = {
                       event(PublicCategoryEvent.ClickCategory(srno))
                   } )
               }
           }
        }
    }
}
