/*
 * Maps each feature that needs an upgrade to the drawable and string resources the upgrade popup
 * shows for it. The popup receives one constant as a serializable intent extra and reads every
 * field in bindCategory.
 */
package com.brilalin.bizplay.collabo.upgrade.types

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.brilalin.bizplay.collabo.R

/**
 * extraIconResId defaults to null, so a constant may omit it; the popup then loads no background
 * image, as with APPLY_ROUTINE, the only constant without one.
 */
enum class UpgradeCategory(
    @DrawableRes val logoResId: Int,
    @StringRes  val titleResId : Int,
    @StringRes  val subTitleResId: Int,
    @StringRes val hyperLinkStrResId: Int,
    @StringRes val hyperLinkResId: Int,
    @DrawableRes val extraIconResId: Int? = null
){
    APPLY_ROUTINE_POPUP(
        R.drawable.ic_routine_logo,
        R.string.ROUTINE_A_005,
        R.string.ROUTINE_A_016,
        R.string.ROUTINE_A_017,
        R.string.repeat_banner_link,
        R.drawable.ic_routine_background
    ),

    /**
     * Uses a chat string for its link text and shares its link address with APPLY_ROUTINE_POPUP.
     */
    APPLY_ROUTINE(
        R.drawable.ic_routine_introduce,
        R.string.ROUTINE_A_106,
        R.string.ROUTINE_A_008,
        R.string.CHAT_A_045,
        R.string.repeat_banner_link
    ),

    APPLY_EDMS(
        R.drawable.ic_edms_logo,
        R.string.HOME_A_160,
        R.string.UPGRADE_A_105,
        R.string.ROUTINE_A_017,
        R.string.edms_banner_link,
        R.drawable.ic_edms_background
    ),

    APPLY_CALENDAR(
        R.drawable.ic_calendar_logo,
        R.string.UPGRADE_A_104,
        R.string.UPGRADE_A_107,
        R.string.ROUTINE_A_017,
        R.string.calendar_banner_link,
        R.drawable.ic_calendar_background
    ),

    APPLY_MAIL(
        R.drawable.ic_mail_logo,
        R.string.UPGRADE_A_103,
        R.string.UPGRADE_A_106,
        R.string.ROUTINE_A_017,
        R.string.mail_banner_link,
        R.drawable.ic_mail_background
    ),
    ;
}
