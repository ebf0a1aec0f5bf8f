/*
 * Turns each layout event from the flow into a UI reaction; the Google Calendar addition event
 * shows a toast.
 */
package com.brilalin.bizplay.collabo.content.detail

import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.ui.viewmodel.PostViewLayoutEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * 글 레이아웃 이벤트 처리
 * 1. 구글 캘린더 연동
 *
 */
internal class LayoutEventCollector(
    private val fragment: DetailViewFragment
): FlowCollector<PostViewLayoutEvent> {
    /**
     * Because the when is the expression body and has no else branch, it must stay exhaustive, so
     * each new PostViewLayoutEvent case needs its own branch here.
     */
    override suspend fun emit(value: PostViewLayoutEvent) = when(value) {
        PostViewLayoutEvent.AddedGoogleCalendar -> {
            fragment.showToast(
                fragment.getString(R.string.GOOGLE_CALENDAR_A_003)
            )
        }
    }
}
