/*
 * Holds typed references to the views of the user-type search-and-select bottom sheet layout, and
 * provides static ways to inflate that layout or attach to a view tree already built from it. The
 * inflate overloads without a component, and bind(View), fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_flow_usertype_selectable_bottom_sheet_dialog. The views arrive through the
 * constructor from the concrete subclass and are stored in final fields. The layout matches the
 * project variant except that flSelect is a FrameLayout and there are no guideline fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.custom.library.ui.base.BaseEditText;
import com.google.android.material.card.MaterialCardView;
import com.brilalin.bizplay.collabo.R;

/**
 * 사용자 유형 검색 & 선택 BottomSheetDialogFragment ViewBinding
 */
public abstract class FragmentFlowUsertypeSelectableBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout clApplyContainer;

  @NonNull
  public final ConstraintLayout clEmptyView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clTitleContainer;

  @NonNull
  public final BaseEditText etSearch;

  /**
   * A FrameLayout here, where the project layout uses a ConstraintLayout. Code shared between the
   * two sheets cannot treat this field as one type.
   */
  @NonNull
  public final FrameLayout flSelect;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LottieAnimationView lavEmpty;

  /**
   * Keeps the name rvProjectList even in this layout, so the list is reached under that name.
   */
  @NonNull
  public final RecyclerView rvProjectList;

  @NonNull
  public final TextView tvActionTitle;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  /**
   * The subclass casts its lookup array into these parameters by position. Reordering them means
   * reordering those casts too, or the same-typed ImageViews and TextViews end up bound to the
   * wrong fields.
   */
  public FragmentFlowUsertypeSelectableBottomSheetDialogBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MaterialCardView cardView,
      ConstraintLayout clApplyContainer, ConstraintLayout clEmptyView, ConstraintLayout clSearch,
      ConstraintLayout clTitleContainer, BaseEditText etSearch, FrameLayout flSelect,
      ImageView ivCancel, ImageView ivClose, ImageView ivSearch, LottieAnimationView lavEmpty,
      RecyclerView rvProjectList, TextView tvActionTitle, TextView tvEmpty, TextView tvSelect,
      TextView tvTitle, View vDivider) {
    // The concrete subclass passes 0 as the observable field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clApplyContainer = clApplyContainer;
    this.clEmptyView = clEmptyView;
    this.clSearch = clSearch;
    this.clTitleContainer = clTitleContainer;
    this.etSearch = etSearch;
    this.flSelect = flSelect;
    this.ivCancel = ivCancel;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.lavEmpty = lavEmpty;
    this.rvProjectList = rvProjectList;
    this.tvActionTitle = tvActionTitle;
    this.tvEmpty = tvEmpty;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @NonNull
  public static FragmentFlowUsertypeSelectableBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFlowUsertypeSelectableBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent. The delegate passes a null root and false, so the view has no
    // parent layout params until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlowUsertypeSelectableBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Fixes the layout id for this class and returns the typed result of inflateInternal without a
    // cast.
    return ViewDataBinding.<FragmentFlowUsertypeSelectableBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_flow_usertype_selectable_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFlowUsertypeSelectableBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentFlowUsertypeSelectableBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_flow_usertype_selectable_bottom_sheet_dialog, null, false, component);
  }

  @Deprecated
  public static FragmentFlowUsertypeSelectableBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout. The base bind receives the layout id, and its result is
    // cast to this type.
    return (FragmentFlowUsertypeSelectableBottomSheetDialogBinding)bind(component, view, R.layout.fragment_flow_usertype_selectable_bottom_sheet_dialog);
  }

  public static FragmentFlowUsertypeSelectableBottomSheetDialogBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
