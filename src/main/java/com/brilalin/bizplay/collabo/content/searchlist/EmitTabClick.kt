/*
 * Resets the search word before emitting the new tab state and its click event, in that order.
 */
package com.brilalin.bizplay.collabo.content.searchlist

internal suspend fun RenewalSearchListViewModel.emitTabClick(
    searchGubunState: SearchTabGubunState,
    clickEvent: SearchTabClickEvent
) {
    mutableSearchWord.emit("")
    mutableSearchTabGubunState.emit(searchGubunState)
    mutableSearchTabClickEvent.emit(clickEvent)
}
