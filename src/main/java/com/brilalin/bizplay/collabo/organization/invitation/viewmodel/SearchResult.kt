/*
 * Holds a participant list with nextYn and a SearchType. getEmptyResult gives the blank value: no
 * participants, nextYn "N" and SearchType.NONE.
 */
package com.brilalin.bizplay.collabo.organization.invitation.viewmodel

import com.brilalin.bizplay.collabo.participant.Participant

data class SearchResult(
    val nextYn: String,
    val participants: List<Participant>,
    val searchType: SearchType
) {

    companion object {
        fun getEmptyResult(): SearchResult {
            return SearchResult(
                nextYn = "N",
                participants = emptyList(),
                searchType = SearchType.NONE
            )
        }
    }
}
