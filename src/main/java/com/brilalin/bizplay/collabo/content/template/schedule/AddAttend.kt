/*
 * A stateless singleton WriteScheduleEvent with no payload, compared by identity.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

object AddAttend: WriteScheduleEvent
