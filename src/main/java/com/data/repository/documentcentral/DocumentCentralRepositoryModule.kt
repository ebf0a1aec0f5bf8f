/*
 * Tells Hilt to supply DocumentCentralRepositoryImpl wherever DocumentCentralRepository is
 * injected, with one instance shared by the whole singleton component.
 */
package com.data.repository.documentcentral

import com.domain.repository.DocumentCentralRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class DocumentCentralRepositoryModule {
    @Singleton
    @Binds
    abstract fun bindDocumentCentralRepository(
        repositoryImpl: DocumentCentralRepositoryImpl
    ): DocumentCentralRepository
}
