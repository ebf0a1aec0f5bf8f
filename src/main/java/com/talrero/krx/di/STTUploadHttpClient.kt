/*
 * Qualifier that tells Hilt which OkHttpClient the STT upload Retrofit receives.
 */
package com.talrero.krx.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class STTUploadHttpClient
