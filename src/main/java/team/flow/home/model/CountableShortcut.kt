/*
 * Pairs one home shortcut with an integer count as an immutable value.
 */
package team.flow.home.model

import androidx.compose.runtime.Immutable

@Immutable
data class CountableShortcut(
    val shortcut: HomeShortcut,
    val count: Int,
)
