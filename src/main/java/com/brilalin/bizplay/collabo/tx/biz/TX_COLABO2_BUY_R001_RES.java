/*
 * Reads the response to COLABO2_BUY_R001: subscription and feature flags, counts, dates, URLs and
 * three nested records. The constructor registers forty keys on a new TxRecord, stores each
 * returned index in an instance field, then calls initRecvMessage with the received object. Plain
 * getters pass the layout, their index and this to Buy001ResStringReader.readString, and each
 * returns a String, so flags and counts are parsed by the caller. The three record getters fetch a
 * sub-object with getRecord and wrap it in its own TxMessage subclass built with mContext.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import androidx.annotation.Nullable;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_BUY_R001_RES extends TxMessage {
    /**
     * Unlike in the request classes, these indices are instance fields, so each response object
     * keeps its own set; they hold positions returned by addField, not the response values
     * themselves.
     */
    public int buyYn;
    public int userCnt;
    public int stts;
    public int mngrDsnc;
    public int grcDt;
    public int useYn;
    public int dailyInitYn;
    public int compEmlYn;
    public int teamViewYn;
    public int mngrSetYn;
    public int apprViewYn;
    public int prjMkLmtYn;
    public int entYn;
    public int joinReqCnt;
    public int joinStts;
    public int logoutYn;
    public int logoutGb;
    public int tourBannerYn;
    public int mbDownYn;
    public int captHstrYn;
    public int innerNetworkYn;
    public int dvsnTreeYn;
    public int prjWrittenAgreementCntn;
    public int writtenAgreementYn;
    public int evernoteYn;
    public int chatDeployYn;
    public int funcDeployList;
    public int pbSalesSrchUrl;
    public int chatScrRevYn;
    public int chatMsgRevYn;
    public int mobisSapFuncYn;
    public int chatbotRec;
    public int pbSmplSrchUrl;
    public int storageFullYn;
    public int guestInputRequiredYn;
    public int region;
    public int expireDttm;
    public int planRec;
    public int mobileWatermarkYn;
    public int integrationRec;

    public TX_COLABO2_BUY_R001_RES(Context context, Object aObject, String txNo) throws Exception {
        super();
        // mTxNo is taken from the request class's TXNO, so request and response share one code;
        // the nested record getters later pass this mTxNo, not the txNo argument, to their
        // records.
        this.mTxNo = TX_COLABO2_BUY_R001_REQ.TXNO;
        mLayout = new TxRecord();

        buyYn = LayoutFields.addField("BUY_YN", "구매여부", mLayout);
        userCnt = LayoutFields.addField("USER_CNT", "사용자 수", mLayout);
        stts = LayoutFields.addField("STTS", "상태", mLayout);
        mngrDsnc = LayoutFields.addField("MNGR_DSNC", "관리자 구분", mLayout);
        grcDt = LayoutFields.addField("GRC_DT", "유예일자", mLayout);
        useYn = LayoutFields.addField("USE_YN", "사용여부", mLayout);
        dailyInitYn = LayoutFields.addField("DAILY_INIT_YN", "팝업 여부", mLayout);
        compEmlYn = LayoutFields.addField("COMP_EML_YN", "회사 이메일 사용자 여부", mLayout);
        teamViewYn = LayoutFields.addField("TEAM_VIEW_YN", "회사 메뉴 여부", mLayout);
        mngrSetYn = LayoutFields.addField("MNGR_SET_YN", "관리자 메뉴 여부", mLayout);
        apprViewYn = LayoutFields.addField("APPR_VIEW_YN", "결재 메뉴 여부", mLayout);
        prjMkLmtYn = LayoutFields.addField("PRJ_MK_LMT_YN", "프로젝트 생성 제한 여부", mLayout);
        entYn = LayoutFields.addField("ENT_YN", "엔터버전 여부", mLayout);
        joinReqCnt = LayoutFields.addField("JOIN_REQ_CNT", "가입 요청자 수", mLayout);
        joinStts = LayoutFields.addField("JOIN_STTS", "가입 상태", mLayout);
        logoutYn = LayoutFields.addField("LOGOUT_YN", "로그아웃 여부", mLayout);
        logoutGb = LayoutFields.addField("LOGOUT_GB", "로그아웃 여부", mLayout);
        tourBannerYn = LayoutFields.addField("TOUR_BANNER_YN", "투어 배너 여부", mLayout);
        mbDownYn = LayoutFields.addField("MB_DOWN_YN", "다운로드 제한 여부", mLayout);
        captHstrYn = LayoutFields.addField("CAPT_HSTR_YN", "캡쳐 방지 여부", mLayout);
        innerNetworkYn = LayoutFields.addField("INNER_NETWORK_YN", "초대기능 제거 여부", mLayout);
        dvsnTreeYn = LayoutFields.addField("DVSN_TREE_YN", "조직도 여부", mLayout);
        // Holds the index of a free-form content text key, unlike the neighbouring _YN flag
        // indices.
        prjWrittenAgreementCntn = LayoutFields.addField("PRJ_WRITTEN_AGREEMENT_CNTN", "프로젝트 보안서약서 내용", mLayout);
        writtenAgreementYn = LayoutFields.addField("WRITTEN_AGREEMENT_YN", "프로젝트 보안서약서 여부", mLayout);
        evernoteYn = LayoutFields.addField("EVERNOTE_YN", "에버노트 여부", mLayout);
        chatDeployYn = LayoutFields.addField("CHAT_DEPLOY_YN", "CHAT_DEPLOY_YN", mLayout);
        funcDeployList = LayoutFields.addField("FUNC_DEPLOY_LIST", "FUNC_DEPLOY_LIST", mLayout);
        pbSalesSrchUrl = LayoutFields.addField("PB_SALES_SRCH_URL", "간단조회 주소", mLayout);
        chatScrRevYn = LayoutFields.addField("CHAT_SCR_REV_YN", "챗 시크릿 제거 여부", mLayout);
        chatMsgRevYn = LayoutFields.addField("CHAT_MSG_REV_YN", "챗 메세지 제거 여부", mLayout);
        mobisSapFuncYn = LayoutFields.addField("MOBIS_SAP_FUNC_YN", "모비스 성과관리 기능", mLayout);
        // CHATBOT_REC, PLAN_REC and INTEGRATION_REC are registered like the other keys but are
        // read back as records rather than strings.
        chatbotRec = LayoutFields.addField("CHATBOT_REC", "CHATBOT_REC", mLayout);
        pbSmplSrchUrl = LayoutFields.addField("PB_SMPL_SRCH_URL", "영업 간단 조회 주소", mLayout);
        storageFullYn = LayoutFields.addField("STORAGE_FULL_YN", "저장공간 여부", mLayout);
        guestInputRequiredYn = LayoutFields.addField("GUEST_INPUT_REQUIRED_YN", "게스트 인풋 필수값 여부", mLayout);
        region = LayoutFields.addField("REGION", "REGION", mLayout);
        expireDttm = LayoutFields.addField("EXPIRE_DTTM", "스트라이프 만료일", mLayout);
        planRec = LayoutFields.addField("PLAN_REC", "상품리스트", mLayout);
        mobileWatermarkYn = LayoutFields.addField("MOBILE_WATERMARK_YN", "모바일 워터마크 적용 여부", mLayout);
        integrationRec = LayoutFields.addField("INTEGRATION_REC", "서비스 연동 여부 리스트", mLayout);
        // initRecvMessage runs only after all forty keys are registered, so the layout is complete
        // when aObject is loaded.
        super.initRecvMessage(context, aObject, txNo);
    }

    public String getAPPR_VIEW_YN() throws JSONException
    {
        // Each plain getter reads one key by index through the shared reader and declares only
        // JSONException.
        return Buy001ResStringReader.readString(mLayout, apprViewYn, this);
    }
    public String getBUY_YN() throws JSONException
    {
        // The purchase flag is returned unparsed; no check for a missing key is made here, so that
        // case rests with Buy001ResStringReader.
        return Buy001ResStringReader.readString(mLayout, buyYn, this);
    }
    public String getCAPT_HSTR_YN() throws JSONException
    {
        return Buy001ResStringReader.readString(mLayout, captHstrYn, this);
    }
    public TX_COLABO2_BUY_R001_RES_CHATBOT_REC getCHATBOT_REC() throws JSONException, Exception
    {
        // getRecord with the key's id yields the nested object; any failure propagates to the
        // caller, unlike getPLAN_REC, which returns null instead.
        Object recObject = getRecord(mLayout.getField(chatbotRec).getId());
        // The wrapper receives mTxNo, so it carries the COLABO2_BUY_R001 code whatever txNo was
        // given to this constructor.
        return new TX_COLABO2_BUY_R001_RES_CHATBOT_REC(mContext, recObject, mTxNo);

    }
    public String getCHAT_DEPLOY_YN() throws JSONException
    {
        return Buy001ResStringReader.readString(mLayout, chatDeployYn, this);
    }
    public String getCHAT_MSG_REV_YN() throws JSONException
    {
        return Buy001ResStringReader.readString(mLayout, chatMsgRevYn, this);
    }
    public String getCHAT_SCR_REV_YN() throws JSONException
    {
        return Buy001ResStringReader.readString(mLayout, chatScrRevYn, this);
    }
    public String getCOMP_EML_YN() throws JSONException
    {
        return Buy001ResStringReader.readString(mLayout, compEmlYn, this);
    }
    public String getDAILY_INIT_YN() throws JSONException
    {
        return Buy001ResStringReader.readString(mLayout, dailyInitYn, this);
    }
    public String getDVSN_TREE_YN() throws JSONException
    {
        return Buy001ResStringReader.readString(mLayout, dvsnTreeYn, this);
    }
    public String getENT_YN() throws JSONException
    {
        return Buy001ResStringReader.readString(mLayout, entYn, this);
    }
    public String getEVERNOTE_YN() throws JSONException
    {
        return Buy001ResStringReader.readString(mLayout, evernoteYn, this);
    }
    public String getEXPIRE_DTTM() throws JSONException
    {
        // The expiry date comes back as raw text, and no date parsing happens here.
        return Buy001ResStringReader.readString(mLayout, expireDttm, this);
    }
    public String getFUNC_DEPLOY_LIST() throws JSONException
    {
        // FUNC_DEPLOY_LIST is registered like a plain field and read as a single String, not as a
        // record.
        return Buy001ResStringReader.readString(mLayout, funcDeployList, this);
    }

    public String getGRC_DT() throws JSONException
    {
        // The grace date is returned as stored text, not parsed.
        return Buy001ResStringReader.readString(mLayout, grcDt, this);
    }
    public String getGUEST_INPUT_REQUIRED_YN() throws JSONException
    {
        return Buy001ResStringReader.readString(mLayout, guestInputRequiredYn, this);
    }
    public String getINNER_NETWORK_YN() throws JSONException
    {
        return Buy001ResStringReader.readString(mLayout, innerNetworkYn, this);
    }
    public TX_COLABO2_BUY_R001_INTEGRATION_REC getINTEGRATION_REC() throws Exception {
        // Same lookup as getCHATBOT_REC, but the INTEGRATION_REC constructor takes no code
        // argument and sets its own.
        Object recObject = getRecord(mLayout.getField(integrationRec).getId());
        return new TX_COLABO2_BUY_R001_INTEGRATION_REC(mContext, recObject);
    }
    public String getJOIN_REQ_CNT() throws JSONException
    {
        // A count, yet returned as a String; callers parse it and deal with a non-numeric or empty
        // value themselves.
        return Buy001ResStringReader.readString(mLayout, joinReqCnt, this);
    }

    public String getJOIN_STTS() throws JSONException
    {
        return Buy001ResStringReader.readString(mLayout, joinStts, this);
    }

    public String getLOGOUT_GB() throws JSONException
    {
        // LOGOUT_GB is a separate key from LOGOUT_YN and is read through its own index.
        return Buy001ResStringReader.readString(mLayout, logoutGb, this);
    }
    public String getLOGOUT_YN() throws JSONException
    {
        return Buy001ResStringReader.readString(mLayout, logoutYn, this);
    }
    public String getMB_DOWN_YN() throws JSONException
    {
        return Buy001ResStringReader.readString(mLayout, mbDownYn, this);
    }

    public String getMNGR_DSNC() throws JSONException
    {
        return Buy001ResStringReader.readString(mLayout, mngrDsnc, this);
    }
    public String getMNGR_SET_YN() throws JSONException
    {
        return Buy001ResStringReader.readString(mLayout, mngrSetYn, this);
    }
    public String getMOBILE_WATERMARK_YN() throws JSONException
    {
        // Like the other _YN keys, this is returned as the raw flag text, and the caller decides
        // what counts as yes.
        return Buy001ResStringReader.readString(mLayout, mobileWatermarkYn, this);
    }
    public String getMOBIS_SAP_FUNC_YN() throws JSONException
    {
        return Buy001ResStringReader.readString(mLayout, mobisSapFuncYn, this);
    }
    public String getPB_SALES_SRCH_URL() throws JSONException
    {
        // The URL comes back as text with no validation here.
        return Buy001ResStringReader.readString(mLayout, pbSalesSrchUrl, this);
    }
    public String getPB_SMPL_SRCH_URL() throws JSONException
    {
        return Buy001ResStringReader.readString(mLayout, pbSmplSrchUrl, this);
    }


    @Nullable
    public TX_COLABO2_BUY_R001_RES_PLAN_REC getPLAN_REC() {
        //planRec이 없는 경우
        TX_COLABO2_BUY_R001_RES_PLAN_REC buyRecord = null;
        try {
            Object recObject = getRecord(mLayout.getField(planRec).getId());
            buyRecord = new TX_COLABO2_BUY_R001_RES_PLAN_REC(mContext, recObject, mTxNo);
        } catch (Exception e) {
            return null;
        }
        // Reached only when the record was built, so the value returned here is never null.
        return buyRecord;

    }

    public String getPRJ_MK_LMT_YN() throws JSONException
    {
        return Buy001ResStringReader.readString(mLayout, prjMkLmtYn, this);
    }
    public String getPRJ_WRITTEN_AGREEMENT_CNTN() throws JSONException
    {
        return Buy001ResStringReader.readString(mLayout, prjWrittenAgreementCntn, this);
    }
    public String getREGION() throws JSONException
    {
        // REGION is read as free text, and no set of allowed values is checked here.
        return Buy001ResStringReader.readString(mLayout, region, this);
    }

    public String getSTORAGE_FULL_YN() throws JSONException
    {
        return Buy001ResStringReader.readString(mLayout, storageFullYn, this);
    }
    public String getSTTS() throws JSONException
    {
        return Buy001ResStringReader.readString(mLayout, stts, this);
    }

    public String getTEAM_VIEW_YN() throws JSONException
    {
        return Buy001ResStringReader.readString(mLayout, teamViewYn, this);
    }
    public String getTOUR_BANNER_YN() throws JSONException
    {
        return Buy001ResStringReader.readString(mLayout, tourBannerYn, this);
    }
    public String getUSER_CNT() throws JSONException
    {
        // The user count is returned as text, like JOIN_REQ_CNT.
        return Buy001ResStringReader.readString(mLayout, userCnt, this);
    }
    public String getUSE_YN() throws JSONException
    {
        return Buy001ResStringReader.readString(mLayout, useYn, this);
    }
    public String getWRITTEN_AGREEMENT_YN() throws JSONException
    {
        // Like every plain getter, this passes the layout, its index and this response to
        // Buy001ResStringReader.
        return Buy001ResStringReader.readString(mLayout, writtenAgreementYn, this);
    }

}
