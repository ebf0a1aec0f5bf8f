// Stand-in for part of the Polaris document viewer SDK, which no registry serves; written from the project's callers.
package com.ixleto.listener;

import android.net.Uri;

/** Progress and outcome of one viewer download. */
public interface PolarisFileDownloadListener {
    void onProgress(int percent);

    void onComplete(String filePath, Uri contentUri, String fileName);

    void onFail(String message);
}
