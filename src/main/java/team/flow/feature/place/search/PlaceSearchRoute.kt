/*
 * Connects the place search view model to its screen and turns its outcomes into an activity
 * result. A Save side effect becomes an OK result carrying the place data under "SEARCH_PLACE",
 * while the screen's third callback yields a cancelled result with an empty intent. Both paths ask
 * the caller to finish.
 */
package team.flow.feature.place.search

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import team.flow.feature.place.search.mvi.PlaceSearchSideEffect

@Composable
fun PlaceSearchRoute(
    model: PlaceSearchViewModel = hiltViewModel(),
    setResult: (resultCode: Int, data: Intent, finish: Boolean) -> Unit,
) {
    // Keyed on the model, so collection restarts only if a different view model instance arrives.
    LaunchedEffect(model) {
        model.sideEffect.collect { sideEffect ->
            when (sideEffect) {
                is PlaceSearchSideEffect.Save -> {
                    val intent = Intent().apply {
                        putExtra("SEARCH_PLACE", sideEffect.placeData)
                    }
                    setResult(Activity.RESULT_OK, intent, true)
                }
            }
        }
    }

    val viewState by model.viewState.collectAsStateWithLifecycle()

    PlaceSearchScreen(
        viewState,
        model::event,
        { setResult(Activity.RESULT_CANCELED, Intent(), true) }
    )
}
