/*
 * Parcelable carrier for keypad output: cipher strings, secure data, a raw key, a length, and
 * error and result codes. writeToParcel fixes the field order the CREATOR reader must follow.
 */
package com.quarira.transkey;

import android.os.Parcel;
import android.os.Parcelable;

public class TranskeyResultData implements Parcelable {
	public static final android.os.Parcelable.Creator<TranskeyResultData> CREATOR = new TranskeyResultDataCreator(0);
	public String cipherData;
	public String cipherDataEx;
	public String cipherDataExWithPadding;
	public String cipherDataPBKDF;
	public int dataLength;
	public String dummyData;
	public int error;
	public String errorMessage;
	public int resultCode;
	public String secureData;
	public String secureDataEx;
	public String secureDataWithTimestamp;
	/**
	 * Raw key bytes, written to the parcel as a byte array.
	 */
	public byte secureKey[];

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(cipherData);
		parcel.writeString(cipherDataEx);
		parcel.writeString(cipherDataExWithPadding);
		parcel.writeString(cipherDataPBKDF);
		parcel.writeString(dummyData);
		// Parcel accepts a null byte array here.
		parcel.writeByteArray(secureKey);
		// Ints and strings alternate here, so the reader must keep this exact sequence.
		parcel.writeInt(dataLength);
		parcel.writeString(secureData);
		parcel.writeString(secureDataEx);
		parcel.writeString(secureDataWithTimestamp);
		parcel.writeString(errorMessage);
		parcel.writeInt(error);
		parcel.writeInt(resultCode);
	}
}
