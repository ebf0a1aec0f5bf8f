/*
 * Holds the views of the business_popup_case_eight layout, a FrameLayout, a LinearLayout, an
 * AppCompatButton and a TextView, and one bindable variable, the BusinessPopup that the layout's
 * expressions can call into. inflate and bind route through ViewDataBinding with DataBindingUtil's
 * default component unless a component is passed, and the overloads without a parent return a
 * detached root. setView is abstract, so the concrete subclass decides how a new popup reaches the
 * views, and getView only returns the stored field.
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

public abstract class BusinessPopupCaseEightBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flPopupCloseEight;

  @NonNull
  public final android.widget.LinearLayout llBusinessPopupCaseEight;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton tvContactCompanyAdminEight;

  @NonNull
  public final android.widget.TextView tvUpdateDetailMessageEight;

  @Bindable
  protected com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup mView;

  /**
   * Stores the four views a subclass located; _localFieldCount tells ViewDataBinding how many
   * observable fields the subclass watches.
   */
  protected BusinessPopupCaseEightBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flPopupCloseEight, android.widget.LinearLayout llBusinessPopupCaseEight, androidx.appcompat.widget.AppCompatButton tvContactCompanyAdminEight, android.widget.TextView tvUpdateDetailMessageEight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPopupCloseEight = flPopupCloseEight;
    this.llBusinessPopupCaseEight = llBusinessPopupCaseEight;
    this.tvContactCompanyAdminEight = tvContactCompanyAdminEight;
    this.tvUpdateDetailMessageEight = tvUpdateDetailMessageEight;
  }

  public abstract void setView(@Nullable com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup view);

  @Nullable
  public com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup getView() {
    return mView;
  }

  @NonNull
  public static BusinessPopupCaseEightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static BusinessPopupCaseEightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root at once; false uses root only for layout
    // parameters.
    return ViewDataBinding.<BusinessPopupCaseEightBinding>inflateInternal(inflater, R.layout.business_popup_case_eight, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessPopupCaseEightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessPopupCaseEightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view itself.
    return ViewDataBinding.<BusinessPopupCaseEightBinding>inflateInternal(inflater, R.layout.business_popup_case_eight, null, false, component);
  }

  public static BusinessPopupCaseEightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessPopupCaseEightBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a business_popup_case_eight layout.
    return (BusinessPopupCaseEightBinding)bind(component, view, R.layout.business_popup_case_eight);
  }
}
