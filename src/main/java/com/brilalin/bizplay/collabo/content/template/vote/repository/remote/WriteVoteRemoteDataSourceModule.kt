/*
 * Hilt module that makes VoteRemoteDataSourceImpl, built through its @Inject constructor, the one
 * shared VoteRemoteDataSource for any class injecting that interface.
 */
package com.brilalin.bizplay.collabo.content.template.vote.repository.remote

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class WriteVoteRemoteDataSourceModule {

    @Singleton
    @Binds
    abstract fun bindWriteVoteRemoteDataSource(remoteDataSourceModule: VoteRemoteDataSourceImpl) : VoteRemoteDataSource
}
