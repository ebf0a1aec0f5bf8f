/*
 * Marks the client that decodes and logs but has no host selection.
 */
package core.data.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class NoneHostHttpClient
