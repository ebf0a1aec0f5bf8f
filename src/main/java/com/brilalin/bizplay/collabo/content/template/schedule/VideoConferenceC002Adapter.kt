/*
 * Handles the reply to the COLABO2_VIDEO_CONFERENCE_C002 request for the schedule form. It parses
 * the reply, stores its VC_SRNO on the fragment's post item and switches the video meeting row
 * into its added state. Any exception while parsing or updating views is logged and swallowed, so
 * the form can be left partly updated or unchanged.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import androidx.core.content.ContextCompat
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_VIDEO_CONFERENCE_C002_RES
import com.brilalin.sws.comm.debug.PrintLog

class VideoConferenceC002Adapter(
    private val fragment: WriteScheduleFragment
) : BizInterfaceAdapter() {

    override fun msgTrRecv(tranCd: String, obj: Any) {
        super.msgTrRecv(tranCd, obj)
        try {
            val res = TX_COLABO2_VIDEO_CONFERENCE_C002_RES(fragment.requireContext(), obj, "COLABO2_VIDEO_CONFERENCE_C002")
            fragment.postItem.vcSrno = res.getVC_SRNO()

            fragment.binding.tvAddVideoMeet.show()
            fragment.binding.ivVideoIcon.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ktmeeticon))
            fragment.binding.tvAddVideoMeet.setText(R.string.WSCHD_A_050)
            fragment.binding.tvAddVideoMeet.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.default_text_color_333333
                )
            )
            fragment.binding.ivFlowVideoRemove.show()
            // Restricts the all-day option once a video meeting is attached.
            fragment.allDayRestricted = true

        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }
}
