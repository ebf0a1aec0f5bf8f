/*
 * Carries one attached image's data as a mutable record that Android can pass between components
 * through a Parcel. writeToParcel writes the twelve fields in declaration order with writeValue.
 * The protected constructor, reached through CREATOR, reads them back in exactly that order, so
 * the two lists must always change together. Fields are public and also have plain getters and
 * setters that neither check nor convert values.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * One attached image of a post or reply as the server sends it.
 */
public class AttachImageFileItem implements Parcelable {
    /**
     * Every string field starts as an empty string, so a freshly built item returns no nulls. Only
     * a setter, direct assignment or a parcel carrying a null can put null here.
     */
    public String ATCH_SRNO = "";
    public String ATCH_URL = "";
    public String FILE_NAME = "";
    public String FILE_SIZE = "";
    public String THUM_IMG_PATH = "";
    public String OTPT_SQNC = "";
    public String EXPRY_YN = "";
    public String RAND_KEY = "";
    public String STTS = "";
    /**
     * The only non-string field. It is written as a boxed Boolean and unboxed when read back.
     */
    public boolean WECLOUD_YN = false;
    public String USE_INTT_ID = "";
    public String RGSR_ID = "";

    public AttachImageFileItem() {}

    protected AttachImageFileItem(Parcel in) {
        // The same loader is handed to every readValue call. The values here are strings and one
        // Boolean, which readValue rebuilds from their own type tags.
        ClassLoader loader = getClass().getClassLoader();
        ATCH_SRNO = (String) in.readValue(loader);
        ATCH_URL = (String) in.readValue(loader);
        FILE_NAME = (String) in.readValue(loader);
        FILE_SIZE = (String) in.readValue(loader);
        THUM_IMG_PATH = (String) in.readValue(loader);
        OTPT_SQNC = (String) in.readValue(loader);
        EXPRY_YN = (String) in.readValue(loader);
        RAND_KEY = (String) in.readValue(loader);
        STTS = (String) in.readValue(loader);
        // The cast unboxes the Boolean written in the tenth slot. If the reads drift out of step
        // with the writes, a String lands here and the cast throws ClassCastException.
        WECLOUD_YN = (Boolean) in.readValue(loader);
        USE_INTT_ID = (String) in.readValue(loader);
        RGSR_ID = (String) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag before each value, so a null string is written as a null
        // marker and comes back null rather than "".
        dest.writeValue(ATCH_SRNO);
        dest.writeValue(ATCH_URL);
        dest.writeValue(FILE_NAME);
        dest.writeValue(FILE_SIZE);
        dest.writeValue(THUM_IMG_PATH);
        dest.writeValue(OTPT_SQNC);
        dest.writeValue(EXPRY_YN);
        dest.writeValue(RAND_KEY);
        dest.writeValue(STTS);
        dest.writeValue(WECLOUD_YN);
        dest.writeValue(USE_INTT_ID);
        dest.writeValue(RGSR_ID);
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks this static field up by name to rebuild items from a parcel. newArray only
     * allocates, leaving every slot null.
     */
    public static final Creator<AttachImageFileItem> CREATOR = new Creator<AttachImageFileItem>() {
        @Override
        public AttachImageFileItem createFromParcel(Parcel in) {
            return new AttachImageFileItem(in);
        }

        @Override
        public AttachImageFileItem[] newArray(int size) {
            return new AttachImageFileItem[size];
        }
    };

    public String getATCH_SRNO() {
        return ATCH_SRNO;
    }

    public void setATCH_SRNO(String ATCH_SRNO) {
        this.ATCH_SRNO = ATCH_SRNO;
    }

    public String getATCH_URL() {
        return ATCH_URL;
    }

    public void setATCH_URL(String ATCH_URL) {
        this.ATCH_URL = ATCH_URL;
    }

    public String getFILE_NAME() {
        return FILE_NAME;
    }

    public void setFILE_NAME(String FILE_NAME) {
        this.FILE_NAME = FILE_NAME;
    }

    public String getFILE_SIZE() {
        return FILE_SIZE;
    }

    public void setFILE_SIZE(String FILE_SIZE) {
        this.FILE_SIZE = FILE_SIZE;
    }

    public String getTHUM_IMG_PATH() {
        return THUM_IMG_PATH;
    }

    public void setTHUM_IMG_PATH(String THUM_IMG_PATH) {
        this.THUM_IMG_PATH = THUM_IMG_PATH;
    }

    public String getOTPT_SQNC() {
        return OTPT_SQNC;
    }

    public void setOTPT_SQNC(String OTPT_SQNC) {
        this.OTPT_SQNC = OTPT_SQNC;
    }

    public String getEXPRY_YN() {
        return EXPRY_YN;
    }

    public void setEXPRY_YN(String EXPRY_YN) {
        this.EXPRY_YN = EXPRY_YN;
    }

    public String getRAND_KEY() {
        return RAND_KEY;
    }

    public void setRAND_KEY(String RAND_KEY) {
        this.RAND_KEY = RAND_KEY;
    }

    public String getSTTS() {
        return STTS;
    }

    public void setSTTS(String STTS) {
        this.STTS = STTS;
    }


    /**
     * Unlike the string getters, this returns a primitive and can never be null.
     */
    public boolean getWECLOUD_YN() {
        return WECLOUD_YN;
    }

    public void setWECLOUD_YN(boolean WECLOUD_YN) {
        this.WECLOUD_YN = WECLOUD_YN;
    }

    public String getUSE_INTT_ID() {
        return USE_INTT_ID;
    }

    public void setUSE_INTT_ID(String USE_INTT_ID) {
        this.USE_INTT_ID = USE_INTT_ID;
    }

    public String getRGSR_ID() {
        return RGSR_ID;
    }

    public void setRGSR_ID(String RGSR_ID) {
        this.RGSR_ID = RGSR_ID;
    }
}
