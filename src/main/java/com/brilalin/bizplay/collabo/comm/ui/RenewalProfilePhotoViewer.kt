/*
 * Hosts a full-screen photo viewer as a Compose activity: the activity reads the photo URL and a
 * top-bar visibility flag from its Hilt view model and passes them into ProfilePhotoViewerScreen.
 * The screen layers the image viewer and, while the flag is true, a translucent top bar inside the
 * caller's Box. Image taps flow back to the activity, which writes the negated flag to the view
 * model, and the collected state then recomposes the screen with the bar shown or hidden. Both the
 * image viewer's exit callback and the bar's icon end in finish().
 */
package com.brilalin.bizplay.collabo.comm.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import dagger.hilt.android.AndroidEntryPoint

import com.brilalin.bizplay.collabo.R

import team.flow.core.designsystem.components.image.ImageViewer
import team.flow.core.designsystem.exts.noRippleClickable
import team.flow.core.designsystem.theme.Color_gray_fff
import team.flow.core.designsystem.theme.FlowTheme

/**
 * Full-screen profile photo (the "PRFL_PHTG" extra) with pinch zoom; a tap shows or hides the top
 * bar, back or the bar's icon closes it.
 */
@AndroidEntryPoint
class RenewalProfilePhotoViewer : Hilt_RenewalProfilePhotoViewer() {
    /**
     * Activity-scoped and created through Hilt, so its SavedStateHandle is seeded from this
     * activity's intent extras, which is where the photo URL comes from.
     */
    private val viewModel: RenewalProfilePhotoViewerViewModel by viewModels()

    override fun isComposeActivity(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Each new value of the flag recomposes the content, and this collected value is also
            // what the tap handler negates, so a tap while it is true writes false.
            val topMenuBarVisible by viewModel.isTopMenuBarVisible.collectAsState()
            FlowTheme {
                Box(modifier = Modifier.fillMaxSize()) {
                    ProfilePhotoViewerScreen(
                        profileUrl = viewModel.profileUrl,
                        onBack = { finish() },
                        topMenuBarVisible = topMenuBarVisible,
                        onImageTap = { viewModel.onChangeTopMenuBarVisible(!topMenuBarVisible) }
                    )
                }
            }
        }
    }
}

/** The profile photo alone, filling its box; a tap calls [onImageTap]. */
@Composable
fun BoxScope.ProfilePhotoImage(modifier: Modifier = Modifier, profileUrl: String, onImageTap: () -> Unit) {
    // onExit is a no-op here, so anything ImageViewer signals through it is ignored, unlike in
    // ProfilePhotoViewerScreen.
    ImageViewer(modifier = modifier, profileUrl = profileUrl, onExit = {}, onImageTap = onImageTap)
}

@Composable
fun BoxScope.ProfilePhotoViewerScreen(
    modifier: Modifier = Modifier,
    profileUrl: String,
    onBack: () -> Unit = {},
    topMenuBarVisible: Boolean = true, // 상단 메뉴바 표시 여부
    onImageTap: () -> Unit, // 탭 이벤트 핸들러
) {
    // Emitted first so that the bar, placed later in the same Box, draws on top of the image.
    ImageViewer(
        profileUrl = profileUrl,
        modifier = modifier,
        onExit = onBack,
        onImageTap = onImageTap
    )

    if(topMenuBarVisible)
        TopMenuBar(modifier = modifier, onClick = onBack)
}

@Composable
fun BoxScope.TopMenuBar(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
){
    // Pinned to the top of the enclosing Box over the image; the background is black at alpha 77
    // of 255, about 30% opacity.
    Row(
        modifier = modifier
            .align(Alignment.TopCenter)
            .fillMaxWidth()
            .background(Color(0, 0, 0, 77))
            .padding(top = 24.dp),
        // 가로 정렬
        horizontalArrangement = Arrangement.Start,
        // 세로 정렬
        verticalAlignment = Alignment.Top
    ){
        Box(modifier = Modifier.noRippleClickable { onClick() },
            contentAlignment = Alignment.TopStart){
            Icon(
                painter = painterResource(id = R.drawable.ic_078),
                contentDescription = null,
                modifier = Modifier
                    .padding(15.dp)
                    .size(28.dp),
                tint = Color_gray_fff
            )
        }
    }
}

@Preview
@Composable
fun ProfilePhotoViewerPreview() {
    FlowTheme {
        Box(modifier = Modifier.fillMaxSize()) {
            ProfilePhotoViewerScreen(profileUrl = "", topMenuBarVisible = true, onImageTap = {})
        }
    }
}
