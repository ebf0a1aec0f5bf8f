package com.brilalin.bizplay.collabo.task.deletage

import android.content.Context
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.task.TaskItem
import com.brilalin.bizplay.collabo.task.model.RequestActSectionTaskList
import com.brilalin.bizplay.collabo.task.model.SectionPageInfo
import core.model.ResponseActSectionTaskListData

/**
 * Keeps per-section paging state for section task lists, keyed by section serial number, and
 * builds the requests for those lists.
 */
interface SectionUtilDelegate {

    // sectionSrno, sectionPageInfo
    val sectionPageInfoMap: LinkedHashMap<String, SectionPageInfo>

    /**
     * 섹션별로 페이징 정보 개별 관리하면서 섹션별 목록 합치기
     *
     * 각 섹션별로 태스크 목록을 합치는 로직만 별도로 추출
     *
     * @param existing 기존 목록
     * @param loaded 합칠 객체
     */
    fun combineSectionTaskList(existing: ResponseActSectionTaskListData, loaded: ResponseActSectionTaskListData)

    /**
     * Builds the request for one page of section tasks. An empty sectionSrno is passed through
     * unchanged.
     */
    fun createRequestActSectionTaskList(
        context: Context,
        page: Pagination,
        taskItem: TaskItem,
        pgOffset: Int = 0,
        sectionSrno: String = ""
    ): RequestActSectionTaskList

    /**
     * 접혔을 때 섹션의 마지막 인덱스
     *
     * @param sectionSrno 섹션 일련번호
     */
    fun getOffsetWhenCollapsed(sectionSrno: String): Int
}
