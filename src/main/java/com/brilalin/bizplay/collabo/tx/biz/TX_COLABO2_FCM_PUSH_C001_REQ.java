/*
 * Builds the request for COLABO2_FCM_PUSH_C001, which sends a push token along with device and app
 * details. The fields are user id, registration date-time, app package name, company id, push
 * server kind, a remark labelled as the device OS, the app language and device info. The
 * constructor registers these nine fields in mLayout in that order and keeps each index addField
 * returns. It then calls initSendMessage with the context and txNo. Each setter writes one string
 * into mSendMessage at its stored index.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_FCM_PUSH_C001_REQ extends TxMessage {
    public static final String TXNO = "COLABO2_FCM_PUSH_C001";

    public static int userIdIndex = 0;
    public static int rgsnDttmIndex = 0;
    public static int appIdIndex = 0;
    public static int companyIdIndex = 0;
    public static int pushIdIndex = 0;
    public static int pushServerKindIndex = 0;
    public static int remarkIndex = 0;
    /**
     * langIndex is the only per-instance index in this class. The other indices are static: all
     * instances share them, and each constructor run overwrites them. langIndex stays with the
     * object that set it.
     */
    public int langIndex = 0;
    public static int duidIndex = 0;


    /**
     * The constructor takes a Context instead of an Activity, so the request can be built wherever
     * a Context is available. mTxNo is set to TXNO no matter what txNo is passed.
     */
    public TX_COLABO2_FCM_PUSH_C001_REQ(Context atvt, String txNo) throws Exception
    {
        mTxNo = TXNO;
        mLayout = new TxRecord();

        userIdIndex = LayoutFields.addField("USER_ID", "사용자ID", mLayout);
        rgsnDttmIndex = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);
        appIdIndex = LayoutFields.addField("APP_ID", "앱 패키지 명", mLayout);
        companyIdIndex = LayoutFields.addField("COMPANY_ID", "회사명", mLayout);
        pushIdIndex = LayoutFields.addField("PUSH_ID", "토큰", mLayout);
        pushServerKindIndex = LayoutFields.addField("PUSH_SERVER_KIND", "푸시서버 종류", mLayout);
        remarkIndex = LayoutFields.addField("REMARK", "단말기 OS", mLayout);
        langIndex = LayoutFields.addField("LANG", "앱 OS 언어 설정값", mLayout);
        duidIndex = LayoutFields.addField("DUID", "기기정보", mLayout);

        super.initSendMessage(atvt, txNo);
    }

    public void setAPP_ID(String appId) throws JSONException
    {
        MapFieldWriter.writeValue(mLayout, appIdIndex, mSendMessage, appId);
    }

    public void setCOMPANY_ID(String companyId) throws JSONException
    {
        MapFieldWriter.writeValue(mLayout, companyIdIndex, mSendMessage, companyId);
    }

    public void setDUID(String duid) throws JSONException
    {
        MapFieldWriter.writeValue(mLayout, duidIndex, mSendMessage, duid);
    }

    public void setLANG(String lang) throws JSONException
    {
        MapFieldWriter.writeValue(mLayout, langIndex, mSendMessage, lang);
    }

    public void setPUSH_ID(String pushId) throws JSONException
    {
        MapFieldWriter.writeValue(mLayout, pushIdIndex, mSendMessage, pushId);
    }

    public void setPUSH_SERVER_KIND(String pushServerKind) throws JSONException
    {
        MapFieldWriter.writeValue(mLayout, pushServerKindIndex, mSendMessage, pushServerKind);
    }

    public void setREMARK(String remark) throws JSONException
    {
        MapFieldWriter.writeValue(mLayout, remarkIndex, mSendMessage, remark);
    }

    public void setRGSN_DTTM(String rgsnDttm) throws JSONException, Exception
    {
        MapFieldWriter.writeValue(mLayout, rgsnDttmIndex, mSendMessage, rgsnDttm);
    }

    public void setUSERID(String userId) throws JSONException
    {
        MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, userId);
    }

}
