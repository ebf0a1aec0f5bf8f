/*
 * Declares the views of the select_sign_type_activity layout as final fields and offers static
 * ways to inflate that layout or bind an existing view to it. The constructor only stores the view
 * references a concrete subclass hands it, along with the binding component, root and local field
 * count. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.select_sign_type_activity, and uses the default component when none is given.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.custom.library.ui.base.BaseEditText;
import com.brilalin.bizplay.collabo.R;

public abstract class SelectSignTypeActivityBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnTeamCheckNext;

    @NonNull
    public final ConstraintLayout clToolbar;

    @NonNull
    public final BaseEditText etHowtoknow;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final FrameLayout flHowtoknow;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivTeamLogo;

    @NonNull
    public final LinearLayout llTeamJoinCheck;

    /**
     * The layout's root RelativeLayout; both implementations pass binding slot 0 here.
     */
    @NonNull
    public final RelativeLayout selectSignTypeActivity;

    @NonNull
    public final TextView tvRetryCheck;

    @NonNull
    public final TextView tvTeamDomain;

    @NonNull
    public final TextView tvTeamName;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters come in alphabetical field order, not in the layout's slot order, so a subclass
     * must cast each array slot into the matching position.
     */
    public SelectSignTypeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnTeamCheckNext, ConstraintLayout clToolbar, BaseEditText etHowtoknow, FrameLayout flContainer, FrameLayout flHowtoknow, ImageView ivBack, ImageView ivTeamLogo, LinearLayout llTeamJoinCheck, RelativeLayout selectSignTypeActivity, TextView tvRetryCheck, TextView tvTeamDomain, TextView tvTeamName, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTeamCheckNext = btnTeamCheckNext;
        this.clToolbar = clToolbar;
        this.etHowtoknow = etHowtoknow;
        this.flContainer = flContainer;
        this.flHowtoknow = flHowtoknow;
        this.ivBack = ivBack;
        this.ivTeamLogo = ivTeamLogo;
        this.llTeamJoinCheck = llTeamJoinCheck;
        this.selectSignTypeActivity = selectSignTypeActivity;
        this.tvRetryCheck = tvRetryCheck;
        this.tvTeamDomain = tvTeamDomain;
        this.tvTeamName = tvTeamName;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static SelectSignTypeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the component set as default through DataBindingUtil, which may be null if
        // none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectSignTypeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectSignTypeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<SelectSignTypeActivityBinding>inflateInternal(inflater, R.layout.select_sign_type_activity, null, false, component);
    }

    @Deprecated
    @NonNull
    public static SelectSignTypeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root, as with
        // LayoutInflater.inflate.
        return ViewDataBinding.<SelectSignTypeActivityBinding>inflateInternal(inflater, R.layout.select_sign_type_activity, root, attachToRoot, component);
    }

    public static SelectSignTypeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectSignTypeActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a select_sign_type_activity layout for the result to be of
        // this type.
        return (SelectSignTypeActivityBinding)bind(component, view, R.layout.select_sign_type_activity);
    }
}
