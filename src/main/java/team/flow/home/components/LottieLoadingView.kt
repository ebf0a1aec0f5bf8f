/*
 * Shows a 30dp Lottie animation from a raw resource that loops forever, serving as a small loading
 * indicator.
 */
package team.flow.home.components

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

import team.flow.feature.home.R

@Composable
fun LottieLoadingView() {
    // The composition loads asynchronously and stays null until ready, so the spot is blank at
    // first.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.home_widget_loading)
    )

    // IterateForever keeps the animation looping until the view leaves composition.
    LottieAnimation(
        composition = composition,
        modifier = Modifier.size(30.dp),
        iterations = LottieConstants.IterateForever
    )
}
