/*
 * Typed access to the fragment_chatting_multi_attach_bottom_sheet_dialog_fragment layout, whose
 * only exposed view is the attachment RecyclerView in rvAttachList. The constructor stores it
 * once. The static inflate and bind overloads create or wrap the layout, filling in
 * DataBindingUtil's default component when the caller gives none.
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

public abstract class FragmentChattingMultiAttachBottomSheetDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAttachList;

  /**
   * rvAttachList is final and is set here from the mapped view that the subclass passes in.
   */
  protected FragmentChattingMultiAttachBottomSheetDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvAttachList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAttachList = rvAttachList;
  }

  @NonNull
  public static FragmentChattingMultiAttachBottomSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChattingMultiAttachBottomSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id; when attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentChattingMultiAttachBottomSheetDialogFragmentBinding>inflateInternal(inflater, R.layout.fragment_chatting_multi_attach_bottom_sheet_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChattingMultiAttachBottomSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChattingMultiAttachBottomSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is not attached anywhere.
    return ViewDataBinding.<FragmentChattingMultiAttachBottomSheetDialogFragmentBinding>inflateInternal(inflater, R.layout.fragment_chatting_multi_attach_bottom_sheet_dialog_fragment, null, false, component);
  }

  public static FragmentChattingMultiAttachBottomSheetDialogFragmentBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChattingMultiAttachBottomSheetDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (FragmentChattingMultiAttachBottomSheetDialogFragmentBinding)bind(component, view, R.layout.fragment_chatting_multi_attach_bottom_sheet_dialog_fragment);
  }
}
