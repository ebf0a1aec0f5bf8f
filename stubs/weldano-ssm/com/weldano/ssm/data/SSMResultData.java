// Stand-in for the SSM (MDM agent) client SDK, which no registry serves; written from the project's callers.
package com.weldano.ssm.data;

import android.os.Parcel;
import android.os.Parcelable;

/** The result of one SSM call, handed to the listeners by key. */
public class SSMResultData implements Parcelable {
    private final String key;
    private final Object value;

    public SSMResultData(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    protected SSMResultData(Parcel in) {
        this.key = in.readString();
        this.value = in.readValue(SSMResultData.class.getClassLoader());
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeValue(value);
    }

    public static final Creator<SSMResultData> CREATOR = new Creator<SSMResultData>() {
        @Override
        public SSMResultData createFromParcel(Parcel in) {
            return new SSMResultData(in);
        }

        @Override
        public SSMResultData[] newArray(int size) {
            return new SSMResultData[size];
        }
    };
}
