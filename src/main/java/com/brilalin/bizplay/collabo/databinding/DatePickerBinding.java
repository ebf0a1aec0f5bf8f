/*
 * Base binding for the date picker layout. It exposes five views as final fields, set once by the
 * constructor: two Buttons, a CheckBox, a DatePicker and a TextView. Every inflate overload
 * reaches inflateInternal with R.layout.date_picker. bind casts the parent's bind result for that
 * layout. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class DatePickerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button cancel;

  @NonNull
  public final android.widget.CheckBox cbAddTime;

  @NonNull
  public final android.widget.DatePicker datePicker;

  @NonNull
  public final android.widget.Button ok;

  @NonNull
  public final android.widget.TextView tvSetTime;

  /**
   * Fields are assigned in parameter order. Because cancel and ok are both Buttons, a subclass
   * that swaps them still compiles but leaves each field holding the other view.
   */
  protected DatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button cancel, android.widget.CheckBox cbAddTime, android.widget.DatePicker datePicker, android.widget.Button ok, android.widget.TextView tvSetTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.cbAddTime = cbAddTime;
    this.datePicker = datePicker;
    this.ok = ok;
    this.tvSetTime = tvSetTime;
  }

  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies the layout params, and attachToRoot decides whether the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result is typed to this class, whatever concrete binding inflateInternal builds.
    return ViewDataBinding.<DatePickerBinding>inflateInternal(inflater, R.layout.date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<DatePickerBinding>inflateInternal(inflater, R.layout.date_picker, null, false, component);
  }

  public static DatePickerBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of the date picker layout.
    return (DatePickerBinding)bind(component, view, R.layout.date_picker);
  }
}
