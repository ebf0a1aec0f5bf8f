/*
 * Kotlin no-argument supplier that returns ImagePagerAdapter.createDefaultOptions; each invocation
 * calls it again rather than caching a value.
 */
package com.brilalin.bizplay.collabo.content.gallery.adapter;

import kotlin.jvm.functions.Function0;

public final class ImagePagerAdapterSupplierC implements Function0 {
    public ImagePagerAdapterSupplierC() {}

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ImagePagerAdapter.createDefaultOptions();
    }

    public ImagePagerAdapterSupplierC(int i) {}
}
