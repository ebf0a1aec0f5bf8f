/*
 * Declares eleven callbacks that the detail header calls on its host, none returning a value;
 * three pass the tapped AlarmInfo.Alarm, Tag or Pin, and the rest carry no argument, so any other
 * context comes from the implementer's own state.
 */
package com.brilalin.bizplay.collabo.content.detail.adapter

import com.brilalin.bizplay.collabo.content.detail.AlarmInfo
import com.brilalin.bizplay.collabo.content.detail.Pin
import com.brilalin.bizplay.collabo.content.detail.Tag

/**
 * Clicks in the detail header (alarms, tags, pins, participants and project settings).
 */
interface DetailViewHeaderListener {
    fun showAlarm(alarm: AlarmInfo.Alarm)
    fun showTag(tag: Tag)
    fun showSendienceList()
    fun showHidePinList()
    fun showPin(pin: Pin)
    fun showMoreAlarmList()
    fun showMoreProjectReport()
    fun onClickProjectInvite()
    fun onClickProjectCloseSetting()
    fun onClickFavorites()
    fun updateAlarmAllCheck()
}
