/*
 * Names eleven post kinds used by the copy model, some with 3-suffixed variants.
 */
package com.brilalin.bizplay.collabo.copy.model

enum class CopyPostTypeEnum {
    POST,
    EDITOR,
    TASK,
    SCHEDULE,
    TODO,
    VOTE,
    CHAT,
    OUT_OF_APP_SHARE,
    EDITOR3,
    TASK3,
    SCHEDULE3
}
