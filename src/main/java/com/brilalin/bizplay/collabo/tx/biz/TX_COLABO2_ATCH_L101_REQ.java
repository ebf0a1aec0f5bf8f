/*
 * Builds the outgoing request for transaction COLABO2_ATCH_L101, a paged attachment search within
 * one project room, keyed by user, time, file kind, search kind, extension, search text, page
 * size, page number and room number. The constructor registers nine keys on a fresh TxRecord
 * layout and keeps each returned index in a static field. It then calls initSendMessage with the
 * caller's code. Each setter later hands the layout, its stored index and mSendMessage to
 * MapFieldWriter.writeValue. The setters are used on a constructed instance and can be called in
 * any order.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_ATCH_L101_REQ extends TxMessage {
    public static final String TXNO = "COLABO2_ATCH_L101";
    /**
     * These indices are static, so each construction overwrites them for every instance, and a
     * setter on any object uses whatever the most recent constructor stored.
     */
    public static int userIdField;
    public static int registerTimeField;
    public static int searchFileTypeField;
    public static int searchTypeField;
    public static int searchEtsField;
    public static int searchTextField;
    public static int pagePerCountField;
    public static int pageNoField;
    public static int colaboSrnoField;

    public TX_COLABO2_ATCH_L101_REQ(Activity atvt, String txNo) throws Exception {
        // mTxNo is always TXNO, while initSendMessage below receives the txNo argument, so the two
        // are set independently.
        this.mTxNo = TXNO;
        mLayout = new TxRecord();

        userIdField = LayoutFields.addField("USER_ID", "사용자ID", mLayout);
        registerTimeField = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);
        searchFileTypeField = LayoutFields.addField("SEARCH_FILE_TYPE", "검색 파일 종류", mLayout);
        searchTypeField = LayoutFields.addField("SEARCH_TYPE", "검색 종류", mLayout);
        searchEtsField = LayoutFields.addField("SEARCH_ETS", "검색 확장명", mLayout);
        searchTextField = LayoutFields.addField("SEARCH_TEXT", "검색어", mLayout);
        pagePerCountField = LayoutFields.addField("PG_PER_CNT", "페이지요청건수", mLayout);
        pageNoField = LayoutFields.addField("PG_NO", "페이지번호", mLayout);
        colaboSrnoField = LayoutFields.addField("COLABO_SRNO", "프로젝트 방 번호", mLayout);

        // Runs after all nine addField calls, so the layout already holds every key when the send
        // message is initialised.
        super.initSendMessage(atvt, txNo);

    }

    public void setCOLABO_SRNO(String param_val) throws JSONException, Exception
    {

        MapFieldWriter.writeValue(mLayout, colaboSrnoField, mSendMessage, param_val);

    }
    public void setPG_NO(String param_val) throws JSONException, Exception
    {

        MapFieldWriter.writeValue(mLayout, pageNoField, mSendMessage, param_val);

    }
    public void setPG_PER_CNT(String param_val) throws JSONException, Exception
    {

        MapFieldWriter.writeValue(mLayout, pagePerCountField, mSendMessage, param_val);

    }
    public void setRGSN_DTTM(String param_val) throws JSONException, Exception
    {

        MapFieldWriter.writeValue(mLayout, registerTimeField, mSendMessage, param_val);

    }
    public void setSEARCH_ETS(String param_val) throws JSONException, Exception
    {

        MapFieldWriter.writeValue(mLayout, searchEtsField, mSendMessage, param_val);

    }
    public void setSEARCH_FILE_TYPE(String param_val) throws JSONException, Exception
    {

        MapFieldWriter.writeValue(mLayout, searchFileTypeField, mSendMessage, param_val);

    }
    public void setSEARCH_TEXT(String param_val) throws JSONException, Exception
    {

        MapFieldWriter.writeValue(mLayout, searchTextField, mSendMessage, param_val);

    }
    public void setSEARCH_TYPE(String param_val) throws JSONException, Exception
    {

        MapFieldWriter.writeValue(mLayout, searchTypeField, mSendMessage, param_val);

    }
    public void setUSER_ID(String param_val) throws JSONException, Exception
    {

        // Every setter takes a String, including page number and page size, so numbers are passed
        // in as text and nothing here checks their form.
        MapFieldWriter.writeValue(mLayout, userIdField, mSendMessage, param_val);

    }

}
