/*
 * Kotlin no-argument callback that calls PictureViewModel.unitValue, discards any result and
 * returns Unit, so callers see only the side effect.
 */
package com.brilalin.bizplay.collabo.content.gallery;

import kotlin.jvm.functions.Function0;

public final class PictureViewModelSupplierF implements Function0 {
    public PictureViewModelSupplierF() {}

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PictureViewModel.unitValue();
        return kotlin.Unit.INSTANCE;
    }

    public PictureViewModelSupplierF(int i) {}
}
