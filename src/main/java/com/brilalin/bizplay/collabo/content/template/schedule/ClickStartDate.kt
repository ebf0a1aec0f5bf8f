/*
 * One shared WriteScheduleEvent instance holding no state or parameters at all.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

object ClickStartDate : WriteScheduleEvent
