/*
 * Registers ParsingRepositoryImpl as the ParsingRepository binding in Hilt's singleton component,
 * so every class that injects the interface shares one instance.
 */
package com.data.repository.parsing

import com.domain.repository.ParsingRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ParsingRepositoryModule {

    @Singleton
    @Binds
    abstract fun bindsParsingRepository(
        repositoryImpl: ParsingRepositoryImpl
    ): ParsingRepository
}
