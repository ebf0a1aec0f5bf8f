/*
 * Holds typed handles to four views of the business_popup_case_nine layout and the BusinessPopup
 * variable. Its static factories all end in ViewDataBinding.inflateInternal or bind with that
 * layout id. The inflate and bind overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads that take it as Object. A subclass must
 * implement setView; getView only returns the stored field.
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

public abstract class BusinessPopupCaseNineBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnCheckNine;

  @NonNull
  public final android.widget.FrameLayout flPopupCloseNine;

  @NonNull
  public final android.widget.TextView tvCheckPaymentNine;

  @NonNull
  public final android.widget.TextView tvUpdateDetailMessageNine;

  /**
   * The popup host that click handling calls into; it is null until a subclass's setView stores
   * one.
   */
  @Nullable
  protected com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup mView;

  /**
   * The views arrive already resolved; this constructor only keeps them, so the argument order
   * must match the subclass's casts.
   */
  protected BusinessPopupCaseNineBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnCheckNine, android.widget.FrameLayout flPopupCloseNine, android.widget.TextView tvCheckPaymentNine, android.widget.TextView tvUpdateDetailMessageNine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckNine = btnCheckNine;
    this.flPopupCloseNine = flPopupCloseNine;
    this.tvCheckPaymentNine = tvCheckPaymentNine;
    this.tvUpdateDetailMessageNine = tvUpdateDetailMessageNine;
  }

  public abstract void setView(@Nullable com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup view);

  @Nullable
  public com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup getView() {
    return mView;
  }

  @NonNull
  public static BusinessPopupCaseNineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the inflated layout is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessPopupCaseNineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessPopupCaseNineBinding>inflateInternal(inflater, R.layout.business_popup_case_nine, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessPopupCaseNineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessPopupCaseNineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the returned root is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<BusinessPopupCaseNineBinding>inflateInternal(inflater, R.layout.business_popup_case_nine, null, false, component);
  }

  public static BusinessPopupCaseNineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessPopupCaseNineBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns an untyped ViewDataBinding, and this cast narrows it; view is expected
    // to be the root of business_popup_case_nine.
    return (BusinessPopupCaseNineBinding)bind(component, view, R.layout.business_popup_case_nine);
  }
}
