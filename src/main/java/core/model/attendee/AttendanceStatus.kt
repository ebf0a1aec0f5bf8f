/*
 * Pairs each attendance state with a googleValue string and an integer projectValue code.
 */
package core.model.attendee

enum class AttendanceStatus(val googleValue: String, val projectValue: Int) {
    ATTENDING("accepted", 1),
    NOT_ATTENDING("declined", 2),
    PENDING("tentative", 3)
}
