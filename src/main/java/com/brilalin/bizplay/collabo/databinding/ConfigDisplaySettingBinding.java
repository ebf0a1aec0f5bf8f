/*
 * Declares typed handles to the display-settings layout's views, and the static ways to get a
 * binding for that layout. The inflate variants create the views from
 * R.layout.config_display_setting, while bind attaches to a view tree that already exists. Each
 * variant without a component argument passes DataBindingUtil's default component to its
 * deprecated counterpart. The fields are set once, by the constructor, which a concrete subclass
 * calls with views already mapped.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class ConfigDisplaySettingBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTabletView;
    @NonNull
    public final android.widget.LinearLayout llEmployeeMenu;
    @NonNull
    public final android.widget.LinearLayout llTextSize;
    @NonNull
    public final android.widget.LinearLayout llTheme;
    /**
     * Holds the binding of the included toolbar layout rather than a view, so the toolbar's own
     * views are reached through it.
     */
    @NonNull
    public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchTabletView;
    @NonNull
    public final android.widget.TextView tvTabletView;
    @NonNull
    public final android.widget.TextView tvTextSize;
    @NonNull
    public final android.widget.TextView tvTheme;
    /**
     * Stores each handle exactly as given. _localFieldCount tells ViewDataBinding how many
     * observed fields the subclass tracks.
     */
    public ConfigDisplaySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clTabletView
        , android.widget.LinearLayout llEmployeeMenu
        , android.widget.LinearLayout llTextSize
        , android.widget.LinearLayout llTheme
        , com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar
        , androidx.appcompat.widget.SwitchCompat switchTabletView
        , android.widget.TextView tvTabletView
        , android.widget.TextView tvTextSize
        , android.widget.TextView tvTheme
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTabletView = clTabletView;
        this.llEmployeeMenu = llEmployeeMenu;
        this.llTextSize = llTextSize;
        this.llTheme = llTheme;
        this.simpleToolbar = simpleToolbar;
        this.switchTabletView = switchTabletView;
        this.tvTabletView = tvTabletView;
        this.tvTextSize = tvTextSize;
        this.tvTheme = tvTheme;
    }

    /**
     * Follows LayoutInflater's rules: with attachToRoot true the new view is added to root, and
     * root also supplies layout params.
     */
    @NonNull
    public static ConfigDisplaySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConfigDisplaySettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ConfigDisplaySettingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ConfigDisplaySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ConfigDisplaySettingBinding>inflateInternal(inflater, R.layout.config_display_setting, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ConfigDisplaySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller must add the returned root view to
        // a parent itself.
        return androidx.databinding.ViewDataBinding.<ConfigDisplaySettingBinding>inflateInternal(inflater, R.layout.config_display_setting, null, false, component);
    }
    @Deprecated
    public static ConfigDisplaySettingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Gets the binding for view under the config_display_setting layout id and casts it to
        // this type.
        return (ConfigDisplaySettingBinding)bind(component, view, R.layout.config_display_setting);
    }
}
