/*
 * Holds one schedule as forty string fields, plus a list of attendees (ATTEND_LIST_ITEM) and a
 * list of repeat rules (RecurrenceData). It is filled from a JSON object whose keys equal the
 * field names, from the first object of a JSON array, or from a Parcel. writeToParcel writes it
 * back and nests each attendee and rule through their own writeToParcel. The Parcel constructor
 * and writeToParcel must keep the same field order, and so must the two nested classes. Getters
 * and setters hand out and take the live fields and lists without copying.
 */
package com.brilalin.bizplay.collabo.content.template.schedule.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The schedule of a schedule post (SCHD_REC) or of a calendar list row; fields keep their wire
 * names.
 */

public class ScheduleData implements Parcelable {

    /**
     * Every string field starts as "", so a record built with the empty constructor, or from JSON
     * with missing keys, holds "" rather than null.
     */
    public String GB = "";
    public String COLABO_SRNO = "";
    public String COLABO_COMMT_SRNO = "";
    public String ROUTINE_POST_SRNO = "";
    public String TTL = "";
    public String ALL_DAY_YN = "";
    public String STTG_DTTM = "";
    public String FNSH_DTTM = "";
    public String PLACE = "";
    public String LOCATION = "";
    public String LOCATION_ID = "";
    public String LOCATION_STATUS = "";
    public String MEMO = "";
    public String PRE_ALAM = "";
    public String STTS = "";
    public String SOLAR_DATE = "";
    public String RGSR_ID = "";
    public String RGSR_NM = "";
    public String WORKER_CNT = "";
    public String WORKER_NM = "";
    public String PB_SALES_SRNO = "";
    public String COMPLETE_YN = "";
    public String OFFICIAL_YN = "";
    public String VC_SRNO = "";
    public String VC_TTL = "";
    public String VIDEO_ORG = "";
    public String HOST_KEY = "";
    public String REPEAT_ID = "";
    public String REPEAT_DTTM = "";
    public String SCHEDULE_GB = "";
    public String CUSTOMER_ID = "";
    public String CUSTOMER_TYPE = "";
    public String CUSTOMER_INFO = "";
    public String ACTIVITY_CONTENT = "";
    public String EWS_SID = "";
    public String SCHEDULE_ITEM_ID = "";
    /**
     * The ATD counts are kept as text: a JSON number such as 3 arrives as "3", and a missing count
     * arrives as "".
     */
    public String ATD_CNT = "";
    public String ATD_ATTEND_CNT = "";
    public String ATD_NONATTEND_CNT = "";
    public String ATD_UNDEFINED_CNT = "";
    /**
     * Starts empty so the JSON constructor can append to it; the Parcel constructor replaces it
     * with the list it reads.
     */
    public ArrayList<ATTEND_LIST_ITEM> ATTENDENCE_REC = new ArrayList<>();
    /**
     * Works like ATTENDENCE_REC: empty by default, appended to by the JSON constructor, and
     * replaced when read from a Parcel.
     */
    public ArrayList<RecurrenceData> RECURRENCE_DATA = new ArrayList<>();

    /**
     * Leaves every string as "" and both lists empty.
     */
    public ScheduleData() {}

