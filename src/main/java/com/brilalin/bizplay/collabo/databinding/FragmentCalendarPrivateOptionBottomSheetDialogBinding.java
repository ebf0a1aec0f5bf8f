/*
 * Typed handle on the fragment_calendar_private_option_bottom_sheet_dialog layout. The constructor
 * stores the open and private rows, their icons and the select label as final fields, and the
 * static inflate and bind overloads create or attach to that layout. Each short overload passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which calls
 * ViewDataBinding.inflateInternal or bind with the layout id and casts the result to this type.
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

public abstract class FragmentCalendarPrivateOptionBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivOpen;

  @NonNull
  public final android.widget.ImageView ivPrivate;

  @NonNull
  public final android.widget.LinearLayout llOpen;

  @NonNull
  public final android.widget.LinearLayout llPrivate;

  @NonNull
  public final android.widget.TextView tvSelect;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because it binds
   * nothing observable.
   */
  protected FragmentCalendarPrivateOptionBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivOpen, android.widget.ImageView ivPrivate, android.widget.LinearLayout llOpen, android.widget.LinearLayout llPrivate, android.widget.TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOpen = ivOpen;
    this.ivPrivate = ivPrivate;
    this.llOpen = llOpen;
    this.llPrivate = llPrivate;
    this.tvSelect = tvSelect;
  }

  @NonNull
  public static FragmentCalendarPrivateOptionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplying the default component spares callers from passing one; root and attachToRoot reach
    // the inflater unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarPrivateOptionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCalendarPrivateOptionBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_calendar_private_option_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalendarPrivateOptionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarPrivateOptionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the view is inflated unattached, so attachToRoot is fixed to false.
    return ViewDataBinding.<FragmentCalendarPrivateOptionBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_calendar_private_option_bottom_sheet_dialog, null, false, component);
  }

  public static FragmentCalendarPrivateOptionBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalendarPrivateOptionBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only for a view inflated from this layout.
    return (FragmentCalendarPrivateOptionBottomSheetDialogBinding)bind(component, view, R.layout.fragment_calendar_private_option_bottom_sheet_dialog);
  }
}
