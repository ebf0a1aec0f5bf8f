package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.hide

/**
 * 멘션 팝업 닫기: ViewModel 의 목록 요청을 취소하고, 멘션 목록을 비운 뒤
 * 멘션 RecyclerView 를 숨긴다.
 */
class EditPost3ActivityInitWebview1CloseMention1(private val activity: EditPost3Activity) {

    fun invokeSuspend() {
        activity.viewModel.cancelProductList()
        // Once the list is cleared, rvMention is shown again only when a later Success carries
        // non-empty data.
        activity.mentionAdapter.submitList(null)
        activity.binding.rvMention.hide()
    }
}
