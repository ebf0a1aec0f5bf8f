/*
 * Declares the handle for the water mark layout, exposing one TextView and static factories for
 * it. Inflate and bind overloads without a component pass DataBindingUtil's default component to
 * their deprecated counterparts. Those call inflateInternal or bind with
 * R.layout.layout_water_mark. The view field is set once by the concrete subclass through the
 * protected constructor.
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

public abstract class LayoutWaterMarkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvWaterMark;

  protected LayoutWaterMarkBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvWaterMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWaterMark = tvWaterMark;
  }

  @NonNull
  public static LayoutWaterMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWaterMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only sized by root's layout
    // params.
    return ViewDataBinding.<LayoutWaterMarkBinding>inflateInternal(inflater, R.layout.layout_water_mark, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWaterMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWaterMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated view comes back detached.
    return ViewDataBinding.<LayoutWaterMarkBinding>inflateInternal(inflater, R.layout.layout_water_mark, null, false, component);
  }

  public static LayoutWaterMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWaterMarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that is built for view.
    return (LayoutWaterMarkBinding)bind(component, view, R.layout.layout_water_mark);
  }
}
