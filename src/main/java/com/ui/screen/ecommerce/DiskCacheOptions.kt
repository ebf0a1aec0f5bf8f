/*
 * Sets a Glide request's disk cache strategy to the one GlideLib derives from loadFullImage, and
 * returns the builder's options so the call can be chained. The holder object forwards every
 * argument unchanged to the top-level function, and @JvmStatic lets Java callers invoke it as a
 * static method.
 */
package com.ui.screen.ecommerce

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.BaseRequestOptions
import com.ui.util.ImageLibraryUtil

/**
 * 요청에 GlideLib가 정한 이미지 디스크 캐시 전략을 적용한다
 */
fun applyDiskCacheStrategy(diskCacheStrategy: DiskCacheStrategy, type: String, glide: ImageLibraryUtil.GlideLib, loadFullImage: DiskCacheStrategy, requestBuilder: RequestBuilder<*>) :
        BaseRequestOptions<*> = requestBuilder.diskCacheStrategy(glide.getImageDiskCacheStrategy(loadFullImage))

/** The callers reach applyDiskCacheStrategy through this holder. */
object DiskCacheOptions {
    // This delegates with the same argument order, so any change to the top-level signature has to
    // be repeated here.
    @JvmStatic
    fun applyDiskCacheStrategy(
        diskCacheStrategy: DiskCacheStrategy,
        type: String,
        glide: ImageLibraryUtil.GlideLib,
        loadFullImage: DiskCacheStrategy,
        requestBuilder: RequestBuilder<*>
    ): BaseRequestOptions<*> =
        com.ui.screen.ecommerce.applyDiskCacheStrategy(diskCacheStrategy, type, glide, loadFullImage, requestBuilder)
}
