/*
 * MaterialDialog button callback that passes the dialog and the pressed DialogAction straight to
 * TaskAiFilterFragment.moveToHomeOnConfirm, which decides what happens; the int constructor
 * ignores its value.
 */
package com.ui.screen.task.ai;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class TaskAiFilterDialogClickListener implements MaterialDialog.SingleButtonCallback {
  public TaskAiFilterDialogClickListener() {}

  @Override
  public final void onClick(MaterialDialog dialog, DialogAction action) {
    TaskAiFilterFragment.moveToHomeOnConfirm(dialog, action);
  }

  public TaskAiFilterDialogClickListener(int i) {}
}
