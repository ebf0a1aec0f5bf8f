/*
 * Click events for the four search views: all, participants, posts and projects.
 */
package com.brilalin.bizplay.collabo.content.searchlist

sealed interface SearchsClickEvent {
    object ClickAll : SearchsClickEvent
    object ClickParticipant : SearchsClickEvent
    object ClickPost : SearchsClickEvent
    object ClickProject : SearchsClickEvent
}
