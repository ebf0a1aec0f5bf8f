/*
 * Progress percentages from 100 down to 0 in steps of ten, with a lookup from the stored string to
 * the matching constant.
 */
package com.brilalin.bizplay.collabo.content.template.task

enum class WriteTaskProgressType(
    val value:String
){
    HUNDRED("100"),
    NINETY("90"),
    EIGHTY("80"),
    SEVENTY("70"),
    SIXTY("60"),
    FIFTY("50"),
    FORTY("40"),
    THIRTY("30"),
    TWENTY("20"),
    TEN("10"),
    ZERO("0")
    ;

    companion object {

        /**
         * Needs an exact string match, so inputs such as "", "55" or " 90" all fall through to
         * ZERO.
         */
        fun getProgressEnumType(taskPriority: String): WriteTaskProgressType {
            return when(taskPriority) {
                HUNDRED.value -> HUNDRED
                NINETY.value -> NINETY
                EIGHTY.value -> EIGHTY
                SEVENTY.value -> SEVENTY
                SIXTY.value -> SIXTY
                FIFTY.value -> FIFTY
                FORTY.value -> FORTY
                THIRTY.value -> THIRTY
                TWENTY.value -> TWENTY
                // ZERO needs no branch of its own because the else case returns it.
                TEN.value -> TEN
                else -> ZERO
            }
        }
    }
}
