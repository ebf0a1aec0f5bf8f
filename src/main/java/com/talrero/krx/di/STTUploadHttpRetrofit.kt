/*
 * Qualifier that tells Hilt which Retrofit builds the STTSendApi implementation.
 */
package com.talrero.krx.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class STTUploadHttpRetrofit
