/*
 * Two attendee kinds, used by AttendeeEntity.type, which defaults to ID.
 */
package core.model.attendee

enum class AttendeeType {
    ID, EMAIL
}
