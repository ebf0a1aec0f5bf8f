/*
 * Holds one contact row and turns a result record set into a list of such rows.
 * convertToCnplListItem walks the record set from its first row to its end, copies each row's
 * twelve string columns into a new item and appends it. RCVR_GB, RCVR_USER_ID and IS_SELECTED are
 * left for other code to set. Items travel through a Parcel: strings go by writeValue and the
 * selection flag as an int, read back in the same order behind CREATOR. Equality and hashing use
 * USER_ID alone, so two rows with the same user id count as one contact.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_CNPL_R001_RES_CNPL_LIST;
import com.brilalin.sws.comm.debug.PrintLog;

/**
 * One contact of the chat invitation list.
 */
public class CnplListItem implements Parcelable {
    public String GUBUN = "";
    public String USER_ID = "";
    public String RGSN_DTTM = "";
    public String USE_INTT_ID = "";
    public String PRFL_PHTG = "";
    public String CMNM = "";
    public String FLNM = "";
    public String CLPH_NO = "";
    public String EML = "";
    public String FLOW_USER_YN = "";
    public String DVSN_NM = "";
    public String JBCL_NM = "";
    public String RCVR_GB = "";
    public String RCVR_USER_ID = "";
    /**
     * Selection state kept on the item. It is not part of equals, so toggling it does not change
     * which list entry an item matches.
     */
    public boolean IS_SELECTED = false;

    /**
     * Leaves every string empty and the item unselected.
     */
    public CnplListItem() {}

    protected CnplListItem(Parcel in) {
        // The loader is passed to each string read. The order below must match writeToParcel
        // exactly.
        ClassLoader loader = getClass().getClassLoader();
        GUBUN = (String) in.readValue(loader);
        USER_ID = (String) in.readValue(loader);
        RGSN_DTTM = (String) in.readValue(loader);
        USE_INTT_ID = (String) in.readValue(loader);
        PRFL_PHTG = (String) in.readValue(loader);
        CMNM = (String) in.readValue(loader);
        FLNM = (String) in.readValue(loader);
        CLPH_NO = (String) in.readValue(loader);
        EML = (String) in.readValue(loader);
        FLOW_USER_YN = (String) in.readValue(loader);
        DVSN_NM = (String) in.readValue(loader);
        JBCL_NM = (String) in.readValue(loader);
        RCVR_GB = (String) in.readValue(loader);
        RCVR_USER_ID = (String) in.readValue(loader);
        // writeToParcel stores the flag as 1 or 0, and any other int reads back as false.
        IS_SELECTED = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(GUBUN);
        dest.writeValue(USER_ID);
        dest.writeValue(RGSN_DTTM);
        dest.writeValue(USE_INTT_ID);
        dest.writeValue(PRFL_PHTG);
        dest.writeValue(CMNM);
        dest.writeValue(FLNM);
        dest.writeValue(CLPH_NO);
        dest.writeValue(EML);
        dest.writeValue(FLOW_USER_YN);
        dest.writeValue(DVSN_NM);
        dest.writeValue(JBCL_NM);
        dest.writeValue(RCVR_GB);
        dest.writeValue(RCVR_USER_ID);
        // Written last, after the fourteen strings, which is where the constructor reads it.
        dest.writeInt(IS_SELECTED ? 1 : 0);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are in the parcel.
        return 0;
    }

    /**
     * Android finds this field by name when rebuilding items. newArray returns an array of nulls.
     */
    public static final Creator<CnplListItem> CREATOR = new Creator<CnplListItem>() {
        @Override
        public CnplListItem createFromParcel(Parcel in) {
            return new CnplListItem(in);
        }

        @Override
        public CnplListItem[] newArray(int size) {
            return new CnplListItem[size];
        }
    };

    public String getGUBUN() {
        return GUBUN;
    }

