/*
 * Builds the request for COLABO2_EMAIL_C001 with three fields: a user id labelled as an email, a
 * registration date-time and a user name. The constructor registers them in mLayout, keeps each
 * returned index in a static field and then calls initSendMessage with the activity and txNo. Each
 * setter writes its string into mSendMessage at that field's index.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_EMAIL_C001_REQ extends TxMessage {
    public static final String TXNO = "COLABO2_EMAIL_C001";

    public static int userIdIndex = 0;
    public static int rgsnDttmIndex = 0;
    public static int userNmIndex = 0;

    public TX_COLABO2_EMAIL_C001_REQ(Activity atvt, String txNo) throws Exception
    {
        mTxNo = TXNO;
        mLayout = new TxRecord();
        userIdIndex = LayoutFields.addField("USER_ID", "사용자ID (이메일)", mLayout);
        rgsnDttmIndex = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);
        userNmIndex = LayoutFields.addField("USER_NM", "사용자명", mLayout);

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

    public void setUSER_NM(String userNm) throws JSONException
    {
        MapFieldWriter.writeValue(mLayout, userNmIndex, mSendMessage, userNm);
    }
}
