/*
 * Shows the project options as a scrolling list: a caption row at the top, then one
 * ProjectOptionWrapper per option that has isShowing set. User actions are passed to the event
 * callback.
 */
package team.flow.createproject.create.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brilalin.bizplay.collabo.feature.createproject.R
import team.flow.core.designsystem.theme.color_gray_555
import team.flow.createproject.model.CreateViewEvent
import team.flow.createproject.model.ProjectOptions

@Composable
fun ProjectOptionSetting(
	options: List<ProjectOptions>,
	event: (CreateViewEvent) -> Unit
) {
	// The caption is its own item, so it scrolls together with the options.
	LazyColumn {
		item {
			Text(
				text = stringResource(id = R.string.PRJINFO_A_009),
				modifier = Modifier.fillMaxWidth().padding(start = 10.dp, top = 20.dp, bottom = 4.dp),
				style = MaterialTheme.typography.bodySmall.copy(color = color_gray_555)
			)
		}
		// A hidden option still takes an item slot but draws nothing, so changing isShowing only
		// changes that slot's content.
		items(options) { item ->
			if (item.isShowing) ProjectOptionWrapper(item, event)
		}
	}
}
