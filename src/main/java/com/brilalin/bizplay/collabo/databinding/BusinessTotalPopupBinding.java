package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class BusinessTotalPopupBinding extends ViewDataBinding {
  @Nullable
  protected Object mView;

  protected BusinessTotalPopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setView(@Nullable Object View);

  @Nullable
  public Object getView() {
    return mView;
  }

  @NonNull
  public static BusinessTotalPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessTotalPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessTotalPopupBinding>inflateInternal(inflater, R.layout.business_total_popup, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessTotalPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessTotalPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BusinessTotalPopupBinding>inflateInternal(inflater, R.layout.business_total_popup, null, false, component);
  }

  public static BusinessTotalPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessTotalPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (BusinessTotalPopupBinding)bind(component, view, R.layout.business_total_popup);
  }
}
