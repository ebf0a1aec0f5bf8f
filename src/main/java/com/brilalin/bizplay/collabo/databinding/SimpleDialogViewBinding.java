/*
 * Holds typed references to the three text views of the simple_dialog_view layout and offers
 * static factories that either inflate that layout or bind a view already built from it. Each
 * overload without a component argument fills in DataBindingUtil's default component and hands off
 * to the overload that takes one, and that overload calls ViewDataBinding to do the inflating or
 * binding.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class SimpleDialogViewBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views come in already resolved from the inflated tree and are kept in final fields, so
   * they stay fixed for the life of the binding.
   */
  public SimpleDialogViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SimpleDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller must add the
    // returned root view to a hierarchy itself.
    return ViewDataBinding.<SimpleDialogViewBinding>inflateInternal(inflater, R.layout.simple_dialog_view, null, false, component);
  }

  @NonNull
  public static SimpleDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root only supplies layout params unless attachToRoot is true, in which case the
    // inflated view is also added to root.
    return ViewDataBinding.<SimpleDialogViewBinding>inflateInternal(inflater, R.layout.simple_dialog_view, root, attachToRoot, component);
  }

  public static SimpleDialogViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleDialogViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binding built for view is one for simple_dialog_view, and the
    // result is cast to this type.
    return (SimpleDialogViewBinding)bind(component, view, R.layout.simple_dialog_view);
  }
}
