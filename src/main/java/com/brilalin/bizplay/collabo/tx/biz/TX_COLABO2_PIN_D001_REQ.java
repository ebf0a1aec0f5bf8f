/*
 * Builds the COLABO2_PIN_D001 request. Its layout matches the PIN_C001 request: USER_ID,
 * RGSN_DTTM, COLABO_SRNO and COLABO_COMMT_SRNO, added in that order to a new TxRecord before
 * initSendMessage. Only the TXNO code stored in mTxNo differs. Each setter writes one string value
 * through MapFieldWriter at the index its field received.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_PIN_D001_REQ extends TxMessage {

    public final static String TXNO = "COLABO2_PIN_D001";

    public static int userIdIndex;
    public static int registeredAtIndex;
    public static int colaboSrnoIndex;
    public static int colaboCommentSrnoIndex;


    public TX_COLABO2_PIN_D001_REQ(Activity atvt, String txNo) throws Exception {
        mTxNo = TXNO;
        mLayout = new TxRecord();
        userIdIndex = LayoutFields.addField("USER_ID", "\ub4f1\ub85d\uc790ID",mLayout);
        registeredAtIndex = LayoutFields.addField("RGSN_DTTM", "\ub85c\uadf8\uc778\uc77c\uc790",mLayout);
        colaboSrnoIndex = LayoutFields.addField("COLABO_SRNO", "\ucf5c\ub77c\ubcf4 \uc77c\ub828\ubc88\ud638",mLayout);
        // The order of these addField calls fixes the index that each setter later uses.
        colaboCommentSrnoIndex = LayoutFields.addField("COLABO_COMMT_SRNO", "\ud3ec\uc2a4\ud2b8 \uc77c\ub828\ubc88\ud638",mLayout);


        // initSendMessage receives the caller's Activity and txNo after the layout is complete.
        super.initSendMessage(atvt, txNo);
    }

    public void setUSERID  (String str) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, str);
    }

    public void setRGSN_DTTM (String str) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, registeredAtIndex, mSendMessage, str);
    }

    public void setCOLABO_SRNO (String str) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, colaboSrnoIndex, mSendMessage, str);
    }

    /**
     * Writes str under COLABO_COMMT_SRNO at the index recorded in the constructor.
     */
    public void setCOLABO_COMMT_SRNO(String str) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, colaboCommentSrnoIndex, mSendMessage, str);
    }

}
