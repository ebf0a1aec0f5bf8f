/*
 * Kotlin one-argument callback that casts its argument to Unit, hands it to
 * PictureViewModel.forwardUnit and returns Unit; a non-Unit argument throws ClassCastException.
 */
package com.brilalin.bizplay.collabo.content.gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PictureViewModelUnitCallbackA implements Function1 {
    public PictureViewModelUnitCallbackA() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PictureViewModel.forwardUnit((Unit) obj);
        return kotlin.Unit.INSTANCE;
    }

    public PictureViewModelUnitCallbackA(int i) {}
}
