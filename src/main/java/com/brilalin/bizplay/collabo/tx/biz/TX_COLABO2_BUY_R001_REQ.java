/*
 * Builds the request for transaction COLABO2_BUY_R001 from three keys: user ID, registration time
 * and device info (DUID). The constructor registers them on a new TxRecord, keeps their indices in
 * static fields and calls initSendMessage. Each setter then writes its String into mSendMessage
 * through MapFieldWriter.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_BUY_R001_REQ extends TxMessage {
    public static final String TXNO = "COLABO2_BUY_R001";
    public static int userIdField;
    public static int registerDateField;
    public static int duidField;

    /**
     * Takes a Context rather than an Activity, unlike the attachment requests, so it can be built
     * outside an Activity.
     */
    public TX_COLABO2_BUY_R001_REQ(Context atvt, String txNo) throws Exception {
        this.mTxNo = TXNO;
        mLayout = new TxRecord();

        userIdField = LayoutFields.addField("USER_ID", "사용자ID", mLayout);
        registerDateField = LayoutFields.addField("RGSN_DTTM", "등록날짜", mLayout);
        duidField = LayoutFields.addField("DUID", "기기정보", mLayout);

        super.initSendMessage(atvt, txNo);
    }

    public void setDUID(String param_val) throws JSONException, Exception
    {

        MapFieldWriter.writeValue(mLayout, duidField, mSendMessage, param_val);

    }
    public void setRGSN_DTTM(String param_val) throws JSONException, Exception
    {

        MapFieldWriter.writeValue(mLayout, registerDateField, mSendMessage, param_val);

    }
    public void setUSER_ID(String param_val) throws JSONException, Exception
    {

        MapFieldWriter.writeValue(mLayout, userIdField, mSendMessage, param_val);

    }

}
