/*
 * Holds one vote with its settings and options as public fields, filled from JSON through Gson and
 * carried between screens as a Parcelable. The option list nests ResponseVoteListRec, written with
 * writeTypedList and read back with createTypedArrayList through that class's CREATOR. Parcel
 * order is positional: the constructor and writeToParcel must both list the twenty string fields
 * and then the option list in the same sequence.
 */
package com.brilalin.bizplay.collabo.content.template.vote.dto;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * The vote of a vote post (VOTE_REC). The creator is kept under another field name because a
 * Parcelable class owns the static CREATOR.
 */
public class ResponseVoteRec implements Parcelable {
    /**
     * Every string starts empty, so a record built with the no-argument constructor has no nulls
     * until something sets or reads one.
     */
    public String VOTE_SRNO = "";
    public String COLABO_SRNO = "";
    public String COLABO_COMMT_SRNO = "";
    public String PRWK_BSST_SRNO = "";
    public String TITLE = "";
    public String DESCRIPTION = "";
    public String VOTE_TYPE = "";
    public String CREATED_DATE = "";
    public String EDITOR = "";
    public String EDITED_DATE = "";
    public String DEADLINE = "";
    public String MULTIPLE_YN = "";
    public String ANYONE_YN = "";
    public String ANONYMOUS_YN = "";
    public String PRIVATE_YN = "";
    public String RESULT_OPEN_TYPE = "";
    public String TOTAL_COUNT = "";
    public String FORCED_END_YN = "";
    public String VOTING_YN = "";
    /**
     * Gson reads the JSON key CREATOR into this lower-case field; in the Parcel it comes right
     * after VOTING_YN.
     */
    @SerializedName("CREATOR")
    public String creator = "";
    /**
     * Starts empty, but a Parcel read gives null when null was written, because
     * createTypedArrayList returns null for a list written as null.
     */
    public ArrayList<ResponseVoteListRec> VOTE_LIST_REC = new ArrayList<>();

    /**
     * Starts with every string empty and an empty option list.
     */
    public ResponseVoteRec() {}

    /**
     * Reads twenty strings, then the option list, in writeToParcel's order; one missing or extra
     * read would shift every later field.
     */
    protected ResponseVoteRec(Parcel in) {
        VOTE_SRNO = in.readString();
        COLABO_SRNO = in.readString();
        COLABO_COMMT_SRNO = in.readString();
        PRWK_BSST_SRNO = in.readString();
        TITLE = in.readString();
        DESCRIPTION = in.readString();
        VOTE_TYPE = in.readString();
        CREATED_DATE = in.readString();
        EDITOR = in.readString();
        EDITED_DATE = in.readString();
        DEADLINE = in.readString();
        MULTIPLE_YN = in.readString();
        ANYONE_YN = in.readString();
        ANONYMOUS_YN = in.readString();
        PRIVATE_YN = in.readString();
        RESULT_OPEN_TYPE = in.readString();
        TOTAL_COUNT = in.readString();
        FORCED_END_YN = in.readString();
        VOTING_YN = in.readString();
        creator = in.readString();
        // Needs ResponseVoteListRec.CREATOR to rebuild each option.
        VOTE_LIST_REC = in.createTypedArrayList(ResponseVoteListRec.CREATOR);
    }

