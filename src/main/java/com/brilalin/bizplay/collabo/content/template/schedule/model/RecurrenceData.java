/*
 * Holds one repeat rule of a schedule as eight string fields. It is read from a JSON object, as
 * ScheduleData does for each RECURRENCE_DATA element, or from a Parcel, and written back through
 * writeToParcel. The Parcel constructor and writeToParcel must list the fields in the same order,
 * because a Parcel stores values by position, not by name.
 */
package com.brilalin.bizplay.collabo.content.template.schedule.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/** The repeat rule of a schedule (RECURRENCE_DATA). */

public class RecurrenceData implements Parcelable {

    /**
     * Each field's name is also its JSON key. All fields start as "", so a missing key or a null
     * object leaves "" rather than null.
     */
    public String REPEAT_ID = "";
    public String RECURRENCE_TYPE = "";
    public String ITRT_VL = "";
    public String DAY_OF_THE_WEEK = "";
    public String ITRT_CYCL = "";
    public String REPEAT_END_DTTM = "";
    public String REPEAT_DTTM = "";
    public String REPEAT_START_DTTM = "";

    public RecurrenceData() {}

    /** Reads the record's fields from one JSON object; missing keys stay empty. */
    public RecurrenceData(JSONObject obj) {
        // A null object arrives when a RECURRENCE_DATA element is not a JSON object; the rule then
        // stays all empty but still takes its place in the list.
        if (obj == null) return;
        // optString turns a numeric value into its text (2 becomes "2") and a JSON null into the
        // text "null".
        REPEAT_ID = obj.optString("REPEAT_ID", "");
        RECURRENCE_TYPE = obj.optString("RECURRENCE_TYPE", "");
        ITRT_VL = obj.optString("ITRT_VL", "");
        DAY_OF_THE_WEEK = obj.optString("DAY_OF_THE_WEEK", "");
        ITRT_CYCL = obj.optString("ITRT_CYCL", "");
        REPEAT_END_DTTM = obj.optString("REPEAT_END_DTTM", "");
        REPEAT_DTTM = obj.optString("REPEAT_DTTM", "");
        REPEAT_START_DTTM = obj.optString("REPEAT_START_DTTM", "");
    }

    /**
     * readString returns null for a field written as null, so a field set to null through a setter
     * comes back as null.
     */
    protected RecurrenceData(Parcel in) {
        REPEAT_ID = in.readString();
        RECURRENCE_TYPE = in.readString();
        ITRT_VL = in.readString();
        DAY_OF_THE_WEEK = in.readString();
        ITRT_CYCL = in.readString();
        REPEAT_END_DTTM = in.readString();
        REPEAT_DTTM = in.readString();
        REPEAT_START_DTTM = in.readString();
    }

    public String getREPEAT_ID() { return REPEAT_ID; }
    public void setREPEAT_ID(String value) { REPEAT_ID = value; }
    public String getRECURRENCE_TYPE() { return RECURRENCE_TYPE; }
    public void setRECURRENCE_TYPE(String value) { RECURRENCE_TYPE = value; }
    public String getITRT_VL() { return ITRT_VL; }
    public void setITRT_VL(String value) { ITRT_VL = value; }
    public String getDAY_OF_THE_WEEK() { return DAY_OF_THE_WEEK; }
    public void setDAY_OF_THE_WEEK(String value) { DAY_OF_THE_WEEK = value; }
    public String getITRT_CYCL() { return ITRT_CYCL; }
    public void setITRT_CYCL(String value) { ITRT_CYCL = value; }
    public String getREPEAT_END_DTTM() { return REPEAT_END_DTTM; }
    public void setREPEAT_END_DTTM(String value) { REPEAT_END_DTTM = value; }
    public String getREPEAT_DTTM() { return REPEAT_DTTM; }
    public void setREPEAT_DTTM(String value) { REPEAT_DTTM = value; }
    public String getREPEAT_START_DTTM() { return REPEAT_START_DTTM; }
    public void setREPEAT_START_DTTM(String value) { REPEAT_START_DTTM = value; }

    /**
     * The write order here is the layout the Parcel constructor reads; a field added to one must
     * go at the same position in the other.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(REPEAT_ID);
        dest.writeString(RECURRENCE_TYPE);
        dest.writeString(ITRT_VL);
        dest.writeString(DAY_OF_THE_WEEK);
        dest.writeString(ITRT_CYCL);
        dest.writeString(REPEAT_END_DTTM);
        dest.writeString(REPEAT_DTTM);
        dest.writeString(REPEAT_START_DTTM);
    }

    /**
     * Returns 0 because nothing in the rule is a file descriptor.
     */
    @Override
    public int describeContents() { return 0; }

    /**
     * ScheduleData's createTypedArrayList uses this to rebuild each rule of its list.
     */
    public static final Creator<RecurrenceData> CREATOR = new Creator<RecurrenceData>() {
        @Override
        public RecurrenceData createFromParcel(Parcel in) { return new RecurrenceData(in); }

        @Override
        public RecurrenceData[] newArray(int size) { return new RecurrenceData[size]; }
    };
}
