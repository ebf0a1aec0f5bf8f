/*
 * Builds the COLABO2_NTNL_R001 request with two fields, USER_ID and RGSN_DTTM. Both are registered
 * in that order in a new TxRecord before initSendMessage, and the two setters write through
 * MapFieldWriter using the stored indexes.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_NTNL_R001_REQ extends TxMessage {

    public final static String TXNO = "COLABO2_NTNL_R001";

    public static int userIdIndex;
    public static int registeredAtIndex;

    public TX_COLABO2_NTNL_R001_REQ(Activity atvt, String txNo) throws Exception {
        mTxNo = TXNO;
        mLayout = new TxRecord();
        userIdIndex = LayoutFields.addField("USER_ID", "\ub4f1\ub85d\uc790ID",mLayout);
        registeredAtIndex = LayoutFields.addField("RGSN_DTTM", "\ub4f1\ub85d\uc77c\uc2dc",mLayout);
        super.initSendMessage(atvt, txNo);
    }

    /**
     * Writes str to the USER_ID field, using the index recorded in the constructor.
     */
    public void setUSERID  (String str) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, str);
    }

    public void setRGSN_DTTM  (String str) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, registeredAtIndex, mSendMessage, str);
    }
}
