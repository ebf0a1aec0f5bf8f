package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class BusinessPopupCaseSixBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvUpdateDetailMessageSix;

  protected BusinessPopupCaseSixBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvUpdateDetailMessageSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUpdateDetailMessageSix = tvUpdateDetailMessageSix;
  }

  @NonNull
  public static BusinessPopupCaseSixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessPopupCaseSixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessPopupCaseSixBinding>inflateInternal(inflater, R.layout.business_popup_case_six, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessPopupCaseSixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessPopupCaseSixBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BusinessPopupCaseSixBinding>inflateInternal(inflater, R.layout.business_popup_case_six, null, false, component);
  }

  public static BusinessPopupCaseSixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessPopupCaseSixBinding bind(@NonNull View view, @Nullable Object component) {
    return (BusinessPopupCaseSixBinding)bind(component, view, R.layout.business_popup_case_six);
  }
}
