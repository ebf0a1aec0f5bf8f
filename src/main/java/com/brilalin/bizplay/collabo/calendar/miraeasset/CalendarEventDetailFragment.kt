/*
 * Declares an empty class with no state and no behavior.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset

class CalendarEventDetailFragment {
}
