/*
 * Turns an ImageItem into a Glide load at the requested size, fetched by ImageItemDataFetcher. The
 * cache key is imagePath followed by id, so path "/a.jpg" with id 5 gives "/a.jpg5".
 */
package com.brilalin.bizplay.collabo.imagepicker.glide

import android.content.ContentResolver
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.signature.ObjectKey
import com.brilalin.bizplay.collabo.imagepicker.model.ImageItem
import java.io.InputStream

class ImageItemModelLoader(
    private val contentResolver: ContentResolver
) : ModelLoader<ImageItem, InputStream> {

    override fun buildLoadData(
        model: ImageItem,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<InputStream> {
        return ModelLoader.LoadData(
            ObjectKey(model.imagePath + model.id), ImageItemDataFetcher(contentResolver, model.id, width, height))
    }

    /**
     * Accepting every ImageItem routes all such models through this loader.
     */
    override fun handles(model: ImageItem): Boolean {
        return true
    }
}
