/*
 * Abstract binding for the krx_business_bottom_sheet layout. It exposes no view fields and no
 * variables, only the root that the base class keeps. Its static inflate overloads supply
 * DataBindingUtil's default component when none is given and pass the layout resource to
 * ViewDataBinding. bind wraps a tree that was already inflated from the same layout.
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

public abstract class KrxBusinessBottomSheetBinding extends ViewDataBinding {
  /**
   * No views are passed to this constructor, so callers reach child views only through getRoot().
   */
  protected KrxBusinessBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static KrxBusinessBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KrxBusinessBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root only lends its
    // layout params to the inflated view.
    return ViewDataBinding.<KrxBusinessBottomSheetBinding>inflateInternal(inflater, R.layout.krx_business_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static KrxBusinessBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KrxBusinessBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the view itself.
    return ViewDataBinding.<KrxBusinessBottomSheetBinding>inflateInternal(inflater, R.layout.krx_business_bottom_sheet, null, false, component);
  }

  public static KrxBusinessBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KrxBusinessBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's tree was inflated from krx_business_bottom_sheet.
    return (KrxBusinessBottomSheetBinding)bind(component, view, R.layout.krx_business_bottom_sheet);
  }
}
