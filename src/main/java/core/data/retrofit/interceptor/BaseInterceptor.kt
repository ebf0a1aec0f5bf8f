/*
 * Gives every interceptor subclass one shared way to turn an exception into a normal-looking
 * response instead of rethrowing it.
 */
package core.data.retrofit.interceptor

import com.brilalin.sws.comm.debug.PrintLog
import core.data.utils.getExceptionOfResultCodeEnum
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * 모든 인터셉터가 상속 받아야 하는 베이스 인터셉터
 * Common base interceptor to refer. Please refer for all interceptor classes.
 */
abstract class BaseInterceptor : Interceptor {

    fun networkErrorResponse(request: Request, exception: Exception): Response {
        PrintLog.printErrorLog("LMH", "network request: $request ,EXCEPTION $exception")
        // The result code is taken from the exception, RESP_DATA is empty and the message is
        // fixed, so callers parse a failure like any other server reply.
        val ERROR_TEMPLATE = """
            {
              "RSLT_CD": "${getExceptionOfResultCodeEnum(exception).code}",
              "RESP_DATA": [],
              "RSLT_MSG": "Encountered an error. Please try again later.",
              "DEBUG": "{\"ERROR_MSG\":\"Encountered an error. Please try again later.\",\"ERROR_INTERNATIONAL_CODE\":\"error.tryAgain\"}"
            }""".trimIndent()

        // Status 200 makes the call succeed at the HTTP level, and the same JSON text is set as
        // both the status message and the body.
        return Response.Builder().request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(200)
            .message(ERROR_TEMPLATE)
            .body(ERROR_TEMPLATE.toResponseBody())
            .build()
    }
}
