/*
 * Wraps an OkHttp request body to report upload progress as whole percentages. writeTo sends the
 * wrapped body's bytes through a ForwardingSink that counts bytes written. The sink calls the
 * listener only when the integer percentage changes, and it clears the listener at 100.
 */
package com.data.util

import com.brilalin.sws.comm.debug.PrintLog
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

class ProgressRequestBodyKt(private val requestBody: RequestBody, private val progressListener: (Int) -> Unit) :
    RequestBody() {

    /**
     * Nullable copy of the listener. ProgressSink sets it to null at 100 percent, which stops
     * later callbacks even if writeTo runs again.
     */
    private var currentListener: ((Int) -> Unit)? = progressListener

    override fun contentType(): MediaType? = requestBody.contentType()

    override fun contentLength(): Long = requestBody.contentLength()

    override fun writeTo(sink: BufferedSink) {
        val progressSink = wrapSink(sink)
        val bufferedSink = progressSink.buffer()
        requestBody.writeTo(bufferedSink)
        // Flushing pushes buffered bytes through ProgressSink, so the final count and report
        // happen before writeTo returns.
        bufferedSink.flush()
    }

    private fun wrapSink(sink: Sink): Sink {
        return ProgressSink(sink, this)
    }

    private class ProgressSink(delegate: Sink, private val body: ProgressRequestBodyKt) :
        ForwardingSink(delegate) {
        var totalBytesWritten = 0L
        var contentLength = -1L
        var lastProgress = -1

        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            body.currentListener?.let {
                if (contentLength == -1L) {
                    contentLength = body.contentLength()
                }

                totalBytesWritten += byteCount
                // Multiplying before dividing keeps integer division exact enough: 250 of 1000
                // bytes gives 25000 / 1000 = 25.
                val progress: Int = ((100 * totalBytesWritten) / contentLength).toInt()

                if (progress != lastProgress) {
                    PrintLog.printErrorLog("LMH", "PROGRESS $progress")
                    it.invoke(progress)
                    lastProgress = progress
                }
                // Stop reporting once the upload is complete
                if (progress == 100) {
                    body.currentListener = null
                }
            }
        }
    }
}
