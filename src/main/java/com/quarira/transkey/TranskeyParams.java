/*
 * Parcelable bag of keypad options passed between components. The constructor sets defaults:
 * keypad type 5, maximum length 16, all flags off and all strings null. writeToParcel writes every
 * field in a fixed order, which forms the wire format; the reader behind CREATOR must read them
 * back in that same order.
 */
package com.quarira.transkey;

import android.os.Parcel;
import android.os.Parcelable;

public class TranskeyParams implements Parcelable {
	/**
	 * Android finds the unparceling factory through this public static final field named CREATOR.
	 */
	public static final android.os.Parcelable.Creator<TranskeyParams> CREATOR = new TranskeyParamsCreator(0);
	public boolean disableSpace;
	public boolean disableSymbol;
	public String disableSymbolMessage;
	public String hint;
	public int cancelBtnOption;
	public int completeBtnOption;
	public int inputMaxLength;
	public int inputMinLength;
	public String maxLengthMessage;
	public String minLengthMessage;
	public String nameLabel;
	public String popupTitle;
	public boolean useAutoFocusing;
	public boolean useLandscapeScale;
	public boolean useNavibar;
	public int inputType;
	public boolean useRandomNumpad;
	public int inputPlainVisibleLength;
	public int keypadType;

	public TranskeyParams() {
		keypadType = 5;
		inputType = 0;
		inputMaxLength = 16;
		inputMinLength = 0;
		disableSymbol = false;
		disableSpace = false;
		cancelBtnOption = 0;
		completeBtnOption = 0;
		useRandomNumpad = false;
		useAutoFocusing = false;
		useLandscapeScale = false;
		useNavibar = false;
		inputPlainVisibleLength = 0;
	}

	/**
	 * Zero means the parcel holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		// This write order is the format; reordering or inserting a field breaks the reader unless
		// both change together.
		parcel.writeInt(keypadType);
		parcel.writeInt(inputType);
		parcel.writeString(nameLabel);
		parcel.writeInt(inputMaxLength);
		parcel.writeInt(inputMinLength);
		// Each boolean travels as a one-element boolean array, so the reader must read an array of
		// length one for each.
		boolean aflag[] = new boolean[1];
		aflag[0] = disableSymbol;
		parcel.writeBooleanArray(aflag);
		boolean aflag1[] = new boolean[1];
		aflag1[0] = disableSpace;
		parcel.writeBooleanArray(aflag1);
		// Null strings are allowed here; Parcel writes a null marker for them.
		parcel.writeString(disableSymbolMessage);
		parcel.writeString(hint);
		parcel.writeString(maxLengthMessage);
		parcel.writeString(minLengthMessage);
		parcel.writeInt(cancelBtnOption);
		parcel.writeInt(completeBtnOption);
		parcel.writeString(popupTitle);
		boolean aflag2[] = new boolean[1];
		aflag2[0] = useRandomNumpad;
		parcel.writeBooleanArray(aflag2);
		boolean aflag3[] = new boolean[1];
		aflag3[0] = useAutoFocusing;
		parcel.writeBooleanArray(aflag3);
		boolean aflag4[] = new boolean[1];
		aflag4[0] = useLandscapeScale;
		parcel.writeBooleanArray(aflag4);
		boolean aflag5[] = new boolean[1];
		aflag5[0] = useNavibar;
		parcel.writeBooleanArray(aflag5);
		// New fields are safest appended after this last write, with the matching read added at
		// the end.
		parcel.writeInt(inputPlainVisibleLength);
	}
}
