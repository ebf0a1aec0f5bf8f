/*
 * Singleton event signalling that the chosen date cannot be set.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

object CanNotSetDateToast: WriteScheduleEvent
