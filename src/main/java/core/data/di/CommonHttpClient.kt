/*
 * Marks the main OkHttpClient, the one with host selection and decoding.
 */
package core.data.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CommonHttpClient
