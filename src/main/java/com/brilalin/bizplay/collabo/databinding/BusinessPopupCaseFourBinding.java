/*
 * Holds three views of the business_popup_case_four layout, an AppCompatButton, a FrameLayout and
 * a TextView, plus one BusinessPopup variable set through an abstract setView. inflate builds a
 * new view tree from R.layout.business_popup_case_four and bind wraps an existing one. Each
 * overload without a component forwards to its deprecated twin, passing DataBindingUtil's default
 * component.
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

public abstract class BusinessPopupCaseFourBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnNoSeeMoreFour;

  @NonNull
  public final android.widget.FrameLayout flPopupCloseFour;

  @NonNull
  public final android.widget.TextView tvCheckPaymentFour;

  @Nullable
  protected com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup mView;

  /**
   * Stores the views the subclass located, in the order it passes them.
   */
  protected BusinessPopupCaseFourBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnNoSeeMoreFour, android.widget.FrameLayout flPopupCloseFour, android.widget.TextView tvCheckPaymentFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNoSeeMoreFour = btnNoSeeMoreFour;
    this.flPopupCloseFour = flPopupCloseFour;
    this.tvCheckPaymentFour = tvCheckPaymentFour;
  }

  public abstract void setView(@Nullable com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup view);

  @Nullable
  public com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup getView() {
    return mView;
  }

  @NonNull
  public static BusinessPopupCaseFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component: any DataBindingComponent set globally on DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessPopupCaseFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<BusinessPopupCaseFourBinding>inflateInternal(inflater, R.layout.business_popup_case_four, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessPopupCaseFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessPopupCaseFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<BusinessPopupCaseFourBinding>inflateInternal(inflater, R.layout.business_popup_case_four, null, false, component);
  }

  public static BusinessPopupCaseFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessPopupCaseFourBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a business_popup_case_four layout; the binding found for that layout id
    // is cast to this type.
    return (BusinessPopupCaseFourBinding)bind(component, view, R.layout.business_popup_case_four);
  }
}
