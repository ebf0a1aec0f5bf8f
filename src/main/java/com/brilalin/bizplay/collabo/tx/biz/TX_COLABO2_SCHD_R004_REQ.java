/*
 * Builds the COLABO2_SCHD_R004 request. It has the same four fields as this package's R001 request
 * plus REPEAT_DTTM, and all five are written as strings into mSendMessage through MapFieldWriter.
 * Four of the indexes are static and shared by every instance, while repeatDttmIndex belongs to
 * each object.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_SCHD_R004_REQ extends TxMessage {

    public static final String TXNO = "COLABO2_SCHD_R004";

    public static int colaboSrnoIndex;

    public static int registeredAtIndex;

    /**
     * An instance field, unlike the other indexes, so each request keeps the index from its own
     * layout.
     */
    public int repeatDttmIndex;

    public static int searchMonthIndex;

    public static int userIdIndex;

    public TX_COLABO2_SCHD_R004_REQ(Activity context, String txno) throws Exception {
        // mTxNo is the TXNO constant; txno is passed only to initSendMessage.
        this.mTxNo = TXNO;
        this.mLayout = new TxRecord();
        // Each construction overwrites this static index for all instances.
        userIdIndex = LayoutFields.addField("USER_ID", "사용자ID", this.mLayout);
        registeredAtIndex = LayoutFields.addField("RGSN_DTTM", "등록일시", this.mLayout);
        searchMonthIndex = LayoutFields.addField("SEARCH_MONTH", "조회월", this.mLayout);
        colaboSrnoIndex = LayoutFields.addField("COLABO_SRNO", "프로젝트방 번호", this.mLayout);
        // REPEAT_DTTM is added last, after the four shared fields and before initSendMessage runs.
        this.repeatDttmIndex = LayoutFields.addField("REPEAT_DTTM", "반복일정시작날짜", this.mLayout);
        super.initSendMessage(context, txno);
    }

    /**
     * Sets REPEAT_DTTM, the repeat schedule start date; unless set, the field keeps whatever
     * initSendMessage gave it.
     */
    public void setREPEAT_DTTM(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(this.mLayout, this.repeatDttmIndex, this.mSendMessage, value);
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
