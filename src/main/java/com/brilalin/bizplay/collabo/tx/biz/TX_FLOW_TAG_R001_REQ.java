/*
 * Builds the FLOW_TAG_R001 request, which describes a tag lookup within a sub domain and project
 * room, with a search word, a popular-tag flag, a sort choice and paging. The constructor
 * registers nine fields in a new TxRecord and keeps their handles before calling initSendMessage.
 * Each setter then writes one String through MapFieldWriter.writeValue into mSendMessage under its
 * handle.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;


public class TX_FLOW_TAG_R001_REQ extends TxMessage {
    public static final String TXNO = "FLOW_TAG_R001";

    /**
     * These are instance fields, so two requests built side by side keep separate handles for
     * their own layouts.
     */
    public int subDom;

    public int userId;

    public int rgsnDttm;

    public int colaboSrno;

    public int manyTagYn;

    public int srchWd;

    public int sortDesc;

    public int pgNo;

    public int pgPerCnt;


    public TX_FLOW_TAG_R001_REQ(Activity atvt, String svcId) throws Exception {
        mTxNo = TXNO;

        mLayout = new TxRecord();

        subDom = LayoutFields.addField("SUB_DOM", "서브 도메인", mLayout);

        userId = LayoutFields.addField("USER_ID", "사용자ID", mLayout);

        rgsnDttm = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);

        colaboSrno = LayoutFields.addField("COLABO_SRNO", "프로젝트방 일련번호", mLayout);

        // The label marks this as the popular-tag flag; the setter accepts any String, and nothing
        // here checks its value.
        manyTagYn = LayoutFields.addField("MANY_TAG_YN", "인기태그여부", mLayout);

        srchWd = LayoutFields.addField("SRCH_WD", "검색어", mLayout);

        sortDesc = LayoutFields.addField("SORT_DESC", "정렬 구분", mLayout);

        pgNo = LayoutFields.addField("PG_NO", "번호", mLayout);

        pgPerCnt = LayoutFields.addField("PG_PER_CNT", "페이지요청건수", mLayout);

        initSendMessage(atvt, svcId);
    }


    public void setSUB_DOM(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, subDom, mSendMessage, value);
    }

    public void setUSER_ID(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, userId, mSendMessage, value);
    }

    public void setRGSN_DTTM(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, rgsnDttm, mSendMessage, value);
    }

    public void setCOLABO_SRNO(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, colaboSrno, mSendMessage, value);
    }

    public void setMANY_TAG_YN(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, manyTagYn, mSendMessage, value);
    }

    public void setSRCH_WD(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, srchWd, mSendMessage, value);
    }

    public void setSORT_DESC(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, sortDesc, mSendMessage, value);
    }

    /**
     * Paging values are Strings too, so asking for page 2 at 20 rows per page means calling
     * setPG_NO("2") and setPG_PER_CNT("20").
     */
    public void setPG_NO(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, pgNo, mSendMessage, value);
    }

    public void setPG_PER_CNT(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, pgPerCnt, mSendMessage, value);
    }

}
