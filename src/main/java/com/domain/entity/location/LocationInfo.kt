/*
 * Value type for a location's id, display name and statusYn flag.
 */
package com.domain.entity.location

data class LocationInfo(
    val id: String,
    val name: String,
    val statusYn: String,
) {
    companion object {
        /**
         * Placeholder entry with an empty id, a room-selection prompt as its name, and statusYn
         * "N".
         */
        fun ofEmpty() = LocationInfo("", "회의실 선택", "N")
    }
}
