// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey;

import android.app.Activity;
import android.os.Bundle;

/**
 * The full-screen secure keypad that callers start for a result (extras "mTK_..."). Its key
 * tables hold the SDK's hidden key codes, which are not part of this build, and the keypad's
 * licence cannot be verified here, so the activity refuses: it ends at once with
 * RESULT_CANCELED and no cipher data.
 */
public class TransKeyActivity extends Activity {
    public static final int[] keyTable4 = new int[0];
    public static final int[] keyTable5 = new int[0];
    public static final int[] keyTable6 = new int[0];
    public static final int[] keyTable7 = new int[0];
    public static final int[] keyTable8 = new int[0];
    public static final int[] keyTable9 = new int[0];
    public static final int[] keyCodesType4 = new int[0];
    public static final int[] keyCodesType5 = new int[0];
    public static final int[] keyCodesType6 = new int[0];
    public static final int[] keyCodesType7 = new int[0];
    public static final int[] keyCodesType8 = new int[0];
    public static final int[] keyCodesType9 = new int[0];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
