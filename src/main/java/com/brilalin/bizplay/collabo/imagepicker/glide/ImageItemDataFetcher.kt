/*
 * Produces a thumbnail for one MediaStore id and hands it to Glide as an in-memory PNG
 * InputStream. When OsVersions reports Q or later, it calls ContentResolver.loadThumbnail on the
 * image collection and retries the video collection if that throws IOException. Otherwise it uses
 * the legacy MINI_KIND thumbnail calls, again trying images before videos. All work runs
 * synchronously inside loadData.
 */
package com.brilalin.bizplay.collabo.imagepicker.glide

import android.content.ContentResolver
import android.content.ContentUris
import android.graphics.Bitmap
import android.provider.MediaStore
import android.util.Size
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import com.brilalin.sws.comm.core.OsVersions
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

class ImageItemDataFetcher(
    private val contentResolver: ContentResolver,
    private val id: Long,
    private val width : Int,
    private val height : Int
) : DataFetcher<InputStream> {

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
        val thumbnail  = if(OsVersions.isGreaterThanOrEqualsQ()) {
            try {
                contentResolver.loadThumbnail(
                    ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        id
                    ), Size(width, height), null
                )
            } catch (e: IOException) {
                // Reached only when the image lookup throws, so ids from the video table still
                // resolve.
                contentResolver.loadThumbnail(
                    ContentUris.withAppendedId(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        id
                    ), Size(width, height), null
                )
            }
        } else {
            var tempThumbnail = MediaStore.Images.Thumbnails.getThumbnail(
                contentResolver, id,MediaStore.Images.Thumbnails.MINI_KIND, null)
            // The legacy call returns null when the id has no image thumbnail, which triggers the
            // video lookup.
            if(tempThumbnail == null) {
                 tempThumbnail = MediaStore.Video.Thumbnails.getThumbnail(
                    contentResolver, id, MediaStore.Images.Thumbnails.MINI_KIND, null)
            }
            tempThumbnail
        }
        thumbnail?.let {
            // PNG is lossless, so the quality argument of 100 has no effect; the bytes are copied
            // out before the output stream closes.
            val stream = ByteArrayOutputStream().use { stream ->
                it.compress(Bitmap.CompressFormat.PNG, 100, stream)
                ByteArrayInputStream(stream.toByteArray())
            }
            callback.onDataReady(stream)
        } ?: kotlin.run {
            // Only the legacy branch can arrive here, after both lookups return null.
            callback.onLoadFailed(Exception("Failed to load thumbnail and original image"))
        }
    }

    /**
     * Nothing to release, because the delivered stream is backed by a byte array.
     */
    override fun cleanup() {

    }
    override fun cancel() {

    }
    override fun getDataClass(): Class<InputStream> {
        return InputStream::class.java
    }

    override fun getDataSource(): DataSource {
        return  DataSource.LOCAL
    }

}
