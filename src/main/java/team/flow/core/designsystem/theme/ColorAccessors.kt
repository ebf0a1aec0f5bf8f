@file:JvmName("ColorAccessors")

package team.flow.core.designsystem.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/*
 * Other names under which callers read the colours of Color.kt: the capitalised names, the
 * camel-case names and the getter forms. Each returns the colour of Color.kt it names.
 */
val Color_gray_333 = color_gray_333
val Color_gray_6e6e6e = color_gray_6e6e6e
val Color_gray_777 = color_gray_777
val Color_gray_bbb = color_gray_bbb
val Color_gray_ccc = color_gray_ccc
val Color_gray_eee = color_gray_eee
val Color_gray_fff = color_gray_fff

/**
 * Java reads these through getters on ColorAccessors, for example getColorGray333().
 */
val colorGray333 = color_gray_333
val colorGray999 = color_gray_999

fun getColor_gray_555(): Color = color_gray_555
fun getColor_gray_999(): Color = color_gray_999

/**
 * These read from the scheme passed in, so the result follows whichever ColorScheme the caller
 * holds.
 */
fun getAttend(colorScheme: ColorScheme): Color = colorScheme.attend
fun getNotAttend(colorScheme: ColorScheme): Color = colorScheme.notAttend
fun getUndefinedAttend(colorScheme: ColorScheme): Color = colorScheme.undefinedAttend
