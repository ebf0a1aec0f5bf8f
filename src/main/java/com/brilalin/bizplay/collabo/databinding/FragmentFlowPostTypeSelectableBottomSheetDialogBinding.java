/*
 * Declares typed handles for the ten views with ids in the post-type bottom sheet layout, plus
 * static entry points that inflate or bind that layout by its resource id. The only option view
 * held is a single FlowRadioCheckBox, frcAll, which sits alongside the LinearLayout
 * llGroupContainer. Calls without a component argument pass DataBindingUtil's default component to
 * the deprecated variants, which go through ViewDataBinding.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public abstract class FragmentFlowPostTypeSelectableBottomSheetDialogBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clApplyContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTitleContainer;
    @NonNull
    public final android.widget.FrameLayout flSelect;
    @NonNull
    public final com.brilalin.bizplay.collabo.widgets.FlowRadioCheckBox frcAll;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.LinearLayout llGroupContainer;
    @NonNull
    public final android.widget.TextView tvSelect;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View vDivider;
    /**
     * Stores each view as given, in alphabetical parameter order, with no null check. The subclass
     * passes 0 as the local field count.
     */
    public FragmentFlowPostTypeSelectableBottomSheetDialogBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cardView
        , androidx.constraintlayout.widget.ConstraintLayout clApplyContainer
        , androidx.constraintlayout.widget.ConstraintLayout clTitleContainer
        , android.widget.FrameLayout flSelect
        , com.brilalin.bizplay.collabo.widgets.FlowRadioCheckBox frcAll
        , android.widget.ImageView ivClose
        , android.widget.LinearLayout llGroupContainer
        , android.widget.TextView tvSelect
        , android.widget.TextView tvTitle
        , android.view.View vDivider
    ) {
        // The base class records the root view and the field count before the view handles are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.clApplyContainer = clApplyContainer;
        this.clTitleContainer = clTitleContainer;
        this.flSelect = flSelect;
        this.frcAll = frcAll;
        this.ivClose = ivClose;
        this.llGroupContainer = llGroupContainer;
        this.tvSelect = tvSelect;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
    }
    @NonNull
    public static FragmentFlowPostTypeSelectableBottomSheetDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the inflated view to root only when attachToRoot is true. Otherwise root, if not
        // null, only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFlowPostTypeSelectableBottomSheetDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes a null parent and false, so the returned view is detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFlowPostTypeSelectableBottomSheetDialogBinding bind(@NonNull android.view.View view) {
        // The view must come from this layout, because the library's lookup is keyed by this
        // layout's id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFlowPostTypeSelectableBottomSheetDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_flow_post_type_selectable_bottom_sheet_dialog and returns the
        // binding the library creates, typed by the explicit type argument.
        return androidx.databinding.ViewDataBinding.<FragmentFlowPostTypeSelectableBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_flow_post_type_selectable_bottom_sheet_dialog, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentFlowPostTypeSelectableBottomSheetDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentFlowPostTypeSelectableBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_flow_post_type_selectable_bottom_sheet_dialog, null, false, component);
    }
    @Deprecated
    public static FragmentFlowPostTypeSelectableBottomSheetDialogBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base bind returns ViewDataBinding, so the result is cast to this type.
        return (FragmentFlowPostTypeSelectableBottomSheetDialogBinding)bind(component, view, R.layout.fragment_flow_post_type_selectable_bottom_sheet_dialog);
    }
}
