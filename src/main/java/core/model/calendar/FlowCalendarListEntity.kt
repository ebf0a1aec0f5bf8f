/*
 * Holds calendar entities in personal, other and project lists that default to empty, while the
 * Google list defaults to null.
 */
package core.model.calendar

data class FlowCalendarListEntity(
    val personalList : List<FlowCalendarEntity> = emptyList(),
    val otherList : List<FlowCalendarEntity> = emptyList(),
    val projectList : List<FlowCalendarEntity> = emptyList(),
    val googleList: List<FlowCalendarEntity>? = null,
)
