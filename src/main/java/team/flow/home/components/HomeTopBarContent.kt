package team.flow.home.components

import androidx.compose.runtime.Composable

import kotlinx.collections.immutable.persistentListOf

import team.flow.core.designsystem.components.topbar.model.TopBarAction
import team.flow.feature.home.R
import team.flow.home.model.HomeTopBar

@DevicePreview
@Composable
private fun Content() {
    // The two actions go to the top bar in the order they are listed here.
    HomeTopBar(
        topBarState = HomeTopBar(
            userProfileAvatar = "",
        ),
        menuList = persistentListOf(
            TopBarAction(
                icon = R.drawable.ic_menu_02_bk,
                action = ::onMenuClick,
                contentDesc = true,
            ),
            TopBarAction(
                icon = R.drawable.ic_089,
                action = ::onSearchClick,
                contentDesc = true,
            ),
        ),
    )
}

/**
 * Empty handlers; the preview only renders the icons.
 */
private fun onMenuClick() {}


private fun onSearchClick() {}
