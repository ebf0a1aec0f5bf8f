/*
 * Holds a search filter's type with an optional, mutable display label and extra count.
 */
package com.ui.screen.search

import com.ui.screen.search.types.SearchFilterType

data class SearchFilterItem(
    val searchFilterType: SearchFilterType,
    var displayStr: String? = null,
    val extraCount: Int? = null
)
