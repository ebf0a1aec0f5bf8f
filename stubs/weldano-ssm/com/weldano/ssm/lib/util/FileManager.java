// Stand-in for the SSM (MDM agent) client SDK, which no registry serves; written from the project's callers.
package com.weldano.ssm.lib.util;

import android.app.ProgressDialog;
import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads the agent's installer into the app's files folder. */
public final class FileManager {
    private FileManager() {
    }

    /** Returns 0 when the file was written, -3 on any failure (the callers' error code). */
    public static int copyToAssetFromUrl(Context context, ProgressDialog dialog, String downloadUrl, String fileName) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(downloadUrl).openConnection();
            int total = conn.getContentLength();
            if (dialog != null && total > 0) {
                dialog.setMax(total);
            }
            try (InputStream in = conn.getInputStream();
                 OutputStream out = new FileOutputStream(new File(context.getFilesDir(), fileName))) {
                byte[] buf = new byte[8192];
                int n;
                int done = 0;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    if (dialog != null) {
                        dialog.setProgress(done);
                    }
                }
            }
            return 0;
        } catch (Exception e) {
            return -3;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    public static boolean makeFileWorldReadable(Context context, File file) {
        return file.exists() && file.setReadable(true, false);
    }
}
