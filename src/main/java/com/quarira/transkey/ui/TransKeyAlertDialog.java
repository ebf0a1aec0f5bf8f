/*
 * Builds alert dialogs in the platform Material Light dialog theme by wrapping the caller's
 * context before handing it to the builder.
 */
package com.quarira.transkey.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.view.ContextThemeWrapper;

@SuppressLint("NewApi")
public class TransKeyAlertDialog extends AlertDialog.Builder {

    public TransKeyAlertDialog(Context context) {
        super(new ContextThemeWrapper(context, android.R.style.Theme_Material_Light_Dialog));
    }
}
