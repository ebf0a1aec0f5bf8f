/*
 * Binds the business_popup_case_two layout: it holds references to a button, a close frame and a
 * container, plus a bindable BusinessPopup that a subclass sets through setView. The static
 * inflate overloads create the views and the binding together. The bind overloads wrap a view that
 * was already inflated from this layout. All of them resolve to the library's inflateInternal or
 * bind with R.layout.business_popup_case_two, and the default component is used when none is
 * passed.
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

public abstract class BusinessPopupCaseTwoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnCheckPaymentTwo;

  @NonNull
  public final android.widget.FrameLayout flPopupCloseTwo;

  @NonNull
  public final android.widget.LinearLayout llBusinessPopupTwo;

  /**
   * Popup value tracked under its generated property id. getView returns it as stored, null before
   * the first store.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup mView;

  /**
   * Called only by a subclass once the layout's views are mapped. Each view argument becomes a
   * final public field.
   */
  protected BusinessPopupCaseTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnCheckPaymentTwo, android.widget.FrameLayout flPopupCloseTwo, android.widget.LinearLayout llBusinessPopupTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckPaymentTwo = btnCheckPaymentTwo;
    this.flPopupCloseTwo = flPopupCloseTwo;
    this.llBusinessPopupTwo = llBusinessPopupTwo;
  }

  public abstract void setView(@Nullable com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup view);

  @Nullable
  public com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup getView() {
    return mView;
  }

  @NonNull
  public static BusinessPopupCaseTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() so callers need not supply a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static BusinessPopupCaseTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates business_popup_case_two and creates its binding in one step. attachToRoot decides
    // whether the new tree is added to root.
    return ViewDataBinding.<BusinessPopupCaseTwoBinding>inflateInternal(inflater, R.layout.business_popup_case_two, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessPopupCaseTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessPopupCaseTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to inflating with a null root and no attachment, so the caller places the view.
    return ViewDataBinding.<BusinessPopupCaseTwoBinding>inflateInternal(inflater, R.layout.business_popup_case_two, null, false, component);
  }

  public static BusinessPopupCaseTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessPopupCaseTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must come from business_popup_case_two. The result is narrowed from
    // ViewDataBinding to this type.
    return (BusinessPopupCaseTwoBinding)bind(component, view, R.layout.business_popup_case_two);
  }
}
