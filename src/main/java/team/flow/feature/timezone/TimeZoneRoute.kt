package team.flow.feature.timezone

import android.app.Activity
import android.content.Intent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import team.flow.feature.timezone.model.TimeZone
import team.flow.feature.timezone.mvi.TimeZoneViewEvent

@Composable
fun TimeZoneRoute(
    viewModel: TimeZoneViewModel = hiltViewModel(),
    setResult: (Int, Intent) -> Unit,
) {
    LaunchedEffect(viewModel) {
        // Side effects are collected here with an empty handler, so none of them changes anything
        // on this screen.
        viewModel.sideEffect.collect {}
    }

    val uiState by viewModel.viewState.collectAsStateWithLifecycle()
    TimeZoneScreen(
        uiState = uiState,
        goBack = { setCancelledResult(setResult) },
        searchTimeZone = { query -> updateTimeZoneQuery(viewModel, query) },
        selectTimeZone = { zone -> setSelectedResult(setResult, zone) },
    )
}

private fun setCancelledResult(setResult: (Int, Intent) -> Unit) = setResult(Activity.RESULT_CANCELED, Intent())

private fun updateTimeZoneQuery(
    model: TimeZoneViewModel,
    it: String,
) = model.event(TimeZoneViewEvent.UpdateTimeZoneQuery(it))

private fun setSelectedResult(
    setResult: (Int, Intent) -> Unit,
    it: TimeZone,
) = Intent().apply {
    // The key "TIME_ZONE" has to match whatever reads this result back out of the returned Intent.
    putExtra("TIME_ZONE", it.toDomain())
}.let {
    setResult(Activity.RESULT_OK, it)
}
