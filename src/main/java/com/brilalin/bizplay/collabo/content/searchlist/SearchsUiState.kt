/*
 * Models the search screen's states: loaded results, loading, empty, or an error with a message.
 */
package com.brilalin.bizplay.collabo.content.searchlist

import com.brilalin.bizplay.collabo.content.searchlist.data.CollaboSearchItem

sealed interface SearchsUiState {
    data class Searchs(
        val searchs : List<CollaboSearchItem>
    ): SearchsUiState

    object Loading: SearchsUiState
    object Empty: SearchsUiState

    /**
     * Holds text, not a throwable.
     */
    data class Error(
        val errorMsg : String
    ): SearchsUiState
}
