/*
 * Exposes the six percentage rows with ids (cl10 to cl100), a divider and a ScrollChangeScrollView
 * from dialog_task_progress, plus a dialog reference typed as Object.
 * DialogTaskProgressBindingImpl fills the fields, stores the dialog through setDialog and, on each
 * click, casts it to WriteTaskProgressDialog. Rows without ids are not exposed here. The inflate
 * and bind overloads all resolve to R.layout.dialog_task_progress.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class DialogTaskProgressBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cl10;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cl100;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cl30;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cl50;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cl70;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cl90;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final com.brilalin.bizplay.collabo.comm.ui.ScrollChangeScrollView scrollView;

  /**
   * Typed Object, so any value is accepted when set. The click handling in
   * DialogTaskProgressBindingImpl casts it to WriteTaskProgressDialog, so a value of another type
   * fails with ClassCastException at the first tap.
   */
  @Nullable
  protected Object mDialog;

  /**
   * The rows are passed in alphabetical order of their names (cl10, cl100, cl30 ...), not in
   * numeric order, so a new row must go in at its sorted place.
   */
  protected DialogTaskProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout cl10, androidx.constraintlayout.widget.ConstraintLayout cl100, androidx.constraintlayout.widget.ConstraintLayout cl30, androidx.constraintlayout.widget.ConstraintLayout cl50, androidx.constraintlayout.widget.ConstraintLayout cl70, androidx.constraintlayout.widget.ConstraintLayout cl90, android.view.View divider, com.brilalin.bizplay.collabo.comm.ui.ScrollChangeScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl10 = cl10;
    this.cl100 = cl100;
    this.cl30 = cl30;
    this.cl50 = cl50;
    this.cl70 = cl70;
    this.cl90 = cl90;
    this.divider = divider;
    this.scrollView = scrollView;
  }

  /**
   * DialogTaskProgressBindingImpl stores the value and schedules a rebind.
   */
  public abstract void setDialog(@Nullable Object dialog);

  @Nullable
  public Object getDialog() {
    // Returns null until setDialog has been called.
    return mDialog;
  }

  @NonNull
  public static DialogTaskProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root and attachToRoot follow LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTaskProgressBinding>inflateInternal(inflater, R.layout.dialog_task_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaskProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the tree unattached, ready to be set as content.
    return ViewDataBinding.<DialogTaskProgressBinding>inflateInternal(inflater, R.layout.dialog_task_progress, null, false, component);
  }

  public static DialogTaskProgressBinding bind(@NonNull View view) {
    // Binds to an already inflated view from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaskProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding type.
    return (DialogTaskProgressBinding)bind(component, view, R.layout.dialog_task_progress);
  }
}
