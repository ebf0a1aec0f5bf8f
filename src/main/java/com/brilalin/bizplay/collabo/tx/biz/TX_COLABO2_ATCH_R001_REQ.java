/*
 * Builds the outgoing request for transaction COLABO2_ATCH_R001, a paged attachment listing scoped
 * by project, file folder, sort flag, extension and search type, plus a search-record list. As in
 * the other request builders, the constructor registers ten keys on a new TxRecord, stores each
 * returned index in a static field and then calls initSendMessage with the caller's txNo. String
 * setters go through MapFieldWriter.writeValue and the single array setter goes through
 * MapJsonArrayWriter. Each one writes into mSendMessage at the index captured at construction.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONArray;
import org.json.JSONException;

public class TX_COLABO2_ATCH_R001_REQ extends TxMessage {
    public static final String TXNO = "COLABO2_ATCH_R001";
    /**
     * Static and reassigned by every constructor call, so these indices reflect the most recently
     * built instance and are shared by all instances.
     */
    public static int userIdField;
    public static int registerTimeField;
    public static int colaboSrnoField;
    public static int fileFolderSrnoField;
    public static int pageNoField;
    public static int pagePerCountField;
    public static int sortDescField;
    public static int searchEtsField;
    public static int srchRecField;
    public static int searchTypeField;

    public TX_COLABO2_ATCH_R001_REQ(Activity atvt, String txNo) throws Exception {
        // The fixed code TXNO goes to mTxNo, while the constructor's txNo argument is what
        // initSendMessage receives.
        this.mTxNo = TXNO;
        mLayout = new TxRecord();

        userIdField = LayoutFields.addField("USER_ID", "사용자ID", mLayout);
        registerTimeField = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);
        colaboSrnoField = LayoutFields.addField("COLABO_SRNO", "콜라보일련번호", mLayout);
        fileFolderSrnoField = LayoutFields.addField("FILE_FLD_SRNO", "파일 폴더 번호", mLayout);
        pageNoField = LayoutFields.addField("PG_NO", "페이지번호", mLayout);
        pagePerCountField = LayoutFields.addField("PG_PER_CNT", "페이지요청건수", mLayout);
        sortDescField = LayoutFields.addField("SORT_DESC", "정렬구분", mLayout);
        searchEtsField = LayoutFields.addField("SEARCH_ETS", "검색 확장명", mLayout);
        srchRecField = LayoutFields.addField("SRCH_REC", "SRCH_REC", mLayout);
        searchTypeField = LayoutFields.addField("SEARCH_TYPE", "검색 확장명", mLayout);

        // Called only after every key has been added, so the layout holds all ten fields when the
        // message is initialised.
        super.initSendMessage(atvt, txNo);
    }

    public void setCOLABO_SRNO(String param_val) throws JSONException, Exception
    {

        MapFieldWriter.writeValue(mLayout, colaboSrnoField, mSendMessage, param_val);

    }
    public void setFILE_FLD_SRNO(String param_val) throws JSONException, Exception
    {

        MapFieldWriter.writeValue(mLayout, fileFolderSrnoField, mSendMessage, param_val);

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
    public void setSEARCH_TYPE(String param_val) throws JSONException, Exception
    {

        MapFieldWriter.writeValue(mLayout, searchTypeField, mSendMessage, param_val);

    }
    public void setSORT_DESC(String param_val) throws JSONException, Exception
    {

        // SORT_DESC takes a plain String flag, and no accepted set of values is checked here.
        MapFieldWriter.writeValue(mLayout, sortDescField, mSendMessage, param_val);

    }
    /**
     * This is the only field not written as a string. The JSONArray goes through MapJsonArrayWriter
     * rather than MapFieldWriter.
     */
    public void setSRCH_REC(org.json.JSONArray param_val) throws JSONException, Exception
    {

        MapJsonArrayWriter.writeJsonArray(mLayout, srchRecField, mSendMessage, param_val);

    }
    public void setUSER_ID(String param_val) throws JSONException, Exception
    {

        MapFieldWriter.writeValue(mLayout, userIdField, mSendMessage, param_val);

    }

}
