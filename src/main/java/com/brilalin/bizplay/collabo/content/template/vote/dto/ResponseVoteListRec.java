/*
 * Carries one vote option as public string fields and passes it between Android components as a
 * Parcelable. The Parcel constructor reads the fields in exactly the order writeToParcel writes
 * them, so adding, removing or reordering a field must change both together. Fields start as empty
 * strings, but a Parcel read returns null where null was written.
 */
package com.brilalin.bizplay.collabo.content.template.vote.dto;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/** One option of a vote record (VOTE_LIST_REC), as the post list returns it. */
public class ResponseVoteListRec implements Parcelable {
    public String VOTE_SRNO = "";
    public String VOTE_LIST_SRNO = "";
    public String CONTENTS = "";
    public String IMAGE = "";
    public String COUNT = "";
    public String OPTP_SQNC = "";
    public String CHECKED_YN = "";


    /**
     * Starts every field as an empty string.
     */
    public ResponseVoteListRec() {}

    /**
     * Seven strings read positionally; a mismatch with writeToParcel would shift each later field
     * into the wrong property.
     */
    protected ResponseVoteListRec(Parcel in) {
        VOTE_SRNO = in.readString();
        VOTE_LIST_SRNO = in.readString();
        CONTENTS = in.readString();
        IMAGE = in.readString();
        COUNT = in.readString();
        OPTP_SQNC = in.readString();
        CHECKED_YN = in.readString();

    }

    public String getVOTE_SRNO() { return VOTE_SRNO; }
    public void setVOTE_SRNO(String value) { VOTE_SRNO = value; }
    public String getVOTE_LIST_SRNO() { return VOTE_LIST_SRNO; }
    public void setVOTE_LIST_SRNO(String value) { VOTE_LIST_SRNO = value; }
    public String getCONTENTS() { return CONTENTS; }
    public void setCONTENTS(String value) { CONTENTS = value; }
    public String getIMAGE() { return IMAGE; }
    public void setIMAGE(String value) { IMAGE = value; }
    public String getCOUNT() { return COUNT; }
    public void setCOUNT(String value) { COUNT = value; }
    public String getOPTP_SQNC() { return OPTP_SQNC; }
    public void setOPTP_SQNC(String value) { OPTP_SQNC = value; }
    public String getCHECKED_YN() { return CHECKED_YN; }
    public void setCHECKED_YN(String value) { CHECKED_YN = value; }


    /**
     * Writes the same seven fields in the order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(VOTE_SRNO);
        dest.writeString(VOTE_LIST_SRNO);
        dest.writeString(CONTENTS);
        dest.writeString(IMAGE);
        dest.writeString(COUNT);
        dest.writeString(OPTP_SQNC);
        dest.writeString(CHECKED_YN);

    }

    @Override
    public int describeContents() { return 0; }

    /**
     * Android finds this static field by name to rebuild instances; newArray only allocates an
     * empty array of the given size.
     */
    public static final Creator<ResponseVoteListRec> CREATOR = new Creator<ResponseVoteListRec>() {
        @Override
        public ResponseVoteListRec createFromParcel(Parcel in) { return new ResponseVoteListRec(in); }

        @Override
        public ResponseVoteListRec[] newArray(int size) { return new ResponseVoteListRec[size]; }
    };
}
