// Stand-in for a class that the XecureAppShield SDK adds to this package; written from its caller.
// It reads the content digests of the APK's v2 signature with apksig's own verifier.
package com.android.apksig;

import com.android.apksig.apk.ApkUtils;
import com.android.apksig.internal.apk.ApkSigningBlockUtils;
import com.android.apksig.internal.apk.v2.V2SchemeVerifier;
import com.android.apksig.util.DataSource;
import com.android.apksig.util.DataSources;
import com.android.apksig.util.RunnablesExecutor;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ApkSigningBlockExtractor {
    private static final int MIN_SDK = 24;

    private final File apk;
    private final List<ApkSigningBlockUtils.Result.SignerInfo.ContentDigest> contentDigests = new ArrayList<>();

    public ApkSigningBlockExtractor(File apk) {
        this.apk = apk;
    }

    /** Collects the signers' content digests; an APK without a v2 signature block throws. */
    public void extractSigningBlockFromApk() throws IOException {
        contentDigests.clear();
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            DataSource source = DataSources.asDataSource(file);
            ApkUtils.ZipSections sections = ApkUtils.findZipSections(source);
            ApkSigningBlockUtils.Result result = V2SchemeVerifier.verify(RunnablesExecutor.SINGLE_THREADED, source, sections,
                    Collections.emptyMap(), Collections.emptySet(), MIN_SDK, Integer.MAX_VALUE);
            for (ApkSigningBlockUtils.Result.SignerInfo signer : result.signers) {
                contentDigests.addAll(signer.contentDigests);
            }
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("no v2 signing block in " + apk, e);
        }
    }

    public List<ApkSigningBlockUtils.Result.SignerInfo.ContentDigest> getContentDigests() {
        return contentDigests;
    }
}
