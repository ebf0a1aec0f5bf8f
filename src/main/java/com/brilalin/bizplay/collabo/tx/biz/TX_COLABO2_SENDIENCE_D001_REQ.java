/*
 * Builds the COLABO2_SENDIENCE_D001 request. It names a target participant in a collabo through
 * RCVR_USER_ID and its RCVR_GB type, along with a user ID, a registration date, an ENCRYPT_YN flag
 * and a TOKEN. The constructor lays out seven fields in a new TxRecord and initializes the send
 * message. Setters write strings into mSendMessage through MapFieldWriter, and getters read five
 * of the fields back through MapFieldReader. ENCRYPT_YN and TOKEN can only be written.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_SENDIENCE_D001_REQ extends TxMessage {


    /**
     * 전문번호
     */
    public static final String TXNO = "COLABO2_SENDIENCE_D001";

    /**
     * USER_ID
     */
    public static int userIdIndex;
    /**
     * RGSN_DTTM
     */
    public static int registeredAtIndex;
    /**
     * RCVR_USER_ID
     */
    public static int rcvrUserIdIndex;
    /**
     * RCVR_GB
     */
    public static int rcvrGbIndex;
    /**
     * COLABO_SRNO
     */
    public static int colaboSrnoIndex;
    /**
     * ENCRYPT_YN
     */
    public final int encryptYnIndex;
    /**
     * TOKEN
     */
    public final int tokenIndex;

    /**
     * Takes a Context where the other request classes here take an Activity, and only passes it on
     * to initSendMessage.
     */
    public TX_COLABO2_SENDIENCE_D001_REQ(Context context, String txno) throws Exception {
        // Always TXNO; the txno argument is used only by initSendMessage.
        this.mTxNo = TXNO;

        this.mLayout = new TxRecord();

        // The first five indexes are static, so each construction reassigns them for all
        // instances.
        userIdIndex = LayoutFields.addField("USER_ID", "사용자ID", this.mLayout);

        registeredAtIndex = LayoutFields.addField("RGSN_DTTM", "등록날짜", this.mLayout);

        rcvrUserIdIndex = LayoutFields.addField("RCVR_USER_ID", "대상 참여자 ID", this.mLayout);

        rcvrGbIndex = LayoutFields.addField("RCVR_GB", "참여자 구분", this.mLayout);

        colaboSrnoIndex = LayoutFields.addField("COLABO_SRNO", "콜라보 일련번호", this.mLayout);

        // encryptYnIndex and tokenIndex are final instance fields, so Java requires exactly one
        // assignment to each here in the constructor.
        this.encryptYnIndex = LayoutFields.addField("ENCRYPT_YN", "RSA 암호화", this.mLayout);

        this.tokenIndex = LayoutFields.addField("TOKEN", "RSA 토큰", this.mLayout);

        // Runs after all seven fields are in mLayout.
        super.initSendMessage(context, txno);
    }


    public String getCOLABOSRNO() throws Exception {

        // Each getter casts to String, which throws ClassCastException for any other stored type
        // and returns null for a null value.
        return (String) MapFieldReader.readValue(mLayout, colaboSrnoIndex, this.mSendMessage);
    }

    public String getRCVRUSERID() throws Exception {

        return (String) MapFieldReader.readValue(mLayout, rcvrUserIdIndex, this.mSendMessage);
    }

    public String getRCVR_GB() throws Exception {

        return (String) MapFieldReader.readValue(mLayout, rcvrGbIndex, this.mSendMessage);
    }

    public String getRGSN_DTTM() throws Exception {

        return (String) MapFieldReader.readValue(mLayout, registeredAtIndex, this.mSendMessage);
    }

    public String getUSERID() throws Exception {

        return (String) MapFieldReader.readValue(mLayout, userIdIndex, this.mSendMessage);
    }


    public void setCOLABOSRNO(String value) throws JSONException, Exception {

        MapFieldWriter.writeValue(this.mLayout, colaboSrnoIndex, this.mSendMessage, value);
    }

    public void setENCRYPT_YN(String encryptYn) throws JSONException, Exception {

        // Writes the flag string as given; this class does not check its value.
        MapFieldWriter.writeValue(this.mLayout, this.encryptYnIndex, this.mSendMessage, encryptYn);
    }

    public void setRCVRUSERID(String value) throws JSONException, Exception {

        MapFieldWriter.writeValue(this.mLayout, rcvrUserIdIndex, this.mSendMessage, value);
    }

    public void setRCVR_GB(String value) throws JSONException, Exception {

        MapFieldWriter.writeValue(this.mLayout, rcvrGbIndex, this.mSendMessage, value);
    }

    public void setRGSN_DTTM(String value) throws JSONException, Exception {

        MapFieldWriter.writeValue(this.mLayout, registeredAtIndex, this.mSendMessage, value);
    }

    public void setTOKEN(String rsaTokenText) throws JSONException, Exception {

        // Writes the token text unchanged. ENCRYPT_YN and TOKEN are set independently, and nothing
        // here ties one to the other.
        MapFieldWriter.writeValue(this.mLayout, this.tokenIndex, this.mSendMessage, rsaTokenText);
    }

    public void setUSERID(String value) throws JSONException, Exception {

        MapFieldWriter.writeValue(this.mLayout, userIdIndex, this.mSendMessage, value);
    }
}
