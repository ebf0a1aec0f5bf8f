package com.ui.screen.search

import com.domain.entity.search.RecentSearchItem

/** One-off screen updates of the integration search. */
sealed interface IntegrationViewEffect {
    /** The recent search words changed; isExist tells whether any remain. */
    data class UpdateSearchRecentList(val isExist: Boolean, val list: List<RecentSearchItem>) : IntegrationViewEffect
}
