/*
 * Search sort orders, each holding its label's string resource; kotlinx.serialization encodes them
 * by entry name.
 */
package com.ui.screen.search.types

import androidx.annotation.StringRes
import core.conf.R
import kotlinx.serialization.Serializable

@Serializable
enum class OrderType(@StringRes val titleStrResId: Int) {
    SCORE(R.string.NEW_SEARCH_A_006),
    LATEST(R.string.NEW_SEARCH_A_030),
    OLDEST(R.string.NEW_SEARCH_A_031)
}
