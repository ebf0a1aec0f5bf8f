/*
 * Subtask record; colaboCommtSrno and taskSrno must be given, the other fields default to empty
 * strings.
 */
package com.domain.entity.post

data class SubtaskData(
    var colaboSrno: String = "",
    var colaboCommtSrno: String,
    var taskSrno: String,
    var subtaskColaboCommtSrno: String = "",
    var subtaskName: String = ""
)
