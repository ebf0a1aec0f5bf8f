/*
 * Holds four required time-zone strings and is Serializable, so instances can go through Java
 * object serialization.
 */
package core.model.calendar

import java.io.Serializable

data class TimeZoneEntity(
    val gmt: String,
    val text: String,
    val value: String,
    val region: String
): Serializable
