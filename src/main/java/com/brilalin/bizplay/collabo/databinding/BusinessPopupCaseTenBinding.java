/*
 * Gives typed access to the views of the business_popup_case_ten layout and to a bindable
 * BusinessPopup, plus static factories that either inflate that layout or attach to a view already
 * inflated from it. Every factory ends in the data binding library's inflateInternal or bind with
 * R.layout.business_popup_case_ten. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the four view references
 * through the protected constructor and implements setView.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brilalin.bizplay.collabo.R;

public abstract class BusinessPopupCaseTenBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btCheckPaymentTen;

  @NonNull
  public final android.widget.FrameLayout flPopupCloseTen;

  @NonNull
  public final android.widget.LinearLayout llBusinessPopupCaseTen;

  @NonNull
  public final android.widget.TextView tvUpdateDetailMessageTen;

  @Bindable
  protected com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup mView;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The view arguments come
   * from the subclass's mapping of the inflated tree and stay fixed for the binding's life.
   */
  protected BusinessPopupCaseTenBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton btCheckPaymentTen, android.widget.FrameLayout flPopupCloseTen, android.widget.LinearLayout llBusinessPopupCaseTen, android.widget.TextView tvUpdateDetailMessageTen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCheckPaymentTen = btCheckPaymentTen;
    this.flPopupCloseTen = flPopupCloseTen;
    this.llBusinessPopupCaseTen = llBusinessPopupCaseTen;
    this.tvUpdateDetailMessageTen = tvUpdateDetailMessageTen;
  }

  public abstract void setView(@Nullable com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup view);

  @Nullable
  public com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup getView() {
    // Returns the popup last stored by the subclass, or null if none was stored.
    return mView;
  }

  @NonNull
  public static BusinessPopupCaseTenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever was registered through
    // DataBindingUtil.setDefaultComponent, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static BusinessPopupCaseTenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the top view. With true,
    // the inflated view is also added to root.
    return ViewDataBinding.<BusinessPopupCaseTenBinding>inflateInternal(inflater, R.layout.business_popup_case_ten, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessPopupCaseTenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessPopupCaseTenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means the top view's layout parameters are not resolved against a parent, so the
    // caller must add the view to a container itself.
    return ViewDataBinding.<BusinessPopupCaseTenBinding>inflateInternal(inflater, R.layout.business_popup_case_ten, null, false, component);
  }

  public static BusinessPopupCaseTenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessPopupCaseTenBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the top view of a business_popup_case_ten inflation. The cast is needed because
    // the library's bind returns the general ViewDataBinding type.
    return (BusinessPopupCaseTenBinding)bind(component, view, R.layout.business_popup_case_ten);
  }
}
