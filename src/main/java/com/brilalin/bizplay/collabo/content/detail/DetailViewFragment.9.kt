package com.brilalin.bizplay.collabo.content.detail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import com.brilalin.bizplay.collabo.adapter.item.CollaboNotificationItem
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar
import com.brilalin.bizplay.collabo.comm.ui.ReportContentListener
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.content.detail.adapter.DetailViewHeaderAdapter
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ALAM_L104_RES
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.toIntOrZero
import dagger.hilt.android.AndroidEntryPoint

@HasPostViewLayout
@AndroidEntryPoint
class DetailViewFragment :
    BaseFragment<DetailViewBinding>(), BizInterface, BaseFragment.PostDataChangedListener,
    View.OnClickListener, DetailBottomMenuBar.OnDetailBottomMenuItemClickListener, ReportContentListener {

    lateinit var headerAdapter: DetailViewHeaderAdapter

    var collaboSrno: String = ""
    var alarmListExpanded = false
    val alarmReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }

    /**
     * Builds the alarm section of the header from a list response and redraws only that section.
     * Responses for a different post than the one shown are ignored.
     */
    fun showAlarmList(alarmCollaboSrno: String, resMsg: TX_COLABO2_ALAM_L104_RES) {
        try {
            // A response can arrive after the fragment is detached; in that case nothing is
            // touched.
            if (!isAdded) return
            // A TOT_CNT that does not parse counts as 0, so moreAlarm is "N". With TOT_CNT 10 and
            // the list collapsed, moreAlarm is "Y" and 3 rows are built.
            val COLABO_ALAM_REC = resMsg.getCOLABO_ALAM_REC()
            // Only the first 3 alarms are shown until the list is expanded
            val moreAlarm = if(resMsg.getTOT_CNT().toIntOrZero() > 3 && !alarmListExpanded) "Y" else "N"
            // Checked per response because the shown post can change while a request is in flight.
            if(alarmCollaboSrno != collaboSrno) return
            var list : ArrayList<AlarmInfo.Alarm> = arrayListOf()
            for(i in 0 until COLABO_ALAM_REC.length){
                // Matches the 3-row cap used for moreAlarm. Once expanded, every returned record
                // is kept.
                if(i == 3  && !alarmListExpanded) break
                // The item reads whichever record the cursor currently points at.
                val data = CollaboNotificationItem(COLABO_ALAM_REC)
                list.add(
                    AlarmInfo.Alarm(
                        ALAM_CNTN = data.getALAM_CNTN(),
                        ALAM_MSG = data.getALAM_MSG(),
                        ATCH_DRC_URL = "",
                        ATCH_FILE_NM = "",
                        ATCH_YN = data.getATCH_YN(),
                        COLABO_COMMT_SRNO = data.getCOLABO_COMMT_SRNO(),
                        COLABO_REMARK_SRNO = data.getCOLABO_REMARK_SRNO(),
                        COLABO_SRNO = data.getCOLABO_SRNO(),
                        COMMT_TTL = data.getCOMMT_TTL(),
                        CONFM_YN = data.getCONFM_YN(),
                        CONVT_DTTM = data.getCONVT_DTTM(),
                        EMT_CD = data.getEMT_CD(),
                        IMG_ATCH_YN = data.getIMG_ATCH_YN(),
                        PRFL_PHTG = data.getPRFL_PHTG(),
                        PUSH_CONTROL_CD = data.getPUSH_CONTROL_CD(),
                        RGSN_DTTM = data.getRGSN_DTTM(),
                        RGSR_ID = data.getRGSR_ID(),
                        RGSR_NM = data.getRGSR_NM(),
                        TASK_NM = data.getTASK_NM(),
                        TTL = data.getTTL(),
                        TOT_TEXT = "",
                        ALARM_TYPE = data.getALARM_TYPE(),
                        REPLY_SRNO = data.getREPLY_SRNO()
                    )
                )
                // The cursor advances only after the row is read. Moving it earlier would skip the
                // first record.
                COLABO_ALAM_REC.moveNext()
            }
            headerAdapter.copy().alarmInfo = AlarmInfo(
                resMsg.getTOT_CNT(), moreAlarm, list
            )
            // The payload limits the rebind of header position 0 to the alarm part.
            headerAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.Alarm)
        } catch (e:Exception){
            // Failures are reported and swallowed, leaving the header as it was.
            ErrorUtils.SendException(e)
        }

    }


}
