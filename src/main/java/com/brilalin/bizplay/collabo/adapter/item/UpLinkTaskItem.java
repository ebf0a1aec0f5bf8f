/*
 * Holds the parent task that a sub-task links up to (project and post serials, task serial, name
 * and status) as five strings that start as "". It moves between screens as a Parcel: the
 * constructor reads the five values in the order writeToParcel writes them, so both sides must
 * change together.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * The parent task a sub-task post links up to.
 */
public class UpLinkTaskItem implements Parcelable {
    public String COLABO_SRNO = "";
    public String COLABO_COMMT_SRNO = "";
    public String TASK_SRNO = "";
    public String TASK_NM = "";
    public String STTS = "";

    public UpLinkTaskItem() {}

    /**
     * Each value is read back with readValue, so a null written for any field comes back as null
     * and the "" default does not hold after a round trip.
     */
    protected UpLinkTaskItem(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        COLABO_SRNO = (String) in.readValue(loader);
        COLABO_COMMT_SRNO = (String) in.readValue(loader);
        TASK_SRNO = (String) in.readValue(loader);
        TASK_NM = (String) in.readValue(loader);
        STTS = (String) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor; writeValue's type tag is what lets nulls pass
        // through.
        dest.writeValue(COLABO_SRNO);
        dest.writeValue(COLABO_COMMT_SRNO);
        dest.writeValue(TASK_SRNO);
        dest.writeValue(TASK_NM);
        dest.writeValue(STTS);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this field up by name to rebuild the item from a Parcel.
     */
    public static final Creator<UpLinkTaskItem> CREATOR = new Creator<UpLinkTaskItem>() {
        @Override
        public UpLinkTaskItem createFromParcel(Parcel in) {
            return new UpLinkTaskItem(in);
        }

        @Override
        public UpLinkTaskItem[] newArray(int size) {
            return new UpLinkTaskItem[size];
        }
    };

    public String getCOLABO_SRNO() {
        return COLABO_SRNO;
    }

    public void setCOLABO_SRNO(String COLABO_SRNO) {
        this.COLABO_SRNO = COLABO_SRNO;
    }

    public String getCOLABO_COMMT_SRNO() {
        return COLABO_COMMT_SRNO;
    }

    public void setCOLABO_COMMT_SRNO(String COLABO_COMMT_SRNO) {
        this.COLABO_COMMT_SRNO = COLABO_COMMT_SRNO;
    }

    public String getTASK_SRNO() {
        return TASK_SRNO;
    }

    public void setTASK_SRNO(String TASK_SRNO) {
        this.TASK_SRNO = TASK_SRNO;
    }

    public String getTASK_NM() {
        return TASK_NM;
    }

    public void setTASK_NM(String TASK_NM) {
        this.TASK_NM = TASK_NM;
    }

    public String getSTTS() {
        return STTS;
    }

    public void setSTTS(String STTS) {
        this.STTS = STTS;
    }

}
