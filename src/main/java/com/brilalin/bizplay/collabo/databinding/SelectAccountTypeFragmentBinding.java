/*
 * Exposes the guest-join container and the free-month text of select_account_type_fragment. Static
 * factories inflate that layout or bind to an existing root of it. Overloads without a component
 * pass DataBindingUtil's default one to deprecated overloads, which hand
 * R.layout.select_account_type_fragment to inflateInternal or bind.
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

public abstract class SelectAccountTypeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clJoinGuest;

  @NonNull
  public final android.widget.TextView tvUseFreeMonth;

  /**
   * Stores the two views the subclass resolved from its bindings array.
   */
  protected SelectAccountTypeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clJoinGuest, android.widget.TextView tvUseFreeMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clJoinGuest = clJoinGuest;
    this.tvUseFreeMonth = tvUseFreeMonth;
  }

  @NonNull
  public static SelectAccountTypeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default-component path into the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectAccountTypeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root becomes the parent only when attachToRoot is true. Otherwise it supplies layout
    // parameters alone.
    return ViewDataBinding.<SelectAccountTypeFragmentBinding>inflateInternal(inflater, R.layout.select_account_type_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SelectAccountTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectAccountTypeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SelectAccountTypeFragmentBinding>inflateInternal(inflater, R.layout.select_account_type_fragment, null, false, component);
  }

  public static SelectAccountTypeFragmentBinding bind(@NonNull View view) {
    // The view must be the root of an inflated select_account_type_fragment layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectAccountTypeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectAccountTypeFragmentBinding)bind(component, view, R.layout.select_account_type_fragment);
  }
}
