/*
 * Builds the FLOW_UPLOAD_C001 request, which carries only a user id and a registration time; the
 * constructor registers both in a new TxRecord before initSendMessage, and each setter writes its
 * String through MapFieldWriter.writeValue.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;


public class TX_FLOW_UPLOAD_C001_REQ extends TxMessage {
    public static final String TXNO = "FLOW_UPLOAD_C001";

    public int userId;

    public int rgsnDttm;

    public TX_FLOW_UPLOAD_C001_REQ(Activity atvt, String svcId) throws Exception {
        mTxNo = TXNO;

        mLayout = new TxRecord();

        userId = LayoutFields.addField("USER_ID", "사용자 아이디", mLayout);

        rgsnDttm = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);

        // This is called only once both fields are in mLayout.
        initSendMessage(atvt, svcId);
    }

    public void setUSER_ID(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, userId, mSendMessage, value);
    }

    public void setRGSN_DTTM(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, rgsnDttm, mSendMessage, value);
    }

}
