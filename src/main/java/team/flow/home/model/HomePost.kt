/*
 * Immutable UI row for one home feed entry, holding display text, a category and the serial
 * numbers that identify the item.
 */
package team.flow.home.model

import androidx.compose.runtime.Immutable

@Immutable
data class HomePost(
    val title: String,
    val subTitle: String,
    val type: HomePostType,
    val tmplType: String,
    val colaboSrno: String,
    val postSrno: String,
    val remarkSrno: String,
    val replySrno: String,
) {
    /**
     * toUiModel picks one of these from the domain type code; codes it does not list produce no
     * HomePost.
     */
    enum class HomePostType {
        POST,
        TODO,
        SCHEDULE,
        TASK,
        VOTE,
        COMMENT,
    }
}
