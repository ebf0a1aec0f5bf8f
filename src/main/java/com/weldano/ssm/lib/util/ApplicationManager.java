/*
 * Downloads an APK from a URL into the app's files directory and then hands it to the system
 * package installer. startDownloadAndInstall shows a non-cancelable progress dialog and starts
 * DownloadAndInstall. Its background step runs startInstallFromUrl2; its completion dismisses the
 * dialog, runs forwardInstaller2 and sends the final code to cbHandler as the message's what
 * value. Results are 0 for success and -3 for failure. fileName, set by startInstallFromUrl2, is
 * shared state that forwardInstaller2 and removeDownloadedFile rely on, so they must follow a
 * download.
 */
package com.weldano.ssm.lib.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import com.weldano.ssm.remoteprotocols.ResultCode;

import java.io.File;

public class ApplicationManager implements ResultCode {
    public static final String EMPTY = "";
    public final Activity activity;
    protected final Handler cbHandler;
    /**
     * Set by startDownloadAndInstall before the task starts; startInstallFromUrl2 then reads it on
     * the worker thread.
     */
    public String downloadUrl;
    public String fileName;
    public ProgressDialog progressDialog;

    public class DownloadAndInstall extends AsyncTask<Void, Void, Integer> {
        @Override
        public Integer doInBackground(Void... arg0) {
            ApplicationManager applicationManager = ApplicationManager.this;
            return Integer.valueOf(applicationManager.startInstallFromUrl2(applicationManager.progressDialog));
        }

        @Override
        public void onPostExecute(Integer result) {
            // The dialog's window may already be gone, in which case dismiss throws
            // BadTokenException; that is ignored and the reference is cleared either way.
            if (ApplicationManager.this.progressDialog != null) {
                try {
                    ApplicationManager.this.progressDialog.dismiss();
                } catch (WindowManager.BadTokenException e) {
                }
                ApplicationManager.this.progressDialog = null;
            }
            int result2 = result.intValue();
            // The installer is launched only after a download that did not fail, and its result
            // then replaces the download result, so the handler sees 0 only when both steps
            // succeed.
            if (-3 != result.intValue()) {
                result2 = ApplicationManager.this.forwardInstaller2();
            }
            if (ApplicationManager.this.cbHandler != null) {
                // With a null handler the caller gets no result at all.
                ApplicationManager.this.cbHandler.sendMessage(ApplicationManager.this.cbHandler.obtainMessage(result2));
            }
        }

        @Override
        public void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
        }
    }

    public ApplicationManager(Activity activity, Handler cbHandler) {
        this.activity = activity;
        this.cbHandler = cbHandler;
    }

    public static int runInstallFromUrl(ApplicationManager a, ProgressDialog d) {
        return a.startInstallFromUrl2(d);
    }

    public static int runForwardInstaller(ApplicationManager a) {
        return a.forwardInstaller2();
    }

    public final String getFileNameFromUrl2(String downloadUrl) {
        String fileName = null;
        if (downloadUrl != null && downloadUrl.length() > 0) {
            // Keeps everything after the last '/': "a/b/app.apk" gives "app.apk", a string without
            // '/' is returned whole, and a null or empty URL gives null.
            fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1, downloadUrl.length());
        }
        if (SSMLibConfig.getInstance(this.activity).getDebug()) {
            Log.d(EMPTY, "getFileNameFromUrl(), fileName : " + fileName);
        }
        return fileName;
    }

    public final int startInstallFromUrl2(ProgressDialog d) {
        // Stored on the instance so that forwardInstaller2 and removeDownloadedFile later find the
        // same file.
        this.fileName = getFileNameFromUrl2(this.downloadUrl);
        int ret = -3;
        if (this.fileName == null) {
            return -3;
        }
        // Any code other than -3 from copyToAssetFromUrl is overridden by the existence check
        // below, so the method ends with either 0 or -3.
        ret = FileManager.copyToAssetFromUrl(this.activity, d, this.downloadUrl, this.fileName);
        if (-3 != ret) {
            // Same path layout as in forwardInstaller2 and removeDownloadedFile: filesDir + "/" +
            // fileName.
            String usedPath = new StringBuilder(String.valueOf(this.activity.getFilesDir())).append("/").append(this.fileName).toString();
            File targetPath = new File(usedPath);
            FileManager.makeFileWorldReadable(this.activity, targetPath);
            if (targetPath.exists()) {
                ret = 0;
            } else {
                ret = -3;
            }
        }
        if (SSMLibConfig.getInstance(this.activity).getDebug()) {
            Log.d(EMPTY, "startInstallFromUrl(), result : " + ret);
        }
        return ret;
    }

    public final int forwardInstaller2() {
        int ret = -3;
        // A missing or empty fileName, as before any download, yields -3 without starting
        // anything.
        if (this.fileName != null && this.fileName.length() > 0) {
            String usedPath = new StringBuilder(String.valueOf(this.activity.getFilesDir())).append("/").append(this.fileName).toString();
            File targetPath = new File(usedPath);
            if (!targetPath.exists()) {
                return -3;
            }
            Intent intent = new Intent("android.intent.action.INSTALL_PACKAGE");
            // The authority must match a FileProvider declared under the package name plus
            // ".fileprovider", or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(this.activity, this.activity.getPackageName() + ".fileprovider", targetPath);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(1);
            if (this.activity instanceof Activity) {
                intent.addFlags(612368384);
                this.activity.startActivity(intent);
            } else {
                intent.addFlags(880803840);
                this.activity.startActivity(intent);
            }
            ret = 0;
        }
        if (SSMLibConfig.getInstance(this.activity).getDebug()) {
            Log.d(EMPTY, "forwardInstaller(), result : " + ret);
        }
        return ret;
    }

    /**
     * Deletes the file from the last download, if there is one; a failed delete is not reported.
     */
    public void removeDownloadedFile() {
        if (this.fileName != null && this.fileName.length() != 0) {
            String usedPath = new StringBuilder(String.valueOf(this.activity.getFilesDir())).append("/").append(this.fileName).toString();
            File targetPath = new File(usedPath);
            if (targetPath.exists()) {
                targetPath.delete();
            }
        }
    }

    public void startDownloadAndInstall(String url, String title, String msg) {
        this.downloadUrl = url;
        this.progressDialog = new ProgressDialog(this.activity);
        this.progressDialog.setTitle(title);
        this.progressDialog.setMessage(msg);
        this.progressDialog.setProgressStyle(1);
        this.progressDialog.setProgress(0);
        this.progressDialog.setMax(0);
        try {
            this.progressDialog.setProgressNumberFormat(EMPTY);
        } catch (NumberFormatException e) {
            Log.e(EMPTY, e.toString());
        }
        this.progressDialog.setCancelable(false);
        try {
            // show throws BadTokenException when the activity's window is not usable; the
            // exception is ignored and the download still starts.
            this.progressDialog.show();
        } catch (WindowManager.BadTokenException e2) {
        }
        // AsyncTask.execute must be called on the main thread, so this method must be as well.
        new DownloadAndInstall().execute(new Void[]{null});
    }
}
