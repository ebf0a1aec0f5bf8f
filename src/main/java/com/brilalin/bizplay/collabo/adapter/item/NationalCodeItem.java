/*
 * Holds one country's code, name and telephone code, and parcels the three strings in a fixed
 * order. It also turns a server record set into a list of items by walking the set's rows from the
 * first row to the end.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_NTNL_R001_REC;
import com.brilalin.sws.comm.debug.PrintLog;

/**
 * One country with its telephone code.
 */
public class NationalCodeItem implements Parcelable {
    public String NTNL_CD = "";
    public String NTNL_NM = "";
    public String NTNL_TLPH_CD = "";

    public NationalCodeItem() {}

    /**
     * Reads NTNL_CD, NTNL_NM and NTNL_TLPH_CD in the same order that writeToParcel writes them.
     */
    protected NationalCodeItem(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        NTNL_CD = (String) in.readValue(loader);
        NTNL_NM = (String) in.readValue(loader);
        NTNL_TLPH_CD = (String) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(NTNL_CD);
        dest.writeValue(NTNL_NM);
        dest.writeValue(NTNL_TLPH_CD);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NationalCodeItem> CREATOR = new Creator<NationalCodeItem>() {
        @Override
        public NationalCodeItem createFromParcel(Parcel in) {
            return new NationalCodeItem(in);
        }

        @Override
        public NationalCodeItem[] newArray(int size) {
            return new NationalCodeItem[size];
        }
    };

    public String getNTNL_CD() {
        return NTNL_CD;
    }

    public void setNTNL_CD(String NTNL_CD) {
        this.NTNL_CD = NTNL_CD;
    }

    public String getNTNL_NM() {
        return NTNL_NM;
    }

    public void setNTNL_NM(String NTNL_NM) {
        this.NTNL_NM = NTNL_NM;
    }

    public String getNTNL_TLPH_CD() {
        return NTNL_TLPH_CD;
    }

    public void setNTNL_TLPH_CD(String NTNL_TLPH_CD) {
        this.NTNL_TLPH_CD = NTNL_TLPH_CD;
    }

    /** One item per row of the COLABO2_NTNL_R001 country records. */
    public ArrayList<NationalCodeItem> convertToListFromTX_COLABO2_NTNL_R001_REC(TX_COLABO2_NTNL_R001_REC rec) {
        // This is an instance method that never reads this, so any item, even an empty one, can be
        // used to call it.
        ArrayList<NationalCodeItem> list = new ArrayList<>();
        // A null rec, or a failure on any row, is only logged, and the list built so far is
        // returned. With a null rec that is an empty list; a failure on the third row returns the
        // first two items.
        try {
            // Rewinds the cursor first, so rows already passed by earlier reads are still
            // included.
            rec.moveFirst();
            while (!rec.isEOR()) {
                NationalCodeItem item = new NationalCodeItem();
                item.NTNL_CD = rec.getString("NTNL_CD");
                item.NTNL_NM = rec.getString("NTNL_NM");
                item.NTNL_TLPH_CD = rec.getString("NTNL_TLPH_CD");
                list.add(item);
                // Advancing at the end of each pass is what lets isEOR become true; without it the
                // same row would be added forever.
                rec.moveNext();
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
        return list;
    }
}
