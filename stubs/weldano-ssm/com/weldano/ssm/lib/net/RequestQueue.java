// Stand-in for the SSM (MDM agent) client SDK, which no registry serves; written from the project's callers.
package com.weldano.ssm.lib.net;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Sends each offered request (keys "url", "jsondata", "listener") as a JSON POST on a worker
 * thread and hands the response body, or null on failure, to its listener.
 */
public class RequestQueue {
    private static volatile RequestQueue instance;
    private final Context context;
    private NetworkConnector.OnResponseListener defaultListener;

    private RequestQueue(Context context) {
        this.context = context;
    }

    public static RequestQueue getInstance(Context context) {
        if (instance == null) {
            synchronized (RequestQueue.class) {
                if (instance == null) {
                    instance = new RequestQueue(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void setDefaultListener(NetworkConnector.OnResponseListener listener) {
        this.defaultListener = listener;
    }

    public boolean offer(final Map<String, Object> params) {
        Object l = params.get("listener");
        final NetworkConnector.OnResponseListener listener =
                l instanceof NetworkConnector.OnResponseListener ? (NetworkConnector.OnResponseListener) l : defaultListener;
        new Thread(new Runnable() {
            @Override
            public void run() {
                String response = post(String.valueOf(params.get("url")), String.valueOf(params.get("jsondata")));
                if (listener != null) {
                    listener.onComplete(context, response);
                }
            }
        }).start();
        return true;
    }

    private static String post(String url, String body) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[4096];
                int n;
                while ((n = in.read(b)) != -1) {
                    buf.write(b, 0, n);
                }
                return buf.toString("UTF-8");
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
