/*
 * Declares the typed view holder for the progress dialog layout: two text views and two plain
 * views, with no bindable variables. Every static inflate and bind method resolves to
 * ViewDataBinding.inflateInternal or bind with layout_progress_dialog_view, and the shorter
 * overloads fill in the default component from DataBindingUtil.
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

public abstract class LayoutProgressDialogViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProgressText;

  @NonNull
  public final TextView tvProgressTitle;

  @NonNull
  public final View vProgressBackground;

  @NonNull
  public final View vProgressPercent;

  public LayoutProgressDialogViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvProgressText, TextView tvProgressTitle,
      View vProgressBackground, View vProgressPercent) {
    // _localFieldCount goes to ViewDataBinding unchanged; the four view references are final and
    // set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProgressText = tvProgressText;
    this.tvProgressTitle = tvProgressTitle;
    this.vProgressBackground = vProgressBackground;
    this.vProgressPercent = vProgressPercent;
  }

  @NonNull
  public static LayoutProgressDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, which forwards root and attachToRoot to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutProgressDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached to any view group.
    return ViewDataBinding.<LayoutProgressDialogViewBinding>inflateInternal(inflater, R.layout.layout_progress_dialog_view, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutProgressDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProgressDialogViewBinding>inflateInternal(inflater, R.layout.layout_progress_dialog_view, root, attachToRoot, component);
  }

  public static LayoutProgressDialogViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProgressDialogViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from layout_progress_dialog_view, since bind picks
    // the binding by that layout id.
    return (LayoutProgressDialogViewBinding)bind(component, view, R.layout.layout_progress_dialog_view);
  }
}
