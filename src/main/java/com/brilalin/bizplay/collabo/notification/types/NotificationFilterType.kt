/*
 * Pairs each notification filter choice with the string held in its data field.
 */
package com.brilalin.bizplay.collabo.notification.types

enum class NotificationFilterType(val data: String) {
    ALL(""),
    MENTION_TO_ME("MENTION"),
    MY_POST("REGISTRANT"),
    MY_ASSIGNED_TASK("WORKER"),
}