    /** Reads the record's fields from one JSON object; missing keys stay empty. */
    public ScheduleData(JSONObject obj) {
        // A null object keeps all the defaults; the JSONArray constructor relies on this for a
        // null or empty array.
        if (obj == null) return;
        // optString returns "" for a missing key and the text of a number or boolean. A JSON null
        // shows up as the text "null", not as "".
        GB = obj.optString("GB", "");
        COLABO_SRNO = obj.optString("COLABO_SRNO", "");
        COLABO_COMMT_SRNO = obj.optString("COLABO_COMMT_SRNO", "");
        ROUTINE_POST_SRNO = obj.optString("ROUTINE_POST_SRNO", "");
        TTL = obj.optString("TTL", "");
        ALL_DAY_YN = obj.optString("ALL_DAY_YN", "");
        // The start and finish values are copied as text with no parsing, so whatever format the
        // JSON holds is kept unchanged.
        STTG_DTTM = obj.optString("STTG_DTTM", "");
        FNSH_DTTM = obj.optString("FNSH_DTTM", "");
        PLACE = obj.optString("PLACE", "");
        LOCATION = obj.optString("LOCATION", "");
        LOCATION_ID = obj.optString("LOCATION_ID", "");
        LOCATION_STATUS = obj.optString("LOCATION_STATUS", "");
        MEMO = obj.optString("MEMO", "");
        PRE_ALAM = obj.optString("PRE_ALAM", "");
        STTS = obj.optString("STTS", "");
        SOLAR_DATE = obj.optString("SOLAR_DATE", "");
        RGSR_ID = obj.optString("RGSR_ID", "");
        RGSR_NM = obj.optString("RGSR_NM", "");
        WORKER_CNT = obj.optString("WORKER_CNT", "");
        WORKER_NM = obj.optString("WORKER_NM", "");
        PB_SALES_SRNO = obj.optString("PB_SALES_SRNO", "");
        COMPLETE_YN = obj.optString("COMPLETE_YN", "");
        OFFICIAL_YN = obj.optString("OFFICIAL_YN", "");
        VC_SRNO = obj.optString("VC_SRNO", "");
        VC_TTL = obj.optString("VC_TTL", "");
        VIDEO_ORG = obj.optString("VIDEO_ORG", "");
        HOST_KEY = obj.optString("HOST_KEY", "");
        REPEAT_ID = obj.optString("REPEAT_ID", "");
        REPEAT_DTTM = obj.optString("REPEAT_DTTM", "");
        SCHEDULE_GB = obj.optString("SCHEDULE_GB", "");
        CUSTOMER_ID = obj.optString("CUSTOMER_ID", "");
        CUSTOMER_TYPE = obj.optString("CUSTOMER_TYPE", "");
        CUSTOMER_INFO = obj.optString("CUSTOMER_INFO", "");
        ACTIVITY_CONTENT = obj.optString("ACTIVITY_CONTENT", "");
        EWS_SID = obj.optString("EWS_SID", "");
        SCHEDULE_ITEM_ID = obj.optString("SCHEDULE_ITEM_ID", "");
        ATD_CNT = obj.optString("ATD_CNT", "");
        ATD_ATTEND_CNT = obj.optString("ATD_ATTEND_CNT", "");
        ATD_NONATTEND_CNT = obj.optString("ATD_NONATTEND_CNT", "");
        ATD_UNDEFINED_CNT = obj.optString("ATD_UNDEFINED_CNT", "");
        // optJSONArray gives null when the key is missing or its value is not an array; the list
        // then stays empty.
        JSONArray attendence_rec = obj.optJSONArray("ATTENDENCE_REC");
        if (attendence_rec != null) {
            // optJSONObject(i) gives null for an element that is not an object, and an attendee
            // built from null stays all empty. The list therefore gets one item per array element:
            // [ {...}, 7 ] yields two attendees, the second one blank.
            for (int i = 0; i < attendence_rec.length(); i++) ATTENDENCE_REC.add(new ATTEND_LIST_ITEM(attendence_rec.optJSONObject(i)));
        }
        // Repeat rules work the same way: one RecurrenceData per element, with a blank rule for
        // any element that is not an object.
        JSONArray recurrence_data = obj.optJSONArray("RECURRENCE_DATA");
        if (recurrence_data != null) {
            for (int i = 0; i < recurrence_data.length(); i++) RECURRENCE_DATA.add(new RecurrenceData(recurrence_data.optJSONObject(i)));
        }
    }

    /** The first record of a SCHD_REC array; an empty array gives an empty record. */
    public ScheduleData(JSONArray array) {
        // Only element 0 is read and the rest are ignored. A null array, an empty array or a first
        // element that is not an object each give the all-empty record.
        this(array == null ? null : array.optJSONObject(0));
    }

