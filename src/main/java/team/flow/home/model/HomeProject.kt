/*
 * Immutable UI model for a project on the home screen: serial number, alarm count, color, title
 * and boolean flags, with colaboGb and sendienceCnt kept as received strings.
 */
package team.flow.home.model

import androidx.compose.runtime.Immutable

@Immutable
data class HomeProject(
    val projectSrno: String,
    val alarmCount: Int,
    val projectColor: String,
    val title: String,
    val isCompanyProject: Boolean,
    val isManagerAuthJoin: Boolean,
    val isFavorite: Boolean,
    val isPublic: Boolean,
    val isPushAlarm: Boolean,
    val isAnonymous: Boolean,
    val colaboGb: String,
    val isOfficial: Boolean,
    val sendienceCnt: String,
)
