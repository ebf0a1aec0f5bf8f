/*
 * Holds the single FrameLayout of the business_popup_case_five layout and one variable, the
 * BusinessPopup that handles its clicks. BusinessPopupCaseFiveBindingImpl implements setView and
 * turns the stored popup into a click listener on that FrameLayout. getView returns whatever popup
 * was last given, or null.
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

public abstract class BusinessPopupCaseFiveBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flPopupCloseFive;

  @Nullable
  protected com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup mView;

  /**
   * Keeps the FrameLayout a subclass found; the root view itself is held by ViewDataBinding.
   */
  protected BusinessPopupCaseFiveBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flPopupCloseFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPopupCloseFive = flPopupCloseFive;
  }

  public abstract void setView(@Nullable com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup view);

  @Nullable
  public com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup getView() {
    return mView;
  }

  @NonNull
  public static BusinessPopupCaseFiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessPopupCaseFiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<BusinessPopupCaseFiveBinding>inflateInternal(inflater, R.layout.business_popup_case_five, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessPopupCaseFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessPopupCaseFiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached result: the caller must add the root to a parent itself.
    return ViewDataBinding.<BusinessPopupCaseFiveBinding>inflateInternal(inflater, R.layout.business_popup_case_five, null, false, component);
  }

  public static BusinessPopupCaseFiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessPopupCaseFiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a business_popup_case_five layout.
    return (BusinessPopupCaseFiveBinding)bind(component, view, R.layout.business_popup_case_five);
  }
}
