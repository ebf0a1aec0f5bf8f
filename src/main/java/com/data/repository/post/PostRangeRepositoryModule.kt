/*
 * Binds PostRangeRepository to PostRangeRepositoryImpl as an application-wide singleton; the
 * module is an interface, which Dagger accepts for abstract Binds methods.
 */
package com.data.repository.post

import com.domain.repository.PostRangeRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PostRangeRepositoryModule {

    @Singleton
    @Binds
    fun bindPostRangeRepository(
        repository: PostRangeRepositoryImpl
    ): PostRangeRepository
}
