/*
 * Gives typed access to the views of the lockscreen_activity layout: four plain View slots,
 * fingerprint and delete areas, ten digit keys, a cancel key and two text lines. The static
 * inflate and bind methods hand the layout resource to the data binding runtime. The runtime
 * builds the concrete subclass and passes the views it found into the protected constructor. The
 * layout carries no binding variables, so callers read these final fields and set listeners, text
 * and visibility themselves.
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
 * Views of the PIN lock screen (four dots, messages, number pad); the layout declares no variables.
 */
public abstract class LockscreenActivityBinding extends ViewDataBinding {
  /**
   * The four password slots are bare View instances, so any filled or empty look has to come from
   * the calling screen changing their background or state.
   */
  @NonNull
  public final android.view.View password1;

  @NonNull
  public final android.view.View password2;

  @NonNull
  public final android.view.View password3;

  @NonNull
  public final android.view.View password4;

  /**
   * The fingerprint areas are RelativeLayout containers rather than single widgets, so a caller
   * toggling them acts on the whole group, for example its visibility.
   */
  @NonNull
  public final android.widget.RelativeLayout rlFingerprint;

  @NonNull
  public final android.widget.RelativeLayout rlFingerprintIncorrect;

  @NonNull
  public final android.widget.RelativeLayout rlPadDelete;

  /**
   * Digit keys tvPad0 to tvPad9 are separate fields, each filled from the view with the matching
   * tv_pad_N id, so a caller that maps keys to digits must wire each one.
   */
  @NonNull
  public final android.widget.TextView tvPad0;

  @NonNull
  public final android.widget.TextView tvPad1;

  @NonNull
  public final android.widget.TextView tvPad2;

  @NonNull
  public final android.widget.TextView tvPad3;

  @NonNull
  public final android.widget.TextView tvPad4;

  @NonNull
  public final android.widget.TextView tvPad5;

  @NonNull
  public final android.widget.TextView tvPad6;

  @NonNull
  public final android.widget.TextView tvPad7;

  @NonNull
  public final android.widget.TextView tvPad8;

  @NonNull
  public final android.widget.TextView tvPad9;

  @NonNull
  public final android.widget.TextView tvPadCancel;

  @NonNull
  public final android.widget.TextView tvPasswordDescription1;

  @NonNull
  public final android.widget.TextView tvPasswordDescription2;

  /**
   * Subclasses must pass the views in exactly this parameter order; every argument is a reference
   * found in the inflated tree and is stored without checks.
   */
  protected LockscreenActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View password1, android.view.View password2, android.view.View password3, android.view.View password4, android.widget.RelativeLayout rlFingerprint, android.widget.RelativeLayout rlFingerprintIncorrect, android.widget.RelativeLayout rlPadDelete, android.widget.TextView tvPad0, android.widget.TextView tvPad1, android.widget.TextView tvPad2, android.widget.TextView tvPad3, android.widget.TextView tvPad4, android.widget.TextView tvPad5, android.widget.TextView tvPad6, android.widget.TextView tvPad7, android.widget.TextView tvPad8, android.widget.TextView tvPad9, android.widget.TextView tvPadCancel, android.widget.TextView tvPasswordDescription1, android.widget.TextView tvPasswordDescription2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.password1 = password1;
    this.password2 = password2;
    this.password3 = password3;
    this.password4 = password4;
    this.rlFingerprint = rlFingerprint;
    this.rlFingerprintIncorrect = rlFingerprintIncorrect;
    this.rlPadDelete = rlPadDelete;
    this.tvPad0 = tvPad0;
    this.tvPad1 = tvPad1;
    this.tvPad2 = tvPad2;
    this.tvPad3 = tvPad3;
    this.tvPad4 = tvPad4;
    this.tvPad5 = tvPad5;
    this.tvPad6 = tvPad6;
    this.tvPad7 = tvPad7;
    this.tvPad8 = tvPad8;
    this.tvPad9 = tvPad9;
    this.tvPadCancel = tvPadCancel;
    this.tvPasswordDescription1 = tvPasswordDescription1;
    this.tvPasswordDescription2 = tvPasswordDescription2;
  }

  /**
   * Uses the default binding component; with attachToRoot true the new tree is added to root, and
   * with false root only supplies layout parameters.
   */
  @NonNull
  public static LockscreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LockscreenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is created detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LockscreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both three-argument overloads end here: the layout id selects this screen's layout and the
    // runtime returns its matching binding.
    return ViewDataBinding.<LockscreenActivityBinding>inflateInternal(inflater, R.layout.lockscreen_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LockscreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LockscreenActivityBinding>inflateInternal(inflater, R.layout.lockscreen_activity, null, false, component);
  }

  /**
   * Binds a view that was already inflated from lockscreen_activity, using the default component.
   */
  public static LockscreenActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LockscreenActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime returning the binding registered for lockscreen_activity, so
    // the view must come from that layout.
    return (LockscreenActivityBinding)bind(component, view, R.layout.lockscreen_activity);
  }
}
