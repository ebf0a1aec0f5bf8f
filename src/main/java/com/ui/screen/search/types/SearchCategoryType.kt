package com.ui.screen.search.types

import androidx.annotation.StringRes
import core.conf.R

/**
 * 통합 검색 카테고리. displayStrResId is the tab title and also the tab's id.
 */
enum class SearchCategoryType(@StringRes val displayStrResId: Int) {
    ALL(R.string.NEW_SEARCH_A_001),
    PROJECT(R.string.NEW_SEARCH_A_002),
    POST(R.string.NEW_SEARCH_A_003),
    REMARK(R.string.NEW_SEARCH_A_004),
    FILE(R.string.NEW_SEARCH_A_005),
    CHATTING(R.string.BOTTOM_A_002)
}
