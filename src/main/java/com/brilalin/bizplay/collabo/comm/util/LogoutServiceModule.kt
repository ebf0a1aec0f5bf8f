/*
 * Hilt module in the singleton component that builds the one LogoutService the app injects. It
 * gathers the post, project and chat DAOs, the use cases that clear developer settings, cache, the
 * deploy list and the database, the OkHttp helper, an IO dispatcher and the application context,
 * and hands them to the LogoutService constructor.
 */
package com.brilalin.bizplay.collabo.comm.util

import android.content.Context

import com.data.local.dao.PostCntnDao
import com.brilalin.bizplay.collabo.chatting.room.ChattingDao
import com.brilalin.bizplay.collabo.project.ProjectDao

import core.data.retrofit.httpclients.OkHttpClientUtils
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import core.domain.usecase.ClearCacheUseCase
import core.domain.usecase.ClearDevSettingUseCase
import core.domain.usecase.DeleteDatabaseUseCase
import core.domain.usecase.SetFuncDeployListUseCase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
object LogoutServiceModule {
    @Provides
    @Singleton
    fun bindLogoutService(
        postCntnDao: PostCntnDao,
        projectDao: ProjectDao,
        chattingDao: ChattingDao,
        clearDevSettingUseCase: ClearDevSettingUseCase,
        clearCacheUseCase: ClearCacheUseCase,
        okHttpClientUtils: OkHttpClientUtils,
        setFuncDeployListUseCase: SetFuncDeployListUseCase,
        deleteDatabaseUseCase: DeleteDatabaseUseCase,

        @Dispatcher(flowDispatcher = FlowDispatcher.IO) ioDispatcher: CoroutineDispatcher,
        @ApplicationContext context: Context
    ): LogoutService {
        // Arguments go in by position in the constructor's order, so a new LogoutService
        // dependency needs a parameter here as well.
        return LogoutService(
            postCntnDao,
            projectDao,
            chattingDao,
            clearDevSettingUseCase,
            clearCacheUseCase,
            okHttpClientUtils,
            setFuncDeployListUseCase,
            deleteDatabaseUseCase,
            ioDispatcher,
            context
        )
    }
}
