/*
 * Base binding for the date-and-time picker dialog layout, with no view fields and only static
 * factories. Every inflate overload ends in inflateInternal with
 * R.layout.date_and_time_picker_dialog. Both bind overloads cast the result of the parent's bind
 * for the same layout. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DateAndTimePickerDialogBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected DateAndTimePickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DateAndTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies the layout params, and attachToRoot decides whether the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateAndTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The returned binding is typed to this class, whatever subclass inflateInternal creates for
    // the layout.
    return ViewDataBinding.<DateAndTimePickerDialogBinding>inflateInternal(inflater, R.layout.date_and_time_picker_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DateAndTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, like the three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateAndTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<DateAndTimePickerDialogBinding>inflateInternal(inflater, R.layout.date_and_time_picker_dialog, null, false, component);
  }

  public static DateAndTimePickerDialogBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DateAndTimePickerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this same layout.
    return (DateAndTimePickerDialogBinding)bind(component, view, R.layout.date_and_time_picker_dialog);
  }
}
