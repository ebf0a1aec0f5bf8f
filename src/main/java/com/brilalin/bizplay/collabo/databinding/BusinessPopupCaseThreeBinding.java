/*
 * Exposes the button, close frame and container views of the business_popup_case_three layout
 * together with a bindable BusinessPopup. Static factories either inflate the layout or bind an
 * existing view. Each factory funnels into the library's inflateInternal or bind with
 * R.layout.business_popup_case_three, and overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass fills the final view fields through the
 * protected constructor and implements setView.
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

public abstract class BusinessPopupCaseThreeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnContactCompanyAdminThree;

  @NonNull
  public final android.widget.FrameLayout flPopupCloseThree;

  @NonNull
  public final android.widget.LinearLayout llBusinessPopupThree;

  /**
   * Bindable popup read by the layout's expressions. It holds null until the subclass stores one,
   * and getView hands it back unchanged.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup mView;

  /**
   * The super call registers the root view and the observable-field count with ViewDataBinding
   * before the view references are kept.
   */
  protected BusinessPopupCaseThreeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnContactCompanyAdminThree, android.widget.FrameLayout flPopupCloseThree, android.widget.LinearLayout llBusinessPopupThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContactCompanyAdminThree = btnContactCompanyAdminThree;
    this.flPopupCloseThree = flPopupCloseThree;
    this.llBusinessPopupThree = llBusinessPopupThree;
  }

  /**
   * Implemented by the subclass, which owns how the popup is stored and when bindings are
   * refreshed.
   */
  public abstract void setView(@Nullable com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup view);

  @Nullable
  public com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup getView() {
    return mView;
  }

  @NonNull
  public static BusinessPopupCaseThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the process-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static BusinessPopupCaseThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules. Passing true adds the inflated tree to
    // root, and passing false only borrows root's layout parameters.
    return ViewDataBinding.<BusinessPopupCaseThreeBinding>inflateInternal(inflater, R.layout.business_popup_case_three, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessPopupCaseThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessPopupCaseThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root view and its top-level layout
    // parameters are not applied.
    return ViewDataBinding.<BusinessPopupCaseThreeBinding>inflateInternal(inflater, R.layout.business_popup_case_three, null, false, component);
  }

  public static BusinessPopupCaseThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessPopupCaseThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a business_popup_case_three inflation, and casts the library's general
    // result to this type.
    return (BusinessPopupCaseThreeBinding)bind(component, view, R.layout.business_popup_case_three);
  }
}
