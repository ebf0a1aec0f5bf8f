// Stand-in for the SSM (MDM agent) client SDK, which no registry serves; written from the project's callers.
package com.weldano.ssm.lib;

import android.net.Uri;

/** Address of the SDK's key/value content provider (the provider itself is not part of this build). */
public final class SSMLibProvider {
    public static final Uri CONTENT_URI = Uri.parse("content://com.weldano.ssm.lib.provider/ssmlib");

    private SSMLibProvider() {
    }
}
