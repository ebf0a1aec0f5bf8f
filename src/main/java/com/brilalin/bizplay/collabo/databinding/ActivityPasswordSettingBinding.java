/*
 * Declares the view references for the activity_password_setting layout, including two Switch
 * widgets and a nested toolbar binding, plus static factories for the layout. Overloads without a
 * component fetch DataBindingUtil's default component and forward to deprecated ones. Those pass
 * R.layout.activity_password_setting to ViewDataBinding and cast the result to this type.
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

public abstract class ActivityPasswordSettingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clModifyPassword;

  /**
   * Typed as the platform Switch, so checked-state methods are available directly; this class sets
   * no listeners on it.
   */
  @NonNull
  public final android.widget.Switch fingerprintSwitch;

  /**
   * The binding of the toolbar layout rather than a view; it is built by the subclass from the
   * view found in its slot and may be null if that slot is empty.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding layoutToolbar;

  @NonNull
  public final android.widget.LinearLayout llFingerprint;

  @NonNull
  public final android.widget.LinearLayout llModifyPassword;

  @NonNull
  public final android.widget.Switch passwordSwitch;

  @NonNull
  public final android.widget.TextView tvFingerprint;

  @NonNull
  public final android.widget.TextView tvModifyPassword;

  /**
   * Arguments are positional in field order, and each final field is set once.
   */
  protected ActivityPasswordSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clModifyPassword, android.widget.Switch fingerprintSwitch, com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding layoutToolbar, android.widget.LinearLayout llFingerprint, android.widget.LinearLayout llModifyPassword, android.widget.Switch passwordSwitch, android.widget.TextView tvFingerprint, android.widget.TextView tvModifyPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clModifyPassword = clModifyPassword;
    this.fingerprintSwitch = fingerprintSwitch;
    this.layoutToolbar = layoutToolbar;
    this.llFingerprint = llFingerprint;
    this.llModifyPassword = llModifyPassword;
    this.passwordSwitch = passwordSwitch;
    this.tvFingerprint = tvFingerprint;
    this.tvModifyPassword = tvModifyPassword;
  }

  @NonNull
  public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityPasswordSettingBinding>inflateInternal(inflater, R.layout.activity_password_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach give back a detached view.
    return ViewDataBinding.<ActivityPasswordSettingBinding>inflateInternal(inflater, R.layout.activity_password_setting, null, false, component);
  }

  public static ActivityPasswordSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding ViewDataBinding returns for this layout id to this type.
    return (ActivityPasswordSettingBinding)bind(component, view, R.layout.activity_password_setting);
  }
}
