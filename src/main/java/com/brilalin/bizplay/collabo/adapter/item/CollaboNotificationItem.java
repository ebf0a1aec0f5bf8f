/*
 * Holds one notification row as plain string fields and moves it between Android components
 * through a Parcel. Three constructors fill it from different server record types, and each copies
 * a different subset of fields, so which fields keep their "" default depends on the source. The
 * parcel constructor and writeToParcel must list the fields in the same order, because a parcel
 * carries values by position with no names. deepCopy reuses exactly that pair to duplicate an
 * item.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ALAM_L103_RES_REC1;
import com.brilalin.sws.comm.debug.PrintLog;
import core.data.model.response.ResponseColabo2AlamL104AlarmRecord;
import core.model.ResponseAlarmRecord;

/**
 * One notification (alarm) row: who did what on which project, post or comment.
 */
public class CollaboNotificationItem implements Parcelable {
    /**
     * Every field starts as "", so a constructor that skips a field leaves an empty string rather
     * than null. A field set to null is still written as null and read back as null, not "".
     */
    public String ALAM_CNTN = "";
    public String ALAM_MSG = "";
    public String ALARM_ACTION = "";
    public String ALARM_STATUS = "";
    public String ALARM_TYPE = "";
    public String ALERT_MSG = "";
    public String ATCH_YN = "";
    public String IMG_ATCH_YN = "";
    public String COLABO_SRNO = "";
    public String COLABO_COMMT_SRNO = "";
    public String COLABO_REMARK_SRNO = "";
    public String REPLY_SRNO = "";
    public String COMMT_TTL = "";
    public String CONFM_YN = "";
    public String CONVT_DTTM = "";
    public String DESC = "";
    public String EMT_CD = "";
    public String PRFL_PHTG = "";
    public String PUSH_CONTROL_CD = "";
    public String RGSN_DTTM = "";
    public String RGSR_ID = "";
    public String RGSR_NM = "";
    public String TASK_NM = "";
    public String TTL = "";

    public CollaboNotificationItem() {}

    /**
     * Reads the 24 values back in the exact order writeToParcel wrote them. Adding, removing or
     * reordering a field in one method but not the other shifts every later value into the wrong
     * field. Each value is cast to String, so a mismatch that lands a non-string value throws
     * ClassCastException.
     */
    protected CollaboNotificationItem(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        ALAM_CNTN = (String) in.readValue(loader);
        ALAM_MSG = (String) in.readValue(loader);
        ALARM_ACTION = (String) in.readValue(loader);
        ALARM_STATUS = (String) in.readValue(loader);
        ALARM_TYPE = (String) in.readValue(loader);
        ALERT_MSG = (String) in.readValue(loader);
        ATCH_YN = (String) in.readValue(loader);
        IMG_ATCH_YN = (String) in.readValue(loader);
        COLABO_SRNO = (String) in.readValue(loader);
        COLABO_COMMT_SRNO = (String) in.readValue(loader);
        COLABO_REMARK_SRNO = (String) in.readValue(loader);
        REPLY_SRNO = (String) in.readValue(loader);
        COMMT_TTL = (String) in.readValue(loader);
        CONFM_YN = (String) in.readValue(loader);
        CONVT_DTTM = (String) in.readValue(loader);
        DESC = (String) in.readValue(loader);
        EMT_CD = (String) in.readValue(loader);
        PRFL_PHTG = (String) in.readValue(loader);
        PUSH_CONTROL_CD = (String) in.readValue(loader);
        RGSN_DTTM = (String) in.readValue(loader);
        RGSR_ID = (String) in.readValue(loader);
        RGSR_NM = (String) in.readValue(loader);
        TASK_NM = (String) in.readValue(loader);
        TTL = (String) in.readValue(loader);
    }

