/*
 * Immutable record describing one calendar; unlike the params classes, it is not Serializable and
 * has no defaults.
 */
package core.model.calendar

data class FlowCalendarEntity(
    val srno: String,
    val name: String,
    val listType: FlowCalendarListType,
    val type: String,
    val customName: String,
    val color: String,
    val isActive: Boolean,
    val owner: String,
    val hasEditPermission: Boolean
)
