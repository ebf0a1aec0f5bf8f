/*
 * Builds the FLOW_TASK_R001 request, a paged task query for one project. It can carry a task
 * number, filter and search settings, a grouping basis, status, priority and start/end-date
 * filters, and a sort column with its value. The constructor registers fifteen fields in a new
 * TxRecord, stores the handles, then calls initSendMessage, and each setter writes a String to
 * mSendMessage via MapFieldWriter.writeValue. Unlike instance-field requests such as
 * FLOW_TAG_R001, the handles are static fields, so every instance and every setter call uses the
 * values stored by the latest construction.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_TASK_R001_REQ extends TxMessage {
    public static final String TXNO = "FLOW_TASK_R001";

    /**
     * Because these are static, each new TX_FLOW_TASK_R001_REQ overwrites the handles, and all
     * instances read the same ones.
     */
    public static int userId;

    public static int rgsnDttm;

    public static int pgNo;

    public static int colaboSrno;

    public static int taskSrno;

    public static int filterGb;

    public static int srchGb;

    public static int srchWord;

    public static int viewGb;

    public static int filStts;

    public static int filPriority;

    public static int filStartDtGubun;

    public static int filEndDtGubun;

    public static int orderType;

    public static int orderValue;


    /**
     * Assigning the static handles here means a setter on an older instance uses whatever the most
     * recent constructor stored, applied against that older instance's own mLayout.
     */
    public TX_FLOW_TASK_R001_REQ(Activity atvt, String svcId) throws Exception {
        mTxNo = TXNO;

        mLayout = new TxRecord();

        userId = LayoutFields.addField("USER_ID", "사용자ID", mLayout);

        rgsnDttm = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);

        pgNo = LayoutFields.addField("PG_NO", "요청페이지", mLayout);

        colaboSrno = LayoutFields.addField("COLABO_SRNO", "프로젝트 일련번호", mLayout);

        taskSrno = LayoutFields.addField("TASK_SRNO", "업무 일련번호", mLayout);

        filterGb = LayoutFields.addField("FILTER_GB", "필터 구분", mLayout);

        srchGb = LayoutFields.addField("SRCH_GB", "검색 구분", mLayout);

        srchWord = LayoutFields.addField("SRCH_WORD", "검색어", mLayout);

        viewGb = LayoutFields.addField("VIEW_GB", "묶어보기 기준", mLayout);

        // The label marks status as a multiple selection, yet the setter takes one String, so the
        // caller must combine several choices into that single value; FIL_PRIORITY works the same
        // way.
        filStts = LayoutFields.addField("FIL_STTS", "상태(다중선택)", mLayout);

        filPriority = LayoutFields.addField("FIL_PRIORITY", "중요도(다중선택)", mLayout);

        filStartDtGubun = LayoutFields.addField("FIL_START_DT_GUBUN", "시작일 구분", mLayout);

        filEndDtGubun = LayoutFields.addField("FIL_END_DT_GUBUN", "마감일 구분", mLayout);

        // ORDER_TYPE holds the sort column and ORDER_VALUE the sort value, and both are plain
        // Strings written by their setters.
        orderType = LayoutFields.addField("ORDER_TYPE", "정렬 컬럼", mLayout);

        orderValue = LayoutFields.addField("ORDER_VALUE", "정렬 값", mLayout);

        initSendMessage(atvt, svcId);
    }


    public void setUSER_ID(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, userId, mSendMessage, value);
    }

    public void setRGSN_DTTM(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, rgsnDttm, mSendMessage, value);
    }

    public void setPG_NO(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, pgNo, mSendMessage, value);
    }

    public void setCOLABO_SRNO(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, colaboSrno, mSendMessage, value);
    }

    public void setTASK_SRNO(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, taskSrno, mSendMessage, value);
    }

    public void setFILTER_GB(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, filterGb, mSendMessage, value);
    }

    public void setSRCH_GB(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, srchGb, mSendMessage, value);
    }

    public void setSRCH_WORD(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, srchWord, mSendMessage, value);
    }

    public void setVIEW_GB(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, viewGb, mSendMessage, value);
    }

    public void setFIL_STTS(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, filStts, mSendMessage, value);
    }

    public void setFIL_PRIORITY(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, filPriority, mSendMessage, value);
    }

    public void setFIL_START_DT_GUBUN(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, filStartDtGubun, mSendMessage, value);
    }

    public void setFIL_END_DT_GUBUN(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, filEndDtGubun, mSendMessage, value);
    }

    public void setORDER_TYPE(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, orderType, mSendMessage, value);
    }

    /**
     * This is the last setter; like the rest, it declares JSONException and Exception and lets
     * both reach the caller.
     */
    public void setORDER_VALUE(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, orderValue, mSendMessage, value);
    }

}
