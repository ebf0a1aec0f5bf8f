/*
 * Tells Hilt to supply InputPhoneNumberRepositoryImpl wherever InputPhoneNumberRepository is
 * requested, sharing one instance across the singleton component.
 */
package com.brilalin.bizplay.collabo.content.input.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class InputPhoneNumberRepositoryModule {
    @Singleton
    @Binds
    abstract fun bindInputPhoneNumberRepositoryModule(
        inputPhoneNumberRepositoryImpl: InputPhoneNumberRepositoryImpl
    ): InputPhoneNumberRepository
}
