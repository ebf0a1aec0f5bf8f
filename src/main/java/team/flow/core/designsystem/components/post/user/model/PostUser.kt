/*
 * Immutable author data for a post; every field defaults to an empty string, so any subset can be
 * given.
 */
package team.flow.core.designsystem.components.post.user.model

import androidx.compose.runtime.Immutable

@Immutable
data class PostUser(
    val id: String = "",
    val name: String = "",
    val position: String = "",
    val company: String = "",
    val department: String = "",
    val profileUrl: String = "",
    val dateTime: String = ""
)
