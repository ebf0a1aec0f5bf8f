/*
 * Records one past search word, its date kept as text, and its ListViewHolderType.
 */
package com.domain.entity.search

import com.ui.screen.search.types.ListViewHolderType

data class RecentSearchItem(
    val searchWord: String = "",
    val date: String = "",
    val classNm: ListViewHolderType
)
