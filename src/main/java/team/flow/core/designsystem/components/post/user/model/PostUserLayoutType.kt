/*
 * Sealed set of three post header layouts, each carrying a PostUser; the calendar variants add a
 * menu list, and Normal adds a date, a range type and a pin flag.
 */
package team.flow.core.designsystem.components.post.user.model

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList

@Immutable
sealed class PostUserLayoutType {
    /**
     * Every variant supplies this, so the user can be read without matching on the variant.
     */
    abstract val postUser: PostUser

    @Immutable
    data class Normal(
        override val postUser: PostUser,
        val postDateTime: String,
        // 범위 타입
        val rangeType: String = "A",
        val isPin : Boolean = false,
    ) : PostUserLayoutType()

    @Immutable
    data class GoogleCalendarEvent(
        override val postUser: PostUser,
        val menuResList: ImmutableList<Int>,
    ) : PostUserLayoutType()
    
    @Immutable
    data class CalendarEvent(
        override val postUser: PostUser,
        val menuResList: ImmutableList<Int>,
    ) : PostUserLayoutType()
}
