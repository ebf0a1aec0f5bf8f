/*
 * Holds six string fields for one project row, filled either from a response record or from a
 * Parcel. convertToFLOW_JOIN_REQ_ROO2_RES_INVT_REC walks the record from its first row to its end
 * and appends one item per row. The Parcel constructor and writeToParcel read and write the same
 * six fields in the same order, and the two must stay matched. Fields start as empty strings but
 * end up holding whatever getString or readString returns.
 */
package com.brilalin.bizplay.collabo.invitation.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_JOIN_REQ_R002_RES_INVT_REC;

import org.json.JSONException;

import java.util.ArrayList;

/**
 * One project whose join request waits for the user's approval (a row of FLOW_JOIN_REQ_R002's
 * INVT_REC); passed to InvitationActivity as the "APPROVAL_ITEM" extra.
 */
public class ApprovalItem implements Parcelable {
    /**
     * These empty defaults last only when the no-argument constructor is used; both conversions
     * overwrite every field.
     */
    private String COLABO_SRNO = "";
    private String TTL = "";
    private String CNTN = "";
    private String ADMIN_NM = "";
    private String ADMIN_PRFL_PHTG = "";
    private String SENDIENCE_CNT = "";

    public ApprovalItem() {}

    /** Appends one item per row of the record to the given list. */
    public static void convertToFLOW_JOIN_REQ_ROO2_RES_INVT_REC(ArrayList<ApprovalItem> items,
                                                               TX_FLOW_JOIN_REQ_R002_RES_INVT_REC rec) throws JSONException {
        // Rewinds first, so every row is read whatever the cursor's earlier position. An empty
        // record adds nothing. If a JSONException stops the loop, the items appended before it
        // stay in the list.
        rec.moveFirst();
        while (!rec.isEOR()) {
            ApprovalItem item = new ApprovalItem();
            item.COLABO_SRNO = rec.getString("COLABO_SRNO");
            item.TTL = rec.getString("TTL");
            item.CNTN = rec.getString("CNTN");
            item.ADMIN_NM = rec.getString("ADMIN_NM");
            item.ADMIN_PRFL_PHTG = rec.getString("ADMIN_PRFL_PHTG");
            item.SENDIENCE_CNT = rec.getString("SENDIENCE_CNT");
            items.add(item);
            // The loop's only advance; without it, the same row would be added forever.
            rec.moveNext();
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes; swapping two lines would put values into
     * the wrong fields.
     */
    protected ApprovalItem(Parcel in) {
        COLABO_SRNO = in.readString();
        TTL = in.readString();
        CNTN = in.readString();
        ADMIN_NM = in.readString();
        ADMIN_PRFL_PHTG = in.readString();
        SENDIENCE_CNT = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(COLABO_SRNO);
        dest.writeString(TTL);
        dest.writeString(CNTN);
        dest.writeString(ADMIN_NM);
        dest.writeString(ADMIN_PRFL_PHTG);
        dest.writeString(SENDIENCE_CNT);
    }

    @Override
    public int describeContents() {
        // 0 because the contents hold no file descriptors.
        return 0;
    }

    /**
     * Lets Android rebuild single items and arrays of them from a Parcel, as Parcelable requires.
     */
    public static final Creator<ApprovalItem> CREATOR = new Creator<ApprovalItem>() {
        @Override
        public ApprovalItem createFromParcel(Parcel in) {
            return new ApprovalItem(in);
        }

        @Override
        public ApprovalItem[] newArray(int size) {
            return new ApprovalItem[size];
        }
    };

    public String getCOLABO_SRNO() { return COLABO_SRNO; }

    public String getTTL() { return TTL; }

    public String getCNTN() { return CNTN; }

    public String getADMIN_NM() { return ADMIN_NM; }

    public String getADMIN_PRFL_PHTG() { return ADMIN_PRFL_PHTG; }

    public String getSENDIENCE_CNT() { return SENDIENCE_CNT; }
}