    /**
     * Each field goes through writeValue, which tags the value's type and also accepts null, so a
     * null field round-trips as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ALAM_CNTN);
        dest.writeValue(ALAM_MSG);
        dest.writeValue(ALARM_ACTION);
        dest.writeValue(ALARM_STATUS);
        dest.writeValue(ALARM_TYPE);
        dest.writeValue(ALERT_MSG);
        dest.writeValue(ATCH_YN);
        dest.writeValue(IMG_ATCH_YN);
        dest.writeValue(COLABO_SRNO);
        dest.writeValue(COLABO_COMMT_SRNO);
        dest.writeValue(COLABO_REMARK_SRNO);
        dest.writeValue(REPLY_SRNO);
        dest.writeValue(COMMT_TTL);
        dest.writeValue(CONFM_YN);
        dest.writeValue(CONVT_DTTM);
        dest.writeValue(DESC);
        dest.writeValue(EMT_CD);
        dest.writeValue(PRFL_PHTG);
        dest.writeValue(PUSH_CONTROL_CD);
        dest.writeValue(RGSN_DTTM);
        dest.writeValue(RGSR_ID);
        dest.writeValue(RGSR_NM);
        dest.writeValue(TASK_NM);
        dest.writeValue(TTL);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild items from a parcel, for example when they are put in an Intent or
     * Bundle. newArray only allocates an empty array of the requested size.
     */
    public static final Creator<CollaboNotificationItem> CREATOR = new Creator<CollaboNotificationItem>() {
        @Override
        public CollaboNotificationItem createFromParcel(Parcel in) {
            return new CollaboNotificationItem(in);
        }

        @Override
        public CollaboNotificationItem[] newArray(int size) {
            return new CollaboNotificationItem[size];
        }
    };

    public String getALAM_CNTN() {
        return ALAM_CNTN;
    }

    public void setALAM_CNTN(String ALAM_CNTN) {
        this.ALAM_CNTN = ALAM_CNTN;
    }

    public String getALAM_MSG() {
        return ALAM_MSG;
    }

    public void setALAM_MSG(String ALAM_MSG) {
        this.ALAM_MSG = ALAM_MSG;
    }

    public String getALARM_ACTION() {
        return ALARM_ACTION;
    }

    public void setALARM_ACTION(String ALARM_ACTION) {
        this.ALARM_ACTION = ALARM_ACTION;
    }

    public String getALARM_STATUS() {
        return ALARM_STATUS;
    }

    public void setALARM_STATUS(String ALARM_STATUS) {
        this.ALARM_STATUS = ALARM_STATUS;
    }

    public String getALARM_TYPE() {
        return ALARM_TYPE;
    }

    public void setALARM_TYPE(String ALARM_TYPE) {
        this.ALARM_TYPE = ALARM_TYPE;
    }

    public String getALERT_MSG() {
        return ALERT_MSG;
    }

    public void setALERT_MSG(String ALERT_MSG) {
        this.ALERT_MSG = ALERT_MSG;
    }

    public String getATCH_YN() {
        return ATCH_YN;
    }

    public void setATCH_YN(String ATCH_YN) {
        this.ATCH_YN = ATCH_YN;
    }

    public String getIMG_ATCH_YN() {
        return IMG_ATCH_YN;
    }

    public void setIMG_ATCH_YN(String IMG_ATCH_YN) {
        this.IMG_ATCH_YN = IMG_ATCH_YN;
    }

    public String getCOLABO_SRNO() {
        return COLABO_SRNO;
    }

    public void setCOLABO_SRNO(String COLABO_SRNO) {
        this.COLABO_SRNO = COLABO_SRNO;
    }

    public String getCOLABO_COMMT_SRNO() {
        return COLABO_COMMT_SRNO;
    }

    public void setCOLABO_COMMT_SRNO(String COLABO_COMMT_SRNO) {
        this.COLABO_COMMT_SRNO = COLABO_COMMT_SRNO;
    }

    public String getCOLABO_REMARK_SRNO() {
        return COLABO_REMARK_SRNO;
    }

    public void setCOLABO_REMARK_SRNO(String COLABO_REMARK_SRNO) {
        this.COLABO_REMARK_SRNO = COLABO_REMARK_SRNO;
    }

    public String getREPLY_SRNO() {
        return REPLY_SRNO;
    }

