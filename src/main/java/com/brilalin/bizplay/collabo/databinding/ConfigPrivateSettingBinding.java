/*
 * Gives typed access to the views of the config_private_setting layout. The inflate overloads
 * build a new view tree and the bind overloads attach to one that already exists; each returns
 * this class with its view fields filled in. The fields are final and set once by the protected
 * constructor, so a subclass must hand every view over when it is constructed. The included
 * toolbar arrives as its own nested binding, not as a view. Overloads that take no component pass
 * DataBindingUtil's default component, and the single-inflater forms inflate with no parent.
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

public abstract class ConfigPrivateSettingBinding extends ViewDataBinding {
  /**
   * The included toolbar is held as a binding object of its own, so its views are reached through
   * it rather than from this class.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final android.widget.LinearLayout llChatKeyboardOptions;

  @NonNull
  public final android.widget.LinearLayout llDeviceManage;

  @NonNull
  public final android.widget.LinearLayout llDeviceManageContainer;

  @NonNull
  public final android.widget.LinearLayout llPassword;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llProfile;

  @NonNull
  public final android.widget.TextView tvChatKeyboardOption;

  @NonNull
  public final android.widget.TextView tvPassword;

  @NonNull
  public final android.widget.TextView tvProfile;

  /**
   * Each argument is stored unchanged. Several arguments share a type, so a subclass that passed
   * them out of order would still compile but would point these fields at the wrong views.
   */
  protected ConfigPrivateSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar, android.widget.LinearLayout llChatKeyboardOptions, android.widget.LinearLayout llDeviceManage, android.widget.LinearLayout llDeviceManageContainer, android.widget.LinearLayout llPassword, androidx.constraintlayout.widget.ConstraintLayout llProfile, android.widget.TextView tvChatKeyboardOption, android.widget.TextView tvPassword, android.widget.TextView tvProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleToolbar = simpleToolbar;
    this.llChatKeyboardOptions = llChatKeyboardOptions;
    this.llDeviceManage = llDeviceManage;
    this.llDeviceManageContainer = llDeviceManageContainer;
    this.llPassword = llPassword;
    this.llProfile = llProfile;
    this.tvChatKeyboardOption = tvChatKeyboardOption;
    this.tvPassword = tvPassword;
    this.tvProfile = tvProfile;
  }

  @NonNull
  public static ConfigPrivateSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths end in the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigPrivateSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is accepted as Object and handed straight to the library, which inflates
    // config_private_setting under the given parent and returns the binding created for that
    // layout.
    return ViewDataBinding.<ConfigPrivateSettingBinding>inflateInternal(inflater, R.layout.config_private_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigPrivateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigPrivateSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and no layout
    // parameters from a parent are applied. The caller must add getRoot() to a container itself.
    return ViewDataBinding.<ConfigPrivateSettingBinding>inflateInternal(inflater, R.layout.config_private_setting, null, false, component);
  }

  public static ConfigPrivateSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigPrivateSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from config_private_setting, because the
    // library looks the binding up by this layout id.
    return (ConfigPrivateSettingBinding)bind(component, view, R.layout.config_private_setting);
  }
}
