/*
 * Immutable UI model that holds a banner's srno, its display text and its URL.
 */
package team.flow.home.model

import androidx.compose.runtime.Immutable

@Immutable
data class HomeBannerData(
    val srno: String,
    val bannerText: String,
    val bannerUrl: String,
) {
    companion object {

        /**
         * Builds a fallback banner with every field set to an empty string, returning a new but
         * equal instance on each call.
         */
        fun defaultData(): HomeBannerData {
            return HomeBannerData(
                srno = "",
                bannerText = "",
                bannerUrl = "",
            )
        }
    }
}
