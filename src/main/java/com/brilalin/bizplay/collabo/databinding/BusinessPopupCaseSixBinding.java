/*
 * Declares handles for four views of the business_popup_case_six layout and a BusinessPopup
 * variable. Its static factories all reduce to ViewDataBinding.inflateInternal or bind with that
 * layout id. Overloads without a component add DataBindingUtil's default component and call the
 * deprecated Object-typed variants. Subclasses implement setView, and getView reads the shared
 * field.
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

public abstract class BusinessPopupCaseSixBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnCheckSix;

  @NonNull
  public final android.widget.FrameLayout flPopupCloseSix;

  @NonNull
  public final android.widget.TextView tvCheckServicePlanSix;

  @NonNull
  public final android.widget.TextView tvUpdateDetailMessageSix;

  /**
   * Host object for click handling; null until a subclass stores one through setView.
   */
  @Nullable
  protected com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup mView;

  /**
   * Keeps the views in the order the subclass supplies them; nothing is looked up here.
   */
  protected BusinessPopupCaseSixBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnCheckSix, android.widget.FrameLayout flPopupCloseSix, android.widget.TextView tvCheckServicePlanSix, android.widget.TextView tvUpdateDetailMessageSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckSix = btnCheckSix;
    this.flPopupCloseSix = flPopupCloseSix;
    this.tvCheckServicePlanSix = tvCheckServicePlanSix;
    this.tvUpdateDetailMessageSix = tvUpdateDetailMessageSix;
  }

  public abstract void setView(@Nullable com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup view);

  @Nullable
  public com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup getView() {
    return mView;
  }

  @NonNull
  public static BusinessPopupCaseSixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If root is non-null and attachToRoot is true, the layout is added to root; otherwise root
    // only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessPopupCaseSixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessPopupCaseSixBinding>inflateInternal(inflater, R.layout.business_popup_case_six, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessPopupCaseSixBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, through the deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessPopupCaseSixBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means no layout parameters come from a container.
    return ViewDataBinding.<BusinessPopupCaseSixBinding>inflateInternal(inflater, R.layout.business_popup_case_six, null, false, component);
  }

  public static BusinessPopupCaseSixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessPopupCaseSixBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the untyped base result; view should be the root of business_popup_case_six.
    return (BusinessPopupCaseSixBinding)bind(component, view, R.layout.business_popup_case_six);
  }
}
