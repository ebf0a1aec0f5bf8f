/*
 * Serializable subscribed-calendar summary holding a user id, name and color string.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.data

import java.io.Serializable

data class SimpleSubscribeCalendarData (
    val subscribeUserId: String,
    val name: String,
    val colorString: String
) : Serializable
