/*
 * Shows a centred loading animation in a box while the paging load state is Loading.
 */
package team.flow.home.projectselection.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import team.flow.home.components.LottieLoadingView

@Composable
fun LazyRefreshLoader(modifier: Modifier, pageState: LoadState){
    Box(modifier = modifier, contentAlignment = Alignment.Center){
        // NotLoading and Error draw nothing; the box still keeps its modifier's size.
        when(pageState){
            is LoadState.Loading -> LottieLoadingView()
            else -> {}
        }
    }
}
