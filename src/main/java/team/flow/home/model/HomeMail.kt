/*
 * Plain record of one mail entry: read flag, link, sender, title and received time as text.
 */
package team.flow.home.model

data class HomeMail(
    val isRead: Boolean,
    val mailUrl: String,
    val sender: String,
    val title: String,
    val receivedTime: String
)