    public void setREPLY_SRNO(String REPLY_SRNO) {
        this.REPLY_SRNO = REPLY_SRNO;
    }

    public String getCOMMT_TTL() {
        return COMMT_TTL;
    }

    public void setCOMMT_TTL(String COMMT_TTL) {
        this.COMMT_TTL = COMMT_TTL;
    }

    public String getCONFM_YN() {
        return CONFM_YN;
    }

    public void setCONFM_YN(String CONFM_YN) {
        this.CONFM_YN = CONFM_YN;
    }

    public String getCONVT_DTTM() {
        return CONVT_DTTM;
    }

    public void setCONVT_DTTM(String CONVT_DTTM) {
        this.CONVT_DTTM = CONVT_DTTM;
    }

    public String getDESC() {
        return DESC;
    }

    public void setDESC(String DESC) {
        this.DESC = DESC;
    }

    public String getEMT_CD() {
        return EMT_CD;
    }

    public void setEMT_CD(String EMT_CD) {
        this.EMT_CD = EMT_CD;
    }

    public String getPRFL_PHTG() {
        return PRFL_PHTG;
    }

    public void setPRFL_PHTG(String PRFL_PHTG) {
        this.PRFL_PHTG = PRFL_PHTG;
    }

    public String getPUSH_CONTROL_CD() {
        return PUSH_CONTROL_CD;
    }

    public void setPUSH_CONTROL_CD(String PUSH_CONTROL_CD) {
        this.PUSH_CONTROL_CD = PUSH_CONTROL_CD;
    }

    public String getRGSN_DTTM() {
        return RGSN_DTTM;
    }

    public void setRGSN_DTTM(String RGSN_DTTM) {
        this.RGSN_DTTM = RGSN_DTTM;
    }

    public String getRGSR_ID() {
        return RGSR_ID;
    }

    public void setRGSR_ID(String RGSR_ID) {
        this.RGSR_ID = RGSR_ID;
    }

    public String getRGSR_NM() {
        return RGSR_NM;
    }

    public void setRGSR_NM(String RGSR_NM) {
        this.RGSR_NM = RGSR_NM;
    }

    public String getTASK_NM() {
        return TASK_NM;
    }

    public void setTASK_NM(String TASK_NM) {
        this.TASK_NM = TASK_NM;
    }

    public String getTTL() {
        return TTL;
    }

    public void setTTL(String TTL) {
        this.TTL = TTL;
    }

    /**
     * Copies from the L104 response record. ALARM_STATUS, ALERT_MSG and DESC are not read here, so
     * they stay "" on items built this way.
     */
    public CollaboNotificationItem(ResponseColabo2AlamL104AlarmRecord rec) {
        ALAM_CNTN = rec.getAlarmContent();
        ALAM_MSG = rec.getAlarmMsg();
        ALARM_ACTION = rec.getAlarmAction();
        ALARM_TYPE = rec.getAlarmType();
        ATCH_YN = rec.getAttachYn();
        IMG_ATCH_YN = rec.getImgAttachYn();
        COLABO_SRNO = rec.getColaboSrno();
        COLABO_COMMT_SRNO = rec.getColaboCommtSrno();
        COLABO_REMARK_SRNO = rec.getColaboRemarkSrno();
        REPLY_SRNO = rec.getReplySrno();
        COMMT_TTL = rec.getCommtTtl();
        CONFM_YN = rec.getConfmYn();
        CONVT_DTTM = rec.getConvtDttm();
        EMT_CD = rec.getEmtCd();
        PRFL_PHTG = rec.getPrflPhtg();
        PUSH_CONTROL_CD = rec.getPushControlCd();
        RGSN_DTTM = rec.getRgsnDttm();
        RGSR_ID = rec.getRgsrId();
        RGSR_NM = rec.getRgsrNm();
        TASK_NM = rec.getTaskNm();
        TTL = rec.getTitle();
    }

