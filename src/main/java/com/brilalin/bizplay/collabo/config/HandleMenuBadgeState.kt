/*
 * Applies a badge count result to the config fragment's menu. Every current item is copied, each
 * copy gets its badge from the matching count field, and the new list is submitted to the menu
 * adapter. Any state other than success is ignored.
 */
package com.brilalin.bizplay.collabo.config

import com.brilalin.bizplay.collabo.config.adapter.item.ConfigMenuItemType
import com.brilalin.bizplay.collabo.config.adapter.item.MenuItem
import com.brilalin.bizplay.collabo.config.viewmodel.MenuBadgeUiState

internal suspend fun ConfigFragment.handleMenuBadgeState(state: MenuBadgeUiState) {
    if (state !is MenuBadgeUiState.Success) {
        return
    }
    menuItems.let {
        // Items are copied before their badges change, so the objects already held in menuItems
        // stay unmodified.
        val menuItems = ArrayList<MenuItem>().apply {
            it.forEach {
                this.add(it.copy())
            }
        }

        menuItems.forEach {
            // Counts arrive as strings: "12" becomes 12, while a non-numeric value or a menu type
            // with no case yields 0. The planner type reads flowCalendarCount.
            it.badgeCount = when (it.type) {
                ConfigMenuItemType.KRX_MAIL.value -> {
                    state.menuBadgeCount.krxMailCount.toIntOrNull() ?: 0
                }

                ConfigMenuItemType.KRX_APPROVAL.value -> {
                    state.menuBadgeCount.krxApprovalCount.toIntOrNull() ?: 0
                }

                ConfigMenuItemType.KRX_PLANNER.value -> {
                    state.menuBadgeCount.flowCalendarCount.toIntOrNull() ?: 0
                }

                ConfigMenuItemType.KRX_REPORT.value -> {
                    state.menuBadgeCount.krxReportCount.toIntOrNull() ?: 0
                }

                ConfigMenuItemType.KRX_SAEHA.value -> {
                    state.menuBadgeCount.krxSaehaCount.toIntOrNull() ?: 0
                }

                else -> {
                    0
                }
            }
        }
        menuAdapter.submitList(menuItems)
    }
}
