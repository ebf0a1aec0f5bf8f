/*
 * Hilt module that makes VoteRepositoryImpl the one shared VoteRepository instance for every class
 * injecting that interface.
 */
package com.brilalin.bizplay.collabo.content.template.vote.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * 투표 레파지토리 바인딩 모듈
 */

@Module
@InstallIn(SingletonComponent::class)
abstract class VoteRepositoryModule {

    @Singleton
    @Binds
    abstract fun bindVoteRepository(repository: VoteRepositoryImpl): VoteRepository

}
