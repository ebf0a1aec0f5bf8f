/*
 * Exposes typed references to the views of the
 * fragment_flow_filetype_selectable_bottom_sheet_dialog layout. These are a title container with
 * close icon and title, a divider, a file list, and an apply container with a select frame and
 * text. It also holds one bindable variable for the dialog fragment. The static bind and inflate
 * methods fill in the default binding component, call the ViewDataBinding helpers with this
 * layout's resource id, and narrow the result to this type. The subclass finds the views, passes
 * them to the constructor and implements setDialog.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ui.screen.search.bottomsheet.FlowFileTypeSelectableBottomSheetDialogFragment;
import com.brilalin.bizplay.collabo.R;

public abstract class FragmentFlowFiletypeSelectableBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout clApplyContainer;

  @NonNull
  public final ConstraintLayout clTitleContainer;

  @NonNull
  public final FrameLayout flSelect;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  /**
   * Bindable variable written through setDialog. It stays null until a caller sets it.
   */
  @Bindable
  protected FlowFileTypeSelectableBottomSheetDialogFragment mDialog;

  /**
   * Only stores the views; mDialog is left untouched here.
   */
  public FragmentFlowFiletypeSelectableBottomSheetDialogBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MaterialCardView cardView,
      ConstraintLayout clApplyContainer, ConstraintLayout clTitleContainer,
      FrameLayout flSelect, ImageView ivClose, RecyclerView rvFile, TextView tvSelect,
      TextView tvTitle, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clApplyContainer = clApplyContainer;
    this.clTitleContainer = clTitleContainer;
    this.flSelect = flSelect;
    this.ivClose = ivClose;
    this.rvFile = rvFile;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  /**
   * Implemented by the subclass, which decides whether setting the dialog marks anything dirty.
   */
  public abstract void setDialog(@Nullable FlowFileTypeSelectableBottomSheetDialogFragment dialog);

  @Nullable
  public FlowFileTypeSelectableBottomSheetDialogFragment getDialog() {
    // Returns the last value passed to setDialog, or null if none was set.
    return mDialog;
  }

  public static FragmentFlowFiletypeSelectableBottomSheetDialogBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFlowFiletypeSelectableBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the four-argument overload, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentFlowFiletypeSelectableBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base helper returns ViewDataBinding, so the cast narrows it to this type.
    return (FragmentFlowFiletypeSelectableBottomSheetDialogBinding)bind(component, view, R.layout.fragment_flow_filetype_selectable_bottom_sheet_dialog);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentFlowFiletypeSelectableBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Keeps the caller's parent and attach flag. With attachToRoot false, the parent only supplies
    // layout parameters.
    return (FragmentFlowFiletypeSelectableBottomSheetDialogBinding)inflateInternal(inflater, R.layout.fragment_flow_filetype_selectable_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlowFiletypeSelectableBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentFlowFiletypeSelectableBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the hierarchy comes back unattached, so the caller must add
    // getRoot() to a container itself.
    return (FragmentFlowFiletypeSelectableBottomSheetDialogBinding)inflateInternal(inflater, R.layout.fragment_flow_filetype_selectable_bottom_sheet_dialog, null, false, component);
  }
}
