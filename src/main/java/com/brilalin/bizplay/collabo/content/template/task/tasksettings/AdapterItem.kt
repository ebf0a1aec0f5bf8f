/*
 * Defines list items that share an id and a mutable selected flag; Section builds one from a
 * section record, taking its serial number as the id and starting unselected.
 */
package com.brilalin.bizplay.collabo.content.template.task.tasksettings

import com.brilalin.bizplay.collabo.task.model.ResponseActSectionListData

sealed class AdapterItem {
    abstract val id: String
    /**
     * Declared var so selection can change on an item in place.
     */
    abstract var selected: Boolean

    data class Section(
        val sectionSrno: String,
        val sectionName: String,
        override var selected: Boolean = false
    ) : AdapterItem() {

        override val id: String
            get() = sectionSrno

        companion object {
            fun from(sectionRecord: ResponseActSectionListData.SectionRecord): Section {
                return Section(
                    sectionSrno = sectionRecord.sectionSrno,
                    sectionName = sectionRecord.sectionName,
                )
            }
        }
    }
}
