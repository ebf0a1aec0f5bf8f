/*
 * Holds one participant row of twenty string fields and moves it between Android components as a
 * Parcelable. writeToParcel writes the fields in declaration order with writeValue. The protected
 * constructor, reached through CREATOR, reads them back in that same order, so the two lists must
 * stay aligned field for field. Every field is public and also has a plain getter and setter, so
 * callers may fill an item either way; nothing checks or converts the values. Fields start as
 * empty strings, but a null stored in one travels through a parcel and comes back null.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * One member of a chat room as the participant list shows it (ITEM_TYPE "2" is a header row).
 */
public class ChatParticipantItem implements Parcelable {
    /**
     * Starts empty, so an item built with the default constructor is not a header row until
     * ITEM_TYPE is set.
     */
    public String ITEM_TYPE = "";
    public String ROOM_SRNO = "";
    public String ROOM_NM = "";
    public String IN_RCVR_USER_ID = "";
    public String IN_RCVR_USE_INTT_ID = "";
    public String RCVR_USER_NM = "";
    public String RCVR_CORP_NM = "";
    public String RCVR_DVSN_NM = "";
    public String RCVR_RGSN_DTTM = "";
    public String JBCL_NM = "";
    public String RSPT_NM = "";
    public String PRFL_PHTG = "";
    public String LEAVE_YN = "";
    public String LEAVE_DTTM = "";
    public String OUT_AUTH = "";
    public String PUSH_ALAM_YN = "";
    public String SENDIENCE_GB = "";
    public String SEND_USER_ID = "";
    public String SEND_USE_INTT_ID = "";
    public String STATUS = "";

    /**
     * Leaves every field as an empty string. Callers fill the fields directly or through the
     * setters.
     */
    public ChatParticipantItem() {}

    protected ChatParticipantItem(Parcel in) {
        // The same loader serves every read. The order of the reads below is the parcel layout and
        // must mirror writeToParcel line for line.
        ClassLoader loader = getClass().getClassLoader();
        // The read replaces the empty-string initializer, so a null that was written comes back as
        // null, not as "".
        ITEM_TYPE = (String) in.readValue(loader);
        ROOM_SRNO = (String) in.readValue(loader);
        ROOM_NM = (String) in.readValue(loader);
        IN_RCVR_USER_ID = (String) in.readValue(loader);
        IN_RCVR_USE_INTT_ID = (String) in.readValue(loader);
        RCVR_USER_NM = (String) in.readValue(loader);
        RCVR_CORP_NM = (String) in.readValue(loader);
        RCVR_DVSN_NM = (String) in.readValue(loader);
        RCVR_RGSN_DTTM = (String) in.readValue(loader);
        JBCL_NM = (String) in.readValue(loader);
        RSPT_NM = (String) in.readValue(loader);
        PRFL_PHTG = (String) in.readValue(loader);
        LEAVE_YN = (String) in.readValue(loader);
        LEAVE_DTTM = (String) in.readValue(loader);
        OUT_AUTH = (String) in.readValue(loader);
        PUSH_ALAM_YN = (String) in.readValue(loader);
        SENDIENCE_GB = (String) in.readValue(loader);
        SEND_USER_ID = (String) in.readValue(loader);
        SEND_USE_INTT_ID = (String) in.readValue(loader);
        // Last of the twenty reads. Reading one more or one fewer value than writeToParcel wrote
        // shifts every later field, or runs past the data this item wrote.
        STATUS = (String) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // To add a field, write it here and read it in the constructor at the same position.
        // Appending it at the end of both lists keeps every earlier slot where it was.
        dest.writeValue(ITEM_TYPE);
        dest.writeValue(ROOM_SRNO);
        dest.writeValue(ROOM_NM);
        dest.writeValue(IN_RCVR_USER_ID);
        dest.writeValue(IN_RCVR_USE_INTT_ID);
        dest.writeValue(RCVR_USER_NM);
        dest.writeValue(RCVR_CORP_NM);
        dest.writeValue(RCVR_DVSN_NM);
        dest.writeValue(RCVR_RGSN_DTTM);
        dest.writeValue(JBCL_NM);
        dest.writeValue(RSPT_NM);
        dest.writeValue(PRFL_PHTG);
        dest.writeValue(LEAVE_YN);
        dest.writeValue(LEAVE_DTTM);
        dest.writeValue(OUT_AUTH);
        dest.writeValue(PUSH_ALAM_YN);
        dest.writeValue(SENDIENCE_GB);
        dest.writeValue(SEND_USER_ID);
        dest.writeValue(SEND_USE_INTT_ID);
        // STATUS is written last, matching its place as the last read in the constructor.
        dest.writeValue(STATUS);
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel contains no file descriptors.
        return 0;
    }

