/*
 * Turns PostViewLayoutEvent values into user feedback on the post detail screen. The shown case, a
 * Google Calendar addition, displays a confirmation toast.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.ui.viewmodel.PostViewLayoutEvent

import kotlinx.coroutines.flow.FlowCollector

private class LayoutEventCollector(private val fragment: PostDetailFragment):
    FlowCollector<PostViewLayoutEvent> {

    override suspend fun emit(event: PostViewLayoutEvent) {
        when (event) {
            PostViewLayoutEvent.AddedGoogleCalendar -> {
                fragment.showToast(fragment.getString(R.string.GOOGLE_CALENDAR_A_003))
            }
        }
    }
}
