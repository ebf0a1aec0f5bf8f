/*
 * Binds InputPhoneNumberRemoteDataSource to InputPhoneNumberRemoteDataSourceImpl for injection
 * across the application.
 */
package com.brilalin.bizplay.collabo.content.input.datasource

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class InputPhoneNumberRemoteDataSourceModule {
    @Singleton
    @Binds
    abstract fun bindInputPhoneNumberRemoteDataModule(
        inputPhoneNumberRemoteDataSourceImpl: InputPhoneNumberRemoteDataSourceImpl
    ): InputPhoneNumberRemoteDataSource
}
