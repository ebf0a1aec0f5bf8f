/*
 * Wraps an OkHttp RequestBody so that its bytes pass through a counting sink. The sink reports
 * upload progress as a percentage of the delegate's content length and signals finish once the
 * count equals that length. Content type and length are read straight from the delegate.
 */
package com.brilalin.bizplay.collabo.comm.util;

import androidx.annotation.NonNull;

import com.brilalin.sws.comm.debug.PrintLog;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class CountingRequestBody extends RequestBody {

    public final RequestBody delegate; /*하청업체*/
    public final CountingRequestBody.Listener listener;

    public interface Listener {
        void onRequestProgress(int progress);
        void onRequestFinish();
    }

    public  CountingRequestBody(RequestBody delegate, Listener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    /**
     * An IOException from the delegate's contentLength is logged and turned into -1.
     */
    @Override
    public MediaType contentType() { return delegate.contentType(); }

    @Override
    public long contentLength() {
        try {
            return delegate.contentLength();
        } catch (IOException e) {
            PrintLog.printException(e);
        }
        return -1;
    }

    @Override
    public void writeTo(@NonNull BufferedSink sink) throws IOException {
        CountingSink countingSink = new CountingSink(sink);
        // The delegate writes into a buffer over the counting sink, so the count rises as the
        // buffer pushes its segments down.
        BufferedSink bufferedSink = Okio.buffer(countingSink);

        delegate.writeTo(bufferedSink);

        bufferedSink.flush(); // 必须调用flush，否则最后一部分数据可能不会被写入
    }

    public final class CountingSink extends ForwardingSink {
        public long bytesWritten = 0;

        public CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(@NonNull Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);


            // Progress is bytesWritten*100/contentLength truncated to int; for example, 512 of
            // 2048 bytes gives 25. An exception thrown here is logged and does not stop the write.
            bytesWritten += byteCount;
            if(listener != null) {
            try {
                listener.onRequestProgress((int) (bytesWritten * 100 / contentLength()));
            } catch (Exception e) {
                PrintLog.printSingleLog("SG2", "UUU CountingSink write Error " + e.getMessage());
            }
        }
            // Finish fires only when the running count equals the content length exactly.
            if(bytesWritten == contentLength() && listener != null) {
                listener.onRequestFinish();
            }
        }
    }
}
