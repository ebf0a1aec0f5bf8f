/*
 * Builds the COLABO2_SCHD_R001 request, which carries user ID, registration time, search month and
 * project room serial as write-only string fields. The constructor registers the fields in a new
 * TxRecord, keeps their indexes in static fields and initializes the send message. Each setter
 * then writes its value into mSendMessage at its field's index.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_SCHD_R001_REQ extends TxMessage {

    /**
     * 전문번호
     */
    public static final String TXNO = "COLABO2_SCHD_R001";

    public static int userIdIndex;

    public static int registeredAtIndex;

    public static int searchMonthIndex;

    public static int colaboSrnoIndex;

    public TX_COLABO2_SCHD_R001_REQ(Activity context, String txNo) throws Exception {
        // Always the TXNO constant; the txNo parameter is used only by initSendMessage.
        this.mTxNo = TXNO;

        this.mLayout = new TxRecord();

        userIdIndex = LayoutFields.addField("USER_ID", "사용자ID", this.mLayout);

        registeredAtIndex = LayoutFields.addField("RGSN_DTTM", "등록일시", this.mLayout);

        searchMonthIndex = LayoutFields.addField("SEARCH_MONTH", "조회달", this.mLayout);

        colaboSrnoIndex = LayoutFields.addField("COLABO_SRNO", "프로젝트방 번호", this.mLayout);

        // Comes after the last addField, so the layout already holds all four fields.
        super.initSendMessage(context, txNo);
    }

    public void setCOLABO_SRNO(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(this.mLayout, colaboSrnoIndex, this.mSendMessage, value);
    }

    public void setRGSN_DTTM(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(this.mLayout, registeredAtIndex, this.mSendMessage, value);
    }

    public void setSEARCH_MONTH(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(this.mLayout, searchMonthIndex, this.mSendMessage, value);
    }

    public void setUSER_ID(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(this.mLayout, userIdIndex, this.mSendMessage, value);
    }

}
