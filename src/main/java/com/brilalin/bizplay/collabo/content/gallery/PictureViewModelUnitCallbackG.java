/*
 * Kotlin one-argument callback that casts its argument to Unit, passes it on to
 * PictureViewModel.relayUnit and returns Unit; a non-Unit argument throws ClassCastException.
 */
package com.brilalin.bizplay.collabo.content.gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PictureViewModelUnitCallbackG implements Function1 {
    public PictureViewModelUnitCallbackG() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PictureViewModel.relayUnit((Unit) obj);
        return kotlin.Unit.INSTANCE;
    }

    public PictureViewModelUnitCallbackG(int i) {}
}
