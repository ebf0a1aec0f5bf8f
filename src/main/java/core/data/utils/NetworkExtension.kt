/*
 * Turns server response envelopes into either their first payload item or a thrown exception, and
 * sorts caught exceptions into result codes. The emit helpers run isResponseError on a response,
 * take the first element of respData, map it if a mapper is given, and emit it, so an error code
 * ends the flow before anything is emitted. isResponseError has two forms: BaseResponseK has
 * non-null fields, and BaseResponse has nullable fields that default to empty strings.
 */
package core.data.utils

import com.google.gson.JsonParseException
import core.data.model.AiUsageExceedException
import core.data.model.BaseResponse
import core.data.model.BaseResponseK
import core.data.model.FlowResponseError
import core.data.model.GoogleTokenExpiredException
import core.data.model.ResponseErrorException
import core.data.model.ResultCodeEnum
import core.data.model.ServerTemporaryException
import core.data.model.getResultEnumType
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Case-sensitive substring test on the literal marker; an empty receiver gives false.
 */
fun String.isInspectionPage(): Boolean = contains("<html inspection")

// Inline variant of the mapping emitRemote
internal suspend inline fun <T : BaseResponseK<DTO>, DTO, DOMAIN> FlowCollector<DOMAIN>.emitMappedRemote(
    item: T,
    mapper: (DTO) -> DOMAIN
) {
    // respData.first() throws NoSuchElementException when a successful response carries an empty
    // list.
    emit(mapper(item.isResponseError().respData.first()))
}

internal suspend fun <T : BaseResponseK<R>, R> FlowCollector<R>.emitRemote(
    item: T
) {
    // Only the first payload item is emitted; any later items in respData are dropped.
    emit(item.isResponseError().respData.first())
}

/**
 * Returns the same instance on success and otherwise always throws, so callers use it as a guard.
 * The thrown type depends on two literal codes first, then on the JSON in debug.
 */
internal fun <T> BaseResponseK<T>.isResponseError(): BaseResponseK<T> {
    when (resultCd.getResultEnumType()) {
        ResultCodeEnum.SUCCESS -> {
            return this
        }
        ResultCodeEnum.UNNECESSARY_ERROR -> {
            // The server's resultMsg is dropped here in favour of a fixed message.
            throw ServerTemporaryException("Encountered an error. Please try again later.")
        }
        else -> {
            val responseErrorException : Exception = when {
                // Both literal codes are checked before debug, so their debug content is never
                // parsed.
                resultCd == "JEXD3000000" -> {
                    ResponseErrorException(FlowResponseError(resultCd, resultMsg, "error.processing", ""))
                }

                resultCd == "AI_MONTHLY_USAGE_EXCEEDED" -> {
                    AiUsageExceedException()
                }

                debug.isNotEmpty() -> {
                    try {
                        val jsonObject = JSONObject(debug)

                        // isNull is true for a missing key or an explicit JSON null, so both keys
                        // must carry values. For example, debug
                        // {"ERROR_INTERNATIONAL_CODE":"x","ERROR_MSG":"y"} gives
                        // FlowResponseError(resultCd, resultMsg, "x", "y").
                        if (!jsonObject.isNull("ERROR_INTERNATIONAL_CODE") && !jsonObject.isNull("ERROR_MSG")) {
                            val errorInternationalCode =
                                jsonObject.getString("ERROR_INTERNATIONAL_CODE")
                            val errorMsg = jsonObject.getString("ERROR_MSG")

                            // Only this international code yields GoogleTokenExpiredException
                            // carrying ERROR_MSG; every other code is wrapped as a
                            // ResponseErrorException.
                            if (errorInternationalCode == "alert.googleTokenExpired") {
                                GoogleTokenExpiredException(errorMsg!!)
                            } else {
                                ResponseErrorException(
                                    FlowResponseError(
                                        resultCd,
                                        resultMsg,
                                        errorInternationalCode,
                                        errorMsg
                                    )
                                )
                            }
                        } else {
                            ResponseErrorException(
                                FlowResponseError(
                                    resultCd,
                                    resultMsg
                                )
                            )
                        }
                    } catch (e: JSONException) {
                        ResponseErrorException(
                            FlowResponseError(
                                resultCd,
                                resultMsg
                            )
                        )
                    } catch (e: Exception) {
                        // Malformed debug text and any other failure while reading it fall back to
                        // the code-and-message error, the same as an empty debug.
                        ResponseErrorException(
                            FlowResponseError(
                                resultCd,
                                resultMsg
                            )
                        )
                    }
                }

                else -> {
                    ResponseErrorException(
                        FlowResponseError(resultCd, resultMsg)
                    )
                }
            }

            throw responseErrorException
        }
    }
}
/**
 * Same behaviour as emitMappedRemote, but not inline, so mapper is passed as an ordinary function
 * object.
 */
