package com.brilalin.bizplay.collabo.config.adapter.item

import androidx.annotation.DrawableRes

/**
 * Icon must be a drawable resource id; value and isShow are mutable, so an item can be updated in
 * place.
 */
data class ConfigSettingItem(
    val type: ConfigSettingType,
    @DrawableRes val icon: Int,
    val title: String,
    var value: String = "",
    var isShow: Boolean = true,
)
