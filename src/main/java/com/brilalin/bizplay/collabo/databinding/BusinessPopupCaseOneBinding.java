/*
 * Exposes four typed views of the business_popup_case_one layout and a BusinessPopup variable.
 * Static inflate and bind methods all resolve to ViewDataBinding calls with that layout id.
 * Overloads without a component pass DataBindingUtil's default component on to the deprecated
 * forms that take it as Object. setView is abstract, and getView returns the field a subclass
 * writes.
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

public abstract class BusinessPopupCaseOneBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnCheckOne;

  @NonNull
  public final android.widget.FrameLayout flPopupCloseOne;

  @NonNull
  public final android.widget.TextView tvCheckPaymentOne;

  @NonNull
  public final android.widget.TextView tvFinishDayOne;

  /**
   * The host that receives clicks; null until setView stores one.
   */
  @Nullable
  protected com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup mView;

  /**
   * Only stores the resolved views; the subclass decides which slot feeds which parameter.
   */
  protected BusinessPopupCaseOneBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnCheckOne, android.widget.FrameLayout flPopupCloseOne, android.widget.TextView tvCheckPaymentOne, android.widget.TextView tvFinishDayOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckOne = btnCheckOne;
    this.flPopupCloseOne = flPopupCloseOne;
    this.tvCheckPaymentOne = tvCheckPaymentOne;
    this.tvFinishDayOne = tvFinishDayOne;
  }

  public abstract void setView(@Nullable com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup view);

  @Nullable
  public com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup getView() {
    return mView;
  }

  @NonNull
  public static BusinessPopupCaseOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot only has an effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessPopupCaseOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessPopupCaseOneBinding>inflateInternal(inflater, R.layout.business_popup_case_one, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessPopupCaseOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessPopupCaseOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The inflated root is not added to any parent.
    return ViewDataBinding.<BusinessPopupCaseOneBinding>inflateInternal(inflater, R.layout.business_popup_case_one, null, false, component);
  }

  public static BusinessPopupCaseOneBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, then defers to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessPopupCaseOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast turns the base class's untyped result into this binding type; view should be the
    // root of business_popup_case_one.
    return (BusinessPopupCaseOneBinding)bind(component, view, R.layout.business_popup_case_one);
  }
}
