/*
 * Maps a theme name string to the primary color the design system should use, falling back to the
 * default main primary color for any other name.
 */
package team.flow.core.designsystem.utils

import androidx.compose.ui.graphics.Color
import team.flow.core.designsystem.theme.color_main_primary
import team.flow.core.designsystem.theme.color_primary_dgbcap
import team.flow.core.designsystem.theme.color_primary_hyundai
import team.flow.core.designsystem.theme.color_primary_kbcapital
import team.flow.core.designsystem.theme.color_primary_kia
import team.flow.core.designsystem.theme.color_primary_kimchang
import team.flow.core.designsystem.theme.color_primary_kt_flow
import team.flow.core.designsystem.theme.color_primary_mobis
import team.flow.core.designsystem.theme.color_primary_spc

object ColorUtils {

    /** 테마 값에 따라 Primary Color 값을 가져옴. */
    fun getThemeStrOfPrimaryColor(themeStr: String): Color {
        // Matching is exact and case-sensitive, so only the eight listed uppercase strings pick a
        // dedicated color. A lowercase variant, an empty string or any unknown name all return
        // color_main_primary.
        val result: Color = when (themeStr) {
            "KBCAPITAL" -> color_primary_kbcapital
            "KTFLOW" -> color_primary_kt_flow
            "KIA" -> color_primary_kia
            "SPC" -> color_primary_spc
            "MOBIS" -> color_primary_mobis
            "KIMCHANG" -> color_primary_kimchang
            "DGBCAP" -> color_primary_dgbcap
            "HYUNDAI" -> color_primary_hyundai
            else -> color_main_primary
        }

        return result
    }

}
