/*
 * Builds the outgoing message for the FLOW_SUB_DOM_C001 transaction, which carries sub-domain,
 * user account and plan values. The constructor registers ten named fields in a fresh TxRecord and
 * keeps the int that each LayoutFields.addField call returns. Only after that does it call
 * initSendMessage. Each setter passes the layout, one of those ints, mSendMessage and a String
 * value to MapFieldWriter.writeValue. A caller therefore constructs the object once and then fills
 * the fields in any order.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;


public class TX_FLOW_SUB_DOM_C001_REQ extends TxMessage {
    /**
     * The constructor copies this constant into mTxNo; because it is static, it can be read
     * without building a request.
     */
    public static final String TXNO = "FLOW_SUB_DOM_C001";

    /**
     * Every int field here stores the handle that addField returned for one column, and it is only
     * ever passed back together with the mLayout it was registered in.
     */
    public int subDom;

    public int subDomNm;

    public int userId;

    public int userNm;

    public int pwd;

    public int cpCd;

    public int pathCd;

    public int rsptNm;

    public int marketingYn;

    public int planId;


    public TX_FLOW_SUB_DOM_C001_REQ(Activity atvt, String svcId) throws Exception {
        mTxNo = TXNO;

        // Each instance gets its own TxRecord, so these instance handles belong to this object's
        // layout alone.
        mLayout = new TxRecord();

        subDom = LayoutFields.addField("SUB_DOM", "서브 도메인", mLayout);

        subDomNm = LayoutFields.addField("SUB_DOM_NM", "서브 도메인 이름", mLayout);

        userId = LayoutFields.addField("USER_ID", "사용자 아이디", mLayout);

        userNm = LayoutFields.addField("USER_NM", "사용자 이름", mLayout);

        pwd = LayoutFields.addField("PWD", "비밀번호", mLayout);

        cpCd = LayoutFields.addField("CP_CD", "쿠폰번호", mLayout);

        pathCd = LayoutFields.addField("PATH_CD", "가입경로 코드", mLayout);

        rsptNm = LayoutFields.addField("RSPT_NM", "직무", mLayout);

        marketingYn = LayoutFields.addField("MARKETING_YN", "마케팅 약관 동의 여부", mLayout);

        planId = LayoutFields.addField("PLAN_ID", "상품코드", mLayout);

        // This runs after all ten fields are registered, so the layout is complete by the time the
        // send message is set up.
        initSendMessage(atvt, svcId);
    }


    public void setSUB_DOM(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, subDom, mSendMessage, value);
    }

    public void setSUB_DOM_NM(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, subDomNm, mSendMessage, value);
    }

    public void setUSER_ID(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, userId, mSendMessage, value);
    }

    public void setUSER_NM(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, userNm, mSendMessage, value);
    }

    public void setPWD(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, pwd, mSendMessage, value);
    }

    public void setCP_CD(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, cpCd, mSendMessage, value);
    }

    public void setPATH_CD(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, pathCd, mSendMessage, value);
    }

    public void setRSPT_NM(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, rsptNm, mSendMessage, value);
    }

    public void setMARKETING_YN(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, marketingYn, mSendMessage, value);
    }

    /**
     * Like every setter here, this declares JSONException and Exception and lets both reach the
     * caller uncaught.
     */
    public void setPLAN_ID(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, planId, mSendMessage, value);
    }

}
