package com.ui.util

import android.content.Context
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.squareup.picasso.Cache
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import core.data.retrofit.httpclients.HttpsUtils
import core.data.retrofit.interceptor.HeaderInterceptor
import messagelog.ErrorLogger

object ImageLibraryUtil {


    object GlideLib {
        /**
         * 이미지 캐시 사용 가능 여부에 따라서 디스크 캐시 정책을 정의
         * true 일경우 전달된 값 사용 false 일 경우 캐시 사용 안함
         *
         * @return DiskCacheStrategy
         */
        fun getImageDiskCacheStrategy(default: DiskCacheStrategy): DiskCacheStrategy =
            if (ServiceUtil.isImageCacheAvailable()) default
            else DiskCacheStrategy.NONE

        /**
         * 캐시 스킵 여부 설정 객채
         * .skipMemoryCache() 이 부분에서 설정 해당 값은 Glide 전용이다.
         *
         * @return Boolean
         */
        fun getImageSkipMemoryCache(skipMemoryCache: Boolean): Boolean =
            skipMemoryCache

        /**
         * 요청에 getImageDiskCacheStrategy(default) 로 정한 디스크 캐시 정책을 적용
         */
        fun <T> RequestBuilder<T>.applyDiskCacheStrategy(default: DiskCacheStrategy): RequestBuilder<T> =
            diskCacheStrategy(getImageDiskCacheStrategy(default))
    }

    object PicassoLib {

        /**
         * 이미지 캐시 및 헤더 설정에 따라 Picasso 싱글톤 인스턴스를 교체한 뒤 반환
         */
        fun getOrDefault(context: Context): Picasso {
            try {
                //이미지 캐시 정책 & 이미지 적용 여부
                val existCache =
                    ServiceUtil.isImageCacheAvailable() && !ServiceUtil.isImageHeaderRequire()
                if (!existCache) {
                    val httpClientBuilder = HttpsUtils.getUnsafeOkHttpClient()
                    //http 헤더 정보 추가
                    if (ServiceUtil.isImageHeaderRequire()) httpClientBuilder.addInterceptor(
                        HeaderInterceptor()
                    )
                    //디스크 캐시 disable
                    if (!ServiceUtil.isImageCacheAvailable()) httpClientBuilder.cache(null)
                    //피카소 적용
                    val builder: Picasso.Builder =
                        Picasso.Builder(context.applicationContext)
                            .downloader(OkHttp3Downloader(httpClientBuilder.build()))
                    //메모리 캐시 정책 disable
                    if (!ServiceUtil.isImageCacheAvailable()) builder.memoryCache(Cache.NONE)
                    //싱글톤 인스턴스 교체
                    val picasso = builder.build()
                    try {
                        Picasso.setSingletonInstance(picasso)
                    } catch (e: IllegalStateException) {
                        // A singleton already stands (an earlier call or Picasso.get()), so this one is shut down.
                        picasso.shutdown()
                        throw e
                    }
                }
            } catch (e: Exception) {
                ErrorLogger.log("Picasso getOrDefault Error : ", e.message, "SG2")
            }
            return Picasso.get()
        }
    }

}
