/*
 * Runs a search for the word based on the current tab: the All tab calls the project,
 * post-and-comment and participant searches in that order, and every other tab calls only its own
 * search.
 */
package com.brilalin.bizplay.collabo.content.searchlist

internal suspend fun RenewalSearchListViewModel.search(word: String) {
    when (searchTabGubunState.value) {
        is SearchTabGubunState.All -> {
            searchProject(word)
            searchPostAndComment(word)
            searchParticipant(word)
        }

        is SearchTabGubunState.Project -> {
            searchProject(word)
        }

        is SearchTabGubunState.PostAndComment -> {
            searchPostAndComment(word)
        }

        is SearchTabGubunState.Participant -> {
            searchParticipant(word)
        }
    }
}
