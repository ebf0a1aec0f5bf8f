/*
 * Tracks paging for one section's task list. `from` builds it from a server section record, and
 * the two mutable counts then drive getOffset and getShowMore. `clear` resets the paging and the
 * loaded count but keeps filterCount and the section number.
 */
package com.brilalin.bizplay.collabo.task.model

import com.brilalin.bizplay.collabo.comm.util.Pagination

import core.model.ResponseActSectionTaskListData

data class SectionPageInfo(
    val page: Pagination,
    val sectionSrno: String,
    var filterCount: Int,
    var currentItemCount: Int,
) {
    fun clear() {
        page.initialize()
        currentItemCount = 0
    }

    /**
     * Tasks not yet loaded, e.g. filterCount 25 with 10 shown gives 15.
     */
    fun getOffset(): Int = filterCount - currentItemCount
    fun getShowMore(): Boolean = filterCount > currentItemCount

    companion object {
        /**
         * A filterCount that is null or not an integer becomes 0; for example, "25" with 10 task
         * records sets morePageYN to true and gives an offset of 15.
         */
        fun from(section: ResponseActSectionTaskListData.SectionRecord): SectionPageInfo {
            val totalCount = section.filterCount?.toIntOrNull() ?: 0
            val itemCount = section.taskRecord?.size ?: 0

            return SectionPageInfo(
                page = Pagination().apply {
                    setMorePageYN(totalCount > itemCount)
                },
                filterCount = totalCount,
                currentItemCount = itemCount,
                sectionSrno = transformIfNoSectionSrno(section.sectionSrno)
            )
        }

        fun transformIfNoSectionSrno(sectionSrno: String): String {
            return when {
                // Both the NO_SECTION marker and a blank or whitespace-only number map to "0".
                sectionSrno == "NO_SECTION" -> "0"
                sectionSrno.isBlank() -> "0"
                else -> sectionSrno
            }
        }
    }
}
