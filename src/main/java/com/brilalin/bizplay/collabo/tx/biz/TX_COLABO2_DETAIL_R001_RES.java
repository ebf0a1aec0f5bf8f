/*
 * Reads the response to COLABO2_DETAIL_R001, which holds three badge counts: schedule,
 * join-waiting and to-do. The constructor builds a layout of these count fields, labels mTxNo with
 * the request's TXNO and passes the raw response to initRecvMessage. Each getter looks up its
 * field by the stored index, takes that field's id and returns getString for the id, so every
 * count comes back as a string.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_COLABO2_DETAIL_R001_RES extends TxMessage {
    public static int schdCntIndex = 0;
    public static int joinCntIndex = 0;
    public static int todoCntIndex = 0;

    public TX_COLABO2_DETAIL_R001_RES(Activity atvt, Object response, String txNo) throws Exception
    {
        mTxNo = TX_COLABO2_DETAIL_R001_REQ.TXNO;
        mLayout = new TxRecord();
        schdCntIndex = LayoutFields.addField("SCHD_CNT", "일정 배찌 건수", mLayout);
        joinCntIndex = LayoutFields.addField("JOIN_CNT", "가입대기자 배찌 건수", mLayout);
        todoCntIndex = LayoutFields.addField("TODO_CNT", "할일 배찌 건수", mLayout);

        super.initRecvMessage(atvt, response, txNo);
    }

    public String getJOIN_CNT() throws Exception
    {
        return getString(mLayout.getField(joinCntIndex).getId());
    }

    public String getSCHD_CNT() throws Exception
    {
        return getString(mLayout.getField(schdCntIndex).getId());
    }

    public String getTODO_CNT() throws Exception
    {
        return getString(mLayout.getField(todoCntIndex).getId());
    }
}
