/*
 * Gives typed access to the two views of fragment_task_settings_bottom_sheet_dialog, a
 * RecyclerView and a title TextView, and offers static inflate and bind factories for that layout.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or the inherited bind with the
 * layout id, and FragmentTaskSettingsBottomSheetDialogBindingImpl supplies the views through the
 * protected constructor.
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

/**
 * Abstract; instances come only from inflate or bind.
 */
public abstract class FragmentTaskSettingsBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSection;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The subclass passes rvSection, then tvTitle; the two have different types, so swapping them
   * would not compile.
   */
  protected FragmentTaskSettingsBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvSection, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSection = rvSection;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentTaskSettingsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskSettingsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true; otherwise root supplies only
    // layout parameters.
    return ViewDataBinding.<FragmentTaskSettingsBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_task_settings_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskSettingsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskSettingsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller places the view.
    return ViewDataBinding.<FragmentTaskSettingsBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_task_settings_bottom_sheet_dialog, null, false, component);
  }

  public static FragmentTaskSettingsBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskSettingsBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (FragmentTaskSettingsBottomSheetDialogBinding)bind(component, view, R.layout.fragment_task_settings_bottom_sheet_dialog);
  }
}