    /**
     * Reads the forty strings and then the two lists, in exactly the order writeToParcel writes
     * them. Adding a field means adding it at the same position in both.
     */
    protected ScheduleData(Parcel in) {
        GB = in.readString();
        COLABO_SRNO = in.readString();
        COLABO_COMMT_SRNO = in.readString();
        ROUTINE_POST_SRNO = in.readString();
        TTL = in.readString();
        ALL_DAY_YN = in.readString();
        STTG_DTTM = in.readString();
        FNSH_DTTM = in.readString();
        PLACE = in.readString();
        LOCATION = in.readString();
        LOCATION_ID = in.readString();
        LOCATION_STATUS = in.readString();
        MEMO = in.readString();
        PRE_ALAM = in.readString();
        STTS = in.readString();
        SOLAR_DATE = in.readString();
        RGSR_ID = in.readString();
        RGSR_NM = in.readString();
        WORKER_CNT = in.readString();
        WORKER_NM = in.readString();
        PB_SALES_SRNO = in.readString();
        COMPLETE_YN = in.readString();
        OFFICIAL_YN = in.readString();
        VC_SRNO = in.readString();
        VC_TTL = in.readString();
        VIDEO_ORG = in.readString();
        HOST_KEY = in.readString();
        REPEAT_ID = in.readString();
        REPEAT_DTTM = in.readString();
        SCHEDULE_GB = in.readString();
        CUSTOMER_ID = in.readString();
        CUSTOMER_TYPE = in.readString();
        CUSTOMER_INFO = in.readString();
        ACTIVITY_CONTENT = in.readString();
        EWS_SID = in.readString();
        SCHEDULE_ITEM_ID = in.readString();
        ATD_CNT = in.readString();
        ATD_ATTEND_CNT = in.readString();
        ATD_NONATTEND_CNT = in.readString();
        ATD_UNDEFINED_CNT = in.readString();
        // createTypedArrayList rebuilds each attendee through ATTEND_LIST_ITEM.CREATOR. It returns
        // null if the list was written as null, so this field can be null after a round trip when
        // a setter stored null.
        ATTENDENCE_REC = in.createTypedArrayList(ATTEND_LIST_ITEM.CREATOR);
        // Read last because writeToParcel writes the repeat rules last.
        RECURRENCE_DATA = in.createTypedArrayList(RecurrenceData.CREATOR);
    }

