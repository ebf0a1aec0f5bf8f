/*
 * Exception whose message defaults to empty, tagged with the FlowException marker.
 */
package core.data.model

class AiUsageExceedException(override val message: String = "") : Exception(), FlowException
