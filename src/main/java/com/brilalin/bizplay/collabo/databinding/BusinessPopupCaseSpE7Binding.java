/*
 * Declares handles for five views of the business_popup_case_sp_e7 layout and a BusinessPopup
 * variable. Static inflate and bind factories route to ViewDataBinding with that layout id. The
 * short overloads supply DataBindingUtil's default component and defer to the deprecated forms
 * that take it as Object. Storing the variable is left to a subclass through setView, while
 * getView simply reads the shared field.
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

public abstract class BusinessPopupCaseSpE7Binding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnSpE7;

  /**
   * This close area is typed ConstraintLayout, so a subclass must pass a view of that type here.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout flPopupCloseSpE7;

  @NonNull
  public final android.widget.TextView tvContactCompanyAdminSpE7;

  @NonNull
  public final android.widget.TextView tvDownGradeSpE7;

  @NonNull
  public final android.widget.TextView tvUpdateDetailMessageEleven;

  @Bindable
  protected com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup mView;

  /**
   * Only stores the five views in the order given; resolving and casting them is the subclass's
   * job.
   */
  protected BusinessPopupCaseSpE7Binding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnSpE7, androidx.constraintlayout.widget.ConstraintLayout flPopupCloseSpE7, android.widget.TextView tvContactCompanyAdminSpE7, android.widget.TextView tvDownGradeSpE7, android.widget.TextView tvUpdateDetailMessageEleven) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSpE7 = btnSpE7;
    this.flPopupCloseSpE7 = flPopupCloseSpE7;
    this.tvContactCompanyAdminSpE7 = tvContactCompanyAdminSpE7;
    this.tvDownGradeSpE7 = tvDownGradeSpE7;
    this.tvUpdateDetailMessageEleven = tvUpdateDetailMessageEleven;
  }

  /**
   * Implementations must store the host in mView for getView to return it.
   */
  public abstract void setView(@Nullable com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup view);

  @Nullable
  public com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup getView() {
    return mView;
  }

  @NonNull
  public static BusinessPopupCaseSpE7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot takes effect only with a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static BusinessPopupCaseSpE7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root, typed by the
    // explicit type argument.
    return ViewDataBinding.<BusinessPopupCaseSpE7Binding>inflateInternal(inflater, R.layout.business_popup_case_sp_e7, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessPopupCaseSpE7Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessPopupCaseSpE7Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is returned detached, with no parent layout parameters.
    return ViewDataBinding.<BusinessPopupCaseSpE7Binding>inflateInternal(inflater, R.layout.business_popup_case_sp_e7, null, false, component);
  }

  public static BusinessPopupCaseSpE7Binding bind(@NonNull View view) {
    // Passes DataBindingUtil's default component to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessPopupCaseSpE7Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is untyped; this cast assumes view is the root of business_popup_case_sp_e7.
    return (BusinessPopupCaseSpE7Binding)bind(component, view, R.layout.business_popup_case_sp_e7);
  }
}
