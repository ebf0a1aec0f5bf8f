/*
 * A Dialog subclass used as a controller. The outer instance keeps a weak reference to an
 * activity, and show builds a separate inner CustomProgressDialog with the progress layout and
 * stores it in the dialog field. Repeat show calls return that inner dialog while it is still
 * showing, and dismiss closes it. Both first check that the activity is not finishing or
 * destroyed. The Context and themed constructors leave activityRef null, so show and dismiss
 * return null on those instances; the inner dialog is built with the themed one.
 */
package com.brilalin.bizplay.collabo.comm.ui.customProgress;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.sws.comm.debug.PrintLog;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

public class CustomProgressDialog extends Dialog {

    public WeakReference<Activity> activityRef;
    public CustomProgressDialog dialog;
    public CustomMaterialProgressBar progressBar;
    public Boolean cancelable = true;

    public CustomProgressDialog(Activity context, boolean cancelable) {
        super(context);
        this.activityRef = new WeakReference<>(context);
        this.cancelable = cancelable;
    }

    public CustomProgressDialog(Context context) {
        super(context);
    }

    public CustomProgressDialog(Activity context) {
        super(context);
        this.activityRef = new WeakReference<>(context);
    }

    public CustomProgressDialog(Activity context, int theme) {
        super(context, theme);
    }

    public CustomProgressDialog show(CharSequence message){

        // Returns null instead of showing over an activity that is finishing or destroyed.
        if(activityRef == null || activityRef.get().isFinishing()
                || activityRef.get().isDestroyed())
            return null;

        // Reuses the current inner dialog while it is visible, so repeated calls produce a single
        // dialog.
        if (dialog != null && dialog.isShowing()) {
            return dialog;
        }

        dialog = new CustomProgressDialog(activityRef.get(), R.style.ProgressDialog);

        dialog.setContentView(R.layout.comm_progress_material_view);
        progressBar = dialog.findViewById(R.id.progress1);
        progressBar.setColorSchemeResources(R.color.colorPrimary);
        // Touches outside never cancel, and the back key cancels only when cancelable is true.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);

        if (dialog != null)
            dialog.show();


        return dialog;
    }
    public CustomProgressDialog show(Function0 cancelPress){

        if(activityRef == null || activityRef.get().isFinishing()
                || activityRef.get().isDestroyed())
            return null;

        if (dialog != null && dialog.isShowing()) {
            return dialog;
        }

        dialog = new CustomProgressDialog(activityRef.get(), R.style.ProgressDialog);

        dialog.setContentView(R.layout.comm_progress_material_view);
        progressBar = dialog.findViewById(R.id.progress1);
        progressBar.setColorSchemeResources(R.color.colorPrimary);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        // The key listener runs before the dialog's own back handling, so the callback fires and
        // the dialog cancels even when cancelable is false. Keys other than back pass through.
        dialog.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    cancelPress.invoke();
                    dialog.cancel();
                    return true;
                } else {
                    return false; // Allow other listeners to receive the event
                }
            }
        });

        if (dialog != null)
            dialog.show();

        return dialog;
    }

    public CustomProgressDialog dismiss(CharSequence message){

        if(activityRef == null || activityRef.get().isFinishing()
                || activityRef.get().isDestroyed())
            return null;

        try
        {
            // Dismiss failures are logged rather than thrown. The dialog field is kept, so a later
            // show finds it not showing and builds a new one.
            if (dialog != null) dialog.dismiss();
        }
        catch (Exception e)
        {
            PrintLog.printSingleLog("SG2","CustomProgressDialog dismiss Error : "+e.getMessage());
        }

        return dialog;
    }

    public CustomProgressDialog getDialog()
    {
        return dialog;
    }
}
