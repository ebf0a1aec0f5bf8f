/*
 * Closed set of attach actions: pick a file, take a picture, select all, or Nothing.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

sealed class AttachEvent {
    object AttachFileEvent : AttachEvent()

    object TakePictureEvent : AttachEvent()

    object AllSelectEvent : AttachEvent()

    object Nothing: AttachEvent()
}
