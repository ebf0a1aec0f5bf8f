/*
 * Copies one project-info response into the DetailViewModel's values, choosing the parts by the
 * ProjectInfo case. Tag, task report, pin, alarm and setting each update only their own value, and
 * any other case applies all five. The setting parts also turn the disable timestamp into whole
 * days from today's midnight. The optional callback runs last, after the values are set.
 */
package com.brilalin.bizplay.collabo.content.detail

import com.brilalin.bizplay.collabo.content.detail.data.ProjectInfo
import com.brilalin.bizplay.collabo.content.detail.data.ResponseActProjectInfo
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

private fun DetailViewModel.applyProjectInfo(data: ResponseActProjectInfo.ResponseActProjectInfoData, gubun: ProjectInfo, callback: (() -> Unit)?){
    when (gubun) {
        ProjectInfo.TAG ->{
            // A null record leaves the current value untouched, and the same holds for each
            // ?.apply below.
            data.tagRecord?.apply { tagList.value = Tag.of(this) }
        }
        ProjectInfo.TASK_REPORT ->{
            // Only the first report is used, so an empty list throws IndexOutOfBoundsException
            // here.
            data.taskReportRecord?.apply { taskReport.value = TaskReport.of(this[0]) }

        }
        ProjectInfo.PIN ->{
            data.pinRecord?.apply { pinList.value = Pin.of(this) }

        }
        ProjectInfo.ALARM ->{
            // Unlike the other cases, this one always assigns, building AlarmInfo from the whole
            // response.
            alarmInfo.value = updateAlarmTaskName(context, AlarmInfo.of(data))

        }
        ProjectInfo.SETTING ->{
            data.projectSetting?.apply {
                var disableDay = "999"
                if(this[0].disableDttm != null && this[0].disableDttm!!.isNotEmpty()){
                    val simpDtFmt = SimpleDateFormat("yyyyMMddHHmmss")
                    simpDtFmt.timeZone = TimeZone.getTimeZone("Asia/Seoul")
                    val calendar = Calendar.getInstance()
                    calendar[Calendar.HOUR_OF_DAY] = 0
                    calendar[Calendar.MINUTE] = 0
                    calendar[Calendar.SECOND] = 0
                    // Formatting to the seconds pattern and parsing back drops the milliseconds,
                    // so the difference is whole seconds.
                    val nowDate = simpDtFmt.format(calendar.time)
                    val diffTime = (simpDtFmt.parse(this[0].disableDttm).time - simpDtFmt.parse(nowDate).time) / 1000
                    // Integer division truncates toward zero: a disable time 3 days 12 hours after
                    // midnight gives 302400 s and a diffDay of 3, and a past time gives a negative
                    // count.
                    val diffDay = diffTime / (60 * 60 * 24) // 초 * 시 * 일 (24시간)
                    // Counts above 999 are capped to the string 999.
                    disableDay = if (diffDay <= 999L) diffDay.toString() else "999"
                    disableDttm.value = disableDay
                }

                projectSetting.value = Project.of(this[0])
            }
        }
        else -> {
            // Other cases refresh all five parts in the order below.
            data.taskReportRecord?.apply { taskReport.value = TaskReport.of(this[0]) }
            data.pinRecord?.apply { pinList.value = Pin.of(this) }
            data.tagRecord?.apply { tagList.value = Tag.of(this) }
            alarmInfo.value = updateAlarmTaskName(context, AlarmInfo.of(data))

            data.projectSetting?.apply {
                var disableDay = "999"
                if(this[0].disableDttm != null && this[0].disableDttm!!.isNotEmpty()){
                    val simpDtFmt = SimpleDateFormat("yyyyMMddHHmmss")
                    simpDtFmt.timeZone = TimeZone.getTimeZone("Asia/Seoul")
                    val calendar = Calendar.getInstance()
                    calendar[Calendar.HOUR_OF_DAY] = 0
                    calendar[Calendar.MINUTE] = 0
                    calendar[Calendar.SECOND] = 0
                    val nowDate = simpDtFmt.format(calendar.time)
                    val diffTime = (simpDtFmt.parse(this[0].disableDttm).time - simpDtFmt.parse(nowDate).time) / 1000
                    val diffDay = diffTime / (60 * 60 * 24) // 초 * 시 * 일 (24시간)
                    disableDay = if (diffDay <= 999L) diffDay.toString() else "999"
                    disableDttm.value = disableDay
                }

                projectSetting.value = Project.of(this[0])
            }
        }
    }
    callback?.let { it() }
}
