/*
 * Gives Hilt's application-wide graph one shared SocketManager, built from the application Context
 * so it is not tied to any single screen.
 */
package com.ui.screen.note.socket

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NoteSocketModule {

    @Provides
    @Singleton
    fun providesSocketManager(@ApplicationContext context: Context): SocketManager {
        return SocketManager(context)
    }
}