    public String getVOTE_SRNO() { return VOTE_SRNO; }
    public void setVOTE_SRNO(String value) { VOTE_SRNO = value; }
    public String getCOLABO_SRNO() { return COLABO_SRNO; }
    public void setCOLABO_SRNO(String value) { COLABO_SRNO = value; }
    public String getCOLABO_COMMT_SRNO() { return COLABO_COMMT_SRNO; }
    public void setCOLABO_COMMT_SRNO(String value) { COLABO_COMMT_SRNO = value; }
    public String getPRWK_BSST_SRNO() { return PRWK_BSST_SRNO; }
    public void setPRWK_BSST_SRNO(String value) { PRWK_BSST_SRNO = value; }
    public String getTITLE() { return TITLE; }
    public void setTITLE(String value) { TITLE = value; }
    public String getDESCRIPTION() { return DESCRIPTION; }
    public void setDESCRIPTION(String value) { DESCRIPTION = value; }
    public String getVOTE_TYPE() { return VOTE_TYPE; }
    public void setVOTE_TYPE(String value) { VOTE_TYPE = value; }
    public String getCREATED_DATE() { return CREATED_DATE; }
    public void setCREATED_DATE(String value) { CREATED_DATE = value; }
    public String getEDITOR() { return EDITOR; }
    public void setEDITOR(String value) { EDITOR = value; }
    public String getEDITED_DATE() { return EDITED_DATE; }
    public void setEDITED_DATE(String value) { EDITED_DATE = value; }
    public String getDEADLINE() { return DEADLINE; }
    public void setDEADLINE(String value) { DEADLINE = value; }
    public String getMULTIPLE_YN() { return MULTIPLE_YN; }
    public void setMULTIPLE_YN(String value) { MULTIPLE_YN = value; }
    public String getANYONE_YN() { return ANYONE_YN; }
    public void setANYONE_YN(String value) { ANYONE_YN = value; }
    public String getANONYMOUS_YN() { return ANONYMOUS_YN; }
    public void setANONYMOUS_YN(String value) { ANONYMOUS_YN = value; }
    public String getPRIVATE_YN() { return PRIVATE_YN; }
    public void setPRIVATE_YN(String value) { PRIVATE_YN = value; }
    public String getRESULT_OPEN_TYPE() { return RESULT_OPEN_TYPE; }
    public void setRESULT_OPEN_TYPE(String value) { RESULT_OPEN_TYPE = value; }
    public String getTOTAL_COUNT() { return TOTAL_COUNT; }
    public void setTOTAL_COUNT(String value) { TOTAL_COUNT = value; }
    public String getFORCED_END_YN() { return FORCED_END_YN; }
    public void setFORCED_END_YN(String value) { FORCED_END_YN = value; }
    public String getVOTING_YN() { return VOTING_YN; }
    public void setVOTING_YN(String value) { VOTING_YN = value; }
    /**
     * These accessors follow the field's lower-case name, not the JSON key, unlike the upper-case
     * accessors around them.
     */
    public String getCreator() { return creator; }
    public void setCreator(String value) { creator = value; }
    /**
     * Returns the field itself, so changes made through it change this record.
     */
    public ArrayList<ResponseVoteListRec> getVOTE_LIST_REC() { return VOTE_LIST_REC; }
    public void setVOTE_LIST_REC(ArrayList<ResponseVoteListRec> value) { VOTE_LIST_REC = value; }

    /**
     * Writes in the constructor's read order: twenty strings, then the options.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(VOTE_SRNO);
        dest.writeString(COLABO_SRNO);
        dest.writeString(COLABO_COMMT_SRNO);
        dest.writeString(PRWK_BSST_SRNO);
        dest.writeString(TITLE);
        dest.writeString(DESCRIPTION);
        dest.writeString(VOTE_TYPE);
        dest.writeString(CREATED_DATE);
        dest.writeString(EDITOR);
        dest.writeString(EDITED_DATE);
        dest.writeString(DEADLINE);
        dest.writeString(MULTIPLE_YN);
        dest.writeString(ANYONE_YN);
        dest.writeString(ANONYMOUS_YN);
        dest.writeString(PRIVATE_YN);
        dest.writeString(RESULT_OPEN_TYPE);
        dest.writeString(TOTAL_COUNT);
        dest.writeString(FORCED_END_YN);
        dest.writeString(VOTING_YN);
        dest.writeString(creator);
        // Each option is written through its own writeToParcel, after all the strings.
        dest.writeTypedList(VOTE_LIST_REC);
    }

    /**
     * Returns 0 because only strings and a list of string records are written.
     */
    @Override
    public int describeContents() { return 0; }

    /**
     * Rebuilds records through the protected Parcel constructor; newArray only allocates an empty
     * array of the given size.
     */
    public static final Creator<ResponseVoteRec> CREATOR = new Creator<ResponseVoteRec>() {
        @Override
        public ResponseVoteRec createFromParcel(Parcel in) { return new ResponseVoteRec(in); }

        @Override
        public ResponseVoteRec[] newArray(int size) { return new ResponseVoteRec[size]; }
    };
}
