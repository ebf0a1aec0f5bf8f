/*
 * Holds typed references to the five id views of fragment_project_folder_bottom_sheet_dialog: a
 * title bar with its text and close icon, an input layout and a confirm button. The static inflate
 * and bind methods create or wrap that layout. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated variants, which call
 * ViewDataBinding's helpers with this layout id.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.custom.input.CommonInputLayout;

public abstract class FragmentProjectFolderBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * Held by its concrete type, so callers use its own methods without casting.
   */
  @NonNull
  public final CommonInputLayout cilProjectFolder;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * A subclass supplies the views, already cast, from its mapped array. _localFieldCount goes to
   * the parent to size its observed-field table.
   */
  public FragmentProjectFolderBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnConfirm, CommonInputLayout cilProjectFolder,
      ConstraintLayout clTitle, AppCompatImageView ivClose, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cilProjectFolder = cilProjectFolder;
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentProjectFolderBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProjectFolderBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentProjectFolderBottomSheetDialogBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from this dialog layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProjectFolderBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passes this layout's resource id so the helper builds the matching binding.
    return ViewDataBinding.<FragmentProjectFolderBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_project_folder_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentProjectFolderBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentProjectFolderBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_project_folder_bottom_sheet_dialog, null, false, component);
  }

  @Deprecated
  public static FragmentProjectFolderBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (FragmentProjectFolderBottomSheetDialogBinding)bind(component, view, R.layout.fragment_project_folder_bottom_sheet_dialog);
  }
}
