/*
 * Gives typed access to the year_month_picker layout: a cancel button, an OK button and
 * NumberPickers for month and year. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.year_month_picker. The overloads without a component
 * argument pass DataBindingUtil's default component. The four fields are final and set once by the
 * constructor, which a subclass calls with the views it found.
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

public abstract class YearMonthPickerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonCancel;

  @NonNull
  public final android.widget.Button buttonOk;

  @NonNull
  public final android.widget.NumberPicker numberPickerMonth;

  @NonNull
  public final android.widget.NumberPicker numberPickerYear;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views arrive in the order cancel, OK,
   * month, year, and that order must match the subclass call.
   */
  protected YearMonthPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button buttonCancel, android.widget.Button buttonOk, android.widget.NumberPicker numberPickerMonth, android.widget.NumberPicker numberPickerYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.numberPickerMonth = numberPickerMonth;
    this.numberPickerYear = numberPickerYear;
  }

  @NonNull
  public static YearMonthPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YearMonthPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<YearMonthPickerBinding>inflateInternal(inflater, R.layout.year_month_picker, root, attachToRoot, component);
  }

  @NonNull
  public static YearMonthPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YearMonthPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent and false means the new view is neither attached nor given a parent's
    // layout parameters.
    return ViewDataBinding.<YearMonthPickerBinding>inflateInternal(inflater, R.layout.year_month_picker, null, false, component);
  }

  public static YearMonthPickerBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YearMonthPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for year_month_picker; the cast expects the view to come
    // from that layout.
    return (YearMonthPickerBinding)bind(component, view, R.layout.year_month_picker);
  }
}
