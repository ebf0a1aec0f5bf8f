/*
 * Kotlin one-argument mapper that casts its argument to ProjectFileData and returns whatever
 * ImagePagerAdapter.getFilePathText yields for it, so its result is passed through rather than
 * replaced by Unit.
 */
package com.brilalin.bizplay.collabo.content.gallery.adapter;

import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData;

import kotlin.jvm.functions.Function1;

public final class ImagePagerAdapterFileMapperD implements Function1 {
    public ImagePagerAdapterFileMapperD() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ImagePagerAdapter.getFilePathText((ProjectFileData) obj);
    }

    public ImagePagerAdapterFileMapperD(int i) {}
}
