/*
 * Shows a short toast with the event's message. The event must be a ShowToast, because any other
 * subtype makes the cast throw ClassCastException.
 */
package com.brilalin.bizplay.collabo.content.template.task

import android.widget.Toast
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.post.TemporaryPostEvent

internal fun WriteTask3Fragment.showToastMessage(event: TemporaryPostEvent) {
    UIUtils.CollaboToast.makeText(requireActivity(), (event as TemporaryPostEvent.ShowToast).message, Toast.LENGTH_SHORT).show()
}
