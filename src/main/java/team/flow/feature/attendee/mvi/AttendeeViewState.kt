/*
 * Holds the attendee screen's UI state and builds its first value from a SavedStateHandle.
 * originAttendees is a plain immutable list, while the selected, inserted, deleted and Google
 * lists are persistent lists, whose add and remove return modified copies. initialState reads two
 * flags and four entity arrays, maps each entity to the UI model in order, and leaves the query
 * and googleAttendees at their empty defaults.
 */
package team.flow.feature.attendee.mvi

import androidx.compose.runtime.Stable
import androidx.lifecycle.SavedStateHandle

import com.brilalin.sws.comm.util.orFalse

import core.model.attendee.AttendeeEntity

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList

import team.flow.feature.attendee.model.Attendee
import team.flow.feature.attendee.model.toUiModel

@Stable
data class AttendeeViewState(
    val isTablet: Boolean = false,
    val isGoogle: Boolean = false,
    val query: String = "",
    val originAttendees: ImmutableList<Attendee> = persistentListOf(),
    val selectedAttendees: PersistentList<Attendee> = persistentListOf(),
    val insertedAttendees: PersistentList<Attendee> = persistentListOf(),
    val deletedAttendees: PersistentList<Attendee> = persistentListOf(),
    val googleAttendees: PersistentList<Attendee> = persistentListOf(),
) {
    companion object {
        fun initialState(
            savedStateHandle: SavedStateHandle
        ): AttendeeViewState {
            // Read under the key "IsTablet", unlike the upper-case keys below, so whatever stores
            // this value must use this exact spelling.
            val isTablet: Boolean = savedStateHandle.get<Boolean>(
                "IsTablet"
            ).orFalse()
            val isGoogle: Boolean = savedStateHandle.get<Boolean>("IS_GOOGLE").orFalse()
            // A missing array falls back to an empty list; for example, no ORIGIN_ATTENDEES entry
            // gives an empty list, while three stored entities give three Attendees in the same
            // order.
            val originAttendees: ImmutableList<Attendee> = (savedStateHandle.get<Array<AttendeeEntity>>(
                "ORIGIN_ATTENDEES"
            )?.toList()?.map { it.toUiModel() } ?: emptyList()).toImmutableList()
            // Same lookup as above, but kept as a PersistentList so later state copies can add or
            // drop entries.
            val selectedAttendees: PersistentList<Attendee> = ( savedStateHandle.get<Array<AttendeeEntity>>(
                "SELECT_ATTENDEES"
            )?.toList()?.map { it.toUiModel() } ?: emptyList()).toPersistentList()
            val insertedAttendees: PersistentList<Attendee> = ( savedStateHandle.get<Array<AttendeeEntity>>(
                "INSERT_ATTENDEES"
            )?.toList()?.map { it.toUiModel() } ?: emptyList()).toPersistentList()
            val deletedAttendees: PersistentList<Attendee> = (savedStateHandle.get<Array<AttendeeEntity>>(
                "DELETE_ATTENDEES"
            )?.toList()?.map { it.toUiModel() } ?: emptyList()).toPersistentList()

            return AttendeeViewState(
                isTablet = isTablet,
                isGoogle = isGoogle,
                originAttendees = originAttendees,
                selectedAttendees = selectedAttendees,
                insertedAttendees = insertedAttendees,
                deletedAttendees = deletedAttendees,
            )
        }
    }
}
