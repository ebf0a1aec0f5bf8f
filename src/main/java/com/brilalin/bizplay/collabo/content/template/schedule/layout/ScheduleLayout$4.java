/*
 * Click listener that marks a schedule entry as complete by sending COLABO2_PB_SALES_U001 with
 * COMPLETE_YN set to Y. It sends only when the post's registrant id equals the signed-in user id
 * read from BizPref. The reply goes to ScheduleLayout$4$1 through ComTran.
 */
package com.brilalin.bizplay.collabo.content.template.schedule.layout;

import android.view.View;

import com.brilalin.bizplay.collabo.content.template.schedule.model.ScheduleData;
import com.brilalin.bizplay.collabo.databinding.FullScheduleLayoutBinding;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_PB_SALES_U001_REQ;
import com.brilalin.sws.comm.debug.PrintLog;

import core.data.pref.BizPref;

class ScheduleLayout$4 implements View.OnClickListener {
    /**
     * this$0 supplies the activity and the post item, and val$scheData supplies the PB_SALES_SRNO
     * placed in the request.
     */
    public final ScheduleLayout this$0;
    public final ScheduleData val$scheData;
    public final FullScheduleLayoutBinding val$binding;

    public ScheduleLayout$4(ScheduleLayout scheduleLayout, ScheduleData scheData, FullScheduleLayoutBinding binding) {
        this.this$0 = scheduleLayout;
        this.val$scheData = scheData;
        this.val$binding = binding;
    }

    @Override
    public void onClick(View v) {
        try {
            String rgsrId = ScheduleLayout.getPostViewItem(this.this$0).getRGSR_ID();
            BizPref.Config config = BizPref.Config.INSTANCE;
            // When the ids differ nothing is sent. A null registrant id throws here, and the
            // exception is caught and logged below.
            if (rgsrId.equals(config.getUserId(this.this$0.activity))) {
                TX_COLABO2_PB_SALES_U001_REQ req = new TX_COLABO2_PB_SALES_U001_REQ(this.this$0.activity, "COLABO2_PB_SALES_U001");
                req.setUSERID(config.getUserId(this.this$0.activity));
                req.setRGSN_DTTM(config.getRGSN_DTTM(this.this$0.activity));
                req.setPB_SALES_SRNO(this.val$scheData.getPB_SALES_SRNO());
                req.setCOMPLETE_YN("Y");
                (new ComTran(this.this$0.activity, new ScheduleLayout$4$1(this))).msgTrSend("COLABO2_PB_SALES_U001", req.getSendMessage(), Boolean.valueOf(true));
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }

    }
}
