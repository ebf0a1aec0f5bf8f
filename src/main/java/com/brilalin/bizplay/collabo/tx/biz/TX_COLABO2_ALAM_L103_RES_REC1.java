/*
 * Reads one received record of transaction COLABO2_ALAM_L103. The constructor builds a TxRecord
 * layout of 28 fields through LayoutFields.addField, stores each returned index in a static field
 * and then calls initRecvMessage with the given context, object and transaction code. Each of the
 * 28 getters passes the layout, its field index and this instance to
 * Alam103Rec1StringReader.readString and returns the String it gives back. Every getter therefore
 * depends on the layout and on the state initRecvMessage set up in the constructor.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_ALAM_L103_RES_REC1 extends TxMessage {

    /**
     * These indices are static and shared by all instances; each construction reassigns all 28 of
     * them.
     */
    public static int alarmActionIdx;
    public static int commtTtlIdx;
    /**
     * Declaration order differs from registration order: alarmActionIdx and commtTtlIdx are
     * declared first but registered last in the constructor.
     */
    public static int alamMsgIdx, colaboSrnoIdx, colaboCommtSrnoIdx, colaboRemarkSrnoIdx, replySrnoIdx, ptlIdIdx, chnlIdIdx, useInttIdIdx, rgsrIdIdx, rgsrCorpNmIdx, rgsrDvsnNmIdx, rgsrNmIdx, alamCntnIdx,
            taskNmIdx, rgsnDttmResIdx, sendienceSrnoIdx, confmYnIdx, prflPhtgIdx, alertMsgIdx, pushControlCdIdx, ttlIdx, convtDttmIdx, emtCdIdx, atchYnIdx, imgAtchYnIdx, alarmTypeIdx;

    /**
     * obj and mTranxactionCode are not read by the constructor itself; they are only forwarded to
     * initRecvMessage once the layout is built.
     */
    public TX_COLABO2_ALAM_L103_RES_REC1(Context mContext, Object obj, String mTranxactionCode) throws Exception {
        super();
        // Written as a literal equal to TX_COLABO2_ALAM_L103_REQ.TXNO rather than referring to
        // that constant, so changing one does not change the other.
        mTxNo = "COLABO2_ALAM_L103";

        // Each instance gets its own layout; only the indices are shared.
        mLayout = new TxRecord();
        // In each addField call the first argument is the key the field is registered under and
        // the second is a description string; the returned index is what the matching getter reads
        // by.
        alamMsgIdx = LayoutFields.addField("ALAM_MSG", "\uc54c\ub9bc\uba54\uc2dc\uc9c0", mLayout);
        colaboSrnoIdx = LayoutFields.addField("COLABO_SRNO", "\ucf5c\ub77c\ubcf4\uc77c\ub828\ubc88\ud638", mLayout);
        colaboCommtSrnoIdx = LayoutFields.addField("COLABO_COMMT_SRNO", "\ucf5c\ub77c\ubcf4\ud3ec\uc2a4\ud2b8\uc77c\ub828\ubc88\ud638", mLayout);
        colaboRemarkSrnoIdx = LayoutFields.addField("COLABO_REMARK_SRNO", "\ub313\uae00 \uc77c\ub828\ubc88\ud638", mLayout);
        replySrnoIdx = LayoutFields.addField("REPLY_SRNO", "\ub2f5\uae00 \uc77c\ub828\ubc88\ud638", mLayout);
        ptlIdIdx = LayoutFields.addField("PTL_ID", "", mLayout);
        chnlIdIdx = LayoutFields.addField("CHNL_ID", "", mLayout);
        useInttIdIdx = LayoutFields.addField("USE_INTT_ID", "", mLayout);
        rgsrIdIdx = LayoutFields.addField("RGSR_ID", "\ub4f1\ub85d\uc790ID", mLayout);
        rgsrCorpNmIdx = LayoutFields.addField("RGSR_CORP_NM", "\ub4f1\ub85d\uc790 \ud68c\uc0ac\uba85", mLayout);
        rgsrDvsnNmIdx = LayoutFields.addField("RGSR_DVSN_NM", "\ub4f1\ub85d\uc790 \ubd80\uc11c\uba85 ", mLayout);
        rgsrNmIdx = LayoutFields.addField("RGSR_NM", "\ub4f1\ub85d\uc790\uba85", mLayout);
        alamCntnIdx = LayoutFields.addField("ALAM_CNTN", "\uc54c\ub9bc \ub0b4\uc6a9", mLayout);
        taskNmIdx = LayoutFields.addField("TASK_NM", "\uc5c5\ubb34\uba85", mLayout);
        // The request class also registers the key RGSN_DTTM; here its index is kept in
        // rgsnDttmResIdx, which getRGSN_DTTM reads.
        rgsnDttmResIdx = LayoutFields.addField("RGSN_DTTM", "\ub4f1\ub85d\uc77c\uc2dc", mLayout);
        sendienceSrnoIdx = LayoutFields.addField("SENDIENCE_SRNO", "\uc1a1\uc218\uc2e0\uc790\uc77c\ub828\ubc88\ud638", mLayout);
        confmYnIdx = LayoutFields.addField("CONFM_YN", "\uc571 \uc54c\ub9bc \uc18c\uc2dd \ud655\uc778 \uc720\ubb34", mLayout);
        prflPhtgIdx = LayoutFields.addField("PRFL_PHTG", "\ud504\ub85c\ud544\uc0ac\uc9c4 ", mLayout);
        alertMsgIdx = LayoutFields.addField("ALERT_MSG", "\uacbd\uace0 \uba54\uc2dc\uc9c0", mLayout);
        pushControlCdIdx = LayoutFields.addField("PUSH_CONTROL_CD", "\ud654\uba74\uc774\ub3d9", mLayout);
        ttlIdx = LayoutFields.addField("TTL", "\ud504\ub85c\uc81d\ud2b8 \ubc29 \uc81c\ubaa9", mLayout);
        convtDttmIdx = LayoutFields.addField("CONVT_DTTM", "\ud45c\ud604\uc2dc\uac04", mLayout);
        emtCdIdx = LayoutFields.addField("EMT_CD", "\uac10\uc815\ud45c\ud604", mLayout);
        atchYnIdx = LayoutFields.addField("ATCH_YN", "\ucca8\ubd80 \uc5ec\ubd80", mLayout);
        imgAtchYnIdx = LayoutFields.addField("IMG_ATCH_YN", "\uc0ac\uc9c4 \ucca8\ubd80\uc5ec\ubd80", mLayout);
        alarmTypeIdx = LayoutFields.addField("ALARM_TYPE", "\uc54c\ub9bc \ud0c0\uc785", mLayout);
        alarmActionIdx = LayoutFields.addField("ALARM_ACTION", "\uc54c\ub9bc \uc561\uc158", mLayout);
        commtTtlIdx = LayoutFields.addField("COMMT_TTL", "\uc54c\ub9bc \uba54\uc2dc\uc9c0(\ud22c\ud45c)", mLayout);

        // Runs after every addField call, so the layout is complete when the received data is set
        // up.
        initRecvMessage(mContext, obj, mTranxactionCode);
    }

    /**
     * Getters are ordered alphabetically by key, not in registration order; each reads only
     * through the index stored for its key.
     */
    public String getALAM_CNTN() throws JSONException, Exception {
        return Alam103Rec1StringReader.readString(mLayout, alamCntnIdx, this);
    }

    /**
     * Errors thrown by readString reach the caller; no getter catches them.
     */
    public String getALAM_MSG() throws JSONException, Exception {
        return Alam103Rec1StringReader.readString(mLayout, alamMsgIdx, this);
    }

    /**
     * ALARM_ACTION and COMMT_TTL are read the same way as every other field, even though they were
     * registered last.
     */
    public String getALARM_ACTION() throws JSONException, Exception {
        return Alam103Rec1StringReader.readString(mLayout, alarmActionIdx, this);
    }

    public String getALARM_TYPE() throws JSONException, Exception {
        return Alam103Rec1StringReader.readString(mLayout, alarmTypeIdx, this);
    }

    public String getALERT_MSG() throws JSONException, Exception {
        return Alam103Rec1StringReader.readString(mLayout, alertMsgIdx, this);
    }

    public String getATCH_YN() throws JSONException, Exception {
        return Alam103Rec1StringReader.readString(mLayout, atchYnIdx, this);
    }

    public String getCHNL_ID() throws JSONException, Exception {
        return Alam103Rec1StringReader.readString(mLayout, chnlIdIdx, this);
    }

    public String getCOLABO_COMMT_SRNO() throws JSONException, Exception {
        return Alam103Rec1StringReader.readString(mLayout, colaboCommtSrnoIdx, this);
    }

    public String getCOLABO_REMARK_SRNO() throws JSONException, Exception {
        return Alam103Rec1StringReader.readString(mLayout, colaboRemarkSrnoIdx, this);
    }

    public String getCOLABO_SRNO() throws JSONException, Exception {
        return Alam103Rec1StringReader.readString(mLayout, colaboSrnoIdx, this);
    }

    public String getCOMMT_TTL() throws JSONException, Exception {
        return Alam103Rec1StringReader.readString(mLayout, commtTtlIdx, this);
    }

    public String getCONFM_YN() throws JSONException, Exception {
        return Alam103Rec1StringReader.readString(mLayout, confmYnIdx, this);
    }

    public String getCONVT_DTTM() throws JSONException, Exception {
        return Alam103Rec1StringReader.readString(mLayout, convtDttmIdx, this);
    }

    public String getEMT_CD() throws JSONException, Exception {
        return Alam103Rec1StringReader.readString(mLayout, emtCdIdx, this);
    }

    public String getIMG_ATCH_YN() throws JSONException, Exception {
        return Alam103Rec1StringReader.readString(mLayout, imgAtchYnIdx, this);
    }

    public String getPRFL_PHTG() throws JSONException, Exception {
        return Alam103Rec1StringReader.readString(mLayout, prflPhtgIdx, this);
    }

    public String getPTL_ID() throws JSONException, Exception {
        return Alam103Rec1StringReader.readString(mLayout, ptlIdIdx, this);
    }

    public String getPUSH_CONTROL_CD() throws JSONException, Exception {
        return Alam103Rec1StringReader.readString(mLayout, pushControlCdIdx, this);
    }

    public String getREPLY_SRNO() throws JSONException, Exception {
        return Alam103Rec1StringReader.readString(mLayout, replySrnoIdx, this);
    }

    /**
     * Reads through rgsnDttmResIdx, the index assigned for the RGSN_DTTM key in this class.
     */
    public String getRGSN_DTTM() throws JSONException, Exception {
        return Alam103Rec1StringReader.readString(mLayout, rgsnDttmResIdx, this);
    }

    public String getRGSR_CORP_NM() throws JSONException, Exception {
        return Alam103Rec1StringReader.readString(mLayout, rgsrCorpNmIdx, this);
    }

    public String getRGSR_DVSN_NM() throws JSONException, Exception {
        return Alam103Rec1StringReader.readString(mLayout, rgsrDvsnNmIdx, this);
    }

    public String getRGSR_ID() throws JSONException, Exception {
        return Alam103Rec1StringReader.readString(mLayout, rgsrIdIdx, this);
    }

    public String getRGSR_NM() throws JSONException, Exception {
        return Alam103Rec1StringReader.readString(mLayout, rgsrNmIdx, this);
    }

    /**
     * Reads the SENDIENCE_SRNO field; the method name ends with an extra M that the key does not
     * have.
     */
    public String getSENDIENCE_SRNOM() throws JSONException, Exception {
        return Alam103Rec1StringReader.readString(mLayout, sendienceSrnoIdx, this);
    }

    public String getTASK_NM() throws JSONException, Exception {
        return Alam103Rec1StringReader.readString(mLayout, taskNmIdx, this);
    }

    public String getTTL() throws JSONException, Exception {
        return Alam103Rec1StringReader.readString(mLayout, ttlIdx, this);
    }

    /**
     * The class defines no setters, so every accessor here only reads.
     */
    public String getUSE_INTT_ID() throws JSONException, Exception {
        return Alam103Rec1StringReader.readString(mLayout, useInttIdIdx, this);
    }

}
