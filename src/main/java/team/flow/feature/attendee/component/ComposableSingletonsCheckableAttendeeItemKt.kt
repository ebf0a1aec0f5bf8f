/*
 * Holds a composable lambda that draws one full-width CheckableAttendeeItem for a selected
 * attendee whose name, company and department strings are very long, so text wrapping can be
 * checked.
 */
package team.flow.feature.attendee.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import team.flow.feature.attendee.model.Attendee

/**
 * The lambda is stored in a val, so it is built once, on first use of the object. The true and the
 * empty lambda after the Attendee are passed positionally and unchanged.
 */
internal object ComposableSingletonsCheckableAttendeeItemKt {
  // Sample item with long texts to check how the layout wraps them
  internal val sampleCheckableAttendeeItem: @Composable () -> Unit = {
    CheckableAttendeeItem(
      Modifier.fillMaxWidth(),
      Attendee(
        userId = "1",
        name = "홍길동홍길동홍길동홍길동홍길동홍길동홍길동",
        profileUrl = "",
        company = "샘플컴퍼니샘플컴퍼니샘플컴퍼니",
        department = "Android개발팀iOS개발팀Android개발팀iOS개발팀Android개발팀iOS개발팀Android개발팀iOS개발팀Android개발팀iOS개발팀Android개발팀iOS개발팀",
        position = "대리",
        isSelected = true,
      ),
      true,
      {},
    )
  }
}
