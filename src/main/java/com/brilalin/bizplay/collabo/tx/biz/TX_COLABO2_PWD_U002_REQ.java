/*
 * Builds the COLABO2_PWD_U002 request with USER_ID, RGSN_DTTM and PWD, registered in that order in
 * a new TxRecord before initSendMessage. The three setters each write one string into mSendMessage
 * at their field's index through MapFieldWriter.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_PWD_U002_REQ extends TxMessage {

    public final static String TXNO = "COLABO2_PWD_U002";

    public int userIdIndex;
    public int registeredAtIndex;
    public int pwdIndex;

    public TX_COLABO2_PWD_U002_REQ(Activity atvt, String txNo) throws Exception {
        mTxNo = TXNO;
        mLayout = new TxRecord();
        userIdIndex = LayoutFields.addField("USER_ID", "\uc0ac\uc6a9\uc790ID (\uc774\uba54\uc77c)",mLayout);
        registeredAtIndex = LayoutFields.addField("RGSN_DTTM", "\ub4f1\ub85d\uc77c\uc2dc",mLayout);
        // PWD is the third field, so pwdIndex receives the value addField returns after the other
        // two fields are registered.
        pwdIndex = LayoutFields.addField("PWD", "\ube44\ubc00\ubc88\ud638",mLayout);
        super.initSendMessage(atvt, txNo);
    }

    /**
     * Named setUSER_ID, and it writes the USER_ID field at userIdIndex.
     */
    public void setUSER_ID  (String str) throws JSONException {
        MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, str);
    }

    public void setRGSN_DTTM  (String str) throws JSONException {
        MapFieldWriter.writeValue(mLayout, registeredAtIndex, mSendMessage, str);
    }

    /**
     * Writes the given string unchanged into the PWD field.
     */
    public void setPWD  (String str) throws JSONException {
        MapFieldWriter.writeValue(mLayout, pwdIndex, mSendMessage, str);
    }
}
