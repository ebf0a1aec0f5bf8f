package com.brilalin.bizplay.collabo.config.viewmodel

import com.brilalin.bizplay.collabo.config.model.KrxMenuBadgeCount

/**
 * Badge counts of the menu items; only Success carries counts.
 */
sealed interface MenuBadgeUiState {

    /**
     * An object, so every Nothing is the same instance and compares equal.
     */
    object Nothing : MenuBadgeUiState
    data class Success(val menuBadgeCount: KrxMenuBadgeCount) : MenuBadgeUiState
}
