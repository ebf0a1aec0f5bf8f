package core.data.model

/**
 * Carries a message meant to be shown to the user as it is.
 */
class FlowDeliveryMessageException(override val message: String = "") : Exception(), FlowException
