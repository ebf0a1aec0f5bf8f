/*
 * Merges paged section task responses into an accumulated list, tracking paging info per section,
 * and builds the request for one section's task page. combineSectionTaskList adds an entry to
 * sectionPageInfoMap when a section first arrives and updates its item count on later merges.
 * getOffsetWhenCollapsed walks that map in insertion order, so its result depends on the order in
 * which sections were first merged. Only combining is synchronized on the instance.
 */
package com.brilalin.bizplay.collabo.task.deletage

import android.content.Context
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.task.TaskItem
import com.brilalin.bizplay.collabo.task.model.RequestActSectionTaskList
import com.brilalin.bizplay.collabo.task.model.SectionPageInfo
import core.data.pref.BizPref
import core.model.ResponseActSectionTaskListData

class SectionUtilDelegateImpl : SectionUtilDelegate {
    /**
     * Insertion order is kept by linkedMapOf, and getOffsetWhenCollapsed relies on that order to
     * sum offsets section by section.
     */
    override val sectionPageInfoMap: LinkedHashMap<String, SectionPageInfo> = linkedMapOf()

    @Synchronized
    override fun combineSectionTaskList(existing: ResponseActSectionTaskListData, loaded: ResponseActSectionTaskListData) {
        // Each loaded section is matched to an existing one by sectionSrno; a section with no
        // match is appended.
        val secs = loaded.sectionRecord
        secs.forEach { finalSection ->
            val oldSec = existing.sectionRecord.find  { it.sectionSrno == finalSection.sectionSrno }
            // 기존 섹션 객체가 존재하면
            if (oldSec != null) {
                finalSection.taskRecord?.let { finalTaskList ->
                    // oldSec의 손실 방지
                    val newSecTasks = oldSec.taskRecord?.toMutableList() ?: mutableListOf()
                    // Duplicates are found with contains, so with equals: old [A, B] merged with
                    // loaded [B, C] gives [A, B, C] in that order.
                    finalTaskList.forEach { newTask -> if (!newSecTasks.contains(newTask)) { newSecTasks.add(newTask) } }

                    // Refills the same list instance rather than replacing it, so holders of
                    // oldSec.taskRecord see the merged tasks. A section without a list is replaced
                    // by a copy that carries them.
                    oldSec.taskRecord?.clear()
                    oldSec.taskRecord?.addAll(newSecTasks)
                    if (oldSec.taskRecord == null) existing.sectionRecord[existing.sectionRecord.indexOf(oldSec)] = oldSec.copy(taskRecord = ArrayList(newSecTasks))

                    // 섹션 별로 distinct list size를 중략된 된 아이템 수로 설정해서 offset 구하기
                    val currentSize = newSecTasks.size
                    // Only updates an entry that already exists; this branch never creates paging
                    // info.
                    sectionPageInfoMap[SectionPageInfo.transformIfNoSectionSrno(oldSec.sectionSrno)]?.currentItemCount = currentSize
                }
            } else {
                if (!existing.sectionRecord.contains(finalSection)) {
                    existing.sectionRecord.add(finalSection)
                }

                // New sections are stored under the transformed key, the same key every lookup
                // uses.
                val key = SectionPageInfo.transformIfNoSectionSrno(finalSection.sectionSrno)
                // Replaces any paging info already stored under this key.
                sectionPageInfoMap[key] = SectionPageInfo.from(finalSection)
            }
        }
    }

    override fun createRequestActSectionTaskList(
        context: Context,
        page: Pagination,
        taskItem: TaskItem,
        pgOffset: Int,
        sectionSrno: String
    ): RequestActSectionTaskList {

        // User id, registration time and institution id are read from BizPref on each call, not
        // cached.
        val varUserId = BizPref.Config.getUserId(context)
        val varRgsnDttm = BizPref.Config.getRGSN_DTTM(context)
        val varUseInttId = BizPref.Config.getUseInttId(context)
        val varPageNo = page.pageNo
        val varPagingCnt = page.pageCnt
        val varOffset = pgOffset.toString()
        val varColaboSrno = taskItem.COLABO_SRNO
        val varFilFilterGb = taskItem.FILTER_GB
        val varModifyGb = taskItem.VIEW_GB
        val varFilStts = taskItem.FIL_STTS
        val varFilPriority = taskItem.FIL_PRIORITY
        val varFilStartGubun = taskItem.FIL_START_DT_GUBUN
        val varFilEndGubun = taskItem.FIL_END_DT_GUBUN

        // The flag is "1" only for ORDER_TYPE "STTS" or "END_DT", otherwise "0".
        val varFilStartEnd = if(taskItem.ORDER_TYPE == "STTS" || taskItem.ORDER_TYPE == "END_DT") "1" else "0"
        val varFilOrderType = taskItem.ORDER_TYPE

        return RequestActSectionTaskList(
            varUseInttId,
            varUserId,
            varRgsnDttm,
            varPageNo,
            varPagingCnt,
            varOffset,
            varColaboSrno,
            varModifyGb,
            varFilFilterGb,
            varFilStts,
            varFilPriority,
            varFilStartGubun,
            varFilEndGubun,
            varFilStartEnd,
            varFilOrderType,
            sectionSrno = sectionSrno
        )
    }

    /**
     * 접혔을 때 섹션의 마지막 인덱스
     *
     * @param sectionSrno 섹션 일련번호
     */
    override fun getOffsetWhenCollapsed(sectionSrno: String): Int {
        var offset = 0
        // Adds each section's offset up to and including the matching key. With offsets 5, 3, 4
        // and the second key as target, the result is 8. If no key matches, all sections are
        // summed.
        for ((key, info) in sectionPageInfoMap) {
            offset += info.getOffset()
            if (key == sectionSrno) break
        }
        return offset
    }
}
