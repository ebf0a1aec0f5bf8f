/*
 * Maps a core banner record onto the UI-side HomeBannerData model.
 */
@file:JvmName("HomeBannerDataKt")

package team.flow.home.model

import core.model.home.HomeBannser

/**
 * The record's text becomes bannerText and its url becomes bannerUrl; srno passes through under
 * the same name.
 */
fun HomeBannser.toUiModel(): HomeBannerData {
    return HomeBannerData(
        srno = this.srno,
        bannerText = this.text,
        bannerUrl = this.url,
    )
}
