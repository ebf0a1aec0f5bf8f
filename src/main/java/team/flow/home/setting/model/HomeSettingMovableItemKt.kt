/*
 * Converts between home tab settings, widget data and HomeSettingMovableItem rows. Titles come
 * from string resources chosen by a case-insensitive name or key, and an unknown name or key makes
 * a conversion return null.
 */
@file:JvmName("HomeSettingMovableItemKt")

package team.flow.home.setting.model

import core.conf.Conf
import core.model.home.HomeTabSetting
import core.model.home.HomeTabWidgetData

import team.flow.feature.home.R
import team.flow.home.model.HomeTaskType

/**
 * Uppercases first, so "myPost" gives R.string.MORE_A_010.
 */
fun findTitleRes(name: String): Int? {
    // Only OLDCALENDAR depends on Conf.isCloud(); CALENDAR always gives MORE_A_007.
    return when (name.uppercase()) {
        "MYPOST" -> R.string.MORE_A_010
        "RECEIVEMAILBOX" -> R.string.HOME_A_157
        "BOOKMARK" -> R.string.MORE_A_008
        "TODAYSCHEDULE" -> R.string.HOME_A_148
        "MYPROJECT" -> R.string.DRAWER_A_001
        "ORGANIZATION" -> R.string.MORE_A_073
        "OLDCALENDAR" -> if (Conf.isCloud()) R.string.CALENDAR_EVENT_016
        else R.string.MORE_A_007
        "EDMS" -> R.string.HOME_A_160
        "MAIL" -> R.string.MORE_A_KRX_003
        "TASKS" -> R.string.MORE_A_082
        "CALENDAR" -> R.string.MORE_A_007
        "DIRECTTASK" -> R.string.HOME_A_139
        "MENTION" -> R.string.MORE_A_009
        "CONTACT" -> R.string.MORE_A_011
        "SELECTPROJECT" -> R.string.HOME_A_177
        "FILESSTORAGE" -> R.string.MORE_A_006
        "TEMPORARYPOST" -> R.string.TEMPORARY_POST_000
        else -> {
            null
        }
    }
}

/**
 * Null serial numbers become empty strings, and itemName is always empty.
 */
fun HomeSettingMovableItem.toDomain() =
    HomeTabSetting(
        settingSrno = settingSrno.orEmpty(),
        colaboSrno = colaboSrno.orEmpty(),
        itemSrno = srno,
        itemName = "",
        isActive = isChecked,
        isEnabled = isEnabled
    )

/**
 * Returns null when itemName matches no title.
 */
fun HomeTabSetting.toUiModel() =
    findTitleRes(itemName)?.let {
        HomeSettingMovableItem(
            srno = itemSrno,
            title = it,
            isChecked = isActive,
            isEnabled = isEnabled,
            settingSrno = settingSrno,
            colaboSrno = colaboSrno
        )
    }

/**
 * Known keys map to a HomeTaskType that supplies the title and subtitle, e.g.
 * "task_requested_this_week" becomes THEIR_TASK_THIS_WEEK.
 */
fun HomeTabWidgetData.toSettingUiModel() =
    when (settingKey.uppercase()) {
        "TASK_ASSIGNED_TODAY" -> HomeTaskType.MY_TASK_TODAY
        "TASK_ASSIGNED_THIS_WEEK" -> HomeTaskType.MY_TASK_THIS_WEEK
        "TASK_ASSIGNED_THIS_MONTH" -> HomeTaskType.MY_TASK_THIS_MONTH
        "TASK_REQUESTED_TODAY" -> HomeTaskType.THEIR_TASK_TODAY
        "TASK_REQUESTED_THIS_WEEK" -> HomeTaskType.THEIR_TASK_THIS_WEEK
        "TASK_REQUESTED_THIS_MONTH" -> HomeTaskType.THEIR_TASK_THIS_MONTH
        else -> null
    }?.let {
        // Widget rows are always enabled and leave settingSrno null.
        HomeSettingMovableItem(
            srno = widgetSrno,
            title = it.title,
            subTitle = it.subTitle,
            isChecked = isActive,
            isEnabled = true,
            colaboSrno = colaboSrno
        )
    }
