/*
 * Enumerates six menu entries, each carrying a distinct integer value from 0 to 5.
 */
package com.brilalin.bizplay.collabo.config.adapter.item

enum class ConfigMenuItemType(val value: Int) {

    FLOW(value = 0),
    KRX_MAIL(value = 1),
    KRX_APPROVAL(value = 2),
    KRX_REPORT(value = 3),
    KRX_PLANNER(value = 4),
    KRX_SAEHA(value = 5),
    ;

}
