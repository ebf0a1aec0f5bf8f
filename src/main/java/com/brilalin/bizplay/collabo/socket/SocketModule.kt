/*
 * Hilt module in the singleton component that supplies one app-wide chat socket manager and one
 * general socket manager. The chat manager is always the real implementation, built from the
 * deploy-list use case and the application context. The general manager is the working
 * implementation only for cloud builds whose deploy list has a non-empty POST_EDIT_HISTORY entry;
 * every other case gets the non-working implementation.
 */
package com.brilalin.bizplay.collabo.socket

import android.content.Context
import com.data.remote.datasource.socket.ChatSocketManager
import com.data.remote.datasource.socket.ChatSocketManagerImpl
import com.data.remote.datasource.socket.NotWorkingSocketManagerImpl
import com.data.remote.datasource.socket.SocketManager
import com.data.remote.datasource.socket.SocketManagerImpl
import core.conf.Conf
import core.domain.usecase.GetFuncDeployListUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SocketModule {

    @Singleton
    @Provides
    fun bindsToChattingSocketManager(
        getFuncDeployListUseCase: GetFuncDeployListUseCase,
        @ApplicationContext context: Context
    ): ChatSocketManager {
        return ChatSocketManagerImpl(getFuncDeployListUseCase, context)
    }

    /**
     * Because this is a singleton, the cloud and deploy-list check runs once, at first injection,
     * so later deploy-list changes do not swap the implementation.
     */
    @Singleton
    @Provides
    fun bindsToSocketManager(
        @ApplicationContext context: Context,
        getFuncDeployListUseCase: GetFuncDeployListUseCase
    ): SocketManager {
        // The deploy list is only queried for cloud builds
        return if(Conf.isCloud() && getFuncDeployListUseCase().POST_EDIT_HISTORY.isNotEmpty()) {
            SocketManagerImpl(context)
        }
        else {
            NotWorkingSocketManagerImpl()
        }
    }
}
