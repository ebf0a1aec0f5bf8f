/*
 * Builds the HEC_SCHD_API request with user, registration time, COLABO_SRNO and COLABO_COMMT_SRNO
 * fields. Unlike the other requests here, it is built from a plain Context. Its second argument is
 * forwarded to initSendMessage, while mTxNo is always set to the HEC_SCHD_API constant.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_HEC_SCHD_API_REQ extends TxMessage {
    public static final String TXNO = "HEC_SCHD_API";

    public int userId;

    public int rgsnDttm;

    public int colaboSrno;

    public int colaboCommtSrno;

    /**
     * Accepting a Context instead of an Activity lets this request be built from non-activity
     * contexts. The txNo parameter does not change the transaction number; it only reaches
     * initSendMessage, in the position the other requests fill with svcId.
     */
    public TX_HEC_SCHD_API_REQ(Context context, String txNo) throws Exception{

        mTxNo = TXNO;

        mLayout = new TxRecord();

        userId = LayoutFields.addField("USER_ID", "사용자 아이디", mLayout);

        rgsnDttm = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);

        colaboSrno = LayoutFields.addField("COLABO_SRNO", "COLABO_SRNO", mLayout);

        colaboCommtSrno = LayoutFields.addField("COLABO_COMMT_SRNO", "COLABO_COMMT_SRNO", mLayout);

        initSendMessage(context, txNo);
    }

    public void setCOLABO_COMMT_SRNO(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, colaboCommtSrno, mSendMessage, value);
    }

    public void setCOLABO_SRNO(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, colaboSrno, mSendMessage, value);
    }

    public void setRGSN_DTTM(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, rgsnDttm, mSendMessage, value);
    }

    public void setUSER_ID(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, userId, mSendMessage, value);
    }
}
