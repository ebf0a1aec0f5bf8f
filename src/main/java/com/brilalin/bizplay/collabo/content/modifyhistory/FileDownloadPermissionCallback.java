/*
 * Adapts a Kotlin one-argument function to the static
 * ModifyHistoryDetailFragment.handleRationaleRequest and returns Unit.INSTANCE, as Kotlin callers
 * expect.
 */
package com.brilalin.bizplay.collabo.content.modifyhistory;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FileDownloadPermissionCallback implements Function1 {
    public FileDownloadPermissionCallback() {
    }

    @Override
    public final Object invoke(Object obj) {
        // The raw cast throws ClassCastException for an argument that is not a List.
        ModifyHistoryDetailFragment.handleRationaleRequest((List) obj);
        return kotlin.Unit.INSTANCE;
    }

    public FileDownloadPermissionCallback(int i) {
    }
}