    public void setGUBUN(String GUBUN) {
        this.GUBUN = GUBUN;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getRGSN_DTTM() {
        return RGSN_DTTM;
    }

    public void setRGSN_DTTM(String RGSN_DTTM) {
        this.RGSN_DTTM = RGSN_DTTM;
    }

    public String getUSE_INTT_ID() {
        return USE_INTT_ID;
    }

    public void setUSE_INTT_ID(String USE_INTT_ID) {
        this.USE_INTT_ID = USE_INTT_ID;
    }

    public String getPRFL_PHTG() {
        return PRFL_PHTG;
    }

    public void setPRFL_PHTG(String PRFL_PHTG) {
        this.PRFL_PHTG = PRFL_PHTG;
    }

    public String getCMNM() {
        return CMNM;
    }

    public void setCMNM(String CMNM) {
        this.CMNM = CMNM;
    }

    public String getFLNM() {
        return FLNM;
    }

    public void setFLNM(String FLNM) {
        this.FLNM = FLNM;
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

    public String getFLOW_USER_YN() {
        return FLOW_USER_YN;
    }

    public void setFLOW_USER_YN(String FLOW_USER_YN) {
        this.FLOW_USER_YN = FLOW_USER_YN;
    }

    public String getDVSN_NM() {
        return DVSN_NM;
    }

    public void setDVSN_NM(String DVSN_NM) {
        this.DVSN_NM = DVSN_NM;
    }

    public String getJBCL_NM() {
        return JBCL_NM;
    }

    public void setJBCL_NM(String JBCL_NM) {
        this.JBCL_NM = JBCL_NM;
    }

    public String getRCVR_GB() {
        return RCVR_GB;
    }

    public void setRCVR_GB(String RCVR_GB) {
        this.RCVR_GB = RCVR_GB;
    }

    public String getRCVR_USER_ID() {
        return RCVR_USER_ID;
    }

    public void setRCVR_USER_ID(String RCVR_USER_ID) {
        this.RCVR_USER_ID = RCVR_USER_ID;
    }

    public boolean getIS_SELECTED() {
        return IS_SELECTED;
    }

    public void setIS_SELECTED(boolean IS_SELECTED) {
        this.IS_SELECTED = IS_SELECTED;
    }

    /** Appends one item per row of the contact records to the list. */
    public static void convertToCnplListItem(TX_COLABO2_CHAT_CNPL_R001_RES_CNPL_LIST rec, ArrayList<CnplListItem> list) {
        try {
            // Rewinding first makes the copy start at the top row even if the cursor was moved
            // before the call.
            rec.moveFirst();
            // An empty record set ends the loop at once and leaves the list as it was.
            while (!rec.isEOR()) {
                CnplListItem item = new CnplListItem();
                item.GUBUN = rec.getGUBUN();
                item.USER_ID = rec.getUSER_ID();
                item.RGSN_DTTM = rec.getRGSN_DTTM();
                item.USE_INTT_ID = rec.getUSE_INTT_ID();
                item.PRFL_PHTG = rec.getPRFL_PHTG();
                item.CMNM = rec.getCMNM();
                item.FLNM = rec.getFLNM();
                item.CLPH_NO = rec.getCLPH_NO();
                item.EML = rec.getEML();
                item.FLOW_USER_YN = rec.getFLOW_USER_YN();
                item.DVSN_NM = rec.getDVSN_NM();
                item.JBCL_NM = rec.getJBCL_NM();
                // Appends without clearing, so calling twice with the same records adds every
                // contact twice.
                list.add(item);
                // Advancing after the add is what ends the loop. Leaving it out would add the
                // first row forever.
                rec.moveNext();
            }
        } catch (Exception e) {
            // Any exception, including one from a null record set or list, is logged here and the
            // method returns normally. Items added before the failure stay in the list.
            PrintLog.printException(e);
        }
    }

    /** Contacts are the same person when their user ids match (selection survives a reload). */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CnplListItem)) return false;
        // Objects.equals treats two null USER_ID values as equal. Example: items with USER_ID "A"
        // but different FLNM are equal, while an item with a null id equals only another item with
        // a null id.
        return java.util.Objects.equals(USER_ID, ((CnplListItem) o).USER_ID);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: items with the same USER_ID share a hash code, and a null id hashes
        // to 0.
        return java.util.Objects.hashCode(USER_ID);
    }
}
