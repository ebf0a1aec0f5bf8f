package com.brilalin.bizplay.collabo.retrofit

import javax.inject.Qualifier

/** Qualifiers of the Retrofit instances that RetrofitCreator provides. */

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CommonRetrofit

/**
 * Each qualifier selects one Retrofit binding. BINARY retention keeps it in class files so Dagger
 * can still read it.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ServerCheckRetrofit

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class NoneBaseUrlRetrofit

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FileUploadRetrofit

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class LegacyFileUploadRetrofit
