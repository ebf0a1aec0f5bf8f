/*
 * Defines the app's fixed palette as top-level Compose Color values, each built from a Long
 * literal. It also adds ColorScheme extension properties that return chosen palette entries. No
 * state is held here. Theme.kt passes a few of these values into the light Material color scheme.
 * Some values derive from others, so an edit to a base value carries through to them: the _bg
 * colors copy the multi colors, and several extensions return palette vals.
 */
package team.flow.core.designsystem.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * Color(Long) reads ARGB from the low 32 bits of the value, with alpha in the top byte of those
 * bits. This val also backs checkedTint, toolbar and the primary role of flowColorScheme, so
 * changing it restyles all of those.
 */
val color_main_primary = Color(4284434908L)
val color_primary_hyundai = Color(4278201439L)
val color_primary_kia = Color(4290450987L)
val color_primary_mobis = Color(4278209415L)
val color_primary_joins = Color(4293173268L)
val color_primary_kimchang = Color(4280690214L)
val color_primary_kbcapital = Color(4294953984L)
val color_primary_kt_flow = Color(4283190350L)
val color_primary_spc = Color(4280202732L)
/**
 * Same literal as color_main_primary but a separate val, so editing one leaves the other
 * unchanged.
 */
val color_primary_text = Color(4284434908L)
val color_primary_text_joins = Color(4280361248L)
val color_primary_basic_joins = Color(4294967295L)
val color_primary_dark = Color(1099499587220L)
val color_primary_dark_joins = Color(4293173268L)
val color_primary_dgbcap = Color(4279408623L)
val color_main_d01 = Color(4284170488L)
val color_main_d02 = Color(4286600191L)
val color_main_d03 = Color(4285621187L)
val color_main_l01 = Color(4291215087L)
val color_main_l02 = Color(4292925951L)
val color_main_l03 = Color(4293518847L)
val color_main_l04 = Color(4293453301L)
val color_main_l05 = Color(4293848313L)
val color_onBackground =  Color(4293914612L)
val color_accent_peach_d = Color(4294928488L)
val color_accent_peach_l = Color(4294960870L)
val color_accent_mint_d = Color(4278372271L)
val color_accent_mint_l = Color(4291818995L)
val color_accent_yellow_d = Color(4294954529L)
val color_accent_yellow_l = Color(4294963403L)
val color_accent_sky_d = Color(4278239467L)
val color_accent_sky_l = Color(4291424255L)
val color_gray_333 = Color(4281545523L)
val color_gray_555 = Color(4283782485L)
val color_gray_6e6e6e = Color(4285427310L)
/**
 * Literals without an L suffix here and below are above Int's range, so Kotlin types them as Long
 * and they use the same Color(Long) overload.
 */
val color_gray_777 = Color(4286019447)
val color_gray_999 = Color(4288256409L)
val color_gray_aaa = Color(4289374890L)
val color_gray_bbb = Color(4290493371L)
val color_gray_ccc = Color(4291611852L)
val color_gray_ddd = Color(4292730333L)
val color_gray_eee = Color(4293848814L)
val color_gray_f3f3f3 = Color(4294177779L)
val color_gray_faf9f9 = Color(4294638073L)
val color_gray_fff = Color(4294967295L)
val color_gray_clear = Color(1095233437695L)

val color_task_request = Color(4278235903L)
val color_task_progress = Color(4278235164L)
val color_task_feedback = Color(4294801664)
val color_task_complete = Color(4282395293)
/**
 * Shares its literal with color_gray_777. Several task colors also repeat project color literals:
 * request and sky, progress and green, feedback and orange. Each is still its own val.
 */
val color_task_hold = Color(4286019447)

val color_project_mint = Color(4278235548)
val color_project_green = Color(4278235164L)
val color_project_yellow = Color(4294948864L)
val color_project_orange = Color(4294801664)
val color_project_red = Color(4294915124L)
val color_project_pink = Color(4294925482)
val color_project_sky = Color(4278235903)
val color_project_blue = Color(4278216447L)
val color_project_purple = Color(4287299818)
val color_project_black = Color(4279308561)
val color_project_gray = Color(4288256409)
val color_project_white = Color(4292730333)

val color_multi_01 = Color(4294915638)
val color_multi_02 = Color(4294407680)
val color_multi_03 = Color(4293508608)
val color_multi_04 = Color(4283936256)
val color_multi_05 = Color(4278431880)
val color_multi_06 = Color(4278230240)
val color_multi_07 = Color(4282531269)
val color_multi_08 = Color(4288032740)
val color_multi_09 = Color(4292813023)
val color_multi_10 = Color(4282927176)

/**
 * copy replaces the alpha with 0.3 and keeps red, green and blue, so each background is its multi
 * color at 30% opacity, whatever alpha the base had.
 */
val color_multi_01_bg = color_multi_01.copy(alpha = 0.3f)
val color_multi_02_bg = color_multi_02.copy(alpha = 0.3f)
val color_multi_03_bg = color_multi_03.copy(alpha = 0.3f)
val color_multi_04_bg = color_multi_04.copy(alpha = 0.3f)
val color_multi_05_bg = color_multi_05.copy(alpha = 0.3f)
val color_multi_06_bg = color_multi_06.copy(alpha = 0.3f)
val color_multi_07_bg = color_multi_07.copy(alpha = 0.3f)
val color_multi_08_bg = color_multi_08.copy(alpha = 0.3f)
val color_multi_09_bg = color_multi_09.copy(alpha = 0.3f)
val color_multi_10_bg = color_multi_10.copy(alpha = 0.3f)

val color_multi_01_txt = Color(4285857792)
val color_multi_02_txt = Color(4290588416)
val color_multi_03_txt = Color(4285682176)
val color_multi_04_txt = Color(4278216207)
val color_multi_05_txt = Color(4278213454)
val color_multi_06_txt = Color(4278211519)
val color_multi_07_txt = Color(4282395293)
val color_multi_08_txt = Color(4280360337)
val color_multi_09_txt = Color(4287176081)
/**
 * Same literal as color_multi_10, so this text color and its base are identical.
 */
val color_multi_10_txt = Color(4282927176)

// 멜 컬러
val color_mail_red = Color(4294901760)

/**
 * These getters ignore the receiver's own values and return fixed colors, so colorScheme.toolbar
 * gives the same result under any ColorScheme.
 */
val ColorScheme.whiteTint: Color @ReadOnlyComposable get() = Color.White
val ColorScheme.checkedTint: Color @ReadOnlyComposable get() = color_main_primary
val ColorScheme.unCheckedTint: Color @ReadOnlyComposable get() = color_gray_aaa
/**
 * attend and notAttend use inline literals that are not in the palette above.
 */
val ColorScheme.attend: Color @ReadOnlyComposable get() = Color(4278236821)
val ColorScheme.undefinedAttend: Color @ReadOnlyComposable get() = color_gray_777
val ColorScheme.notAttend: Color @ReadOnlyComposable get() = Color(4293935425)
val ColorScheme.toolbar: Color @ReadOnlyComposable get() = color_main_primary
val ColorScheme.toolbarContent: Color @ReadOnlyComposable get() = Color.White
