/*
 * Effects that hand back a result Intent, optionally finishing, or only finish.
 */
package team.flow.feature.attendee.mvi

import android.content.Intent

sealed interface AttendeeSideEffect {
    data class SetResult(
        val intent: Intent,
        val withFinish: Boolean,
    ) : AttendeeSideEffect

    data object Finish : AttendeeSideEffect
}
