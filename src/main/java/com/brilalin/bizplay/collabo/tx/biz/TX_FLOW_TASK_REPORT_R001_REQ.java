/*
 * Builds the FLOW_TASK_REPORT_R001 request from three String fields: user, registration time and
 * project serial number. The constructor registers them in a new TxRecord before calling
 * initSendMessage, and the setters write values through MapFieldWriter.writeValue.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;


public class TX_FLOW_TASK_REPORT_R001_REQ extends TxMessage {
    public static final String TXNO = "FLOW_TASK_REPORT_R001";

    /**
     * These are static handles, reassigned by every construction and shared by all instances, as
     * in TX_FLOW_TASK_R001_REQ.
     */
    public static int userId;

    public static int rgsnDttm;

    public static int colaboSrno;


    public TX_FLOW_TASK_REPORT_R001_REQ(Activity atvt, String svcId) throws Exception {
        mTxNo = TXNO;

        mLayout = new TxRecord();

        userId = LayoutFields.addField("USER_ID", "사용자ID", mLayout);

        rgsnDttm = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);

        colaboSrno = LayoutFields.addField("COLABO_SRNO", "프로젝트 일련번호", mLayout);

        initSendMessage(atvt, svcId);
    }


    public void setUSER_ID(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, userId, mSendMessage, value);
    }

    public void setRGSN_DTTM(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, rgsnDttm, mSendMessage, value);
    }

    public void setCOLABO_SRNO(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, colaboSrno, mSendMessage, value);
    }

}
