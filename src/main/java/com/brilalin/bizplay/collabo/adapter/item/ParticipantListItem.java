/*
 * Holds one project participant as public string fields for a participant list, and turns a server
 * participant response into a list of such items. convertToListFromTxMessage walks the response
 * cursor row by row and copies sixteen of the twenty-two fields for each row. INVT_NOTI_GB,
 * INVT_RCVR_ID, USER_ID, FLNM, FLOW_USER_YN and RGSN_DTTM are not assigned there, so they keep
 * their empty defaults. The Parcel constructor and writeToParcel carry all twenty-two strings in
 * one fixed order so the item can be passed between screens.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES_REC1;
import com.brilalin.sws.comm.debug.PrintLog;

/**
 * One participant of a project as the participant list shows it.
 */
public class ParticipantListItem implements Parcelable {
    /**
     * All twenty-two fields start as empty strings. Only the Parcel constructor, the converter or
     * a setter can leave one null, and only when the value it copies is null.
     */
    public String RCVR_USER_ID = "";
    public String RCVR_USER_NM = "";
    public String RCVR_CORP_NM = "";
    public String RCVR_DVSN_NM = "";
    public String RCVR_JBCL_NM = "";
    public String RCVR_GB = "";
    public String RCVR_USE_INTT_ID = "";
    public String PRFL_PHTG = "";
    public String CLPH_NO = "";
    public String EML = "";
    public String COLABO_USE_YN = "";
    public String CONFM_YN = "";
    public String OUT_AUTH = "";
    public String SENDIENCE_GB = "";
    public String SENDIENCE_SRNO = "";
    public String STATUS = "";
    public String INVT_NOTI_GB = "";
    public String INVT_RCVR_ID = "";
    public String USER_ID = "";
    public String FLNM = "";
    public String FLOW_USER_YN = "";
    public String RGSN_DTTM = "";

    /**
     * Leaves every field empty; the converter starts from this and fills fields one by one.
     */
    public ParticipantListItem() {}

    /**
     * Reads the twenty-two strings in the same order writeToParcel writes them. The two methods
     * must be changed together, because the values carry no names and are matched only by
     * position; one missing read shifts every later field by one.
     */
    protected ParticipantListItem(Parcel in) {
        // Each readValue call is given this loader, which it uses when the stored value's class
        // has to be loaded.
        ClassLoader loader = getClass().getClassLoader();
        // The field initializer has already run, so a null written by writeValue overwrites the
        // empty default with null here.
        RCVR_USER_ID = (String) in.readValue(loader);
        RCVR_USER_NM = (String) in.readValue(loader);
        RCVR_CORP_NM = (String) in.readValue(loader);
        RCVR_DVSN_NM = (String) in.readValue(loader);
        RCVR_JBCL_NM = (String) in.readValue(loader);
        RCVR_GB = (String) in.readValue(loader);
        RCVR_USE_INTT_ID = (String) in.readValue(loader);
        PRFL_PHTG = (String) in.readValue(loader);
        CLPH_NO = (String) in.readValue(loader);
        EML = (String) in.readValue(loader);
        COLABO_USE_YN = (String) in.readValue(loader);
        CONFM_YN = (String) in.readValue(loader);
        OUT_AUTH = (String) in.readValue(loader);
        SENDIENCE_GB = (String) in.readValue(loader);
        SENDIENCE_SRNO = (String) in.readValue(loader);
        STATUS = (String) in.readValue(loader);
        INVT_NOTI_GB = (String) in.readValue(loader);
        INVT_RCVR_ID = (String) in.readValue(loader);
        USER_ID = (String) in.readValue(loader);
        FLNM = (String) in.readValue(loader);
        FLOW_USER_YN = (String) in.readValue(loader);
        RGSN_DTTM = (String) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these calls defines the parcel layout. For example, RCVR_USER_ID is value 1
        // and RGSN_DTTM is value 22, and the constructor must read them at those same positions.
        dest.writeValue(RCVR_USER_ID);
        dest.writeValue(RCVR_USER_NM);
        dest.writeValue(RCVR_CORP_NM);
        dest.writeValue(RCVR_DVSN_NM);
        dest.writeValue(RCVR_JBCL_NM);
        dest.writeValue(RCVR_GB);
        dest.writeValue(RCVR_USE_INTT_ID);
        dest.writeValue(PRFL_PHTG);
        dest.writeValue(CLPH_NO);
        dest.writeValue(EML);
        dest.writeValue(COLABO_USE_YN);
        dest.writeValue(CONFM_YN);
        dest.writeValue(OUT_AUTH);
        dest.writeValue(SENDIENCE_GB);
        dest.writeValue(SENDIENCE_SRNO);
        dest.writeValue(STATUS);
        dest.writeValue(INVT_NOTI_GB);
        dest.writeValue(INVT_RCVR_ID);
        dest.writeValue(USER_ID);
        dest.writeValue(FLNM);
        dest.writeValue(FLOW_USER_YN);
        dest.writeValue(RGSN_DTTM);
    }

