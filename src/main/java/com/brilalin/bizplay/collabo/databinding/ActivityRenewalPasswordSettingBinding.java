/*
 * Gives typed access to the views of the password setting layout and offers static entry points
 * that either wrap an already inflated view or inflate the layout. Each overload ends in
 * ViewDataBinding's bind or inflateInternal with R.layout.activity_renewal_password_setting. The
 * shorter overloads fill in DataBindingUtil's default component and delegate to the longer ones. A
 * concrete subclass passes every view reference in through the constructor, so these fields are
 * set once and never reassigned.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

/**
 * Declares no bindable variables: the fields are only view handles, so all state beyond them lives
 * in the subclass's dirty flags.
 */
public abstract class ActivityRenewalPasswordSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clModifyPassword;

  @NonNull
  public final Switch fingerprintSwitch;

  @NonNull
  public final SimpleToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout llFingerprint;

  @NonNull
  public final LinearLayout llModifyPassword;

  @NonNull
  public final Switch passwordSwitch;

  @NonNull
  public final TextView tvFingerprint;

  @NonNull
  public final TextView tvModifyPassword;

  @NonNull
  public final View viewDivider;

  /**
   * The local field count is passed to ViewDataBinding, which uses it as the number of fields it
   * can observe for changes. The view arguments must arrive in this exact order, because the
   * subclass casts array slots positionally to match it.
   */
  public ActivityRenewalPasswordSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clModifyPassword, Switch fingerprintSwitch,
      SimpleToolbarBinding layoutToolbar, LinearLayout llFingerprint,
      LinearLayout llModifyPassword, Switch passwordSwitch, TextView tvFingerprint,
      TextView tvModifyPassword, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clModifyPassword = clModifyPassword;
    this.fingerprintSwitch = fingerprintSwitch;
    // Holds the binding of the included toolbar layout rather than a plain view, so toolbar
    // rebinds and lifecycle calls are forwarded to it separately.
    this.layoutToolbar = layoutToolbar;
    this.llFingerprint = llFingerprint;
    this.llModifyPassword = llModifyPassword;
    this.passwordSwitch = passwordSwitch;
    this.tvFingerprint = tvFingerprint;
    this.tvModifyPassword = tvModifyPassword;
    this.viewDivider = viewDivider;
  }

  /**
   * Uses the default component, so bind(view) behaves like bind(view,
   * DataBindingUtil.getDefaultComponent()).
   */
  public static ActivityRenewalPasswordSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRenewalPasswordSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, because the layout id
    // chooses which binding class is created.
    return (ActivityRenewalPasswordSettingBinding)bind(component, view, R.layout.activity_renewal_password_setting);
  }

  @NonNull
  public static ActivityRenewalPasswordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRenewalPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; with attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRenewalPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRenewalPasswordSettingBinding)inflateInternal(inflater, R.layout.activity_renewal_password_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRenewalPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return (ActivityRenewalPasswordSettingBinding)inflateInternal(inflater, R.layout.activity_renewal_password_setting, null, false, component);
  }
}
