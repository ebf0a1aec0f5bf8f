/*
 * Sealed marker type for time zone screen side effects; it declares no members.
 */
package team.flow.feature.timezone.mvi

sealed interface TimeZoneSideEffect
