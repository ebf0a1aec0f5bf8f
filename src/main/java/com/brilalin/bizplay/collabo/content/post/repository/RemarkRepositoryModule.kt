/*
 * Binds RemarkRepositoryImpl to RemarkRepository in the singleton component, so all injections of
 * the interface share one instance.
 */
package com.brilalin.bizplay.collabo.content.post.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(
    SingletonComponent::class
)
abstract class RemarkRepositoryModule {
    @Singleton
    @Binds
    abstract fun bindRemarkRepository(
        repository: RemarkRepositoryImpl
    ): RemarkRepository
}
