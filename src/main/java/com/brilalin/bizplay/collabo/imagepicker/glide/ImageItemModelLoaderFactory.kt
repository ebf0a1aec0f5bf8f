/*
 * Gives Glide ImageItemModelLoader instances that share one ContentResolver. build ignores
 * multiFactory because this loader delegates to no other loaders, and teardown has nothing to
 * free.
 */
package com.brilalin.bizplay.collabo.imagepicker.glide

import android.content.ContentResolver
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.brilalin.bizplay.collabo.imagepicker.model.ImageItem
import java.io.InputStream

class ImageItemModelLoaderFactory(
    private val contentResolver: ContentResolver
) : ModelLoaderFactory<ImageItem, InputStream> {
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<ImageItem, InputStream> {
        return ImageItemModelLoader(contentResolver)
    }

    override fun teardown() {

    }
}
