/*
 * Marks the upload client with the 300-second write timeout.
 */
package core.data.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class LegacyUploadHttpClient
