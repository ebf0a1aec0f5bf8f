/*
 * Builds the COLABO2_PUSH_C001 request with USER_ID, RGSN_DTTM, COLABO_SRNO and COLABO_COMMT_SRNO,
 * registered in a new TxRecord before initSendMessage. Besides a setter for each field, it has
 * getters that read the current value back from mSendMessage through MapFieldReader, using the
 * same stored index. A value written by a setter can therefore be read back by the matching getter
 * on the same instance.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_COLABO2_PUSH_C001_REQ extends TxMessage {

    public final static String TXNO = "COLABO2_PUSH_C001";

    public static int userIdIndex;
    public static int registeredAtIndex;
    public static int colaboSrnoIndex;
    public static int colaboCommentSrnoIndex;


    public TX_COLABO2_PUSH_C001_REQ(Activity atvt, String txNo) throws Exception {
        mTxNo = TXNO;
        mLayout = new TxRecord();
        // The label string for USER_ID here differs from the one in the NOTI and PIN requests, but
        // the key is the same.
        userIdIndex = LayoutFields.addField("USER_ID", "\uc0ac\uc6a9\uc790ID",mLayout);
        registeredAtIndex = LayoutFields.addField("RGSN_DTTM", "\ub4f1\ub85d\uc77c\uc2dc",mLayout);
        colaboSrnoIndex = LayoutFields.addField("COLABO_SRNO", "\ucf5c\ub77c\ubcf4 \uc77c\ub828\ubc88\ud638",mLayout);
        colaboCommentSrnoIndex = LayoutFields.addField("COLABO_COMMT_SRNO", "\ud3ec\uc2a4\ud2b8 \uc77c\ub828\ubc88\ud638",mLayout);
        super.initSendMessage(atvt, txNo);
    }

    /**
     * Reads the COLABO_SRNO value from mSendMessage and casts it to String. The cast throws
     * ClassCastException if a non-String object is stored there.
     */
    public String getCOLABOSRNO() throws Exception {
        return (String) MapFieldReader.readValue(mLayout, colaboSrnoIndex, mSendMessage);
    }

    /**
     * Unlike the other getters, this one declares no checked exception, but it reads the value the
     * same way.
     */
    public String getCOLABO_COMMT_SRNO() {
        return (String) MapFieldReader.readValue(mLayout, colaboCommentSrnoIndex, mSendMessage);
    }

    public String getRGSN_DTTM() throws Exception {
        return (String) MapFieldReader.readValue(mLayout, registeredAtIndex, mSendMessage);
    }

    public String getUSERID() throws Exception {
        return (String) MapFieldReader.readValue(mLayout, userIdIndex, mSendMessage);
    }

    /**
     * Pairs with getCOLABOSRNO: both use colaboSrnoIndex, so a value written here is what that
     * getter returns.
     */
    public void setCOLABOSRNO(String str) throws Exception {
        MapFieldWriter.writeValue(mLayout, colaboSrnoIndex, mSendMessage, str);
    }

    /**
     * Like its getter, this setter declares no checked exception and writes to the
     * COLABO_COMMT_SRNO index.
     */
    public void setCOLABO_COMMT_SRNO(String str) {
        MapFieldWriter.writeValue(mLayout, colaboCommentSrnoIndex, mSendMessage, str);
    }

    public void setRGSN_DTTM(String str) throws Exception {
        MapFieldWriter.writeValue(mLayout, registeredAtIndex, mSendMessage, str);
    }

    public void setUSERID(String str) throws Exception {
        MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, str);
    }
}
