/*
 * Holds an integer status keyed by two string serial numbers.
 */
package core.model.schedule

data class ScheduleAttendanceStatus(
	val colaboSrno: String,
	val colaboCommtSrno: String,
	val status: Int,
)
