/*
 * Receives the single result of an RxJava Single, URL-decodes its string form, parses it as a JSON
 * object and routes the outcome by the RSLT_CD field. On code 0000 the RESP_DATA element is turned
 * back into JSON text and handed to the listener's onSuccess. Every other code, any stream error
 * and any exception thrown inside the handler end in the listener's onFailure. When a LiveData is
 * given, each parsed result also posts a status string to it.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.callback

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonParser
import com.brilalin.sws.comm.debug.PrintLog

import io.reactivex.observers.DisposableSingleObserver

import java.net.URLDecoder

open class FlowDisposableSingleObserverCallback<T : Any> (
    var listener : FlowDisposableSingleObserverListener,
    var connectStatusMessage: MutableLiveData<String>?
): DisposableSingleObserver<T>() {
    companion object {
        /** 성공 여부 구분 KEY */
        const val KEY_RSLT_CD = "RSLT_CD"
        const val KEY_API_KEY = "API_KEY"
        /** 실패시 전달 항목 KEY */
        const val KEY_RSLT_MSG = "RSLT_MSG"
        /** 성공시 전달 항목 KEY */
        const val KEY_RESP_DATA = "RESP_DATA"
        /** 성공시 결과 코드 VAL */
        const val SUCCESS_RSLT_CD = "0000"
    }

    override fun onError(e: Throwable) {
        try {
            PrintLog.printSingleLog("sds", "FlowDisposableSingleObserverCallback // onError >> $e")
            listener.onFailure(e.toString())
        } catch (ex: Exception) {
            PrintLog.printException(ex)
        }
    }

    override fun onSuccess(t: T) {
        try {

            PrintLog.printSingleLog("sds", "onSuccess // encoded response >> $t")
            // Decoding as URL-encoded UTF-8 turns '+' into spaces and %XX escapes into characters
            // before parsing; a malformed escape throws and is reported through the catch below.
            val strJson = URLDecoder.decode(t.toString(), "UTF-8")
            PrintLog.printSingleLog("sds", "onSuccess // decode strJson >> $strJson")

            val jsonResponse = JsonParser.parseString(strJson).asJsonObject
            lateinit var resultCd: String
            // If RSLT_CD or RSLT_MSG is absent, get returns null and the call throws, so the
            // response is reported through onFailure with the exception text.
            resultCd = jsonResponse.get(KEY_RSLT_CD).asString
            PrintLog.printSingleLog("sds", "onSuccess // resultCd >> $resultCd")
            lateinit var resultMsg: String
            resultMsg = jsonResponse.get(KEY_RSLT_MSG).asString
            PrintLog.printSingleLog("sds", "onSuccess // resultMsg >> $resultMsg")
            // API_KEY is optional and only logged; when it is missing, the text null is printed.
            val apiKey = jsonResponse.get(KEY_API_KEY)?.asString ?: "null"
            PrintLog.printSingleLog("sds", "onSuccess // API_KEY >> $apiKey")

            // 성공하였을 경우
            val respData = when (resultCd) {
                SUCCESS_RSLT_CD -> {
                    // getAsString 대신 toString 메소드 사용
                    val jsonArray = jsonResponse.get(KEY_RESP_DATA)
                    // This log prints RESP_DATA as received, whatever its shape.
                    PrintLog.printSingleLog("sds", "onSuccess // RESP_DATA element >> $jsonArray")
                    jsonArray.toString()
                }
                else -> {
                    ""
                }
            }

            PrintLog.printSingleLog("sds", "onSuccess // API_KEY >> $apiKey // resultCd >> $resultCd // resultMsg >> $resultMsg")
            PrintLog.printSingleLog("sds", "onSuccess // RESP_DATA >> $respData")

            val chunkSize = 300
            // Splits the payload into 300-character pieces for logging. A length of 650 gives unit
            // 3 and pieces 0-300, 300-600 and 600-650, while an exact multiple such as 600 ends
            // with an empty piece.
            val unit = respData.length / chunkSize + 1
            for (i in 0 until unit) {
                val begin = i * chunkSize
                val end = (i + 1) * chunkSize
                val str = respData.substring(begin,if (i + 1 == unit) respData.length else end)
                PrintLog.printSingleLog("sds", "onSuccess // RESP >> $str")
            }

            // Codes 0001, 6001 and WCB008 post the bare code and pass the whole decoded JSON as
            // the failure text; any other non-success code posts the whole JSON and passes only
            // RSLT_MSG.
            when (resultCd) {
                "0000" -> {
                    connectStatusMessage?.postValue("0000")
                    listener.onSuccess(respData)
                }
                "0001" -> {
                    connectStatusMessage?.postValue("0001")
                    listener.onFailure(strJson)
                }
                "6001" -> {
                    connectStatusMessage?.postValue("6001")
                    listener.onFailure(strJson)
                }
                "WCB008" -> {
                    connectStatusMessage?.postValue("WCB008")
                    listener.onFailure(strJson)
                } else -> {
                    connectStatusMessage?.postValue(strJson)
                    listener.onFailure(resultMsg)
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
            PrintLog.printSingleLog("sds", "FlowDisposableSingleObserverCallback // onSuccess // error >> $e")
            listener.onFailure(e.toString())
        }
    }
}
