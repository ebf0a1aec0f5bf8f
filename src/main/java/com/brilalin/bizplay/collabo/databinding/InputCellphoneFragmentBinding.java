/*
 * Provides the binding type for the input_cellphone_fragment layout, which exposes no view fields
 * and no variables. Its factories only choose a component and layout id. The component-free
 * inflate and bind overloads pass DataBindingUtil.getDefaultComponent() to deprecated overloads,
 * which call inflateInternal or the base bind and cast the result.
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

public abstract class InputCellphoneFragmentBinding extends ViewDataBinding {
  /**
   * There are no view fields, so only the component, root and field count are passed up.
   */
  protected InputCellphoneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static InputCellphoneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputCellphoneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null only if attachToRoot is false.
    return ViewDataBinding.<InputCellphoneFragmentBinding>inflateInternal(inflater, R.layout.input_cellphone_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InputCellphoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputCellphoneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<InputCellphoneFragmentBinding>inflateInternal(inflater, R.layout.input_cellphone_fragment, null, false, component);
  }

  public static InputCellphoneFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputCellphoneFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated input_cellphone_fragment layout for the cast to
    // succeed.
    return (InputCellphoneFragmentBinding)bind(component, view, R.layout.input_cellphone_fragment);
  }
}
