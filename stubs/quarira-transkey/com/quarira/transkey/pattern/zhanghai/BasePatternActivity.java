// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey.pattern.zhanghai;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarira.transkey.pattern.TransKeyPatternView;

/**
 * Screen of the pattern keypad: a title, the pattern view and a close button over a background.
 * A pattern that is too short is shown as wrong and cleared after a moment.
 */
public abstract class BasePatternActivity extends Activity {
    public static int patternStyle = 0;
    public static final long CLEAR_DELAY_MILLI = 700L;

    public Context mContext;
    public View backgroundView;
    public TextView titleView;
    public TransKeyPatternView patternView;
    public ImageButton closeButton;
    public String title = "";
    public int backgroundColor = Color.WHITE;
    public int titleTextColor = Color.BLACK;
    public int textSize = 18;
    public int animationResId = 0;
    public int minPatternSize = 4;

    private final Runnable clearPatternRunnable = new Runnable() {
        @Override
        public void run() {
            patternView.clearPattern();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        FrameLayout root = new FrameLayout(this);
        backgroundView = root;
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        titleView = new TextView(this);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        column.addView(titleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        patternView = new TransKeyPatternView(this);
        column.addView(patternView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        closeButton = new ImageButton(this);
        closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        column.addView(closeButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(column, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
    }

    /** Back to the plain title, with no pending clear. */
    public void resetStatus() {
        patternView.removeCallbacks(clearPatternRunnable);
        titleView.setText(title);
    }

    public void updateStatus(EventType2 event) {
        if (event == EventType2.PATTERN_TOO_SHORT) {
            patternView.setDisplayMode(DisplayMode.WRONG);
            patternView.removeCallbacks(clearPatternRunnable);
            patternView.postDelayed(clearPatternRunnable, CLEAR_DELAY_MILLI);
        }
    }
}
