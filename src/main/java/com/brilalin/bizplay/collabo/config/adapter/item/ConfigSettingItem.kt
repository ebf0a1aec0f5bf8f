package com.brilalin.bizplay.collabo.config.adapter.item

import androidx.annotation.DrawableRes

/**
 * iconRes must be a drawable resource id; valueText and isShow are mutable, so an item can be updated in
 * place.
 */
data class ConfigSettingItem(
    val type: ConfigSettingType,
    @DrawableRes val iconRes: Int,
    val labelText: String,
    var valueText: String = "",
    var isShow: Boolean = true,
)
