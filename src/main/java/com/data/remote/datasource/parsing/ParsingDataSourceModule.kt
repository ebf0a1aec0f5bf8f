/*
 * Hilt binding that hands out ParsingDataSourceImpl wherever ParsingDataSource is injected, with
 * one instance shared for the singleton component's lifetime.
 */
package com.data.remote.datasource.parsing

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ParsingDataSourceModule {
    @Singleton
    @Binds
    abstract fun bindsParsingDataSource(
        parsingDataSource: ParsingDataSourceImpl
    ): ParsingDataSource
}
