/*
 * Builds the outgoing request for transaction COLABO2_CRTC_R002, which carries a user id, a
 * registration date-time, a phone country code, a phone number and a certification number. The
 * constructor registers these five fields in mLayout and keeps each index that addField returns.
 * It then passes the activity and txNo to initSendMessage. After construction, each setter writes
 * its string into mSendMessage at the index recorded for its field.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_CRTC_R002_REQ extends TxMessage {
    public static final String TXNO = "COLABO2_CRTC_R002";

    /**
     * These index fields are static, so every instance shares them. Each constructor run
     * overwrites them with what addField returns for the new layout.
     */
    public static int userIdIndex = 0;
    public static int rgsnDttmIndex = 0;
    public static int clphNtlCdIndex = 0;
    public static int clphNoIndex = 0;
    public static int crtcNoIndex = 0;

    public TX_COLABO2_CRTC_R002_REQ(Activity atvt, String txNo) throws Exception
    {
        mTxNo = TXNO;
        mLayout = new TxRecord();
        userIdIndex = LayoutFields.addField("USER_ID", "사용자ID", mLayout);
        rgsnDttmIndex = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);
        clphNtlCdIndex = LayoutFields.addField("CLPH_NTL_CD", "휴대폰 국가코드", mLayout);
        clphNoIndex = LayoutFields.addField("CLPH_NO", "휴대폰번호", mLayout);
        crtcNoIndex = LayoutFields.addField("CRTC_NO", "인증번호", mLayout);

        super.initSendMessage(atvt, txNo);
    }

    public void setCLPH_NO(String clphNo) throws JSONException
    {
        MapFieldWriter.writeValue(mLayout, clphNoIndex, mSendMessage, clphNo);
    }

    public void setCLPH_NTL_CD(String clphNtlCd) throws JSONException
    {
        MapFieldWriter.writeValue(mLayout, clphNtlCdIndex, mSendMessage, clphNtlCd);
    }

    public void setCRTC_NO(String crtcNo) throws JSONException
    {
        MapFieldWriter.writeValue(mLayout, crtcNoIndex, mSendMessage, crtcNo);
    }

    public void setRGSN_DTTM(String rgsnDttm) throws JSONException, Exception
    {
        MapFieldWriter.writeValue(mLayout, rgsnDttmIndex, mSendMessage, rgsnDttm);
    }

    public void setUSERID(String userId) throws JSONException, Exception
    {
        MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, userId);
    }
}
