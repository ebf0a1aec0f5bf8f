/*
 * A mutable record of three strings, each defaulting to empty and reassignable after construction.
 */
package com.brilalin.bizplay.collabo.config.adapter.item

data class ConfigBannerItem(
    var type: String = "",
    var imageUrl: String = "",
    var link: String = ""
)
