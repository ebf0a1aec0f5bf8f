/*
 * Declares typed view fields for the product search bottom sheet layout and the static ways to
 * obtain a binding of this type. The bind methods wrap an existing view tree, and the inflate
 * methods inflate R.layout.fragment_ecommerce_product_search_bottom_sheet_dialog. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * call the library's bind or inflateInternal and cast the result to this type. A concrete subclass
 * resolves the views and supplies them through the constructor.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.custom.library.ui.base.BaseEditText;
import com.brilalin.bizplay.collabo.R;

/**
 * Abstract, so that a subclass supplies view lookup and the binding passes. Every field here is
 * final and is set once in the constructor.
 */
public abstract class FragmentEcommerceProductSearchBottomSheetDialogBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTitleContainer;

    @NonNull
    public final BaseEditText etSearch;

    @NonNull
    public final FrameLayout flSearchBar;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LottieAnimationView lavEmpty;

    @NonNull
    public final LinearLayout llEmptyGroup;

    @NonNull
    public final RecyclerView rvProjectList;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvTitle;

    /**
     * The views arrive already resolved from the subclass. _localFieldCount is passed through and
     * tells the base class how many observed fields to track.
     */
    public FragmentEcommerceProductSearchBottomSheetDialogBinding(Object _bindingComponent,
            View _root, int _localFieldCount, ConstraintLayout clTitleContainer,
            BaseEditText etSearch, FrameLayout flSearchBar, ImageView ivClose,
            LottieAnimationView lavEmpty, LinearLayout llEmptyGroup, RecyclerView rvProjectList,
            TextView tvEmpty, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitleContainer = clTitleContainer;
        this.etSearch = etSearch;
        this.flSearchBar = flSearchBar;
        this.ivClose = ivClose;
        this.lavEmpty = lavEmpty;
        this.llEmptyGroup = llEmptyGroup;
        this.rvProjectList = rvProjectList;
        this.tvEmpty = tvEmpty;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses the default component. The layout id is fixed in the two-argument overload below.
     */
    public static FragmentEcommerceProductSearchBottomSheetDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the inflated root is added to root. root may be null only when
     * attachToRoot is false.
     */
    @NonNull
    public static FragmentEcommerceProductSearchBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEcommerceProductSearchBottomSheetDialogBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentEcommerceProductSearchBottomSheetDialogBinding)bind(component, view, R.layout.fragment_ecommerce_product_search_bottom_sheet_dialog);
    }

    @Deprecated
    @NonNull
    public static FragmentEcommerceProductSearchBottomSheetDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentEcommerceProductSearchBottomSheetDialogBinding)inflateInternal(inflater, R.layout.fragment_ecommerce_product_search_bottom_sheet_dialog, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * container itself.
     */
    @NonNull
    public static FragmentEcommerceProductSearchBottomSheetDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEcommerceProductSearchBottomSheetDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentEcommerceProductSearchBottomSheetDialogBinding)inflateInternal(inflater, R.layout.fragment_ecommerce_product_search_bottom_sheet_dialog, null, false, component);
    }
}
