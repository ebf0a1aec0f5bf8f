// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a TranskeyResultData back in the order its writeToParcel writes it. */
final class TranskeyResultDataCreator implements Parcelable.Creator<TranskeyResultData> {
    private final int kind;

    TranskeyResultDataCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public TranskeyResultData createFromParcel(Parcel in) {
        TranskeyResultData o = new TranskeyResultData();
        boolean[] flag = new boolean[1];
        o.cipherData = in.readString();
        o.cipherDataEx = in.readString();
        o.cipherDataExWithPadding = in.readString();
        o.cipherDataPBKDF = in.readString();
        o.dummyData = in.readString();
        o.secureKey = in.createByteArray();
        o.dataLength = in.readInt();
        o.secureData = in.readString();
        o.secureDataEx = in.readString();
        o.secureDataWithTimestamp = in.readString();
        o.errorMessage = in.readString();
        o.error = in.readInt();
        o.resultCode = in.readInt();
        return o;
    }

    @Override
    public TranskeyResultData[] newArray(int size) {
        return new TranskeyResultData[size];
    }
}
