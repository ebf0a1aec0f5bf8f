package com.brilalin.bizplay.collabo.task.chart

/**
 * One share of the task report pie: its colour and its count.
 */
class PieSlice {
    var color: Int = 0
    /**
     * PieGraph draws a negative value as zero.
     */
    var value: Int = 0
}
