/*
 * WriteScheduleEvent singleton with nothing to carry beyond its own type.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

object ClickTitleClean : WriteScheduleEvent
