/*
 * Builds the two-field COLABO2_LOGOUT_R001 request. The constructor registers USER_ID and
 * RGSN_DTTM into a new TxRecord before initSendMessage, and the two setters write values into
 * mSendMessage through MapFieldWriter.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_LOGOUT_R001_REQ extends TxMessage {
    public static final String TXNO= "COLABO2_LOGOUT_R001";
    /**
     * Static indexes, so each new request overwrites them for every instance.
     */
    public static int userIdIndex;

    public static int rgsnDttmIndex;


    public TX_COLABO2_LOGOUT_R001_REQ(Activity atvt, String txNo) throws Exception {
        mTxNo = TXNO;

        mLayout = new TxRecord();
        userIdIndex = LayoutFields.addField("USER_ID","\ub4f1\ub85d\uc790ID", mLayout);
        rgsnDttmIndex = LayoutFields.addField("RGSN_DTTM","\ub85c\uadf8\uc778\uc77c\uc790", mLayout);

        super.initSendMessage(atvt, txNo);
    }

    public void setUSER_ID(String userId) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, userId);
    }

    /**
     * The value is written exactly as given; no date formatting or checking happens here.
     */
    public void setRGSN_DTTM(String dttm) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, rgsnDttmIndex, mSendMessage, dttm);
    }

}
