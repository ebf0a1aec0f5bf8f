/*
 * Shows a one-button dialog: showContentDialog sets the content and the positive-button text on
 * the given builder, then shows it. The other five methods only forward their arguments to
 * showContentDialog unchanged, so all six behave the same way.
 */
package com.ui.screen.routine;

import com.afollestad.materialdialogs.MaterialDialog;

public final class DialogUtil {
    public static void showContentDialog(MaterialDialog.Builder builder, int general_have_to_i_agree, int routine_info_dialog_positive) {
        // The builder's content and positiveText calls return the same builder, which lets the
        // chain end in show(); the library builds and displays the dialog there. These int
        // overloads read both arguments as string resource ids.
        builder.content(general_have_to_i_agree).positiveText(routine_info_dialog_positive).show();
    }

    // The callers use these other names for the same one-button dialog.
    public static void showMessageDialog(MaterialDialog.Builder builder, int content, int positive) {
        showContentDialog(builder, content, positive);
    }

    public static void showAlertDialog(MaterialDialog.Builder builder, int content, int positive) {
        showContentDialog(builder, content, positive);
    }

    public static void showDialog(MaterialDialog.Builder builder, int content, int positive) {
        showContentDialog(builder, content, positive);
    }

    public static void showAlert(MaterialDialog.Builder builder, int content, int positive) {
        showContentDialog(builder, content, positive);
    }

    public static void showMessage(MaterialDialog.Builder builder, int content, int positive) {
        showContentDialog(builder, content, positive);
    }
}
