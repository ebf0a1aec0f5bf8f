/*
 * Creates VideoViewModel instances from dependencies that Hilt injects into a singleton factory.
 * The stored use cases, the repository and the application context are passed to the
 * VideoViewModel constructor in a fixed order, so any change to that constructor must be mirrored
 * here.
 */
package com.brilalin.bizplay.collabo.video

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.domain.usecase.video.CreateJitsiRoomUseCase
import com.domain.usecase.video.GetGoogleMeetUseCase
import com.domain.usecase.video.GetZoomTokenUseCase
import core.domain.usecase.GetFuncDeployListUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VideoViewModelFactory @Inject constructor(
    val videoRepository: VideoRepository,
    val getGoogleMeetUseCase: GetGoogleMeetUseCase,
    val getZoomTokenUseCase: GetZoomTokenUseCase,
    val getFuncDeployListUseCase: GetFuncDeployListUseCase,
    val createJitsiRoomUseCase: CreateJitsiRoomUseCase,
    @ApplicationContext val context: Context
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches any supertype of VideoViewModel, so a request for
        // ViewModel itself also gets a VideoViewModel.
        return if (modelClass.isAssignableFrom(VideoViewModel::class.java)) {
            // The cast to T is unchecked and relies on the isAssignableFrom test above it.
            VideoViewModel(
                videoRepository,
                getGoogleMeetUseCase,
                getZoomTokenUseCase,
                getFuncDeployListUseCase,
                createJitsiRoomUseCase,
                context
            ) as T
        } else {
            // Any class that VideoViewModel cannot be assigned to fails here instead of returning
            // null.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

}
