/*
 * Binds three standard coroutine dispatchers in the singleton component, one per FlowDispatcher
 * value, each tagged with the Dispatcher qualifier. An injection site must ask for
 * CoroutineDispatcher with the matching qualifier, because this module gives no unqualified
 * CoroutineDispatcher binding.
 */
package core.domain.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Hilt Module that provides Coroutine Dispatchers.
 * */
@InstallIn(SingletonComponent::class)
@Module
object DispatcherModule {

    @Provides
    @Dispatcher(FlowDispatcher.IO)
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @Dispatcher(FlowDispatcher.DEFAULT)
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Provides
    @Dispatcher(FlowDispatcher.MAIN)
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main
}
