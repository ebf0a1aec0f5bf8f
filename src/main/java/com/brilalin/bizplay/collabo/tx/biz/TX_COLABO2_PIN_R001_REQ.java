/*
 * Builds the COLABO2_PIN_R001 request with three fields, USER_ID, RGSN_DTTM and COLABO_SRNO. They
 * are registered in a new TxRecord before initSendMessage, and each setter writes one string
 * through MapFieldWriter at the index its field was given.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_PIN_R001_REQ extends TxMessage {

    public final static String TXNO = "COLABO2_PIN_R001";

    public static int userIdIndex;
    public static int registeredAtIndex;
    public static int colaboSrnoIndex;


    public TX_COLABO2_PIN_R001_REQ(Activity atvt, String txNo) throws Exception {
        mTxNo = TXNO;
        mLayout = new TxRecord();
        userIdIndex = LayoutFields.addField("USER_ID", "\ub4f1\ub85d\uc790ID",mLayout);
        registeredAtIndex = LayoutFields.addField("RGSN_DTTM", "\ub85c\uadf8\uc778\uc77c\uc790",mLayout);
        // COLABO_SRNO is the third and last field, with no comment serial field unlike the PIN
        // create and delete requests.
        colaboSrnoIndex = LayoutFields.addField("COLABO_SRNO", "\ucf5c\ub77c\ubcf4 \uc77c\ub828\ubc88\ud638",mLayout);
        super.initSendMessage(atvt, txNo);
    }

    /**
     * This setter is named setUSER_ID, unlike setUSERID in most sibling requests, and it writes
     * the USER_ID field.
     */
    public void setUSER_ID  (String str) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, str);
    }

    public void setRGSN_DTTM  (String str) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, registeredAtIndex, mSendMessage, str);
    }

    public void setCOLABO_SRNO  (String str) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, colaboSrnoIndex, mSendMessage, str);
    }
}
