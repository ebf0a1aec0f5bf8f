/*
 * Draws the home screen's top bar as one white row placed below the status bar, with a logo at the
 * start and action icons pushed to the end. The logo is a bundled drawable when the model's
 * logoUrl is empty, and otherwise it is loaded from that URL. Each TopBarAction in the list
 * becomes a padded, clickable 24dp icon whose action runs only while it is enabled.
 */
package team.flow.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import core.conf.Conf

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

import team.flow.core.designsystem.components.topbar.model.TopBarAction
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.feature.home.R
import team.flow.home.model.HomeTopBar

@Composable
fun HomeTopBar(homeTopBar: HomeTopBar, list: ImmutableList<TopBarAction> = persistentListOf()) {
	Row(
		modifier = Modifier
			.fillMaxWidth()
			.background(Color.White)
			.windowInsetsPadding(WindowInsets.statusBars)
			.padding(horizontal = 10.dp, vertical = 10.dp),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.CenterVertically,
	) {
		if (homeTopBar.logoUrl.isEmpty()) {
			// The Conf flags are checked in order, so if IS_KTWORKS_INHOUSE and IS_MORNING_MATE
			// are both true, the first one's drawable wins; with neither set, icon_flowlogo is
			// used.
			Image(
				painter = painterResource(
					if (Conf.IS_KTWORKS_INHOUSE) {
						R.drawable.signup_logo
					} else if (Conf.IS_MORNING_MATE) {
						R.drawable.ic_morningmate_logo
					} else {
						R.drawable.icon_flowlogo
					},
				),
				contentDescription = "정적 로고, ACME INHOUSE, CLOUD의 경우에만",
			)
		} else {
			// Loads the remote logo at a fixed 28dp height; if loading fails, the R.drawable.logo
			// painter is shown instead.
			AsyncImage(
				model = homeTopBar.logoUrl,
				contentDescription = "회사 로고",
				modifier = Modifier.height(28.dp),
				error = painterResource(R.drawable.logo),
			)
		}

		// The weighted spacer takes all leftover width, so the icons sit at the end of the row;
		// with an empty list it simply fills the space after the logo.
		Spacer(Modifier.weight(1f))

		list.forEach {
			Box(
				modifier = Modifier
					.padding(horizontal = 8.dp)
					.clickable {
						// Disabled actions are shown but ignore clicks
						if (it.isEnabled) {
							it.action()
						}
					},
				contentAlignment = Alignment.Center,
			) {
				// The tint is always black, whatever isEnabled is, so a disabled action looks the
				// same as an enabled one.
				Icon(
					painter = painterResource(it.src),
					contentDescription = "탑바 액션",
					modifier = Modifier.size(24.dp),
					tint = Color.Black,
				)
			}
		}
	}
}

@Preview(showBackground = true)
@Composable
private fun HomeTopBarPreview() {
	FlowTheme {
	}
}