    /**
     * Android finds this field by name when it rebuilds an item, for example from Intent extras or
     * a Bundle. newArray returns an array of nulls for the caller to fill.
     */
    public static final Creator<ChatParticipantItem> CREATOR = new Creator<ChatParticipantItem>() {
        @Override
        public ChatParticipantItem createFromParcel(Parcel in) {
            return new ChatParticipantItem(in);
        }

        @Override
        public ChatParticipantItem[] newArray(int size) {
            return new ChatParticipantItem[size];
        }
    };

    /**
     * Getters return the stored value as is, which can be null after a setter or a parcel round
     * trip.
     */
    public String getITEM_TYPE() {
        return ITEM_TYPE;
    }

    /**
     * Setters store the argument unchanged, null included, with no check of the value.
     */
    public void setITEM_TYPE(String ITEM_TYPE) {
        this.ITEM_TYPE = ITEM_TYPE;
    }

    public String getROOM_SRNO() {
        return ROOM_SRNO;
    }

    public void setROOM_SRNO(String ROOM_SRNO) {
        this.ROOM_SRNO = ROOM_SRNO;
    }

    public String getROOM_NM() {
        return ROOM_NM;
    }

    public void setROOM_NM(String ROOM_NM) {
        this.ROOM_NM = ROOM_NM;
    }

    public String getIN_RCVR_USER_ID() {
        return IN_RCVR_USER_ID;
    }

    public void setIN_RCVR_USER_ID(String IN_RCVR_USER_ID) {
        this.IN_RCVR_USER_ID = IN_RCVR_USER_ID;
    }

    public String getIN_RCVR_USE_INTT_ID() {
        return IN_RCVR_USE_INTT_ID;
    }

    public void setIN_RCVR_USE_INTT_ID(String IN_RCVR_USE_INTT_ID) {
        this.IN_RCVR_USE_INTT_ID = IN_RCVR_USE_INTT_ID;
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

    public String getRCVR_RGSN_DTTM() {
        return RCVR_RGSN_DTTM;
    }

    public void setRCVR_RGSN_DTTM(String RCVR_RGSN_DTTM) {
        this.RCVR_RGSN_DTTM = RCVR_RGSN_DTTM;
    }

    public String getJBCL_NM() {
        return JBCL_NM;
    }

    public void setJBCL_NM(String JBCL_NM) {
        this.JBCL_NM = JBCL_NM;
    }

    public String getRSPT_NM() {
        return RSPT_NM;
    }

    public void setRSPT_NM(String RSPT_NM) {
        this.RSPT_NM = RSPT_NM;
    }

    public String getPRFL_PHTG() {
        return PRFL_PHTG;
    }

    public void setPRFL_PHTG(String PRFL_PHTG) {
        this.PRFL_PHTG = PRFL_PHTG;
    }

    public String getLEAVE_YN() {
        return LEAVE_YN;
    }

    public void setLEAVE_YN(String LEAVE_YN) {
        this.LEAVE_YN = LEAVE_YN;
    }

    public String getLEAVE_DTTM() {
        return LEAVE_DTTM;
    }

    public void setLEAVE_DTTM(String LEAVE_DTTM) {
        this.LEAVE_DTTM = LEAVE_DTTM;
    }

    public String getOUT_AUTH() {
        return OUT_AUTH;
    }

    public void setOUT_AUTH(String OUT_AUTH) {
        this.OUT_AUTH = OUT_AUTH;
    }

    public String getPUSH_ALAM_YN() {
        return PUSH_ALAM_YN;
    }

    public void setPUSH_ALAM_YN(String PUSH_ALAM_YN) {
        this.PUSH_ALAM_YN = PUSH_ALAM_YN;
    }

    public String getSENDIENCE_GB() {
        return SENDIENCE_GB;
    }

    public void setSENDIENCE_GB(String SENDIENCE_GB) {
        this.SENDIENCE_GB = SENDIENCE_GB;
    }

    public String getSEND_USER_ID() {
        return SEND_USER_ID;
    }

    public void setSEND_USER_ID(String SEND_USER_ID) {
        this.SEND_USER_ID = SEND_USER_ID;
    }

    public String getSEND_USE_INTT_ID() {
        return SEND_USE_INTT_ID;
    }

    public void setSEND_USE_INTT_ID(String SEND_USE_INTT_ID) {
        this.SEND_USE_INTT_ID = SEND_USE_INTT_ID;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

}
