/*
 * Lets code outside Hilt injection fetch OkHttpClientUtils from the application component, for
 * example through EntryPointAccessors.fromApplication.
 */
package core.data.di

import core.data.retrofit.httpclients.OkHttpClientUtils

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface OkHttpClientUtilsEntryPoint {
    fun getOkHttpClientUtils(): OkHttpClientUtils
}
