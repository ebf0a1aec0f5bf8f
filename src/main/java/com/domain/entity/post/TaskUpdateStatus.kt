/*
 * Lists the task fields that can be updated, each with a string code.
 */
package com.domain.entity.post

enum class TaskUpdateStatus(val status: String){
    /**
     * The status code can differ from the constant name, as here and for END_DATE and STATUS.
     */
    START_DATE("START_DT"),
    END_DATE("END_DT"),
    SECTION_SRNO("SECTION_SRNO"),
    PROGRESS("PROGRESS"),
    STATUS("STTS"),
    PRIORITY("PRIORITY"),
}
