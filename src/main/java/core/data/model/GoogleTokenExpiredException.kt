/*
 * Signals an expired Google token as a FlowException; the message defaults to empty.
 */
package core.data.model

class GoogleTokenExpiredException(
    override val message: String = ""
) : Exception(), FlowException
