/*
 * Builds the COLABO2_R103 request with USER_ID, RGSN_DTTM and COLABO_SRNO, added in that order to
 * a new TxRecord before initSendMessage. Each field has a setter that writes through
 * MapFieldWriter and a getter that reads back through MapFieldReader at the same stored index. A
 * value set on an instance can therefore be read back from that same instance.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_R103_REQ extends TxMessage {

    public final static String TXNO = "COLABO2_R103";

    public static int userIdIndex;
    public static int registeredAtIndex;
    public static int colaboSrnoIndex;

    public TX_COLABO2_R103_REQ(Activity atvt, String txNo) throws Exception {
        mTxNo = TXNO;
        mLayout = new TxRecord();
        userIdIndex = LayoutFields.addField("USER_ID", "\uc0ac\uc6a9\uc790ID",mLayout);
        registeredAtIndex = LayoutFields.addField("RGSN_DTTM", "\ub4f1\ub85d\uc77c\uc2dc",mLayout);
        colaboSrnoIndex = LayoutFields.addField("COLABO_SRNO", "\ucf5c\ub77c\ubcf4 \uc77c\ub828\ubc88\ud638",mLayout);
        super.initSendMessage(atvt, txNo);
    }

    /**
     * Returns the current COLABO_SRNO value cast to String. The cast throws ClassCastException if
     * the stored object is not a String.
     */
    public String getCOLABOSRNO() throws Exception {
        return (String) MapFieldReader.readValue(mLayout, colaboSrnoIndex, mSendMessage);
    }

    public String getRGSN_DTTM() throws Exception {
        return (String) MapFieldReader.readValue(mLayout, registeredAtIndex, mSendMessage);
    }

    public String getUSERID() throws Exception {
        return (String) MapFieldReader.readValue(mLayout, userIdIndex, mSendMessage);
    }

    /**
     * Writes to colaboSrnoIndex, the same index that getCOLABOSRNO reads, so the two always refer
     * to one field.
     */
    public void setCOLABOSRNO(String str) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, colaboSrnoIndex, mSendMessage, str);
    }

    public void setRGSN_DTTM(String str) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, registeredAtIndex, mSendMessage, str);
    }

    /**
     * Writes the USER_ID field. Calling it again replaces the earlier value at the same index.
     */
    public void setUSERID(String str) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, str);
    }
}
