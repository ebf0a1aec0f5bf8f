/*
 * Hosts the calendar selection screen in Compose: the view model's state drives the screen, and
 * user events go back to the view model through its event method. One-off side effects arrive on a
 * separate stream and are handled here, either by finishing with or without a result or by showing
 * an error dialog.
 */
package com.dorroro.calendar.event.calendarselection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.afollestad.materialdialogs.MaterialDialog
import com.dorroro.calendar.event.calendarselection.mvi.CalendarSelectionSideEffect
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import dagger.hilt.android.AndroidEntryPoint
import team.flow.core.designsystem.theme.FlowTheme

@AndroidEntryPoint
class FlowCalendarSelectionActivity : Hilt_FlowCalendarSelectionActivity() {

    val viewModel: CalendarSelectionViewModel by viewModels()

    companion object {
        // Extra key for the chosen item in the result intent; it is present only when the result
        // is RESULT_OK.
        const val KEY_CALENDAR_ITEM = "CALENDAR_ITEM"
    }

    override fun isComposeActivity(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            FlowTheme {
                CalendarSelectionScreen(
                    uiState = viewModel.viewState.collectAsStateWithLifecycle().value,
                    event = viewModel::event,
                )
            }
        }

        consumeSideEffect()
    }

    fun consumeSideEffect() {
        repeatOnStarted {
            viewModel.sideEffect
                .collect { handleEffect(it) }
        }
    }

    private suspend fun handleEffect(effect: CalendarSelectionSideEffect) {
        when (effect) {
            CalendarSelectionSideEffect.GoBack -> {
                // Going back ends with RESULT_CANCELED and no intent, so the caller receives no
                // item.
                setResult(Activity.RESULT_CANCELED)
                finish()
            }

            is CalendarSelectionSideEffect.OnResult -> {
                val intent = Intent().apply {
                    putExtra(KEY_CALENDAR_ITEM, effect.item)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            is CalendarSelectionSideEffect.ShowErrorAlert -> {
                // An error only shows a dialog and leaves the activity open.
                MaterialDialog.Builder(this)
                    .content(effect.errorMessage)
                    .positiveText(getString(core.conf.R.string.ANOT_A_001))
                    .show()
            }
        }
    }
}
