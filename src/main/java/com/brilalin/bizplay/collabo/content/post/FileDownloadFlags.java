/*
 * Casts its argument to List, passes it to PostDetailFragment.onRationaleRequested, and returns
 * Unit whatever that call returns. An argument that is not a List throws ClassCastException.
 */
package com.brilalin.bizplay.collabo.content.post;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FileDownloadFlags implements Function1 {
    public FileDownloadFlags() {
    }

    @Override
    public final Object invoke(Object list) {
        PostDetailFragment.onRationaleRequested((List) list);
        return kotlin.Unit.INSTANCE;
    }

    public FileDownloadFlags(int i) {
    }
}
