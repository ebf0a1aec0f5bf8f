/*
 * Fits text into at most two lines of the given pixel width, measured with the TextView's paint,
 * and adds an ellipsis if text is left over.
 */
package com.brilalin.bizplay.collabo.comm.util;

import android.graphics.Paint;
import android.widget.TextView;

public final class CharacterWrapUtils {

    public static Paint paint;

    public static String shrinkWithWordUnit(TextView tv, String text, float width) {

        Paint paint = tv.getPaint();
        int maxLine = 2;
        int i_max_width = (int) width;
        String endWordStr = "...";

        String rstString = text;
        String shrinkString = "";
        int count = 0;

        // 너비에 맞춰 최대 maxLine 줄까지 자름
        while(true){
            // breakText returns how many leading characters fit in the width; that prefix becomes
            // one line and the loop goes on with the rest.
            int indexNoRead = paint.breakText(text,true, i_max_width, null);
            shrinkString = (count == 0 ? "" : shrinkString + "\n") + text.substring(0, indexNoRead);
            text = text.substring(indexNoRead);
            count++;

            if(count == maxLine || text.length() == 0) {
                rstString = shrinkString;
                break;
            }
        }

        // 남은 글자가 있으면 끝을 자르고 말줄임표를 붙임
        if(text.length() >0){
            // On overflow the last two kept characters are dropped before the three dots are
            // added.
            rstString = rstString.substring(0, rstString.length()-2);
            rstString += endWordStr;
        }

        return rstString;
    }

}
