/*
 * Fixed set of banner channels, each object holding its hyphenated string code in value.
 */
package com.brilalin.bizplay.collabo.config.data

sealed class BannerChannel(val value: String) {
    object M_MAIN : BannerChannel("M-MAIN")
    object M_DETAIL : BannerChannel("M-DETAIL")
    object ALL_TEXT : BannerChannel("ALL-TEXT")
}
