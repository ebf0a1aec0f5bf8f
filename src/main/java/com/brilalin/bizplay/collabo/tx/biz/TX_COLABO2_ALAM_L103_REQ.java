/*
 * Builds the send message for transaction COLABO2_ALAM_L103. The constructor creates a TxRecord
 * layout, registers four fields through LayoutFields.addField, keeps each returned index in a
 * static field and then calls initSendMessage. The getters and setters read and write mSendMessage
 * through MapFieldReader and MapFieldWriter, using the layout and those indices.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_ALAM_L103_REQ extends TxMessage {

    public static final String TXNO = "COLABO2_ALAM_L103";
    // SEND
    public static int userIdIdx;
    /**
     * These indices are static, so every construction overwrites them for all instances; before
     * the first construction each one is 0.
     */
    public static int rgsnDttmIdx;
    public static int pgPerCntIdx;
    public static int pgNoIdx;


    public TX_COLABO2_ALAM_L103_REQ(Activity atvt, String txno) throws Exception {
        super();
        // mTxNo always gets the constant, while the txno argument goes only to initSendMessage.
        mTxNo = TXNO;

        mLayout = new TxRecord();
        userIdIdx = LayoutFields.addField("USER_ID", "\uc0ac\uc6a9\uc790ID", mLayout);
        rgsnDttmIdx = LayoutFields.addField("RGSN_DTTM", "\ub4f1\ub85d\uc77c\uc2dc", mLayout);
        pgPerCntIdx = LayoutFields.addField("PG_PER_CNT", "\ud398\uc774\uc9c0\ub2f9 \uc694\uccad\uac74\uc218", mLayout);
        pgNoIdx = LayoutFields.addField("PG_NO", "\uc694\uccad\ud398\uc774\uc9c0", mLayout);
        // Runs after all four fields are registered, so the layout is complete when the message is
        // set up.
        initSendMessage(atvt, txno);
    }

    /**
     * Each getter casts the stored value to String, so a value of any other type throws
     * ClassCastException.
     */
    public String getPGNO() throws Exception {
        return (String) MapFieldReader.readValue(mLayout, pgNoIdx, mSendMessage);
    }

    public String getPGPERCNT() throws Exception {
        return (String) MapFieldReader.readValue(mLayout, pgPerCntIdx, mSendMessage);
    }

    public String getRGSN_DTTM() throws Exception {
        return (String) MapFieldReader.readValue(mLayout, rgsnDttmIdx, mSendMessage);
    }

    public String getUSERID() throws Exception {
        return (String) MapFieldReader.readValue(mLayout, userIdIdx, mSendMessage);
    }

    public void setPGNO(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, pgNoIdx, mSendMessage, value);
    }

    public void setPGPERCNT(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, pgPerCntIdx, mSendMessage, value);
    }

    public void setRGSN_DTTM(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, rgsnDttmIdx, mSendMessage, value);
    }

    public void setUSERID(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, userIdIdx, mSendMessage, value);
    }
}
