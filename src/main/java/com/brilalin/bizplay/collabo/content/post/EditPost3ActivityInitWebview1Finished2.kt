package com.brilalin.bizplay.collabo.content.post

import com.data.local.entity.PostCallType

/**
 * 페이지 로딩이 끝나면 호출 유형(임시 저장, 정기 작성 수정, 일반)에 맞춰 본문 HTML 을 요청한다.
 */
class EditPost3ActivityInitWebview1Finished2(private val activity: EditPost3Activity) {

    operator fun invoke() {
        // A TEMPORARY_ITEM extra takes priority over the routine flags. ROUTINE needs both
        // isRoutineWrite and isRoutinePostModify; otherwise COMMT.
        activity.viewModel.getHtmlCntnValue(
            if (activity.intent.hasExtra("TEMPORARY_ITEM")) {
                PostCallType.TEMP
            } else if (activity.viewModel.isRoutineWrite() && activity.viewModel.isRoutinePostModify()) {
                PostCallType.ROUTINE
            } else {
                PostCallType.COMMT
            }
        )
    }
}
