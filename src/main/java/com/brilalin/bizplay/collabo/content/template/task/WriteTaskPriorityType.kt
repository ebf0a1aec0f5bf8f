/*
 * Priority levels paired with their string codes, from empty for none up to "3".
 */
package com.brilalin.bizplay.collabo.content.template.task

enum class WriteTaskPriorityType(val value:String) {
    NOT_SELECT(""),
    LOW("0"),
    NORMAL("1"),
    HIGH("2"),
    VERY_HIGH("3")
    ;
    companion object{
        fun getPriorityEnumType(taskPriority:String): WriteTaskPriorityType {
            // Any string other than "0", "1", "2" or empty, including "3", maps to VERY_HIGH.
            return when(taskPriority){
                "0" -> LOW
                "1" -> NORMAL
                "2" -> HIGH
                "" -> NOT_SELECT
                else -> VERY_HIGH
            }
        }
    }
}
