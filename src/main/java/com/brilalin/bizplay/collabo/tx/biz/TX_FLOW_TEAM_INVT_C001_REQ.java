/*
 * Builds the FLOW_TEAM_INVT_C001 request, which sends a user, a registration time and a record of
 * email entries. Fields are registered in a new TxRecord before initSendMessage is called. The two
 * scalar setters use MapFieldWriter.writeValue, while setEML_REC goes through
 * MapJsonArrayWriter.writeJsonArray.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONArray;
import org.json.JSONException;


public class TX_FLOW_TEAM_INVT_C001_REQ extends TxMessage {
    public static final String TXNO = "FLOW_TEAM_INVT_C001";

    public int userId;

    public int rgsnDttm;

    public int emlRec;

    public TX_FLOW_TEAM_INVT_C001_REQ(Activity atvt, String svcId) throws Exception {
        mTxNo = TXNO;
        mLayout = new TxRecord();

        userId = LayoutFields.addField("USER_ID", "사용자ID", mLayout);

        rgsnDttm = LayoutFields.addField("RGSN_DTTM", "등록날짜", mLayout);

        emlRec = LayoutFields.addField("EML_REC", "이메일 레코드", mLayout);

        initSendMessage(atvt, svcId);
    }

    /**
     * This takes a whole JSONArray rather than a String, so the email list is written as one array
     * value under the EML_REC handle.
     */
    public void setEML_REC(JSONArray value) throws JSONException, Exception {
        MapJsonArrayWriter.writeJsonArray(mLayout, emlRec, mSendMessage, value);
    }

    public void setRGSN_DTTM(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, rgsnDttm, mSendMessage, value);
    }

    public void setUSER_ID(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, userId, mSendMessage, value);
    }

}
