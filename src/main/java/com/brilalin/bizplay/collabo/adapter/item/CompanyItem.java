/*
 * Holds one company's code and name and sends them through a Parcel as two strings. The parcel
 * constructor must read them in the same order that writeToParcel writes them.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * One company (team) of the user.
 */
public class CompanyItem implements Parcelable {
    public String CPN_CODE = "";
    public String CPN_NAME = "";

    public CompanyItem() {}

    /**
     * CPN_CODE is read first and CPN_NAME second, so swapping the order on only one side would put
     * the name into the code field. A null written here comes back as null, not "".
     */
    protected CompanyItem(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        CPN_CODE = (String) in.readValue(loader);
        CPN_NAME = (String) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(CPN_CODE);
        dest.writeValue(CPN_NAME);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CompanyItem> CREATOR = new Creator<CompanyItem>() {
        @Override
        public CompanyItem createFromParcel(Parcel in) {
            return new CompanyItem(in);
        }

        @Override
        public CompanyItem[] newArray(int size) {
            return new CompanyItem[size];
        }
    };

    public String getCPN_CODE() {
        return CPN_CODE;
    }

    public void setCPN_CODE(String CPN_CODE) {
        this.CPN_CODE = CPN_CODE;
    }

    public String getCPN_NAME() {
        return CPN_NAME;
    }

    public void setCPN_NAME(String CPN_NAME) {
        this.CPN_NAME = CPN_NAME;
    }

}
