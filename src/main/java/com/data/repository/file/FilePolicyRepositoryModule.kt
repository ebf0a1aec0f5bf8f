/*
 * Tells Hilt to provide FilePolicyRepositoryImpl wherever FilePolicyRepository is injected. With
 * @Singleton in SingletonComponent, the whole app shares one instance.
 */
package com.data.repository.file

import com.domain.repository.FilePolicyRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class FilePolicyRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindFilePolicyRepository(filePolicyRepository: FilePolicyRepositoryImpl): FilePolicyRepository
}