internal suspend fun <T : BaseResponseK<DTO>, DTO, DOMAIN> FlowCollector<DOMAIN>.emitRemote(
    item: T,
    mapper: (DTO) -> DOMAIN
) {
    emit(mapper(item.isResponseError().respData.first()))
}

/**
 * This is the nullable counterpart: null resultCd and resultMsg become empty strings, and a null
 * debug is skipped. It has no Google token branch, so alert.googleTokenExpired ends up as an
 * ordinary ResponseErrorException.
 */
internal fun <T> BaseResponse<T>.isResponseError(): BaseResponse<T> {
    when ((resultCd ?: "").getResultEnumType()) {
        ResultCodeEnum.SUCCESS -> {
            return this
        }
        ResultCodeEnum.UNNECESSARY_ERROR -> {
            throw ServerTemporaryException("Encountered an error. Please try again later.")
        }
        else -> {
            val responseErrorException : Exception = when {
                resultCd == "JEXD3000000" -> {
                    ResponseErrorException(FlowResponseError(resultCd, resultMsg ?: "", "error.processing", ""))
                }

                resultCd == "AI_MONTHLY_USAGE_EXCEEDED" -> {
                    AiUsageExceedException()
                }

                debug?.isNotEmpty() == true -> {
                    try {
                        val jsonObject = JSONObject(debug)

                        if (!jsonObject.isNull("ERROR_INTERNATIONAL_CODE") && !jsonObject.isNull("ERROR_MSG")) {
                            val errorInternationalCode =
                                jsonObject.getString("ERROR_INTERNATIONAL_CODE")
                            val errorMsg = jsonObject.getString("ERROR_MSG")

                            ResponseErrorException(
                                FlowResponseError(
                                    resultCd ?: "",
                                    resultMsg ?: "",
                                    errorInternationalCode,
                                    errorMsg
                                )
                            )
                        } else {
                            ResponseErrorException(
                                FlowResponseError(
                                    resultCd ?: "",
                                    resultMsg ?: ""
                                )
                            )
                        }
                    } catch (e: JSONException) {
                        ResponseErrorException(
                            FlowResponseError(
                                resultCd ?: "",
                                resultMsg ?: ""
                            )
                        )
                    } catch (e: Exception) {
                        ResponseErrorException(
                            FlowResponseError(
                                resultCd ?: "",
                                resultMsg ?: ""
                            )
                        )
                    }
                }

                else -> {
                    ResponseErrorException(
                        FlowResponseError(
                            resultCd ?: "",
                            resultMsg ?: ""
                        )
                    )
                }
            }

            throw responseErrorException
        }
    }
}

/**
 * Malformed JSON, HTTP 4xx and any exception type not listed give NETWORK. All other HTTP
 * statuses, and DNS, connection, timeout, TLS or interrupted I/O failures, give UNNECESSARY_ERROR.
 */
internal fun getExceptionOfResultCodeEnum(exception: Exception): ResultCodeEnum = when (exception) {
    is JsonParseException -> {
        ResultCodeEnum.NETWORK
    }

    is HttpException -> {
        // Worked cases: 404 gives NETWORK, and 503, 302 and 600 all give UNNECESSARY_ERROR,
        // because the else branch returns the same value as the listed 5xx codes.
        when (exception.code()) {
            in 400..499 -> {
                ResultCodeEnum.NETWORK
            }

            500,
            501,
            502,
            503,
            504 -> {
                ResultCodeEnum.UNNECESSARY_ERROR
            }

            else -> {
                ResultCodeEnum.UNNECESSARY_ERROR
            }
        }
    }

    is UnknownHostException,
    is SocketTimeoutException,
    is ConnectException,
    is SSLHandshakeException,
    is SSLPeerUnverifiedException,
    is SSLException,
    is InterruptedIOException -> {
        ResultCodeEnum.UNNECESSARY_ERROR
    }

    else -> {
        ResultCodeEnum.NETWORK
    }
}
