/*
 * Shows blocking warning dialogs that close the host activity once confirmed. Each of the three
 * show methods builds a new CustomAlertDialog on the same activity and stores it in the dialog
 * field. It fills the shared checkforgery layout with its own title and message resources, then
 * shows it. The outer instance only acts as a builder and is never shown itself. The confirm
 * button reaches the shown dialog through getDialog, dismisses it and then finishes the activity.
 * Nothing is shown if the activity is null or already finishing.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.brilalin.bizplay.collabo.R;

import core.conf.Conf;

public class CustomAlertDialog extends Dialog {

    /**
     * The dialog that is actually displayed. Every call to isEmulator, isForgery or isRooting
     * replaces it, so getDialog returns the most recent one.
     */
    public CustomAlertDialog dialog;
    /**
     * These point at views inside the inner dialog, not this instance, and are set only after one
     * of the show methods has run.
     */
    public TextView titleView;
    public TextView contentView;

    public Activity activity;

    public CustomAlertDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public void isEmulator(){
        if(!(activity == null || activity.isFinishing())){
            dialog = new CustomAlertDialog(activity);
            dialog.setContentView(R.layout.custom_dialog_checkforgery);
            // The back key and taps outside cannot close the dialog. The confirm button is the
            // only way out, and it finishes the activity.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            TextView confirmBtn = dialog.findViewById(R.id.confirm);
            titleView = dialog.findViewById(R.id.tv_title);
            contentView = dialog.findViewById(R.id.tv_content);

            titleView.setText(R.string.INTRO_A_006);
            contentView.setText(R.string.INTRO_A_007);

            confirmBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing first takes the dialog window down before the activity that owns
                    // it finishes.
                    getDialog(CustomAlertDialog.this).dismiss();
                    activity.finish();
                }
            });

            if(dialog != null) dialog.show();
        }
    }

    public void isForgery() {
        if(!(activity == null || activity.isFinishing())){
            dialog = new CustomAlertDialog(activity);
            dialog.setContentView(R.layout.custom_dialog_checkforgery);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            TextView confirmBtn = dialog.findViewById(R.id.confirm);
            titleView = dialog.findViewById(R.id.tv_title);
            contentView = dialog.findViewById(R.id.tv_content);

            titleView.setText(R.string.INTRO_A_004);
            contentView.setText(R.string.INTRO_A_005);

            confirmBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getDialog(CustomAlertDialog.this).dismiss();
                    activity.finish();
                }
            });

            if(dialog != null) dialog.show();
        }
    }

    public void isRooting(){
        if(!(activity == null || activity.isFinishing())){
            dialog = new CustomAlertDialog(activity);
            dialog.setContentView(R.layout.custom_dialog_checkforgery);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            TextView confirmBtn = dialog.findViewById(R.id.confirm);
            titleView = dialog.findViewById(R.id.tv_title);
            contentView = dialog.findViewById(R.id.tv_content);

            titleView.setText(R.string.INTRO_A_002);
            // INTRO_A_003 is a format string. The app name is substituted into it, looked up from
            // the string resource id that Conf.getAppName() returns.
            contentView.setText(String.format(activity.getString(R.string.INTRO_A_003), activity.getString(Conf.getAppName())));

            confirmBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getDialog(CustomAlertDialog.this).dismiss();
                    activity.finish();
                }
            });

            if(dialog != null) dialog.show();
        }
    }

    /**
     * Static accessor that returns the dialog field of the given instance. The field stays null
     * until a show method has run on that instance.
     */
    public static CustomAlertDialog getDialog(CustomAlertDialog dialog) {
        return dialog.dialog;
    }
}