    @Override
    public int describeContents() {
        // 0 declares that the flattened data holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this public static CREATOR to rebuild the item from a Parcel. newArray
     * supplies typed arrays of the item.
     */
    public static final Creator<ParticipantListItem> CREATOR = new Creator<ParticipantListItem>() {
        @Override
        public ParticipantListItem createFromParcel(Parcel in) {
            return new ParticipantListItem(in);
        }

        @Override
        public ParticipantListItem[] newArray(int size) {
            return new ParticipantListItem[size];
        }
    };

    public String getRCVR_USER_ID() {
        return RCVR_USER_ID;
    }

    public void setRCVR_USER_ID(String RCVR_USER_ID) {
        this.RCVR_USER_ID = RCVR_USER_ID;
    }

    public String getRCVR_USER_NM() {
        return RCVR_USER_NM;
    }

    public void setRCVR_USER_NM(String RCVR_USER_NM) {
        this.RCVR_USER_NM = RCVR_USER_NM;
    }

    public String getRCVR_CORP_NM() {
        return RCVR_CORP_NM;
    }

    public void setRCVR_CORP_NM(String RCVR_CORP_NM) {
        this.RCVR_CORP_NM = RCVR_CORP_NM;
    }

    public String getRCVR_DVSN_NM() {
        return RCVR_DVSN_NM;
    }

    public void setRCVR_DVSN_NM(String RCVR_DVSN_NM) {
        this.RCVR_DVSN_NM = RCVR_DVSN_NM;
    }

    public String getRCVR_JBCL_NM() {
        return RCVR_JBCL_NM;
    }

    public void setRCVR_JBCL_NM(String RCVR_JBCL_NM) {
        this.RCVR_JBCL_NM = RCVR_JBCL_NM;
    }

    public String getRCVR_GB() {
        return RCVR_GB;
    }

    public void setRCVR_GB(String RCVR_GB) {
        this.RCVR_GB = RCVR_GB;
    }

    public String getRCVR_USE_INTT_ID() {
        return RCVR_USE_INTT_ID;
    }

    public void setRCVR_USE_INTT_ID(String RCVR_USE_INTT_ID) {
        this.RCVR_USE_INTT_ID = RCVR_USE_INTT_ID;
    }

    public String getPRFL_PHTG() {
        return PRFL_PHTG;
    }

    public void setPRFL_PHTG(String PRFL_PHTG) {
        this.PRFL_PHTG = PRFL_PHTG;
    }

    public String getCLPH_NO() {
        return CLPH_NO;
    }

    public void setCLPH_NO(String CLPH_NO) {
        this.CLPH_NO = CLPH_NO;
    }

    public String getEML() {
        return EML;
    }

    public void setEML(String EML) {
        this.EML = EML;
    }

    public String getCOLABO_USE_YN() {
        return COLABO_USE_YN;
    }

    public void setCOLABO_USE_YN(String COLABO_USE_YN) {
        this.COLABO_USE_YN = COLABO_USE_YN;
    }

    public String getCONFM_YN() {
        return CONFM_YN;
    }

    public void setCONFM_YN(String CONFM_YN) {
        this.CONFM_YN = CONFM_YN;
    }

    public String getOUT_AUTH() {
        return OUT_AUTH;
    }

    public void setOUT_AUTH(String OUT_AUTH) {
        this.OUT_AUTH = OUT_AUTH;
    }

    public String getSENDIENCE_GB() {
        return SENDIENCE_GB;
    }

    public void setSENDIENCE_GB(String SENDIENCE_GB) {
        this.SENDIENCE_GB = SENDIENCE_GB;
    }

    public String getSENDIENCE_SRNO() {
        return SENDIENCE_SRNO;
    }

    public void setSENDIENCE_SRNO(String SENDIENCE_SRNO) {
        this.SENDIENCE_SRNO = SENDIENCE_SRNO;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getINVT_NOTI_GB() {
        return INVT_NOTI_GB;
    }

    public void setINVT_NOTI_GB(String INVT_NOTI_GB) {
        this.INVT_NOTI_GB = INVT_NOTI_GB;
    }

    public String getINVT_RCVR_ID() {
        return INVT_RCVR_ID;
    }

    public void setINVT_RCVR_ID(String INVT_RCVR_ID) {
        this.INVT_RCVR_ID = INVT_RCVR_ID;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getFLNM() {
        return FLNM;
    }

    public void setFLNM(String FLNM) {
        this.FLNM = FLNM;
    }

    public String getFLOW_USER_YN() {
        return FLOW_USER_YN;
    }

    public void setFLOW_USER_YN(String FLOW_USER_YN) {
        this.FLOW_USER_YN = FLOW_USER_YN;
    }

    public String getRGSN_DTTM() {
        return RGSN_DTTM;
    }

    public void setRGSN_DTTM(String RGSN_DTTM) {
        this.RGSN_DTTM = RGSN_DTTM;
    }

    /** One item per row of the COLABO2_SENDIENCE_R101 participant records. */
    public static ArrayList<ParticipantListItem> convertToListFromTxMessage(TX_COLABO2_SENDIENCE_R101_RES_REC1 rec) {
        // Created before the try block, so the method returns a list, possibly empty, even when
        // the cursor fails before its first row.
        ArrayList<ParticipantListItem> list = new ArrayList<>();
        try {
            // The loop follows the cursor protocol: moveFirst before reading, isEOR as the stop
            // test and moveNext at the end of each pass. Without the moveNext call the loop would
            // keep reading the same row and never reach the end.
            rec.moveFirst();
            while (!rec.isEOR()) {
                // A fresh item for each row is required. Reusing one instance would make every
                // list entry the same object, holding the last row's values.
                ParticipantListItem item = new ParticipantListItem();
                // Each value is copied from the cursor's current row as returned, with no trimming
                // or null defaulting.
                item.RCVR_USER_ID = rec.getRCVR_USER_ID();
                item.RCVR_USER_NM = rec.getRCVR_USER_NM();
                item.RCVR_CORP_NM = rec.getRCVR_CORP_NM();
                item.RCVR_DVSN_NM = rec.getRCVR_DVSN_NM();
                item.RCVR_JBCL_NM = rec.getJBCL_NM();
                item.RCVR_GB = rec.getRCVR_GB();
                item.RCVR_USE_INTT_ID = rec.getRCVR_USE_INTT_ID();
                item.PRFL_PHTG = rec.getPRFL_PHTG();
                item.CLPH_NO = rec.getCLPH_NO();
                item.EML = rec.getEML();
                item.COLABO_USE_YN = rec.getCOLABO_USE_YN();
                item.CONFM_YN = rec.getCONFM_YN();
                item.OUT_AUTH = rec.getOUT_AUTH();
                item.SENDIENCE_GB = rec.getSENDIENCE_GB();
                item.SENDIENCE_SRNO = rec.getSENDIENCE_SRNO();
                item.STATUS = rec.getSTATUS();
                // Items are appended in cursor order, so a response with three rows yields three
                // items in the server's order.
                list.add(item);
                rec.moveNext();
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
        return list;
    }
}
