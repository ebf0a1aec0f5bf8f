/*
 * An immutable banner record; sortIdx, imgUrl, bannerUrl and dotColor must be passed, and
 * bannerText alone may be null.
 */
package com.brilalin.bizplay.collabo.config.adapter.item

data class ConfigBannerItem2(
    val srno : String = "",
    val sortIdx : Int,
    val imgUrl : String,
    val bannerUrl : String,
    val dotColor : String,
    val bannerText : String? = "",
)
