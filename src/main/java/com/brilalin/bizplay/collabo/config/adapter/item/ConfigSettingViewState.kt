/*
 * Holds the mutable list of setting items, which starts out empty.
 */
package com.brilalin.bizplay.collabo.config.adapter.item

data class ConfigSettingViewState(
    var items : ArrayList<ConfigSettingItem> = ArrayList()
)
