/*
 * Handles notification event states: when reading all notifications finishes, the fragment's
 * markAllAsRead is called, and every other state is ignored.
 */
package com.brilalin.bizplay.collabo.content.detail

import com.brilalin.bizplay.collabo.notification.viewmodel.NotificationEventState

/**
 * 전체 읽지않음 처리 완료여부 체크
 */
private class NotificationEventStateHandler(
    private val fragment: DetailViewFragment
) {
    suspend operator fun invoke(state: NotificationEventState) {
        when(state) {
            NotificationEventState.FinishReadAllNotification -> {
                fragment.markAllAsRead()
            }
            else -> {}
        }
    }
}
