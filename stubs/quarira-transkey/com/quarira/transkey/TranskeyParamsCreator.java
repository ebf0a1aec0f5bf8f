// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a TranskeyParams back in the order its writeToParcel writes it. */
final class TranskeyParamsCreator implements Parcelable.Creator<TranskeyParams> {
    private final int kind;

    TranskeyParamsCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public TranskeyParams createFromParcel(Parcel in) {
        TranskeyParams o = new TranskeyParams();
        boolean[] flag = new boolean[1];
        o.keypadType = in.readInt();
        o.inputType = in.readInt();
        o.nameLabel = in.readString();
        o.inputMaxLength = in.readInt();
        o.inputMinLength = in.readInt();
        in.readBooleanArray(flag);
        o.disableSymbol = flag[0];
        in.readBooleanArray(flag);
        o.disableSpace = flag[0];
        o.disableSymbolMessage = in.readString();
        o.hint = in.readString();
        o.maxLengthMessage = in.readString();
        o.minLengthMessage = in.readString();
        o.cancelBtnOption = in.readInt();
        o.completeBtnOption = in.readInt();
        o.popupTitle = in.readString();
        in.readBooleanArray(flag);
        o.useRandomNumpad = flag[0];
        in.readBooleanArray(flag);
        o.useAutoFocusing = flag[0];
        in.readBooleanArray(flag);
        o.useLandscapeScale = flag[0];
        in.readBooleanArray(flag);
        o.useNavibar = flag[0];
        o.inputPlainVisibleLength = in.readInt();
        return o;
    }

    @Override
    public TranskeyParams[] newArray(int size) {
        return new TranskeyParams[size];
    }
}
