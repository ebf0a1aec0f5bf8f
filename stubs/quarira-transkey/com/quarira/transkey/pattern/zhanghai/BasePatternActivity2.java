// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey.pattern.zhanghai;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarira.transkey.pattern.TransKeyPatternView2;

/**
 * Second style of the pattern keypad screen: a title, the pattern view and a cancel button over a
 * background. An invalid pattern is shown as wrong and cleared after clearDelayMilli.
 */
public abstract class BasePatternActivity2 extends Activity {
    public static int clearDelayMilli = 700;

    public Context context;
    public View backgroundView;
    public TextView titleView;
    public TransKeyPatternView2 patternView;
    public Button cancelButton;
    public String titleText = "";
    public String hintText = "";
    public String altText = "";
    public int textColor = Color.BLACK;
    public int animationResId = 0;
    public int minCellCount = 4;

    private final Runnable clearPatternRunnable = new Runnable() {
        @Override
        public void run() {
            patternView.clearPattern();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        FrameLayout root = new FrameLayout(this);
        backgroundView = root;
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        titleView = new TextView(this);
        titleView.setGravity(Gravity.CENTER);
        column.addView(titleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        patternView = new TransKeyPatternView2(this);
        column.addView(patternView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        cancelButton = new Button(this);
        cancelButton.setText(android.R.string.cancel);
        column.addView(cancelButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(column, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
    }

    /** Clears the drawn pattern and any pending clear, back to the plain title. */
    public void clearPattern() {
        patternView.removeCallbacks(clearPatternRunnable);
        patternView.clearPattern();
        titleView.setText(titleText);
    }

    public void showError(ErrorType error) {
        if (error == ErrorType.INVALID) {
            patternView.setDisplayMode(DisplayMode.WRONG);
            patternView.removeCallbacks(clearPatternRunnable);
            patternView.postDelayed(clearPatternRunnable, clearDelayMilli);
        }
    }
}
