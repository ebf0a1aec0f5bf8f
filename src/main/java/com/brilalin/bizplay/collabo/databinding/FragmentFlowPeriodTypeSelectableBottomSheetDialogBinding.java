/*
 * Declares typed handles for the views of the period-type bottom sheet layout, plus static entry
 * points that inflate or bind that layout by its resource id. The constructor only stores the
 * views it is given, so a concrete subclass must first locate and cast each one. Each overload
 * without a component argument fetches DataBindingUtil's default component and forwards to a
 * deprecated variant. Those variants call into ViewDataBinding, which creates the binding for
 * R.layout.fragment_flow_period_type_selectable_bottom_sheet_dialog and returns it cast to this
 * type.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public abstract class FragmentFlowPeriodTypeSelectableBottomSheetDialogBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clApplyContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clEndDateContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clStartDateContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTitleContainer;
    @NonNull
    public final android.widget.FrameLayout flSelect;
    /**
     * The six FlowRadioText fields hold only the option views. No selection state is kept in this
     * class.
     */
    @NonNull
    public final com.brilalin.bizplay.collabo.widgets.FlowRadioText frtAll;
    @NonNull
    public final com.brilalin.bizplay.collabo.widgets.FlowRadioText frtCustom;
    @NonNull
    public final com.brilalin.bizplay.collabo.widgets.FlowRadioText frtHalfYear;
    @NonNull
    public final com.brilalin.bizplay.collabo.widgets.FlowRadioText frtMonth;
    @NonNull
    public final com.brilalin.bizplay.collabo.widgets.FlowRadioText frtToday;
    @NonNull
    public final com.brilalin.bizplay.collabo.widgets.FlowRadioText frtWeek;
    /**
     * Three ImageViews are held: ivClose in the title row and one icon each for the start and end
     * date.
     */
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivEndDate;
    @NonNull
    public final android.widget.ImageView ivStartDate;
    /**
     * llStartGroup and llEndGroup are held apart from their inner containers clStartDateContainer
     * and clEndDateContainer, so code can reach either level.
     */
    @NonNull
    public final android.widget.LinearLayout llEndGroup;
    @NonNull
    public final android.widget.LinearLayout llStartGroup;
    @NonNull
    public final android.widget.RadioGroup rgContainer;
    @NonNull
    public final android.widget.TextView tvEndDate;
    @NonNull
    public final android.widget.TextView tvSelect;
    @NonNull
    public final android.widget.TextView tvStartDate;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View vDivider;
    @NonNull
    public final android.view.View vStartEndDivider;
    public FragmentFlowPeriodTypeSelectableBottomSheetDialogBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cardView
        , androidx.constraintlayout.widget.ConstraintLayout clApplyContainer
        , androidx.constraintlayout.widget.ConstraintLayout clEndDateContainer
        , androidx.constraintlayout.widget.ConstraintLayout clStartDateContainer
        , androidx.constraintlayout.widget.ConstraintLayout clTitleContainer
        , android.widget.FrameLayout flSelect
        , com.brilalin.bizplay.collabo.widgets.FlowRadioText frtAll
        , com.brilalin.bizplay.collabo.widgets.FlowRadioText frtCustom
        , com.brilalin.bizplay.collabo.widgets.FlowRadioText frtHalfYear
        , com.brilalin.bizplay.collabo.widgets.FlowRadioText frtMonth
        , com.brilalin.bizplay.collabo.widgets.FlowRadioText frtToday
        , com.brilalin.bizplay.collabo.widgets.FlowRadioText frtWeek
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivEndDate
        , android.widget.ImageView ivStartDate
        , android.widget.LinearLayout llEndGroup
        , android.widget.LinearLayout llStartGroup
        , android.widget.RadioGroup rgContainer
        , android.widget.TextView tvEndDate
        , android.widget.TextView tvSelect
        , android.widget.TextView tvStartDate
        , android.widget.TextView tvTitle
        , android.view.View vDivider
        , android.view.View vStartEndDivider
    ) {
        // The base constructor records the component, the root view and the field count before any
        // view handle is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.clApplyContainer = clApplyContainer;
        this.clEndDateContainer = clEndDateContainer;
        this.clStartDateContainer = clStartDateContainer;
        this.clTitleContainer = clTitleContainer;
        this.flSelect = flSelect;
        this.frtAll = frtAll;
        this.frtCustom = frtCustom;
        this.frtHalfYear = frtHalfYear;
        this.frtMonth = frtMonth;
        this.frtToday = frtToday;
        this.frtWeek = frtWeek;
        this.ivClose = ivClose;
        this.ivEndDate = ivEndDate;
        this.ivStartDate = ivStartDate;
        this.llEndGroup = llEndGroup;
        this.llStartGroup = llStartGroup;
        this.rgContainer = rgContainer;
        this.tvEndDate = tvEndDate;
        this.tvSelect = tvSelect;
        this.tvStartDate = tvStartDate;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
        this.vStartEndDivider = vStartEndDivider;
    }
    @NonNull
    public static FragmentFlowPeriodTypeSelectableBottomSheetDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFlowPeriodTypeSelectableBottomSheetDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the returned root view stays detached
        // until the caller adds it somewhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that is already inflated. The view must come from this layout, because the
     * library looks up the binding by this layout's id.
     */
    public static FragmentFlowPeriodTypeSelectableBottomSheetDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFlowPeriodTypeSelectableBottomSheetDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates
        // R.layout.fragment_flow_period_type_selectable_bottom_sheet_dialog and returns the
        // binding the library creates for it, typed through the explicit type argument.
        return androidx.databinding.ViewDataBinding.<FragmentFlowPeriodTypeSelectableBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_flow_period_type_selectable_bottom_sheet_dialog, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentFlowPeriodTypeSelectableBottomSheetDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot set to false.
        return androidx.databinding.ViewDataBinding.<FragmentFlowPeriodTypeSelectableBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_flow_period_type_selectable_bottom_sheet_dialog, null, false, component);
    }
    @Deprecated
    public static FragmentFlowPeriodTypeSelectableBottomSheetDialogBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base bind returns a plain ViewDataBinding, so the result is cast to this type.
        return (FragmentFlowPeriodTypeSelectableBottomSheetDialogBinding)bind(component, view, R.layout.fragment_flow_period_type_selectable_bottom_sheet_dialog);
    }
}
