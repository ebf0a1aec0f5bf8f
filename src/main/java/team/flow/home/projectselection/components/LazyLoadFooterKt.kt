/*
 * Shows a loading animation centred in a full-width footer while the given paging LoadState is
 * Loading.
 */
package team.flow.home.projectselection.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import team.flow.home.components.LottieLoadingView

@Composable
fun LazyLoadFooter(pageState: LoadState) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp),
        contentAlignment = Alignment.Center
    ) {
        // Other states draw nothing, but the 10dp vertical padding still leaves 20dp of empty
        // height.
        if (pageState is LoadState.Loading) {
            LottieLoadingView()
        }
    }
}
