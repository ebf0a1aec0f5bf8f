/*
 * Hilt module that binds PostCntnDataSourceImpl as the PostCntnDataSource, one instance per
 * singleton component, for constructor injection.
 */
package com.data.local.datasource

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class PostModule {

    @Binds
    @Singleton
    abstract fun bindToPostCntnDataSource(postCntnDataSource: PostCntnDataSourceImpl): PostCntnDataSource

}
