/*
 * Declares the binding for R.layout.config_help_setting, which nests a SimpleToolbarBinding for an
 * included toolbar beside three LinearLayout rows. The static inflate and bind overloads resolve a
 * component, using DataBindingUtil's default when none is passed. They hand the layout id to
 * ViewDataBinding. The subclass supplies the nested binding and the rows.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class ConfigHelpSettingBinding extends ViewDataBinding {
  /**
   * Holds a child binding rather than a view, so the toolbar's own views are reached through it.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final android.widget.LinearLayout llOpenSource;

  @NonNull
  public final android.widget.LinearLayout llPrivacy;

  @NonNull
  public final android.widget.LinearLayout llServiceTerm;

  /**
   * The toolbar binding and the three rows are stored in parameter order, matching bindings slots
   * 1 to 4 in the subclass.
   */
  protected ConfigHelpSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar, android.widget.LinearLayout llOpenSource, android.widget.LinearLayout llPrivacy, android.widget.LinearLayout llServiceTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleToolbar = simpleToolbar;
    this.llOpenSource = llOpenSource;
    this.llPrivacy = llPrivacy;
    this.llServiceTerm = llServiceTerm;
  }

  @NonNull
  public static ConfigHelpSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigHelpSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfigHelpSettingBinding>inflateInternal(inflater, R.layout.config_help_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigHelpSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigHelpSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and no attachment, so the returned root is detached.
    return ViewDataBinding.<ConfigHelpSettingBinding>inflateInternal(inflater, R.layout.config_help_setting, null, false, component);
  }

  public static ConfigHelpSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigHelpSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from this help-setting layout.
    return (ConfigHelpSettingBinding)bind(component, view, R.layout.config_help_setting);
  }
}
