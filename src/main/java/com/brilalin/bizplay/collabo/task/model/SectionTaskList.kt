/*
 * Holds nullable section task data, collapsed section numbers and a response-changed flag
 * together.
 */
package com.brilalin.bizplay.collabo.task.model

import core.model.ResponseActSectionTaskListData

data class SectionTaskList(
    val data: ResponseActSectionTaskListData?,
    val collapsedSectionSrnoSet: Set<String>,
    val responseDataChanged: Boolean
)
