// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a TransKeyViewDataParcel back in the order its writeToParcel writes it. */
final class ViewDataParcelCreator implements Parcelable.Creator<TransKeyViewDataParcel> {
    private final int kind;

    ViewDataParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public TransKeyViewDataParcel createFromParcel(Parcel in) {
        TransKeyViewDataParcel o = new TransKeyViewDataParcel();
        boolean[] flag = new boolean[1];
        o.viewId = in.readInt();
        o.rowCount = in.readInt();
        o.padding = in.readInt();
        o.buttonCount = in.readInt();
        o.maskLength = in.readInt();
        o.label = in.readString();
        o.randomKeys = in.createStringArray();
        o.keyOrder = in.readString();
        o.seedBytes = in.createByteArray();
        o.fontSize = in.readInt();
        o.columnCount = in.readInt();
        o.timeoutSeconds = in.readInt();
        in.readBooleanArray(flag);
        o.isLandscape = flag[0];
        in.readBooleanArray(flag);
        o.isVisible = flag[0];
        in.readBooleanArray(flag);
        o.isEnabled = flag[0];
        o.hintText = in.readString();
        o.maskChar = in.readString();
        o.cipherText = in.readString();
        o.marginTop = in.readInt();
        o.minLength = in.readInt();
        o.maxLength = in.readInt();
        o.cursorPosition = in.readInt();
        o.inputLength = in.readInt();
        in.readBooleanArray(flag);
        o.isShuffled = flag[0];
        in.readBooleanArray(flag);
        o.isSecure = flag[0];
        o.prefix = in.readString();
        o.errorText = in.readString();
        in.readBooleanArray(flag);
        o.isNumericOnly = flag[0];
        o.startIndex = in.readInt();
        o.endIndex = in.readInt();
        in.readBooleanArray(flag);
        o.isPasswordMode = flag[0];
        in.readBooleanArray(flag);
        o.isFocused = flag[0];
        in.readBooleanArray(flag);
        o.isDismissable = flag[0];
        o.alphaLevel = in.readInt();
        in.readBooleanArray(flag);
        o.isAnimated = flag[0];
        o.titleText = in.readString();
        in.readBooleanArray(flag);
        o.isSelected = flag[0];
        o.retryCount = in.readInt();
        in.readBooleanArray(flag);
        o.isMultiline = flag[0];
        in.readBooleanArray(flag);
        o.isClickable = flag[0];
        in.readBooleanArray(flag);
        o.isPressed = flag[0];
        in.readBooleanArray(flag);
        o.isChecked = flag[0];
        o.gapSize = in.readInt();
        o.colorIndex = in.readInt();
        in.readBooleanArray(flag);
        o.isDirty = flag[0];
        in.readBooleanArray(flag);
        o.isBordered = flag[0];
        return o;
    }

    @Override
    public TransKeyViewDataParcel[] newArray(int size) {
        return new TransKeyViewDataParcel[size];
    }
}
