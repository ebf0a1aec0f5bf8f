/*
 * Holds one attendee as eight string fields, filled from a JSON object or a Parcel and written
 * back to a Parcel. The JSON constructor and the Parcel constructor are the two ways in, while
 * writeToParcel and CREATOR carry the item between screens. A Parcel stores values by position, so
 * the read order must match the write order field for field.
 */
package com.brilalin.bizplay.collabo.content.template.schedule.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/** One attendee of a schedule (ATTENDENCE_REC); STATUS "1" attend, "2" not attend, "3" undefined. */

public class ATTEND_LIST_ITEM implements Parcelable {

    /**
     * Fields start as "", so an item built empty or from JSON never holds null; only a setter, or
     * a Parcel that carries a null written that way, can put null here.
     */
    public String ATTENDENCE_ID = "";
    public String ATTENDENCE_NM = "";
    public String STATUS = "";
    public String PRFL_PHTG = "";
    public String ATCH_URL = "";
    public String CMNM = "";
    public String DVSN_NM = "";
    public String JBCL_NM = "";

    public ATTEND_LIST_ITEM() {}

    /** Reads the record's fields from one JSON object; missing keys stay empty. */
    public ATTEND_LIST_ITEM(JSONObject obj) {
        if (obj == null) return;
        // optString gives "" for a missing key, the text of a number (5 becomes "5") and the text
        // "null" for a JSON null.
        ATTENDENCE_ID = obj.optString("ATTENDENCE_ID", "");
        ATTENDENCE_NM = obj.optString("ATTENDENCE_NM", "");
        STATUS = obj.optString("STATUS", "");
        PRFL_PHTG = obj.optString("PRFL_PHTG", "");
        ATCH_URL = obj.optString("ATCH_URL", "");
        CMNM = obj.optString("CMNM", "");
        DVSN_NM = obj.optString("DVSN_NM", "");
        JBCL_NM = obj.optString("JBCL_NM", "");
    }

    /**
     * Reads in exactly the order writeToParcel writes; swapping two lines would put each value
     * into the other's field.
     */
    protected ATTEND_LIST_ITEM(Parcel in) {
        ATTENDENCE_ID = in.readString();
        ATTENDENCE_NM = in.readString();
        STATUS = in.readString();
        PRFL_PHTG = in.readString();
        ATCH_URL = in.readString();
        CMNM = in.readString();
        DVSN_NM = in.readString();
        JBCL_NM = in.readString();
    }

    public String getATTENDENCE_ID() { return ATTENDENCE_ID; }
    public void setATTENDENCE_ID(String value) { ATTENDENCE_ID = value; }
    public String getATTENDENCE_NM() { return ATTENDENCE_NM; }
    public void setATTENDENCE_NM(String value) { ATTENDENCE_NM = value; }
    public String getSTATUS() { return STATUS; }
    public void setSTATUS(String value) { STATUS = value; }
    public String getPRFL_PHTG() { return PRFL_PHTG; }
    public void setPRFL_PHTG(String value) { PRFL_PHTG = value; }
    public String getATCH_URL() { return ATCH_URL; }
    public void setATCH_URL(String value) { ATCH_URL = value; }
    public String getCMNM() { return CMNM; }
    public void setCMNM(String value) { CMNM = value; }
    public String getDVSN_NM() { return DVSN_NM; }
    public void setDVSN_NM(String value) { DVSN_NM = value; }
    public String getJBCL_NM() { return JBCL_NM; }
    public void setJBCL_NM(String value) { JBCL_NM = value; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ATTENDENCE_ID);
        dest.writeString(ATTENDENCE_NM);
        dest.writeString(STATUS);
        dest.writeString(PRFL_PHTG);
        dest.writeString(ATCH_URL);
        dest.writeString(CMNM);
        dest.writeString(DVSN_NM);
        dest.writeString(JBCL_NM);
    }

    /**
     * Returns 0 because the item carries no file descriptors.
     */
    @Override
    public int describeContents() { return 0; }

    /**
     * Lets Parcel and Intent extras rebuild items, and arrays of them, from the written form.
     */
    public static final Creator<ATTEND_LIST_ITEM> CREATOR = new Creator<ATTEND_LIST_ITEM>() {
        @Override
        public ATTEND_LIST_ITEM createFromParcel(Parcel in) { return new ATTEND_LIST_ITEM(in); }

        @Override
        public ATTEND_LIST_ITEM[] newArray(int size) { return new ATTEND_LIST_ITEM[size]; }
    };
}
