/*
 * Hilt module in the singleton component that builds four ViewModel factories, each created once
 * and shared by every injection site for the app's lifetime. Dagger resolves each provider
 * parameter from the graph's other bindings, and the provider passes them by name into the factory
 * constructor. The @ApplicationContext qualifier gives each factory the application Context, not
 * an Activity context. Three providers pass GetFuncDeployListUseCase, so those factories get the
 * same dependency type from one binding.
 */
package com.di

import android.content.Context

import com.domain.repository.ModifySocketRepository
import com.domain.usecase.FetchModifyHistoryStatus
import com.domain.usecase.ecommerce.ProductSearchUseCase
import com.domain.usecase.file.GetGoogleDocsLinkWithOAuth
import com.domain.usecase.user.GetBuyR001UseCase
import com.domain.usecase.video.CreateJitsiRoomUseCase
import com.domain.usecase.video.GetGoogleMeetUseCase
import com.domain.usecase.video.GetZoomTokenUseCase
import com.brilalin.bizplay.collabo.content.post.TemporaryPostRepository
import com.brilalin.bizplay.collabo.content.post.TemporaryPostViewModelFactory
import com.brilalin.bizplay.collabo.content.post.repository.TagRepository
import com.brilalin.bizplay.collabo.content.read.repository.ContentReadRepository
import com.brilalin.bizplay.collabo.content.template.task.Editor3PostViewModelFactory
import com.brilalin.bizplay.collabo.file.repository.FileUploadRepository
import com.brilalin.bizplay.collabo.server.repository.ServerCheckRepository
import com.brilalin.bizplay.collabo.sign.repository.SignRepository
import com.brilalin.bizplay.collabo.status.RegionViewModelFactory
import com.brilalin.bizplay.collabo.video.VideoRepository
import com.brilalin.bizplay.collabo.video.VideoViewModelFactory

import core.domain.usecase.GetFuncDeployListUseCase
import core.domain.usecase.SetFuncDeployListUseCase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * Declared as an object, so Dagger calls the provider functions without creating a module
 * instance.
 */
@Module
@InstallIn(SingletonComponent::class)
object ViewModelModule {
    /**
     * Hands the Editor3 post factory its upload, content-read and tag repositories plus four use
     * cases. A parameter type with no binding in the graph fails the build rather than failing at
     * runtime.
     */
    @Provides
    @Singleton
    fun provideEditor3PostViewModelFactory(
        fileUploadRepository: FileUploadRepository,
        contentReadRepository: ContentReadRepository,
        tagRepository: TagRepository,
        getBuyR001Usecase: GetBuyR001UseCase,
        productSearchUseCase: ProductSearchUseCase,
        getFuncDeployListUseCase: GetFuncDeployListUseCase,
        getGoogleDocsLinkWithOAuth: GetGoogleDocsLinkWithOAuth,
        @ApplicationContext context: Context
    ): Editor3PostViewModelFactory {
        // Named arguments keep each dependency matched to the right constructor parameter even if
        // the factory reorders its parameters.
        return Editor3PostViewModelFactory(
            fileUploadRepository = fileUploadRepository,
            contentReadRepository = contentReadRepository,
            tagRepository = tagRepository,
            getBuyR001Usecase = getBuyR001Usecase,
            productSearchUseCase = productSearchUseCase,
            getFuncDeployListUseCase = getFuncDeployListUseCase,
            getGoogleDocsLinkWithOAuth = getGoogleDocsLinkWithOAuth,
            context = context,
        )
    }

    /**
     * The only provider that passes SetFuncDeployListUseCase as well as GetFuncDeployListUseCase,
     * so only the region factory can change that list as well as read it.
     */
    @Provides
    @Singleton
    fun provideRegionFactory(
        @ApplicationContext context: Context,
        repository: SignRepository,
        serverCheckRepository: ServerCheckRepository,
        getFuncDeployListUseCase: GetFuncDeployListUseCase,
        setFuncDeployListUseCase: SetFuncDeployListUseCase
    ): RegionViewModelFactory {
        return RegionViewModelFactory(
            context = context,
            repository = repository,
            serverCheckRepository = serverCheckRepository,
            getFuncDeployListUseCase = getFuncDeployListUseCase,
            setFuncDeployListUseCase = setFuncDeployListUseCase
        )
    }

    /**
     * The only one of the four providers that passes no GetFuncDeployListUseCase; the temporary
     * post factory instead gets a modify-socket repository and the modify-history fetch.
     */
    @Provides
    @Singleton
    fun provideTempViewModelFactory(
        @ApplicationContext context: Context,
        repository: TemporaryPostRepository,
        modifySocketRepository: ModifySocketRepository,
        fetchModifyHistoryStatus: FetchModifyHistoryStatus
    ): TemporaryPostViewModelFactory {
        return TemporaryPostViewModelFactory(
            context = context,
            repository = repository,
            modifySocketRepository = modifySocketRepository,
            fetchModifyHistoryStatus = fetchModifyHistoryStatus
        )
    }

    /**
     * Combines the video repository with the Google Meet, Zoom token and Jitsi room use cases for
     * the video factory.
     */
    @Provides
    @Singleton
    fun provideVideoViewModelFactory(
        videoRepository: VideoRepository,
        getGoogleMeetUseCase: GetGoogleMeetUseCase,
        getZoomTokenUseCase: GetZoomTokenUseCase,
        getFuncDeployListUseCase: GetFuncDeployListUseCase,
        createJitsiRoomUseCase: CreateJitsiRoomUseCase,
        @ApplicationContext context: Context
    ): VideoViewModelFactory {
        return VideoViewModelFactory(
            videoRepository = videoRepository,
            getGoogleMeetUseCase = getGoogleMeetUseCase,
            getZoomTokenUseCase = getZoomTokenUseCase,
            getFuncDeployListUseCase = getFuncDeployListUseCase,
            createJitsiRoomUseCase = createJitsiRoomUseCase,
            context = context
        )
    }
}
