package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show

/**
 * 페이지 로딩이 끝나면 swvEditPost 를 표시하고 pbWsb 를 숨긴다.
 */
class EditPost3ActivityInitWebview1Finished1(private val activity: EditPost3Activity) {

    operator fun invoke() {
        // Runs with no state check, so every invocation shows the view again.
        activity.binding.swvEditPost.show()
        activity.binding.pbWsb.hide()
    }
}
