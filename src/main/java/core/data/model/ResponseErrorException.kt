/*
 * Wraps a FlowResponseError, using globalMsg as the message, or resultMsg when globalMsg is null.
 */
package core.data.model

class ResponseErrorException(val isResponseError: FlowResponseError) : Exception(
    isResponseError.globalMsg ?: isResponseError.resultMsg
), FlowException
