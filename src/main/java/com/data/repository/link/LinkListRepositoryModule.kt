/*
 * Makes Hilt provide LinkListRepositoryImpl for LinkListRepository, one instance per
 * SingletonComponent, shared by all injection points.
 */
package com.data.repository.link

import com.domain.repository.LinkListRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class LinkListRepositoryModule {
    @Singleton
    @Binds
    abstract fun bindLinkListRepository(impl: LinkListRepositoryImpl): LinkListRepository
}
