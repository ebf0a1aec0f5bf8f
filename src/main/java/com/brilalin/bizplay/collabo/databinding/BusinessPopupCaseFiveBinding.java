package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class BusinessPopupCaseFiveBinding extends ViewDataBinding {
  protected BusinessPopupCaseFiveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BusinessPopupCaseFiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessPopupCaseFiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessPopupCaseFiveBinding>inflateInternal(inflater, R.layout.business_popup_case_five, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessPopupCaseFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessPopupCaseFiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BusinessPopupCaseFiveBinding>inflateInternal(inflater, R.layout.business_popup_case_five, null, false, component);
  }

  public static BusinessPopupCaseFiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessPopupCaseFiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (BusinessPopupCaseFiveBinding)bind(component, view, R.layout.business_popup_case_five);
  }
}
