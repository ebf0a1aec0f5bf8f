/*
 * Adapts the fragment to ModifyStatusListener: each fetch request and its callback are forwarded
 * unchanged to the detail view model's checkModifyHistoryStatus.
 */
package com.brilalin.bizplay.collabo.content.detail

import com.data.remote.dto.modifyhistory.RequestCommtR003
import com.domain.entity.modifyhistory.PostModifyStatusItem
import com.brilalin.bizplay.collabo.content.modifyhistory.ModifyStatusListener

/**
 * Description : 게시글 수정 상태값 조회를 위한 리스너 클래스
 */
class ModifyStatusFetcher(
    private val fragment: DetailViewFragment
): ModifyStatusListener {
    /**
     * Keeps no state of its own; detailViewModel is read from the fragment on every call, so the
     * fragment must already have it set.
     */
    override fun fetchModifyStatus(
        requestCommtR003: RequestCommtR003,
        requestCallback: (PostModifyStatusItem) -> Unit
    ) {
        fragment.detailViewModel
            .checkModifyHistoryStatus(
                requestCommtR003,
                requestCallback
            )
    }
}