    /**
     * Plain accessors with no checks: a setter can store null in any field, and writeToParcel
     * writes that null for the Parcel constructor to read back.
     */
    public String getGB() { return GB; }
    public void setGB(String value) { GB = value; }
    public String getCOLABO_SRNO() { return COLABO_SRNO; }
    public void setCOLABO_SRNO(String value) { COLABO_SRNO = value; }
    public String getCOLABO_COMMT_SRNO() { return COLABO_COMMT_SRNO; }
    public void setCOLABO_COMMT_SRNO(String value) { COLABO_COMMT_SRNO = value; }
    public String getROUTINE_POST_SRNO() { return ROUTINE_POST_SRNO; }
    public void setROUTINE_POST_SRNO(String value) { ROUTINE_POST_SRNO = value; }
    public String getTTL() { return TTL; }
    public void setTTL(String value) { TTL = value; }
    public String getALL_DAY_YN() { return ALL_DAY_YN; }
    public void setALL_DAY_YN(String value) { ALL_DAY_YN = value; }
    public String getSTTG_DTTM() { return STTG_DTTM; }
    public void setSTTG_DTTM(String value) { STTG_DTTM = value; }
    public String getFNSH_DTTM() { return FNSH_DTTM; }
    public void setFNSH_DTTM(String value) { FNSH_DTTM = value; }
    public String getPLACE() { return PLACE; }
    public void setPLACE(String value) { PLACE = value; }
    public String getLOCATION() { return LOCATION; }
    public void setLOCATION(String value) { LOCATION = value; }
    public String getLOCATION_ID() { return LOCATION_ID; }
    public void setLOCATION_ID(String value) { LOCATION_ID = value; }
    public String getLOCATION_STATUS() { return LOCATION_STATUS; }
    public void setLOCATION_STATUS(String value) { LOCATION_STATUS = value; }
    public String getMEMO() { return MEMO; }
    public void setMEMO(String value) { MEMO = value; }
    public String getPRE_ALAM() { return PRE_ALAM; }
    public void setPRE_ALAM(String value) { PRE_ALAM = value; }
    public String getSTTS() { return STTS; }
    public void setSTTS(String value) { STTS = value; }
    public String getSOLAR_DATE() { return SOLAR_DATE; }
    public void setSOLAR_DATE(String value) { SOLAR_DATE = value; }
    public String getRGSR_ID() { return RGSR_ID; }
    public void setRGSR_ID(String value) { RGSR_ID = value; }
    public String getRGSR_NM() { return RGSR_NM; }
    public void setRGSR_NM(String value) { RGSR_NM = value; }
    public String getWORKER_CNT() { return WORKER_CNT; }
    public void setWORKER_CNT(String value) { WORKER_CNT = value; }
    public String getWORKER_NM() { return WORKER_NM; }
    public void setWORKER_NM(String value) { WORKER_NM = value; }
    public String getPB_SALES_SRNO() { return PB_SALES_SRNO; }
    public void setPB_SALES_SRNO(String value) { PB_SALES_SRNO = value; }
    public String getCOMPLETE_YN() { return COMPLETE_YN; }
    public void setCOMPLETE_YN(String value) { COMPLETE_YN = value; }
    public String getOFFICIAL_YN() { return OFFICIAL_YN; }
    public void setOFFICIAL_YN(String value) { OFFICIAL_YN = value; }
    public String getVC_SRNO() { return VC_SRNO; }
    public void setVC_SRNO(String value) { VC_SRNO = value; }
    public String getVC_TTL() { return VC_TTL; }
    public void setVC_TTL(String value) { VC_TTL = value; }
    public String getVIDEO_ORG() { return VIDEO_ORG; }
    public void setVIDEO_ORG(String value) { VIDEO_ORG = value; }
    public String getHOST_KEY() { return HOST_KEY; }
    public void setHOST_KEY(String value) { HOST_KEY = value; }
    public String getREPEAT_ID() { return REPEAT_ID; }
    public void setREPEAT_ID(String value) { REPEAT_ID = value; }
    public String getREPEAT_DTTM() { return REPEAT_DTTM; }
    public void setREPEAT_DTTM(String value) { REPEAT_DTTM = value; }
    public String getSCHEDULE_GB() { return SCHEDULE_GB; }
    public void setSCHEDULE_GB(String value) { SCHEDULE_GB = value; }
    public String getCUSTOMER_ID() { return CUSTOMER_ID; }
    public void setCUSTOMER_ID(String value) { CUSTOMER_ID = value; }
    public String getCUSTOMER_TYPE() { return CUSTOMER_TYPE; }
    public void setCUSTOMER_TYPE(String value) { CUSTOMER_TYPE = value; }
    public String getCUSTOMER_INFO() { return CUSTOMER_INFO; }
    public void setCUSTOMER_INFO(String value) { CUSTOMER_INFO = value; }
    public String getACTIVITY_CONTENT() { return ACTIVITY_CONTENT; }
    public void setACTIVITY_CONTENT(String value) { ACTIVITY_CONTENT = value; }
    public String getEWS_SID() { return EWS_SID; }
    public void setEWS_SID(String value) { EWS_SID = value; }
    public String getATD_CNT() { return ATD_CNT; }
    public void setATD_CNT(String value) { ATD_CNT = value; }
    public String getATD_ATTEND_CNT() { return ATD_ATTEND_CNT; }
    public void setATD_ATTEND_CNT(String value) { ATD_ATTEND_CNT = value; }
    public String getATD_NONATTEND_CNT() { return ATD_NONATTEND_CNT; }
    public void setATD_NONATTEND_CNT(String value) { ATD_NONATTEND_CNT = value; }
    public String getATD_UNDEFINED_CNT() { return ATD_UNDEFINED_CNT; }
    public void setATD_UNDEFINED_CNT(String value) { ATD_UNDEFINED_CNT = value; }
    /**
     * Returns the list itself, so adding to it changes this record.
     */
    public ArrayList<ATTEND_LIST_ITEM> getATTENDENCE_REC() { return ATTENDENCE_REC; }
    /**
     * Stores the given list itself, not a copy, so later changes the caller makes show up here.
     */
    public void setATTENDENCE_REC(ArrayList<ATTEND_LIST_ITEM> value) { ATTENDENCE_REC = value; }
    public ArrayList<RecurrenceData> getRECURRENCE_DATA() { return RECURRENCE_DATA; }
    public void setRECURRENCE_DATA(ArrayList<RecurrenceData> value) { RECURRENCE_DATA = value; }

