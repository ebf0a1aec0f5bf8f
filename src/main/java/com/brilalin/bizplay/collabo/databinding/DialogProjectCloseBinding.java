/*
 * Gives typed access to the two ConstraintLayout rows of the dialog_project_close layout and to
 * the static entry points that create or attach a binding for it. Every inflate and bind overload
 * ends in a ViewDataBinding call keyed on R.layout.dialog_project_close. The overloads that take
 * no component pass DataBindingUtil.getDefaultComponent() along. The view fields are final and
 * come in through the constructor, so a subclass must find the views before calling it.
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

public abstract class DialogProjectCloseBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clClose;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCloseChange;

  /**
   * The subclass passes in views it has already found. Both rows share one type, so swapping
   * clClose and clCloseChange would compile but wire the wrong rows.
   */
  protected DialogProjectCloseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clClose, androidx.constraintlayout.widget.ConstraintLayout clCloseChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCloseChange = clCloseChange;
    this.clClose = clClose;
  }

  @NonNull
  public static DialogProjectCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root and attachToRoot work as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProjectCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProjectCloseBinding>inflateInternal(inflater, R.layout.dialog_project_close, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProjectCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, by way of the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProjectCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogProjectCloseBinding>inflateInternal(inflater, R.layout.dialog_project_close, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout rather than inflating a new one.
   */
  public static DialogProjectCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProjectCloseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id picking this binding type.
    return (DialogProjectCloseBinding)bind(component, view, R.layout.dialog_project_close);
  }
}
