/*
 * Builds the request for transaction COLABO2_DETAIL_R001, which sends a user id, a registration
 * date-time, a search day and a project-room serial number. The constructor adds the four fields
 * to a fresh mLayout and stores the index returned for each. It then calls initSendMessage with
 * the given context and txNo. Each setter writes one string into mSendMessage at its stored index.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 프로젝트방 상세 배지만
 */
public class TX_COLABO2_DETAIL_R001_REQ extends TxMessage {
    public static final String TXNO = "COLABO2_DETAIL_R001";

    public static int userIdIndex = 0;
    public static int rgsnDttmIndex = 0;
    public static int searchDayIndex = 0;
    public static int colaboSrnoIndex = 0;

    /**
     * The constructor takes a Context rather than an Activity. The txNo argument is what reaches
     * initSendMessage, while mTxNo is fixed to TXNO.
     */
    public TX_COLABO2_DETAIL_R001_REQ(Context atvt, String txNo) throws Exception
    {
        mTxNo = TXNO;
        mLayout = new TxRecord();
        userIdIndex = LayoutFields.addField("USER_ID", "사용자ID", mLayout);
        rgsnDttmIndex = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);
        searchDayIndex = LayoutFields.addField("SEARCH_DAY", "조회일", mLayout);
        colaboSrnoIndex = LayoutFields.addField("COLABO_SRNO", "프로젝트방 번호", mLayout);

        super.initSendMessage(atvt, txNo);
    }

    public void setCOLABO_SRNO(String colaboSrno) throws JSONException, Exception
    {
        MapFieldWriter.writeValue(mLayout, colaboSrnoIndex, mSendMessage, colaboSrno);
    }

    public void setRGSN_DTTM(String rgsnDttm) throws JSONException, Exception
    {
        MapFieldWriter.writeValue(mLayout, rgsnDttmIndex, mSendMessage, rgsnDttm);
    }

    public void setSEARCH_DAY(String searchDayl) throws JSONException, Exception
    {
        MapFieldWriter.writeValue(mLayout, searchDayIndex, mSendMessage, searchDayl);
    }

    public void setUSER_ID(String userId) throws JSONException, Exception
    {
        MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, userId);
    }
}
