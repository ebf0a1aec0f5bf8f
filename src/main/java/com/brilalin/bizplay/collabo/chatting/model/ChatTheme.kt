/*
 * Describes one chat color theme by a hex code stored without '#', adding the prefix only when a
 * color string is returned.
 */
package com.brilalin.bizplay.collabo.chatting.model

data class ChatTheme(var type: Int,
                     var themeCode: String = THEME_COLOR_WHITE,
                     var themeUrl: String? = "") {

    var isEmpty: Boolean = false

    fun themeColor() = addHashPrefix(themeCode)

    fun isNeedOutline() = themeCode == THEME_COLOR_WHITE || themeCode == THEME_COLOR_GRAY

    /**
     * White and gray themes get the outline color here, while any other code gives itself, e.g.
     * 'ff0000' gives '#ff0000'.
     */
    fun checkedBackgroundColor() = if(isNeedOutline()) addHashPrefix(THEME_COLOR_OUTLINE)
    else addHashPrefix(themeCode)

    fun checkedIconColor() = if(themeCode == THEME_COLOR_WHITE) addHashPrefix(THEME_COLOR_OUTLINE)
    else addHashPrefix(THEME_COLOR_WHITE)

    fun isNeedCheckIcon() = themeCode == THEME_COLOR_WHITE

    /**
     * Removes every '#' on both sides, so 'ffffff' and '#ffffff' count as equal.
     */
    fun isSameThemeCode(code: String) = themeCode.replace("#", "") == code.replace("#", "")

    private fun addHashPrefix(color: String) = "#$color"

    companion object {
        const val THEME_COLOR_WHITE = "ffffff"
        const val THEME_COLOR_GRAY = "eeeeee"
        const val THEME_COLOR_OUTLINE = "dddddd"
    }
}
