/*
 * Configures Glide for the app and reports image download progress to UI listeners keyed by URL.
 * applyOptions sets error-only logging and the default cache choices. registerComponents replaces
 * Glide's URL loader with one backed by an OkHttp client whose interceptor can add a User-Agent
 * header and wraps each response body in OkHttpProgressResponseBody. As that body is read, the
 * running byte total goes to DispatchingProgressListener, which finds the listener registered
 * through expect, throttles by that listener's granularity and posts onProgress to the main
 * thread. Call expect before a load and forget after it.
 */
package com.brilalin.bizplay.collabo.content.gallery;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.ui.util.ImageLibraryUtil;
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil;
import com.brilalin.bizplay.collabo.imagepicker.glide.ImageItemModelLoaderFactory;
import com.brilalin.bizplay.collabo.imagepicker.model.ImageItem;
import com.brilalin.sws.comm.debug.PrintLog;

import core.conf.Conf;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

@GlideModule
public class ProgressAppGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        PrintLog.printSingleLog("SG2", "AppGlideModule applyOptions");
        builder.setLogLevel(Log.ERROR);  //  set log level to error
        // ImageLibraryUtil.GlideLib decides both cache settings and is passed AUTOMATIC and false
        // as arguments. These options apply to every request that does not set its own.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(ImageLibraryUtil.GlideLib.INSTANCE.getImageDiskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .skipMemoryCache(ImageLibraryUtil.GlideLib.INSTANCE.getImageSkipMemoryCache(false));
        builder.setDefaultRequestOptions(requestOptions);
        super.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {

        try {
            super.registerComponents(context, glide, registry);

            PrintLog.printSingleLog("SG2", "AppGlideModule registerComponents");
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                @Override
                public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
                    PrintLog.printSingleLog("SG2", "AppGlideModule registerComponents USER_AGENT: " + Conf.USER_AGENT );
                    Response response;
                    Request request;

                    try {
                        // header() replaces any User-Agent already on the request instead of
                        // adding a second one.
                        if(ServiceUtil.INSTANCE.isImageHeaderRequire()) {
                            request = chain.request().newBuilder().header("User-Agent", Conf.USER_AGENT).build();
                        }
                        else {
                            request = chain.request();
                        }
                        response = chain.proceed(request);
                        // Creating a new dispatcher per response is enough, because the listener
                        // and throttle state live in static maps that every instance shares.
                        DispatchingProgressListener progressListener = new DispatchingProgressListener();

                        return response.newBuilder().body(new OkHttpProgressResponseBody(request.url(), response.body(), progressListener)).build();
                    } catch (Exception e) {
                        // Any failure is passed on as an IOException, so Glide sees the load fail.
                        if (e instanceof IOException) {
                            throw (IOException) e;
                        }
                        throw new IOException(e);
                    }
                }
            }).build();

            // replace removes Glide's default GlideUrl loaders, so every URL load goes through
            // this client. prepend makes the ImageItem loader the first one tried for that model.
            registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
            registry.prepend(ImageItem.class, InputStream.class, new ImageItemModelLoaderFactory(context.getContentResolver()));

        } catch (Exception e) {
            PrintLog.printSingleLog("SG2", "AppGlideModule registerComponents Error : " + e.getMessage());
        }
    }

    /**
     * Maps urls to their progress listeners.
     * All progress listeners are called on the main thread.
     */
    public static class DispatchingProgressListener implements ResponseProgressListener {
        /**
         * The key is the full URL string, so the string given to expect must equal what
         * HttpUrl.toString returns for the request, query included.
         */
        public static final Map<String, UIonProgressListener> listenersByUrl = new HashMap<>();
        /**
         * Stores the last granularity step sent, not a percent. For example, at a granularity of
         * 10, reaching 37% is stored as step 3.
         */
        public static final Map<String, Long> lastPercentByUrl = new HashMap<>();
        public final Handler handler;

        public DispatchingProgressListener() {
            this.handler = new Handler(Looper.getMainLooper());
        }

        public static void registerListener(String url, UIonProgressListener listener) {
            listenersByUrl.put(url, listener);
        }

        public static void removeListener(String url) {
            listenersByUrl.remove(url);
            lastPercentByUrl.remove(url);
        }

        @Override
        public void update(HttpUrl url, final long bytesRead, final long contentLength) {
            final String key = url.toString();
            final UIonProgressListener listener = listenersByUrl.get(key);

            if (listener == null) {
                return;
            }

            // A cumulative total of zero means no bytes have arrived, so nothing is reported.
            if (bytesRead == 0L) {
                return;
            }

            if (shouldDispatch(key, bytesRead, contentLength, listener.getGranualityPercentage())) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onProgress(bytesRead, contentLength);
                    }
                });
            }
        }

        /**
         * Returns true at once when the granularity is 0, when no bytes have been read, or when
         * the total equals the length, so the update that reaches the full length is always sent.
         * Otherwise the percent is split into granularity-sized steps and only a change of step is
         * sent. With a granularity of 5 and a length of 2000, 150 bytes is 7.5% (step 1), 190
         * bytes is 9.5% (still step 1, so it is skipped), and 200 bytes is 10% (step 2, so it is
         * sent).
         */
        public final boolean shouldDispatch(String key, long bytesRead, long contentLength, float granularity) {
            if (granularity == 0 || bytesRead == 0 || contentLength == bytesRead) {
                return true;
            }

            float percent = 100f * bytesRead / contentLength;
            long currentProgress = (long) (percent / granularity);

            Long lastProgress = lastPercentByUrl.get(key);
            if (lastProgress == null || currentProgress != lastProgress) {
                lastPercentByUrl.put(key, currentProgress);
                return true;
            }

            return false;
        }
    }


    /**
     * Advances of the actual ResponseBody and transmits progress info to the
     * Dispatching instance
     */
    public static class OkHttpProgressResponseBody extends ResponseBody {

        public final HttpUrl url;
        public final ResponseBody responseBody;
        public final ResponseProgressListener progressListener;
        /**
         * Created lazily in source() and then reused, so the counting wrapper exists once and
         * every read of the body goes through it.
         */
        public BufferedSource bufferedSource;

        public OkHttpProgressResponseBody(HttpUrl url, ResponseBody responseBody,
                                   ResponseProgressListener progressListener) {
            this.url = url;
            this.responseBody = responseBody;
            this.progressListener = progressListener;
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
            }
            return bufferedSource;
        }

        public final Source wrapSource(Source source) {
            return new ForwardingSource(source) {
                // Running total for this body. read returns -1 at end of stream, which adds 0, so
                // the final update repeats the last total.
                long totalBytesRead = 0L;

                @Override
                public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                    progressListener.update(url, totalBytesRead, responseBody.contentLength());
                    return bytesRead;
                }
            };
        }
    }

    /**
     * Receives the cumulative bytes read and the length the body declares, which OkHttp reports as
     * -1 when it is unknown.
     */
    public interface ResponseProgressListener {
        void update(HttpUrl url, long bytesRead, long contentLength);
    }

    public interface UIonProgressListener {

        void onProgress(long bytesRead, long expectedLength);

        /**
         * Step size in percent. A value of 0 turns throttling off, so every non-zero total is
         * reported.
         */
        float getGranualityPercentage();
    }

    /**
     * Removes both the listener and its last step. Until this is called, the static map keeps a
     * reference to the listener.
     */
    public static void forget(String url) {
        DispatchingProgressListener.removeListener(url);
    }

    /**
     * Registering the same URL again replaces the listener but keeps the stored step, so a
     * repeated load may skip steps that were already sent.
     */
    public static void expect(String url, UIonProgressListener listener) {
        DispatchingProgressListener.registerListener(url, listener);
    }
}
