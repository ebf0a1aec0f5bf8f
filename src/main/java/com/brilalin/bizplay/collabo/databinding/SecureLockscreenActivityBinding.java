/*
 * Holds thirteen views of secure_lockscreen_activity: confirm and skip buttons, six password
 * views, the fingerprint, incorrect-fingerprint and password containers, and two description
 * texts. Static factories inflate the layout or attach to an existing root. They fill in
 * DataBindingUtil's default component and forward to deprecated overloads that carry
 * R.layout.secure_lockscreen_activity. The concrete subclass resolves the views and passes them to
 * the constructor.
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

/**
 * Views of the secure (keypad / FIDO) lock screen; the layout declares no variables.
 */
public abstract class SecureLockscreenActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btConfirm;

  @NonNull
  public final android.widget.Button btSkip;

  /**
   * The six password views are typed as plain View, so only View methods apply to them without a
   * cast.
   */
  @NonNull
  public final android.view.View password1;

  @NonNull
  public final android.view.View password2;

  @NonNull
  public final android.view.View password3;

  @NonNull
  public final android.view.View password4;

  @NonNull
  public final android.view.View password5;

  @NonNull
  public final android.view.View password6;

  /**
   * The three RelativeLayout containers, together with the password views, are the only grouping
   * this binding exposes. Any showing or hiding between them is done by callers.
   */
  @NonNull
  public final android.widget.RelativeLayout rlFingerprint;

  @NonNull
  public final android.widget.RelativeLayout rlFingerprintIncorrect;

  @NonNull
  public final android.widget.RelativeLayout rlPassword;

  @NonNull
  public final android.widget.TextView tvPasswordDescription1;

  @NonNull
  public final android.widget.TextView tvPasswordDescription2;

  /**
   * The parameter order is fixed, and the subclass must pass arguments in the same order: the two
   * buttons, password1 to password6, the three containers, then both description texts.
   */
  protected SecureLockscreenActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btConfirm, android.widget.Button btSkip, android.view.View password1, android.view.View password2, android.view.View password3, android.view.View password4, android.view.View password5, android.view.View password6, android.widget.RelativeLayout rlFingerprint, android.widget.RelativeLayout rlFingerprintIncorrect, android.widget.RelativeLayout rlPassword, android.widget.TextView tvPasswordDescription1, android.widget.TextView tvPasswordDescription2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.btSkip = btSkip;
    this.password1 = password1;
    this.password2 = password2;
    this.password3 = password3;
    this.password4 = password4;
    this.password5 = password5;
    this.password6 = password6;
    this.rlFingerprint = rlFingerprint;
    this.rlFingerprintIncorrect = rlFingerprintIncorrect;
    this.rlPassword = rlPassword;
    this.tvPasswordDescription1 = tvPasswordDescription1;
    this.tvPasswordDescription2 = tvPasswordDescription2;
  }

  @NonNull
  public static SecureLockscreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and reaches the deprecated overload, which knows the layout
    // id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecureLockscreenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation that ends with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecureLockscreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<SecureLockscreenActivityBinding>inflateInternal(inflater, R.layout.secure_lockscreen_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SecureLockscreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SecureLockscreenActivityBinding>inflateInternal(inflater, R.layout.secure_lockscreen_activity, null, false, component);
  }

  public static SecureLockscreenActivityBinding bind(@NonNull View view) {
    // The view must be the root of an inflated secure_lockscreen_activity layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecureLockscreenActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding that bind returns for this layout id.
    return (SecureLockscreenActivityBinding)bind(component, view, R.layout.secure_lockscreen_activity);
  }
}
