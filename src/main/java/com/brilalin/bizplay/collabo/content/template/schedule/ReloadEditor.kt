/*
 * A stateless singleton WriteScheduleEvent, so every reference is the same instance.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

object ReloadEditor : WriteScheduleEvent
