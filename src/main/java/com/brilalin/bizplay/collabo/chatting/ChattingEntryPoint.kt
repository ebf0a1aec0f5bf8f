package com.brilalin.bizplay.collabo.chatting

import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Lets non-injected chat helpers reach the app-wide chat repository. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ChattingEntryPoint {
    /**
     * Lets code that Hilt does not construct get the repository from the application-wide
     * component.
     */
    val chattingRepository: ChattingRepository
}
