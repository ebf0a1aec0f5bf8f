/*
 * Sealed singleton setting kinds, so a when over them needs no else branch.
 */
package com.brilalin.bizplay.collabo.config.adapter.item

sealed interface ConfigSettingType {

    object NOTIFICATION : ConfigSettingType
    object SCREEN : ConfigSettingType
    object LANGUAGE : ConfigSettingType
    object SECURITY : ConfigSettingType
    object SERVER : ConfigSettingType
    object CHAT_SERVER : ConfigSettingType
    object SUPPORT : ConfigSettingType
    /**
     * As a data object, its toString prints its name rather than a class-and-hash string.
     */
    data object DEV_SETTING : ConfigSettingType
}
