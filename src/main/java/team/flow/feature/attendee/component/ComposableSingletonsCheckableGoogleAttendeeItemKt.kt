/*
 * Holds a composable lambda that draws one full-width CheckableGoogleAttendeeItem for a selected
 * attendee whose userId is a mail address and whose other text fields are empty.
 */
package team.flow.feature.attendee.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import team.flow.feature.attendee.model.Attendee

/**
 * Same shape as the long-text sample: the positional true and the empty lambda reach the item
 * unchanged, so nothing changes when it is tapped.
 */
internal object ComposableSingletonsCheckableGoogleAttendeeItemKt {
  // Sample item whose user id is a mail address
  internal val sampleCheckableGoogleAttendeeItem: @Composable () -> Unit = {
    CheckableGoogleAttendeeItem(
      Modifier.fillMaxWidth(),
      Attendee(
        userId = "tester2@mail.example",
        name = "징징이",
        profileUrl = "",
        company = "",
        department = "",
        position = "",
        isSelected = true,
      ),
      true,
      {},
    )
  }
}
