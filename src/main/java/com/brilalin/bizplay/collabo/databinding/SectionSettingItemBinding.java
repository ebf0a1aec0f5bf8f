/*
 * Exposes the check icon and section name views of section_setting_item. Static factories inflate
 * that layout or bind to an existing root of it. Overloads without a component use
 * DataBindingUtil's default one and forward to a deprecated overload, which passes
 * R.layout.section_setting_item on to inflateInternal or bind.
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

public abstract class SectionSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCheck;

  @NonNull
  public final android.widget.TextView tvSectionName;

  /**
   * Stores the two views the subclass resolved from its bindings array.
   */
  protected SectionSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCheck, android.widget.TextView tvSectionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvSectionName = tvSectionName;
  }

  @NonNull
  public static SectionSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default-component path into the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<SectionSettingItemBinding>inflateInternal(inflater, R.layout.section_setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static SectionSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, which ends with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SectionSettingItemBinding>inflateInternal(inflater, R.layout.section_setting_item, null, false, component);
  }

  public static SectionSettingItemBinding bind(@NonNull View view) {
    // Expects the root view of an inflated section_setting_item layout. The two-argument overload
    // supplies the layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SectionSettingItemBinding)bind(component, view, R.layout.section_setting_item);
  }
}
