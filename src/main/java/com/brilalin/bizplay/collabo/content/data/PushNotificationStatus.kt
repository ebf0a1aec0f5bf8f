/*
 * Maps push-notification settings between six singleton cases and one-letter codes, with one
 * lookup in each direction.
 */
package com.brilalin.bizplay.collabo.content.data

/**
 * Anyone(전체)
 * Me(me 수신)
 * Subscribe(구독중인 글)
 * Wrote(작성중인글)
 **/
sealed class PushNotificationStatus {
    companion object {
        /**
         * The when has no else branch, so a new subclass stops compilation until it gets a code
         * here.
         */
        fun getStatus(status: PushNotificationStatus) : String {
            return when(status) {
                YES -> "Y"
                ME -> "M"
                SUBSCRIBE -> "S"
                WROTE -> "W"
                AT_ME -> "A"
                NO -> "N"
            }
        }
        /**
         * Null or any unknown code, such as "X", falls back to YES instead of failing, so only the
         * six listed letters map to their own case.
         */
        fun getStatus(status: String?) : PushNotificationStatus {
            return when(status) {
                "Y" -> YES
                "M" -> ME
                "S" -> SUBSCRIBE
                "W" -> WROTE
                "A" -> AT_ME
                "N" -> NO
                else -> YES
            }
        }
    }
    object YES : PushNotificationStatus()
    object ME : PushNotificationStatus()
    object SUBSCRIBE : PushNotificationStatus()
    object WROTE : PushNotificationStatus()
    object AT_ME : PushNotificationStatus()
    object NO : PushNotificationStatus()
}
