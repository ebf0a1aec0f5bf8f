/*
 * Exposes typed references to the views of the
 * fragment_flow_order_type_selectable_bottom_sheet_dialog layout. These are a title container with
 * close icon, title and divider, a radio group, three FlowRadioText views (frcLatest, frcOldest
 * and frcScore), and an apply container with a select frame and text. No bindable variable is
 * declared, so the binding only gives access to views. The static bind and inflate methods add the
 * default binding component when the caller gives none. They then pass this layout's resource id
 * to the ViewDataBinding helpers and narrow the result to this type.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.widgets.FlowRadioText;

public abstract class FragmentFlowOrderTypeSelectableBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout clApplyContainer;

  @NonNull
  public final ConstraintLayout clTitleContainer;

  @NonNull
  public final FrameLayout flSelect;

  @NonNull
  public final FlowRadioText frcLatest;

  @NonNull
  public final FlowRadioText frcOldest;

  @NonNull
  public final FlowRadioText frcScore;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioGroup rgContainer;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  /**
   * Stores each view exactly as passed. No variables exist, so the base class receives only the
   * component, the root and the field count.
   */
  public FragmentFlowOrderTypeSelectableBottomSheetDialogBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MaterialCardView cardView,
      ConstraintLayout clApplyContainer, ConstraintLayout clTitleContainer,
      FrameLayout flSelect, FlowRadioText frcLatest, FlowRadioText frcOldest,
      FlowRadioText frcScore, ImageView ivClose, RadioGroup rgContainer, TextView tvSelect,
      TextView tvTitle, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clApplyContainer = clApplyContainer;
    this.clTitleContainer = clTitleContainer;
    this.flSelect = flSelect;
    this.frcLatest = frcLatest;
    this.frcOldest = frcOldest;
    this.frcScore = frcScore;
    this.ivClose = ivClose;
    this.rgContainer = rgContainer;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  public static FragmentFlowOrderTypeSelectableBottomSheetDialogBinding bind(@NonNull View view) {
    // For a view already inflated from this layout. It binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFlowOrderTypeSelectableBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentFlowOrderTypeSelectableBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (FragmentFlowOrderTypeSelectableBottomSheetDialogBinding)bind(component, view, R.layout.fragment_flow_order_type_selectable_bottom_sheet_dialog);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentFlowOrderTypeSelectableBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Keeps the caller's parent and attach choice. With attachToRoot false, the parent only
    // supplies layout parameters.
    return (FragmentFlowOrderTypeSelectableBottomSheetDialogBinding)inflateInternal(inflater, R.layout.fragment_flow_order_type_selectable_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlowOrderTypeSelectableBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentFlowOrderTypeSelectableBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached hierarchy without parent layout parameters, which
    // the caller must attach itself.
    return (FragmentFlowOrderTypeSelectableBottomSheetDialogBinding)inflateInternal(inflater, R.layout.fragment_flow_order_type_selectable_bottom_sheet_dialog, null, false, component);
  }
}
