/*
 * Stateless Function0 that returns the result of
 * ComposableSingletons$RenewalProfilePhotoViewerKt$1.defaultAction(); the int constructor ignores
 * its argument.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import kotlin.jvm.functions.Function0;

public final class ProfilePhotoViewerThunk implements Function0 {
    public ProfilePhotoViewerThunk() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$RenewalProfilePhotoViewerKt$1.defaultAction();
    }

    public ProfilePhotoViewerThunk(int i) {
    }
}
