/*
 * Gives typed access to the views of the config_setting layout, plus one bindable variable that
 * holds a ConfigSettingFragment. The inflate overloads build the view tree and the bind overloads
 * attach to an existing one; overloads that take no component use DataBindingUtil's default. The
 * view fields are final and are set once by the protected constructor. The fragment variable
 * changes only through setFragment, which is left to a subclass, while getFragment reads the value
 * that is stored.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brilalin.bizplay.collabo.R;

public abstract class ConfigSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.LinearLayout llBanner;

  @NonNull
  public final android.widget.LinearLayout llChangeTestServer;

  @NonNull
  public final android.widget.LinearLayout llDisplaySetting;

  @NonNull
  public final android.widget.LinearLayout llEtcSetting;

  @NonNull
  public final android.widget.LinearLayout llHelp;

  @NonNull
  public final android.widget.LinearLayout llInviteEmpl;

  @NonNull
  public final android.widget.LinearLayout llInviteEmplLayout;

  @NonNull
  public final android.widget.LinearLayout llLanguageSetting;

  @NonNull
  public final android.widget.LinearLayout llLogout;

  @NonNull
  public final android.widget.LinearLayout llNotificationSetting;

  @NonNull
  public final android.widget.LinearLayout llPrivateSetting;

  /**
   * The included toolbar is kept as its own binding object, so its views are reached through it.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final android.widget.TextView tvApplicationVersion;

  @NonNull
  public final android.widget.TextView tvChangeTestServer;

  @NonNull
  public final android.widget.TextView tvLanguage;

  @NonNull
  public final android.widget.TextView tvNotification;

  /**
   * Null until a fragment is stored. Being marked bindable lets changes to it be reported to the
   * binding's observers.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.config.ConfigSettingFragment mFragment;

  /**
   * Takes sixteen views and the nested toolbar binding, each stored as given. Most of these
   * arguments are LinearLayouts, so the order a subclass passes them in must match this list, or
   * the fields would silently refer to the wrong views.
   */
  protected ConfigSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.LinearLayout llBanner, android.widget.LinearLayout llChangeTestServer, android.widget.LinearLayout llDisplaySetting, android.widget.LinearLayout llEtcSetting, android.widget.LinearLayout llHelp, android.widget.LinearLayout llInviteEmpl, android.widget.LinearLayout llInviteEmplLayout, android.widget.LinearLayout llLanguageSetting, android.widget.LinearLayout llLogout, android.widget.LinearLayout llNotificationSetting, android.widget.LinearLayout llPrivateSetting, com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar, android.widget.TextView tvApplicationVersion, android.widget.TextView tvChangeTestServer, android.widget.TextView tvLanguage, android.widget.TextView tvNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llBanner = llBanner;
    this.llChangeTestServer = llChangeTestServer;
    this.llDisplaySetting = llDisplaySetting;
    this.llEtcSetting = llEtcSetting;
    this.llHelp = llHelp;
    this.llInviteEmpl = llInviteEmpl;
    this.llInviteEmplLayout = llInviteEmplLayout;
    this.llLanguageSetting = llLanguageSetting;
    this.llLogout = llLogout;
    this.llNotificationSetting = llNotificationSetting;
    this.llPrivateSetting = llPrivateSetting;
    this.simpleToolbar = simpleToolbar;
    this.tvApplicationVersion = tvApplicationVersion;
    this.tvChangeTestServer = tvChangeTestServer;
    this.tvLanguage = tvLanguage;
    this.tvNotification = tvNotification;
  }

  /**
   * Abstract, so the subclass supplies how the fragment is stored and what rebinding follows a
   * change.
   */
  public abstract void setFragment(@Nullable com.brilalin.bizplay.collabo.config.ConfigSettingFragment fragment);

  @Nullable
  public com.brilalin.bizplay.collabo.config.ConfigSettingFragment getFragment() {
    // Returns the stored field directly, so it gives null before any fragment has been set.
    return mFragment;
  }

  @NonNull
  public static ConfigSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths end in the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ConfigSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates config_setting under the given parent, and attaches the result to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ConfigSettingBinding>inflateInternal(inflater, R.layout.config_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is returned detached, and layout parameters from a parent are not
    // applied.
    return ViewDataBinding.<ConfigSettingBinding>inflateInternal(inflater, R.layout.config_setting, null, false, component);
  }

  public static ConfigSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from config_setting, because the library
    // looks the binding up by this layout id.
    return (ConfigSettingBinding)bind(component, view, R.layout.config_setting);
  }
}
