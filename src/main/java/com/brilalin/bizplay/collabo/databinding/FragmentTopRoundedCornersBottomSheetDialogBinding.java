/*
 * Gives typed access to the three views of fragment_top_rounded_corners_bottom_sheet_dialog, a
 * RecyclerView and two TextViews, and offers static inflate and bind factories for that layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to deprecated
 * overloads, which call ViewDataBinding.inflateInternal or the inherited bind with the layout id.
 * FragmentTopRoundedCornersBottomSheetDialogBindingImpl supplies the views through the protected
 * constructor.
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
public abstract class FragmentTopRoundedCornersBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvItems;

  @NonNull
  public final android.widget.TextView tvSelect;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The order is rvItems, tvSelect, tvTitle; tvSelect and tvTitle share a type, so swapping them
   * in the subclass would still compile but would bind the wrong view.
   */
  protected FragmentTopRoundedCornersBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvItems, android.widget.TextView tvSelect, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems = rvItems;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentTopRoundedCornersBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopRoundedCornersBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentTopRoundedCornersBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_top_rounded_corners_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopRoundedCornersBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopRoundedCornersBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and without attaching.
    return ViewDataBinding.<FragmentTopRoundedCornersBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_top_rounded_corners_bottom_sheet_dialog, null, false, component);
  }

  public static FragmentTopRoundedCornersBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopRoundedCornersBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (FragmentTopRoundedCornersBottomSheetDialogBinding)bind(component, view, R.layout.fragment_top_rounded_corners_bottom_sheet_dialog);
  }
}
