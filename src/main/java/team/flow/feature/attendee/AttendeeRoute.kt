/*
 * Connects the attendee screen to its Hilt-provided view model. Paged attendees and view state
 * flow down into AttendeeScreen, and user events go back through viewModel::event. One-off side
 * effects from the view model are turned into the setResult and finish callbacks supplied by the
 * host.
 */
package team.flow.feature.attendee

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import team.flow.feature.attendee.mvi.AttendeeSideEffect

@Composable
fun AttendeeRoute(
    viewModel: AttendeeViewModel = hiltViewModel(),
    setResult: (intent: Intent, withFinish: Boolean) -> Unit,
    finish: () -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val pagingFlow = viewModel.pagingFlow.collectAsLazyPagingItems()

    // Keyed on viewModel, so collection restarts only when the view model instance changes.
    // repeatOnLifecycle stops collecting below STARTED and starts again on return, so setResult
    // and finish run only while the screen is visible.
    LaunchedEffect(viewModel) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.sideEffect.collect { sideEffect ->
                when (sideEffect) {
                    is AttendeeSideEffect.SetResult -> setResult(sideEffect.intent, sideEffect.withFinish)
                    AttendeeSideEffect.Finish -> finish()
                }
            }
        }
    }

    // The state is read with collectAsStateWithLifecycle, so it also stops updating while the
    // lifecycle is below STARTED.
    AttendeeScreen(
        pagingItems = pagingFlow,
        uiState = viewModel.viewState.collectAsStateWithLifecycle().value,
        event = viewModel::event,
    )
}
