/*
 * Holds everything the home screen draws in one immutable value: top bar, banner, welcome board
 * and widget sections, plus flags for refreshing, shimmer placeholders and the tooltip.
 */
package team.flow.home.model

import androidx.compose.runtime.Immutable

@Immutable
data class HomeScreenViewState(
    val isRefreshing: Boolean,
    val topBar: HomeTopBar,
    val banner: HomeBannerData,
    val isAllShimmer: Boolean,
    val welcomeSection: HomeWelcomeBoardData,
    val isSectionShimmer: Boolean,
    val isTooltipShow: Boolean = false,
    val sections: List<HomeSectionData>
) {
    companion object {
        /**
         * Starting state: both shimmer flags are on and there are no sections until data arrives.
         */
        fun defaultState() = HomeScreenViewState(
            isRefreshing = false,
            topBar = HomeTopBar(logoUrl = ""),
            banner = HomeBannerData.defaultData(),
            isAllShimmer = true,
            welcomeSection = HomeWelcomeBoardData.defaultData(),
            isSectionShimmer = true,
            sections = emptyList()
        )
    }
}
