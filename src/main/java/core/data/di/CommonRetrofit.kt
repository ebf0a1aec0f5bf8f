/*
 * Marks the Retrofit built on the CommonHttpClient client, used to create services.
 */
package core.data.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CommonRetrofit
