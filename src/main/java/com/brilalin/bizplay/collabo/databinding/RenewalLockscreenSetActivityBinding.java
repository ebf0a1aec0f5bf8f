/*
 * Declares the typed view handles and one bindable LockScreenSetViewModel for the
 * renewal_lockscreen_set_activity layout, plus static factories that inflate that layout or wrap a
 * view already inflated from it. The shape matches the lock screen binding, but it holds six
 * indicator views, password1 to password6, and an extra tvNotSetting view. Callers create an
 * instance through inflate or bind and then pass a model to setLockScreenSetViewModel, which a
 * concrete subclass has to implement.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.lockscreen.LockScreenSetViewModel;

/**
 * Every view field is final and set once by the constructor, so each stays bound to the same view
 * inside the root for the binding's lifetime.
 */
public abstract class RenewalLockscreenSetActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNumberPad;

  @NonNull
  public final View password1;

  @NonNull
  public final View password2;

  @NonNull
  public final View password3;

  @NonNull
  public final View password4;

  /**
   * password5 and password6 make the row of indicators six long, two more than the lock screen
   * binding holds.
   */
  @NonNull
  public final View password5;

  @NonNull
  public final View password6;

  @NonNull
  public final RelativeLayout rlPadDelete;

  /**
   * Typed as AppCompatTextView rather than TextView, so callers can use that class's API without a
   * cast.
   */
  @NonNull
  public final AppCompatTextView tvNotSetting;

  @NonNull
  public final TextView tvPad0;

  @NonNull
  public final TextView tvPad1;

  @NonNull
  public final TextView tvPad2;

  @NonNull
  public final TextView tvPad3;

  @NonNull
  public final TextView tvPad4;

  @NonNull
  public final TextView tvPad5;

  @NonNull
  public final TextView tvPad6;

  @NonNull
  public final TextView tvPad7;

  @NonNull
  public final TextView tvPad8;

  @NonNull
  public final TextView tvPad9;

  @NonNull
  public final TextView tvPadCancel;

  @NonNull
  public final TextView tvPasswordDescription1;

  @NonNull
  public final TextView tvPasswordDescription2;

  /**
   * Assigned only through the subclass setter; getLockScreenSetViewModel returns null until a
   * model is set.
   */
  @Bindable
  protected LockScreenSetViewModel mLockScreenSetViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass tracks; the view
   * arguments are stored as given.
   */
  public RenewalLockscreenSetActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llNumberPad, View password1, View password2,
      View password3, View password4, View password5, View password6, RelativeLayout rlPadDelete,
      AppCompatTextView tvNotSetting, TextView tvPad0, TextView tvPad1, TextView tvPad2,
      TextView tvPad3, TextView tvPad4, TextView tvPad5, TextView tvPad6, TextView tvPad7,
      TextView tvPad8, TextView tvPad9, TextView tvPadCancel, TextView tvPasswordDescription1,
      TextView tvPasswordDescription2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNumberPad = llNumberPad;
    this.password1 = password1;
    this.password2 = password2;
    this.password3 = password3;
    this.password4 = password4;
    this.password5 = password5;
    this.password6 = password6;
    this.rlPadDelete = rlPadDelete;
    this.tvNotSetting = tvNotSetting;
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

  public abstract void setLockScreenSetViewModel(
      @Nullable LockScreenSetViewModel lockScreenSetViewModel);

  @Nullable
  public LockScreenSetViewModel getLockScreenSetViewModel() {
    return mLockScreenSetViewModel;
  }

  /**
   * The factories without a component pass DataBindingUtil's default component to the deprecated
   * overloads.
   */
  @NonNull
  public static RenewalLockscreenSetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RenewalLockscreenSetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenewalLockscreenSetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RenewalLockscreenSetActivityBinding>inflateInternal(inflater, R.layout.renewal_lockscreen_set_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RenewalLockscreenSetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must place.
    return ViewDataBinding.<RenewalLockscreenSetActivityBinding>inflateInternal(inflater, R.layout.renewal_lockscreen_set_activity, null, false, component);
  }

  public static RenewalLockscreenSetActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RenewalLockscreenSetActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from renewal_lockscreen_set_activity.
    return (RenewalLockscreenSetActivityBinding)bind(component, view, R.layout.renewal_lockscreen_set_activity);
  }
}
