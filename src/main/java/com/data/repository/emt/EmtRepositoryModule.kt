/*
 * Makes Hilt inject EmtRepositoryImpl wherever EmtRepository is requested, sharing one instance in
 * the singleton component.
 */
package com.data.repository.emt

import com.domain.repository.EmtRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class EmtRepositoryModule {
    @Singleton
    @Binds
    abstract fun bindsEmtRepostiroy(
        repository: EmtRepositoryImpl
    ) : EmtRepository
}
