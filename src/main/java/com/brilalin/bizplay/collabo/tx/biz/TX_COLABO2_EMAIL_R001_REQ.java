/*
 * Builds the request for COLABO2_EMAIL_R001, which sends only a user id, labelled as an email, and
 * a registration date-time. The constructor adds both fields to a new mLayout and stores the
 * returned indices in static fields shared by all instances. It then calls initSendMessage. The
 * two setters write their strings into mSendMessage at those indices.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_EMAIL_R001_REQ extends TxMessage {
    public static final String TXNO = "COLABO2_EMAIL_R001";

    public static int userIdIndex = 0;
    public static int rgsnDttmIndex = 0;

    public TX_COLABO2_EMAIL_R001_REQ(Activity atvt, String txNo) throws Exception
    {
        mTxNo = TXNO;
        mLayout = new TxRecord();
        userIdIndex = LayoutFields.addField("USER_ID", "사용자ID (이메일)", mLayout);
        rgsnDttmIndex = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);

        super.initSendMessage(atvt, txNo);
    }

    public void setRGSN_DTTM(String rgsnDttm) throws JSONException, Exception
    {
        MapFieldWriter.writeValue(mLayout, rgsnDttmIndex, mSendMessage, rgsnDttm);
    }

    public void setUSERID(String userId) throws JSONException
    {
        MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, userId);
    }

}
