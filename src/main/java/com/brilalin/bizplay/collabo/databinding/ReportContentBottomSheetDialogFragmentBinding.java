/*
 * Binding type for report_content_bottom_sheet_dialog_fragment that exposes its RecyclerView list
 * and its close TextView. ReportContentBottomSheetDialogFragmentBindingImpl locates both views and
 * passes them to the constructor, and the fields never change after that. The inflate and bind
 * overloads all end in a ViewDataBinding call keyed on this layout id. The short forms supply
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

public abstract class ReportContentBottomSheetDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvReportContentList;

  @NonNull
  public final android.widget.TextView tvClose;

  /**
   * Keeps the two views from the subclass, the list first and the close view second, matching
   * bindings[1] and bindings[2] in that subclass.
   */
  protected ReportContentBottomSheetDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvReportContentList, android.widget.TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvReportContentList = rvReportContentList;
    this.tvClose = tvClose;
  }

  @NonNull
  public static ReportContentBottomSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportContentBottomSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportContentBottomSheetDialogFragmentBinding>inflateInternal(inflater, R.layout.report_content_bottom_sheet_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReportContentBottomSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportContentBottomSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // in a container itself.
    return ViewDataBinding.<ReportContentBottomSheetDialogFragmentBinding>inflateInternal(inflater, R.layout.report_content_bottom_sheet_dialog_fragment, null, false, component);
  }

  public static ReportContentBottomSheetDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportContentBottomSheetDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type.
    return (ReportContentBottomSheetDialogFragmentBinding)bind(component, view, R.layout.report_content_bottom_sheet_dialog_fragment);
  }
}
