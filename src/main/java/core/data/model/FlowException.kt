/*
 * Marker interface with no members, implemented by AiUsageExceedException.
 */
package core.data.model

interface FlowException
