/*
 * Builds the COLABO2_PB_SALES_U001 request. The constructor lays out USER_ID, RGSN_DTTM,
 * PB_SALES_SRNO and COMPLETE_YN in a new TxRecord, stores each returned index, and then calls
 * initSendMessage with the caller's Activity and txNo. Each of the four setters hands one index,
 * the layout, mSendMessage and the value to MapFieldWriter.writeValue.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_PB_SALES_U001_REQ extends TxMessage {

    public final static String TXNO = "COLABO2_PB_SALES_U001";

    public static int userIdIndex;
    public static int registeredAtIndex;
    public static int pbSalesSrnoIndex;
    public static int completeYnIndex;


    public TX_COLABO2_PB_SALES_U001_REQ(Activity atvt, String txNo) throws Exception {
        mTxNo = TXNO;
        mLayout = new TxRecord();
        userIdIndex = LayoutFields.addField("USER_ID", "\ub4f1\ub85d\uc790ID",mLayout);
        registeredAtIndex = LayoutFields.addField("RGSN_DTTM", "\ub85c\uadf8\uc778\uc77c\uc790",mLayout);
        pbSalesSrnoIndex = LayoutFields.addField("PB_SALES_SRNO", "PB \uc601\uc5c5 \uc77c\ub828\ubc88\ud638",mLayout);
        // Registration order fixes which index each field gets: USER_ID is added first and
        // COMPLETE_YN fourth.
        completeYnIndex = LayoutFields.addField("COMPLETE_YN", "\uc644\ub8cc,\ubbf8\uc644\ub8cc",mLayout);

        // initSendMessage is called only after all four fields are in mLayout.
        super.initSendMessage(atvt, txNo);
    }

    public void setUSERID  (String str) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, str);
    }
    public void setRGSN_DTTM  (String str) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, registeredAtIndex, mSendMessage, str);
    }
    public void setPB_SALES_SRNO  (String str) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, pbSalesSrnoIndex, mSendMessage, str);
    }

    /**
     * The string is passed through unchanged, and no check on its content is made here.
     */
    public void setCOMPLETE_YN(String str) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, completeYnIndex, mSendMessage, str);
    }
}
