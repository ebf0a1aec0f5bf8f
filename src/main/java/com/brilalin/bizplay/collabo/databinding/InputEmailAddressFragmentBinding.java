/*
 * Base binding for R.layout.input_email_address_fragment that exposes no view fields and no
 * variables, only the factory methods. The inflate overloads fill in DataBindingUtil's default
 * component and all reach ViewDataBinding.inflateInternal with that layout id. The bind methods
 * attach to a view already inflated from it.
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

public abstract class InputEmailAddressFragmentBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the concrete subclass chooses the local field count.
   */
  protected InputEmailAddressFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static InputEmailAddressFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and otherwise passes the parent and attach flag through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputEmailAddressFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InputEmailAddressFragmentBinding>inflateInternal(inflater, R.layout.input_email_address_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InputEmailAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputEmailAddressFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and a false attach flag, so the returned root is not yet in any view
    // hierarchy.
    return ViewDataBinding.<InputEmailAddressFragmentBinding>inflateInternal(inflater, R.layout.input_email_address_fragment, null, false, component);
  }

  public static InputEmailAddressFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputEmailAddressFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from input_email_address_fragment for
    // the cast to hold.
    return (InputEmailAddressFragmentBinding)bind(component, view, R.layout.input_email_address_fragment);
  }
}
