// Stand-in for a class that the XecureAppShield SDK adds to this package; written from its caller.
// It does not read the signing block: it finds no content digests, so the app check fails.
package com.android.apksig;

import com.android.apksig.internal.apk.ApkSigningBlockUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ApkSigningBlockExtractor {
    private final File apk;
    private final List<ApkSigningBlockUtils.Result.SignerInfo.ContentDigest> contentDigests = new ArrayList<>();

    public ApkSigningBlockExtractor(File apk) {
        this.apk = apk;
    }

    public void extractSigningBlockFromApk() throws IOException {
        if (!apk.isFile()) {
            throw new IOException("APK not found: " + apk);
        }
    }

    public List<ApkSigningBlockUtils.Result.SignerInfo.ContentDigest> getContentDigests() {
        return contentDigests;
    }
}
