/*
 * Data-binding base for the developer-settings screen layout, exposing its toolbar container, back
 * image, content list and title text as final fields. Every inflate overload funnels into the
 * four-argument inflate, which has ViewDataBinding.inflateInternal inflate
 * R.layout.activity_dev_setting and cast the result to this type. The bind overloads likewise
 * funnel into the two-argument bind, which wraps an already inflated view. Overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent(). The concrete
 * ActivityDevSettingBindingImpl looks up the four views and hands them to the constructor.
 */
package com.brilalin.bizplay.collabo.feature.devsetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.feature.devsetting.R;

public abstract class ActivityDevSettingBinding extends ViewDataBinding {

    //region Binding fields
    @NonNull
    public final ConstraintLayout clToolbar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvContents;

    @NonNull
    public final TextView tvTitle;
    //endregion

    //region constructor
    public ActivityDevSettingBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout clToolbar,
            ImageView ivBack,
            RecyclerView rvContents,
            TextView tvTitle
    ) {
        // The Impl passes 0 as the local field count here, matching its lack of observable fields.
        super(
                _bindingComponent,
                _root,
                _localFieldCount
        );

        // The fields are final, so the view references stay fixed for the lifetime of the binding.
        this.clToolbar = clToolbar;
        this.ivBack = ivBack;
        this.rvContents = rvContents;
        this.tvTitle = tvTitle;
    }
    //endregion

    @NonNull
    public static ActivityDevSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component so callers without one get the same path as the
        // deprecated overload.
        return inflate(
                inflater,
                DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    @NonNull
    public static ActivityDevSettingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent
    ) {
        // A null parent with attachToParent false leaves the inflated view detached; the caller
        // must add it to a window or parent itself.
        return inflate(
                inflater,
                null,
                false,
                bindingComponent
        );
    }

    @NonNull
    public static ActivityDevSettingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        return inflate(
                inflater,
                parent,
                attachToParent,
                DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    @NonNull
    public static ActivityDevSettingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent,
            @Nullable Object bindingComponent
    ) {
        // The cast holds only while this layout resource maps to this binding class; another
        // mapping would throw ClassCastException here.
        return ((ActivityDevSettingBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.activity_dev_setting,
                parent,
                attachToParent,
                bindingComponent
        ));
    }

    @Deprecated
    public static ActivityDevSettingBinding bind(
            @NonNull View view,
            @Nullable Object bindingComponent
    ) {
        // The view passed in must already be the root of activity_dev_setting, or the cast to this
        // type fails.
        return ((ActivityDevSettingBinding) ViewDataBinding.bind(
                bindingComponent,
                view,
                R.layout.activity_dev_setting
        ));
    }

    public static ActivityDevSettingBinding bind(@NonNull View view) {
        // Same default-component substitution as the single-argument inflate, applied to an
        // existing view.
        return bind(
                view,
                DataBindingUtil.getDefaultComponent()
        );
    }

}
