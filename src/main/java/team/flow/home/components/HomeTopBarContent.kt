/*
 * Previews HomeTopBar with a list of two enabled TopBarAction entries, a menu icon and a search
 * icon, each bound to its own handler.
 */
package team.flow.home.components

import androidx.compose.runtime.Composable

import kotlinx.collections.immutable.persistentListOf

import team.flow.core.designsystem.components.topbar.model.TopBarAction
import team.flow.feature.home.R
import team.flow.home.model.HomeTopBar

@DevicePreview
@Composable
private fun Content() {
    HomeTopBar(
        homeTopBar = HomeTopBar(
            logoUrl = "",
        ),
        list = persistentListOf(
            TopBarAction(
                src = R.drawable.ic_menu_02_bk,
                action = ::onMenuClick,
                isEnabled = true,
            ),
            TopBarAction(
                src = R.drawable.ic_089,
                action = ::onSearchClick,
                isEnabled = true,
            ),
        ),
    )
}

/**
 * Both handlers are empty, so tapping either action in the preview does nothing.
 */
private fun onMenuClick() {}


private fun onSearchClick() {}
