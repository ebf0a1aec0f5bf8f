/*
 * Turns a subscribe-calendar response into a flat list of adapter items and appends them to the
 * caller's list. getSubscribeCalendarList reads CalendarConfig.subscribeOption to choose the
 * sections, then fills them in a fixed order: the personal or team-department section, then the
 * group section, then the project section. Each section writes its header first and then its
 * sorted items. When the response is null, only the headers are added. Nothing is cleared, so the
 * caller must pass an empty list or items will repeat.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.delegate

import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.calendar.miraeasset.adapter.SubscribeCalendarListAdapter.AdapterItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.adapter.SubscribeCalendarListAdapter.HeaderId
import com.brilalin.bizplay.collabo.calendar.miraeasset.adapter.isMyCalendar
import com.brilalin.bizplay.collabo.calendar.miraeasset.adapter.isTeamDepartment
import com.brilalin.bizplay.collabo.calendar.miraeasset.constant.CalendarConfig
import com.brilalin.sws.comm.util.toIntOrZero
import core.data.pref.BizPref
import core.model.ResponseActGetSubscribeData

/**
 * 구독 캘린더 응답 데이터를 설정에 따라 어댑터 항목 목록으로 구성한다.
 * */
class ProvideSubscribeCalendarImpl: ProvideSubscribeCalendar {

    /**
     * Screen order follows the order of these calls. Calling twice on the same list duplicates
     * every section.
     */
    override fun getSubscribeCalendarList(data: ResponseActGetSubscribeData?, calendarList: MutableList<AdapterItem>) {
        with(CalendarConfig) {
            // 공유 캘린더 추가
            if (subscribeOption.isSubscribeCalendar()) {
                // Team-department mode replaces the personal section rather than adding to it, so
                // at most one of the two runs.
                if (subscribeOption.isTeamDepartmentCalendar()) {
                    // 팀 부서 캘린더
                    getSubscribeTeamDepartmentCalendar(data, calendarList)
                } else {
                    // 개인 캘린더
                    getSubscribeCalendar(data, calendarList)
                }
            }

            // 그룹 공유 캘린더 추가
            if (subscribeOption.isGroupCalendar())  getGroupCalendar(data, calendarList)

            // 프로젝트 캘린더 추가
            if (subscribeOption.isProjectCalendar()) getProjectCalendar(data, calendarList)
        }
    }

    /** 그룹 공유 캘린더 목록 */
    override fun getGroupCalendar(
        data: ResponseActGetSubscribeData?,
        calendarList: MutableList<AdapterItem>,
    ) {
        val headerId = HeaderId.SubscribeGroupCalendar.value
        val isGroup = true
        calendarList.add(
            AdapterItem.Header(
                id = headerId,
                isExpanded = true,
                isOwner = false,
                isGroup = isGroup,
            )
        )
        // A null response or null group record list still leaves the section header. Groups are
        // appended in ascending orderNum.
        data?.subscribeGroupRec.orEmpty().sortedBy { it.orderNum }.forEach {
            val isGroupHeader = true
            // A group starts expanded only when acvtYn is exactly "Y". Any other value, null
            // included, starts collapsed.
            val isExpand = (it.acvtYn == "Y")
            calendarList.add(
                AdapterItem.GroupHeader(
                    id = HeaderId.GroupCalendar.value,
                    orderNum = it.orderNum.orEmpty(),
                    groupCode = it.groupCd.orEmpty(),
                    groupName = it.groupNm.orEmpty(),
                    isExpanded = isExpand,
                )
            )

            // Each group header is followed directly by its own member items, so groups and
            // members interleave in the flat list.
            val subscribeGroupCalendarList = it.subscribeRec?.map {
                AdapterItem.SubscribeGroupCalendarItem.from(it) } ?: emptyList()

            // 그룹 리스트업
            calendarList.addAll(subscribeGroupCalendarList.sortedWith(compareBy<AdapterItem.SubscribeGroupCalendarItem> { it.otptSqnc }.thenBy { it.name }))
        }
    }

    /** 프로젝트 캘린더 목록 */
    override fun getProjectCalendar(
        data: ResponseActGetSubscribeData?,
        calendarList: MutableList<AdapterItem>,
    ) {
        val headerId = HeaderId.SubscribeProjectCalendar.value
        val isHeader = true
        val isGroup = true
        // The variable named isGroup is passed as isProject, while isGroup itself is false, which
        // marks this header as the project section.
        calendarList.add(
            AdapterItem.Header(
                id = headerId,
                isExpanded = isHeader,
                isOwner = false,
                isGroup = false,
                isProject = isGroup,
            )
        )

        val subscribeProjectCalendarList = (data?.subscribeProjectRec.orEmpty())
        // otptSqnc is compared as an integer through toIntOrZero, so "2" sorts before "10", with
        // ties broken by title. Records are sorted before they are mapped to items.
        calendarList.addAll(subscribeProjectCalendarList.sortedWith(compareBy<ResponseActGetSubscribeData.SubscribeProjectRec> { it.otptSqnc.toIntOrZero() }.thenBy {
            it.ttl
        }).map {
            AdapterItem.SubscribeProjectCalendarItem.from(it)
        })
    }

