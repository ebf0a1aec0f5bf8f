/*
 * Posts one log string to a fixed logging endpoint as a form-encoded HTTP POST on the AsyncTask
 * background thread. The body is "data=" followed by the first argument, written as UTF-8. The
 * status is then read, and on 200 the response body is read to its end. Errors are printed and
 * swallowed, and the outer finally disconnects any opened connection; the task hands no result to
 * onPostExecute.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.secure

import android.os.AsyncTask

import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.nio.charset.Charset

class LogClass : AsyncTask<String, Void, Void>() {

    /**
     * At least one argument is required: with none, strings[0] throws an index exception, which
     * none of the catch blocks below handle.
     */
    override fun doInBackground(vararg strings: String): Void? {
        var connection: HttpURLConnection? = null
        try {
            // 서버에 보낼 값
            val data = strings[0]
            val site = "http://log.example:16000/fxlog/log"
            val url = URL(site)
            connection = url.openConnection() as HttpURLConnection
            connection!!.doInput = true
            connection.doOutput = true
            connection.requestMethod = "POST"
            connection.setRequestProperty("Accept-Charset", "UTF-8")
            connection.setRequestProperty(
                "Content-Type",
                "application/x-www-form-urlencoded;charset=UTF-8"
            )

            // 요청 본문에 붙여서 보내는 부분
            val strParam = StringBuffer()
            strParam.append("data=")
            strParam.append(data)

            // 웹에 포스팅 시작
            var os: OutputStream? = null
            var `is`: InputStream? = null
            try {
                os = connection.outputStream
                // Encodes with UTF-8 to match the charset declared in the Content-Type header.
                os!!.write(strParam.toString().toByteArray(Charset.forName("UTF-8")))
                os.flush()
                os!!.close()

                // 결과 수신
                val resCode = connection!!.responseCode
                if (resCode == HttpURLConnection.HTTP_OK) {
                    `is` = BufferedInputStream(connection!!.inputStream)

                    // 다시 스트림을 읽을 때 UTF-8 형식으로 Buffered에 읽는다
                    val r = BufferedReader(InputStreamReader(`is`, "UTF-8"))
                    val buf = CharArray(2048)
                    val total = StringBuilder()
                    var len: Int
                    // read returns -1 at end of stream; each pass appends only the len characters
                    // actually filled, at most 2048.
                    while (r.read(buf).also { len = it } != -1) {
                        total.append(buf, 0, len)
                    }
                } else {
                    java.lang.String.valueOf(resCode)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                if (`is` != null) {
                    `is`!!.close()
                }
                if (os != null) {
                    os!!.close()
                }
            }
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            if (connection != null) {
                connection!!.disconnect()
            }
        }
        return null
    }
}