    /**
     * This order is the contract with the Parcel constructor, and each string is written even when
     * empty.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(GB);
        dest.writeString(COLABO_SRNO);
        dest.writeString(COLABO_COMMT_SRNO);
        dest.writeString(ROUTINE_POST_SRNO);
        dest.writeString(TTL);
        dest.writeString(ALL_DAY_YN);
        dest.writeString(STTG_DTTM);
        dest.writeString(FNSH_DTTM);
        dest.writeString(PLACE);
        dest.writeString(LOCATION);
        dest.writeString(LOCATION_ID);
        dest.writeString(LOCATION_STATUS);
        dest.writeString(MEMO);
        dest.writeString(PRE_ALAM);
        dest.writeString(STTS);
        dest.writeString(SOLAR_DATE);
        dest.writeString(RGSR_ID);
        dest.writeString(RGSR_NM);
        dest.writeString(WORKER_CNT);
        dest.writeString(WORKER_NM);
        dest.writeString(PB_SALES_SRNO);
        dest.writeString(COMPLETE_YN);
        dest.writeString(OFFICIAL_YN);
        dest.writeString(VC_SRNO);
        dest.writeString(VC_TTL);
        dest.writeString(VIDEO_ORG);
        dest.writeString(HOST_KEY);
        dest.writeString(REPEAT_ID);
        dest.writeString(REPEAT_DTTM);
        dest.writeString(SCHEDULE_GB);
        dest.writeString(CUSTOMER_ID);
        dest.writeString(CUSTOMER_TYPE);
        dest.writeString(CUSTOMER_INFO);
        dest.writeString(ACTIVITY_CONTENT);
        dest.writeString(EWS_SID);
        // SCHEDULE_ITEM_ID sits between EWS_SID and ATD_CNT both here and in the Parcel
        // constructor, and those positions must stay paired.
        dest.writeString(SCHEDULE_ITEM_ID);
        dest.writeString(ATD_CNT);
        dest.writeString(ATD_ATTEND_CNT);
        dest.writeString(ATD_NONATTEND_CNT);
        dest.writeString(ATD_UNDEFINED_CNT);
        // writeTypedList writes the count and then each attendee through its own writeToParcel.
        // The field order of ATTEND_LIST_ITEM is therefore part of this record's layout.
        dest.writeTypedList(ATTENDENCE_REC);
        // Written last, and the Parcel constructor reads it last.
        dest.writeTypedList(RECURRENCE_DATA);
    }

    /**
     * Returns 0 because the record holds no file descriptors.
     */
    @Override
    public int describeContents() { return 0; }

    /**
     * Parcel and Intent extras use this to rebuild a record, and createFromParcel calls the
     * protected Parcel constructor.
     */
    public static final Creator<ScheduleData> CREATOR = new Creator<ScheduleData>() {
        @Override
        public ScheduleData createFromParcel(Parcel in) { return new ScheduleData(in); }

        // Gives an array of nulls of the requested size for Parcel to fill.
        @Override
        public ScheduleData[] newArray(int size) { return new ScheduleData[size]; }
    };
}
