package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class BusinessPopupCaseNineBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvUpdateDetailMessageNine;

  protected BusinessPopupCaseNineBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvUpdateDetailMessageNine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUpdateDetailMessageNine = tvUpdateDetailMessageNine;
  }

  @NonNull
  public static BusinessPopupCaseNineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessPopupCaseNineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessPopupCaseNineBinding>inflateInternal(inflater, R.layout.business_popup_case_nine, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessPopupCaseNineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessPopupCaseNineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BusinessPopupCaseNineBinding>inflateInternal(inflater, R.layout.business_popup_case_nine, null, false, component);
  }

  public static BusinessPopupCaseNineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessPopupCaseNineBinding bind(@NonNull View view, @Nullable Object component) {
    return (BusinessPopupCaseNineBinding)bind(component, view, R.layout.business_popup_case_nine);
  }
}
