/*
 * Wraps one received record of the COLABO2_SCHD_R004 response, the same transaction number that
 * this package's R004 request sends. The constructor registers twenty-three fields in a fresh
 * TxRecord and then hands the received data to initRecvMessage. Each getter afterwards returns one
 * field as a string by passing the layout, the field's index and this object to
 * Schd004RecStringReader. The class declares no setters.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Declares no TXNO constant; the transaction number is written as a literal in the constructor.
 */
public class TX_COLABO2_SCHD_R004_RES_REC extends TxMessage {

    /**
     * Thirteen of the index fields are static and shared by all instances; the other ten, such as
     * completeYnIndex, belong to each instance.
     */
    public static int allDayYnIndex;

    public static int colaboCommtSrnoIndex;

    public static int colaboSrnoIndex;

    public int completeYnIndex;

    public static int fnshDttmIndex;

    public static int gbIndex;

    public static int locationIndex;

    public static int memoIndex;

    public int officialYnIndex;

    public int pbSalesSrnoIndex;

    public static int placeIndex;

    public static int preAlamIndex;

    public int repeatDttmIndex;

    public int repeatIdIndex;

    public int rgsrIdIndex;

    public int rgsrNmIndex;

    public static int solarDateIndex;

    public static int sttgDttmIndex;

    public static int sttsIndex;

    public static int ttlIndex;

    public int vcSrnoIndex;

    public int workerCntIndex;

    public int workerNmIndex;

    /**
     * The data parameter is a plain Object, and this class does no check on it before passing it
     * to initRecvMessage.
     */
    public TX_COLABO2_SCHD_R004_RES_REC(Context context, Object data, String txno) throws Exception {
        // This literal equals TX_COLABO2_SCHD_R004_REQ.TXNO; the txno argument goes only to
        // initRecvMessage.
        this.mTxNo = "COLABO2_SCHD_R004";
        this.mLayout = new TxRecord();
        // Constructing another record reassigns the static indexes seen by every existing record
        // of this class.
        gbIndex = LayoutFields.addField("GB", "구분", this.mLayout);
        colaboSrnoIndex = LayoutFields.addField("COLABO_SRNO", "플로우 일련번호", this.mLayout);
        colaboCommtSrnoIndex = LayoutFields.addField("COLABO_COMMT_SRNO", "플로우 포스트 일련번호", this.mLayout);
        ttlIndex = LayoutFields.addField("TTL", "제목", this.mLayout);
        allDayYnIndex = LayoutFields.addField("ALL_DAY_YN", "종일여부", this.mLayout);
        // STTG_DTTM and FNSH_DTTM are separate fields, and each is returned as a raw string with
        // no date parsing in this class.
        sttgDttmIndex = LayoutFields.addField("STTG_DTTM", "시작일시", this.mLayout);
        fnshDttmIndex = LayoutFields.addField("FNSH_DTTM", "종료일시", this.mLayout);
        placeIndex = LayoutFields.addField("PLACE", "장소", this.mLayout);
        locationIndex = LayoutFields.addField("LOCATION", "좌표", this.mLayout);
        memoIndex = LayoutFields.addField("MEMO", "메모", this.mLayout);
        preAlamIndex = LayoutFields.addField("PRE_ALAM", "예약알림", this.mLayout);
        sttsIndex = LayoutFields.addField("STTS", "상태", this.mLayout);
        solarDateIndex = LayoutFields.addField("SOLAR_DATE", "일자", this.mLayout);
        // From here on, the indexes go into instance fields, so each record keeps its own.
        rgsrIdIndex = LayoutFields.addField("RGSR_ID", "등록자 아이디", this.mLayout);
        rgsrNmIndex = LayoutFields.addField("RGSR_NM", "등록자 이름", this.mLayout);
        workerCntIndex = LayoutFields.addField("WORKER_CNT", "담당자 수", this.mLayout);
        workerNmIndex = LayoutFields.addField("WORKER_NM", "담당자 이름", this.mLayout);
        completeYnIndex = LayoutFields.addField("COMPLETE_YN", "PB영업활동 완료여부", this.mLayout);
        pbSalesSrnoIndex = LayoutFields.addField("PB_SALES_SRNO", "PB영업활동 일련번호", this.mLayout);
        officialYnIndex = LayoutFields.addField("OFFICIAL_YN", "공식프젝일경우", this.mLayout);
        vcSrnoIndex = LayoutFields.addField("VC_SRNO", "화상회의 번호", this.mLayout);
        repeatIdIndex = LayoutFields.addField("REPEAT_ID", "반복일련번호", this.mLayout);
        // REPEAT_DTTM is the last field; its label marks it as the original repeat start, and the
        // R004 request sends a field of the same name.
        repeatDttmIndex = LayoutFields.addField("REPEAT_DTTM", "반복일정시작일시(원본)", this.mLayout);
        // Runs only after all twenty-three fields exist in mLayout.
        super.initRecvMessage(context, data, txno);
    }

