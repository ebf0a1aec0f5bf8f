/*
 * A fixed table of home shortcut cells, each with a string resource title, a drawable and a
 * project colour. Every entry uses the same drawable, ic_home_shortcut, so entries differ only in
 * title and tint.
 */
package team.flow.home.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import team.flow.core.designsystem.theme.color_project_blue
import team.flow.core.designsystem.theme.color_project_green
import team.flow.core.designsystem.theme.color_project_mint
import team.flow.core.designsystem.theme.color_project_orange
import team.flow.core.designsystem.theme.color_project_pink
import team.flow.core.designsystem.theme.color_project_purple
import team.flow.core.designsystem.theme.color_project_red
import team.flow.core.designsystem.theme.color_project_sky
import team.flow.core.designsystem.theme.color_project_yellow
import team.flow.feature.home.R

/**
 * The shortcuts of the home dashboard: the title, the icon and the icon's tint of each menu cell.
 * The host screen tells them apart by their title (see toHomeShortcut for the names they come from).
 */
enum class HomeShortcut(
    @StringRes val title: Int,
    @DrawableRes val drawable: Int,
    val color: Color,
) {
    /**
     * Colours repeat across entries (sky here and for MAIL, blue for MY_POST and FILE_STORAGE,
     * green for both calendars), so a colour does not identify a shortcut.
     */
    ALL_TASK(R.string.MORE_A_082, R.drawable.ic_home_shortcut, color_project_sky),
    MY_POST(R.string.MORE_A_010, R.drawable.ic_home_shortcut, color_project_blue),
    MENTIONED_ME(R.string.MORE_A_009, R.drawable.ic_home_shortcut, color_project_mint),
    TEMPORARY_POST(R.string.TEMPORARY_POST_000, R.drawable.ic_home_shortcut, color_project_purple),
    BOOKMARK(R.string.MORE_A_008, R.drawable.ic_home_shortcut, color_project_yellow),
    /**
     * The settings view model opens the calendar upgrade popup for a disabled item titled
     * MORE_A_007 or CALENDAR_EVENT_016, the titles of both calendar entries.
     */
    CALENDAR(R.string.MORE_A_007, R.drawable.ic_home_shortcut, color_project_green),
    ORGANIZATION(R.string.MORE_A_073, R.drawable.ic_home_shortcut, color_project_orange),
    EDSM(R.string.HOME_A_160, R.drawable.ic_home_shortcut, color_project_pink),
    CONTACT(R.string.MORE_A_011, R.drawable.ic_home_shortcut, color_project_red),
    FILE_STORAGE(R.string.MORE_A_006, R.drawable.ic_home_shortcut, color_project_blue),
    /**
     * The settings view model matches MORE_A_KRX_003 here, and HOME_A_160 of EDSM, to pick the
     * mail and EDMS upgrade popups. Changing either title resource changes that match.
     */
    MAIL(R.string.MORE_A_KRX_003, R.drawable.ic_home_shortcut, color_project_sky),
    OLD_CALENDAR(R.string.CALENDAR_EVENT_016, R.drawable.ic_home_shortcut, color_project_green),
}