    /** 개인 공유 캘린더 목록 */
    override fun getSubscribeCalendar(
        data: ResponseActGetSubscribeData?,
        calendarList: MutableList<AdapterItem>,
    ) {
        val headerId = HeaderId.MyCalendar.value
        val isHeader = true
        val isDecorationVisible = true
        calendarList.add(
            AdapterItem.Header(
                id = headerId,
                isExpanded = isHeader,
                isOwner = isDecorationVisible,
            )
        )
        // Splits items into own (true) and other (false) buckets. A bucket with no items is
        // absent, so its lookup returns null.
        val subscribeCalendar = (data?.subscribeRec?.map {
            AdapterItem.SubscribeCalendarItem.from(it)
        } ?: emptyList()).let {
            it.groupBy { it.isMyCalendar() }
        }

        // Own calendars are ordered only by the ordinal of their type. sortedBy is stable, so ties
        // keep response order.
        subscribeCalendar.get(true)?.sortedBy { it.type.ordinal }?.let {
            calendarList.addAll(it)
        }

        // This second header is added even when there are no other calendars.
        calendarList.add(
            AdapterItem.Header(
                id = HeaderId.SubscribeCalendar.value,
                isExpanded = true,
                isOwner = false,
            )
        )
        val otherCalendarList = subscribeCalendar[false]
            ?.sortedWith(compareBy<AdapterItem.SubscribeCalendarItem> { it.otptSqnc }.thenBy { it.name })
            ?: emptyList()

        calendarList.addAll(otherCalendarList)
    }

    /** 팀 부서 공유 캘린더 목록 */
    fun getSubscribeTeamDepartmentCalendar(
        data: ResponseActGetSubscribeData?,
        calendarList: MutableList<AdapterItem>
    ) {
        calendarList.add(
            AdapterItem.Header(
                id = HeaderId.MyCalendar.value,
                isExpanded = true,
                isOwner = true,
            )
        )

        // 구독 캘린더 항목 변환
        val allSubscribeList: List<AdapterItem.SubscribeCalendarItem> = (data?.subscribeRec?.map {
            AdapterItem.SubscribeCalendarItem.from(it)
        } ?: emptyList())

        // 사용자 본인 캘린더 추출
        val myCalendar = allSubscribeList.groupBy { it.isMyCalendar() }.get(true)?.sortedWith(compareBy<AdapterItem.SubscribeCalendarItem> { it.otptSqnc }.thenBy { it.name })?.toMutableList()
        // removeMyCalendarIndex stays 0 when the user's entry is missing or already first, and in
        // both cases no move happens.
        run {
            var removeMyCalendarIndex = 0

            // 내 캘린더 추출
            run breaking@{
                // 내 캘린더를 최상단으로 이동 시킨다. 그래서 마지막에 인덱스 값이 0보다 크다면 목록 순서를 변경한다.
                myCalendar?.forEachIndexed { index, collaboGroupMember ->
                    if (collaboGroupMember.userId == BizPref.Config.getUserId(Collabo.context)) {
                        removeMyCalendarIndex = index
                        // Leaves the labeled run block at the first item whose userId matches the
                        // stored user id. Later matches are ignored.
                        return@breaking
                    }
                }
            }

            // 최상단 이동
            if (removeMyCalendarIndex > 0) {
                // Example: [A, B, Me] has a match at index 2, so removal and insertion at 0 yield
                // [Me, A, B]. The list was copied with toMutableList so this reordering is
                // possible.
                val myCalendarItem = myCalendar?.removeAt(removeMyCalendarIndex)
                myCalendarItem?.let { myCalendar?.add(0, it) }
            }
        }

        calendarList.addAll(myCalendar ?: emptyList())

        calendarList.add(
            AdapterItem.Header(
                id = HeaderId.TeamDepartmentCalendar.value,
                isExpanded = true,
                isOwner = false,
                isTeamDepartment = true,
            )
        )

        // 부서 리스트
        val teamDepartmentCalendarList = allSubscribeList.filter { it.isTeamDepartment() }
        // Team-department items are filtered from all converted items, not only from the non-own
        // bucket.
        calendarList.addAll(teamDepartmentCalendarList.sortedWith(compareBy<AdapterItem.SubscribeCalendarItem> { it.otptSqnc }.thenBy { it.name }))

        // The final section lists items that are neither own nor team-department, sorted by
        // otptSqnc and then name.
        calendarList.add(
            AdapterItem.Header(
                id = HeaderId.SubscribeCalendar.value,
                isExpanded = true,
                isOwner = false,
            )
        )
        // 개인 리스트
        calendarList.addAll(allSubscribeList.asSequence().groupBy { it.isMyCalendar() }.get(false)?.sortedWith(compareBy<AdapterItem.SubscribeCalendarItem> { it.otptSqnc }.thenBy { it.name })?.filter { !it.isTeamDepartment() } ?: emptyList())
    }
}
