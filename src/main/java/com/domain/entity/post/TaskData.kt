/*
 * Pairs two identifiers; only colaboCommtSrno must be given, colaboSrno defaults to empty.
 */
package com.domain.entity.post

data class TaskData(
    var colaboSrno: String = "",
    var colaboCommtSrno: String,
)
