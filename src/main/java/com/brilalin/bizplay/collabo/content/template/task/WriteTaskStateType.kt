/*
 * Each task status has a string code from "0" to "4", a label string resource and a status icon
 * drawable. getStatusEnumType turns a stored code back into its constant. Any code it does not
 * know is treated as REQUEST.
 */
package com.brilalin.bizplay.collabo.content.template.task

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.brilalin.bizplay.collabo.R

enum class WriteTaskStateType(
    @get:JvmName(name = "getValue")
    val value:String,
    @StringRes
    val displayStrResId: Int,
    @DrawableRes
    val displayIconResId:Int
) {

    REQUEST("0", R.string.PRJDETAIL_A_008, R.drawable.task_circle_frame_status_request),
    PROGRESS("1", R.string.PRJDETAIL_A_009, R.drawable.task_circle_frame_status_progress),
    COMPLETE("2", R.string.PRJDETAIL_A_011, R.drawable.task_circle_frame_status_complete),
    HOLD("3", R.string.PRJDETAIL_A_012, R.drawable.task_circle_frame_status_hold),
    FEEDBACK("4", R.string.PRJDETAIL_A_010, R.drawable.task_circle_frame_status_feedback)
    ;

    companion object {
        /**
         * Codes outside "0" to "4", including "", map to REQUEST, the same as "0"; for example,
         * "7" gives REQUEST.
         */
        fun getStatusEnumType(taskStatus: String): WriteTaskStateType {
            return when(taskStatus) {
                REQUEST.value -> REQUEST
                PROGRESS.value -> PROGRESS
                COMPLETE.value -> COMPLETE
                HOLD.value -> HOLD
                FEEDBACK.value -> FEEDBACK
                else -> REQUEST
            }
        }
    }
}
