/*
 * Builds the send message for transaction COLABO2_ALAM_L104 the same way as the L103 request, with
 * COLABO_SRNO and MORE_YN registered after the four fields both requests share, for six in all.
 * The constructor fills a new TxRecord through LayoutFields.addField, stores each index in a
 * static field and calls initSendMessage. Accessors go through MapFieldReader and MapFieldWriter
 * on mSendMessage.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_ALAM_L104_REQ extends TxMessage {

    /**
     * Assigned to mTxNo; the txno constructor argument is passed only to initSendMessage.
     */
    public static final String TXNO = "COLABO2_ALAM_L104";
    // SEND
    public static int userIdIdx, rgsnDttmIdx, pgPerCntIdx,
            pgNoIdx, colaboSrnoIdx, moreYnIdx;


    /**
     * Each construction overwrites the six static indices shared by every instance.
     */
    public TX_COLABO2_ALAM_L104_REQ(Activity atvt, String txno) throws Exception {
        super();
        mTxNo = TXNO;

        mLayout = new TxRecord();
        userIdIdx = LayoutFields.addField("USER_ID", "\uc0ac\uc6a9\uc790ID", mLayout);
        rgsnDttmIdx = LayoutFields.addField("RGSN_DTTM", "\ub4f1\ub85d\uc77c\uc2dc", mLayout);
        pgPerCntIdx = LayoutFields.addField("PG_PER_CNT", "\ud398\uc774\uc9c0\ub2f9 \uc694\uccad\uac74\uc218", mLayout);
        pgNoIdx = LayoutFields.addField("PG_NO", "\uc694\uccad\ud398\uc774\uc9c0", mLayout);
        // Registered after PG_NO, so COLABO_SRNO and MORE_YN come last in the layout.
        colaboSrnoIdx = LayoutFields.addField("COLABO_SRNO", "\ud504\ub85c\uc81d\ud2b8 \uc77c\ub828\ubc88\ud638", mLayout);
        moreYnIdx = LayoutFields.addField("MORE_YN", "\ub354\ubcf4\uae30", mLayout);
        // Runs only after all six fields are registered.
        initSendMessage(atvt, txno);
    }

    /**
     * Getters cast the stored value to String and throw ClassCastException for any other type.
     */
    public String getCOLABO_SRNO() throws Exception {
        return (String) MapFieldReader.readValue(mLayout, colaboSrnoIdx, mSendMessage);
    }

    public String getMORE_YN() throws Exception {
        return (String) MapFieldReader.readValue(mLayout, moreYnIdx, mSendMessage);
    }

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

    /**
     * Setters change only mSendMessage, writing at the field's index; the layout stays as the
     * constructor built it.
     */
    public void setCOLABO_SRNO(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, colaboSrnoIdx, mSendMessage, value);
    }

    public void setMORE_YN(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, moreYnIdx, mSendMessage, value);
    }

    public void setPGNO(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, pgNoIdx, mSendMessage, value);
    }

    public void setPGPERCNT(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, pgPerCntIdx, mSendMessage, value);
    }

    public void setRGSN_DTTM(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, rgsnDttmIdx,
                mSendMessage, value);
    }

    public void setUSERID(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, userIdIdx, mSendMessage, value);
    }
}
