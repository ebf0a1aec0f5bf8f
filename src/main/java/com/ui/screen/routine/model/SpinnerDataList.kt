/*
 * Holds the option lists for the routine-writing spinners and finds an entry in the upload
 * time-zone list.
 */
package com.ui.screen.routine.model

data class SpinnerDataList(
    val weekList: List<String>,
    val afterWeekList: List<String>,
    val dayList: List<String>,
    val afterDayList: List<String>,
    val weekOrderList: List<String>,
    val afterMonthList: List<String>,
    val uploadTimeZoneList: List<String>
) {
    /**
     * Scans in order and matches by substring, so the first matching entry wins; returns -1 when
     * nothing matches or the list is empty.
     */
    fun findTimeZoneIndex(gmtStr: String): Int {
        for (index in uploadTimeZoneList.indices) {
            if (uploadTimeZoneList[index].contains(gmtStr)) return index
        }
        return -1
    }
}
