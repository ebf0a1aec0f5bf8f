/*
 * Declares the typed view handles and the one bindable LockScreenViewModel for the
 * renewal_lockscreen_activity layout, plus static factories that inflate that layout or attach to
 * a view already inflated from it. Callers get an instance through inflate or bind, both of which
 * go through ViewDataBinding with the layout id, and then pass a model to setLockScreenViewModel.
 * RenewalLockscreenActivityBindingImpl fills these fields from its mapped view array and updates
 * the views from the model. The fields are final and set once in the constructor, so they point at
 * the same views for the binding's lifetime.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.lockscreen.LockScreenViewModel;

/**
 * Abstract so that the subclass supplies the view model setter and its dirty tracking; the fields
 * here are plain references to views inside the root.
 */
public abstract class RenewalLockscreenActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNumberPad;

  /**
   * One of four indicator views for entered digits; the subclass sets their selected state from
   * the view state's passwordEnabled1 to passwordEnabled4 values.
   */
  @NonNull
  public final View password1;

  @NonNull
  public final View password2;

  @NonNull
  public final View password3;

  @NonNull
  public final View password4;

  @NonNull
  public final RelativeLayout rlPadDelete;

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
   * Only the subclass setter assigns this, and its click handlers read it at click time, so it is
   * null until a model is set.
   */
  @Bindable
  protected LockScreenViewModel mLockScreenViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the subclass passes 5,
   * one for each LiveData it watches.
   */
  public RenewalLockscreenActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llNumberPad, View password1, View password2,
      View password3, View password4, RelativeLayout rlPadDelete, TextView tvPad0, TextView tvPad1,
      TextView tvPad2, TextView tvPad3, TextView tvPad4, TextView tvPad5, TextView tvPad6,
      TextView tvPad7, TextView tvPad8, TextView tvPad9, TextView tvPadCancel,
      TextView tvPasswordDescription1, TextView tvPasswordDescription2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNumberPad = llNumberPad;
    this.password1 = password1;
    this.password2 = password2;
    this.password3 = password3;
    this.password4 = password4;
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

  public abstract void setLockScreenViewModel(@Nullable LockScreenViewModel lockScreenViewModel);

  @Nullable
  public LockScreenViewModel getLockScreenViewModel() {
    return mLockScreenViewModel;
  }

  /**
   * The overloads without a component pass the default DataBindingComponent to the deprecated
   * overloads that take one.
   */
  @NonNull
  public static RenewalLockscreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RenewalLockscreenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenewalLockscreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RenewalLockscreenActivityBinding>inflateInternal(inflater, R.layout.renewal_lockscreen_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RenewalLockscreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not attached to any container.
    return ViewDataBinding.<RenewalLockscreenActivityBinding>inflateInternal(inflater, R.layout.renewal_lockscreen_activity, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast in the overload below assumes the view came from
   * renewal_lockscreen_activity.
   */
  public static RenewalLockscreenActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RenewalLockscreenActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RenewalLockscreenActivityBinding)bind(component, view, R.layout.renewal_lockscreen_activity);
  }
}
