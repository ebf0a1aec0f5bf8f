/*
 * Builds the request for COLABO2_FILE_FLD_R001, a paged query on a collaboration's file folder. It
 * sends user id, registration date-time, mode, collaboration serial number, folder number, page
 * number, per-page count, sort order and a SRCH_REC array. The constructor adds the nine fields to
 * mLayout, stores each returned index in a static field and then calls initSendMessage with the
 * activity and txNo. Eight setters write plain strings through MapFieldWriter; only setSRCH_REC
 * writes a JSONArray, through MapJsonArrayWriter.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONArray;
import org.json.JSONException;

public class TX_COLABO2_FILE_FLD_R001_REQ extends TxMessage {
    public static final String TXNO = "COLABO2_FILE_FLD_R001";

    /**
     * These indices are static, so all instances share them. Each new instance overwrites them
     * with the values addField returns for its own layout.
     */
    public static int userIdIndex = 0;
    public static int rgsnDttmIndex = 0;
    public static int modeIndex = 0;
    public static int colaboSrnoIndex = 0;
    public static int fileFldSrnoIndex = 0;
    public static int pgNoIndex = 0;
    public static int pgPerCntIndex = 0;
    public static int sortDescIndex = 0;
    public static int srchRecIndex = 0;

    public TX_COLABO2_FILE_FLD_R001_REQ(Activity atvt, String txNo) throws Exception
    {
        mTxNo = TXNO;
        mLayout = new TxRecord();

        userIdIndex = LayoutFields.addField("USER_ID", "사용자ID", mLayout);
        rgsnDttmIndex = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);
        modeIndex = LayoutFields.addField("MODE", "모드", mLayout);
        colaboSrnoIndex = LayoutFields.addField("COLABO_SRNO", "콜라보일련번호", mLayout);
        fileFldSrnoIndex = LayoutFields.addField("FILE_FLD_SRNO", "파일 폴더 번호", mLayout);
        pgNoIndex = LayoutFields.addField("PG_NO", "페이지번호", mLayout);
        pgPerCntIndex = LayoutFields.addField("PG_PER_CNT", "페이지요청건수", mLayout);
        sortDescIndex = LayoutFields.addField("SORT_DESC", "정렬구분", mLayout);
        srchRecIndex = LayoutFields.addField("SRCH_REC", "SRCH_REC", mLayout);

        super.initSendMessage(atvt, txNo);
    }

    public void setCOLABO_SRNO(String colaboSrno) throws JSONException, Exception
    {
        MapFieldWriter.writeValue(mLayout, colaboSrnoIndex, mSendMessage, colaboSrno);
    }

    public void setFILE_FLD_SRNO(String srno) throws JSONException, Exception
    {
        MapFieldWriter.writeValue(mLayout, fileFldSrnoIndex, mSendMessage, srno);
    }

    public void setMODE(String mode) throws JSONException, Exception
    {
        MapFieldWriter.writeValue(mLayout, modeIndex, mSendMessage, mode);
    }

    /**
     * Page number and page size are passed as strings, for example "1" and "20", and written
     * unchanged. No numeric check is made here.
     */
    public void setPG_NO(String pgNo) throws JSONException, Exception
    {
        MapFieldWriter.writeValue(mLayout, pgNoIndex, mSendMessage, pgNo);
    }

    public void setPG_PER_CNT(String pgPerCnt) throws JSONException, Exception
    {
        MapFieldWriter.writeValue(mLayout, pgPerCntIndex, mSendMessage, pgPerCnt);
    }

    public void setRGSN_DTTM(String rgsnDttm) throws JSONException, Exception
    {
        MapFieldWriter.writeValue(mLayout, rgsnDttmIndex, mSendMessage, rgsnDttm);
    }

    public void setSORT_DESC(String sort) throws JSONException, Exception
    {
        MapFieldWriter.writeValue(mLayout, sortDescIndex, mSendMessage, sort);
    }

    /**
     * Unlike the other setters, this one writes a whole JSONArray into the SRCH_REC slot through
     * MapJsonArrayWriter instead of writing a single string value.
     */
    public void setSRCH_REC(JSONArray array) throws JSONException, Exception
    {
        MapJsonArrayWriter.writeJsonArray(mLayout, srchRecIndex, mSendMessage, array);
    }

    public void setUSER_ID(String userId) throws JSONException, Exception
    {
        MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, userId);
    }

}
