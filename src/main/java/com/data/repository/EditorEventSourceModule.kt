/*
 * Hilt binding that supplies EditorEventSourceRepositoryImpl wherever EditorEventSourceRepository
 * is injected; @Singleton makes all injections in the application component share one instance.
 */
package com.data.repository

import com.domain.repository.EditorEventSourceRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class EditorEventSourceModule {
    @Singleton
    @Binds
    abstract fun bindsTOEditorEventSourceRepository(
        editorEventSourceRepositoryImpl: EditorEventSourceRepositoryImpl
    ): EditorEventSourceRepository
}
