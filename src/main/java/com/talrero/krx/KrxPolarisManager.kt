package com.talrero.krx

import android.content.ActivityNotFoundException
import android.content.Context
import com.data.remote.dto.enter.krx.RequestActKrxSecretR001
import com.talrero.conf.EnterpriseConst
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.config.repository.ConfigRepository
import com.brilalin.sws.comm.debug.PrintLog
import core.data.pref.BizPref
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.ErrorLogger

@Singleton
class KrxPolarisManager @Inject constructor (
    private val configRepository: ConfigRepository,
    @ApplicationContext private val context: Context,
) {
    /**
     * 폴라리스 뷰어를 열기 위한 URL 스킴을 만들어 onSuccess 로 전달한다.
     * ActivityNotFoundException 이면 onFail, 그 외 오류는 onError 를 호출한다.
     */
    fun openPolaris(
        fileName: String,
        downUrl: String,
        onSuccess: (String) -> Unit,
        onFail: () -> Unit = {},
        onError: () -> Unit = {},
    ) {
        // A fresh scope on the main dispatcher runs onEach and catch in this coroutine, so all
        // three callbacks are invoked on the main thread, and openPolaris returns before any of
        // them runs.
        CoroutineScope(Dispatchers.Main).launch {
            val body = RequestActKrxSecretR001(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                "SK"
            )

            // Each value the flow emits produces one call to onSuccess; if the flow emits nothing,
            // none of the callbacks runs.
            configRepository.getKrxSecretR001(body)
                .onEach {
                    // SDK 규격에 맞게 인코딩 수행
                    LogPrinter.printDebug("fileName=", fileName, "\ndownUrl=", downUrl, "DEV")

                    val base64FileName = CommonUtil.getBase64encode(fileName)
                    val encodedFileName = CommonUtil.getURLEncode(base64FileName)
                    val base64DownUrl = CommonUtil.getBase64encode(downUrl)
                    val encodedDownUrl = CommonUtil.getURLEncode(base64DownUrl)
                    // The returned connectUrl goes into sk= as is, without the Base64 and URL
                    // encoding that the other parameters get.
                    val token = it.connectUrl
                    val base64UrlViewUrl = CommonUtil.getBase64encode(EnterpriseConst.Krx.POLARIS_VIEWER_URL)
                    val encodedUrlViewUrl = CommonUtil.getURLEncode(base64UrlViewUrl)

                    // 워터마크 문구
                    val userName = BizPref.Config.getUserId(context)
                    val sdDate = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
                    val date = Date()
                    // Reads as the user id, a space, the current time as yyyy/MM/dd HH:mm:ss in
                    // the device's default time zone, and a trailing space.
                    val watermarkText = userName + " " + sdDate.format(date) + " "

                    // 폴라리스 링크 문구 만들고 내용은 수신한 파라메터들 이다.
                    val base64WatermarkText = CommonUtil.getBase64encode(watermarkText)
                    val encodedWatermarkText = CommonUtil.getURLEncode(base64WatermarkText)

                    // uri 형태의 문구로 만들어 준다.
                    val builderViewJson = StringBuilder()
                    builderViewJson.apply {
                        append("polaris-krx://open")
                        append("?")
                        append("sk=")
                        append(token)
                        append("&")
                        append("url=")
                        append(encodedDownUrl)
                        append("&")
                        append("uurl=")
                        append(encodedUrlViewUrl)
                        append("&")
                        append("fileName=")
                        append(encodedFileName)
                        append("&")
                        append("uploadYn=")
                        append("Y")
                        append("&")
                        append("watermarkYn=")
                        append("Y")
                        append("&")
                        append("watermarkText=")
                        append(encodedWatermarkText)
                    }
                    val viewJsonString = builderViewJson.toString()
                    val urlScheme = viewJsonString

                    // 성공 (로그에는 시크릿 키를 남기지 않는다)
                    val maskedScheme = "polaris-krx://open?sk=****&url=" + urlScheme.substringAfter("&url=")
                    ErrorLogger.log("openPolaris :: urlScheme=", maskedScheme, "DEV")
                    onSuccess(urlScheme)
                }
                .catch {
                    PrintLog.printException(it)

                    // Because catch sits after onEach, exceptions thrown inside onSuccess are
                    // caught here too. A caller that starts the viewer activity from onSuccess and
                    // gets ActivityNotFoundException therefore lands in onFail.
                    when(it) {
                        // 뷰어 앱을 찾지 못한 경우
                        is ActivityNotFoundException -> {
                            onFail()
                        }
                        // 그 외 오류
                        else -> {
                            onError()
                        }
                    }
                }
                .collect()
        }
    }

    companion object {
        /** The default onError of openPolaris: does nothing. */
        @JvmStatic
        fun emptyErrorAction(): Any = Unit

        /** The default onFail of openPolaris: does nothing. */
        @JvmStatic
        fun emptyFailAction(): Any = Unit
    }
}
