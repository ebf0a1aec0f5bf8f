/*
 * Lists the calendar subscription kinds, each with a string code; DEPARTMENT's code is "DEPT".
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.types

enum class SubscribeCalendarType(val `value` : String) {
    OWNER("OWNER"),
    DEPARTMENT("DEPT"),
    TEAM("TEAM"),
    SUBSCRIBE("SUBSCRIBE")
}
