/*
 * Hilt module that supplies LinkListDataSourceImpl wherever LinkListDataSource is injected within
 * the singleton component.
 */
package com.data.remote.datasource.link

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class LinkListDataSourceModule {
    /**
     * Singleton scope makes every injection share one instance.
     */
    @Binds
    @Singleton
    abstract fun bindLinkListDataSource(linkListImpl: LinkListDataSourceImpl):LinkListDataSource
}
