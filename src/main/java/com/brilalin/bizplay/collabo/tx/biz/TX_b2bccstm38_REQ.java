/*
 * Builds the b2bccstm38 request, carrying channel, portal, using-institution, user and
 * registration-time values. The constructor registers five fields in a new TxRecord and calls
 * initSendMessage, and each setter writes a String through MapFieldWriter.writeValue. The handles
 * are static, so every construction replaces the values that all instances use.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;


public class TX_b2bccstm38_REQ extends TxMessage {
    public static final String TXNO = "b2bccstm38";

    /**
     * As in TX_FLOW_TASK_R001_REQ, a setter on any instance uses the handle stored by the latest
     * constructor.
     */
    public static int chnlId;

    public static int ptlId;

    public static int useInttId;

    public static int userId;

    public static int rgsnDttm;

    public TX_b2bccstm38_REQ(Activity atvt, String svcId) throws Exception {
        mTxNo = TXNO;

        mLayout = new TxRecord();

        chnlId = LayoutFields.addField("CHNL_ID", "채널ID", mLayout);

        ptlId = LayoutFields.addField("PTL_ID", "포탈ID", mLayout);

        useInttId = LayoutFields.addField("USE_INTT_ID", "이용기관ID", mLayout);

        userId = LayoutFields.addField("USER_ID", "사용자ID", mLayout);

        rgsnDttm = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);


        initSendMessage(atvt, svcId);
    }

    public void setCHNL_ID(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, chnlId, mSendMessage, value);
    }

    public void setPTL_ID(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, ptlId, mSendMessage, value);
    }

    public void setUSE_INTT_ID(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, useInttId, mSendMessage, value);
    }

    /**
     * This is named without the underscore the other setters use, but it writes the USER_ID field
     * through the userId handle.
     */
    public void setUSERID(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, userId, mSendMessage, value);
    }

    public void setRGSN_DTTM(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, rgsnDttm, mSendMessage, value);
    }

}
