package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

/**
 * Immutable holder for a calendar id, a subject and the startDttm and endDttm strings.
 */
data class ManageLocationModel(
    val calendarId: String,
    val startDttm: String,
    val endDttm: String,
    val subject: String
)
