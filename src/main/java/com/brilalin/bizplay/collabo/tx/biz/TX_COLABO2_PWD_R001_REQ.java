/*
 * Builds the COLABO2_PWD_R001 request with two fields, USER_ID and ID_GB, added to a new TxRecord
 * before initSendMessage. Each setter writes its string through MapFieldWriter at the index its
 * field received.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_PWD_R001_REQ extends TxMessage {

    public final static String TXNO = "COLABO2_PWD_R001";

    public static int userIdIndex;
    /**
     * An instance field, unlike the static userIdIndex, and it holds the index of ID_GB.
     */
    public int idGbIndex;


    public TX_COLABO2_PWD_R001_REQ(Activity atvt, String txNo) throws Exception {
        mTxNo = TXNO;
        mLayout = new TxRecord();
        userIdIndex = LayoutFields.addField("USER_ID", "\uc0ac\uc6a9\uc790ID (\uc774\uba54\uc77c)",mLayout);
        // ID_GB is registered second, after USER_ID.
        idGbIndex = LayoutFields.addField("ID_GB", "\uad6c\ubd84\uac12",mLayout);
        super.initSendMessage(atvt, txNo);
    }

    public void setUSERID  (String str) throws JSONException {
        MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, str);
    }

    /**
     * Stores str under ID_GB as given, and the value is not checked here.
     */
    public void setID_GB  (String str) throws JSONException {
        MapFieldWriter.writeValue(mLayout, idGbIndex, mSendMessage, str);
    }
}