    /**
     * Every getter declares JSONException and Exception, so callers must handle Exception.
     */
    public String getALL_DAY_YN() throws JSONException, Exception {
        // Passes this object rather than mSendMessage, which the request classes' getters pass.
        return Schd004RecStringReader.readString(this.mLayout, allDayYnIndex, this);
    }

    public String getCOLABO_COMMT_SRNO() throws JSONException, Exception {
        return Schd004RecStringReader.readString(this.mLayout, colaboCommtSrnoIndex, this);
    }

    public String getCOLABO_SRNO() throws JSONException, Exception {
        return Schd004RecStringReader.readString(this.mLayout, colaboSrnoIndex, this);
    }

    public String getCOMPLETE_YN() throws JSONException, Exception {
        // Read through this.completeYnIndex, as are the other per-record indexes.
        return Schd004RecStringReader.readString(this.mLayout, this.completeYnIndex, this);
    }

    public String getFNSH_DTTM() throws JSONException, Exception {
        return Schd004RecStringReader.readString(this.mLayout, fnshDttmIndex, this);
    }

    public String getGB() throws JSONException, Exception {
        return Schd004RecStringReader.readString(this.mLayout, gbIndex, this);
    }

    public String getLOCATION() throws JSONException, Exception {
        return Schd004RecStringReader.readString(this.mLayout, locationIndex, this);
    }

    public String getMEMO() throws JSONException, Exception {
        return Schd004RecStringReader.readString(this.mLayout, memoIndex, this);
    }

    public String getOFFICIAL_YN() throws JSONException, Exception {
        // OFFICIAL_YN, like ALL_DAY_YN and COMPLETE_YN, is returned as a string, not a boolean.
        return Schd004RecStringReader.readString(this.mLayout, this.officialYnIndex, this);
    }

    public String getPB_SALES_SRNO() throws JSONException, Exception {
        return Schd004RecStringReader.readString(this.mLayout, this.pbSalesSrnoIndex, this);
    }

    public String getPLACE() throws JSONException, Exception {
        return Schd004RecStringReader.readString(this.mLayout, placeIndex, this);
    }

    public String getPRE_ALAM() throws JSONException, Exception {
        return Schd004RecStringReader.readString(this.mLayout, preAlamIndex, this);
    }

    public String getREPEAT_DTTM() throws JSONException, Exception {
        return Schd004RecStringReader.readString(this.mLayout, this.repeatDttmIndex, this);
    }

    public String getREPEAT_ID() throws JSONException, Exception {
        return Schd004RecStringReader.readString(this.mLayout, this.repeatIdIndex, this);
    }

    public String getRGSR_ID() throws JSONException, Exception {
        return Schd004RecStringReader.readString(this.mLayout, this.rgsrIdIndex, this);
    }

    public String getRGSR_NM() throws JSONException, Exception {
        return Schd004RecStringReader.readString(this.mLayout, this.rgsrNmIndex, this);
    }

    public String getSOLAR_DATE() throws JSONException, Exception {
        return Schd004RecStringReader.readString(this.mLayout, solarDateIndex, this);
    }

    public String getSTTG_DTTM() throws JSONException, Exception {
        return Schd004RecStringReader.readString(this.mLayout, sttgDttmIndex, this);
    }

    public String getSTTS() throws JSONException, Exception {
        return Schd004RecStringReader.readString(this.mLayout, sttsIndex, this);
    }

    public String getTTL() throws JSONException, Exception {
        return Schd004RecStringReader.readString(this.mLayout, ttlIndex, this);
    }

    public String getVC_SRNO() throws JSONException, Exception {
        return Schd004RecStringReader.readString(this.mLayout, this.vcSrnoIndex, this);
    }

    public String getWORKER_CNT() throws JSONException, Exception {
        // WORKER_CNT comes back as a String like every other getter here, so callers parse it if
        // they need a number.
        return Schd004RecStringReader.readString(this.mLayout, this.workerCntIndex, this);
    }

    public String getWORKER_NM() throws JSONException, Exception {
        return Schd004RecStringReader.readString(this.mLayout, this.workerNmIndex, this);
    }
}
