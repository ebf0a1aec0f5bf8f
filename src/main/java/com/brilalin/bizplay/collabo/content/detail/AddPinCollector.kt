/*
 * Handles each pin-add response from a flow: the PinData goes to the content adapter, the detail
 * view data is reloaded for the pin tab, and a short toast confirms the action.
 */
package com.brilalin.bizplay.collabo.content.detail

import android.widget.Toast
import com.domain.entity.post.PinData
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.detail.data.ProjectInfo
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.flow.FlowCollector

/**
 * 게시글 고정 선택 응답 결과 처리
 *
 */
internal class AddPinCollector(
    private val fragment: DetailViewFragment
): FlowCollector<PinData> {
    override suspend fun emit(value: PinData) {
        PrintLog.printSingleLog(
            "SG2",
            "DetailViewFragment responseAddPin $value"
        )

        // The adapter is updated from the response first, but the reload below is keyed by the
        // collabo serial number in the fragment's extras plus ProjectInfo.PIN, not by the PinData.
        fragment.contentAdapter.updatePin(value)

        // 고정글 탭 업데이트를 위하여 재조회
        fragment.detailViewModel.initDetailViewData(
            fragment.extrasDetailView.Param.getCollaboSrNo(),
            ProjectInfo.PIN
        )

        UIUtils.CollaboToast.makeText(
            fragment.requireContext(),
            fragment.resources.getString(R.string.POSTDETAIL_A_007),
            Toast.LENGTH_SHORT
        ).show()
    }
}
