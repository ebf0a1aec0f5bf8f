/*
 * Pairs an srno string with a required Boolean visibility flag.
 */
package core.model.calendar

data class FlowCalendarVisibilityEntity(
    val srno: String,
    val isVisible: Boolean
)
