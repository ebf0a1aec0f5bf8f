/*
 * Defines the attendee model used by the screens and its mapping back to the core AttendeeEntity.
 */
package team.flow.feature.attendee.model

import androidx.compose.runtime.Immutable
import core.model.attendee.AttendeeEntity

@Immutable
data class Attendee(
    val userId: String,
    val name: String,
    val profileUrl: String,
    val company: String,
    val department: String,
    val position: String,
    val isSelected: Boolean = false
){
    /**
     * userId becomes info and position becomes jbcl; toUiModel does the reverse.
     */
    internal fun toDomain() = AttendeeEntity(
        info = userId,
        name = name,
        profileUrl = profileUrl,
        company = company,
        department = department,
        jbcl = position,
    )
}
