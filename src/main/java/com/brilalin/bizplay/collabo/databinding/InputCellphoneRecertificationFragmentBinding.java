/*
 * Provides the binding type for the input_cellphone_recertification_fragment layout, which has no
 * view fields and no variables. Its static methods forward to one another in pairs. inflate and
 * bind without a component supply DataBindingUtil.getDefaultComponent(). The deprecated overloads
 * pass this layout id to inflateInternal, or to the base bind, and cast the result to this type.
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

public abstract class InputCellphoneRecertificationFragmentBinding extends ViewDataBinding {
  /**
   * With no view fields, only the component, root and local field count go to the base class.
   */
  protected InputCellphoneRecertificationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static InputCellphoneRecertificationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent() may return null when the app set no component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputCellphoneRecertificationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be a parent to add the view to.
    return ViewDataBinding.<InputCellphoneRecertificationFragmentBinding>inflateInternal(inflater, R.layout.input_cellphone_recertification_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InputCellphoneRecertificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputCellphoneRecertificationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates unparented, so no parent layout parameters are applied.
    return ViewDataBinding.<InputCellphoneRecertificationFragmentBinding>inflateInternal(inflater, R.layout.input_cellphone_recertification_fragment, null, false, component);
  }

  public static InputCellphoneRecertificationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputCellphoneRecertificationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated input_cellphone_recertification_fragment layout, or
    // this cast fails.
    return (InputCellphoneRecertificationFragmentBinding)bind(component, view, R.layout.input_cellphone_recertification_fragment);
  }
}