    /**
     * Copies from the general alarm record. Unlike the L104 constructor it also fills ALARM_STATUS
     * and DESC, but ALERT_MSG still stays "".
     */
    public CollaboNotificationItem(ResponseAlarmRecord rec) {
        ALAM_CNTN = rec.getAlarmContent();
        ALAM_MSG = rec.getAlarmMsg();
        ALARM_ACTION = rec.getAlarmAction();
        ALARM_STATUS = rec.getAlarmStatus();
        ALARM_TYPE = rec.getAlarmType();
        ATCH_YN = rec.getAttachYn();
        IMG_ATCH_YN = rec.getImgAttachYn();
        COLABO_SRNO = rec.getColaboSrno();
        COLABO_COMMT_SRNO = rec.getColaboCommtSrno();
        COLABO_REMARK_SRNO = rec.getColaboRemarkSrno();
        REPLY_SRNO = rec.getReplySrno();
        COMMT_TTL = rec.getCommtTtl();
        CONFM_YN = rec.getConfmYn();
        CONVT_DTTM = rec.getConvtDttm();
        DESC = rec.getDesc();
        EMT_CD = rec.getEmtCd();
        PRFL_PHTG = rec.getPrflPhtg();
        PUSH_CONTROL_CD = rec.getPushControlCd();
        RGSN_DTTM = rec.getRgsnDttm();
        RGSR_ID = rec.getRgsrId();
        RGSR_NM = rec.getRgsrNm();
        TASK_NM = rec.getTaskNm();
        TTL = rec.getTitle();
    }

    /** Reads the record the legacy record set currently points at. */
    public CollaboNotificationItem(TX_COLABO2_ALAM_L103_RES_REC1 rec) {
        // This is the only constructor that fills ALERT_MSG, and it leaves ALARM_STATUS and DESC
        // at "". If any getter throws, the exception is only logged and the caller still gets an
        // object. Fields assigned before the failure keep their new values and the rest keep "".
        // For example, a failure in getCOLABO_SRNO leaves ALAM_CNTN through IMG_ATCH_YN filled and
        // COLABO_SRNO onward empty.
        try {
            ALAM_CNTN = rec.getALAM_CNTN();
            ALAM_MSG = rec.getALAM_MSG();
            ALARM_ACTION = rec.getALARM_ACTION();
            ALARM_TYPE = rec.getALARM_TYPE();
            ALERT_MSG = rec.getALERT_MSG();
            ATCH_YN = rec.getATCH_YN();
            IMG_ATCH_YN = rec.getIMG_ATCH_YN();
            COLABO_SRNO = rec.getCOLABO_SRNO();
            COLABO_COMMT_SRNO = rec.getCOLABO_COMMT_SRNO();
            COLABO_REMARK_SRNO = rec.getCOLABO_REMARK_SRNO();
            REPLY_SRNO = rec.getREPLY_SRNO();
            COMMT_TTL = rec.getCOMMT_TTL();
            CONFM_YN = rec.getCONFM_YN();
            CONVT_DTTM = rec.getCONVT_DTTM();
            EMT_CD = rec.getEMT_CD();
            PRFL_PHTG = rec.getPRFL_PHTG();
            PUSH_CONTROL_CD = rec.getPUSH_CONTROL_CD();
            RGSN_DTTM = rec.getRGSN_DTTM();
            RGSR_ID = rec.getRGSR_ID();
            RGSR_NM = rec.getRGSR_NM();
            TASK_NM = rec.getTASK_NM();
            TTL = rec.getTTL();
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * An independent copy of every field (through a parcel), so a list can hold a changed copy
     * while the old item stays as it was.
     */
    public CollaboNotificationItem deepCopy() {
        // Parcel.obtain takes a parcel from the platform pool. The finally block returns it with
        // recycle even if reading fails. The block runs only after createFromParcel has built the
        // copy, so the returned item does not depend on the recycled parcel.
        Parcel parcel = Parcel.obtain();
        try {
            writeToParcel(parcel, 0);
            // Writing leaves the data position at the end of what was written. Rewinding to 0 is
            // required, otherwise createFromParcel would read from the end instead of from the
            // first field.
            parcel.setDataPosition(0);
            // Every field is a String, which is immutable, so the copy shares nothing that a
            // change to one item could alter in the other.
            return CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
