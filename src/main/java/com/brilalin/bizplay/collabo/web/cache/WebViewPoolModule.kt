/*
 * Hilt binding that makes SingleWebViewPoolImpl the app-wide WebViewPool, so every injection site
 * shares one pool and its one cached WebView.
 */
package com.brilalin.bizplay.collabo.web.cache

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class WebViewPoolModule {

    @Singleton
    @Binds
    abstract fun bindsSingleWebViewPool(
        impl: SingleWebViewPoolImpl
    ): WebViewPool
}
