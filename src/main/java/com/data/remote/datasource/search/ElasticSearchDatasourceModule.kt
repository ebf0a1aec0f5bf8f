/*
 * Hilt module that binds ElasticSearchDatasourceImpl to ElasticSearchDatasource as a singleton, so
 * every injected search data source is the same instance.
 */
package com.data.remote.datasource.search

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ElasticSearchDatasourceModule {

    @Binds
    @Singleton
    abstract fun bindsToProjectDatasource(
        elasticSearchDatasource: ElasticSearchDatasourceImpl
    ): ElasticSearchDatasource
}
