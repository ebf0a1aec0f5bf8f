/*
 * Kotlin one-argument mapper that casts its argument to ProjectFileData and returns the value
 * ImagePagerAdapter.getFilePathLabel gives for it; a non-ProjectFileData argument throws
 * ClassCastException.
 */
package com.brilalin.bizplay.collabo.content.gallery.adapter;

import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData;

import kotlin.jvm.functions.Function1;

public final class ImagePagerAdapterFileMapperE implements Function1 {
    public ImagePagerAdapterFileMapperE() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ImagePagerAdapter.getFilePathLabel((ProjectFileData) obj);
    }

    public ImagePagerAdapterFileMapperE(int i) {}
}
