/*
 * Builds the COLABO2_SENDIENCE_C001 request, which sends a user ID, a registration date, a collabo
 * serial and a participant list record. The constructor registers the four fields in a new
 * TxRecord, stores their indexes in static fields and initializes the send message. The three
 * string fields are written through MapFieldWriter and read back through MapFieldReader. The
 * participant list is a JSONArray written by MapJsonArrayWriter, and it has no getter.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONArray;
import org.json.JSONException;

public class TX_COLABO2_SENDIENCE_C001_REQ extends TxMessage {

    /**
     * 전문번호
     */
    public static final String TXNO = "COLABO2_SENDIENCE_C001";

    /**
     * USER_ID
     */
    public static int userIdIndex;

    /**
     * RGSN_DTTM
     */
    public static int registeredAtIndex;

    /**
     * COLABO_SRNO
     */
    public static int colaboSrnoIndex;

    /**
     * SENDIENCE_REC
     */
    public static int sendienceRecIndex;
    /**
     * Constructor
     *
     * @param  context Context
     * @param txNo      전문번호
     * @throws Exception
     */
    public TX_COLABO2_SENDIENCE_C001_REQ(Activity context, final String txNo)
            throws Exception {

        // Fixed to TXNO; txNo reaches only initSendMessage.
        this.mTxNo = TXNO;

        this.mLayout = new TxRecord();

        // The static indexes are reassigned on every construction and shared by all instances.
        userIdIndex = LayoutFields.addField("USER_ID", "사용자ID", this.mLayout);

        registeredAtIndex = LayoutFields.addField("RGSN_DTTM", "등록날짜", this.mLayout);

        colaboSrnoIndex = LayoutFields.addField("COLABO_SRNO", "콜라보 일련번호", this.mLayout);

        // The list field is registered the same way as the string fields; only its writer differs.
        sendienceRecIndex = LayoutFields.addField("SENDIENCE_REC", "참여자 목록 Record", this.mLayout);

        // Called after all four fields are registered.
        super.initSendMessage(context, txNo);
    }

    /**
     * 콜라보 일련번호
     */
    public String getCOLABOSRNO() throws Exception {

        // The cast throws ClassCastException if the stored value is not a String, and null comes
        // back as null.
        return (String) MapFieldReader.readValue(mLayout, colaboSrnoIndex, this.mSendMessage);
    }


    /**
     * 등록날짜
     */
    public String getRGSN_DTTM() throws Exception {

        return (String) MapFieldReader.readValue(mLayout, registeredAtIndex, this.mSendMessage);
    }


    /**
     * 사용자ID
     */
    public String getUSERID() throws Exception {

        return (String) MapFieldReader.readValue(mLayout, userIdIndex, this.mSendMessage);
    }


    /**
     * 콜라보 일련번호
     */
    public void setCOLABOSRNO(String value) throws JSONException, Exception {

        MapFieldWriter.writeValue(this.mLayout, colaboSrnoIndex, this.mSendMessage, value);
    }


    /**
     * 등록날짜
     */
    public void setRGSN_DTTM(String value) throws JSONException, Exception {

        MapFieldWriter.writeValue(this.mLayout, registeredAtIndex, this.mSendMessage, value);
    }


    /**
     * 참여자 목록
     */
    public void setSENDIENCEREC(JSONArray value) throws JSONException, Exception {


        // The whole array goes in as one value at sendienceRecIndex, and the caller decides how
        // its elements are laid out.
        MapJsonArrayWriter.writeJsonArray(this.mLayout, sendienceRecIndex, this.mSendMessage, value);

    }

    /**
     * 사용자ID
     */
    public void setUSERID(String value) throws JSONException, Exception {

        MapFieldWriter.writeValue(this.mLayout, userIdIndex, this.mSendMessage, value);
    }
}
