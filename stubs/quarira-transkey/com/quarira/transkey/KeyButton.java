// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey;

import android.content.Context;
import android.widget.ImageView;

/**
 * One key of a keypad: its key code (negative codes are function keys), where it sits (row,
 * column, position, index) and its bounds in the keypad.
 */
public class KeyButton extends ImageView {
    public int keyCode;
    public int keyPosition;
    public int keyIndex;
    public int index;
    public int buttonType;
    public int row;
    public int column;
    public String name = "";
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int centerX;
    public int centerY;

    public KeyButton(Context context, int keyCode) {
        super(context);
        this.keyCode = keyCode;
        this.index = keyCode;
        this.keyIndex = keyCode;
    }

    /** Puts the key at (x, y) with the given size, in the given row and column. */
    public void place(int keyCode, int x, int y, int width, int height, int row, int column, String name) {
        this.keyCode = keyCode;
        this.row = row;
        this.column = column;
        this.keyPosition = column;
        this.name = name;
        this.left = x;
        this.top = y;
        this.right = x + width;
        this.bottom = y + height;
        this.centerX = x + width / 2;
        this.centerY = y + height / 2;
    }

    /** The same as place, under the name the pop-over keypad uses. */
    public void layout(int keyCode, int x, int y, int width, int height, int row, int column, String name) {
        place(keyCode, x, y, width, height, row, column, name);
    }
}
