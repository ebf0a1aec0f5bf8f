/*
 * Stateless Function0 whose invoke returns whatever FileDownloadManager.defaultAction() returns;
 * the int constructor ignores its argument.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import kotlin.jvm.functions.Function0;

public final class FileDownloadManagerInvoker implements Function0 {
    public FileDownloadManagerInvoker() {
    }

    @Override
    public final Object invoke() {
        return FileDownloadManager.defaultAction();
    }

    public FileDownloadManagerInvoker(int i) {
    }
}
