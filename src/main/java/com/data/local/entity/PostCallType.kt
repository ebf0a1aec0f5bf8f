/*
 * Enum of post call kinds that PostCntnEntity stores in its composite primary key.
 */
package com.data.local.entity

enum class PostCallType {
    ROUTINE,
    TEMP,
    COMMT,
    NOT_FOUND,
}
