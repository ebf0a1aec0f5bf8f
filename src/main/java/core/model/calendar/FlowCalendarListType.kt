package core.model.calendar

/**
 * Listed in the same field order as FlowCalendarListEntity; reordering changes each ordinal.
 */
enum class FlowCalendarListType {
    /* Entity 별 CalendarList */
    PERSONAL, OTHER, PROJECT, GOOGLE
}
