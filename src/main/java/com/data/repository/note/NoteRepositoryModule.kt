/*
 * Binds NoteRepository to NoteRepositoryImpl in Hilt's singleton component, so every injection
 * point in the application gets the same implementation instance.
 */
package com.data.repository.note

import com.domain.repository.NoteRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class NoteRepositoryModule {

    @Singleton
    @Binds
    abstract fun bindNoteRepository(
        noteRepository: NoteRepositoryImpl
    ): NoteRepository
}
