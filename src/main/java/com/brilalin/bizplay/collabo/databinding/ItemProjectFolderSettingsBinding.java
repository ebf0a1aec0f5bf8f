/*
 * Holds typed references to the views of a project folder settings row and provides static
 * factories that create them. The row has a checkbox, a LinearLayout, two image views and a text
 * view. Each bind or inflate overload uses either DataBindingUtil's default component or the one
 * given, then hands off to ViewDataBinding's bind or inflateInternal with
 * R.layout.item_project_folder_settings. It casts the result to this type. The constructor stores
 * every view once, so the fields never change afterwards.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class ItemProjectFolderSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cb;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivProjectFolder;

  @NonNull
  public final LinearLayout llCb;

  @NonNull
  public final AppCompatTextView tvProjectFolder;

  /**
   * A subclass passes the views already found in the layout; each is stored into the field of the
   * same name, so the argument order must follow this signature.
   */
  public ItemProjectFolderSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cb, AppCompatImageView ivMenu,
      AppCompatImageView ivProjectFolder, LinearLayout llCb, AppCompatTextView tvProjectFolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.ivMenu = ivMenu;
    this.ivProjectFolder = ivProjectFolder;
    this.llCb = llCb;
    this.tvProjectFolder = tvProjectFolder;
  }

  public static ItemProjectFolderSettingsBinding bind(@NonNull View view) {
    // When no default component has been set, null is passed on as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectFolderSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding build the binding that matches the view's layout.
    return (ItemProjectFolderSettingsBinding)bind(component, view, R.layout.item_project_folder_settings);
  }

  @NonNull
  public static ItemProjectFolderSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProjectFolderSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProjectFolderSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemProjectFolderSettingsBinding)inflateInternal(inflater, R.layout.item_project_folder_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemProjectFolderSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return (ItemProjectFolderSettingsBinding)inflateInternal(inflater, R.layout.item_project_folder_settings, null, false, component);
  }
}
