/*
 * Collects RoutineOriginalPostEventState values and applies each one to the fragment. It shows or
 * hides the progress bar, shows the post view, or sets the routine setting text.
 */
package com.ui.screen.routine

import androidx.core.os.bundleOf
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import core.conf.R
import kotlinx.coroutines.flow.FlowCollector

class RoutinePostFragmentInitObserve3_1(private val fragment: RoutinePostFragment) : FlowCollector<RoutineOriginalPostEventState> {
    override suspend fun emit(value: RoutineOriginalPostEventState) {
        // On FinishDeleteRoutine it works in a fixed order. It shows a toast, then sets a
        // REFRESH_RESULT result with IS_REFRESH true on the parent fragment manager. Last, it pops
        // the activity's back stack.
        when (value) {
            RoutineOriginalPostEventState.ShowProgress -> fragment.binding.progressBar.show()
            RoutineOriginalPostEventState.HideProgress -> fragment.binding.progressBar.hide()
            is RoutineOriginalPostEventState.ShowPostView -> fragment.showPostView(value.postViewItem)
            is RoutineOriginalPostEventState.ShowSettingStr -> fragment.binding.tvRoutineSettingInfo.text = value.settingStr
            is RoutineOriginalPostEventState.FinishDeleteRoutine -> {
                // 1. 토스트 메시지 표시
                fragment.showToast(fragment.getString(R.string.ROUTINE_A_150))

                // 2. 부모 프래그먼트에 '새로고침이 필요함'을 신호 보냄
                fragment.parentFragmentManager.setFragmentResult(
                    "REFRESH_RESULT",
                    bundleOf("IS_REFRESH" to true)      // 새로고침 플래그
                )

                // 3. 현재 프래그먼트(상세) 화면 닫기
                fragment.requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }
}
