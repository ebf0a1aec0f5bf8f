/*
 * Holds one row of the open-project search list in public fields that a list adapter can read. A
 * row is made either empty or from one server project record. The static converter copies ten
 * record values and never touches ITEM_TYPE, so every converted row keeps ITEM_TYPE 1; a header
 * row needs a caller to set ITEM_TYPE to 0 after construction. The Parcel constructor and
 * writeToParcel move the same eleven fields in the same order, so the item can travel in a Bundle
 * or Intent and come back intact.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import com.brilalin.bizplay.collabo.content.openproject.data.ResponseFlowPubPrjR001;

/**
 * One row of the open-project search: a header (ITEM_TYPE 0, TTL holds the count) or a project.
 */
public class OpenProjectItem implements Parcelable {
    /**
     * Defaults to 1, and nothing in this class ever sets another value. A header row therefore
     * depends on the caller changing it through the field or setITEM_TYPE.
     */
    public int ITEM_TYPE = 1;
    /**
     * Every string field starts as an empty string, so an item from the empty constructor has no
     * null strings. The converter and the Parcel constructor can both store null when their source
     * value is null.
     */
    public String COLABO_SRNO = "";
    public String TTL = "";
    public String CNTN = "";
    public String ADMIN_NM = "";
    public String ADMIN_PRFL_PHTG = "";
    public String CNTS_CATG_SRNO = "";
    public String CNTS_CATG_NM = "";
    public String JNNG_ATHZ_YN = "";
    public String JOIN_YN = "";
    public String SENDIENCE_CNT = "";

    /**
     * Leaves every field at its initializer, that is ITEM_TYPE 1 and empty strings; callers fill
     * it through the public fields or the setters.
     */
    public OpenProjectItem() {}

    /** A project row of the open-project search from one PRJ_REC record of FLOW_PUB_PRJ_R001. */
    public static OpenProjectItem convertToOpenProjectItemFromProjectRec(ResponseFlowPubPrjR001.ResponseFlowPubPrjR001Data.PrjRec rec) {
        OpenProjectItem item = new OpenProjectItem();
        // Each record getter result is stored as it is, with no default applied. A null from the
        // record becomes a null field, not the empty string.
        item.COLABO_SRNO = rec.getColaboSrno();
        item.TTL = rec.getTtl();
        item.CNTN = rec.getCntn();
        item.ADMIN_NM = rec.getAdminNm();
        item.ADMIN_PRFL_PHTG = rec.getAdminPrflPhtg();
        item.CNTS_CATG_SRNO = rec.getCntsCatgSrno();
        item.CNTS_CATG_NM = rec.getCntsCatgNm();
        item.JNNG_ATHZ_YN = rec.getJnngAthzYn();
        item.JOIN_YN = rec.getJoinYn();
        item.SENDIENCE_CNT = rec.getSendienceCnt();
        return item;
    }

    /**
     * Reads back in exactly the order writeToParcel writes: the int ITEM_TYPE first, then the ten
     * strings. Values carry no names, so a field added or moved in only one of the two methods
     * shifts every later value into the wrong field.
     */
    protected OpenProjectItem(Parcel in) {
        // Each readValue call is given this loader, which it uses when the stored value's class
        // has to be loaded.
        ClassLoader loader = getClass().getClassLoader();
        ITEM_TYPE = in.readInt();
        // writeValue stores null under its own type tag, so a null written there reads back here
        // as null and replaces the empty default.
        COLABO_SRNO = (String) in.readValue(loader);
        TTL = (String) in.readValue(loader);
        CNTN = (String) in.readValue(loader);
        ADMIN_NM = (String) in.readValue(loader);
        ADMIN_PRFL_PHTG = (String) in.readValue(loader);
        CNTS_CATG_SRNO = (String) in.readValue(loader);
        CNTS_CATG_NM = (String) in.readValue(loader);
        JNNG_ATHZ_YN = (String) in.readValue(loader);
        JOIN_YN = (String) in.readValue(loader);
        SENDIENCE_CNT = (String) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ITEM_TYPE goes first as a raw int. The strings use writeValue, which writes a type tag
        // before each value and so accepts null.
        dest.writeInt(ITEM_TYPE);
        dest.writeValue(COLABO_SRNO);
        dest.writeValue(TTL);
        dest.writeValue(CNTN);
        dest.writeValue(ADMIN_NM);
        dest.writeValue(ADMIN_PRFL_PHTG);
        dest.writeValue(CNTS_CATG_SRNO);
        dest.writeValue(CNTS_CATG_NM);
        dest.writeValue(JNNG_ATHZ_YN);
        dest.writeValue(JOIN_YN);
        dest.writeValue(SENDIENCE_CNT);
    }

    @Override
    public int describeContents() {
        // 0 declares that the flattened data holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this public static CREATOR to rebuild the item from a Parcel. newArray lets
     * the framework allocate typed arrays of the item.
     */
    public static final Creator<OpenProjectItem> CREATOR = new Creator<OpenProjectItem>() {
        @Override
        public OpenProjectItem createFromParcel(Parcel in) {
            return new OpenProjectItem(in);
        }

        @Override
        public OpenProjectItem[] newArray(int size) {
            return new OpenProjectItem[size];
        }
    };

    public int getITEM_TYPE() {
        return ITEM_TYPE;
    }

    public void setITEM_TYPE(int ITEM_TYPE) {
        this.ITEM_TYPE = ITEM_TYPE;
    }

    public String getCOLABO_SRNO() {
        return COLABO_SRNO;
    }

    public void setCOLABO_SRNO(String COLABO_SRNO) {
        this.COLABO_SRNO = COLABO_SRNO;
    }

    public String getTTL() {
        return TTL;
    }

    public void setTTL(String TTL) {
        this.TTL = TTL;
    }

    public String getCNTN() {
        return CNTN;
    }

    public void setCNTN(String CNTN) {
        this.CNTN = CNTN;
    }

    public String getADMIN_NM() {
        return ADMIN_NM;
    }

    public void setADMIN_NM(String ADMIN_NM) {
        this.ADMIN_NM = ADMIN_NM;
    }

    public String getADMIN_PRFL_PHTG() {
        return ADMIN_PRFL_PHTG;
    }

    public void setADMIN_PRFL_PHTG(String ADMIN_PRFL_PHTG) {
        this.ADMIN_PRFL_PHTG = ADMIN_PRFL_PHTG;
    }

    public String getCNTS_CATG_SRNO() {
        return CNTS_CATG_SRNO;
    }

    public void setCNTS_CATG_SRNO(String CNTS_CATG_SRNO) {
        this.CNTS_CATG_SRNO = CNTS_CATG_SRNO;
    }

    public String getCNTS_CATG_NM() {
        return CNTS_CATG_NM;
    }

    public void setCNTS_CATG_NM(String CNTS_CATG_NM) {
        this.CNTS_CATG_NM = CNTS_CATG_NM;
    }

    public String getJNNG_ATHZ_YN() {
        return JNNG_ATHZ_YN;
    }

    public void setJNNG_ATHZ_YN(String JNNG_ATHZ_YN) {
        this.JNNG_ATHZ_YN = JNNG_ATHZ_YN;
    }

    public String getJOIN_YN() {
        return JOIN_YN;
    }

    public void setJOIN_YN(String JOIN_YN) {
        this.JOIN_YN = JOIN_YN;
    }

    public String getSENDIENCE_CNT() {
        return SENDIENCE_CNT;
    }

    public void setSENDIENCE_CNT(String SENDIENCE_CNT) {
        this.SENDIENCE_CNT = SENDIENCE_CNT;
    }

}
