/*
 * Clears the page's sending flag once a participant request finishes.
 */
package com.brilalin.bizplay.collabo.content.searchlist

internal fun RenewalSearchListViewModel.onSearchParticipantCompletion() {
    page.trSending = false
}
