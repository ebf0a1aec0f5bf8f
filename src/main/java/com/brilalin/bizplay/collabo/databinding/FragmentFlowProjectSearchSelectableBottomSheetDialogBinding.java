/*
 * Holds typed references to every view of the project search-and-select bottom sheet layout, and
 * offers static factories that either inflate that layout or wrap a view tree already inflated
 * from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_flow_project_search_selectable_bottom_sheet_dialog, and the overloads without
 * a component fill in DataBindingUtil.getDefaultComponent(). The concrete subclass looks the views
 * up and passes them to the constructor, which stores each in a final field once. Callers read
 * these fields after inflation to reach the search box, list, empty state and select area.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.custom.library.ui.base.BaseEditText;
import com.google.android.material.card.MaterialCardView;
import com.brilalin.bizplay.collabo.R;

/**
 * 프로젝트 검색 & 선택 BottomSheetDialogFragment ViewBinding
 */
public abstract class FragmentFlowProjectSearchSelectableBottomSheetDialogBinding extends ViewDataBinding {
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

  @NonNull
  public final ConstraintLayout flSelect;

  @NonNull
  public final Guideline gdEnd;

  @NonNull
  public final Guideline gdStart;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LottieAnimationView lavEmpty;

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
   * Parameters are matched to the subclass's lookup array by position only. Swapping two views of
   * the same type, for example the Guidelines gdEnd and gdStart, still compiles but binds each
   * field to the other view.
   */
  public FragmentFlowProjectSearchSelectableBottomSheetDialogBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MaterialCardView cardView,
      ConstraintLayout clApplyContainer, ConstraintLayout clEmptyView, ConstraintLayout clSearch,
      ConstraintLayout clTitleContainer, BaseEditText etSearch, ConstraintLayout flSelect,
      Guideline gdEnd, Guideline gdStart, ImageView ivCancel, ImageView ivClose, ImageView ivSearch,
      LottieAnimationView lavEmpty, RecyclerView rvProjectList, TextView tvActionTitle,
      TextView tvEmpty, TextView tvSelect, TextView tvTitle, View vDivider) {
    // _localFieldCount is the number of observable fields the base class tracks. The concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clApplyContainer = clApplyContainer;
    this.clEmptyView = clEmptyView;
    this.clSearch = clSearch;
    this.clTitleContainer = clTitleContainer;
    this.etSearch = etSearch;
    this.flSelect = flSelect;
    this.gdEnd = gdEnd;
    this.gdStart = gdStart;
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

  /**
   * Same as the four-argument overload with the default component. With attachToRoot false, the
   * parent only supplies layout params and the view is not added to it.
   */
  @NonNull
  public static FragmentFlowProjectSearchSelectableBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent. The deprecated two-argument overload uses a null root and false, so
   * the root view gets no parent layout params until it is added somewhere.
   */
  @NonNull
  public static FragmentFlowProjectSearchSelectableBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlowProjectSearchSelectableBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The explicit type argument lets inflateInternal's result be returned without a cast. The
    // layout id fixed here ties this class to one layout.
    return ViewDataBinding.<FragmentFlowProjectSearchSelectableBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_flow_project_search_selectable_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFlowProjectSearchSelectableBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false to inflateInternal.
    return ViewDataBinding.<FragmentFlowProjectSearchSelectableBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_flow_project_search_selectable_bottom_sheet_dialog, null, false, component);
  }

  @Deprecated
  public static FragmentFlowProjectSearchSelectableBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this same layout. Its id is passed along with the view, and the
    // result is cast back to this type.
    return (FragmentFlowProjectSearchSelectableBottomSheetDialogBinding)bind(component, view, R.layout.fragment_flow_project_search_selectable_bottom_sheet_dialog);
  }

  public static FragmentFlowProjectSearchSelectableBottomSheetDialogBinding bind(
      @NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
